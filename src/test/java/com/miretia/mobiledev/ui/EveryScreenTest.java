/*
 * Opens each activity listed in src/main/AndroidManifest.xml on Robolectric, for a driver whose
 * sign-in and trip state are written straight into SharedPreferences. Screens that throw, or that
 * finish themselves while starting, are collected into a list. callersExtras maps a screen's
 * simple class name to the extras its callers send, and a screen with no entry gets a bare intent.
 * The single test reports every failure together in the assertion message, so one broken screen
 * does not hide the others.
 */
package com.miretia.mobiledev.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.google.gson.Gson;
import com.miretia.mobiledev.TestApp;
import com.miretia.mobiledev.ui.bean.OrderItemDetailsBean;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** Every activity of the manifest opens, with the extras its callers pass, for a signed-in driver. */
@RunWith(RobolectricTestRunner.class)
public class EveryScreenTest {

    /**
     * The page WebDetailsActivity is asked to load. The example host is never reached, and the
     * screen only has to open with the address.
     */
    private static final String PAGE = "http://api.ridehail.example/web/user_agreement/index?name=about_us";
    /**
     * Lenient JSON, with unquoted keys and single quotes, which Gson's fromJson accepts. It has
     * the orderinfo, driverinfo and order_price parts that Api.orderDetails returns, so it fits
     * OrderItemDetailsBean.DataBean.
     */
    private static final String ORDER = "{orderinfo:{id:1,oi_orderid:'1',oi_state:'1',oi_price:'23.00',"
            + "oi_discount_price:'23.00',oi_need_pay_online:'1',oi_is_now:1,oi_cartype:1,"
            + "oi_startaddress:'深南大道6008号',oi_endaddress:'深圳市民中心'},"
            + "driverinfo:{ui_realname:'王师傅',di_vehnum:'粤B12345'},order_price:{price:'23.00'}}";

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
     * Reads pairs as key then value: a String value goes in with putString and any other value
     * with putSerializable. A key that is not a String, or a value that is not Serializable,
     * throws ClassCastException, and an odd count runs past the array's end.
     */
    private static Bundle extras(Object... pairs) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] instanceof String) {
                bundle.putString((String) pairs[i], (String) pairs[i + 1]);
            } else {
                bundle.putSerializable((String) pairs[i], (Serializable) pairs[i + 1]);
            }
        }
        return bundle;
    }

    /** What each screen's callers put in its intent; no live caller opens AbolitionRules, PricingRules or UserProtocol. */
    private static Map<String, Bundle> callersExtras() {
        // One parsed order is shared by every screen that takes a "data" extra.
        OrderItemDetailsBean.DataBean order = new Gson().fromJson(ORDER, OrderItemDetailsBean.DataBean.class);
        // The vehicle fields, as key and value pairs, that both the audit-success screen and the
        // vehicle audit screen are opened with.
        String[] car = {"vehicle_id", "1", "vehicle_name", "轿车", "vehicle_color", "白色", "vehicle_number", "粤B12345",
                "vehicle_address", "深圳市", "vehicle_owner", "王师傅", "vehicle_time", "1500000000", "is_now_car", "1"};
        Map<String, Bundle> extras = new HashMap<>();
        extras.put("AppointmentDriverActivity", extras("userPhone", "", "orderIDID", "1", "driver_status", "0", "userOnTime", "0"));
        extras.put("DriverMainActivity", extras("userPhone", "13800000001", "orderIDID", "1", "driver_status", "0", "userOnTime", "0"));
        // The cast passes the pairs array itself as the varargs array rather than as a single
        // element.
        extras.put("CarAuditSuccessActivity", extras((Object[]) car));
        extras.put("VehicleAuditDriverActivity", extras((Object[]) car));
        extras.put("ConfirmationBillActivity", extras("order_id", "1", "price", "23.00"));
        extras.put("DetailsCostDriverActivity", extras("data", order));
        extras.put("DriverInformationActivity", extras("grade", "5"));
        extras.put("DriverRegistrationHaveActivity", extras("isSpe", "1", "isMpv", "2"));
        extras.put("DriverRegistrationNotActivity", extras("isSpe", "2", "isMpv", "2"));
        extras.put("EndTripOrderDriverActivity", extras("or_id", "1", "or_key", "1", "phone", "13800000001", "oi_state", "1", "data", order));
        extras.put("EndjourneyDrivActivity", extras("isOnLine", "0", "drCarType", "1"));
        extras.put("ItineraryDetailsActivity", extras("orid", "1", "drStatus", "1"));
        extras.put("NewAddingVehiclesDriverActivity", extras("addKey", "1"));
        extras.put("NewCodeActivity", extras("phone", "13800000009"));
        extras.put("AbcPayActivity", extras("token", "t1", "url", "http://bank.example/pay?token=t1"));
        extras.put("AbolitionRulesActivity", extras("isYzWz", "1"));
        extras.put("CancelTripActivity", extras("order_id", "1"));
        extras.put("CjStartAddressActivity", extras("cityName", "深圳市", "cityId", "440300"));
        extras.put("CjEndAddressActivity", extras("cityName", "广州市", "cityId", "440100", "cityId_start", "440300"));
        // This screen takes its order as a JSON string, not as a serialized bean.
        extras.put("CjOrderDetailsActivity", extras("dataBean", "{status:'待出行',adult:'1',child:'0'}", "type", "1"));
        extras.put("CjPayResultActivity", extras("type", "1", "id", "1"));
        extras.put("CompletedActivity", extras("data", order));
        extras.put("ContactUsActivity", extras("isDrLxwm", "2"));
        extras.put("CostQuestionActivity", extras("data", order));
        extras.put("CouponActivity", extras("isis", "1"));
        extras.put("CustomerServiceActivity", extras("isColor", "1"));
        // The same point as logLoaction, with the two numbers in the opposite order. It travels
        // through putSerializable.
        extras.put("DemoGuideActivity", extras("routePlanNode", new BNRoutePlanNode(114.0579, 22.5431, "深南大道6008号", "深南大道6008号", 3)));
        extras.put("DetailsCostActivity", extras("isPay", "1", "id", "1"));
        extras.put("EmergencyContactActivity", extras("type", "1"));
        extras.put("NewDetailsCostActivity", extras("id", "1", "couponMoney", "0"));
        extras.put("PricingRulesActivity", extras("isPricing", "1"));
        extras.put("PrivacyActivity", extras("isDrPass", "2"));
        extras.put("UserProtocolActivity", extras("isUesr", "1"));
        extras.put("WebDetailsActivity", extras("isColor", "2", "web_uri", PAGE));
        extras.put("WvActivity", extras("title", "中国农业银行", "url", "http://bank.example/pay?token=t1"));
        return extras;
    }

    /**
     * The path is relative, so the test has to run from the module directory. The parser is not
     * namespace-aware by default, so "android:name" is matched as a literal attribute name.
     */
    private static List<String> manifestActivities() throws Exception {
        Element manifest = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/AndroidManifest.xml")).getDocumentElement();
        NodeList nodes = manifest.getElementsByTagName("activity");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            String name = ((Element) nodes.item(i)).getAttribute("android:name");
            // A name starting with "." gets the manifest's package put in front; for example
            // ".ui.X" becomes the package followed by ".ui.X". Any other name is used as it
            // stands.
            names.add(name.startsWith(".") ? manifest.getAttribute("package") + name : name);
        }
        return names;
    }

    /** A driver signed in as the app stores it (LoginActivity, MainPresenter.setCheckDriver), on a trip. */
    private void signInDriver() {
        JSONObject user = app.signedIn("13800000001");
        // who(user) is appended after other form fields, so it starts with a separator.
        // substring(1) drops that separator when who is the whole body.
        String who = TestApp.who(user);
        app.post("/home/User_center/addDriver", "realname=王师傅&certificatesnum=440304199001011234&household=440304"
                + "&sercity=440304&licence_time=0&isown=0&cp_front=a&cp_back=a&dl_front=a&dl_back=a" + who);
        // The driver id comes back from checkDriver after addDriver has registered the driver, so
        // the two posts must run in this order.
        SharedPreferencedUtils.setString("driverID", app.post("/home/Driver_center/checkDriver", who.substring(1))
                .getJSONObject("data").getString("driver_id"));
        SharedPreferencedUtils.setString("city", "深圳市");
        SharedPreferencedUtils.setString("logLoaction", "22.5431,114.0579");
        // what DriversHomeActivity keeps of the order it took, for the trip screens, and ConfirmationBillActivity of the bill
        String[] trip = {"drCarType", "1", "userPhone", "13800000002", "startLating", "22.5431,114.0579",
                "endLating", "22.5470,114.0850", "drStartAdd", "深南大道6008号", "drEndAdd", "深圳市民中心",
                "qdTime", String.valueOf(System.currentTimeMillis()), "isPrice", "23.0"};
        // Stores each key and value pair as a string preference.
        for (int i = 0; i < trip.length; i += 2) {
            SharedPreferencedUtils.setString(trip[i], trip[i + 1]);
        }
    }

    @Test
    public void everyScreenOpensWithItsCallersExtras() throws Exception {
        signInDriver();
        Map<String, Bundle> extras = callersExtras();
        List<String> failed = new ArrayList<>();
        List<String> names = manifestActivities();
        for (String name : names) {
            // asSubclass runs outside the try, so a manifest entry that is not an Activity fails
            // the whole test instead of being collected.
            Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
            // Looks extras up by simple name, so two activities with the same simple name in
            // different packages would get the same entry.
            Bundle bundle = extras.get(type.getSimpleName());
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            try {
                // setup() takes the screen through create, start and resume, and settle then runs
                // the work those steps queued.
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
                TestApp.settle();
                // A screen that finishes itself on its callers' extras counts as not opening.
                if (controller.get().isFinishing()) {
                    failed.add(name + ": finished");
                }
                // Each screen is torn down before the next one opens.
                controller.pause().stop().destroy();
            } catch (Throwable e) {
                // Catching Throwable also collects errors such as a missing class, and the top
                // stack frame shows where the screen broke.
                failed.add(name + ": " + e + " at " + e.getStackTrace()[0]);
            }
        }
        // Guards against a manifest with no activities, which would otherwise let the test pass
        // with nothing checked.
        assertFalse(names.isEmpty());
        // The message lists one failure per line.
        assertEquals(String.join("\n", failed), 0, failed.size());
    }
}
