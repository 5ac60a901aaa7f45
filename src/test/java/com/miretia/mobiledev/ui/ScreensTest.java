package com.miretia.mobiledev.ui;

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
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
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
import com.miretia.mobiledev.ui.passenger.WvActivity;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.sun.net.httpserver.HttpServer;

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
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** The screens that the first commit starts but did not hold, opened as their callers open them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private final List<EventMessage> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventMessage message) {
        events.add(message);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
        System.clearProperty("mobiledev.server");
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static Bundle extras(String... pairs) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            bundle.putString(pairs[i], pairs[i + 1]);
        }
        return bundle;
    }

    /** Clicks go through ButterKnife's debouncing, which lets the next click pass once the main looper ran. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.call());
    }

    private static int toolbarColor(Activity activity) {
        return ((ColorDrawable) activity.findViewById(R.id.base_toolbar).getBackground()).getColor();
    }

    @Test
    public void webDetailsShowsThePageInTheCallersColours() {
        String uri = "http://api.ridehail.example/web/user_agreement/index?name=task_driver";
        WebDetailsActivity driver = open(WebDetailsActivity.class, extras("isColor", "2", "web_uri", uri)).get();
        assertEquals(uri, shadowOf((WebView) driver.findViewById(R.id.wv_details)).getLastLoadedUrl());
        assertEquals(Color.parseColor("#2F303A"), toolbarColor(driver));
        assertTrue(MyApplication.driverActivlist.contains(driver));

        WebDetailsActivity passenger = open(WebDetailsActivity.class, extras("isColor", "1", "web_uri", uri)).get();
        assertEquals(Color.WHITE, toolbarColor(passenger));
        assertTrue(MyApplication.userActivitylist.contains(passenger));
    }

    @Test
    public void wvShowsTheBankPageUnderItsTitle() {
        WvActivity activity = open(WvActivity.class, extras("title", "中国农业银行", "url", "http://bank.example/pay?token=t1")).get();
        assertEquals("中国农业银行", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("http://bank.example/pay?token=t1", shadowOf((WebView) activity.findViewById(R.id.wv_details)).getLastLoadedUrl());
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
        CompletedActivity paid = open(CompletedActivity.class, order("1")).get();
        assertTrue(paid.getSupportFragmentManager().findFragmentById(R.id.fl_completed) instanceof CompletedFragment);
        assertEquals("23.00", ((TextView) paid.findViewById(R.id.tv_pay_big_money)).getText().toString());

        CompletedActivity closed = open(CompletedActivity.class, order("2")).get();
        assertTrue(closed.getSupportFragmentManager().findFragmentById(R.id.fl_completed) instanceof CloseFragment);
        assertEquals("深南大道6008号", ((TextView) closed.findViewById(R.id.tv_start_address)).getText().toString());

        EventBus.getDefault().post(new EventMessage(1, "CloseOrder"));
        assertTrue(paid.isFinishing());
    }

    @Test
    public void shareDriverPagesFollowTheArrows() {
        ShareDriverActivity activity = open(ShareDriverActivity.class, null).get();
        ViewPager pager = activity.findViewById(R.id.vp_share);
        View left = activity.findViewById(R.id.iv_left);
        View right = activity.findViewById(R.id.iv_ic_right);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, left.getVisibility());
        View driverPage = activity.getSupportFragmentManager().getFragments().get(0).getView();
        assertNotNull(((ImageView) driverPage.findViewById(R.id.iv_qr_code)).getDrawable());

        click(right);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, right.getVisibility());
        assertEquals(View.VISIBLE, left.getVisibility());

        click(left);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void contactUsDialsTheServiceNumber() {
        ContactUsActivity activity = open(ContactUsActivity.class, extras("isDrLxwm", "2")).get();
        TextView phone = activity.findViewById(R.id.tv_goPhone);
        assertEquals("0000-0000000", phone.getText().toString());
        click(phone);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_qr_curr));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0000-0000000", dial.getDataString());
    }

    @Test
    public void setPaymentSavesTheNewCodeOnceBothMatch() throws Exception {
        final String[] request = new String[2];
        final int[] calls = new int[1];
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            calls[0]++;
            request[0] = exchange.getRequestURI().getPath();
            request[1] = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = "{\"status\":\"1\",\"msg\":\"设置成功\",\"data\":\"\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("mobiledev.server", "127.0.0.1:" + server.getAddress().getPort() + ":1");
        try {
            final SetPaymentActivity activity = open(SetPaymentActivity.class, null).get();
            ((EditText) activity.findViewById(R.id.tv_set_pass)).setText("123456");
            ((EditText) activity.findViewById(R.id.tv_again_pass)).setText("123465");
            assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_error).getVisibility());
            click(activity.findViewById(R.id.tv_confirm));

            ((EditText) activity.findViewById(R.id.tv_again_pass)).setText("123456");
            click(activity.findViewById(R.id.tv_confirm));
            await(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals(1, calls[0]);
            assertEquals("/home/User_Center/setNewPhone", request[0]);
            assertTrue(request[1], request[1].contains("pay_password=123456"));
            Intent settings = shadowOf(activity).getNextStartedActivity();
            assertEquals(SetUpDriverActivity.class.getName(), settings.getComponent().getClassName());
            assertTrue(activity.isFinishing());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void demoGuideEndsTheNavigationForTheTripScreen() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("routePlanNode", new BNRoutePlanNode(114.0579, 22.5431, "深南大道6008号", "深南大道6008号", 3));
        ActivityController<DemoGuideActivity> controller = open(DemoGuideActivity.class, bundle);
        DemoGuideActivity activity = controller.get();
        assertSame(activity, DemoGuideActivity.daohang);
        assertEquals("深南大道6008号", ((TextView) activity.findViewById(R.id.tv_guide_start)).getText().toString());

        click(activity.findViewById(R.id.tv_guide_end));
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
        EndjourneyDrivActivity activity = open(EndjourneyDrivActivity.class, extras("isOnLine", "0", "drCarType", "2")).get();
        assertEquals("现金收款", ((TextView) activity.findViewById(R.id.tv_end_money)).getText().toString());
        click(activity.findViewById(R.id.btn_end_listen));
        assertEquals(1, events.size());
        assertEquals("endMain", events.get(0).getKey());
        assertEquals(3, events.get(0).getMessage());
        assertTrue(activity.isFinishing());
        assertTrue(MyApplication.activities.isEmpty());
    }

    @Test
    public void endJourneyOnlineWaitsForThePayment() throws Exception {
        SharedPreferencedUtils.setString("isPrice", "23.0");
        final EndjourneyDrivActivity activity = open(EndjourneyDrivActivity.class, extras("isOnLine", "1", "drCarType", "1")).get();
        final View listen = activity.findViewById(R.id.btn_end_listen);
        assertEquals("23.0", ((TextView) activity.findViewById(R.id.tv_end_money)).getText().toString());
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
            await(() -> listen.getVisibility() == View.VISIBLE);
            assertTrue(request[0].contains("waitingForMoney"));
            assertEquals("收款成功", ((TextView) activity.findViewById(R.id.tv_end_state)).getText().toString());
        } finally {
            OkSocketUtils.stopSocket();
        }
    }
}
