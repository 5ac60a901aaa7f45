/*
 * Shows two entry fields for an old and a new payment password on a dark-themed screen. Both text
 * watchers apply the same rule after every edit to either field: only when both hold exactly 6
 * characters is isConfirm set, the confirm button turned orange and the error text hidden.
 * Otherwise the button reverts and the error text shows. A field that reaches 6 characters also
 * hides the soft keyboard. Confirm opens NewCodePayActivity through intentActivity with a null
 * bundle, and only while isConfirm is true.
 */
package com.miretia.mobiledev.ui.passenger;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.ui.driver.NewCodePayActivity;

public class RevisePaymentActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.base_toolbar)
    Toolbar baseToolbar;
    @BindView(R.id.tv_old_pass)
    EditText tvOldPass;
    @BindView(R.id.tv_new_pass)
    EditText tvNewPass;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_error)
    TextView tvError;
    /**
     * True only while both fields hold exactly 6 characters; the confirm click is ignored
     * otherwise.
     */
    private boolean isConfirm =false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_revise);
        ButterKnife.bind(this);
        StatusBarUtil.setDarkMode(this);
        // The status bar colour matches the toolbar background set a few lines below.
        StatusBarUtil.setColor(this, Color.parseColor("#2F303A"), 0);
        back.setImageResource(R.mipmap.white_back);
        title.setTextColor(Color.WHITE);
        baseToolbar.setBackgroundColor((Color.parseColor("#2f303a")));
        // Watchers are attached after binding, because both read the bound fields.
        tvOldPass.addTextChangedListener(oldText);tvNewPass.addTextChangedListener(newText);
    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }

    @OnClick(R.id.back)
    public void onBackClicked() {
        finish();
    }
    TextWatcher oldText = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads both fields, not just s, so an edit to the old password re-evaluates the pair.
            // For example, old "123456" with new "12" leaves isConfirm false and the error text
            // visible.
            int length = tvOldPass.getText().length();
            int length1 = tvNewPass.getText().length();
            if (length ==6&&length1==6) {
                isConfirm =true;
                tvError.setVisibility(View.GONE);
                tvConfirm.setBackgroundResource(R.drawable.tv_orange_newphone);
            }else {
                isConfirm =false;
                tvConfirm.setBackgroundResource(R.drawable.tv_newphone);
                tvError.setVisibility(View.VISIBLE);
            }
            // Tests for exactly 6, so typing a seventh character does not hide the keyboard again.
            if (length == 6){
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    //隐藏键盘
                    imm.hideSoftInputFromWindow(tvOldPass.getWindowToken(), 0);
                }
            }
        }
    };
    /**
     * Mirrors oldText, but hides the keyboard from the new-password field's window when that field
     * reaches 6 characters.
     */
    TextWatcher newText = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int length = tvOldPass.getText().length();
            int length1 = tvNewPass.getText().length();
            if (length ==6&&length1==6) {
                isConfirm =true;
                tvConfirm.setBackgroundResource(R.drawable.tv_orange_newphone);
                tvError.setVisibility(View.GONE);
            }else {
                isConfirm =false;
                tvConfirm.setBackgroundResource(R.drawable.tv_newphone);
                tvError.setVisibility(View.VISIBLE);
            }
            if (length1 == 6){
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    //隐藏键盘
                    imm.hideSoftInputFromWindow(tvNewPass.getWindowToken(), 0);
                }
            }
        }
    };
    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // A tap while isConfirm is false does nothing and gives no feedback.
        if (isConfirm) {
            intentActivity(this, NewCodePayActivity.class, null);
        }
    }
}
