package com.miretia.mobiledev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.miretia.mobiledev.socket.OkSocketUtils;
import com.miretia.mobiledev.ui.dialog.DistributeLeafletsDialog;
import com.miretia.mobiledev.ui.passenger.LoginActivity;
import com.miretia.mobiledev.ui.passenger.StartPageActivity;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import backend.RideServer;
import backend.ServerAccess;

import okhttp3.Dispatcher;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app as a user runs it, against the server replacement on this machine: started from the
 * launcher, each screen opened from the intent the previous one sent.
 */
public final class TestApp {

    public final RideServer server;
    /** The passenger's placeOrder options for a ride now in 深圳市 (PASSENGER-PROTOCOL.md). */
    public static final String[] RIDE_NOW = {"start_address", "深南大道6008号", "end_address", "深圳市民中心",
            "start_logandlat", "114.0579,22.5431", "end_logandlat", "114.0850,22.5470", "cartype", "1", "is_now", "1",
            "reservation_time", "0", "day", "1", "start_time", "0", "coupon_id", ""};
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    private TestApp() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        // SharedPreferencedUtils caches the first Application's preferences: start every test clean
        SharedPreferencedUtils.clear();
        server = RideServer.start(0, 0);
        System.setProperty("mobiledev.server", "127.0.0.1:" + server.httpPort() + ":" + server.socketPort());
    }

    public static TestApp start() {
        return new TestApp();
    }

    public void stop() {
        idle();
        // as on the device: the finished screens close while the one in front is resumed, then each
        // other screen comes back to the front as the one above it closes
        List<ActivityController<? extends Activity>> order = new ArrayList<>(controllers);
        Collections.reverse(order);
        order.sort(Comparator.comparing(controller -> !controller.get().isFinishing()));
        for (ActivityController<? extends Activity> controller : order) {
            try {
                if (!controller.get().isFinishing()) {
                    controller.pause().resume();
                }
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already destroyed
            }
        }
        OkSocketUtils.stopSocket();
        System.clearProperty("mobiledev.server");
        server.stop();
    }

    /** The launcher, with its permissions granted, through its countdown to the home it opens. */
    public Activity launch() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        StartPageActivity start = open(StartPageActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return follow(start);
    }

    public <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    /** The screen closed and destroyed, as when the system ends the app. */
    public void close(Activity activity) {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            if (controllers.get(i).get() == activity) {
                controllers.remove(i).pause().stop().destroy();
            }
        }
        idle();
    }

    /** The result that {@code opened} finished with, handed back to {@code from}, which asked for it. */
    public void returnResult(Activity from, Activity opened) {
        assertTrue(opened.isFinishing());
        shadowOf(from).receiveResult(opened.getIntent(), shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
        resume(from);
    }

    /** Back on a screen that stayed open under the one just closed: it resumes. */
    public void resume(Activity activity) {
        for (ActivityController<? extends Activity> controller : controllers) {
            if (controller.get() == activity) {
                controller.pause().resume();
            }
        }
        idle();
    }

    /**
     * The next app screen that {@code from} started (system screens skipped), opened from its intent;
     * waits for a network reply that starts it.
     */
    @SuppressWarnings("unchecked")
    public Activity follow(Activity from) {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            do {
                next[0] = shadowOf(from).getNextStartedActivity();
            } while (next[0] != null && next[0].getComponent() == null);
            return next[0] != null;
        });
        Intent intent = next[0];
        try {
            return open((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Like {@link #follow}, checking which screen it is. */
    public <T extends Activity> T follow(Activity from, Class<T> type) {
        Activity next = follow(from);
        assertEquals(type, next.getClass());
        return type.cast(next);
    }

    /** A tap, as the user makes it; the bound click listeners ignore a second tap until the loop idles. */
    public static void click(Activity activity, int id) {
        idle();
        View view = activity.findViewById(id);
        // a check box or radio button toggles with no click listener of its own
        assertTrue(view.performClick() || view instanceof CompoundButton);
        idle();
    }

    /** The driver's swipe with one finger across a SlideRightViewDragHelper, from its left edge to its right. */
    public static void slide(Activity activity, int id) {
        idle();
        View slider = activity.findViewById(id);
        int width = slider.getWidth();
        float y = slider.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        assertTrue("the slider is not laid out", width > 0);
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, y, 0));
        for (int x = 1; x < width; x += width / 8) {
            slider.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + width, MotionEvent.ACTION_UP, width - 1, y, 0));
        idle();
    }

    /** A finger's tap on a view. */
    public static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        idle();
    }

    /** The row at this position of a list (a RecyclerView or an AdapterView), laid out on the screen. */
    public static View row(Activity activity, int listId, int position) {
        View list = activity.findViewById(listId);
        if (list instanceof AdapterView) {
            AdapterView<?> adapterView = (AdapterView<?>) list;
            return adapterView.getAdapter().getView(position, null, adapterView);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    public static void clickItem(Activity activity, int listId, int position) {
        View row = row(activity, listId, position);
        View list = activity.findViewById(listId);
        if (list instanceof AdapterView) {
            ((AdapterView<?>) list).performItemClick(row, position, position);
        } else {
            assertTrue(tapTarget(row).performClick());
        }
        idle();
    }

    /** The view a tap on the row lands on: the row, or in a wrapped row (a swipe menu) its content. */
    private static View tapTarget(View view) {
        if (view.hasOnClickListeners() || !(view instanceof ViewGroup)) {
            return view;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View target = tapTarget(((ViewGroup) view).getChildAt(i));
            if (target.hasOnClickListeners()) {
                return target;
            }
        }
        return view;
    }

    /**
     * The latest picker set as the user turns it (a date picker takes year, month, day; option
     * wheels one value each), then confirmed.
     */
    public static void pick(int... values) {
        List<View> views = new ArrayList<>();
        waitFor(() -> {
            views.clear();
            if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
                collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), views);
            }
            return views.stream().anyMatch(v -> v instanceof NumberPicker || v instanceof DatePicker);
        });
        int next = 0;
        for (View view : views) {
            if (view instanceof DatePicker) {
                ((DatePicker) view).updateDate(values[0], values[1], values[2]);
            } else if (view instanceof NumberPicker && view.getVisibility() == View.VISIBLE && next < values.length) {
                NumberPicker wheel = (NumberPicker) view;
                int old = wheel.getValue();
                wheel.setValue(values[next]);
                shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, values[next++]);
            }
        }
        for (View view : views) {
            if (view instanceof TextView && "确定".contentEquals(((TextView) view).getText())) {
                view.performClick();
            }
        }
        idle();
    }

    private static void collect(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup && !(view instanceof DatePicker)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static Fragment fragment(FragmentActivity activity, int containerId) {
        return activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main loop until the condition holds: network replies arrive on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        idle();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    /** Runs the main loop until no HTTP request is in flight and the replies have been handled. */
    public static void settle() {
        Dispatcher http = OkGo.getInstance().getOkHttpClient().dispatcher();
        do {
            waitFor(() -> http.runningCallsCount() + http.queuedCallsCount() == 0);
            idle();
        } while (http.runningCallsCount() + http.queuedCallsCount() > 0);
    }

    /** A user signed in on this device: LoginActivity's requests, and the preferences it leaves. */
    public JSONObject signedIn(String phone) {
        return remember(user(phone));
    }

    private static JSONObject remember(JSONObject user) {
        for (String key : new String[]{"id", "uid", "phone", "token"}) {
            SharedPreferencedUtils.setString(key, user.getString(key));
        }
        SharedPreferencedUtils.setBoolean("log_status", true);
        return user;
    }

    /** Waits for the screen of this type that {@code from} starts on a network reply, then opens it. */
    public <T extends Activity> T await(Activity from, Class<T> type) {
        waitFor(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(type.getName());
        });
        return follow(from, type);
    }

    /** Sets the date picker dialog showing last to this day (month 1-12), then taps 确定. */
    public static void pickDate(int year, int month, int day) {
        pick(year, month - 1, day);
    }

    /** Taps the photo slot and answers the system's picker with a picture the user chose. */
    public static void photo(Activity activity, int id) {
        click(activity, id);
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try {
            Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
    }

    /**
     * Signs in through LoginActivity, opened from {@code from}: the captcha and the SMS code are
     * read as the user reads them, off the captcha image and the message (the server's store here).
     */
    public void signIn(Activity from, String phone) {
        LoginActivity login = follow(from, LoginActivity.class);
        type(login, R.id.phone, phone);
        waitFor(() -> ServerAccess.captcha(server) != null);
        type(login, R.id.login_imgcode, ServerAccess.captcha(server));
        click(login, R.id.send_code);
        waitFor(() -> ServerAccess.smsCode(server, phone) != null);
        type(login, R.id.code, ServerAccess.smsCode(server, phone));
        click(login, R.id.login);
        waitFor(() -> SharedPreferencedUtils.getBoolean("log_status", false));
    }

    /** A user signed up over HTTP (say, on another phone): {id, uid, token, phone}. */
    public JSONObject user(String phone) {
        post("/home/Register/sendCode", "phone=" + phone);
        return post("/home/Register/register", "phone=" + phone + "&code=" + ServerAccess.smsCode(server, phone))
                .getJSONObject("data");
    }

    /** A driver of 深圳市福田区 with the car 粤B12345 of this type, registered and approved over HTTP, plus driver_id. */
    private JSONObject approvedDriver(String phone, String carType) {
        JSONObject user = user(phone);
        post("/home/User_center/addDriver", who(user).substring(1) + "&realname=王师傅&certificatesnum=440304199001011234"
                + "&household=440304&sercity=440304&licence_time=0&isown=1&cp_front=a&cp_back=a&dl_front=a&dl_back=a"
                + "&vehnum=粤B12345&vehowner=王师傅&vl_front=a&vl_back=a&company=深圳市福田区出行服务有限公司"
                + "&car_name=" + ("2".equals(carType) ? "丰田卡罗拉" : "轿车") + "&car_type_id=" + carType);
        user.put("driver_id", post("/home/Driver_center/checkDriver", who(user).substring(1)).getJSONObject("data").getString("driver_id"));
        return user;
    }

    /**
     * An approved driver with a car of this type, signed in on this phone: what signing in,
     * registering as a driver and switching to the driver's side leave. Adds driver_id.
     */
    public JSONObject signedInDriver(String phone, String carType) {
        JSONObject user = remember(approvedDriver(phone, carType));
        SharedPreferencedUtils.setString("driverID", user.getString("driver_id"));
        SharedPreferencedUtils.setBoolean("isUserDriver", true);
        SharedPreferencedUtils.setString("city", "深圳市");
        return user;
    }

    /** A request to the server replacement as another party (e.g. the driver's own app) sends it. */
    public JSONObject post(String path, String form) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.httpPort() + path)
                    .openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream body = connection.getOutputStream()) {
                body.write(form.getBytes(StandardCharsets.UTF_8));
            }
            return JSON.parseObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A driver's app: approved with a car (粤B12345, type 1), on duty and listening for orders. */
    public Peer driver(String phone) throws IOException {
        JSONObject user = approvedDriver(phone, "1");
        String driverId = user.getString("driver_id");
        post("/home/Driver_Center/setOutCar", "status=1&driver=" + driverId + who(user));
        Peer driver = new Peer(this, user);
        driver.driverId = driverId;
        driver.send("listenOrder", "driver_id", driverId);
        return driver;
    }

    /** The form fields that say who sends a request. */
    public static String who(JSONObject user) {
        return "&uid=" + user.getString("uid") + "&phone=" + user.getString("phone") + "&token=" + user.getString("token");
    }

    /** The form fields that say who the user signed in on this phone is. */
    public static String account() {
        return "uid=" + SharedPreferencedUtils.getString("uid") + "&phone=" + SharedPreferencedUtils.getString("phone")
                + "&token=" + SharedPreferencedUtils.getString("token");
    }

    /** The driver's home (pref isUserDriver set), on duty and listening for orders. */
    public Activity onDuty() {
        Activity home = launch();
        click(home, R.id.btn_outCar);
        waitFor(() -> home.findViewById(R.id.rl_homeListens).getVisibility() == View.VISIBLE);
        return home;
    }

    /** Takes the order that the offer dialog shows when it comes. */
    public static void grab() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DistributeLeafletsDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.car_dia_confirm).performClick();
    }

    /**
     * A ride now that the driver carried on another connection, as the driver's app speaks, billed with
     * an extra of 18.50, and that the passenger paid from the balance; returns the order id. The driver is off duty after it.
     */
    public String paidRide(JSONObject driver, JSONObject passenger) throws IOException {
        String driverId = driver.getString("driver_id");
        String order;
        post("/home/Driver_Center/setOutCar", "status=1&driver=" + driverId + who(driver));
        try (Peer car = new Peer(this, driver); Peer rider = new Peer(this, passenger)) {
            car.send("listenOrder", "driver_id", driverId);
            rider.send("placeOrder", RIDE_NOW);
            order = car.read("listenOrder").getJSONObject("data").getString("id");
            for (String step : new String[]{"getOrder", "inPosition", "gotOn", "arrived", "needPay"}) {
                car.send(step, "order_id", order, "driver_id", driverId, "state", "1", "online", "1", "extra_price", "18.50");
                car.read(step);
            }
        }
        ServerAccess.topUp(server, passenger.getString("phone"), 100);
        post("/home/payment/PayOrder", "paytype=travel_card&orderId=" + order + who(passenger));
        post("/home/Driver_Center/setOutCar", "status=2&driver=" + driverId + who(driver));
        return order;
    }

    /** Another party's order-socket connection (frames of a 4-byte length and a JSON body). */
    public static final class Peer implements AutoCloseable {
        private final Socket socket;
        private final JSONObject user;
        /** The driver's id, for a peer made by {@link TestApp#driver}. */
        public String driverId;

        public Peer(TestApp app, JSONObject user) throws IOException {
            this.socket = new Socket("127.0.0.1", app.server.socketPort());
            this.socket.setSoTimeout(15000);
            this.user = user;
        }

        public void send(String method, String... options) throws IOException {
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

        /** The next message of this method, skipping others. */
        public JSONObject read(String method) throws IOException {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            while (true) {
                byte[] body = new byte[in.readInt()];
                in.readFully(body);
                JSONObject message = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
                if (method.equals(message.getString("method"))) {
                    return message;
                }
            }
        }

        @Override
        public void close() throws IOException {
            socket.close();
        }
    }
}
