/*
 * Runs the passenger's order list end to end under Robolectric, against the server that TestApp
 * starts, with a driver peer on the order socket where a ride is needed. Each test signs in, puts
 * one order into a state (billed but unpaid, waiting for a driver, or cancelled), opens
 * MyOrderActivity from the home, and checks both the first row and the screen a tap on it opens.
 * After each UI step, what the server stores is read back through order(), balance() or the order
 * list endpoint, so each screen assertion is paired with server state.
 */
package com.miretia.mobiledev.jobs;

import static com.miretia.mobiledev.TestApp.account;
import static com.miretia.mobiledev.TestApp.click;
import static com.miretia.mobiledev.TestApp.clickItem;
import static com.miretia.mobiledev.TestApp.fragment;
import static com.miretia.mobiledev.TestApp.settle;
import static com.miretia.mobiledev.TestApp.text;
import static com.miretia.mobiledev.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.TestApp;
import com.miretia.mobiledev.model.EndAddressAcBean;
import com.miretia.mobiledev.ui.fragment.CloseFragment;
import com.miretia.mobiledev.ui.fragment.CompletedFragment;
import com.miretia.mobiledev.ui.fragment.SelectCarFragment;
import com.miretia.mobiledev.ui.fragment.WaitResponseFragment;
import com.miretia.mobiledev.ui.fragment.WaitingPayment;
import com.miretia.mobiledev.ui.passenger.AbcPayActivity;
import com.miretia.mobiledev.ui.passenger.CompletedActivity;
import com.miretia.mobiledev.ui.passenger.CostQuestionActivity;
import com.miretia.mobiledev.ui.passenger.MainActivity;
import com.miretia.mobiledev.ui.passenger.MyOrderActivity;
import com.miretia.mobiledev.ui.passenger.WvActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Locale;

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
 * My orders: an owed fare paid from the list (Alipay and the bank leave it owed), the finished ride
 * rated, then deleted; orders by their state.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {

    /**
     * signIn and topUp both key on this phone, so the balance lands on the signed-in account.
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
    public void passengerPaysWhatIsOwedRatesTheRideAndDeletesIt() throws IOException {
        // The account starts with 100; the 10 coupon below brings the charge down to fare minus
        // 10.
        MainActivity home = signedIn(100);
        String orderId = rideBilledButUnpaid(home);
        // The fare is read from the server, not fixed here: needPay sends a price of 0, and the
        // amount asserted is what the server stores as oi_discount_price.
        double fare = order(orderId).getDoubleValue("oi_discount_price");

        MyOrderActivity orders = myOrders(home);
        // While the fare is owed the row reads 未完成, and a tap opens the payment screen rather than
        // the details.
        assertEquals("未完成", rowText(orders, R.id.tv_order_status));
        CostQuestionActivity cost = open(orders, CostQuestionActivity.class);
        assertEquals("-10元", text(cost, R.id.tv_coupon_money));
        // The label concatenates a double, so a fare of 30.0 gives "确认支付20.0元", not "20元".
        assertEquals("确认支付" + (fare - 10) + "元", text(cost, R.id.btn_cost));
        // The ali option does not complete here: the app toasts 订单未支付 after a server round trip,
        // hence waitFor, and the order stays at state 3.
        click(cost, R.id.rb_cost_ali);
        click(cost, R.id.btn_cost);
        waitFor(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3", order(orderId).getString("oi_state"));
        // rb_cost_blan pays from the balance; the screen finishes only once that payment succeeds.
        click(cost, R.id.rb_cost_blan);
        click(cost, R.id.btn_cost);
        waitFor(cost::isFinishing);
        // Balance is 100 minus (fare minus 10), which is 110 minus fare; a fare of 30 leaves
        // 80.00, in the two-decimal form the server returns.
        assertEquals(String.format(Locale.ROOT, "%.2f", 110 - fare), balance());

        // The list is brought back to the foreground so it reloads and the row shows the paid
        // state before the next tap.
        app.resume(orders);
        settle();
        assertEquals("已完成", rowText(orders, R.id.tv_order_status));
        // A paid order opens CompletedActivity with CompletedFragment, which shows the full fare
        // rather than the discounted charge.
        CompletedActivity completed = open(orders, CompletedActivity.class);
        assertTrue(fragment(completed, R.id.fl_completed) instanceof CompletedFragment);
        assertEquals(String.format(Locale.ROOT, "%.2f", fare), text(completed, R.id.tv_pay_big_money));
        // Submitting the rating dialog without touching the stars stores 5 as oi_p2dstar.
        click(completed, R.id.ly_comment);
        ShadowDialog.getLatestDialog().findViewById(R.id.drive_submission).performClick();
        waitFor(completed::isFinishing);
        assertEquals(5, order(orderId).getIntValue("oi_p2dstar"));

        app.resume(orders);
        settle();
        deleteRow(orders);
        settle();
        // Both the adapter and the server's first page must be empty, so the delete reached the
        // server and the list was redrawn.
        assertEquals(0, ((SwipeMenuRecyclerView) orders.findViewById(R.id.order_rv)).getAdapter().getItemCount());
        assertTrue(app.post("/home/user_center/newOrderList", account() + "&page=1").getJSONArray("data").isEmpty());
    }

    @Test
    public void aBalanceShortOfTheFareShowsTheServersAnswerAndLeavesTheFareOwed() throws IOException {
        MainActivity home = signedIn(0);
        String orderId = rideBilledButUnpaid(home);
        CostQuestionActivity cost = open(myOrders(home), CostQuestionActivity.class);
        // With a zero balance, the first tap on the option checked when the screen opens must
        // fail: toast shown, screen still open, state 3 and balance 0.00.
        click(cost, R.id.btn_cost);
        settle();
        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast());
        assertFalse(cost.isFinishing());
        assertEquals("3", order(orderId).getString("oi_state"));
        assertEquals("0.00", balance());

        click(cost, R.id.rb_cost_abc);
        click(cost, R.id.btn_cost);
        // The bank option goes through AbcPayActivity to WvActivity, whose WebView is given an
        // abcPage URL on the test server's HTTP port.
        WvActivity bank = app.follow(app.follow(cost, AbcPayActivity.class), WvActivity.class);
        String page = shadowOf((WebView) bank.findViewById(R.id.wv_details)).getLastLoadedUrl();
        assertTrue(page, page.startsWith("http://127.0.0.1:" + app.server.httpPort() + "/home/payment/abcPage?"));
        // The page is fetched over HTTP because the shadow WebView only records the URL; its text
        // must say the bank payment is not completed, and the order stays owed.
        try (InputStream in = new URL(page).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("农行支付未完成"));
        }
        assertEquals("3", order(orderId).getString("oi_state"));
    }

    @Test
    public void anUnfinishedOrderGoesBackToTheHomeAndCannotBeDeletedAClosedOneShowsWhereItWent() {
        MainActivity home = signedIn(0);
        // No driver peer is open, so the order stays in WaitResponseFragment.
        callCar(home);
        waitFor(() -> fragment(home, R.id.main_frame) instanceof WaitResponseFragment);
        MyOrderActivity orders = myOrders(home);
        // An unfinished order is refused with the 未完成订单不可删除 dialog instead of being removed.
        deleteRow(orders);
        assertEquals("未完成订单不可删除", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content_curr)).getText());
        ShadowDialog.getLatestDialog().dismiss();
        // Tapping an unfinished order finishes the list and returns to the home, where the live
        // order is shown.
        clickItem(orders, R.id.order_rv, 0);
        settle();
        assertTrue(orders.isFinishing());

        // The id comes from the server's list because no peer read it off the socket.
        String id = app.post("/home/user_center/newOrderList", account() + "&page=1").getJSONArray("data").getJSONObject(0).getString("id");
        // Cancels the order on the server directly, so the reopened list must pick up the closed
        // state.
        app.post("/home/order_user/reasonOfCancellation", account() + "&order_id=" + id + "&content=行程改变");
        MyOrderActivity again = myOrders(home);
        assertEquals("已关闭", rowText(again, R.id.tv_order_status));
        // A closed order opens CompletedActivity with CloseFragment, showing 实时订单 for a ride
        // called now and the destination name that callCar posted.
        CompletedActivity closed = open(again, CompletedActivity.class);
        assertTrue(fragment(closed, R.id.fl_completed) instanceof CloseFragment);
        assertEquals("实时订单", text(closed, R.id.tv_time));
        assertEquals("深圳市民中心", text(closed, R.id.tv_end_address));
    }

    /**
     * The top-up is made after sign-in, on the server, so the app learns the balance only from its
     * own requests.
     */
    private MainActivity signedIn(double balance) {
        MainActivity home = (MainActivity) app.launch();
        click(home, R.id.my_info);
        app.signIn(home, PHONE);
        ServerAccess.topUp(app.server, PHONE, balance);
        return home;
    }

    /** The end address picked on the home, then the car called. */
    private static void callCar(MainActivity home) {
        // The destination is posted only once the start address has been filled from the location,
        // so the home has both ends.
        waitFor(() -> !text(home, R.id.start_address).isEmpty());
        // Posting the bean on EventBus skips the search screen; its name is the end address a
        // closed order later shows.
        EventBus.getDefault().post(new EndAddressAcBean(3, "addFr", "114.0850,22.5470", "深圳市民中心"));
        waitFor(() -> fragment(home, R.id.main_frame) instanceof SelectCarFragment);
        // settle lets SelectCarFragment finish loading before select_car_btn is tapped.
        settle();
        click(home, R.id.select_car_btn);
    }

    private MyOrderActivity myOrders(MainActivity home) {
        click(home, R.id.my_order);
        MyOrderActivity orders = app.follow(home, MyOrderActivity.class);
        settle();
        return orders;
    }

    /** The screen a tap on the first order opens. */
    private <T extends Activity> T open(MyOrderActivity orders, Class<T> type) {
        // settle runs twice: first so the tap's start request goes out, then so the new screen
        // loads its data.
        clickItem(orders, R.id.order_rv, 0);
        settle();
        T screen = app.follow(orders, type);
        settle();
        return screen;
    }

    /** The passenger calls a car on the home; a driver on duty takes the ride to the destination and bills it. */
    private String rideBilledButUnpaid(MainActivity home) throws IOException {
        // The peer is closed when the method returns, after it has billed the ride, and the order
        // stays owed.
        try (TestApp.Peer car = app.driver("13900000002")) {
            String driverId = car.driverId;
            callCar(home);
            // The order is offered to the peer on listenOrder; its id is sent with every later
            // message.
            String id = car.read("listenOrder").getJSONObject("data").getString("id");
            // Each message moves the ride one step: accepted, at the pickup, passenger on board,
            // arrived, then billed.
            car.send("getOrder", "order_id", id, "driver_id", driverId, "oi_driveraddress", "22.5400,114.0500", "type", "single");
            car.send("inPosition", "order_id", id, "state", "1");
            car.send("gotOn", "order_id", id, "state", "1");
            car.send("arrived", "order_id", id, "driver_id", driverId, "state", "1");
            car.send("needPay", "order_id", id, "driver_id", driverId, "state", "1", "price", "0", "online", "1", "extra_price", "0");
            // The method returns only once the home shows WaitingPayment, so callers find the
            // order owed.
            waitFor(() -> fragment(home, R.id.main_frame) instanceof WaitingPayment);
            return id;
        }
    }

    /** A swipe that opens the row's menu, then a tap on 删除. */
    private static void deleteRow(MyOrderActivity orders) {
        // The row is taken before the menu opens so that computeScroll and the search run on the
        // same view.
        View row = TestApp.row(orders, R.id.order_rv, 0);
        ((SwipeMenuRecyclerView) orders.findViewById(R.id.order_rv)).smoothOpenRightMenu(0);
        // Idling the main looper for a second lets the smooth open run to its end; computeScroll
        // then applies the scroller's final position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.computeScroll();
        // The 删除 text view may not hold the listener itself, so the loop climbs to the nearest
        // ancestor that does.
        View delete = find(row, "删除");
        while (!delete.hasOnClickListeners()) {
            delete = (View) delete.getParent();
        }
        delete.performClick();
    }

    /**
     * Depth-first search for the first TextView whose text equals the string; contentEquals
     * compares characters, so styled text matches too, and null means no match anywhere below.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String rowText(MyOrderActivity orders, int id) {
        return ((TextView) TestApp.row(orders, R.id.order_rv, 0).findViewById(id)).getText().toString();
    }

    /** The order as the server stores it, read as the app reads its details. */
    private JSONObject order(String id) {
        // Uses the same newOrderInfo endpoint the app reads, and returns its data.orderinfo
        // object.
        return app.post("/home/user_center/newOrderInfo", account() + "&order_id=" + id).getJSONObject("data").getJSONObject("orderinfo");
    }

    private String balance() {
        // The balance as the string the server sends, compared against two-decimal values.
        return app.post("/home/user_center/passengerBalance", account()).getString("data");
    }
}
