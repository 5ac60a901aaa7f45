/*
 * Walks a driver through the car list, starting from one registered car. The add dialog opens the
 * form, every field and all six photos are filled in, and submitting leads to the audit screen.
 * Back on the list, the new car is made current and the first car is deleted from its
 * audit-success screen. The server's myCar list must then hold only the new car, marked current
 * and carrying its region code. The helpers count, plate and current read the list's adapter and
 * rows.
 */
package com.miretia.mobiledev.jobs;

import static com.miretia.mobiledev.TestApp.click;
import static com.miretia.mobiledev.TestApp.photo;
import static com.miretia.mobiledev.TestApp.pick;
import static com.miretia.mobiledev.TestApp.pickDate;
import static com.miretia.mobiledev.TestApp.row;
import static com.miretia.mobiledev.TestApp.text;
import static com.miretia.mobiledev.TestApp.type;
import static com.miretia.mobiledev.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.TestApp;
import com.miretia.mobiledev.ui.driver.CarAuditSuccessActivity;
import com.miretia.mobiledev.ui.driver.NewAddingVehiclesDriverActivity;
import com.miretia.mobiledev.ui.driver.VehicleAuditDriverActivity;
import com.miretia.mobiledev.ui.driver.VehicleInformationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A driver lists the cars, adds a taxi, makes it the current car and deletes the first one. */
@RunWith(RobolectricTestRunner.class)
public class DriverVehiclesTest {

    /**
     * Assigned in setUp and stopped in tearDown for each test.
     */
    private TestApp app;

    @Before
    public void setUp() {
        app = TestApp.start();
        // The camera permission is granted up front, so the photo steps below run without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void driverAddsACarSetsItCurrentAndDeletesTheOldOne() {
        app.signedInDriver("13900000002", "2");
        Activity home = app.launch();
        click(home, R.id.myDriver_car);
        VehicleInformationActivity cars = app.follow(home, VehicleInformationActivity.class);
        // Counts the adapter's items, waiting until the list has loaded its one car.
        waitFor(() -> count(cars) == 1);
        assertEquals("粤B12345", plate(cars, 0));

        click(cars, R.id.tv_add_vehic);
        // Clicking tv_czc in the latest dialog opens the add form followed next.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_czc).performClick();
        NewAddingVehiclesDriverActivity form = app.follow(cars, NewAddingVehiclesDriverActivity.class);
        type(form, R.id.et_car_number, "粤B67890");
        click(form, R.id.tv_city);
        // The indexes 0, 1, 2 show on the audit screen as 广东省-深圳市-南山区, and the server stores them
        // as place_of_origin 440305.
        pick(0, 1, 2);
        click(form, R.id.tv_car_mode);
        pick(2, 0, 0);
        type(form, R.id.et_car_name, "王师傅");
        click(form, R.id.tv_registration_data);
        // The audit screen shows this date as 2019-08-20.
        pickDate(2019, 8, 20);
        click(form, R.id.et_company);
        pick(0);
        // The same value, N0002, goes into each of these number fields.
        for (int id : new int[]{R.id.et_shipping_number, R.id.et_gps_number, R.id.et_insurance, R.id.et_frame,
                R.id.et_strongRisk}) {
            type(form, id, "N0002");
        }
        // photo fills each of the six picture fields in turn.
        for (int id : new int[]{R.id.iv_license_positive, R.id.iv_license_vice, R.id.iv_people_car,
                R.id.iv_transport_photo, R.id.iv_gps, R.id.iv_insurance_policy}) {
            photo(form, id);
        }
        click(form, R.id.tv_subject);
        // Submitting opens the audit screen, which await waits for from the form.
        VehicleAuditDriverActivity audit = app.await(form, VehicleAuditDriverActivity.class);
        assertEquals("广东省-深圳市-南山区", text(audit, R.id.tv_address_vehicau));
        assertEquals("2019-08-20", text(audit, R.id.tv_date_vehicau));

        click(audit, R.id.back);
        // The list is resumed, and the test waits until its count reaches 2.
        app.resume(cars);
        waitFor(() -> count(cars) == 2);
        // The new car sits at position 1, after the existing one, and its model text joins the
        // brand and the full model name.
        assertEquals("比亚迪秦比亚迪 秦 EV 2019款", ((TextView) row(cars, R.id.rv_vehic, 1)
                .findViewById(R.id.tv_carMode_vehicle)).getText().toString());
        // Clicking the checkbox makes the new car current; the test polls until the box shows
        // checked.
        row(cars, R.id.rv_vehic, 1).findViewById(R.id.cb_default_vehicle).performClick();
        waitFor(() -> current(cars, 1));

        // Position 0 is still the first car; its row opens the audit-success screen that has the
        // delete button.
        row(cars, R.id.rv_vehic, 0).performClick();
        CarAuditSuccessActivity first = app.follow(cars, CarAuditSuccessActivity.class);
        click(first, R.id.btn_delete_car);
        waitFor(first::isFinishing);
        app.resume(cars);
        waitFor(() -> count(cars) == 1);
        // After the deletion, the new car moves up to position 0.
        assertEquals("粤B67890", plate(cars, 0));

        // The server must match the screen: one car, with place_of_origin 440305 and is_now_car 1.
        JSONArray stored = app.post("/home/User_center/myCar", TestApp.account()).getJSONArray("data");
        assertEquals(1, stored.size());
        assertEquals("440305", stored.getJSONObject(0).getString("place_of_origin"));
        assertEquals(1, stored.getJSONObject(0).getIntValue("is_now_car"));
    }

    /**
     * Uses the adapter's item count, which does not depend on how many rows are laid out.
     */
    private static int count(Activity cars) {
        return ((RecyclerView) cars.findViewById(R.id.rv_vehic)).getAdapter().getItemCount();
    }

    private static String plate(Activity cars, int position) {
        return ((TextView) row(cars, R.id.rv_vehic, position).findViewById(R.id.tv_carPlate_vehicle)).getText().toString();
    }

    /**
     * Reads the default checkbox in the row at position; true marks that car as current.
     */
    private static boolean current(Activity cars, int position) {
        return ((CheckBox) row(cars, R.id.rv_vehic, position).findViewById(R.id.cb_default_vehicle)).isChecked();
    }
}
