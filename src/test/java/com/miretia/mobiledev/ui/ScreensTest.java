package com.miretia.mobiledev.ui;

import static com.miretia.mobiledev.TestApp.click;
import static com.miretia.mobiledev.TestApp.text;
import static com.miretia.mobiledev.TestApp.type;
import static com.miretia.mobiledev.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.TestApp;
import com.miretia.mobiledev.model.EventMessage;
import com.miretia.mobiledev.socket.OkSocketUtils;
import com.miretia.mobiledev.ui.bean.OrderItemDetailsBean;
import com.miretia.mobiledev.ui.driver.EndjourneyDrivActivity;
import com.miretia.mobiledev.ui.driver.SetUpDriverActivity;
import com.miretia.mobiledev.ui.fragment.CloseFragment;
import com.miretia.mobiledev.ui.fragment.CompletedFragment;
import com.miretia.mobiledev.ui.passenger.CompletedActivity;
import com.miretia.mobiledev.ui.passenger.ContactUsActivity;
import com.miretia.mobiledev.ui.passenger.DemoGuideActivity;
import com.miretia.mobiledev.ui.passenger.SetPaymentActivity;
import com.miretia.mobiledev.ui.passenger.ShareDriverActivity;
import com.miretia.mobiledev.ui.passenger.WebDetailsActivity;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;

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
import org.robolectric.shadows.ShadowDialog;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The screens that the first commit starts but did not hold, opened as their callers open them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private final List<EventMessage> events = new ArrayList<>();
    private TestApp app;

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

    private static int toolbarColor(Activity activity) {
        return ((ColorDrawable) activity.findViewById(R.id.base_toolbar).getBackground()).getColor();
    }

    @Test
    public void webDetailsShowsThePageInTheCallersColours() {
        String uri = "http://api.ridehail.example/web/user_agreement/index?name=task_driver";
        WebDetailsActivity driver = open(WebDetailsActivity.class, extras("isColor", "2", "web_uri", uri));
        assertEquals(uri, shadowOf((WebView) driver.findViewById(R.id.wv_details)).getLastLoadedUrl());
        assertEquals(Color.parseColor("#2F303A"), toolbarColor(driver));
        assertTrue(MyApplication.driverActivlist.contains(driver));

        WebDetailsActivity passenger = open(WebDetailsActivity.class, extras("isColor", "1", "web_uri", uri));
        assertEquals(Color.WHITE, toolbarColor(passenger));
        assertTrue(MyApplication.userActivitylist.contains(passenger));
    }

    private static Bundle order(String state) {
        OrderItemDetailsBean.DataBean data = new OrderItemDetailsBean.DataBean();
        OrderItemDetailsBean.DataBean.OrderinfoBean info = new OrderItemDetailsBean.DataBean.OrderinfoBean();
        info.setId(7);
        info.setOi_state(state);
        info.setOi_price("23.00");
        info.setOi_need_pay_online("1");
        info.setOi_is_now(1);
        info.setOi_startaddress("深南大道6008号");
        data.setOrderinfo(info);
        data.setDriverinfo(new OrderItemDetailsBean.DataBean.DriverinfoBean());
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        return bundle;
    }

    @Test
    public void completedShowsAPaidOrderOrAClosedOne() {
        CompletedActivity paid = open(CompletedActivity.class, order("1"));
        assertTrue(paid.getSupportFragmentManager().findFragmentById(R.id.fl_completed) instanceof CompletedFragment);
        assertEquals("23.00", text(paid, R.id.tv_pay_big_money));

        CompletedActivity closed = open(CompletedActivity.class, order("2"));
        assertTrue(closed.getSupportFragmentManager().findFragmentById(R.id.fl_completed) instanceof CloseFragment);
        assertEquals("深南大道6008号", text(closed, R.id.tv_start_address));

        EventBus.getDefault().post(new EventMessage(1, "CloseOrder"));
        assertTrue(paid.isFinishing());
    }

    @Test
    public void shareDriverPagesFollowTheArrows() {
        ShareDriverActivity activity = open(ShareDriverActivity.class, null);
        ViewPager pager = activity.findViewById(R.id.vp_share);
        View left = activity.findViewById(R.id.iv_left);
        View right = activity.findViewById(R.id.iv_ic_right);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, left.getVisibility());
        View driverPage = activity.getSupportFragmentManager().getFragments().get(0).getView();
        assertNotNull(((ImageView) driverPage.findViewById(R.id.iv_qr_code)).getDrawable());

        click(activity, R.id.iv_ic_right);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, right.getVisibility());
        assertEquals(View.VISIBLE, left.getVisibility());

        click(activity, R.id.iv_left);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void contactUsDialsTheServiceNumber() {
        ContactUsActivity activity = open(ContactUsActivity.class, extras("isDrLxwm", "2"));
        assertEquals("0000-0000000", text(activity, R.id.tv_goPhone));
        click(activity, R.id.tv_goPhone);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_qr_curr).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0000-0000000", dial.getDataString());
    }

    @Test
    public void setPaymentSavesTheNewCodeOnceBothMatch() {
        app.signedIn("13800000001");
        SetPaymentActivity activity = open(SetPaymentActivity.class, null);
        type(activity, R.id.tv_set_pass, "123456");
        type(activity, R.id.tv_again_pass, "123465");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_error).getVisibility());
        click(activity, R.id.tv_confirm);
        TestApp.settle();
        assertNull(ServerAccess.payPassword(app.server, "13800000001"));

        type(activity, R.id.tv_again_pass, "123456");
        click(activity, R.id.tv_confirm);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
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
        assertSame(activity, DemoGuideActivity.daohang);
        assertEquals("深南大道6008号", text(activity, R.id.tv_guide_start));

        click(activity, R.id.tv_guide_end);
        assertEquals(1, events.size());
        assertEquals("DriverMain", events.get(0).getKey());
        assertEquals(3, events.get(0).getMessage());
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertNull(DemoGuideActivity.daohang);
    }

    @Test
    public void endJourneyInCashReturnsToListening() {
        SharedPreferencedUtils.setString("isPrice", "23.0");
        EndjourneyDrivActivity activity = open(EndjourneyDrivActivity.class, extras("isOnLine", "0", "drCarType", "2"));
        assertEquals("现金收款", text(activity, R.id.tv_end_money));
        click(activity, R.id.btn_end_listen);
        assertEquals(1, events.size());
        assertEquals("endMain", events.get(0).getKey());
        assertEquals(3, events.get(0).getMessage());
        assertTrue(activity.isFinishing());
        assertTrue(MyApplication.activities.isEmpty());
    }

    @Test
    public void endJourneyOnlineWaitsForThePayment() throws Exception {
        SharedPreferencedUtils.setString("isPrice", "23.0");
        EndjourneyDrivActivity activity = open(EndjourneyDrivActivity.class, extras("isOnLine", "1", "drCarType", "1"));
        View listen = activity.findViewById(R.id.btn_end_listen);
        assertEquals("23.0", text(activity, R.id.tv_end_money));
        activity.onMessage("{\"status\":\"1\",\"method\":\"waitingForMoney\",\"msg\":\"\",\"data\":{\"order_id\":\"7\",\"state\":\"0\"}}");
        assertEquals(View.GONE, listen.getVisibility());

        try (final ServerSocket server = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            System.setProperty("mobiledev.server", "127.0.0.1:1:" + server.getLocalPort());
            final String[] request = new String[1];
            Thread driverSide = new Thread(() -> {
                try (Socket socket = server.accept()) {
                    DataInputStream in = new DataInputStream(socket.getInputStream());
                    byte[] frame = new byte[in.readInt()];
                    in.readFully(frame);
                    request[0] = new String(frame, StandardCharsets.UTF_8);
                    byte[] reply = "{\"status\":\"1\",\"method\":\"waitingForMoney\",\"msg\":\"乘客已支付\",\"data\":{\"order_id\":\"7\",\"state\":\"1\"}}"
                            .getBytes(StandardCharsets.UTF_8);
                    DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                    out.writeInt(reply.length);
                    out.write(reply);
                    out.flush();
                    in.read();
                } catch (Exception ignored) {
                }
            });
            driverSide.start();
            OkSocketUtils.send("{\"method\":\"waitingForMoney\",\"options\":{\"order_id\":\"7\",\"driver_id\":\"3\"}}");
            waitFor(() -> listen.getVisibility() == View.VISIBLE);
            assertTrue(request[0].contains("waitingForMoney"));
            assertEquals("收款成功", text(activity, R.id.tv_end_state));
        } finally {
            OkSocketUtils.stopSocket();
        }
    }
}
