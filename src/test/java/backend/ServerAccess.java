package backend;

import java.util.ArrayList;
import java.util.List;

/**
 * Test-only look into the server replacement: what a user would read off the captcha image or the
 * SMS, and a balance top-up (recharging is billing, answered unpaid, so only tests may do it).
 */
public final class ServerAccess {

    private ServerAccess() {
    }

    /** The text of the captcha image drawn last, or null before any. */
    public static String captcha(RideServer server) {
        synchronized (server.store) {
            String last = null;
            for (String text : server.store.captchas.values()) {
                last = text;
            }
            return last;
        }
    }

    public static String smsCode(RideServer server, String phone) {
        synchronized (server.store) {
            String[] sent = server.store.codes.get(phone);
            return sent == null ? null : sent[0];
        }
    }

    public static void topUp(RideServer server, String phone, double amount) {
        synchronized (server.store) {
            server.store.userByPhone(phone).balance += amount;
        }
    }

    public static String payPassword(RideServer server, String phone) {
        synchronized (server.store) {
            return server.store.userByPhone(phone).payPassword;
        }
    }

    public static List<String> feedback(RideServer server, String phone) {
        synchronized (server.store) {
            return new ArrayList<>(server.store.userByPhone(phone).driver.feedback);
        }
    }
}
