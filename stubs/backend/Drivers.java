/*
 * Part of the replacement for the app's backend on this machine (see RideServer): the driver's
 * endpoints: the application and its audit, vehicles, ratings, the home screen, the order mode,
 * online time, balance, withdrawals and income.
 */
package backend;

import backend.Api.Fail;
import backend.Api.Req;
import backend.Store.Car;
import backend.Store.Driver;
import backend.Store.Order;
import backend.Store.User;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.DayOfWeek;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Driver endpoints that read the calling driver or user from the Req, read request fields, and
 * change the shared Store state (drivers, cars, notices, balance, log, online time). They return
 * JSON or null, put the reply text in r.msg, and report rejections by throwing Fail with code "0".
 * An application from addDriver is approved at once when every required field checks out;
 * otherwise the driver gets state 3 and a reason listing the missing items. newCar marks a car
 * approved when it has a plate, an owner and a name or type, and makes it the current car if the
 * driver has none. setOutCar records when a driver goes online and, on going offline, adds the
 * elapsed time to the date the session began; onlineDays adds a running session to a copy without
 * changing the driver. Rating lists hold rated orders in reverse store order, and weekMonth sums
 * income by weekday since Monday and by seven-day blocks of the current month.
 */
final class Drivers {
    // ---- ratings

    private static List<Order> rated(Store s, Driver d) {
        List<Order> list = new ArrayList<>();
        for (Order o : s.orders) if (o.driver == d && o.star > 0) list.add(0, o);
        return list;
    }

    private static JSONObject appraisal(Order o) {
        JSONObject j = new JSONObject(true);
        j.put("oi_p2dstar", o.star);
        j.put("oi_createtime", o.created);
        j.put("oi_p2d", o.comment);
        return j;
    }

    static Object appraise(Req r) throws Fail {
        Driver d = r.driver();
        JSONObject data = new JSONObject(true);
        data.put("integral", Rides.points(r.s, d));
        data.put("joinDay", (int) ((Store.now() - d.approved) / 86400) + 1);
        data.put("ordertotal", Rides.completed(r.s, d));
        JSONObject info = new JSONObject();
        info.put("ui_realname", d.realname);
        data.put("user_info", info);
        JSONArray list = new JSONArray();
        for (Order o : rated(r.s, d)) if (list.size() < 3) list.add(appraisal(o));
        data.put("appraise", list);
        return data;
    }

    static Object allAppraise(Req r) throws Fail {
        JSONArray list = new JSONArray();
        for (Order o : rated(r.s, r.driver())) list.add(appraisal(o));
        return list;
    }

    // ---- becoming a driver, vehicles

    static Object checkDriver(Req r) throws Fail {
        Driver d = r.user().driver;
        JSONObject data = new JSONObject(true);
        data.put("state", d == null ? "1" : String.valueOf(d.state));
        data.put("driver_id", d == null || d.state != 4 ? "" : String.valueOf(d.id));
        r.msg = d == null ? "您还不是司机，请先申请成为司机" : d.state == 3 ? "审核未通过：" + d.reason : "审核已通过";
        return data;
    }

    static Object addDriver(Req r) throws Fail {
        User u = r.user();
        Driver d = u.driver;
        if (d != null && d.state == 4) throw new Fail("0", "您已是认证司机");
        if (d == null) {
            d = new Driver();
            d.id = r.s.drivers.size() + 1;
            d.user = u;
            r.s.drivers.add(d);
            u.driver = d;
        }
        d.realname = r.s("realname");
        d.idNumber = r.s("certificatesnum");
        d.household = r.s("household");
        d.sercity = r.s("sercity");
        d.licenceTime = (long) Store.num(r.s("licence_time"));
        boolean withCar = r.s("isown").equals("1");
        List<String> missing = new ArrayList<>();
        if (d.realname.isEmpty()) missing.add("姓名");
        if (!d.idNumber.matches("\\d{17}[\\dXx]|\\d{15}")) missing.add("身份证号");
        if (r.s.district(d.household) == null) missing.add("户籍地");
        if (r.s.district(d.sercity) == null) missing.add("服务城市");
        if (r.s("cp_front").isEmpty() || r.s("cp_back").isEmpty()) missing.add("身份证照片");
        if (r.s("dl_front").isEmpty() || r.s("dl_back").isEmpty()) missing.add("驾驶证照片");
        if (withCar && r.s("vehnum").isEmpty()) missing.add("车牌号");
        if (withCar && (r.s("vl_front").isEmpty() || r.s("vl_back").isEmpty())) missing.add("行驶证照片");
        if (withCar && company(r.s, r.s("company")) == null) missing.add("所属公司");
        if (!missing.isEmpty()) {
            d.state = 3;
            d.reason = "资料不完整：" + String.join("、", missing);
            throw new Fail("0", d.reason);
        }
        d.state = 4;
        d.reason = "";
        d.approved = Store.now();
        d.notice("审核通过", "您的司机申请已通过审核，欢迎加入", d.approved);
        if (withCar) {
            Map<String, String> f = new HashMap<>(r.p);
            f.put("plate_number", r.s("vehnum"));
            f.put("owner", r.s("vehowner"));
            f.put("car_time", String.valueOf((long) Store.num(r.s("vehregtime")) / 1000));
            f.put("place_of_origin", r.s("household"));
            newCar(r.s, d, f);
        }
        r.msg = "提交成功，审核已通过";
        return null;
    }

    private static String[] company(Store s, String name) {
        for (String[] c : s.companies) if (c[2].equals(name)) return c;
        return null;
    }

    private static Car newCar(Store s, Driver d, Map<String, String> f) {
        Car c = new Car();
        c.id = s.nextCar++;
        c.created = Store.now();
        for (String k : new String[]{"plate_number", "car_type", "car_name", "owner", "car_time", "company", "color",
                "transportation_number", "GPS_number", "insurance_number", "vin", "place_of_origin", "sali_number",
                "car_type_id", "seats", "vl_front", "vl_back", "dav", "transportation_photo", "GPS_photo", "insurance_photo"}) {
            c.f.put(k, f.getOrDefault(k, "").trim());
        }
        if (c.f.getString("seats").isEmpty()) c.f.put("seats", "5");
        boolean complete = !c.f.getString("plate_number").isEmpty() && !c.f.getString("owner").isEmpty()
                && !(c.f.getString("car_name") + c.f.getString("car_type")).isEmpty();
        c.status = complete ? 2 : 1;
        d.cars.add(c);
        if (complete && d.current == null) d.current = c;
        d.notice(complete ? "车辆审核通过" : "车辆待审核", c.f.getString("plate_number")
                + (complete ? " 已通过审核" : " 资料不完整，请补充车牌、车主和车型"), c.created);
        return c;
    }

    static Object companies(Req r) throws Fail {
        JSONArray list = new JSONArray();
        for (String[] c : r.s.companies) {
            if (!c[1].equals(r.s("city_id"))) continue;
            JSONObject j = new JSONObject(true);
            j.put("id", c[0]);
            j.put("name", c[2]);
            list.add(j);
        }
        if (list.isEmpty()) throw new Fail("0", "该地区暂无合作公司");
        return list;
    }

    static Object addCar(Req r) throws Fail {
        Driver d = r.driver();
        for (Car c : d.cars) {
            if (c.f.getString("plate_number").equalsIgnoreCase(r.s("plate_number"))) throw new Fail("0", "该车辆已添加");
        }
        Car c = newCar(r.s, d, r.p);
        r.msg = c.status == 2 ? "添加成功，审核已通过" : "添加成功，等待审核";
        return null;
    }

    static Object myCars(Req r) throws Fail {
        Driver d = r.driver();
        JSONArray list = new JSONArray();
        for (Car c : d.cars) {
            JSONObject j = new JSONObject(true);
            j.putAll(c.f);
            j.put("id", c.id);
            j.put("driver_id", d.id);
            j.put("is_now_car", c == d.current ? 1 : 0);
            j.put("status", c.status);
            j.put("admin_id", "");
            j.put("di_company", c.f.getString("company"));
            j.put("created_time", String.valueOf(c.created));
            j.put("servecar_type", String.valueOf(c.carClass()));
            j.put("car_type_info", "");
            String[] place = r.s.district(c.f.getString("place_of_origin"));
            j.put("city", place == null ? "" : place[1]);
            list.add(j);
        }
        return list;
    }

    private static Car car(Req r, Driver d, String key) throws Fail {
        for (Car c : d.cars) if (String.valueOf(c.id).equals(r.s(key))) return c;
        throw new Fail("0", "车辆不存在");
    }

    static Object setCar(Req r) throws Fail {
        Driver d = r.driver();
        Car c = car(r, d, "car_id");
        if (c.status != 2) throw new Fail("0", "车辆未通过审核");
        if (d.online && Rides.busy(r.s, d)) throw new Fail("0", "行程中不能更换车辆");
        d.current = c;
        r.msg = "设置成功";
        return null;
    }

    static Object deleteCar(Req r) throws Fail {
        Driver d = r.driver();
        Car c = car(r, d, "id");
        if (c == d.current) throw new Fail("0", "当前使用的车辆不能删除");
        d.cars.remove(c);
        r.msg = "删除成功";
        return null;
    }

    // ---- the driver's home, mode, time and wallet

    static Object driverHome(Req r) throws Fail {
        Driver d = r.driver();
        JSONObject data = new JSONObject(true);
        data.put("money", Store.money(d.balance));
        data.put("ordertotal", String.valueOf(Rides.completed(r.s, d)));
        data.put("integral", String.valueOf(Rides.points(r.s, d)));
        data.put("grade", Rides.grade(r.s, d));
        data.put("name", d.realname);
        int c = d.carClass();
        data.put("is_mpv", String.valueOf(c >= 1 && c <= 4 ? c : 1));
        String today = Store.at(Store.now()).toLocalDate().toString();
        data.put("online_time", onlineDays(d).getOrDefault(today, 0L));
        data.put("inform", new JSONArray(new ArrayList<>(d.notices)));
        return data;
    }

    static Object setOutCar(Req r) throws Fail {
        Driver d = r.driver();
        long now = Store.now();
        if (r.i("status") == 1) {
            if (d.current == null) throw new Fail("0", "请先添加车辆并设为当前车辆");
            if (!d.online) d.onlineSince = now;
            d.online = true;
            r.msg = "出车成功";
        } else {
            if (d.online) d.onlineDays.merge(Store.at(d.onlineSince).toLocalDate().toString(), now - d.onlineSince, Long::sum);
            d.online = false;
            r.msg = "收车成功";
        }
        return null;
    }

    static Map<String, Long> onlineDays(Driver d) {
        Map<String, Long> days = new java.util.TreeMap<>(d.onlineDays);
        if (d.online) days.merge(Store.at(d.onlineSince).toLocalDate().toString(), Store.now() - d.onlineSince, Long::sum);
        return days;
    }

    static Object getPattern(Req r) throws Fail {
        Driver d = r.driver();
        JSONObject data = new JSONObject(true);
        data.put("di_listentype", d.listenType);
        data.put("di_starttime", String.valueOf(d.startTime));
        data.put("di_endtime", String.valueOf(d.endTime));
        data.put("di_is_mpv", d.carClass());
        data.put("di_mpv", d.mpv);
        return data;
    }

    static Object setPattern(Req r) throws Fail {
        Driver d = r.driver();
        int type = r.i("order_type");
        if (type < 1 || type > 3) throw new Fail("0", "请选择订单类型");
        long start = (long) Store.num(r.s("start_time")), end = (long) Store.num(r.s("end_time"));
        if (start > 0 && end > 0 && start >= end) throw new Fail("0", "结束时间不能早于起始时间");
        d.listenType = type;
        d.startTime = type == 1 ? 0 : start;
        d.endTime = type == 1 ? 0 : end;
        d.mpv = r.i("mpv") == 1 ? 1 : 2;
        Rides.offerOpen(r.server, d);
        r.msg = "设置成功";
        return null;
    }

    static Object onlineTime(Req r) throws Fail {
        JSONArray list = new JSONArray();
        for (Map.Entry<String, Long> e : onlineDays(r.driver()).entrySet()) {
            JSONObject j = new JSONObject(true);
            j.put("date", e.getKey());
            j.put("online_Time", String.valueOf(e.getValue()));
            list.add(0, j);
        }
        return list;
    }

    static Object balanceLog(Req r) throws Fail {
        Driver d = r.driver();
        int page = Math.max(1, r.i("page"));
        List<JSONObject> log = d.log.subList(Math.min(d.log.size(), (page - 1) * 10), Math.min(d.log.size(), page * 10));
        JSONObject data = new JSONObject(true);
        data.put("balance", Store.money(d.balance));
        data.put("log", new JSONArray(new ArrayList<>(log)));
        return data;
    }

    static Object bankUser(Req r) throws Fail {
        Driver d = r.driver();
        JSONObject data = new JSONObject(true);
        data.put("user_name", d.realname);
        data.put("balance", Store.money(d.balance));
        return data;
    }

    static Object withdraw(Req r) throws Fail {
        Driver d = r.driver();
        double amount = Math.round(Store.num(r.s("number")) * 100) / 100.0;
        if (!r.s("bank_number").matches("\\d{12,19}")) throw new Fail("0", "请输入正确的银行卡号");
        if (!r.s("user_name").equals(d.realname)) throw new Fail("0", "持卡人须为司机本人");
        if (amount <= 0) throw new Fail("0", "请输入提现金额");
        if (amount > d.balance + 1e-9) throw new Fail("0", "提现金额不能大于可用余额");
        d.balance -= amount;
        Rides.log(d, -amount, 2, 0);
        d.notice("提现申请", "提现" + Store.money(amount) + "元至尾号" + r.s("bank_number").substring(r.s("bank_number").length() - 4)
                + "的银行卡，已提交", Store.now());
        JSONObject data = new JSONObject();
        data.put("msg", "提现申请已提交");
        return data;
    }

    static Object userInfo(Req r) throws Fail {
        Driver d = r.user().driver;
        if (d == null) throw new Fail("0", "您还不是司机");
        JSONObject data = new JSONObject(true);
        data.put("ui_realname", d.realname);
        data.put("ui_certificatesnum", d.idNumber);
        data.put("di_licence_time", String.valueOf(d.licenceTime));
        String[] place = r.s.district(d.sercity);
        data.put("di_sercity", (place == null ? new JSONArray() : Store.array((Object[]) place)).toJSONString());
        return data;
    }

    static Object feedback(Req r) throws Fail {
        Driver d = r.driver();
        if (r.s("text").isEmpty()) throw new Fail("0", "请输入反馈内容");
        d.feedback.add(r.s("text"));
        r.msg = "感谢您的反馈";
        return null;
    }

    static Object weekMonth(Req r) throws Fail {
        Driver d = r.driver();
        ZonedDateTime now = Store.at(Store.now());
        ZonedDateTime monday = now.toLocalDate().with(DayOfWeek.MONDAY).atStartOfDay(ZoneId.systemDefault());
        double[] week = new double[7], month = new double[5];
        double weekSum = 0, monthSum = 0;
        for (double[] e : d.income) {
            ZonedDateTime t = Store.at((long) e[0]);
            if (!t.isBefore(monday)) {
                week[t.getDayOfWeek().getValue() - 1] += e[1];
                weekSum += e[1];
            }
            if (t.getYear() == now.getYear() && t.getMonth() == now.getMonth()) {
                month[(t.getDayOfMonth() - 1) / 7] += e[1];
                monthSum += e[1];
            }
        }
        JSONArray weekMoney = new JSONArray(), monthMoney = new JSONArray();
        for (int i = 0; i < 7; i++) {
            JSONObject j = new JSONObject(true);
            j.put("day", DayOfWeek.of(i + 1).getDisplayName(java.time.format.TextStyle.FULL, Locale.ENGLISH));
            j.put("count", Math.round(week[i] * 100) / 100.0);
            j.put("reward", 0.0);
            weekMoney.add(j);
        }
        for (int i = 0; i < 5; i++) {
            JSONObject j = new JSONObject(true);
            j.put("week", String.valueOf(i + 1));
            j.put("count", Math.round(month[i] * 100) / 100.0);
            j.put("reward", 0.0);
            monthMoney.add(j);
        }
        JSONObject data = new JSONObject(true);
        data.put("balance", Store.money(d.balance));
        data.put("withdraw_day", String.valueOf(monday.plusWeeks(1).toEpochSecond()));
        data.put("week_sum", Store.money(weekSum));
        data.put("month_sum", Store.money(monthSum));
        data.put("week_money", weekMoney);
        data.put("month_money", monthMoney);
        return data;
    }
}
