/*
 * Drives the app's driver registration flows end to end through TestApp, against the local ride
 * server. Each test launches the app, signs in a different phone number, and switches from the
 * passenger home to the registration choices. The with-car test fills every field through pickers
 * and photo slots, then follows the submission to the driver home and back to the passenger side.
 * Along the way it checks the fields the form showed, the user and car records the server stored,
 * and the isUserDriver preference. The no-car test fills the shorter form and only checks that
 * submission succeeds.
 */
package com.miretia.mobiledev.jobs;

import static com.miretia.mobiledev.TestApp.click;
import static com.miretia.mobiledev.TestApp.photo;
import static com.miretia.mobiledev.TestApp.pick;
import static com.miretia.mobiledev.TestApp.pickDate;
import static com.miretia.mobiledev.TestApp.text;
import static com.miretia.mobiledev.TestApp.type;
import static com.miretia.mobiledev.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.TestApp;
import com.miretia.mobiledev.ui.driver.ChauffeurActivity;
import com.miretia.mobiledev.ui.driver.DriverRegistrationHaveActivity;
import com.miretia.mobiledev.ui.driver.DriverRegistrationNotActivity;
import com.miretia.mobiledev.ui.driver.DriverSubmissionSuccessActivity;
import com.miretia.mobiledev.ui.driver.DriversHomeActivity;
import com.miretia.mobiledev.ui.passenger.MainActivity;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;

import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A passenger registers as a taxi driver with a car, switches to the driver home and back. */
@RunWith(RobolectricTestRunner.class)
public class BecomeADriverTest {

    private TestApp app;

    @Before
    public void setUp() {
        // TestApp.start clears the preferences and starts a fresh server, so each test begins
        // signed out with no registered drivers.
        app = TestApp.start();
        // TestApp.launch grants phone state, location and storage permissions but not the camera,
        // so this grant is made here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void passengerRegistersWithACarAndSwitchesToTheDriverHome() {
        ChauffeurActivity chauffeur = chauffeur("13900000002");
        click(chauffeur, R.id.rl_taxi_youche);
        DriverRegistrationHaveActivity form = app.follow(chauffeur, DriverRegistrationHaveActivity.class);
        type(form, R.id.etHave_name, "王师傅");
        click(form, R.id.tvHave_sex);
        // Index 0 is the first option on the single wheel the sex picker shows.
        pick(0);
        type(form, R.id.etHave_id, "440304199001011234");
        click(form, R.id.tHave_city);
        pick(0, 1, 1);
        click(form, R.id.tvHave_firstTime);
        // pickDate takes the month as 1-12 and passes it to the DatePicker as 2 (zero-based) for
        // March.
        pickDate(2010, 3, 5);
        type(form, R.id.etHave_certificate_number, "ZG0001");
        type(form, R.id.etHave_plateNumber, "粤B12345");
        click(form, R.id.tvHave_carModel);
        pick(1, 1, 0);
        type(form, R.id.etHave_carName, "王师傅");
        click(form, R.id.tvHave_registrationData);
        pickDate(2018, 6, 1);
        click(form, R.id.tvHave_hJCity);
        pick(0, 1, 1);
        click(form, R.id.etHave_carCompany);
        pick(0);
        // on second thought, 南山区: its company list alone is offered
        click(form, R.id.tvHave_hJCity);
        pick(0, 1, 2);
        click(form, R.id.etHave_carCompany);
        pick(0);
        for (int id : new int[]{R.id.etHave_Serial_number, R.id.etHave_gps_number, R.id.etHave_policy_number,
                R.id.etHave_frame_number, R.id.et_strongRisk}) {
            type(form, id, "N0001");
        }
        // Each photo call taps the slot, expects an ACTION_GET_CONTENT request, and answers it
        // with a small PNG-headed file in the cache directory.
        for (int id : new int[]{R.id.ivHave_sfzJust, R.id.ivHave_sfzBack, R.id.ivHave_jszJust, R.id.ivHave_jszBack,
                R.id.ivHave_xszJust, R.id.ivHave_xszBack, R.id.ivHave_handheldCard, R.id.ivHave_peoCarPhoto,
                R.id.iv_qualification_certificate, R.id.iv_transport_certificate, R.id.iv_gps_image,
                R.id.iv_insurance_policy}) {
            photo(form, id);
        }
        assertEquals("广东省-深圳市-南山区", text(form, R.id.tvHave_hJCity));
        assertEquals("深圳市南山区出行服务有限公司", text(form, R.id.etHave_carCompany));
        // The agreement box is a CompoundButton, so click accepts it even though it has no click
        // listener of its own.
        click(form, R.id.cbHava_Agree);
        click(form, R.id.btnHava_Submission);

        // Submission only starts the success screen once the server replies, so await polls for
        // that intent instead of following at once.
        DriverSubmissionSuccessActivity success = app.await(form, DriverSubmissionSuccessActivity.class);
        click(success, R.id.btnDriver_confirm);
        MainActivity passengerHome = app.follow(success, MainActivity.class);
        click(passengerHome, R.id.ly_switch);
        DriversHomeActivity driverHome = app.await(passengerHome, DriversHomeActivity.class);
        // The driver's name is filled from a network reply, so the test waits until the header
        // shows it.
        waitFor(() -> text(driverHome, R.id.tv_driv_name).equals("王师傅"));

        // account() reads uid, phone and token from the preferences that signing in left, so the
        // query is made as the user signed in on this phone.
        JSONObject info = app.post("/home/User_center/userInfo", TestApp.account()).getJSONObject("data");
        // TestApp.start sets the default zone to Asia/Shanghai, so the expected value is midnight
        // of 2010-03-05 at UTC+8, which is 16:00 UTC on March 4.
        assertEquals(LocalDate.of(2010, 3, 5).atStartOfDay(ZoneId.systemDefault()).toEpochSecond(),
                info.getLongValue("di_licence_time"));
        JSONObject car = app.post("/home/User_center/myCar", TestApp.account()).getJSONArray("data").getJSONObject(0);
        assertEquals("粤B12345", car.getString("plate_number"));
        // The expected name comes from the model chosen with pick(1, 1, 0); it does not contain
        // the 王师傅 typed into etHave_carName.
        assertEquals("丰田卡罗拉丰田 卡罗拉 2019款 1.2T", car.getString("car_name"));
        assertEquals("2", car.getString("car_type_id"));
        assertEquals(1, car.getIntValue("is_now_car"));

        click(driverHome, R.id.lyDriver_switch);
        app.follow(driverHome, MainActivity.class);
        // With a default of true, this passes only if switching back actually stored false.
        assertFalse(SharedPreferencedUtils.getBoolean("isUserDriver", true));
    }

    @Test
    public void passengerWithoutACarRegistersWithoutTheOptionalCertificatePhoto() {
        // Each test uses its own phone number, so the two registrations never share a user.
        ChauffeurActivity chauffeur = chauffeur("13900000003");
        click(chauffeur, R.id.rl_taxi_wuche);
        DriverRegistrationNotActivity form = app.follow(chauffeur, DriverRegistrationNotActivity.class);
        type(form, R.id.etNot_name, "李师傅");
        type(form, R.id.etNot_phoneNumber, "13900000003");
        click(form, R.id.tvNot_sex);
        pick(0);
        type(form, R.id.etNot_id, "440304199001011234");
        click(form, R.id.tNot_city);
        pick(0, 1, 1);
        click(form, R.id.tvNot_hJCity);
        pick(0, 1, 1);
        click(form, R.id.tvNot_firstTime);
        pickDate(2012, 4, 6);
        // Only five photo slots are filled here; this form is submitted without the optional
        // certificate photo.
        for (int id : new int[]{R.id.ivNot_sfzJust, R.id.ivNot_sfzBack, R.id.ivNot_jszJust, R.id.ivNot_jszBack,
                R.id.ivNot_handheldCard}) {
            photo(form, id);
        }
        click(form, R.id.cbNot_Agree);
        click(form, R.id.btnNot_Submission);

        app.await(form, DriverSubmissionSuccessActivity.class);
    }

    /** The driver registration choices, reached from the launcher by a passenger signed in on this phone. */
    private ChauffeurActivity chauffeur(String phone) {
        // launch grants the permissions, waits out the start page's countdown, and returns the
        // home screen it opens.
        Activity home = app.launch();
        click(home, R.id.my_info);
        // signIn follows the LoginActivity that my_info started and waits until log_status is
        // stored.
        app.signIn(home, phone);
        // For a passenger who is signed in and not yet a driver, the switch leads to
        // ChauffeurActivity only after a network reply, which is why await is used.
        click(home, R.id.ly_switch);
        return app.await(home, ChauffeurActivity.class);
    }
}
