/*
 * Builds the start and end map markers as 48-pixel dots, green for start and red for end, each
 * with a white ring. They are kept in public static fields, which stay null until init runs, so
 * init must be called before the markers are used.
 */
package com.miretia.mobiledev.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;

/**
 * 地图上的起点、终点图标
 */
public class BitmapUtil {

    public static BitmapDescriptor bmStart;
    public static BitmapDescriptor bmEnd;

    private static final int SIZE = 48;

    private BitmapUtil() {
    }

    public static void init() {
        bmStart = BitmapDescriptorFactory.fromBitmap(dot(Color.parseColor("#1AAD19")));
        bmEnd = BitmapDescriptorFactory.fromBitmap(dot(Color.parseColor("#EB4E3D")));
    }

    /**
     * 白边的实心圆点
     */
    private static Bitmap dot(int color) {
        // ARGB_8888 keeps the corners outside the circle transparent on the map.
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(SIZE / 2f, SIZE / 2f, SIZE / 2f, paint);
        paint.setColor(color);
        // The white disc has radius 24 (SIZE / 2) and the coloured one 24 - 6 = 18, which leaves a
        // 6-pixel white ring.
        canvas.drawCircle(SIZE / 2f, SIZE / 2f, SIZE / 2f - 6, paint);
        return bitmap;
    }
}
