/*
 * Hands the payment token from the launching intent to the bank's mobile app when that app is
 * available; otherwise it shows a toast and opens the intent's url in WvActivity under a bank
 * title. The int field first stays 0 until the initial onResume completes. Every later resume
 * posts a PayEventMessage(1, "abc") on the default EventBus and finishes, including a resume after
 * WvActivity closes.
 */
package com.miretia.mobiledev.ui.passenger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.example.caller.BankABCCaller;
import com.miretia.mobiledev.model.PayEventMessage;
import com.miretia.mobiledev.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class AbcPayActivity extends Activity {

    private int first;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String token=getIntent().getStringExtra("token");
        String url= getIntent().getStringExtra("url");
        if (BankABCCaller.isBankABCAvaiable(this)) {
            // Passes this app's package name and this activity's class name alongside "pay" and
            // the token.
            BankABCCaller.startBankABC(this,"com.miretia.mobiledev","com.miretia.mobiledev.ui.passenger.AbcPayActivity","pay",token);
        } else {
            ToastUtil.show("没安装农行掌银，或已安装农行掌银版本不支持");
            Intent intent=new Intent(this, WvActivity.class);
            intent.putExtra("title","中国农业银行");
            intent.putExtra("url",url);
            startActivity(intent);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume is the initial launch; the next one means the bank app returned
        if (first == 1) {
            Log.e("Mako","param:"+getIntent().getStringExtra("from_bankabc_param"));
            EventBus.getDefault().post(new PayEventMessage(1,"abc"));
            finish();
        }
        // Set after the check, so the resume that follows onCreate never posts or finishes.
        first = 1;
    }

}
