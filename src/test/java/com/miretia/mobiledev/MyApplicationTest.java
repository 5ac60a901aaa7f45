package com.miretia.mobiledev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.miretia.mobiledev.utils.SharedPreferencedUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void applicationFromManifestBacksThePreferences() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.appContext);

        SharedPreferencedUtils.setString("phone", "13800000000");
        assertEquals("13800000000", SharedPreferencedUtils.getString("phone"));
        assertEquals("13800000000", android.preference.PreferenceManager
                .getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("phone", null));
    }
}
