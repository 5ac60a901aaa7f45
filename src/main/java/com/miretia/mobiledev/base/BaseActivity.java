/*
 * Base for screens that pair an activity with an optional presenter. onCreate asks the subclass
 * for one through setPresenter and attaches this activity as its view, and onDestroy detaches it,
 * so the presenter refers to the screen only between those two callbacks. Creation also registers
 * the activity with ActivityUtils, keeps the screen on and initialises Bugly. Resume and pause
 * report page tracking to MobclickAgent in matching pairs. Each resume checks the stored login
 * state and shows a dialog when a login flag is stored but neither a uid nor a phone is.
 */
package com.miretia.mobiledev.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.utils.ActivityUtils;
import com.miretia.mobiledev.callback.BaseView;
import com.miretia.mobiledev.utils.LogUtils;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.StringUtils;
import com.miretia.mobiledev.utils.SystemUtils;
import com.tencent.bugly.Bugly;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * Static, so one value is shared by every activity deriving from this class.
     */
    public static boolean killTag = true;
    public BaseActivity mActivity;
    protected P mvpPresenter;
    /**
     * 普通跳转
     *
     * @param from 上下文
     * @param to   目标Activity
     */
    protected void intentActivity(Activity from, Class to, Bundle bundle) {
        // Both branches start the same intent; extras are copied onto it only when a bundle is
        // given, so a null bundle launches the target with no extras.
        Intent intent = new Intent(from, to);
        if (bundle == null) {
            from.startActivity(intent);
        } else {
            intent.putExtras(bundle);
            from.startActivity(intent);
        }

    }

    /**
     * 快捷获取TextView 里的字符串
     *
     * @param textView
     * @return
     */
    public String getText(TextView textView) {
        // The result is trimmed, so a view holding only spaces yields an empty string.
        return textView.getText().toString().trim();
    }

    /**
     * 快捷获取EditText 里的字符串
     *
     * @param mEditText
     * @return
     */
    public String getText(EditText mEditText) {
        // EditText is a TextView, so this overload is picked at compile time for EditText
        // references; both overloads give the same trimmed text.
        return mEditText.getText().toString().trim();
    }


    //友盟页面跟踪 开启
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        //有登录标记但没有用户信息时 提示重新登陆
        boolean logintag = SharedPreferencedUtils.getBoolean("log_status",false);
        if (logintag){
            String uid = SharedPreferencedUtils.getString("uid");
            String phone = SharedPreferencedUtils.getString("phone");
            // The flag defaults to false when never stored, so the check is skipped until a login
            // is saved; the dialog needs both uid and phone empty, and either one stored is enough
            // to pass.
            if (StringUtils.isEmpty(uid)&&StringUtils.isEmpty(phone)){
                // The dialog is built on this activity, so it appears over whichever subclass
                // screen is resuming, and again on every resume while the stored values stay the
                // same.
                AlertDialog.Builder  builder = new AlertDialog.Builder(BaseActivity.this);
                builder.setMessage("1");
                builder.setPositiveButton("去登陆", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
            }

        }
        LogUtils.e(" -->  baseActivity onResume ");
    }

    //友盟页面跟踪 结束
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Hides the keyboard for the activity ActivityUtils reports on top, which is not
        // necessarily this one.
        SystemUtils.hintKeyBoard(ActivityUtils.getTopActivity());
        LogUtils.e(" -->  baseActivity onPause ");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // setPresenter may return null, so detaching is skipped for screens without a presenter.
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
        // A screen that joined a finish-all list leaves it when it is destroyed.
        MyApplication.activities.remove(this);
        MyApplication.userActivitylist.remove(this);
        MyApplication.driverActivlist.remove(this);
        LogUtils.e(" -->  baseActivity onDestroy ");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivity = this;
        // This runs inside super.onCreate, so setPresenter sees only what the subclass set before
        // calling super.
        mvpPresenter = setPresenter();
        if (mvpPresenter != null) {
            mvpPresenter.attachView(this);
        }

        com.miretia.mobiledev.utils.ActivityUtils.addActivity(this);

        // The flag lives on this window, so it applies only while this activity is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//屏幕常亮



        //bugly
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

    }


    /**
     * May return null; every use in this class checks for that first.
     */
    protected abstract P setPresenter();

}
