/*
 * Shows an image captcha and checks the user's typed code against it on the device. Each show
 * clears the input and draws a new code through setAgain, which also stores the expected text.
 * Confirming a matching code passes it to the registered codeListener and closes the dialog. An
 * empty or wrong entry shows a toast and keeps the dialog open; the refresh text draws a new code
 * at any time.
 */
package com.miretia.mobiledev.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.utils.CodeUtils;
import com.miretia.mobiledev.utils.ToastUtil;

/**
 * 功能： 图形验证码界面
 */
public class GraphicVerificationDialog extends Dialog implements View.OnClickListener {
    private ImageView ivCode;
    private String code;   //记录填充好的验证码
    /**
     * Must be set through setCodeListener before the user confirms a correct code, because onClick
     * calls it without a null check.
     */
    private codeListener codeListener;
    private EditText etCode;
    public void setCodeListener(codeListener codeListener) {
        this.codeListener = codeListener;
    }
    public GraphicVerificationDialog(Context context) {
        super(context, R.style.DialogActivity);
    }

    @Override
    protected void onStart() {
        super.onStart();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        // The dialog width is 80 percent of the screen width; for example, 1080 px gives 864 px
        // after the cast to int truncates.
        params.width = (int) (screenWidth * 0.8);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_grapverifi);
        ivCode = findViewById(R.id.image_code);
        TextView tvRefreshCode = findViewById(R.id.tv_refreshCode);
        etCode = findViewById(R.id.text_code_dia);
        Button negBtn = findViewById(R.id.btn_neg);
        Button posBtn = findViewById(R.id.btn_pos);

        //监听点击刷新明文验证码
        tvRefreshCode.setOnClickListener(this);
        //监听 确定 取消 按钮
        negBtn.setOnClickListener(this);
        posBtn.setOnClickListener(this);

    }
    @Override
    public void show() {
        // On first display, super.show runs onCreate, so ivCode and etCode are assigned before
        // they are used below.
        super.show();
        if (etCode!=null){
            etCode.setText("");
        }
        setAgain();
    }

    /**
     * 清空明文验证码
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (etCode!=null){
            etCode.setText("");
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_refreshCode:    //刷新验证码
                setAgain();
                break;
            case R.id.btn_pos:           //确定
                String codeStr = etCode.getText().toString().trim();
                if (!codeStr.equals("")) {
                    // The comparison is exact and case-sensitive against the last drawn code; trim
                    // only removes surrounding whitespace.
                    if (!codeStr.equals(code)){
                        ToastUtil.showShortSafe("请重新输入验证码");
                        return;
                    }
                    codeListener.setCodeListener(codeStr);
                    dismiss();
                } else {
                    ToastUtil.showShortSafe("请输入验证码");
                }
                break;
            case R.id.btn_neg:           //取消
                dismiss();
                break;
        }
    }


    /**
     * 绘制一张随机验证码
     */
    public void setAgain() {
        // Draws a new captcha image and stores its code for onClick. It needs onCreate to have run
        // first, since ivCode is assigned there.
        ivCode.setImageBitmap(CodeUtils.getInstance().createBitmap());
        code = CodeUtils.getInstance().getCode();
    }

    /**
     * Receives the confirmed code once it has matched the drawn one.
     */
    public interface codeListener {
        void setCodeListener(String codeStr);
    }
}
