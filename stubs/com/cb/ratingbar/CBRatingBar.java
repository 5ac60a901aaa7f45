// Stand-in for CBRatingBar (com.cb.ratingbar): only the members this app calls.
package com.cb.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars in a row, lit up to the chosen one (all at first). Touching a star chooses it and
 * reports its position, 1 to 5, to the listener.
 */
public class CBRatingBar extends View {

    private static final int STAR_COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int chosen = STAR_COUNT;
    private OnStarTouchListener listener;

    public CBRatingBar(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to View, so star count, size and colours set in XML are not read
     * here; the library's bar reads them from its own attributes.
     */
    public CBRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStarTouchListener(OnStarTouchListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STAR_COUNT, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int position = (int) (event.getX() * STAR_COUNT / getWidth()) + 1;
                position = Math.max(1, Math.min(STAR_COUNT, position));
                if (position != chosen || event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    chosen = position;
                    invalidate();
                    if (listener != null) {
                        listener.onStarTouch(position);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) STAR_COUNT;
        float radius = Math.min(cell, getHeight()) * 0.45f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = cell * i + cell / 2;
            float cy = getHeight() / 2f;
            star.reset();
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float r = p % 2 == 0 ? radius : radius * 0.4f;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy + (float) (r * Math.sin(angle));
                if (p == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            paint.setColor(i < chosen ? Color.parseColor("#FFB400") : Color.parseColor("#D8D8D8"));
            canvas.drawPath(star, paint);
        }
    }

    public interface OnStarTouchListener {
        void onStarTouch(int position);
    }
}
