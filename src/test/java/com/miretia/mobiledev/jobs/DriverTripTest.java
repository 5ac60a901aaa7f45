/*
 * Runs the driver's trip screens against a passenger Peer on the same server. The first test takes
 * a real-time order through placement, the three slide steps and a bill with 2.01 added. It then
 * pays from the passenger's topped-up balance, returns to listening and checks that the wallet
 * holds the total. The second test turns a copy of RIDE_NOW into an order one hour ahead, grabs
 * it, starts it and cancels it as the driver. The third uses paidRide to check that the finished
 * ride appears in the trip history with the same fare in its cost details.
 */
package com.miretia.mobiledev.jobs;

import static com.miretia.mobiledev.TestApp.RIDE_NOW;
import static com.miretia.mobiledev.TestApp.click;
import static com.miretia.mobiledev.TestApp.slide;
import static com.miretia.mobiledev.TestApp.text;
import static com.miretia.mobiledev.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.TestApp;
import com.miretia.mobiledev.ui.driver.AppointmentDriverActivity;
import com.miretia.mobiledev.ui.driver.ConfirmationBillActivity;
import com.miretia.mobiledev.ui.driver.DetailsCostDriverActivity;
import com.miretia.mobiledev.ui.driver.DriverMainActivity;
import com.miretia.mobiledev.ui.driver.DriversHomeActivity;
import com.miretia.mobiledev.ui.driver.EndTripOrderDriverActivity;
import com.miretia.mobiledev.ui.driver.EndjourneyDrivActivity;
import com.miretia.mobiledev.ui.driver.ItineraryDetailsActivity;
import com.miretia.mobiledev.ui.driver.OrderDriverActivity;
import com.miretia.mobiledev.ui.driver.WalletDriverActivity;

import java.math.BigDecimal;

import backend.ServerAccess;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The driver's trip, from the grabbed order through the bill to listening again; reservations, cancel, history. */
@RunWith(RobolectricTestRunner.class)
public class DriverTripTest {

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
    public void driverCarriesARideToThePaymentAndListensAgain() throws Exception {
        app.signedInDriver("13900000002", "1");
        JSONObject passenger = app.user("13800000001");
        // The home returned by onDuty is the screen from which the grabbed order's trip screen is
        // followed below.
        DriversHomeActivity home = (DriversHomeActivity) app.onDuty();
        try (TestApp.Peer rider = new TestApp.Peer(app, passenger)) {
            rider.send("placeOrder", RIDE_NOW);
            TestApp.grab();
            // The order id comes from the passenger's getOrder message, which the passenger reads
            // after the driver has grabbed the order.
            String orderId = rider.read("getOrder").getJSONObject("data").getString("order_id");
            DriverMainActivity trip = app.follow(home, DriverMainActivity.class);

            // Each slide moves the trip one step, and the passenger reads the matching message
            // before the next slide: inPosition, then gotOn, then arrived.
            slide(trip, R.id.view_slide);
            rider.read("inPosition");
            // The test polls for the new button label before sliding again, so the slides do not
            // run ahead of the screen.
            waitFor(() -> text(trip, R.id.btn_driverStatus).equals("＞＞＞ 接到乘客"));
            slide(trip, R.id.view_slide);
            rider.read("gotOn");
            waitFor(() -> text(trip, R.id.title).equals("送乘客"));
            // The third slide asks for confirmation in an AlertDialog. Its positive button is
            // clicked, and idle lets the queued work run before arrived is read.
            slide(trip, R.id.view_slide);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TestApp.idle();
            rider.read("arrived");

            ConfirmationBillActivity bill = app.follow(trip, ConfirmationBillActivity.class);
            String fare = text(bill, R.id.et_confirMoney);
            // BigDecimal keeps the sum exact; a fare of 18.50 gives a total of 20.51. That total
            // is the string both the passenger's needPay price and the end screen must show.
            String total = new BigDecimal(fare).add(new BigDecimal("2.01")).toString();
            TestApp.type(bill, R.id.et_additional_money, "2.01");
            click(bill, R.id.btn_conCollectMon);
            assertEquals(total, rider.read("needPay").getJSONObject("data").getString("price"));
            EndjourneyDrivActivity end = app.follow(bill, EndjourneyDrivActivity.class);
            assertEquals("等待乘客支付", text(end, R.id.tv_end_state));
            assertEquals(total, text(end, R.id.tv_end_money));

            // A top-up of 100 lets the travel_card payment succeed. The payment is posted as the
            // passenger, not through the driver's screens.
            ServerAccess.topUp(app.server, "13800000001", 100);
            app.post("/home/payment/PayOrder", "paytype=travel_card&orderId=" + orderId + TestApp.who(passenger));
            // The end screen changes to 收款成功 once the payment is seen, so the test polls for it.
            waitFor(() -> text(end, R.id.tv_end_state).equals("收款成功"));
            click(end, R.id.btn_end_listen);
            // Listening again finishes the trip, bill and end screens together.
            assertTrue(trip.isFinishing() && bill.isFinishing() && end.isFinishing());
            rider.send("placeOrder", RIDE_NOW);
            // A fresh order is placed to show that the driver is listening again; a dialog must
            // appear showing it.
            waitFor(() -> ShadowDialog.getLatestDialog().isShowing()); // the next order is offered

            click(home, R.id.myDriver_wallet);
            WalletDriverActivity wallet = app.follow(home, WalletDriverActivity.class);
            // The wallet balance equals the total, including the extra 2.01.
            waitFor(() -> text(wallet, R.id.tv_moneyWall).equals(total));
            assertEquals(total + "元", text(wallet, R.id.tv_incomeMoney));
        }
    }

    @Test
    public void driverGrabsAReservationSetsOutAndCancelsTheTrip() throws Exception {
        app.signedInDriver("13900000002", "1");
        JSONObject passenger = app.user("13800000001");
        DriversHomeActivity home = (DriversHomeActivity) app.onDuty();
        try (TestApp.Peer rider = new TestApp.Peer(app, passenger)) {
            // Cloning leaves the shared RIDE_NOW array unchanged for the other tests.
            String[] reservation = RIDE_NOW.clone();
            // Indexes 11 and 13 are value slots in RIDE_NOW's key, value pairs. Here they get 2
            // and a time one hour ahead.
            reservation[11] = "2";
            // currentTimeMillis / 1000 gives Unix seconds, and adding 3600 moves the time one hour
            // on.
            reservation[13] = String.valueOf(System.currentTimeMillis() / 1000 + 3600);
            rider.send("placeOrder", reservation);
            TestApp.grab();
            rider.read("getOrder");
            // This grabbed order opens the appointment screen rather than the trip. Sliding there
            // starts the trip and finishes the appointment screen.
            AppointmentDriverActivity appointment = app.follow(home, AppointmentDriverActivity.class);
            slide(appointment, R.id.view_slide);
            DriverMainActivity trip = app.follow(appointment, DriverMainActivity.class);
            assertTrue(appointment.isFinishing());

            click(trip, R.id.tv_right);
            ItineraryDetailsActivity details = app.follow(trip, ItineraryDetailsActivity.class);
            assertEquals("预约订单", text(details, R.id.tv_itinearStatus));
            click(details, R.id.ly_itinerCancel);
            // Cancelling shows a dialog whose text must start with the passenger-waiting warning;
            // clicking tv_qr_curr goes on with the cancel.
            TextView warning = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content_curr);
            assertTrue(warning.getText().toString().startsWith("乘客正在等待您的到来"));
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_qr_curr).performClick();
            // The passenger's cancelOrder message names the driver as the side that cancelled.
            assertEquals("driver", rider.read("cancelOrder").getJSONObject("data").getString("by"));
            waitFor(details::isFinishing);
            // Cancelling finishes both the details screen and the trip screen, and a toast reports
            // success.
            assertTrue(trip.isFinishing());
            assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void finishedRideShowsInTheTripsWithItsFare() throws Exception {
        JSONObject driver = app.signedInDriver("13900000002", "1");
        // paidRide prepares the finished, paid order before the home is launched, so the history
        // list is expected to hold exactly one row.
        app.paidRide(driver, app.user("13800000001"));
        DriversHomeActivity home = (DriversHomeActivity) app.launch();
        click(home, R.id.myDriver_order);
        OrderDriverActivity orders = app.follow(home, OrderDriverActivity.class);
        RecyclerView list = orders.findViewById(R.id.driver_rv_order);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("深南大道6008号", ((TextView) list.getChildAt(0).findViewById(R.id.tv_order_startAddress)).getText().toString());
        // Tapping the row view opens its finished-order screen.
        TestApp.tap(list.getChildAt(0));
        EndTripOrderDriverActivity end = app.follow(orders, EndTripOrderDriverActivity.class);
        waitFor(() -> text(end, R.id.end_tv_weiwancheng_status).equals("已支付"));
        // The fare read here is compared with the cost details screen opened next.
        String fare = text(end, R.id.end_tv_weiwancheng_money);
        assertEquals("实时订单", text(end, R.id.tv_end_status));
        click(end, R.id.end_tv_yiwen);
        DetailsCostDriverActivity cost = app.follow(end, DetailsCostDriverActivity.class);
        assertEquals(fare, text(cost, R.id.detadriv_tv_money));
        assertEquals("实时订单", text(cost, R.id.tv_order_type));
    }
}
