/*
 * Runs the passenger's ride flows on MainActivity, whose main_frame fragment shows each step of an
 * order, with a driver peer that reads and sends socket messages as a driver's app would. Tests
 * sign in, hail through the destination search, let the peer take the order with take(), then move
 * the ride forward by sending messages and waiting for the matching panel. Other tests act on the
 * server directly, signing the same phone in elsewhere, or fire the countdown's timeout event.
 * Balances are topped up on the server just before a payment, so each payment runs against a known
 * amount.
 */
package com.miretia.mobiledev.jobs;

import static com.miretia.mobiledev.TestApp.click;
import static com.miretia.mobiledev.TestApp.fragment;
import static com.miretia.mobiledev.TestApp.text;
import static com.miretia.mobiledev.TestApp.type;
import static com.miretia.mobiledev.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.TestApp;
import com.miretia.mobiledev.model.EventMessage;
import com.miretia.mobiledev.socket.OkSocketUtils;
import com.miretia.mobiledev.ui.dialog.NewLoadingDialog;
import com.miretia.mobiledev.ui.dialog.PayWindowDialog;
import com.miretia.mobiledev.ui.dialog.RedDialog;
import com.miretia.mobiledev.ui.dialog.SingleCurrency;
import com.miretia.mobiledev.ui.fragment.AddressFragment;
import com.miretia.mobiledev.ui.fragment.DriverEvaluationFragment;
import com.miretia.mobiledev.ui.fragment.InTheJourneyFragment;
import com.miretia.mobiledev.ui.fragment.ReservationsDriverFragment;
import com.miretia.mobiledev.ui.fragment.SelectCarFragment;
import com.miretia.mobiledev.ui.fragment.ThanksEvaluationFragment;
import com.miretia.mobiledev.ui.fragment.WaitReceiptFragment;
import com.miretia.mobiledev.ui.fragment.WaitResponseFragment;
import com.miretia.mobiledev.ui.fragment.WaitingDriverFragment;
import com.miretia.mobiledev.ui.fragment.WaitingPayment;
import com.miretia.mobiledev.ui.passenger.CancelTripActivity;
import com.miretia.mobiledev.ui.passenger.EndAddressActivity;
import com.miretia.mobiledev.ui.passenger.MainActivity;
import com.miretia.mobiledev.ui.passenger.MyOrderActivity;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;

import backend.ServerAccess;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A ride now, a booking ahead and the passenger's shares, from the launcher
 * against the server replacement, with a driver's app on the order socket.
 */
@RunWith(RobolectricTestRunner.class)
public class PassengerRideTest {

    /**
     * The phone that signIn, topUp and app.user all key on.
     */
    private static final String PHONE = "13800000001";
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
    public void passengerHailsARideSharesItPaysFromTheBalanceAndRates() throws Exception {
        // The peer is opened before sign-in and closed at the end of the test, so it is listening
        // when the order goes out.
        try (TestApp.Peer driver = app.driver("13900000002")) {
            MainActivity first = signedIn();
            hail(first);
            waitFor(() -> panel(first) instanceof WaitResponseFragment);
            // Taking the order moves the passenger from WaitResponseFragment to
            // WaitingDriverFragment, which shows the plate the server holds for this driver.
            String orderId = take(driver);
            waitFor(() -> panel(first) instanceof WaitingDriverFragment);
            assertEquals("粤B12345", text(first, R.id.tv_cph_waiting));
            // Sharing from the waiting panel opens a chooser whose text ends with this order's
            // share link.
            click(first, R.id.ly_share_waiting);
            assertTrue(shared(first).endsWith("/home/weixin/shareorder?order_id=" + orderId));

            // Pickup and boarding bring InTheJourneyFragment; arrived and needPay then bring
            // WaitingPayment.
            driver.send("inPosition", "order_id", orderId, "state", "1");
            driver.send("gotOn", "order_id", orderId, "state", "1");
            waitFor(() -> panel(first) instanceof InTheJourneyFragment);
            driver.send("arrived", "order_id", orderId, "state", "1");
            driver.send("needPay", "order_id", orderId, "state", "1", "price", "0", "online", "1", "extra_price", "0");
            // The coupon text is waited on too, since the panel can show before its amounts load.
            waitFor(() -> panel(first) instanceof WaitingPayment && text(first, R.id.tv_pay_coupon).equals("-10"));

            // the app is ended and started again: nowOrder and orderState bring back the payment step
            app.close(first);
            // Stopping the socket too leaves the relaunch with no open connection, as after a real
            // restart.
            OkSocketUtils.stopSocket();
            MainActivity home = (MainActivity) app.launch();
            // The amount is matched by pattern because it depends on the fare the server computed.
            waitFor(() -> panel(home) instanceof WaitingPayment && text(home, R.id.btn_payment).matches("确认支付[0-9.]+元"));

            // The balance is topped up only now, so the balance payment succeeds.
            ServerAccess.topUp(app.server, PHONE, 100);
            click(home, R.id.btn_payment);
            // Paying brings the rating panel together with a RedDialog; tapping its image opens
            // the same share chooser.
            waitFor(() -> panel(home) instanceof DriverEvaluationFragment && ShadowDialog.getLatestDialog() instanceof RedDialog);
            ShadowDialog.getLatestDialog().findViewById(R.id.iv_red).performClick();
            // peek waits without taking the intent, which shared() then takes.
            waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
            assertTrue(shared(home).endsWith("/home/weixin/shareorder?order_id=" + orderId));
            // Submitting the rating with its default stars moves to ThanksEvaluationFragment.
            click(home, R.id.drive_submission);
            waitFor(() -> panel(home) instanceof ThanksEvaluationFragment);
        }
    }

    @Test
    public void aBookingWithoutATimeAsksForOne() {
        MainActivity home = signedIn();
        ((RadioButton) home.findViewById(R.id.rb_reservation)).setChecked(true);
        click(home, R.id.end_address);
        // Choosing a destination with a booking but no time is refused with a toast, and nothing
        // is started.
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void passengerBooksAheadAndADriverTakesTheBooking() throws Exception {
        try (TestApp.Peer driver = app.driver("13900000002")) {
            MainActivity home = signedIn();
            ((RadioButton) home.findViewById(R.id.rb_reservation)).setChecked(true);
            click(home, R.id.time_layout);
            // the next day on the day, hour and minute wheels: still ahead when the order goes
            AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
            // The wheel tagged 0 is the day; setValue does not call the change listener, so the
            // test calls it with old 0 and new 1, the next day.
            NumberPicker day = picker.getWindow().getDecorView().findViewWithTag(0);
            day.setValue(1);
            shadowOf(day).getOnValueChangeListener().onValueChange(day, 0, 1);
            picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // idle runs the work the confirm posted, so the time field is filled before it is
            // checked.
            TestApp.idle();
            assertFalse(text(home, R.id.time).isEmpty());

            hail(home);
            // A booking waits in WaitReceiptFragment rather than WaitResponseFragment, and once
            // taken shows ReservationsDriverFragment.
            waitFor(() -> panel(home) instanceof WaitReceiptFragment);
            take(driver);
            waitFor(() -> panel(home) instanceof ReservationsDriverFragment);
        }
    }

    @Test
    public void cancellingAfterTheDriverArrivedCostsAFeePaidFromTheBalance() throws Exception {
        try (TestApp.Peer driver = app.driver("13900000002")) {
            MainActivity home = signedIn();
            hail(home);
            String orderId = take(driver);
            driver.send("inPosition", "order_id", orderId, "state", "1");
            // The peer reads the inPosition message off its socket before the passenger acts.
            driver.read("inPosition");
            waitFor(() -> panel(home) instanceof WaitingDriverFragment);

            // Cancel, confirm the dialog, then pick a reason in CancelTripActivity.
            click(home, R.id.ly_qx_waiting);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_qr_curr).performClick();
            CancelTripActivity cancel = app.follow(home, CancelTripActivity.class);
            ((RadioButton) cancel.findViewById(R.id.radio1)).setChecked(true);
            click(cancel, R.id.confirm);
            // Cancelling after the driver arrived is charged: PayWindowDialog asks for 5.00.
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof PayWindowDialog);
            Dialog pay = ShadowDialog.getLatestDialog();
            assertEquals("5.00", ((TextView) pay.findViewById(R.id.tv_pay_money)).getText().toString());

            ServerAccess.topUp(app.server, PHONE, 100);
            pay.findViewById(R.id.btn_payment).performClick();
            waitFor(() -> !pay.isShowing());
            // Once the fee is paid, the dialog closes and the driver is sent waitingForMoney
            // carrying price 5.00.
            assertEquals("5.00", driver.read("waitingForMoney").getJSONObject("data").getString("price"));
        }
    }

    @Test
    public void waitTimeoutCancelsTheOrder() {
        MainActivity home = signedIn();
        hail(home);
        waitFor(() -> panel(home) instanceof WaitResponseFragment);

        // what WaitResponseFragment's ten-minute countdown posts at 00:00
        EventBus.getDefault().post(new EventMessage(0, "main"));
        // idle runs the event's handling, so the home is back on AddressFragment at once; the
        // server side finishes later, so nowOrder is polled until status 0.
        TestApp.idle();
        assertTrue(panel(home) instanceof AddressFragment);
        waitFor(() -> "0".equals(app.post("/home/Driver_center/nowOrder", TestApp.account()).getString("status")));
    }

    @Test
    public void signingInElsewhereLogsThePassengerOut() {
        MainActivity home = signedIn();
        // Signs the same phone in again outside the app, so the app's session is replaced and its
        // next request is refused with a SingleCurrency dialog.
        app.user(PHONE);
        hail(home);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SingleCurrency);

        // Confirming logs out: log_status goes false, the home finishes and MainActivity is
        // started again.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_qr_curr).performClick();
        assertFalse(SharedPreferencedUtils.getBoolean("log_status", true));
        assertTrue(home.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRequestRefusedForASignInElsewhereLeavesNoSpinner() {
        MainActivity home = signedIn();
        app.user(PHONE);
        click(home, R.id.my_order);
        // The refusal comes on MyOrderActivity's first request.
        MyOrderActivity orders = app.follow(home, MyOrderActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SingleCurrency);
        assertEquals("您的账号已在其他设备登录，请重新登录",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content_curr)).getText().toString());

        // Dismissing with tv_qx_curr must leave no loading dialog showing, and the list stays
        // open.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_qx_curr).performClick();
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof NewLoadingDialog && d.isShowing()));
        assertFalse(orders.isFinishing());
    }

    /** The passenger home from the launcher, signed in from the drawer, its start at the location. */
    private MainActivity signedIn() {
        MainActivity home = (MainActivity) app.launch();
        click(home, R.id.my_info);
        app.signIn(home, PHONE);
        // The start address is filled from the device location, so it is waited on before any
        // hail.
        waitFor(() -> text(home, R.id.start_address).equals("广东省深圳市福田区深南大道6008号"));
        return home;
    }

    /** The destination searched and picked, then the car called. */
    private void hail(MainActivity home) {
        // Types a query into the destination search, waits for results, picks the first; the home
        // then shows SelectCarFragment.
        click(home, R.id.end_address);
        EndAddressActivity end = app.follow(home, EndAddressActivity.class);
        type(end, R.id.et_out_car_end, "市民中心");
        ListView places = end.findViewById(R.id.rv_address);
        waitFor(() -> places.getAdapter().getCount() > 0);
        places.performItemClick(null, 0, 0);
        waitFor(() -> panel(home) instanceof SelectCarFragment);
        click(home, R.id.select_car_btn);
    }

    /** The driver takes the order offered to it; its id. */
    private static String take(TestApp.Peer driver) throws Exception {
        // The order id comes from the listenOrder offer and is echoed back in getOrder.
        String orderId = driver.read("listenOrder").getJSONObject("data").getString("id");
        driver.send("getOrder", "order_id", orderId, "oi_driveraddress", "22.5400,114.0500", "type", "single");
        return orderId;
    }

    /** The text handed to the share chooser that {@code from} opened. */
    private static String shared(Activity from) {
        // Takes the next started activity, which must be a chooser, and returns EXTRA_TEXT from
        // the intent it wraps.
        Intent chooser = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    private static Fragment panel(MainActivity home) {
        return fragment(home, R.id.main_frame);
    }
}
