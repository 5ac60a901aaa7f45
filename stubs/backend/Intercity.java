/*
 * Part of the replacement for the app's backend on this machine (see RideServer): the intercity
 * car-pool endpoints: lines and their schedules, orders with seats in the drivers' cars.
 */
package backend;

import backend.Api.Fail;
import backend.Api.Req;
import backend.Store.City;
import backend.Store.CjOrder;
import backend.Store.Coupon;
import backend.Store.Driver;
import backend.Store.Line;
import backend.Store.User;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class Intercity {
    private static JSONObject cityJson(City c) {
        JSONObject j = new JSONObject(true);
        j.put("city_id", c.id);
        j.put("city_name", c.name);
        return j;
    }

    static JSONObject lineJson(Line l, String idKey) {
        JSONObject j = new JSONObject(true);
        j.put(idKey, String.valueOf(l.id));
        j.put("schedule", Store.array((Object[]) l.schedule));
        j.put("price_of_per_person", l.price);
        j.put("begin", cityJson(l.begin));
        j.put("arrival", cityJson(l.arrival));
        return j;
    }

    static Object lineDetail(Req r) throws Fail {
        JSONArray list = new JSONArray();
        for (Line l : r.s.lines) {
            if (l.begin.id.equals(r.s("start_city_id")) && l.arrival.id.equals(r.s("end_city_id"))) list.add(lineJson(l, "line_id"));
        }
        if (list.isEmpty()) throw new Fail("0", "暂无该线路");
        return list;
    }

    static Object startCities(Req r) {
        JSONArray list = new JSONArray();
        for (Line l : r.s.lines) if (!list.contains(cityJson(l.begin))) list.add(cityJson(l.begin));
        return list;
    }

    static Object endCities(Req r) throws Fail {
        JSONArray list = new JSONArray();
        for (Line l : r.s.lines) if (l.begin.id.equals(r.s("begin_city_id"))) list.add(cityJson(l.arrival));
        if (list.isEmpty()) throw new Fail("0", "该城市暂无线路");
        return list;
    }

    static Object addCjOrder(Req r) throws Fail {
        User u = r.user();
        Line l = r.s.line(r.s("line_id"));
        if (l == null) throw new Fail("0", "线路不存在");
        long pickupAt;
        try {
            pickupAt = LocalDateTime.parse(r.s("pickup_time"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
                    .atZone(ZoneId.systemDefault()).toEpochSecond();
        } catch (RuntimeException e) {
            throw new Fail("0", "请选择乘车时间");
        }
        if (pickupAt <= Store.now() || !Arrays.asList(l.schedule).contains(r.s("pickup_time").substring(11))) {
            throw new Fail("0", "请选择有效的班次");
        }
        int adult = r.i("adult"), child = r.i("child");
        if (adult < 0 || child < 0 || adult + child < 1 || adult + child > 7) throw new Fail("0", "乘车人数为1至7人");
        if (!r.s("user_contact").matches("1\\d{10}")) throw new Fail("0", "请输入正确的联系电话");
        if (r.s("start_address").isEmpty() || r.s("arrival_address").isEmpty()) throw new Fail("0", "请选择上下车地点");
        CjOrder o = new CjOrder();
        o.price = (adult + child * 0.5) * Store.num(l.price);
        if (!r.s("coupon_id").isEmpty()) {
            Coupon c = r.s.coupon(u, r.s("coupon_id"));
            if (!Store.usable(c, 0)) throw new Fail("0", "优惠券不可用");
            o.coupon = c;
            o.couponMoney = (int) Math.min(c.limit, Math.floor(o.price));
        }
        o.id = r.s.cjOrders.size() + 1;
        o.created = Store.now();
        o.number = "CJ" + Store.number(o.created, o.id);
        o.user = u;
        o.line = l;
        o.pickup = r.s("pickup_time");
        o.pickupAt = pickupAt;
        o.adult = adult;
        o.child = child;
        o.contact = r.s("user_contact");
        o.start = r.s("start_address");
        o.arrival = r.s("arrival_address");
        o.message = r.s("message");
        for (Driver d : r.s.drivers) {
            if (o.driver == null && r.s.seatsLeft(d, l, pickupAt) >= adult + child) o.driver = d;
        }
        r.s.cjOrders.add(o);
        JSONObject data = new JSONObject(true);
        data.put("id", String.valueOf(o.id));
        data.put("oi_passengerid", String.valueOf(u.id));
        data.put("oi_discount_price", Store.money(o.due()));
        data.put("oi_driverid", o.driver == null ? 0 : o.driver.id);
        data.put("oi_orderid", o.number);
        r.msg = "下单成功";
        return data;
    }

    static JSONObject cjJson(CjOrder o) {
        JSONObject j = new JSONObject(true);
        j.put("id", String.valueOf(o.id));
        j.put("oi_orderid", o.number);
        j.put("status", !o.paid ? "待支付" : o.pickupAt < Store.now() ? "已完成" : o.driver == null ? "待分配" : "待出行");
        j.put("driver_name", o.driver == null ? "" : o.driver.realname);
        j.put("vehnum", o.driver == null ? "" : o.driver.plate());
        j.put("user_contact", o.contact);
        j.put("start_city", o.line.begin.name);
        j.put("depart", o.start);
        j.put("end_city", o.line.arrival.name);
        j.put("arival", o.arrival);
        j.put("book_time", o.pickup);
        j.put("adult", String.valueOf(o.adult));
        j.put("child", String.valueOf(o.child));
        j.put("remark", o.message);
        j.put("promo", o.couponMoney > 0 ? String.valueOf(o.couponMoney) : "");
        j.put("paid_price", Store.money(o.due()));
        j.put("pay_type", o.paid ? "余额支付" : "");
        j.put("paid_status", o.paid ? "已支付" : "未支付");
        return j;
    }

    static Object findCjOrder(Req r) throws Fail {
        User u = r.user();
        CjOrder o = r.s.cjOrder(r.s("order_id"));
        if (o == null || o.user != u) throw new Fail("0", "订单不存在");
        return cjJson(o);
    }

    private static JSONArray cjPage(Req r, List<CjOrder> mine) {
        int num = r.i("num") > 0 ? r.i("num") : 20, page = Math.max(1, r.i("page"));
        JSONArray list = new JSONArray();
        for (CjOrder o : mine.subList(Math.min(mine.size(), (page - 1) * num), Math.min(mine.size(), page * num))) list.add(cjJson(o));
        return list;
    }

    static Object passengerCjOrders(Req r) throws Fail {
        User u = r.user();
        List<CjOrder> mine = new ArrayList<>();
        for (CjOrder o : r.s.cjOrders) if (o.user == u) mine.add(0, o);
        return cjPage(r, mine);
    }

    static Object driverCjOrders(Req r) throws Fail {
        Driver d = r.driver();
        List<CjOrder> mine = new ArrayList<>();
        for (CjOrder o : r.s.cjOrders) if (o.driver == d && o.paid) mine.add(0, o);
        return cjPage(r, mine);
    }
}
