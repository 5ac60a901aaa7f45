/*
 * Drives the driver side in one Robolectric run. A signed-in driver's home is checked, and the
 * listening mode is switched to real-time and read back from the server's getOrderPattern
 * endpoint. The driver then goes on duty, and a passenger Peer places an order that the driver
 * accepts from the offer dialog. setUp gives each test a fresh TestApp and tearDown stops it, so
 * nothing carries from one test to the next.
 */
package com.miretia.mobiledev.jobs;

import static com.miretia.mobiledev.TestApp.click;
import static com.miretia.mobiledev.TestApp.row;
import static com.miretia.mobiledev.TestApp.text;
import static com.miretia.mobiledev.TestApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.TestApp;
import com.miretia.mobiledev.ui.dialog.DistributeLeafletsDialog;
import com.miretia.mobiledev.ui.driver.DriverMainActivity;
import com.miretia.mobiledev.ui.driver.ModeSetActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A driver takes real-time orders only, goes on duty, and takes the order a passenger places. */
@RunWith(RobolectricTestRunner.class)
public class DriverHomeTest {

    /**
     * Assigned in setUp before the test runs and stopped in tearDown after it.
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

    @Test
    public void driverGoesOnDutyAndTakesAPassengersOrder() throws Exception {
        // Sign-in happens before launch, so the launched home already shows the driver's name and
        // the list checked below.
        app.signedInDriver("13900000002", "2");
        Activity home = app.launch();
        // The name is filled in after launch, so the check polls with waitFor instead of asserting
        // at once.
        waitFor(() -> text(home, R.id.tv_driv_name).equals("王师傅"));
        // Row 1 of driver_rv carries the audit status title.
        assertEquals("审核通过", ((TextView) row(home, R.id.driver_rv, 1).findViewById(R.id.tvItemDr_title)).getText().toString());

        click(home, R.id.iv_mode);
        ModeSetActivity mode = app.follow(home, ModeSetActivity.class);
        // Waiting until the all option shows as checked makes sure the current mode has loaded
        // before the real-time choice is clicked.
        waitFor(() -> ((RadioButton) mode.findViewById(R.id.radioButton_all)).isChecked());
        click(mode, R.id.radioButton_realTime);
        click(mode, R.id.btn_mode_ti);
        // Confirming finishes the mode screen, and only after that is the stored pattern read
        // back.
        waitFor(mode::isFinishing);
        // After the real-time choice, the server reports di_listentype as 1.
        assertEquals(1, app.post("/home/driver_center/getOrderPattern", TestApp.account()).getJSONObject("data").getIntValue("di_listentype"));
        // Home is resumed so it is the active screen again before the on-duty button is clicked.
        app.resume(home);

        click(home, R.id.btn_outCar);
        // Going on duty shows the listening panel and hides the on-duty button.
        waitFor(() -> home.findViewById(R.id.rl_homeListens).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.btn_outCar).getVisibility());

        // try-with-resources closes the passenger peer even when an assertion fails.
        try (TestApp.Peer passenger = new TestApp.Peer(app, app.user("13800000001"))) {
            // Arguments come in key, value pairs; is_now 1 with reservation_time 0 asks for a
            // real-time order, matching the mode just chosen.
            passenger.send("placeOrder", "start_address", "深南大道6008号", "end_address", "深圳市民中心",
                    "start_logandlat", "114.0579,22.5431", "end_logandlat", "114.0850,22.5470", "cartype", "2",
                    "is_now", "1", "reservation_time", "0", "day", "1", "start_time", "0", "coupon_id", "");
            // This id from the placeOrder reply is compared later with the id the trip screen
            // receives.
            String orderId = passenger.read("placeOrder").getJSONObject("data").getString("order_id");

            // Both checks are needed: the latest dialog must be the offer dialog and must be
            // showing before it is cast and read.
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof DistributeLeafletsDialog
                    && ShadowDialog.getLatestDialog().isShowing());
            DistributeLeafletsDialog offer = (DistributeLeafletsDialog) ShadowDialog.getLatestDialog();
            assertEquals("出租车 实时", ((TextView) offer.findViewById(R.id.tv_dia_carMode)).getText().toString());
            assertEquals("深圳市民中心", ((TextView) offer.findViewById(R.id.tv_dia_endAddress)).getText().toString());
            // Confirming the offer leads to DriverMainActivity, which await waits for from home.
            offer.findViewById(R.id.car_dia_confirm).performClick();

            DriverMainActivity trip = app.await(home, DriverMainActivity.class);
            assertEquals(orderId, trip.getIntent().getStringExtra("orderIDID"));
            assertEquals("接乘客", text(trip, R.id.title));
            // The passenger's getOrder message carries the accepting driver's plate and name.
            JSONObject taken = passenger.read("getOrder").getJSONObject("data");
            assertEquals("粤B12345", taken.getString("di_vehnum"));
            assertEquals("王师傅", taken.getString("name"));
        }
    }
}
