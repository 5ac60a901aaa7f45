/*
 * A FrameLayout whose first child is a slider that a ViewDragHelper moves only to the right. The
 * horizontal range runs from the child's laid-out left to the inner right edge. On release at or
 * beyond half the range, the slider settles at the end and onReleased fires. Otherwise it settles
 * back. Touch events flow through onInterceptTouchEvent and onTouchEvent into the helper.
 * computeScroll drives the settle animation frame by frame. onDrawable animates the slider back to
 * its start.
 */
package com.miretia.mobiledev.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 右滑确认：第一个子 View 是滑块，向右拖过一半后松手回调 onReleased，否则弹回；
 * onDrawable 让滑块回到起点
 */
public class SlideRightViewDragHelper extends FrameLayout {

    private final ViewDragHelper mDragHelper;
    private View mDragView;
    /**
     * The slider's resting x position, refreshed on every layout pass.
     */
    private int mOriginLeft;
    private OnReleasedListener mOnReleasedListener;

    public SlideRightViewDragHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Only the slider can be captured, so other children cannot be dragged.
                return child == mDragView;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Keeps the slider between its start and start plus the drag range, so it can
                // never move left of where it was laid out.
                return Math.max(mOriginLeft, Math.min(left, mOriginLeft + getDragRange()));
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                // Returning the current top pins the slider vertically.
                return child.getTop();
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A non-zero horizontal range is what lets the helper intercept and capture a
                // horizontal drag from child views.
                return getDragRange();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // Uses integer half of the range. For example, width 300, no right padding, origin
                // 0 and slider width 60 give a range of 240, so a release at left >= 120 settles
                // at 240.
                if (releasedChild.getLeft() - mOriginLeft >= getDragRange() / 2) {
                    mDragHelper.settleCapturedViewAt(mOriginLeft + getDragRange(), releasedChild.getTop());
                    invalidate();
                    // The listener fires at release time, before the settle animation has
                    // finished.
                    if (mOnReleasedListener != null) {
                        mOnReleasedListener.onReleased();
                    }
                } else {
                    // Both branches call invalidate, which triggers computeScroll to run the
                    // settle animation.
                    mDragHelper.settleCapturedViewAt(mOriginLeft, releasedChild.getTop());
                    invalidate();
                }
            }
        });
    }

    /**
     * 滑块可向右移动的距离；滑块与本控件同宽时可整个滑出
     */
    private int getDragRange() {
        // This is the free space between the slider's right edge and the inner right edge.
        int range = getWidth() - getPaddingRight() - mOriginLeft - mDragView.getWidth();
        // When the slider fills the width, so that no positive space is left, the full width is
        // used and the slider can slide completely out.
        return range > 0 ? range : getWidth();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The slider is fixed to the child at index 0 once inflation finishes.
        mDragView = getChildAt(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mDragView != null) {
            // Recording the left after super.onLayout gives the position where the layout actually
            // placed the slider.
            mOriginLeft = mDragView.getLeft();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        // Returning true keeps this view receiving the rest of the gesture, so the helper sees
        // every move and up event.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame advances the settle by one step and schedules the next frame until the helper
        // reports that it is done.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * 滑块回到起点
     */
    public void onDrawable() {
        // smoothSlideViewTo returns false when the slider is already at its start, and then no
        // frame is scheduled.
        if (mDragView != null && mDragHelper.smoothSlideViewTo(mDragView, mOriginLeft, mDragView.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void setOnReleasedListener(OnReleasedListener onReleasedListener) {
        mOnReleasedListener = onReleasedListener;
    }

    public interface OnReleasedListener {

        void onReleased();
    }
}
