/*
 * Books an intercity trip on the passenger home's third tab and pays it from the passenger's
 * balance. The shared helper signs in, tops up the given balance and picks start and end places,
 * tomorrow's date, the 09:00 slot, two adults and a child, and the first coupon. It then submits
 * and waits for the wait-pay fragment. With 200, the 140.00 fare is paid, 60.00 remains, and the
 * order appears among the intercity orders as 待分配 with balance payment. With 100, the payment
 * fails and the balance stays at 100.00.
 */
package com.miretia.mobiledev.jobs;

import static com.miretia.mobiledev.TestApp.account;
import static com.miretia.mobiledev.TestApp.click;
import static com.miretia.mobiledev.TestApp.clickItem;
import static com.miretia.mobiledev.TestApp.pick;
import static com.miretia.mobiledev.TestApp.text;
import static com.miretia.mobiledev.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.TestApp;
import com.miretia.mobiledev.ui.fragment.CjWaitPayFragment;
import com.miretia.mobiledev.ui.passenger.CjOrderDetailsActivity;
import com.miretia.mobiledev.ui.passenger.CjPayResultActivity;
import com.miretia.mobiledev.ui.passenger.MainActivity;
import com.miretia.mobiledev.ui.passenger.MyCjOrderActivity;

import java.util.Calendar;

import backend.ServerAccess;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An intercity seat booked on the home's 城际 tab, paid, and found again in the intercity orders. */
@RunWith(RobolectricTestRunner.class)
public class IntercityTest {

    /**
     * The passenger phone used for sign-in and the top-up in the helper.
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
    public void passengerBooksASeatWithTheCouponPaysFromTheBalanceAndFindsTheOrder() {
        MainActivity home = bookTwoAdultsAndAChildWithTheCoupon(200);
        // With the coupon applied, the fare is 140, and the pay button shows it with two decimals.
        assertEquals("140", text(home, R.id.cj_tv10));
        assertEquals("确认支付140.00元", text(home, R.id.btn_payment));

        click(home, R.id.btn_payment);
        CjPayResultActivity result = payResult(home);
        assertEquals("下单成功", text(result, R.id.cjpayresult_tv));
        assertEquals("2成人 1儿童", text(result, R.id.cjpayresult_tv5));
        // The result screen shows the coupon's 10 元 next to the 140.00 元 paid.
        assertEquals("10 元", text(result, R.id.cjpayresult_tv7));
        assertEquals("140.00 元", text(result, R.id.cjpayresult_tv8));
        // The top-up of 200 less the 140.00 fare leaves 60.00.
        assertEquals("60.00", app.post("/home/user_center/passengerBalance", account()).getString("data"));
        click(result, R.id.cjpayresult_btn);

        click(home, R.id.my_order2);
        MyCjOrderActivity orders = app.follow(home, MyCjOrderActivity.class);
        // settle lets the order list finish loading before its first row is clicked.
        TestApp.settle();
        clickItem(orders, R.id.order_rv, 0);
        CjOrderDetailsActivity details = app.follow(orders, CjOrderDetailsActivity.class);
        // The paid order waits as 待分配, showing the places chosen in the helper.
        assertEquals("待分配", text(details, R.id.cjorder_tv));
        assertEquals("深圳市市民中心", text(details, R.id.cjorder_tv2));
        assertEquals("广州市广州塔", text(details, R.id.cjorder_tv3));
        assertEquals("140.00 元", text(details, R.id.cjorder_tv8));
        assertEquals("余额支付", text(details, R.id.cjorder_tv9));
    }

    @Test
    public void aBalanceShortOfTheFareShowsThePaymentFailedAndLeavesTheOrderUnpaid() {
        MainActivity home = bookTwoAdultsAndAChildWithTheCoupon(100);
        click(home, R.id.btn_payment);
        CjPayResultActivity result = payResult(home);
        // With 100 against the 140.00 fare, the payment fails, the button offers to pay again, and
        // the balance is not touched.
        assertEquals("支付失败", text(result, R.id.cjpayresult_tv));
        assertEquals("重新支付", text(result, R.id.cjpayresult_btn));
        assertEquals("100.00", app.post("/home/user_center/passengerBalance", account()).getString("data"));
    }

    /** Signed in with this balance, the 城际 tab filled in (tomorrow 09:00, two adults, a child, the coupon) and submitted. */
    private MainActivity bookTwoAdultsAndAChildWithTheCoupon(double balance) {
        // The home is launched before sign-in, which goes through the my_info entry.
        MainActivity home = (MainActivity) app.launch();
        click(home, R.id.my_info);
        app.signIn(home, PHONE);
        // The top-up comes after sign-in, with the amount each test passes in.
        ServerAccess.topUp(app.server, PHONE, balance);

        ((TabLayout) home.findViewById(R.id.main_tl)).getTabAt(2).select();
        // Tab 2 is selected first; the test waits until its start city shows 深圳市 before choosing
        // places.
        waitFor(() -> text(home, R.id.cj_tv1).equals("深圳市"));
        click(home, R.id.cj_tv2);
        choosePlace(app.follow(home), R.id.startaddress_address, R.id.startaddress_rv, "市民中心");
        click(home, R.id.cj_tv4);
        choosePlace(app.follow(home), R.id.endaddress_address, R.id.endaddress_rv, "广州塔");
        // With both places set, cj_tv10 shows 60; after the passengers and the coupon are set, it
        // shows 140.
        waitFor(() -> text(home, R.id.cj_tv10).equals("60"));
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        click(home, R.id.cj_tv5);
        // Calendar.MONTH is zero-based and is passed to pick unchanged.
        pick(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        click(home, R.id.cj_tv11);
        // Index 1 of the time list gives 09:00, which is checked at once.
        pick(1);
        assertEquals("09:00", text(home, R.id.cj_tv11));
        click(home, R.id.cj_ll2);
        // The values 2 and 1 give the 2成人 1儿童 shown later on the result screen.
        pick(2, 1);

        click(home, R.id.cj_ll3);
        // follow without a class gives the coupon screen, and returnResult sends the chosen coupon
        // back to home.
        Activity coupons = app.follow(home);
        TestApp.settle();
        clickItem(coupons, R.id.rv_coupon, 0);
        app.returnResult(home, coupons);
        click(home, R.id.cj_btn);
        // Submitting replaces the home's fragment container with the wait-pay fragment, which
        // holds the pay button.
        waitFor(() -> TestApp.fragment(home, R.id.fragment) instanceof CjWaitPayFragment);
        return home;
    }

    /** Types the place into an address screen and taps the first place found. */
    private static void choosePlace(Activity screen, int inputId, int listId, String place) {
        TestApp.type(screen, inputId, place);
        // Search results arrive after typing, so the first place is clicked only once the list has
        // an adapter.
        waitFor(() -> ((RecyclerView) screen.findViewById(listId)).getAdapter() != null);
        clickItem(screen, listId, 0);
    }

    private CjPayResultActivity payResult(Activity home) {
        // Paying starts the result screen; the test waits until it is queued, then follows it and
        // lets it settle.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        CjPayResultActivity result = app.follow(home, CjPayResultActivity.class);
        TestApp.settle();
        return result;
    }
}
