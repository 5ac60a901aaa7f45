/*
 * Draws a four-character picture code on a 240 by 80 bitmap and keeps its text, so a screen can
 * show the image and later check input against getCode. One shared instance holds only the latest
 * code: each createBitmap replaces it, and before the first draw getCode returns an empty string.
 */
package com.miretia.mobiledev.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * 本地图形验证码：createBitmap 画出一个新码，getCode 取得画出的码
 */
public class CodeUtils {

    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static final int CODE_LENGTH = 4;
    private static final int WIDTH = 240;
    private static final int HEIGHT = 80;
    private static final int LINE_NUMBER = 4;

    private static CodeUtils instance;

    private final Random random = new Random();
    private String code = "";

    private CodeUtils() {
    }

    /**
     * synchronized so that two threads calling at once cannot create two instances.
     */
    public static synchronized CodeUtils getInstance() {
        if (instance == null) {
            instance = new CodeUtils();
        }
        return instance;
    }

    public Bitmap createBitmap() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            builder.append(CHARS[random.nextInt(CHARS.length)]);
        }
        // The code is saved before drawing, so getCode always matches the newest bitmap.
        code = builder.toString();

        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(HEIGHT * 0.6f);
        paint.setFakeBoldText(true);
        // step = 240 / 5 = 48. Character i starts at 48 * (i + 0.5) plus 0 to 23 pixels of jitter,
        // so the first falls between 24 and 47 and the last between 168 and 191.
        int step = WIDTH / (CODE_LENGTH + 1);
        for (int i = 0; i < CODE_LENGTH; i++) {
            paint.setColor(randomColor());
            canvas.save();
            float x = step * (i + 0.5f) + random.nextInt(step / 2);
            // 80 * 0.7 = 56 plus nextInt(13) puts the baseline between 56 and 68.
            float y = HEIGHT * 0.7f + random.nextInt(HEIGHT / 6);
            // Each character tilts between -15 and 14 degrees around its own baseline point, and
            // save and restore stop the rotation from carrying over to the next character.
            canvas.rotate(random.nextInt(30) - 15, x, y);
            canvas.drawText(String.valueOf(code.charAt(i)), x, y, paint);
            canvas.restore();
        }
        paint.setStrokeWidth(2);
        // The four random lines are drawn after the text so they cross the characters.
        for (int i = 0; i < LINE_NUMBER; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT),
                    random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }

    private int randomColor() {
        // Keeping every channel below 160 makes the colours dark enough to stand out on the light
        // grey 238 background.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
