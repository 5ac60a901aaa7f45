/*
 * Opens three screens the way their callers do and checks what each does: WebDetailsActivity's
 * page and toolbar colour for each kind of caller, the payment-code flow from NewCodePayActivity's
 * SMS code through SetPaymentActivity to the server, and DemoGuideActivity ending navigation with
 * an event. The test registers itself on the default EventBus in setUp and unregisters before
 * tearDown stops the app. In between, onEvent collects each EventMessage posted during the test
 * into events.
 */
package com.miretia.mobiledev.ui;

import static com.miretia.mobiledev.TestApp.click;
import static com.miretia.mobiledev.TestApp.text;
import static com.miretia.mobiledev.TestApp.type;
import static com.miretia.mobiledev.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.TestApp;
import com.miretia.mobiledev.model.EventMessage;
import com.miretia.mobiledev.ui.driver.NewCodePayActivity;
import com.miretia.mobiledev.ui.driver.SetUpDriverActivity;
import com.miretia.mobiledev.ui.passenger.DemoGuideActivity;
import com.miretia.mobiledev.ui.passenger.SetPaymentActivity;
import com.miretia.mobiledev.ui.passenger.WebDetailsActivity;
import com.miretia.mobiledev.widget.VerificationCodeView;

import backend.ServerAccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The screens that the first commit starts but did not hold, opened as their callers open them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * JUnit makes a new instance for each test method, so the list starts empty every time.
     */
    private final List<EventMessage> events = new ArrayList<>();
    private TestApp app;

    /**
     * With no thread mode set, EventBus delivers on the posting thread, so an event is already in
     * the list when the click that posted it returns.
     */
    @Subscribe
    public void onEvent(EventMessage message) {
        events.add(message);
    }

    @Before
    public void setUp() {
        app = TestApp.start();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        app.stop();
    }

    /**
     * A null bundle gives an intent with no extras.
     */
    private <T extends Activity> T open(Class<T> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return app.open(type, intent);
    }

    private static Bundle extras(String... pairs) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            bundle.putString(pairs[i], pairs[i + 1]);
        }
        return bundle;
    }

    /**
     * Throws ClassCastException if the toolbar's background is anything but a plain colour.
     */
    private static int toolbarColor(Activity activity) {
        return ((ColorDrawable) activity.findViewById(R.id.base_toolbar).getBackground()).getColor();
    }

    @Test
    public void webDetailsShowsThePageInTheCallersColours() {
        String uri = "http://api.ridehail.example/web/user_agreement/index?name=task_driver";
        WebDetailsActivity driver = open(WebDetailsActivity.class, extras("isColor", "2", "web_uri", uri));
        assertEquals(uri, shadowOf((WebView) driver.findViewById(R.id.wv_details)).getLastLoadedUrl());
        // With isColor "2" the toolbar is dark and the screen is counted among the driver's
        // activities; with "1" it is white and counted among the passenger's.
        assertEquals(Color.parseColor("#2F303A"), toolbarColor(driver));
        assertTrue(MyApplication.driverActivlist.contains(driver));

        WebDetailsActivity passenger = open(WebDetailsActivity.class, extras("isColor", "1", "web_uri", uri));
        assertEquals(Color.WHITE, toolbarColor(passenger));
        assertTrue(MyApplication.userActivitylist.contains(passenger));
    }

    @Test
    public void setPaymentSavesTheNewCodeWithTheSmsCodeOnceBothMatch() {
        app.signedIn("13800000001");
        NewCodePayActivity code = open(NewCodePayActivity.class, null);
        // Advances the main looper's clock by a minute, so that work it had delayed within that
        // minute has run before the tap.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        click(code, R.id.tv_daojishi);
        // Polls until the server holds an SMS code for the phone.
        waitFor(() -> ServerAccess.smsCode(app.server, "13800000001") != null);
        String sms = ServerAccess.smsCode(app.server, "13800000001");
        // The code is typed into the view's child at index 1.
        EditText icv = (EditText) ((VerificationCodeView) code.findViewById(R.id.icv)).getChildAt(1);
        // A code that is sure to be wrong: "0000", or "1111" when the real code is "0000".
        icv.setText("0000".equals(sms) ? "1111" : "0000");
        SetPaymentActivity wrong = app.follow(code, SetPaymentActivity.class);
        type(wrong, R.id.tv_set_pass, "123456");
        type(wrong, R.id.tv_again_pass, "123456");
        click(wrong, R.id.tv_confirm);
        // A wrong code is rejected by the server's code check, and no payment password is stored.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ServerAccess.payPassword(app.server, "13800000001"));

        icv.setText(sms);
        SetPaymentActivity activity = app.follow(code, SetPaymentActivity.class);
        type(activity, R.id.tv_set_pass, "123456");
        type(activity, R.id.tv_again_pass, "123465");
        // A second entry that differs shows the error view, and confirming then stores nothing.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_error).getVisibility());
        click(activity, R.id.tv_confirm);
        TestApp.settle();
        assertNull(ServerAccess.payPassword(app.server, "13800000001"));

        type(activity, R.id.tv_again_pass, "123456");
        click(activity, R.id.tv_confirm);
        // peekNextStartedActivity only looks; getNextStartedActivity below then takes the intent.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Matching six-digit entries are stored, since setPayPassword takes six digits only. The
        // next screen is the driver settings, and this screen finishes.
        assertEquals("123456", ServerAccess.payPassword(app.server, "13800000001"));
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetUpDriverActivity.class.getName(), settings.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void demoGuideEndsTheNavigationForTheTripScreen() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("routePlanNode", new BNRoutePlanNode(114.0579, 22.5431, "深南大道6008号", "深南大道6008号", 3));
        ActivityController<DemoGuideActivity> controller = Robolectric.buildActivity(DemoGuideActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DemoGuideActivity.class).putExtras(bundle)).setup();
        DemoGuideActivity activity = controller.get();
        // The static field holds the live screen while it is open and is cleared once it is
        // destroyed.
        assertSame(activity, DemoGuideActivity.daohang);
        assertEquals("深南大道6008号", text(activity, R.id.tv_guide_start));

        click(activity, R.id.tv_guide_end);
        // Ending the guide posts a single event, keyed "DriverMain" with the message 3.
        assertEquals(1, events.size());
        assertEquals("DriverMain", events.get(0).getKey());
        assertEquals(3, events.get(0).getMessage());
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertNull(DemoGuideActivity.daohang);
    }
}
