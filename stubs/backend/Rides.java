/*
 * Part of the replacement for the app's backend on this machine (see RideServer): the order socket.
 * Requests {uid, phone, token, method, options}; replies and pushes {status, method, msg, data}.
 * A ride moves through steps: 0 placed, 1 taken, 2 driver at the pickup point, 3 passenger on board,
 * 4 arrived (fare computed), 5 billed, 6 paid. Every request may come again as the app's heartbeat,
 * so each one only moves its own step and answers the same way when repeated.
 */
package backend;

import backend.Store.CjOrder;
import backend.Store.Coupon;
import backend.Store.Driver;
import backend.Store.Order;
import backend.Store.User;
import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Map;

final class Rides {
    private static final String[] PASSENGER_MSG = {"正在为您寻找司机", "司机已接单", "司机已到达上车点", "行程开始", "已到达目的地", "请支付车费", "支付成功"};
    private static final String[] PASSENGER_METHOD = {"orderState", "getOrder", "inPosition", "gotOn", "arrived", "needPay", "payOver"};

    static void handle(RideServer srv, RideServer.Conn c, JSONObject req) {
        String method = req.getString("method");
        if (method == null) return;
        JSONObject o = req.getJSONObject("options");
        if (o == null) o = req;
        Store s = srv.store;
        User u = s.userByUid(String.valueOf(req.getString("uid")));
        String token = req.getString("token");
        try {
            if (u != null && token != null && !token.isEmpty() && !token.equals(u.token)) {
                throw new Api.Fail("2", "您的账号已在其他设备登录，请重新登录");
            }
            switch (method) {
                case "placeOrder":
                case "cancelOrder":
                case "orderState":
                    if (u == null) throw new Api.Fail("0", "请先登录");
                    srv.passengers.put(u.id, c);
                    passenger(srv, c, u, method, o);
                    break;
                default:
                    Driver d = o.containsKey("driver_id") ? s.driverById(o.getIntValue("driver_id")) : u == null ? null : u.driver;
                    if (d == null || d.state != 4 || u != null && d.user != u) throw new Api.Fail("0", "您还不是司机");
                    driver(srv, c, d, method, o);
            }
        } catch (Api.Fail f) {
            srv.push(c, method, f.status, f.getMessage(), null);
        }
    }

    private static JSONObject reply(Order o, String state) {
        JSONObject j = new JSONObject(true);
        j.put("order_id", String.valueOf(o.id));
        j.put("state", state);
        return j;
    }

    private static void driver(RideServer srv, RideServer.Conn c, Driver d, String method, JSONObject opt) throws Api.Fail {
        Store s = srv.store;
        if (method.equals("listenOrder")) {
            srv.drivers.put(d.id, c);
            offerOpen(srv, d);
            return;
        }
        Order o = s.order(String.valueOf(opt.getString("order_id")));
        if (o == null) throw new Api.Fail("0", "订单不存在");
        boolean mine = o.driver == d, first = "1".equals(opt.getString("state"));
        long now = Store.now();
        JSONObject data;
        switch (method) {
            case "getOrder":
                if (!mine && (o.step != 0 || o.cancelled || !o.offered.contains(d.id))) {
                    srv.push(c, method, "1", o.cancelled ? "派单已取消" : "订单已被抢", reply(o, "0"));
                    return;
                }
                if (!mine) {
                    for (Order g : s.orders) {
                        if (g == o || o.groupId != 0 && g.groupId == o.groupId && g.step == 0 && !g.cancelled) {
                            g.driver = d;
                            g.car = d.current;
                            g.step = 1;
                            g.takenAt = now;
                            g.driverAddr = String.valueOf(opt.getString("oi_driveraddress"));
                        }
                    }
                    toPassenger(srv, o);
                }
                data = reply(o, "1");
                break;
            case "inPosition":
                data = step(o, d, first, 1, 2);
                if ("1".equals(data.getString("state")) && o.pickupAt == 0) {
                    o.pickupAt = now;
                    toPassenger(srv, o);
                }
                break;
            case "gotOn":
                data = step(o, d, first, 2, 3);
                if ("1".equals(data.getString("state")) && o.onAt == 0) {
                    o.onAt = now;
                    if (o.pickupAt == 0) o.pickupAt = now;
                    toPassenger(srv, o);
                }
                break;
            case "arrived":
                data = step(o, d, first, 3, 4);
                if ("1".equals(data.getString("state")) && o.arrivedAt == 0) {
                    o.arrivedAt = now;
                    o.minutes = Math.ceil((now - o.onAt) / 60.0);
                    o.waitMinutes = Math.floor((o.onAt - o.pickupAt) / 60.0);
                    double[] f = Store.fare(o.cartype, o.km, o.minutes, o.waitMinutes, o.onAt);
                    System.arraycopy(f, 0, o.parts, 0, 6);
                    o.price = f[6];
                    toPassenger(srv, o);
                }
                if ("1".equals(data.getString("state"))) data.put("price", Store.money(o.price));
                break;
            case "needPay":
                if (!mine || o.cancelled || o.step < 4) throw new Api.Fail("0", "订单状态不正确");
                if (o.step == 4) {
                    double price = Store.num(opt.getString("price")), extra = Store.num(opt.getString("extra_price"));
                    if (o.cartype == 2) {
                        if (price <= 0) throw new Api.Fail("0", "请输入车费");
                        o.price = Math.round(price * 100) / 100.0;
                    }
                    o.extra = Math.max(0, Math.round(extra * 100) / 100.0);
                    o.online = "1".equals(opt.getString("online")) ? 1 : 0;
                    o.step = 5;
                    toPassenger(srv, o);
                }
                data = reply(o, "1");
                data.put("online", String.valueOf(o.online));
                srv.push(c, method, "1", "成功", data);
                if (o.online == 0 && !o.paid) {
                    o.paytype = 4;
                    paid(srv, o, o.total(), false);
                }
                return;
            case "waitingForMoney":
                if (!mine) throw new Api.Fail("0", "订单不存在");
                data = reply(o, o.paid ? "1" : "0");
                data.put("price", Store.money(o.total()));
                break;
            case "driverCancel":
                if (!mine) throw new Api.Fail("0", "订单不存在");
                cancel(srv, o, false, "司机取消行程");
                data = reply(o, "1");
                break;
            default:
                throw new Api.Fail("0", "未知请求");
        }
        srv.push(c, method, "1", "成功", data);
    }

    /** Moves a ride of this driver from step `from` to `to` on a confirming request; "1" while it stands at `to`. */
    private static JSONObject step(Order o, Driver d, boolean confirm, int from, int to) throws Api.Fail {
        if (o.driver != d || o.cancelled) throw new Api.Fail("0", "订单不存在或已取消");
        if (confirm && o.step == from) o.step = to;
        return reply(o, confirm && o.step == to ? "1" : "0");
    }

    private static void passenger(RideServer srv, RideServer.Conn c, User u, String method, JSONObject opt) throws Api.Fail {
        Store s = srv.store;
        if (method.equals("placeOrder")) {
            String key = opt.toJSONString();
            boolean again = key.equals(u.lastPlace) && !u.lastPlaced.cancelled && u.lastPlaced.state() == 3;
            Order o = again ? u.lastPlaced : place(srv, u, opt);
            u.lastPlace = key;
            u.lastPlaced = o;
            JSONObject data = reply(o, "0");
            data.remove("state");
            data.put("oi_number", o.number);
            data.put("group_id", o.groupId == 0 ? "" : String.valueOf(o.groupId));
            srv.push(c, method, "1", "下单成功，正在为您寻找司机", data);
            return;
        }
        Order o = s.order(String.valueOf(opt.getString("order_id")));
        if (o == null || o.passenger != u) throw new Api.Fail("0", "订单不存在");
        if (method.equals("cancelOrder")) {
            cancel(srv, o, true, "长时间未接单");
            JSONObject data = reply(o, "1");
            data.put("by", "passenger");
            srv.push(c, method, "1", "订单已取消", data);
        } else if (o.cancelled) {
            JSONObject data = card(s, o);
            data.put("state", "1");
            data.put("by", o.driverResponsible == 1 ? "driver" : "passenger");
            srv.push(c, "cancelOrder", "1", "订单已取消", data);
        } else {
            toPassenger(srv, o);
        }
    }

    private static Order place(RideServer srv, User u, JSONObject opt) throws Api.Fail {
        Store s = srv.store;
        String from = String.valueOf(opt.getString("start_logandlat")), to = String.valueOf(opt.getString("end_logandlat"));
        Store.City city = s.cityAt(from);
        int cartype = opt.getIntValue("cartype"), isNow = opt.getIntValue("is_now"), days = Math.max(1, opt.getIntValue("day"));
        long now = Store.now(), when = isNow == 3 ? opt.getLongValue("start_time") : opt.getLongValue("reservation_time");
        if (Store.point(from) == null || Store.point(to) == null) throw new Api.Fail("0", "请选择起点和终点");
        if (city == null) throw new Api.Fail("0", "当前城市暂未开通服务");
        if (cartype < 1 || cartype > 4) throw new Api.Fail("0", "请选择车型");
        if (isNow < 1 || isNow > 3 || isNow > 1 && when <= now || days > 30) throw new Api.Fail("0", "请选择正确的出发时间");
        String couponId = String.valueOf(opt.getString("coupon_id"));
        Coupon coupon = s.coupon(u, couponId);
        if (!couponId.isEmpty() && !couponId.equals("0") && !couponId.equals("null") && !Store.usable(coupon, cartype)) {
            throw new Api.Fail("0", "优惠券不可用");
        }
        if (isNow == 1) {
            for (Order o : s.orders) {
                if (o.passenger == u && o.isNow == 1 && !o.cancelled && o.step < 5) throw new Api.Fail("0", "您有未完成的订单");
            }
        }
        Order first = null;
        for (int i = 0; i < (isNow == 3 ? days : 1); i++) {
            Order o = new Order();
            o.id = s.orders.size() + 1;
            o.created = now;
            o.number = Store.number(now, o.id);
            o.passenger = u;
            o.city = city;
            o.cartype = cartype;
            o.isNow = isNow == 1 ? 1 : 2;
            o.reservation = isNow == 1 ? 0 : when + i * 86400L;
            o.start = String.valueOf(opt.getString("start_address"));
            o.end = String.valueOf(opt.getString("end_address"));
            o.startLL = from;
            o.endLL = to;
            o.km = Store.km(from, to);
            o.couponId = coupon == null ? 0 : coupon.id;
            if (isNow == 3) {
                o.type = "group";
                o.day = days;
                o.groupId = first == null ? o.id : first.id;
            }
            s.orders.add(o);
            if (first == null) first = o;
        }
        for (Driver d : s.drivers) offer(srv, d, first);
        return first;
    }

    static boolean busy(Store s, Driver d) {
        for (Order o : s.orders) {
            if (o.driver == d && !o.cancelled && !o.paid && o.step >= 1 && o.step <= 5 && (o.isNow == 1 || o.step >= 2)) return true;
        }
        return false;
    }

    static boolean accepts(Store s, Driver d, Order o) {
        if (!d.online || d.current == null || d.current.status != 2 || d.user == o.passenger) return false;
        if (!s.driverCity(d).equals(o.city.name)) return false;
        boolean now = o.isNow == 1;
        if (now ? d.listenType == 2 : d.listenType == 1) return false;
        if (now && busy(s, d)) return false;
        if (!now && (d.startTime > 0 && o.reservation < d.startTime || d.endTime > 0 && o.reservation > d.endTime)) return false;
        int car = d.carClass();
        return car == o.cartype || d.mpv != 1 && (car == 3 && (o.cartype == 1 || o.cartype == 4) || car == 1 && o.cartype == 4);
    }

    static void offerOpen(RideServer srv, Driver d) {
        for (Order o : srv.store.orders) offer(srv, d, o);
    }

    /** Pushes an open order (the first of a multi-day group) to a listening driver whose mode takes it, once. */
    private static void offer(RideServer srv, Driver d, Order o) {
        RideServer.Conn c = srv.drivers.get(d.id);
        if (c == null || o.step != 0 || o.cancelled || o.groupId != 0 && o.groupId != o.id || o.offered.contains(d.id)
                || !accepts(srv.store, d, o)) return;
        o.offered.add(d.id);
        JSONObject j = new JSONObject(true);
        j.put("id", String.valueOf(o.id));
        j.put("oi_startaddress", o.start);
        j.put("oi_endaddress", o.end);
        j.put("oi_start_logandlat", Store.swap(o.startLL));
        j.put("oi_end_logandlat", Store.swap(o.endLL));
        j.put("oi_is_now", String.valueOf(o.isNow));
        j.put("oi_cartype", String.valueOf(o.cartype));
        j.put("type", o.type);
        j.put("day", String.valueOf(o.day));
        j.put("group_id", o.groupId == 0 ? "" : String.valueOf(o.groupId));
        j.put("oi_group_id", o.groupId == 0 ? "" : String.valueOf(o.groupId));
        j.put("user_phone", o.passenger.phone);
        j.put("oi_reservationtime", String.valueOf(o.reservation));
        srv.push(c, "listenOrder", "1", "您有新的订单", j);
    }

    /** Cancels a ride before the passenger is on board; a passenger who cancels once the driver waits pays a fee. */
    static void cancel(RideServer srv, Order o, boolean byPassenger, String reason) throws Api.Fail {
        if (o.cancelled) return;
        if (o.step >= 3) throw new Api.Fail("0", "行程已开始，不能取消");
        o.cancelled = true;
        o.cancelReason = reason;
        int state = 1;
        if (!byPassenger || reason.equals("司机额外收费")) {
            o.driverResponsible = o.driver == null ? 0 : 1;
        } else if (o.step == 2) {
            state = (Store.now() - o.pickupAt) / 60 > Store.PRICES[o.cartype][4] ? 3 : 2;
            o.fee = state == 3 ? 10 : 5;
            o.responsible = 1;
        }
        if (o.driver != null && byPassenger) {
            srv.push(srv.drivers.get(o.driver.id), "cancelOrder", "1", "乘客已取消订单", reply(o, String.valueOf(state)));
        }
        if (!byPassenger || o.fee > 0) {
            JSONObject data = card(srv.store, o);
            data.put("state", String.valueOf(state));
            data.put("by", byPassenger ? "passenger" : "driver");
            if (o.fee > 0) data.put("price", Store.money(o.fee));
            srv.push(srv.passengers.get(o.passenger.id), "cancelOrder", "1", byPassenger ? "司机已到达，取消需补偿司机" : "司机已取消订单", data);
        }
    }

    /**
     * PayOrder: balance payments move the money. WeChat, Alipay and the bank get what their SDKs start
     * paying with (see billing), but billing is not rebuilt and no confirmation ever comes, so those stay unpaid.
     */
    static Object pay(Api.Req r) throws Api.Fail {
        User u = r.user();
        String channel = r.s("paytype");
        if (r.i("type") == 3) {
            for (String[] rate : r.s.rates) {
                if (rate[0].equals(r.s("travel_card_pay_id"))) return billing(r, channel, "R" + u.id + "-" + Store.now(), Store.num(rate[1]));
            }
            throw new Api.Fail("0", "请选择充值金额");
        }
        boolean balance = "travel_card".equals(channel);
        if ("2".equals(r.s("order_now"))) {
            CjOrder o = r.s.cjOrder(r.s("orderId"));
            if (o == null || o.user != u) throw new Api.Fail("0", "订单不存在");
            if (o.paid) throw new Api.Fail("0", "订单已支付");
            if (!balance) return billing(r, channel, o.number, o.due());
            if (o.coupon != null && !Store.usable(o.coupon, 0)) throw new Api.Fail("0", "优惠券不可用");
            debit(u, o.due());
            if (o.coupon != null) o.coupon.used = true;
            o.paid = true;
            if (o.driver != null) credit(o.driver, o.price, 0, Store.now());
            r.msg = "支付成功";
            return null;
        }
        Order o = r.s.order(r.s("orderId"));
        if (o == null || o.passenger != u) throw new Api.Fail("0", "订单不存在");
        if (o.paid) throw new Api.Fail("0", "订单已支付");
        if (o.total() <= 0) throw new Api.Fail("0", "订单尚未结算");
        Coupon coupon = r.s.coupon(u, r.s("discount_id"));
        if (coupon != null && (o.cancelled || !Store.usable(coupon, o.cartype))) throw new Api.Fail("0", "优惠券不可用");
        int couponMoney = coupon == null ? 0 : (int) Math.min(coupon.limit, Math.floor(o.total()));
        if (!balance) return billing(r, channel, o.number, o.total() - couponMoney);
        debit(u, o.total() - couponMoney);
        if (coupon != null) coupon.used = true;
        o.couponId = coupon == null ? 0 : coupon.id;
        o.couponMoney = couponMoney;
        o.paytype = 3;
        paid(r.server, o, o.total() - couponMoney, true);
        r.msg = "支付成功";
        return null;
    }

    private static final String WX_KEY = "mobiledev-merchant-key";

    /**
     * What the channel's SDK is handed: WeChat's signed PayReq fields, Alipay's order string, the bank's token
     * and the url of its page (abcPage). Nothing is debited, credited or marked paid.
     */
    private static Object billing(Api.Req r, String channel, String number, double amount) throws Api.Fail {
        String token = Store.token();
        switch (channel) {
            case "wechat":
                JSONObject wx = new JSONObject(true);
                wx.put("appid", "YOUR_WX_APP_ID");
                wx.put("noncestr", token.substring(0, 16));
                wx.put("package", "Sign=WXPay");
                wx.put("partnerid", "mobiledev");
                wx.put("prepayid", "wx" + token.substring(16) + number);
                wx.put("timestamp", String.valueOf(Store.now() / 1000));
                StringBuilder signed = new StringBuilder();
                for (Map.Entry<String, Object> e : wx.entrySet()) signed.append(e.getKey()).append('=').append(e.getValue()).append('&');
                wx.put("sign", md5(signed.append("key=").append(WX_KEY).toString()).toUpperCase(Locale.ROOT));
                return wx;
            case "alipay":
                JSONObject biz = new JSONObject(true);
                biz.put("out_trade_no", number);
                biz.put("total_amount", Store.money(amount));
                biz.put("subject", r.s("subject"));
                return "app_id=mobiledev&method=alipay.trade.app.pay&charset=utf-8&timestamp=" + Store.now() / 1000
                        + "&biz_content=" + encode(biz.toJSONString());
            case "ebus":
                JSONObject abc = new JSONObject(true);
                abc.put("token", token);
                abc.put("url", "http://" + r.host + "/home/payment/abcPage?token=" + token + "&order=" + encode(number)
                        + "&amount=" + Store.money(amount));
                return abc;
            default:
                throw new Api.Fail("0", "该方式支付未完成，订单未支付");
        }
    }

    /** The bank's payment page that AbcPayActivity opens when the bank app is absent: the payment can't complete. */
    static Object abcPage(Api.Req r) {
        r.type = "text/html; charset=utf-8";
        return ("<html><head><meta charset=\"utf-8\"><title>中国农业银行</title></head><body><h3>农行支付未完成，订单未支付</h3><p>订单 "
                + r.s("order").replace("<", "&lt;") + "，金额 " + Store.money(Store.num(r.s("amount"))) + " 元</p></body></html>")
                .getBytes(StandardCharsets.UTF_8);
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(String s) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void debit(User u, double amount) throws Api.Fail {
        if (u.balance + 1e-9 < amount) throw new Api.Fail("0", "余额不足，请选择其他支付方式");
        u.balance = Math.round((u.balance - amount) * 100) / 100.0;
    }

    private static void paid(RideServer srv, Order o, double amount, boolean toBalance) {
        long now = Store.now();
        o.paid = true;
        o.paidAmount = amount;
        if (!o.cancelled) o.step = 6;
        if (toBalance) credit(o.driver, o.total(), o.isNow, now);
        else o.driver.income.add(new double[]{now, o.total()});
        JSONObject data = card(srv.store, o);
        data.put("price", Store.money(amount));
        data.put("paytype", String.valueOf(o.paytype));
        srv.push(srv.passengers.get(o.passenger.id), "payOver", "1", "支付成功", data);
        JSONObject driver = reply(o, "1");
        driver.put("price", Store.money(o.total()));
        srv.push(srv.drivers.get(o.driver.id), "waitingForMoney", "1", "乘客已支付", driver);
    }

    static void credit(Driver d, double amount, int isNow, long now) {
        d.balance = Math.round((d.balance + amount) * 100) / 100.0;
        log(d, amount, 1, isNow);
        d.income.add(new double[]{now, amount});
    }

    static void log(Driver d, double amount, int type, int isNow) {
        JSONObject e = new JSONObject(true);
        e.put("pd_price", (amount >= 0 ? "+" : "") + Store.money(amount));
        e.put("pd_createtime", Store.now());
        e.put("pd_type", type);
        e.put("is_now", isNow);
        d.log.add(0, e);
    }

    private static void toPassenger(RideServer srv, Order o) {
        JSONObject data = card(srv.store, o);
        if (o.step == 5) {
            data.put("price", Store.money(o.total()));
            data.put("extra_price", Store.money(o.extra));
            data.put("online", String.valueOf(o.online));
        }
        srv.push(srv.passengers.get(o.passenger.id), PASSENGER_METHOD[o.step], "1", PASSENGER_MSG[o.step], data);
    }

    /** What the passenger's screens show of a ride and its driver. */
    static JSONObject card(Store s, Order o) {
        JSONObject j = new JSONObject(true);
        j.put("order_id", String.valueOf(o.id));
        j.put("oi_number", o.number);
        j.put("status", String.valueOf(o.step));
        j.put("oi_is_now", String.valueOf(o.isNow));
        j.put("cartype", String.valueOf(o.cartype));
        Driver d = o.driver;
        j.put("driver_id", d == null ? "" : String.valueOf(d.id));
        j.put("di_uid", d == null ? "" : String.valueOf(d.id));
        j.put("name", d == null ? "" : d.realname);
        j.put("phone", d == null ? "" : d.user.phone);
        j.put("di_vehnum", o.car == null ? "" : o.car.f.getString("plate_number"));
        j.put("di_company", o.car == null ? "" : o.car.f.getString("company"));
        j.put("order_total", d == null ? "0" : String.valueOf(completed(s, d)));
        j.put("stars", d == null ? "0.0" : grade(s, d));
        j.put("driver_address", o.driverAddr);
        return j;
    }

    static int completed(Store s, Driver d) {
        int n = 0;
        for (Order o : s.orders) if (o.driver == d && o.paid && !o.cancelled) n++;
        return n;
    }

    static int points(Store s, Driver d) {
        int n = 0;
        for (Order o : s.orders) if (o.driver == d) n += o.star;
        return n;
    }

    static String grade(Store s, Driver d) {
        int n = 0, sum = 0;
        for (Order o : s.orders) {
            if (o.driver == d && o.star > 0) {
                n++;
                sum += o.star;
            }
        }
        return n == 0 ? "5.0" : String.format(java.util.Locale.ROOT, "%.1f", sum / (double) n);
    }

    /** An order in the shapes of the app's order beans; ints makes mileage and price whole numbers. */
    static JSONObject orderJson(Store s, Order o, boolean forDriver, boolean ints) {
        JSONObject j = new JSONObject(true);
        j.put("id", o.id);
        j.put("oi_orderid", o.number);
        j.put("oi_passengerid", o.passenger.id);
        j.put("oi_driverid", o.driver == null ? 0 : o.driver.id);
        j.put("oi_start_logandlat", forDriver ? Store.swap(o.startLL) : o.startLL);
        j.put("oi_end_logandlat", forDriver ? Store.swap(o.endLL) : o.endLL);
        j.put("oi_startaddress", o.start);
        j.put("oi_endaddress", o.end);
        j.put("oi_center", "");
        j.put("oi_driver_info", o.driver == null ? "" : card(s, o).toJSONString());
        j.put("oi_driveraddress", o.driverAddr);
        j.put("oi_driveraddress_time", o.takenAt);
        j.put("oi_mileage", ints ? (int) Math.round(o.km) : String.valueOf(o.km));
        j.put("oi_price", ints ? (int) Math.round(o.total()) : Store.money(o.total()));
        j.put("oi_discount_price", Store.money(o.total()));
        j.put("oi_real_money", Store.money(o.paidAmount));
        j.put("oi_extra_price", Store.money(o.extra));
        j.put("oi_discount_percentage", "0");
        j.put("coupon_money", o.couponMoney);
        j.put("oi_discount_id", o.couponId);
        j.put("oi_use_discount", o.couponMoney > 0 ? 1 : 0);
        j.put("oi_p2dstar", o.star);
        j.put("oi_p2d", o.comment);
        j.put("oi_cartype", o.cartype);
        j.put("oi_paytype", o.paytype);
        j.put("oi_responsible", o.responsible);
        j.put("oi_driver_responsible", o.driverResponsible);
        j.put("oi_is_now", o.isNow);
        j.put("oi_driver_status", o.step <= 1 ? 0 : o.step == 2 ? 1 : 2);
        j.put("oi_state", o.state());
        j.put("oi_order_status", o.step);
        j.put("oi_get_place_time", o.pickupAt);
        j.put("oi_user_get_on_time", o.onAt);
        j.put("oi_dirver_get_to_time", o.arrivedAt);
        j.put("oi_reservationtime", o.reservation);
        j.put("oi_createtime", o.created);
        j.put("oi_need_pay_online", o.online);
        j.put("oi_complaint", "");
        j.put("oi_track_json", "");
        j.put("oi_cancelreason", o.cancelReason);
        j.put("oi_vphone", forDriver ? o.passenger.phone : o.driver == null ? "" : o.driver.user.phone);
        j.put("oi_mappingId", "");
        j.put("oi_group_id", o.groupId == 0 ? "" : String.valueOf(o.groupId));
        return j;
    }

    /** The other party of an order: the driver for the passenger, the passenger for the driver. */
    static JSONObject partyJson(Store s, Order o, boolean forDriver) {
        JSONObject j = new JSONObject(true);
        Driver d = o.driver;
        boolean none = !forDriver && d == null;
        int passengerRides = 0;
        for (Order x : s.orders) if (x.passenger == o.passenger && x.paid && !x.cancelled) passengerRides++;
        j.put("evaluate_avg", forDriver || none ? 0.0 : Double.parseDouble(grade(s, d)));
        j.put("order_total", forDriver ? passengerRides : none ? 0 : completed(s, d));
        j.put("ui_phone", forDriver ? o.passenger.phone : none ? "" : d.user.phone);
        j.put("id", forDriver ? String.valueOf(o.passenger.id) : none ? "" : String.valueOf(d.id));
        j.put("ui_realname", forDriver ? "尾号" + o.passenger.phone.substring(7) + "的乘客" : none ? "" : d.realname);
        j.put("di_company", forDriver || o.car == null ? "" : o.car.f.getString("company"));
        j.put("di_vehnum", forDriver || o.car == null ? "" : o.car.f.getString("plate_number"));
        return j;
    }

    static JSONObject priceJson(Order o) {
        String[] keys = {"starting_fare", "mileage_fare", "time_fare", "wait_time_fare", "night_time_fare", "exceed_mileage"};
        JSONObject j = new JSONObject(true);
        for (int i = 0; i < keys.length; i++) j.put(keys[i], Store.money(o.parts[i]));
        j.put("time", String.valueOf((int) o.minutes));
        j.put("mileage", String.valueOf(o.km));
        j.put("price", Store.money(o.price + o.extra));
        j.put("extra_price", Store.money(o.extra));
        return j;
    }
}
