package com.miretia.mobiledev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.miretia.mobiledev.socket.OkSocketUtils;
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
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import backend.RideServer;
import backend.ServerAccess;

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
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                controllers.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the app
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

    /** The screen that {@code from} started last, opened from its intent. */
    @SuppressWarnings("unchecked")
    public Activity follow(Activity from) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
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

    /** The user is back on this screen, the one over it having closed: it pauses and resumes. */
    public void resume(Activity activity) {
        for (ActivityController<? extends Activity> controller : controllers) {
            if (controller.get() == activity) {
                controller.pause().resume();
                idle();
                return;
            }
        }
        throw new AssertionError("not opened: " + activity);
    }

    /** The item view at this position of a list, laid out as on a phone's screen. */
    public static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits for the screen of this type that {@code from} starts on a network reply, then opens it. */
    public <T extends Activity> T await(Activity from, Class<T> type) {
        waitFor(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(type.getName());
        });
        return follow(from, type);
    }

    /** Turns the columns of the picker dialog that shows (on a reply, maybe) to these options, then taps 确定. */
    public static void pick(int... options) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && views(ShadowDialog.getLatestDialog().getWindow().getDecorView()).stream().anyMatch(v -> v instanceof NumberPicker));
        List<View> views = views(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        int column = 0;
        for (View view : views) {
            if (view instanceof NumberPicker && view.getVisibility() == View.VISIBLE && column < options.length) {
                NumberPicker picker = (NumberPicker) view;
                int old = picker.getValue();
                picker.setValue(options[column++]);
                shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, picker.getValue());
            }
        }
        confirm(views);
    }

    /** Sets the date picker dialog showing last to this day (month 1-12), then taps 确定. */
    public static void pickDate(int year, int month, int day) {
        List<View> views = views(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        for (View view : views) {
            if (view instanceof DatePicker) {
                ((DatePicker) view).updateDate(year, month - 1, day);
            }
        }
        confirm(views);
    }

    private static void confirm(List<View> views) {
        for (View view : views) {
            if (view instanceof Button && "确定".contentEquals(((Button) view).getText())) {
                view.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no 确定 button");
    }

    private static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i) instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) all.get(i);
                for (int c = 0; c < group.getChildCount(); c++) {
                    all.add(group.getChildAt(c));
                }
            }
        }
        return all;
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

    /**
     * A taxi driver of 深圳市福田区 with the car 粤B12345, registered and approved over HTTP, and signed
     * in on this phone as the passenger home and the driver side leave it (prefs city, isUserDriver).
     */
    public JSONObject signedInDriver(String phone) {
        JSONObject user = user(phone);
        String who = "uid=" + user.getString("uid") + "&phone=" + phone + "&token=" + user.getString("token");
        post("/home/User_center/addDriver", who + "&realname=王师傅&certificatesnum=440304199001011234"
                + "&household=440304&sercity=440304&licence_time=0&isown=1&cp_front=a&cp_back=a&dl_front=a&dl_back=a"
                + "&vehnum=粤B12345&vehowner=王师傅&vl_front=a&vl_back=a&company=深圳市福田区出行服务有限公司"
                + "&car_name=丰田卡罗拉&car_type_id=2");
        user.put("driver_id", post("/home/Driver_center/checkDriver", who).getJSONObject("data").getString("driver_id"));
        SharedPreferencedUtils.setString("id", user.getString("id"));
        SharedPreferencedUtils.setString("uid", user.getString("uid"));
        SharedPreferencedUtils.setString("phone", phone);
        SharedPreferencedUtils.setString("token", user.getString("token"));
        SharedPreferencedUtils.setBoolean("log_status", true);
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

    /** Another party's order-socket connection (frames of a 4-byte length and a JSON body). */
    public static final class Peer implements AutoCloseable {
        private final Socket socket;
        private final JSONObject user;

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
