/*
 * Checks which home the launcher opens for each role, and that signing in by SMS code stores the
 * phone, a token and a uid in shared preferences.
 */
package com.miretia.mobiledev.jobs;

import static com.miretia.mobiledev.TestApp.click;
import static com.miretia.mobiledev.TestApp.fragment;
import static com.miretia.mobiledev.TestApp.text;
import static com.miretia.mobiledev.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.TestApp;
import com.miretia.mobiledev.ui.driver.DriversHomeActivity;
import com.miretia.mobiledev.ui.fragment.AddressFragment;
import com.miretia.mobiledev.ui.passenger.MainActivity;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher opens the home of the role, and a passenger signs in by SMS code. */
@RunWith(RobolectricTestRunner.class)
public class StartAndSignInTest {

    private TestApp app;

    @Before
    public void setUp() {
        app = TestApp.start();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void launcherOpensThePassengerHomeAndSignInStoresTheSession() {
        Activity home = app.launch();
        assertEquals(MainActivity.class, home.getClass());
        // logged out, the home shows the address step, starting at the device's location
        assertTrue(fragment((MainActivity) home, R.id.main_frame) instanceof AddressFragment);
        // The start address is filled once the location resolves, so it is waited on.
        waitFor(() -> text(home, R.id.start_address).equals("广东省深圳市福田区深南大道6008号"));

        click(home, R.id.my_info);
        app.signIn(home, "13800000001");

        // The stored session: the phone as typed, plus a non-empty token and uid.
        assertEquals("13800000001", SharedPreferencedUtils.getString("phone"));
        assertTrue(SharedPreferencedUtils.getString("token").length() > 0);
        assertTrue(SharedPreferencedUtils.getString("uid").length() > 0);
    }

    @Test
    public void launcherOpensTheDriverHomeForADriver() {
        // With isUserDriver stored as true, the launcher opens DriversHomeActivity with no
        // sign-in.
        SharedPreferencedUtils.setBoolean("isUserDriver", true);
        assertEquals(DriversHomeActivity.class, app.launch().getClass());
    }
}
