/*
 * Runs a driver and a passenger against one server: the driver through the app's screens, and the
 * passenger through a TestApp.Peer that sends actions and reads the messages it receives. Each
 * trip test signs the driver in, puts them on duty and lets trip() place a ride, have it grabbed
 * and open DriverMainActivity. pickUp and arrive then move the trip on by sliding. The cases are a
 * passenger cancelling at the pickup, a sign-in on another device, leaving and resuming a trip, a
 * taxi fare paid in cash, and the labels of the wallet's week chart.
 */
package com.miretia.mobiledev.ui.driver;

import static com.miretia.mobiledev.TestApp.RIDE_NOW;
import static com.miretia.mobiledev.TestApp.click;
import static com.miretia.mobiledev.TestApp.slide;
import static com.miretia.mobiledev.TestApp.text;
import static com.miretia.mobiledev.TestApp.waitFor;
import static com.miretia.mobiledev.TestApp.who;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.TestApp;
import com.miretia.mobiledev.ui.dialog.SingleCurrency;
import com.miretia.mobiledev.ui.passenger.MainActivity;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.widget.MyXAxisValueFormatter;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules the driver's trip and wallet rest on: cancels, a login elsewhere, resuming a trip, taxi cash, the week chart. */
@RunWith(RobolectricTestRunner.class)
public class DriverRulesTest {

    private TestApp app;

    @Before
    public void setUp() {
        app = TestApp.start();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** The driver on duty took the passenger's ride now; the trip screen is open. */
    private DriverMainActivity trip(TestApp.Peer rider, DriversHomeActivity home, String... ride) throws Exception {
        // Order matters here: the ride is placed, grabbed, and its getOrder message read by the
        // passenger before the trip screen is looked for.
        rider.send("placeOrder", ride);
        TestApp.grab();
        rider.read("getOrder");
        return app.follow(home, DriverMainActivity.class);
    }

    /** Slides to the pickup point and on with the passenger on board. */
    private static void pickUp(DriverMainActivity trip) {
        // The first slide reaches the pickup, where the button offers "passenger picked up". The
        // second slide starts the ride, and the title becomes "taking the passenger".
        slide(trip, R.id.view_slide);
        waitFor(() -> text(trip, R.id.btn_driverStatus).equals("＞＞＞ 接到乘客"));
        slide(trip, R.id.view_slide);
        waitFor(() -> text(trip, R.id.title).equals("送乘客"));
    }

    /** Slides to the destination and confirms it. */
    private static void arrive(DriverMainActivity trip) {
        // Sliding at the destination asks for confirmation in an AlertDialog. Its positive button
        // confirms, and idle runs what that queued.
        slide(trip, R.id.view_slide);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();
    }

    private static String dialogText() {
        // Only dialogs that have tv_content_curr, such as SingleCurrency, can be read this way;
        // with any other dialog this throws NullPointerException.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content_curr)).getText().toString();
    }

    @Test
    public void passengerCancellingAtThePickupShowsTheFeeAndTheDriverListensAgain() throws Exception {
        app.signedInDriver("13900000002", "1");
        JSONObject passenger = app.user("13800000001");
        DriversHomeActivity home = (DriversHomeActivity) app.onDuty();
        try (TestApp.Peer rider = new TestApp.Peer(app, passenger)) {
            DriverMainActivity trip = trip(rider, home, RIDE_NOW);
            // One slide puts the driver at the pickup, which the passenger learns from inPosition
            // together with the order id.
            slide(trip, R.id.view_slide);
            String orderId = rider.read("inPosition").getJSONObject("data").getString("order_id");

            // The passenger cancels through Api.cancel, and the driver's screen then shows the fee
            // dialog: "passenger at fault, 5 yuan".
            app.post("/home/order_user/reasonOfCancellation", "order_id=" + orderId + "&content=行程有变" + who(passenger));
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof SingleCurrency);
            assertEquals("乘客有责取消订单：5元", dialogText());
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_qr_curr).performClick();
            assertTrue(trip.isFinishing());

            // A new ride being grabbed and confirmed shows the driver is taking orders again.
            rider.send("placeOrder", RIDE_NOW);
            TestApp.grab();
            rider.read("getOrder");
        }
    }

    @Test
    public void signingInElsewhereLogsTheDriverOutOfTheTrip() throws Exception {
        app.signedInDriver("13900000002", "1");
        JSONObject passenger = app.user("13800000001");
        DriversHomeActivity home = (DriversHomeActivity) app.onDuty();
        try (TestApp.Peer rider = new TestApp.Peer(app, passenger)) {
            DriverMainActivity trip = trip(rider, home, RIDE_NOW);
            // Signing in with the driver's own phone gives that user a new token, so the trip
            // screen's next request carries the old one. Req.checkToken then answers with status 2
            // and the "signed in on another device" message.
            app.user("13900000002");
            slide(trip, R.id.view_slide);
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof SingleCurrency);
            assertEquals("您的账号已在其他设备登录，请重新登录", dialogText());
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_qr_curr).performClick();

            // getBoolean defaults to true here, so false proves that each flag was stored as
            // false, not just left unset.
            assertFalse(SharedPreferencedUtils.getBoolean("log_status", true));
            assertFalse(SharedPreferencedUtils.getBoolean("isUserDriver", true));
            assertTrue(trip.isFinishing() && home.isFinishing());
            app.follow(trip, MainActivity.class);
        }
    }

    @Test
    public void aTripLeftWithThePassengerOnBoardResumesFromMyTrips() throws Exception {
        app.signedInDriver("13900000002", "1");
        JSONObject passenger = app.user("13800000001");
        DriversHomeActivity home = (DriversHomeActivity) app.onDuty();
        try (TestApp.Peer rider = new TestApp.Peer(app, passenger)) {
            DriverMainActivity trip = trip(rider, home, RIDE_NOW);
            pickUp(trip);

            // Back on the trip asks for confirmation; the positive button leaves for the driver's
            // order list.
            trip.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            OrderDriverActivity orders = app.follow(trip, OrderDriverActivity.class);
            assertTrue(trip.isFinishing());
            RecyclerView list = orders.findViewById(R.id.driver_rv_order);
            waitFor(() -> list.getChildCount() == 1);
            // Tapping the single order reopens the trip at the stage it was left: the passenger on
            // board and the destination next.
            TestApp.tap(list.getChildAt(0));

            DriverMainActivity resumed = app.follow(orders, DriverMainActivity.class);
            assertEquals("送乘客", text(resumed, R.id.title));
            assertEquals("＞＞＞ 到达目的地", text(resumed, R.id.btn_driverStatus));
            arrive(resumed);
            rider.read("arrived");
            app.follow(resumed, ConfirmationBillActivity.class);
        }
    }

    @Test
    public void aTaxiFareTypedByTheDriverIsTakenInCashAtOnce() throws Exception {
        JSONObject driver = app.signedInDriver("13900000002", "1");
        // Adds a car with car_type_id 2 and makes car 2 the driver's current one.
        app.post("/home/user_center/addCar", "plate_number=粤B7T123&owner=王师傅&car_name=出租车&car_type_id=2" + who(driver));
        app.post("/home/user_center/setCar", "car_id=2&driver_id=" + driver.getString("driver_id") + who(driver));
        JSONObject passenger = app.user("13800000001");
        DriversHomeActivity home = (DriversHomeActivity) app.onDuty();
        // clone keeps the shared RIDE_NOW unchanged for the other tests. Index 9 becomes "2", the
        // car_type_id the car was added with.
        String[] taxi = RIDE_NOW.clone();
        taxi[9] = "2";
        try (TestApp.Peer rider = new TestApp.Peer(app, passenger)) {
            DriverMainActivity trip = trip(rider, home, taxi);
            pickUp(trip);
            arrive(trip);
            ConfirmationBillActivity bill = app.follow(trip, ConfirmationBillActivity.class);
            // "." is no amount, so cash is refused with "please enter an amount".
            TestApp.type(bill, R.id.et_confirMoney, ".");
            click(bill, R.id.btn_concash);
            assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
            // the pay buttons ignore a second tap within a second
            Thread.sleep(1000);

            // The fare of 36 plus the 4 extra gives the 40.00 that the passenger's payOver
            // reports. paytype "4" is what this cash payment reports.
            TestApp.type(bill, R.id.et_confirMoney, "36");
            TestApp.type(bill, R.id.et_additional_money, "4");
            click(bill, R.id.btn_concash);
            EndjourneyDrivActivity end = app.follow(bill, EndjourneyDrivActivity.class);
            assertEquals("现金收款", text(end, R.id.tv_end_money));
            assertEquals("收款成功", text(end, R.id.tv_end_state));
            assertEquals(View.VISIBLE, end.findViewById(R.id.btn_end_listen).getVisibility());
            JSONObject paid = rider.read("payOver").getJSONObject("data");
            assertEquals("40.00", paid.getString("price"));
            assertEquals("4", paid.getString("paytype"));
        }
    }

    @Test
    public void theWeekChartPutsEachDayUnderItsLabel() throws Exception {
        app.signedInDriver("13900000002", "1");
        DriversHomeActivity home = (DriversHomeActivity) app.launch();
        click(home, R.id.myDriver_wallet);
        WalletDriverActivity wallet = app.follow(home, WalletDriverActivity.class);
        // The chart's x values arrive later, so the test polls until they are filled.
        waitFor(() -> !wallet.xValues.isEmpty());
        assertEquals(Arrays.asList(1f, 2f, 3f, 4f, 5f, 6f, 7f), wallet.xValues);
        // The seventh value, 7, is labelled Sunday.
        assertEquals("周日", new MyXAxisValueFormatter().getFormattedValue(wallet.xValues.get(6), null));
    }
}
