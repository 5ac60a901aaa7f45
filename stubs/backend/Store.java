/*
 * Part of the replacement for the app's backend on this machine (see RideServer): the data it keeps
 * in memory, the seed it starts from (open cities with car types and prices, companies, intercity
 * lines, a coupon, recharge rates) and the fare rules.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class Store {
    static final SecureRandom RANDOM = new SecureRandom();
    static final String[] CAR_NAMES = {"", "普通专车", "出租车", "商务专车", "新能源车"};
    static final int[] CAR_GROUPS = {0, 1, 2, 1, 1};
    /** Per car type: base price, km in it, per km, per trip minute, free wait minutes, per wait minute,
     *  long-distance from km, long-distance per km, night from hour, night to hour, night per km. */
    static final double[][] PRICES = {{},
            {12, 3, 2.6, 0.5, 5, 0.5, 15, 1.3, 23, 5, 0.8},
            {10, 2, 2.7, 0.8, 5, 0.8, 25, 0.8, 23, 6, 0.9},
            {20, 3, 3.5, 0.8, 10, 1.0, 15, 1.5, 23, 5, 1.0},
            {10, 3, 2.3, 0.4, 5, 0.4, 15, 1.1, 23, 5, 0.6}};
    static final double CITY_KMH = 30;
    static final int NEW_USER_COUPON = 10;

    static final class City {
        final String name, province, id;
        final double lat, lng;

        City(String name, String province, String id, double lat, double lng) {
            this.name = name;
            this.province = province;
            this.id = id;
            this.lat = lat;
            this.lng = lng;
        }
    }

    static final class User {
        int id;
        String uid, phone, token, payPassword;
        double balance;
        long created;
        Driver driver;
        final List<Coupon> coupons = new ArrayList<>();
        String lastPlace = "";
        Order lastPlaced;
    }

    static final class Driver {
        int id, state, listenType = 3, mpv = 2;
        User user;
        String reason = "", realname = "", idNumber = "", household = "", sercity = "";
        long licenceTime, approved, startTime, endTime, onlineSince;
        boolean online;
        double balance;
        Car current;
        final List<Car> cars = new ArrayList<>();
        final Map<String, Long> onlineDays = new TreeMap<>();
        final List<JSONObject> log = new ArrayList<>();
        /** Fares earned: {time, amount}. */
        final List<double[]> income = new ArrayList<>();
        final List<JSONObject> notices = new ArrayList<>();
        final List<String> feedback = new ArrayList<>();

        int carClass() {
            return current == null ? 0 : current.carClass();
        }

        String company() {
            return current == null ? "" : current.f.getString("company");
        }

        String plate() {
            return current == null ? "" : current.f.getString("plate_number");
        }

        void notice(String title, String content, long now) {
            JSONObject n = new JSONObject();
            n.put("n_title", title);
            n.put("n_content", content);
            n.put("n_createtime", String.valueOf(now));
            notices.add(0, n);
        }
    }

    static final class Car {
        int id, status;
        long created;
        final JSONObject f = new JSONObject();

        int carClass() {
            String t = f.getString("car_type_id");
            return "11".equals(t) ? 11 : t != null && t.matches("[1-4]") ? Integer.parseInt(t) : 1;
        }
    }

    static final class Coupon {
        int id, limit, carType;
        long end;
        boolean used;
        String name, desc;
    }

    static final class Order {
        int id, cartype, isNow, day = 1, groupId, step, couponId, couponMoney, paytype, responsible, driverResponsible,
                online = 1, star;
        String number, start, end, startLL, endLL, driverAddr = "", cancelReason = "", comment = "", type = "single";
        long created, reservation, takenAt, pickupAt, onAt, arrivedAt;
        User passenger;
        Driver driver;
        Car car;
        City city;
        boolean cancelled, paid, hidePassenger, hideDriver;
        double km, minutes, waitMinutes, price, extra, fee, paidAmount;
        double[] parts = new double[6];
        final Set<Integer> offered = new HashSet<>();

        int state() {
            return cancelled ? 2 : paid ? 1 : 3;
        }

        double total() {
            return cancelled ? fee : step >= 5 ? price + extra : 0;
        }
    }

    static final class Line {
        final int id;
        final City begin, arrival;
        final String price;
        final String[] schedule;

        Line(int id, City begin, City arrival, String price, String... schedule) {
            this.id = id;
            this.begin = begin;
            this.arrival = arrival;
            this.price = price;
            this.schedule = schedule;
        }
    }

    static final class CjOrder {
        int id, adult, child, couponMoney;
        String number, pickup, contact, start, arrival, message;
        long pickupAt, created;
        double price;
        boolean paid;
        User user;
        Line line;
        Driver driver;
        Coupon coupon;

        double due() {
            return Math.max(0, price - couponMoney);
        }
    }

    final List<City> cities = new ArrayList<>();
    final Map<String, String[]> districts = new LinkedHashMap<>();
    final List<String[]> companies = new ArrayList<>();
    final List<Line> lines = new ArrayList<>();
    final List<String[]> rates = new ArrayList<>();
    final List<User> users = new ArrayList<>();
    final List<Driver> drivers = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<CjOrder> cjOrders = new ArrayList<>();
    final Map<String, String> captchas = new LinkedHashMap<>();
    final Map<String, String[]> codes = new HashMap<>();
    int nextCar = 1, nextCoupon = 1;

    Store() {
        City sz = new City("深圳市", "广东省", "440300", 22.5431, 114.0579);
        City gz = new City("广州市", "广东省", "440100", 23.1291, 113.2644);
        cities.add(sz);
        cities.add(gz);
        String[][] d = {{"440303", "广东省", "深圳市", "罗湖区"}, {"440304", "广东省", "深圳市", "福田区"},
                {"440305", "广东省", "深圳市", "南山区"}, {"440104", "广东省", "广州市", "越秀区"},
                {"440106", "广东省", "广州市", "天河区"}, {"440111", "广东省", "广州市", "白云区"},
                {"430102", "湖南省", "长沙市", "芙蓉区"}, {"430104", "湖南省", "长沙市", "岳麓区"},
                {"430202", "湖南省", "株洲市", "荷塘区"}, {"430211", "湖南省", "株洲市", "天元区"}};
        for (String[] x : d) {
            districts.put(x[0], new String[]{x[1], x[2], x[3]});
            companies.add(new String[]{String.valueOf(companies.size() + 1), x[0], x[2] + x[3] + "出行服务有限公司"});
        }
        lines.add(new Line(1, sz, gz, "60", "07:00", "09:00", "12:00", "15:00", "18:00", "20:00"));
        lines.add(new Line(2, gz, sz, "60", "07:30", "09:30", "12:30", "15:30", "18:30", "20:30"));
        rates.add(new String[]{"1", "50", "5"});
        rates.add(new String[]{"2", "100", "15"});
        rates.add(new String[]{"3", "200", "40"});
        rates.add(new String[]{"4", "500", "120"});
    }

    /** Closes the real-time orders no driver took within the passenger's ten-minute wait. */
    void expire() {
        for (Order o : orders) {
            if (o.isNow == 1 && o.step == 0 && !o.cancelled && now() - o.created > 600) {
                o.cancelled = true;
                o.cancelReason = "长时间未接单";
            }
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static ZonedDateTime at(long seconds) {
        return ZonedDateTime.ofInstant(Instant.ofEpochSecond(seconds), ZoneId.systemDefault());
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static String token() {
        return String.format("%032x", new java.math.BigInteger(128, RANDOM));
    }

    static double num(String s) {
        try {
            return s == null || s.trim().isEmpty() ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** "lng,lat" to {lat, lng}, or null. */
    static double[] point(String lngLat) {
        String[] p = lngLat == null ? new String[0] : lngLat.split(",");
        return p.length == 2 ? new double[]{num(p[1]), num(p[0])} : null;
    }

    static String swap(String ll) {
        String[] p = ll == null ? new String[0] : ll.split(",");
        return p.length == 2 ? p[1] + "," + p[0] : ll;
    }

    static double km(String fromLngLat, String toLngLat) {
        double[] a = point(fromLngLat), b = point(toLngLat);
        if (a == null || b == null) return 0;
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(6371 * 2 * Math.asin(Math.sqrt(h)) * 10) / 10.0;
    }

    /** Starting, mileage, trip time, waiting, night and long-distance fares, then their total in whole yuan. */
    static double[] fare(int carType, double km, double tripMin, double waitMin, long when) {
        double[] p = PRICES[carType];
        int hour = at(when).getHour();
        boolean night = hour >= p[8] || hour < p[9];
        double[] f = {p[0], Math.max(0, km - p[1]) * p[2], tripMin * p[3], Math.max(0, waitMin - p[4]) * p[5],
                night ? km * p[10] : 0, Math.max(0, km - p[6]) * p[7], 0};
        for (int i = 0; i < 6; i++) f[6] += f[i];
        f[6] = Math.round(f[6]);
        return f;
    }

    City city(String name) {
        for (City c : cities) if (c.name.equals(name)) return c;
        return null;
    }

    /** The open city nearest to a "lng,lat" point, within 100 km. */
    City cityAt(String lngLat) {
        if (point(lngLat) == null) return null;
        City best = null;
        double bestKm = 100;
        for (City c : cities) {
            double d = km(lngLat, c.lng + "," + c.lat);
            if (d < bestKm) {
                best = c;
                bestKm = d;
            }
        }
        return best;
    }

    User userByUid(String uid) {
        for (User u : users) if (u.uid.equals(uid)) return u;
        return null;
    }

    User userByPhone(String phone) {
        for (User u : users) if (u.phone.equals(phone)) return u;
        return null;
    }

    User userById(int id) {
        return id > 0 && id <= users.size() ? users.get(id - 1) : null;
    }

    Driver driverById(int id) {
        return id > 0 && id <= drivers.size() ? drivers.get(id - 1) : null;
    }

    Order order(String idOrNumber) {
        for (Order o : orders) if (String.valueOf(o.id).equals(idOrNumber) || o.number.equals(idOrNumber)) return o;
        return null;
    }

    CjOrder cjOrder(String idOrNumber) {
        for (CjOrder o : cjOrders) if (String.valueOf(o.id).equals(idOrNumber) || o.number.equals(idOrNumber)) return o;
        return null;
    }

    Line line(String id) {
        for (Line l : lines) if (String.valueOf(l.id).equals(id)) return l;
        return null;
    }

    static String number(long created, int id) {
        ZonedDateTime t = at(created);
        return String.format(Locale.ROOT, "%04d%02d%02d%02d%02d%02d%04d", t.getYear(), t.getMonthValue(),
                t.getDayOfMonth(), t.getHour(), t.getMinute(), t.getSecond(), id);
    }

    User register(String phone, String uid) {
        User u = new User();
        u.id = users.size() + 1;
        u.uid = uid;
        u.phone = phone;
        u.created = now();
        Coupon c = new Coupon();
        c.id = nextCoupon++;
        c.name = "新人专享券";
        c.desc = "新用户注册赠送，全车型可用";
        c.limit = NEW_USER_COUPON;
        c.end = u.created + 30 * 86400L;
        u.coupons.add(c);
        users.add(u);
        return u;
    }

    Coupon coupon(User u, String id) {
        for (Coupon c : u.coupons) if (String.valueOf(c.id).equals(id)) return c;
        return null;
    }

    static boolean usable(Coupon c, int carType) {
        return c != null && !c.used && c.end > now() && (c.carType == 0 || c.carType == carType);
    }

    int bestCoupon(User u, int carType) {
        int best = 0;
        for (Coupon c : u.coupons) if (usable(c, carType)) best = Math.max(best, c.limit);
        return best;
    }

    String[] district(String id) {
        return districts.get(id);
    }

    String driverCity(Driver d) {
        String[] x = districts.get(d.sercity);
        return x == null ? "" : x[1];
    }

    /** Seats left in a driver's intercity car for a departure, or -1 when the driver doesn't serve it. */
    int seatsLeft(Driver d, Line l, long pickupAt) {
        if (d.state != 4 || d.current == null || d.current.carClass() != 11 || d.current.status != 2) return -1;
        int left = Math.max(1, d.current.f.getIntValue("seats")) - 1;
        for (CjOrder o : cjOrders) if (o.driver == d && o.line == l && o.pickupAt == pickupAt) left -= o.adult + o.child;
        return left;
    }

    static JSONArray array(Object... values) {
        JSONArray a = new JSONArray();
        for (Object v : values) a.add(v);
        return a;
    }
}
