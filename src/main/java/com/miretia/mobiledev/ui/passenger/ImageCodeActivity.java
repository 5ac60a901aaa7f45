/*
 * Shows a dialog-style image captcha and closes once the typed text matches the code drawn in the
 * image. The window is narrowed to part of the screen width. The image, the refresh label and the
 * image itself all redraw the code, and the cancel button closes without checking.
 */
package com.miretia.mobiledev.ui.passenger;

import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.utils.CodeUtils;
import com.miretia.mobiledev.utils.ToastUtil;

public class ImageCodeActivity extends BaseActivity {

    @BindView(R.id.image_code)
    ImageView imageCode;
    @BindView(R.id.text_code)
    EditText textCode;

    @BindView(R.id.tv_refreshCode)
    TextView tv_refrcode;
    /**
     * Text of the code currently drawn in the image, replaced on every refresh.
     */
    String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_code);
        MyApplication.userActivitylist.add(this);
        ButterKnife.bind(this);
        setWindowWdth();
        initImageCode();
    }

    private void initImageCode() {
        imageCode.setImageBitmap(CodeUtils.getInstance().createBitmap());
        // Read right after createBitmap from the same CodeUtils instance, so it matches the image
        // just shown.
        code = CodeUtils.getInstance().getCode();
    }

    @OnClick(R.id.tv_refreshCode)
    public void setAgain(){
        initImageCode();
    }

    @Override
    protected BasePresenter setPresenter() {
        // No presenter is used by this screen.
        return null;
    }

    private void setWindowWdth() {
//获取屏幕对象
        Display display = this.getWindowManager().getDefaultDisplay();
//获取对话框当前的参数值,注意这里说的对话框指的是单独的一个Activity
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // The window takes 80% of the display width: on a 1080-pixel-wide display, 1080 × 0.8 =
        // 864 pixels.
        params.width = (int) (display.getWidth() * 0.8);
        this.getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);

    }

    @OnClick(R.id.image_code)
    public void onImageCodeClicked() {
        initImageCode();
    }

    @OnClick(R.id.btn_neg)
    public void onBtnNegClicked() {
        finish();
    }

    @OnClick(R.id.btn_pos)
    public void onBtnPosClicked() {
        // equals is case-sensitive, and a match simply finishes the screen without returning a
        // result.
        if (getText(textCode).equals(code)) {
            finish();
        } else {
            ToastUtil.showShortSafe("验证码错误,请重新输入");
        }
    }
}
