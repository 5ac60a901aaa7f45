/*
 * Checks what a driver earns and how the driver is rated. Each test starts from one finished, paid
 * ride that paidRide builds between the driver and a passenger. The first test reads the ride's
 * price from orderInfo and follows it through the wallet, the balance log and a full withdrawal,
 * then confirms on the server that the balance is 0.00. The second test posts a 4-star evaluation
 * in two comment parts. It checks the rating on the home, the driver information page and the full
 * comments list, then checks today's entry in the online-time list.
 */
package com.miretia.mobiledev.jobs;

import static com.miretia.mobiledev.TestApp.click;
import static com.miretia.mobiledev.TestApp.text;
import static com.miretia.mobiledev.TestApp.waitFor;
import static com.miretia.mobiledev.TestApp.who;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.TestApp;
import com.miretia.mobiledev.ui.driver.DriverInformationActivity;
import com.miretia.mobiledev.ui.driver.DriversHomeActivity;
import com.miretia.mobiledev.ui.driver.FineBalanceActivity;
import com.miretia.mobiledev.ui.driver.PutForwardDriverActivity;
import com.miretia.mobiledev.ui.driver.WalletDriverActivity;
import com.miretia.mobiledev.ui.passenger.MoreCommentsActivity;
import com.miretia.mobiledev.ui.passenger.OnLineTimeDriver;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The driver's money (income, balance log, withdrawal) and reputation (ratings, online time). */
@RunWith(RobolectricTestRunner.class)
public class DriverMoneyTest {

    /**
     * Assigned in setUp and stopped in tearDown for each test.
     */
    private TestApp app;

    @Before
    public void setUp() {
        app = TestApp.start();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Reads a TextView inside the laid-out child at index. getChildAt counts only laid-out rows,
     * so callers first wait until getChildCount reaches the expected number.
     */
    static String row(RecyclerView list, int index, int id) {
        return ((TextView) list.getChildAt(index).findViewById(id)).getText().toString();
    }

    @Test
    public void driverSeesTheEarningsAndWithdrawsThem() throws Exception {
        JSONObject driver = app.signedInDriver("13900000002", "1");
        String order = app.paidRide(driver, app.user("13800000001"));
        // who(driver) adds further form fields that begin with a separator, so here it follows the
        // id field. Below, where it stands alone, substring(1) drops that first character.
        // oi_price is the expected balance throughout, since this one ride is the driver's only
        // income.
        String balance = app.post("/home/User_center/orderInfo", "id=" + order + who(driver)).getJSONObject("data").getString("oi_price");
        DriversHomeActivity home = (DriversHomeActivity) app.launch();

        click(home, R.id.myDriver_wallet);
        WalletDriverActivity wallet = app.follow(home, WalletDriverActivity.class);
        // The balance arrives after the wallet opens, so the test polls until it matches the
        // ride's price.
        waitFor(() -> text(wallet, R.id.tv_moneyWall).equals(balance));
        assertEquals(balance + "元", text(wallet, R.id.tv_incomeMoney));
        // The monthly view shows the same income, because the single ride was made during this
        // test.
        click(wallet, R.id.ly_month);
        assertEquals("本月收入", text(wallet, R.id.tv_income));
        assertEquals(balance + "元", text(wallet, R.id.tv_incomeMoney));

        click(wallet, R.id.ly_balanceWall);
        FineBalanceActivity log = app.follow(wallet, FineBalanceActivity.class);
        RecyclerView entries = log.findViewById(R.id.rv_Fine);
        // Exactly one log entry is expected: the credit from the single ride.
        waitFor(() -> entries.getChildCount() == 1);
        assertEquals("实时订单", row(entries, 0, R.id.tv_titleItFine));
        // Credits are shown with a leading plus, e.g. "+" followed by the price.
        assertEquals("+" + balance, row(entries, 0, R.id.tv_moneyItFine));
        assertEquals("可用余额 " + balance + "元", text(log, R.id.tv_avaMoneyFine));

        click(log, R.id.btn_putForwardFine);
        PutForwardDriverActivity withdraw = app.follow(log, PutForwardDriverActivity.class);
        waitFor(() -> text(withdraw, R.id.tv_name_putfor).equals("王师傅"));
        // The card number is typed first; tapping withdraw-all then fills in the whole balance as
        // the amount.
        TestApp.type(withdraw, R.id.et_cardNum_putfor, "6222020200001234567");
        click(withdraw, R.id.tv_txAll_putfor);
        assertEquals(balance, text(withdraw, R.id.tv_txMoney_putfor));
        click(withdraw, R.id.btn_tx_putfor);
        waitFor(withdraw::isFinishing);
        // The toast and the finished screen confirm the request, and the server then reports the
        // balance as 0.00.
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertEquals("0.00", app.post("/home/user_center/getBankUser", who(driver).substring(1))
                .getJSONObject("data").getString("balance"));
    }

    @Test
    public void driverReadsTheRatingsAndTheOnlineTime() throws Exception {
        JSONObject driver = app.signedInDriver("13900000002", "1");
        JSONObject passenger = app.user("13800000001");
        String order = app.paidRide(driver, passenger);
        // The comment goes in as two separate fields, content and text; the info page shows them
        // joined by a comma.
        app.post("/home/user_center/evaluate", "order_id=" + order + "&star=4&content=准时到达&text=车内整洁" + who(passenger));
        DriversHomeActivity home = (DriversHomeActivity) app.launch();
        // The home shows the single 4-star rating with one decimal and the 分 suffix, as 4.0分.
        waitFor(() -> text(home, R.id.tv_driv_branch).equals("4.0分"));

        click(home, R.id.myDriver_info);
        DriverInformationActivity info = app.follow(home, DriverInformationActivity.class);
        assertEquals("4.0分", text(info, R.id.tv_fraction));
        RecyclerView ratings = info.findViewById(R.id.rv_driver);
        waitFor(() -> ratings.getChildCount() == 1);
        assertEquals("王师傅", text(info, R.id.tv_name));
        assertEquals("1", text(info, R.id.tv_dan));
        assertEquals("准时到达,车内整洁", row(ratings, 0, R.id.tv_drivinf_content));
        click(info, R.id.tv_more);
        MoreCommentsActivity more = app.follow(info, MoreCommentsActivity.class);
        RecyclerView all = more.findViewById(R.id.rv_more);
        waitFor(() -> all.getChildCount() == 1);
        assertEquals("4.0", row(all, 0, R.id.fenshu_drivinf));

        // The online-time entry is clicked on home, which is passed to follow as the screen that
        // starts the list.
        click(home, R.id.ly_online_time);
        OnLineTimeDriver online = app.follow(home, OnLineTimeDriver.class);
        RecyclerView days = online.findViewById(R.id.rv_online);
        waitFor(() -> days.getChildCount() == 1);
        // The single row carries today's date in ISO form, since the driver was online only during
        // this test.
        assertEquals(LocalDate.now().toString(), row(days, 0, R.id.tv_data));
        // The online time is only seconds long, so the pattern accepts 00:00:00 through 00:00:09.
        assertTrue(row(days, 0, R.id.tv_time).matches("00:00:0\\d"));
    }
}
