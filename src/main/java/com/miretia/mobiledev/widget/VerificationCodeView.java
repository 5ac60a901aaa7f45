/*
 * A four-box code entry. A row of bordered TextViews is covered by a transparent, cursorless
 * numeric EditText that takes the keyboard input. Each text change copies the digits into the
 * boxes. Completion and deletion are then reported to the listener by comparing the new length
 * with the previous one. The typed text is kept in mContent for getInputContent.
 */
package com.miretia.mobiledev.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 4 位验证码输入框：每位一格，输满时回调 inputComplete，删除时回调 deleteContent
 */
public class VerificationCodeView extends RelativeLayout {

    private static final int CODE_LENGTH = 4;

    /**
     * There is one box per code position, and the number of boxes matches the input length limit.
     */
    private final TextView[] mTextViews = new TextView[CODE_LENGTH];
    private final EditText mEditText;
    private InputCompleteListener inputCompleteListener;
    /**
     * The previous text is kept so the watcher can tell a deletion from an addition.
     */
    private String mContent = "";

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        // 6 dp is converted to pixels once, then used as each box's side margin and as its corner
        // radius.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            textView.setTextColor(Color.BLACK);
            GradientDrawable box = new GradientDrawable();
            box.setStroke(2, Color.parseColor("#C3C3C2"));
            box.setCornerRadius(margin);
            textView.setBackground(box);
            // Zero width with weight 1 gives all four boxes an equal share of the row.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            params.setMargins(margin, 0, margin, 0);
            boxes.addView(textView, params);
            mTextViews[i] = textView;
        }
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // 透明的输入框盖在格子上，接收键盘输入
        mEditText = new EditText(context);
        mEditText.setBackgroundColor(Color.TRANSPARENT);
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        // Number input type asks the keyboard for digits.
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps the text at four characters, so extra typing or a longer paste is
        // cut to the first four.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String old = mContent;
                mContent = s.toString();
                // The boxes are refreshed before the listener check, so they track the text even
                // when no listener is set.
                for (int i = 0; i < CODE_LENGTH; i++) {
                    mTextViews[i].setText(i < mContent.length() ? String.valueOf(mContent.charAt(i)) : "");
                }
                if (inputCompleteListener == null) {
                    return;
                }
                // A shorter text reports deleteContent, and reaching four characters reports
                // inputComplete. For example, "123" to "1234" completes, and "1234" to "123"
                // deletes. A same-length change below four reports nothing.
                if (mContent.length() < old.length()) {
                    inputCompleteListener.deleteContent();
                } else if (mContent.length() == CODE_LENGTH) {
                    inputCompleteListener.inputComplete();
                }
            }
        });
        // Added after the boxes, so the EditText sits on top and receives the taps.
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /**
     * 已输入的内容
     */
    public String getInputContent() {
        // Returns the digits typed so far, which is "" before any input.
        return mContent;
    }

    public interface InputCompleteListener {

        void inputComplete();

        void deleteContent();
    }
}
