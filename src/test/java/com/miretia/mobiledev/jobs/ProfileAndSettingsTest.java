/*
 * Walks the settings screens from both homes: the passenger's customer service and privacy pages,
 * then, once the account is made a driver on the server, the driver's profile, phone change,
 * feedback, contact and logout. Outgoing intents such as dial are read from Robolectric's
 * started-activity queue instead of being launched. The phone change uses the captcha the app
 * generated and the SMS code the server recorded, and each later step in the driver test runs
 * under the new number.
 */
package com.miretia.mobiledev.jobs;

import static com.miretia.mobiledev.TestApp.click;
import static com.miretia.mobiledev.TestApp.text;
import static com.miretia.mobiledev.TestApp.type;
import static com.miretia.mobiledev.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.TestApp;
import com.miretia.mobiledev.ui.driver.DriversHomeActivity;
import com.miretia.mobiledev.ui.driver.FeedbackDriverActivity;
import com.miretia.mobiledev.ui.driver.NewCodeActivity;
import com.miretia.mobiledev.ui.driver.PersonalInforDriverActivity;
import com.miretia.mobiledev.ui.driver.SetNewPhoneDriverActivity;
import com.miretia.mobiledev.ui.driver.SetUpDriverActivity;
import com.miretia.mobiledev.ui.passenger.ContactUsActivity;
import com.miretia.mobiledev.ui.passenger.CustomerServiceActivity;
import com.miretia.mobiledev.ui.passenger.MainActivity;
import com.miretia.mobiledev.ui.passenger.PrivacyActivity;
import com.miretia.mobiledev.ui.passenger.WebDetailsActivity;
import com.miretia.mobiledev.utils.CodeUtils;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.widget.VerificationCodeView;

import backend.ServerAccess;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Customer service, legal pages, and the driver's settings (profile, phone, feedback, contact, logout). */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndSettingsTest {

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
    public void passengerDialsTheServiceAndReadsTheLegalPages() {
        Activity home = app.launch();
        click(home, R.id.customer_service);
        CustomerServiceActivity service = app.follow(home, CustomerServiceActivity.class);
        click(service, R.id.tv_goPhone);
        // The dial waits for this confirm; the intent then carries the number shown on the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_qr_curr).performClick();
        Intent dial = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + text(service, R.id.tv_goPhone), dial.getDataString());

        click(home, R.id.set);
        PrivacyActivity privacy = app.follow(home, PrivacyActivity.class);
        click(privacy, R.id.ly_privacy_agreement);
        WebDetailsActivity page = app.follow(privacy, WebDetailsActivity.class);
        // The shadow WebView only records the URL, so the privacy page is checked by its path.
        String url = shadowOf((WebView) page.findViewById(R.id.wv_details)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/web/user_agreement/index?name=privacy"));
    }

    @Test
    public void driverSettingsShowTheProfileChangeThePhoneTakeFeedbackDialTheServiceAndLogOut() {
        Activity home = app.launch();
        click(home, R.id.my_info);
        app.signIn(home, "13800000001");
        // Registers the signed-in account as a driver with these details, which the profile screen
        // later shows.
        app.post("/home/User_center/addDriver", "realname=王师傅&certificatesnum=440304199001011234&household=440304"
                + "&sercity=440304&licence_time=0&isown=0&cp_front=a&cp_back=a&dl_front=a&dl_back=a&" + TestApp.account());
        // Switching roles finishes the passenger home and starts DriversHomeActivity.
        click(home, R.id.ly_switch);
        waitFor(home::isFinishing);
        DriversHomeActivity driverHome = app.follow(home, DriversHomeActivity.class);
        shadowOf(driverHome).clearNextStartedActivities(); // the system's battery settings screen it asked for
        click(driverHome, R.id.setDriver);
        SetUpDriverActivity settings = app.follow(driverHome, SetUpDriverActivity.class);

        click(settings, R.id.tv_perInf_setup);
        PersonalInforDriverActivity profile = app.follow(settings, PersonalInforDriverActivity.class);
        // The profile loads from the server, so its name is waited on.
        waitFor(() -> text(profile, R.id.tv_name_person).equals("王师傅"));
        assertEquals("440304199001011234", text(profile, R.id.tv_idNumber_person));

        click(settings, R.id.tv_editPhone_setup);
        SetNewPhoneDriverActivity newPhone = app.follow(settings, SetNewPhoneDriverActivity.class);
        type(newPhone, R.id.et_phone_newphone, "13800000009");
        click(newPhone, R.id.tv_next_newphone);
        Dialog captcha = ShadowDialog.getLatestDialog();
        ((EditText) captcha.findViewById(R.id.text_code_dia)).setText(CodeUtils.getInstance().getCode());
        captcha.findViewById(R.id.btn_pos).performClick();
        waitFor(() -> shadowOf(newPhone).peekNextStartedActivity() != null);
        NewCodeActivity code = app.follow(newPhone, NewCodeActivity.class);
        VerificationCodeView icv = code.findViewById(R.id.icv);
        ((EditText) icv.getChildAt(1)).setText(ServerAccess.smsCode(app.server, "13800000009"));
        waitFor(code::isFinishing);
        assertEquals("手机号已更换", ShadowToast.getTextOfLatestToast());
        assertEquals("13800000009", SharedPreferencedUtils.getString("phone"));
        // Finishing returns to the settings with CLEAR_TOP, so the existing SetUpDriverActivity is
        // reused.
        Intent back = shadowOf(code).getNextStartedActivity();
        assertEquals(SetUpDriverActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        click(settings, R.id.tv_yjfk_setup);
        FeedbackDriverActivity feedback = app.follow(settings, FeedbackDriverActivity.class);
        type(feedback, R.id.et_content_feedback, "车内空调太冷");
        click(feedback, R.id.btn_apply_feedback);
        waitFor(feedback::isFinishing);
        // Feedback is stored under the new phone, showing the server switched the account's number
        // too.
        assertEquals("[车内空调太冷]", ServerAccess.feedback(app.server, "13800000009").toString());

        click(settings, R.id.tv_lxwm_setup);
        ContactUsActivity contact = app.follow(settings, ContactUsActivity.class);
        assertEquals("0000-0000000", text(contact, R.id.tv_goPhone));
        click(contact, R.id.tv_goPhone);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_qr_curr).performClick();
        Intent call = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:0000-0000000", call.getDataString());

        // Logout confirms in a dialog, starts MainActivity, finishes the settings, sets log_status
        // false and removes uid.
        click(settings, R.id.tv_outLogin_setup);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_qr_curr).performClick();
        app.follow(settings, MainActivity.class);
        assertTrue(settings.isFinishing());
        assertFalse(SharedPreferencedUtils.getBoolean("log_status", true));
        assertNull(SharedPreferencedUtils.getString("uid"));
    }
}
