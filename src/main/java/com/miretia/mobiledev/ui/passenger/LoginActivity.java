/*
 * Builds a phone-number sign-in screen. It loads a captcha image keyed by a random six-digit
 * number, asks the presenter to send an SMS code once the phone number and image code pass local
 * checks, and starts a 60-second countdown on the send button. It then submits phone, code and
 * device details for login. Views are injected by LoginActivity_ViewBinding through
 * ButterKnife.bind. An EventBus "code" event can trigger login on its own, carrying an extra "yzm"
 * value. A successful "yes" result saves the account fields to shared preferences, optionally
 * posts a SelectCarMessage, and closes the screen.
 */
package com.miretia.mobiledev.ui.passenger;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.androidutilcode.util.DeviceUtils;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.model.EventMessage;
import com.miretia.mobiledev.model.SelectCarMessage;
import com.miretia.mobiledev.ui.bean.RegisterBean;
import com.miretia.mobiledev.ui.presenter.LoginPresenter;
import com.miretia.mobiledev.ui.view.LoginView;
import com.miretia.mobiledev.utils.NetworkUtils;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.StringUtils;
import com.miretia.mobiledev.utils.SystemUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.jkb.vcedittext.VerificationCodeEditText;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.security.SecureRandom;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户登陆界面
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {
    /**
     * These view fields are package-private so that LoginActivity_ViewBinding can assign them
     * during ButterKnife.bind in onCreate, and set them back to null in its unbind.
     */
    ImageView back;
    Button sendCode;
    Button login;
    TextView link;
    EditText phone;//手机号码
    ImageView delete;//清空手机号码
    VerificationCodeEditText code;//验证码
    ImageView loginImgcodeimg;//图形验证码
    EditText loginImgcode;
    //验证码发送间隔
    private int captchaSendTime = 60;
    //语音验证码
    private boolean isVerCode = false;
    //语音验证码调用次数
    private int frequency = 0;
    /**
     * Holds the message of the last "code" event; setLogin sends it as "yzm" only while isVerCode
     * is true.
     */
    private String yzmCode;//语音验证码
    /**
     * Ties the captcha image to the SMS request: the same value goes into the image URL and, as a
     * string, into setSendCode.
     */
    private int numcode;//随机数验证码
    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * Created while the activity is being constructed, so the wait runnable runs on that thread's
     * looper and can update sendCode directly.
     */
    private final Handler waitHandler = new Handler();

    @Override
    protected LoginPresenter setPresenter() {
        // Passes the activity as both arguments; it implements LoginView, whose getRegister and
        // getUID are overridden below.
        return new LoginPresenter(this,this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        MyApplication.userActivitylist.add(this);
        // Binding must follow setContentView, because the views it looks up only exist once the
        // layout is inflated; it must precede initData and initView, which read the bound fields.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initData();
        initHyperlink();
        initView();
        //修改状态栏字体颜色
        StatusBarUtil.setLightMode(LoginActivity.this);
    }


    private void initData() {
        // nextInt(900000) returns 0 to 899999, so numcode always falls between 100000 and 999999,
        // always six digits.
        numcode = 100000 + RANDOM.nextInt(900000);
         // The request is tagged with this activity; only the success callback is handled, and it
         // puts the decoded bitmap into the captcha ImageView.
         OkGo.<Bitmap>get("http://api.rideapp.example/home/index/captcha?code="+numcode).tag(this)
                .execute(new BitmapCallback() {
                    @Override
                    public void onSuccess(Response<Bitmap> response) {//成功响应
                        loginImgcodeimg.setImageBitmap(response.body());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops any pending countdown tick so that wait does not run and touch sendCode after the
        // activity is destroyed.
        waitHandler.removeCallbacks(wait);
    }

    /**
     * 监听手机验证码回调
     *
     * @param messageEvent 监听事件
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(EventMessage messageEvent) throws IOException {
        // Only events keyed "code" are handled here; any other key is ignored. POSTING mode runs
        // this on whatever thread posted the event.
        if (messageEvent.getKey().equals("code")) {
            isVerCode = true;
            yzmCode = String.valueOf(messageEvent.getMessage());
            // Logs in straight away with isVerCode set, so the request gains the "yzm" parameter;
            // onLoginClicked clears the flag again for a manual login.
            setLogin();
        }
    }

    private void initView() {
        //对手机输入框进行监听，判断是否非法输入，并判断是否可以让登录按钮可以点击
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入手机的时候，显示删除键，否则就隐藏
                if (StringUtils.isEmpty(phone.getText())) {
                    delete.setVisibility(View.GONE);
                } else {
                    delete.setVisibility(View.VISIBLE);
                }
                //隐藏键盘
                if (phone.getText().toString().trim().length() == 11) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(phone.getWindowToken(), 0);
                    }
                }
                //是否需要让登陆按钮可以点击
                loginButtonEnabled();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //对验证码输入框进行监听,判断是否可以让登陆按钮可以点击
        code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //隐藏键盘
                if (code.getText().toString().trim().length() == 4) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(code.getWindowToken(), 0);
                    }
                }
                //是否需要让登陆按钮可以点击
                loginButtonEnabled();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //对验证码输入框进行监听,判断是否可以让登陆按钮可以点击
        loginImgcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //隐藏键盘
                if (loginImgcode.getText().toString().trim().length() == 4) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(loginImgcode.getWindowToken(), 0);
                    }
                }
                //是否需要让登陆按钮可以点击
                loginButtonEnabled();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 是否需要让登陆按钮可以点击
     */
    private void loginButtonEnabled() {
        // The button is enabled only when all three fields hold the expected trimmed lengths
        // together: phone 11, image code 4 and SMS code 4. For example, phone "13800000000" with
        // codes "ab12" and "5678" enables it, while a 3-character code disables it.
        if (phone.getText().toString().trim().length() == 11&&
                loginImgcode.getText().toString().trim().length() == 4
                &&code.getText().toString().trim().length() == 4) {
            login.setEnabled(true);
        } else {
            login.setEnabled(false);
        }
    }

    /**
     * 配置下方的超链接
     */
    private void initHyperlink() {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, WebDetailsActivity.class);
                intent.putExtra("isColor", "1");
                intent.putExtra("web_uri", "http://api.rideapp.example/web/user_agreement/index?name=agreement_service");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link text in a fixed blue with no underline, overriding the default
                // link style.
                ds.setColor(Color.parseColor("#4592ef"));
                ds.setUnderlineText(false);
            }
        };
        SpannableStringBuilder ssb, ssb2;
        ssb = new SpannableStringBuilder("点击登录即表示同意");
        ssb2 = new SpannableStringBuilder("《易达约车用户协议》");
        // The span runs from 0 to 10, which covers every character of ssb2, so only the appended
        // agreement text is clickable and the leading sentence is not.
        ssb2.setSpan(clickableSpan, 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(ssb2);
        link.setText(ssb);
        // Without LinkMovementMethod, the TextView does not route touches to the ClickableSpan and
        // the link would never fire.
        link.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 返回操作
     */
    public void onBackClicked() {
        finish();
    }

    /**
     * 发送验证码
     */
    public void onSendCodeClicked() {
        // Checks run in order (empty phone, phone format, empty image code, image code length,
        // network), and each failure shows one toast and stops.
        if (StringUtils.isEmpty(phone.getText().toString())){
            ToastUtil.showShort("请输入手机号");
            return;
        }
        if (SystemUtils.isChinaPhoneLegal(getText(phone))) {
            if (StringUtils.isEmpty(loginImgcode.getText().toString())) {
                ToastUtil.showShort("请输入图形验证码");
            }else {
                // length() here counts raw characters without trimming, whereas loginButtonEnabled
                // trims before comparing.
                if (loginImgcode.length()==4){
                    if (NetworkUtils.isAvailable(this)) {
                        // The countdown starts before the SMS request is made; the first tick
                        // disables sendCode.
                        waitHandler.post(wait);
                        setPresenter().setSendCode(phone.getText().toString(),loginImgcode.getText().toString(),String.valueOf(numcode));
                    } else {
                        ToastUtil.showShortSafe("当前无网络,请检查网络后重试");
                    }
                }else {
                    ToastUtil.showShort("图形验证码不正确");
                }
            }
        } else {
            ToastUtil.showShortSafe("手机号码不正确");
        }
    }



    /**
     * 登陆
     */
    public void onLoginClicked() {
        // A manual login never sends "yzm", even if an earlier event set the flag.
        isVerCode = false;
        setLogin();
    }

    /**
     * 登陆接口网络请求
     */
    public void setLogin() {

        HttpParams httpParams = new HttpParams();
        httpParams.put("phone", phone.getText().toString());//手机
        // The SMS code is trimmed but the phone number is sent as typed.
        httpParams.put("code", code.getText().toString().trim());//验证码
        httpParams.put("token", SharedPreferencedUtils.getString("token"));
        httpParams.put("uid", SharedPreferencedUtils.getString("uid"));
        // Defaults to an empty string when no location has been saved under this key.
        httpParams.put("location", SharedPreferencedUtils.getString("logLoaction", ""));
        httpParams.put("equipment_type", "Android");
        httpParams.put("equipment_model", DeviceUtils.getModel());
        httpParams.put("system_version", "Android:" + DeviceUtils.getSDKVersionName());
        httpParams.put("app_version", SystemUtils.getVerName(this));
        if (isVerCode){
            httpParams.put("yzm",yzmCode);
        }
        setPresenter().setRegister(httpParams);
    }

    /**
     * 清空手机号按钮绑定
     */
    public void onDeleteClicked() {
        phone.setText("");
    }

    @Override
    public void getRegister(String result, RegisterBean registerBean) {
        // Any result other than "yes" leaves the screen open and nothing is saved.
        if (result.equals("yes")) {
            RegisterBean.DataBean mDataBean  = registerBean.getData();
            // If reading the uid throws, an empty uid is stored instead, so any earlier value is
            // replaced either way.
            try {
                SharedPreferencedUtils.setString("uid",registerBean.getData().getUid());
            }catch (Exception e){
                SharedPreferencedUtils.setString("uid","");
                e.printStackTrace();
            }
            String token = mDataBean.getToken();
            String poster = mDataBean.getPoster();
            registerBean.getData().getClassX(); //字段名 class 是java关键字，故为 classX


            SharedPreferencedUtils.setString("id", String.valueOf(mDataBean.getId()));
            SharedPreferencedUtils.setString("phone", mDataBean.getPhone());
            SharedPreferencedUtils.setString("token", token);
            SharedPreferencedUtils.setBoolean("log_status",true);
            // A SelectCarMessage with type 3 and the poster is posted only when the poster is
            // non-empty.
            if(!StringUtils.isEmpty(poster)){
                EventBus.getDefault().post(new SelectCarMessage(3,poster,"selectCar"));
            }
            // Closes the screen only after the preferences are written, so the log_status and
            // token values are already in place.
            finish();

        }
    }

    @Override
    public void getUID(String result) {
        // Stores the presenter's uid result as is, under the same key that setLogin later reads.
        SharedPreferencedUtils.setString("uid",result);
    }

    /**
     * 60秒计时
     */
    private Runnable wait = new Runnable() {
        @Override
        public void run() {
            // Trace: the run at 60 disables the button and shows "59s"; each run after that, one
            // second apart, decrements the value until the run at 2 shows "1s". The next run sees
            // 1, resets the value to 60 and re-enables the button, and no further tick is posted.
            if (captchaSendTime == 1) {
                captchaSendTime = 60;
                sendCode.setEnabled(true);
                sendCode.setText("获取验证码");
            } else {
                if (captchaSendTime == 60)
                    sendCode.setEnabled(false);
                captchaSendTime--;
                sendCode.setText(captchaSendTime + "s");
                waitHandler.postDelayed(wait, 1000);
            }
        }
    };

    /**
     * 刷新图形验证码
     */
    public void onViewClicked() {
        // Draws a new numcode and reloads the image, so the next setSendCode sends the new number
        // together with whatever captcha text is typed.
        initData();
    }
}
