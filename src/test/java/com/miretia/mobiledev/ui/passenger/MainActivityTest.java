package com.miretia.mobiledev.ui.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.model.EndAddressAcBean;
import com.miretia.mobiledev.model.EventMessage;
import com.miretia.mobiledev.socket.OkSocketUtils;
import com.miretia.mobiledev.ui.dialog.SingleCurrency;
import com.miretia.mobiledev.ui.fragment.AddressFragment;
import com.miretia.mobiledev.ui.fragment.InTheJourneyFragment;
import com.miretia.mobiledev.ui.fragment.SelectCarFragment;
import com.miretia.mobiledev.ui.fragment.WaitResponseFragment;
import com.miretia.mobiledev.ui.fragment.WaitingDriverFragment;
import com.miretia.mobiledev.ui.fragment.WaitingPayment;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.RideServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private RideServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void startServer() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        // 偏好设置是静态缓存的，各测试共用
        SharedPreferencedUtils.clear();
        server = RideServer.start(0, 0);
        System.setProperty("mobiledev.server", "127.0.0.1:" + server.httpPort() + ":" + server.socketPort());
    }

    @After
    public void stopServer() {
        // ButterKnife 的防连点标记在 idle 时才复位
        idle();
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        OkSocketUtils.stopSocket();
        System.clearProperty("mobiledev.server");
        server.stop();
    }

    @Test
    public void loggedOutHomeShowsTheAddressStepAtTheLocation() throws Exception {
        SharedPreferencedUtils.setBoolean("isUserDriver", true);
        MainActivity activity = open();

        assertTrue(panel(activity) instanceof AddressFragment);
        assertFalse(SharedPreferencedUtils.getBoolean("isUserDriver", true));
        assertEquals("深圳市", SharedPreferencedUtils.getString("city"));
        assertEquals("22.5431,114.0579", SharedPreferencedUtils.getString("logLoaction"));
        // 未登录：订单要求登录，我的信息去登录
        activity.findViewById(R.id.my_order).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle();
        activity.findViewById(R.id.my_info).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void passengerRideGoesFromOrderToDriverTripAndPayment() throws Exception {
        loginPassenger();
        JSONObject driver = login("13900000002");
        String who = "&uid=" + driver.getString("uid") + "&phone=13900000002&token=" + driver.getString("token");
        post("/home/User_center/addDriver", "realname=王师傅&certificatesnum=440304199001011234&household=440304&sercity=440304"
                + "&licence_time=0&isown=1&cp_front=a&cp_back=a&dl_front=a&dl_back=a&vehnum=粤B12345&vl_front=a&vl_back=a"
                + "&company=" + URLEncoder.encode("深圳市福田区出行服务有限公司", "UTF-8") + "&vehowner=王师傅&car_name=轿车&car_type_id=1" + who, "1");
        String driverId = post("/home/Driver_center/checkDriver", who.substring(1), "1").getJSONObject("data").getString("driver_id");
        post("/home/Driver_Center/setOutCar", "status=1&driver=" + driverId + who, "1");

        try (Socket socket = new Socket("127.0.0.1", server.socketPort())) {
            socket.setSoTimeout(10000);
            send(socket, driver, "listenOrder", "driver_id", driverId);
            MainActivity first = open();
            callCar(first);
            waitFor(() -> panel(first) instanceof WaitResponseFragment);

            JSONObject offer = read(socket, "listenOrder");
            assertEquals("深圳市民中心", offer.getString("oi_endaddress"));
            String orderId = offer.getString("id");
            send(socket, driver, "getOrder", "order_id", orderId, "driver_id", driverId, "oi_driveraddress", "22.5400,114.0500", "type", "single");
            waitFor(() -> panel(first) instanceof WaitingDriverFragment);

            // 重新打开首页：nowOrder 找回订单，socket 重新绑定
            controller.pause().stop().destroy();
            OkSocketUtils.stopSocket();
            MainActivity activity = reopen();
            waitFor(() -> panel(activity) instanceof WaitingDriverFragment);
            assertEquals("粤B12345", ((TextView) activity.findViewById(R.id.tv_cph_waiting)).getText().toString());

            send(socket, driver, "inPosition", "order_id", orderId, "state", "1");
            send(socket, driver, "gotOn", "order_id", orderId, "state", "1");
            waitFor(() -> panel(activity) instanceof InTheJourneyFragment);
            send(socket, driver, "arrived", "order_id", orderId, "driver_id", driverId, "state", "1");
            send(socket, driver, "needPay", "order_id", orderId, "driver_id", driverId, "state", "1", "price", "0", "online", "1", "extra_price", "0");
            waitFor(() -> panel(activity) instanceof WaitingPayment);
            assertTrue(((TextView) activity.findViewById(R.id.btn_payment)).getText().toString().startsWith("确认支付"));
        }
    }

    @Test
    public void waitTimeoutCancelsTheOrder() throws Exception {
        loginPassenger();
        MainActivity activity = open();
        callCar(activity);
        waitFor(() -> panel(activity) instanceof WaitResponseFragment);

        EventBus.getDefault().post(new EventMessage(0, "main"));
        idle();
        assertTrue(panel(activity) instanceof AddressFragment);
        String who = "uid=" + SharedPreferencedUtils.getString("uid") + "&phone=13800000001&token=" + SharedPreferencedUtils.getString("token");
        waitFor(() -> {
            try {
                return "0".equals(post("/home/Driver_center/nowOrder", who, null).getString("status"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void loginElsewhereLogsThePassengerOut() throws Exception {
        loginPassenger();
        MainActivity activity = open();
        login("13800000001");
        callCar(activity);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SingleCurrency);

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_qr_curr).performClick();
        assertFalse(SharedPreferencedUtils.getBoolean("log_status", true));
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private void loginPassenger() throws Exception {
        JSONObject passenger = login("13800000001");
        SharedPreferencedUtils.setString("id", passenger.getString("id"));
        SharedPreferencedUtils.setString("uid", passenger.getString("uid"));
        SharedPreferencedUtils.setString("phone", passenger.getString("phone"));
        SharedPreferencedUtils.setString("token", passenger.getString("token"));
        SharedPreferencedUtils.setBoolean("log_status", true);
    }

    /** 选终点（EndAddressActivity 发出的事件），然后呼叫 */
    private static void callCar(MainActivity activity) throws InterruptedException {
        EventBus.getDefault().post(new EndAddressAcBean(3, "addFr", "114.0850,22.5470", "深圳市民中心"));
        waitFor(() -> panel(activity) instanceof SelectCarFragment);
        activity.findViewById(R.id.select_car_btn).performClick();
    }

    /** 打开首页，等到定位的起点 */
    private MainActivity open() throws InterruptedException {
        MainActivity activity = reopen();
        waitFor(() -> ((TextView) activity.findViewById(R.id.start_address)).getText().toString().equals("广东省深圳市福田区深南大道6008号"));
        return activity;
    }

    private MainActivity reopen() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    private static Fragment panel(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_frame);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        idle();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
            idle();
        }
    }

    /** 短信验证码登录，验证码取自服务端的控制台 */
    private JSONObject login(String phone) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        System.setOut(new PrintStream(console, true, "UTF-8"));
        try {
            post("/home/Register/sendCode", "phone=" + phone, "1");
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile(phone + " 验证码 (\\d{4})").matcher(console.toString("UTF-8"));
        assertTrue(code.find());
        return post("/home/Register/register", "phone=" + phone + "&code=" + code.group(1), "1").getJSONObject("data");
    }

    private JSONObject post(String path, String form, String status) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.httpPort() + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream body = connection.getOutputStream()) {
            body.write(form.getBytes(StandardCharsets.UTF_8));
        }
        JSONObject reply = JSON.parseObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        if (status != null) {
            assertEquals(reply.getString("msg"), status, reply.getString("status"));
        }
        return reply;
    }

    /** 司机端的请求帧：4 字节长度 + JSON */
    private static void send(Socket socket, JSONObject user, String method, String... options) throws Exception {
        JSONObject request = new JSONObject();
        request.put("uid", user.getString("uid"));
        request.put("phone", user.getString("phone"));
        request.put("token", user.getString("token"));
        request.put("method", method);
        JSONObject opt = new JSONObject();
        for (int i = 0; i < options.length; i += 2) {
            opt.put(options[i], options[i + 1]);
        }
        request.put("options", opt);
        byte[] body = request.toJSONString().getBytes(StandardCharsets.UTF_8);
        DataOutputStream out = new DataOutputStream(socket.getOutputStream());
        out.writeInt(body.length);
        out.write(body);
        out.flush();
    }

    private static JSONObject read(Socket socket, String method) throws Exception {
        DataInputStream in = new DataInputStream(socket.getInputStream());
        while (true) {
            byte[] body = new byte[in.readInt()];
            in.readFully(body);
            JSONObject message = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
            if (method.equals(message.getString("method"))) {
                return message.getJSONObject("data");
            }
        }
    }
}
