/*
 * Stateless wrappers around Android system services and intents: dialing, clipboard, assets,
 * package info, keyboard, navigation bar, GPS, permissions, bitmaps and the gallery. Also includes
 * a date string helper and a phone number check. The one piece of shared state is lastClickTime,
 * which isFastDoubleClick reads and updates for every caller in the process.
 */
package com.miretia.mobiledev.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 系统相关工具类
 */
public class SystemUtils {

    /**
     * Static, so a click anywhere in the app within one second of the last accepted click counts
     * as a repeat.
     */
    private static long lastClickTime;

    private SystemUtils() {
    }

    /**
     * 打开拨号界面
     */
    public static void call(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK is required when the context is not an Activity. Without it, startActivity from
        // such a context throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 直接拨打电话
     */
    public static void directCall(Context context, String phone) {
        // ACTION_CALL places the call without the dialer step and needs the CALL_PHONE permission
        // granted, otherwise startActivity throws a SecurityException.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 复制到剪贴板
     */
    public static void copyText(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labelled "text" and replaces whatever is currently on the clipboard.
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * 读取 assets 下的文件
     */
    public static String getJson(String fileName, Context context) {
        try {
            InputStream in = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Bytes are gathered in 4096-byte chunks and decoded only once at the end, so a
            // multi-byte UTF-8 character split across two reads still decodes correctly.
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // A missing asset or a read error yields an empty string instead of an exception.
            return "";
        }
    }

    /**
     * n 天后的此刻，格式 yyyy-MM-dd HH:mm:ss
     */
    public static String getNextDay(int n) {
        Calendar calendar = Calendar.getInstance();
        // Calendar carries overflow into the month and year, so January 31 plus 1 gives February
        // 1. A negative n gives past days at the same time of day.
        calendar.add(Calendar.DAY_OF_MONTH, n);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
    }

    /**
     * Returns the versionName from this package's own PackageInfo, or an empty string if the
     * package cannot be found.
     */
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 大陆手机号
     */
    public static boolean isChinaPhoneLegal(String phone) {
        // Matches exactly 11 digits, where the first digit is 1 and the second is 3 to 9. Null
        // returns false.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 一秒内的重复点击
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // The window is measured from the last accepted click, not the last attempt. Clicks at 0,
        // 600 and 1100 ms are accepted, rejected and accepted, because 1100 - 0 >= 1000.
        if (time - lastClickTime < 1000) {
            return true;
        }
        // The time is stored only when a click is accepted, so a burst of rejected clicks does not
        // extend the block.
        lastClickTime = time;
        return false;
    }

    public static void hideInputMethod(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the EditText's window token, so the keyboard is hidden for the window that view
        // belongs to.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 收起页面上的软键盘
     */
    public static void hintKeyBoard(Activity activity) {
        if (activity == null) {
            return;
        }
        // Nothing is focused means no window token to close the keyboard against, so the call is
        // skipped.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 是否有虚拟导航栏
     */
    public static boolean checkDeviceHasNavigationBar2(Context context) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the framework has no such boolean resource, and the id > 0
        // check avoids looking up an invalid id.
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && resources.getBoolean(id);
    }

    /**
     * 隐藏虚拟导航栏
     */
    public static void hideBottomUIMenu(Activity activity) {
        // IMMERSIVE_STICKY lets a swipe show the navigation bar for a while before it hides again
        // on its own.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static boolean checkGpsStatus(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A null LocationManager is treated as GPS off.
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static boolean checkSelfPermission(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(Activity activity, String permission, int requestCode) {
        // The result is delivered to the activity's onRequestPermissionsResult with the same
        // requestCode.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    /**
     * 清除本应用的 SharedPreferences 文件
     */
    public static void cleanInternalSP(Context context) {
        // Delegates to DataCleanManager.cleanSharedPreference.
        DataCleanManager.cleanSharedPreference(context);
    }

    /**
     * 图片资源缩放到 width x height（dp）
     */
    public static Bitmap retrunBitmap(Context context, int resId, int width, int height) {
        float density = context.getResources().getDisplayMetrics().density;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        // width and height are in dp and are multiplied by screen density before scaling. For
        // example, 48 dp at density 3.0 becomes 144 px, and the fraction is truncated.
        return Bitmap.createScaledBitmap(bitmap, (int) (width * density), (int) (height * density), true);
    }

    /**
     * 下载网络图片，失败为 null；须在子线程调用
     */
    public static Bitmap returnBitMap(String url) {
        HttpURLConnection connection = null;
        try {
            // Performs blocking network I/O, which Android rejects on the main thread.
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream in = connection.getInputStream();
            try {
                // decodeStream returns null when the bytes are not a decodable image. The inner
                // finally closes the stream on both paths.
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The connection is released whether decoding succeeded, failed or threw.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * 保存到系统相册
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // The gallery title is "share_" followed by the current milliseconds, and the description
        // is empty. A null bitmap is ignored.
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "share_" + System.currentTimeMillis(), "");
    }
}
