/*
 * Part of the replacement for the app's backend on this machine (see RideServer): the HTTP
 * endpoints the app calls, each matched by its path in lower case with repeated slashes collapsed.
 */
package backend;

import backend.Store.City;
import backend.Store.CjOrder;
import backend.Store.Coupon;
import backend.Store.Driver;
import backend.Store.Order;
import backend.Store.User;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Api {
    interface Route {
        Object run(Req r) throws Fail;
    }

    static final class Fail extends Exception {
        final String status;

        Fail(String status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    static final class Req {
        final RideServer server;
        final Store s;
        final Map<String, String> p = new HashMap<>();
        String status = "1", msg = "成功", type, host;

        Req(RideServer server) {
            this.server = server;
            this.s = server.store;
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        int i(String k) {
            return (int) Store.num(s(k));
        }

        User user() throws Fail {
            User u = s("uid").isEmpty() ? null : s.userByUid(s("uid"));
            if (u == null && !s("user_id").isEmpty()) u = s.userById(i("user_id"));
            if (u == null && !s("userid").isEmpty()) u = s.userById(i("userid"));
            if (u == null && !s("phone").isEmpty()) u = s.userByPhone(s("phone"));
            if (u == null) throw new Fail("0", "请先登录");
            checkToken(u);
            return u;
        }

        void checkToken(User u) throws Fail {
            if (!s("token").isEmpty() && !s("token").equals(u.token)) {
                throw new Fail("2", "您的账号已在其他设备登录，请重新登录");
            }
        }

        Driver driver() throws Fail {
            String id = s("driver_id").isEmpty() ? s("driver") : s("driver_id");
            Driver d = id.isEmpty() ? user().driver : s.driverById((int) Store.num(id));
            if (d == null || d.state != 4) throw new Fail("0", "您还不是司机");
            checkToken(d.user);
            if (!s("uid").isEmpty() && !s("uid").equals(d.user.uid)) throw new Fail("0", "司机信息不匹配");
            return d;
        }
    }

    static final Map<String, Route> ROUTES = new HashMap<>();

    static {
        ROUTES.put("/home/index/captcha", Api::captcha);
        ROUTES.put("/home/register/sendcode", Api::sendCode);
        ROUTES.put("/home/register/register", Api::register);
        ROUTES.put("/home/user_center/setnewphone", Api::setNewPhone);
        ROUTES.put("/home/open_city_car_type/returncartype", Api::returnCarType);
        ROUTES.put("/home/open_city_car_type/getcitylist", Api::cityList);
        ROUTES.put("/home/open_city_car_type/cityprice", Api::cityPrice);
        ROUTES.put("/home/driver_center/noworder", Api::nowOrder);
        ROUTES.put("/home/discount/getdiscount", Api::getDiscount);
        ROUTES.put("/home/discount/getredpacketurl", Api::redPacket);
        ROUTES.put("/home/discount/discountlist", Api::discountList);
        ROUTES.put("/home/order_user/reasonofcancellation", Api::cancel);
        ROUTES.put("/home/user_center/neworderlist", Api::orderList);
        ROUTES.put("/home/user_center/neworderinfo", Api::orderDetails);
        ROUTES.put("/home/user_center/orderinfo", Api::orderInfo);
        ROUTES.put("/home/user_center/delorder", Api::deleteOrder);
        ROUTES.put("/home/payment/payorder", Rides::pay);
        ROUTES.put("/home/payment/abcpage", Rides::abcPage);
        ROUTES.put("/home/intercity/checkpaied", Api::checkPaid);
        ROUTES.put("/home/user_center/passengerbalance", r -> Store.money(r.user().balance));
        ROUTES.put("/home/travel_card_pay/gettravelcardpay", Api::rechargeRates);
        ROUTES.put("/home/user_center/evaluate", Api::evaluate);
        ROUTES.put("/home/driver_center/appraise", Drivers::appraise);
        ROUTES.put("/home/driver_center/allappraise", Drivers::allAppraise);
        ROUTES.put("/home/driver_center/checkdriver", Drivers::checkDriver);
        ROUTES.put("/home/user_center/adddriver", Drivers::addDriver);
        ROUTES.put("/home/company/getcompanylist", Drivers::companies);
        ROUTES.put("/home/user_center/addcar", Drivers::addCar);
        ROUTES.put("/home/user_center/mycar", Drivers::myCars);
        ROUTES.put("/home/user_center/setcar", Drivers::setCar);
        ROUTES.put("/home/user_center/delcar", Drivers::deleteCar);
        ROUTES.put("/home/driver_center/getmessage", Drivers::driverHome);
        ROUTES.put("/home/driver_center/setoutcar", Drivers::setOutCar);
        ROUTES.put("/home/driver_center/getorderpattern", Drivers::getPattern);
        ROUTES.put("/home/driver_center/setorderpattern", Drivers::setPattern);
        ROUTES.put("/home/driver_center/getonlietimefordriver", Drivers::onlineTime);
        ROUTES.put("/home/user_center/balancelog", Drivers::balanceLog);
        ROUTES.put("/home/user_center/getbankuser", Drivers::bankUser);
        ROUTES.put("/home/user_center/withdrawdeposit", Drivers::withdraw);
        ROUTES.put("/home/user_center/userinfo", Drivers::userInfo);
        ROUTES.put("/home/driver_center/feedback", Drivers::feedback);
        ROUTES.put("/home/driver_center/weekmonthview", Drivers::weekMonth);
        ROUTES.put("/home/intercity/getfirstline", r -> Intercity.lineJson(r.s.lines.get(0), "id"));
        ROUTES.put("/home/intercity/getlinedetail", Intercity::lineDetail);
        ROUTES.put("/home/intercity/getstartcity", Intercity::startCities);
        ROUTES.put("/home/intercity/getendcity", Intercity::endCities);
        ROUTES.put("/home/intercity/addorder", Intercity::addCjOrder);
        ROUTES.put("/home/intercity/findintercityorder", Intercity::findCjOrder);
        ROUTES.put("/home/intercity/getformerorders", Intercity::passengerCjOrders);
        ROUTES.put("/home/intercity/getdriverorders", Intercity::driverCjOrders);
    }

    // ---- sign-in

    private static final int[][] DIGITS = {{14, 17, 19, 21, 25, 17, 14}, {4, 12, 4, 4, 4, 4, 14},
            {14, 17, 1, 2, 4, 8, 31}, {31, 2, 4, 2, 1, 17, 14}, {2, 6, 10, 18, 31, 2, 2},
            {31, 16, 30, 1, 1, 17, 14}, {6, 8, 16, 30, 17, 17, 14}, {31, 1, 2, 4, 8, 8, 8},
            {14, 17, 17, 14, 17, 17, 14}, {14, 17, 17, 15, 1, 2, 12}};

    /** A PNG of four digits drawn from a 5x7 dot font, with noise; the code is kept for sendCode. */
    static Object captcha(Req r) throws Fail {
        StringBuilder code = new StringBuilder();
        BufferedImage img = new BufferedImage(112, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xEEF3FA));
        g.fillRect(0, 0, 112, 40);
        for (int n = 0; n < 4; n++) {
            int d = Store.RANDOM.nextInt(10);
            code.append(d);
            g.setColor(new Color(Store.RANDOM.nextInt(0x808080)));
            int x0 = 8 + n * 26, y0 = 3 + Store.RANDOM.nextInt(6);
            for (int row = 0; row < 7; row++) {
                for (int col = 0; col < 5; col++) {
                    if ((DIGITS[d][row] >> (4 - col) & 1) != 0) g.fillRect(x0 + col * 4, y0 + row * 4, 4, 4);
                }
            }
        }
        for (int n = 0; n < 60; n++) {
            g.setColor(new Color(Store.RANDOM.nextInt(0xFFFFFF)));
            g.fillRect(Store.RANDOM.nextInt(112), Store.RANDOM.nextInt(40), 2, 2);
        }
        g.dispose();
        r.s.captchas.put(r.s("code"), code.toString());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", png);
        } catch (IOException e) {
            throw new Fail("0", "验证码生成失败");
        }
        r.type = "image/png";
        return png.toByteArray();
    }

    static Object sendCode(Req r) throws Fail {
        String phone = r.s("phone");
        if (!phone.matches("1\\d{10}")) throw new Fail("0", "手机号码不正确");
        if (!r.s("cid").isEmpty()) {
            String want = r.s.captchas.get(r.s("cid"));
            if (want == null || !want.equalsIgnoreCase(r.s("captcha"))) throw new Fail("0", "图形验证码不正确");
            r.s.captchas.remove(r.s("cid"));
        }
        String token = Store.token();
        for (User u : r.s.users) if (u.token != null && u.token.equals(r.s("token"))) token = u.token;
        User known = r.s.userByPhone(phone);
        String[] old = r.s.codes.get(phone);
        String uid = known != null ? known.uid : old != null ? old[2] : Store.token().substring(0, 16);
        String code = String.format("%04d", Store.RANDOM.nextInt(10000));
        r.s.codes.put(phone, new String[]{code, token, uid, String.valueOf(Store.now() + 600)});
        System.out.println("[SMS] " + phone + " 验证码 " + code);
        r.msg = "验证码已发送";
        JSONObject data = new JSONObject();
        data.put("token", token);
        data.put("uid", uid);
        return data;
    }

    private static String[] checkCode(Req r, String phone, String code) throws Fail {
        String[] sent = r.s.codes.get(phone);
        if (sent == null || Long.parseLong(sent[3]) < Store.now() || !sent[0].equals(code)) {
            throw new Fail("0", "验证码错误");
        }
        r.s.codes.remove(phone);
        return sent;
    }

    static Object register(Req r) throws Fail {
        String phone = r.s("phone");
        String[] sent = checkCode(r, phone, r.s("yzm").isEmpty() ? r.s("code") : r.s("yzm"));
        User u = r.s.userByPhone(phone);
        if (u == null) u = r.s.register(phone, sent[2]);
        u.token = sent[1];
        r.msg = "登录成功";
        JSONObject data = new JSONObject(true);
        data.put("id", u.id);
        data.put("uid", u.uid);
        data.put("token", u.token);
        data.put("phone", u.phone);
        data.put("poster", "");
        data.put("class", "");
        return data;
    }

    static Object setNewPhone(Req r) throws Fail {
        User u = r.s.userByUid(r.s("uid"));
        String newPhone = r.s("new_phone");
        if (newPhone.isEmpty() && !r.s("pay_password").isEmpty()) return setPayPassword(r, u);
        String[] sent = r.s.codes.get(newPhone);
        if (u == null || !u.phone.equals(r.s("phone"))) throw new Fail("0", "请先登录");
        if (!r.s("token").equals(u.token) && (sent == null || !r.s("token").equals(sent[1]))) {
            throw new Fail("2", "您的账号已在其他设备登录，请重新登录");
        }
        if (r.s.userByPhone(newPhone) != null) throw new Fail("0", "该手机号已被使用");
        sent = checkCode(r, newPhone, r.s("code"));
        u.phone = newPhone;
        u.token = sent[1];
        r.msg = "手机号已更换";
        return null;
    }

    /** SetPaymentActivity: the payment code with NewCodePayActivity's SMS code, which gave it a new token. */
    private static Object setPayPassword(Req r, User u) throws Fail {
        if (u == null || !u.phone.equals(r.s("phone"))) throw new Fail("0", "请先登录");
        String[] sent = r.s.codes.get(u.phone);
        boolean pending = sent != null && r.s("token").equals(sent[1]);
        if (!r.s("token").equals(u.token) && !pending) throw new Fail("2", "您的账号已在其他设备登录，请重新登录");
        if (!r.s("pay_password").matches("\\d{6}")) throw new Fail("0", "支付密码为6位数字");
        checkCode(r, u.phone, r.s("code"));
        u.payPassword = r.s("pay_password");
        if (pending) u.token = sent[1];
        r.msg = "支付密码设置成功";
        return null;
    }

    // ---- cities, car types and fares

    static JSONObject carType(City c, int t) {
        double[] p = Store.PRICES[t];
        JSONObject j = new JSONObject(true);
        j.put("id", c.id + t);
        j.put("city_id", c.id);
        j.put("car_type_id", String.valueOf(t));
        j.put("car_type", Store.CAR_NAMES[t]);
        j.put("car_group", String.valueOf(Store.CAR_GROUPS[t]));
        String[] keys = {"base_price", "base_mileage", "mileage", "time_price", "free_time", "exceed_time_price",
                "exceed_mileage", "exceed_mileage_price", "night_time_start", "night_time_end", "night_time_price"};
        for (int i = 0; i < keys.length; i++) j.put(keys[i], p[i] == Math.rint(p[i]) ? String.valueOf((int) p[i]) : String.valueOf(p[i]));
        j.put("sort_number", String.valueOf(t));
        j.put("is_select", t == 1 ? "1" : "0");
        j.put("management_cost", "0");
        j.put("listen_order_type", "3");
        j.put("car_image", "");
        j.put("status", "1");
        return j;
    }

    static Object returnCarType(Req r) throws Fail {
        City c = r.s.city(r.s("city_name"));
        if (c == null && r.i("type") == 1) c = r.s.cityAt(r.s("start_logandlat"));
        if (c == null) throw new Fail("0", "当前城市暂未开通服务");
        JSONArray list = new JSONArray();
        int[] order = r.i("type") == 2 ? new int[]{1, 3, 4, 2} : new int[]{1, 2, 3, 4};
        User u = r.s.userByUid(r.s("uid"));
        double km = Store.km(r.s("start_logandlat"), r.s("end_logandlat"));
        int minutes = (int) Math.ceil(km / Store.CITY_KMH * 60);
        for (int t : order) {
            JSONObject j = carType(c, t);
            if (r.i("type") == 1) {
                double before = Store.fare(t, km, minutes, 0, Store.now())[6];
                double after = Math.max(0, before - (u == null ? 0 : r.s.bestCoupon(u, t)));
                j.put("before", Store.money(before));
                j.put("after", Store.money(after));
                j.put("text", (t == 2 ? "计价打表，" : "") + String.format(Locale.ROOT, "约%.1f公里，%d分钟", km, minutes));
                if (String.valueOf(t).equals(r.s("car_type_id"))) return j;
            }
            list.add(j);
        }
        if (!r.s("car_type_id").isEmpty()) throw new Fail("0", "该车型暂未开通");
        return list;
    }

    static Object cityList(Req r) {
        Map<String, JSONObject> byProvince = new java.util.LinkedHashMap<>();
        for (City c : r.s.cities) {
            JSONObject p = byProvince.computeIfAbsent(c.province, k -> {
                JSONObject j = new JSONObject(true);
                j.put("name", k);
                j.put("cityList", new JSONArray());
                return j;
            });
            JSONObject city = new JSONObject();
            city.put("name", c.name);
            p.getJSONArray("cityList").add(city);
        }
        return new JSONArray(new ArrayList<>(byProvince.values()));
    }

    /** The fare rules of the open city nearest to location ("lat,lng"), as a page. */
    static Object cityPrice(Req r) {
        City c = r.s.cityAt(Store.swap(r.s("location")));
        if (c == null) c = r.s.cities.get(0);
        StringBuilder h = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>计费规则</title></head><body><h3>")
                .append(c.name).append("计费规则</h3><table border=\"1\"><tr><th>车型</th><th>起步价</th><th>里程费</th>"
                        + "<th>时长费</th><th>远途费</th><th>夜间费</th><th>等候费</th></tr>");
        for (int t = 1; t <= 4; t++) {
            double[] p = Store.PRICES[t];
            h.append(String.format(Locale.ROOT, "<tr><td>%s</td><td>%.0f元(含%.0f公里)</td><td>%.2f元/公里</td><td>%.2f元/分钟</td>"
                            + "<td>超%.0f公里 %.2f元/公里</td><td>%02.0f:00-%02.0f:00 %.2f元/公里</td><td>%.0f分钟后 %.2f元/分钟</td></tr>",
                    Store.CAR_NAMES[t], p[0], p[1], p[2], p[3], p[6], p[7], p[8], p[9], p[10], p[4], p[5]));
        }
        r.type = "text/html; charset=utf-8";
        return h.append("</table></body></html>").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Whether the passenger's ride offers a red packet to share (see redPacket): once it is paid. */
    static Object getDiscount(Req r) throws Fail {
        Order o = passengerOrder(r);
        if (!o.paid || o.cancelled) throw new Fail("3", "暂无红包");
        r.msg = "新用户注册即送" + Store.NEW_USER_COUPON + "元优惠券";
        return null;
    }

    /** The red packet shared after a ride: the order's share page, offering the new-user coupon. */
    static Object redPacket(Req r) throws Fail {
        Order o = passengerOrder(r);
        JSONObject data = new JSONObject(true);
        data.put("url", "http://127.0.0.1:" + r.server.httpPort() + "/home/weixin/shareorder?order_id=" + o.id);
        data.put("title", "送你" + Store.NEW_USER_COUPON + "元打车红包");
        data.put("content", "我刚从" + o.start + "到" + o.end + "，新用户注册即送" + Store.NEW_USER_COUPON + "元优惠券");
        return data;
    }

    static Object discountList(Req r) throws Fail {
        JSONArray list = new JSONArray();
        for (Coupon c : r.user().coupons) {
            JSONObject j = new JSONObject(true);
            j.put("id", c.id);
            j.put("d_discount_name", c.name);
            j.put("d_discount_type_id", 1);
            j.put("d_discount_hold", 0);
            j.put("d_discount_limit", String.valueOf(c.limit));
            j.put("d_car_type", c.carType);
            j.put("c_use", c.used ? 1 : c.end > Store.now() ? 2 : 3);
            j.put("c_end_time", String.valueOf(c.end));
            j.put("d_desc", c.desc);
            list.add(j);
        }
        return list;
    }

    static Object rechargeRates(Req r) throws Fail {
        r.user();
        if (r.s.city(r.s("city")) == null) throw new Fail("3", "当前城市暂未开通出行卡充值");
        JSONArray list = new JSONArray();
        for (String[] rate : r.s.rates) {
            JSONObject j = new JSONObject(true);
            j.put("id", rate[0]);
            j.put("money", rate[1]);
            j.put("coupon", rate[2]);
            list.add(j);
        }
        return list;
    }

    // ---- rides

    static Object nowOrder(Req r) throws Fail {
        boolean driverSide = !r.s("driver_id").isEmpty();
        Driver d = driverSide ? r.driver() : null;
        User u = driverSide ? null : r.user();
        JSONArray list = new JSONArray();
        for (Order o : r.s.orders) {
            if (o.state() == 3 && (driverSide ? o.driver == d : o.passenger == u)) list.add(Rides.orderJson(r.s, o, driverSide, true));
        }
        if (list.isEmpty()) throw new Fail("0", "无订单 ");
        return list;
    }

    static Object cancel(Req r) throws Fail {
        Order o = passengerOrder(r);
        Rides.cancel(r.server, o, true, r.s("content"));
        r.msg = "订单已取消";
        return null;
    }

    static Object orderList(Req r) throws Fail {
        boolean driverSide = !r.s("driver_id").isEmpty();
        Driver d = driverSide ? r.driver() : null;
        User u = driverSide ? d.user : r.user();
        List<Order> mine = new ArrayList<>();
        for (Order o : r.s.orders) {
            if (driverSide ? o.driver == d && !o.hideDriver : o.passenger == u && !o.hidePassenger) mine.add(0, o);
        }
        JSONArray list = new JSONArray();
        int page = Math.max(1, r.i("page"));
        for (Order o : mine.subList(Math.min(mine.size(), (page - 1) * 10), Math.min(mine.size(), page * 10))) {
            JSONObject j = new JSONObject(true);
            j.put("id", String.valueOf(o.id));
            j.put("oi_startaddress", o.start);
            j.put("oi_endaddress", o.end);
            j.put("oi_cartype", String.valueOf(o.cartype));
            j.put("oi_createtime", o.created);
            j.put("oi_reservationtime", String.valueOf(o.isNow == 1 ? 0 : o.reservation));
            j.put("oi_state", String.valueOf(o.state()));
            j.put("oi_is_now", String.valueOf(o.isNow));
            list.add(j);
        }
        return list;
    }

    /** The order of order_id, which must be the signed-in passenger's. */
    private static Order passengerOrder(Req r) throws Fail {
        User u = r.user();
        Order o = r.s.order(r.s("order_id"));
        if (o == null || o.passenger != u) throw new Fail("0", "订单不存在");
        return o;
    }

    private static Order partyOrder(Req r, String key) throws Fail {
        User u = r.user();
        Order o = r.s.order(r.s(key));
        if (o == null || o.passenger != u && (o.driver == null || o.driver.user != u)) throw new Fail("0", "订单不存在");
        return o;
    }

    private static boolean driverSide(Req r, Order o) throws Fail {
        return o.driver != null && o.driver.user == r.user();
    }

    static Object orderDetails(Req r) throws Fail {
        Order o = partyOrder(r, "order_id");
        boolean driverSide = driverSide(r, o);
        JSONObject data = new JSONObject(true);
        data.put("orderinfo", Rides.orderJson(r.s, o, driverSide, false));
        data.put("driverinfo", Rides.partyJson(r.s, o, driverSide));
        data.put("order_price", Rides.priceJson(o));
        return data;
    }

    static Object orderInfo(Req r) throws Fail {
        Order o = partyOrder(r, "id");
        return Rides.orderJson(r.s, o, driverSide(r, o), false);
    }

    static Object deleteOrder(Req r) throws Fail {
        Order o = partyOrder(r, "id");
        if (o.state() == 3) throw new Fail("0", "进行中的订单不能删除");
        if (driverSide(r, o)) o.hideDriver = true;
        else o.hidePassenger = true;
        r.msg = "删除成功";
        return null;
    }

    static Object checkPaid(Req r) throws Fail {
        boolean paid;
        if (r.i("paid_source") == 2) {
            CjOrder o = r.s.cjOrder(r.s("order_id"));
            if (o == null) throw new Fail("0", "订单不存在");
            paid = o.paid;
        } else {
            Order o = r.s.order(r.s("order_id"));
            if (o == null) throw new Fail("0", "订单不存在");
            paid = o.paid;
        }
        if (!paid) throw new Fail("0", "订单未支付");
        r.msg = "支付成功";
        return null;
    }

    static Object evaluate(Req r) throws Fail {
        Order o = passengerOrder(r);
        if (o.driver == null) throw new Fail("0", "订单不存在");
        if (!o.paid || o.cancelled) throw new Fail("0", "行程未结束，暂不能评价");
        if (o.star > 0) throw new Fail("0", "您已评价过该订单");
        o.star = Math.max(1, Math.min(5, (int) Math.round(Store.num(r.s("star")))));
        o.comment = r.s("content") + "%&%" + r.s("text");
        r.msg = "评价成功";
        return null;
    }
}
