/*
 * Lets a driver withdraw money. On each resume it asks PutForwardPresenter for the account
 * holder's name and the available balance, then checks the typed amount against that balance
 * before it submits a withdrawal. Results arrive through the PutForwardView callbacks: getBack
 * stores the balance and getTx closes the screen on "yes". The field balance is shared by the
 * click handler and the amount watcher, and while it is still empty both skip the comparison.
 */
package com.miretia.mobiledev.ui.driver;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.ui.presenter.PutForwardPresenter;
import com.miretia.mobiledev.ui.view.PutForwardView;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.model.HttpParams;

public class PutForwardDriverActivity extends BaseActivity<PutForwardPresenter> implements PutForwardView, TextWatcher {
    ImageView back;
    TextView title;
    Toolbar baseToolbar;
    TextView tvNamePutfor;
    EditText etCardNumPutfor;
    TextView tvLookbackPutfor;
    EditText tvTxMoneyPutfor;
    TextView tvTxDuoshaoPutfor;
    TextView tvTxAllPutfor;
    Button btnTxPutfor;
    /**
     * Stays empty until getBack receives status "yes"; after that it holds the available amount as
     * text.
     */
    private String balance = "";

    @Override
    protected PutForwardPresenter setPresenter() {
        return new PutForwardPresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_putforwardriv);
        ButterKnife.bind(this);
        MyApplication.driverActivlist.add(this);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#2F303A"), 0);
        back.setImageResource(R.mipmap.white_back);
        title.setText("提现");
        title.setTextColor(Color.WHITE);
        baseToolbar.setBackgroundColor(Color.parseColor("#2f303a"));
        // The activity itself watches the amount field, so afterTextChanged recolours the submit
        // button on every edit.
        tvTxMoneyPutfor.addTextChangedListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        HttpParams httpParams = new HttpParams();
        httpParams.put("driver_id", SharedPreferencedUtils.getString("driverID"));
        httpParams.put("uid", SharedPreferencedUtils.getString("uid"));
        httpParams.put("phone", SharedPreferencedUtils.getString("phone"));
        httpParams.put("token", SharedPreferencedUtils.getString("token"));
        // Sends driver_id, uid, phone and token from shared preferences; the bank user data comes
        // back through getBack.
        setPresenter().getBankUser(httpParams);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_txAll_putfor:
                // Does nothing until a balance is known; otherwise it copies the whole balance
                // into the amount field, which in turn fires afterTextChanged.
                if(!balance.equals("")){
                    tvTxMoneyPutfor.setText(balance);
                }

                break;
            case R.id.btn_tx_putfor:
                // A lone "." is rejected because Double.valueOf(".") would throw
                // NumberFormatException; with an empty field the tap does nothing.
                if (!TextUtils.isEmpty(getText(tvTxMoneyPutfor)) && !getText(tvTxMoneyPutfor).equals(".")) {
                    // Example: with balance "100.5" and amount "120", 120 > 100.5, so a toast is
                    // shown and nothing is sent. With no balance yet, this check is skipped.
                    if (!balance.equals("") && Double.valueOf(getText(tvTxMoneyPutfor)) > Double.valueOf(balance)) {
                        ToastUtil.showShortSafe("输入金额不能大于可用余额");
                        return;
                    }
                    HttpParams httpParams = new HttpParams();
                    String bankNum = getText(etCardNumPutfor);
                    String txMoney = getText(tvTxMoneyPutfor);
                    // The card number must be filled in before the request is built.
                    if (bankNum.equals("")) {
                        ToastUtil.showShortSafe("请输入银行卡号");
                        return;
                    } else if (txMoney.equals("")) {
                        ToastUtil.showShortSafe("请输入提现金额");
                        return;
                    }
                    httpParams.put("bank_number", bankNum);
                    httpParams.put("driver_id", SharedPreferencedUtils.getString("driverID"));
                    httpParams.put("uid", SharedPreferencedUtils.getString("uid"));
                    httpParams.put("phone", SharedPreferencedUtils.getString("phone"));
                    // The holder name is read back from the label that getBack filled.
                    httpParams.put("user_name", getText(tvNamePutfor));
                    httpParams.put("number", txMoney);
                    httpParams.put("token", SharedPreferencedUtils.getString("token"));
                    // A later getTx with "yes" closes the screen.
                    setPresenter().withdrawDeposit(httpParams);
                }
                break;
        }
    }

    @Override
    public void getBack(String status, String name, String msg) {
        // Only status "yes" updates the name, the stored balance and the available-amount label;
        // any other status leaves all three as they were.
        if (status.equals("yes")) {
            tvNamePutfor.setText(name);
            balance = msg;
            tvTxDuoshaoPutfor.setText("本次可提现" + msg + "元");
        }
    }

    @Override
    public void getTx(String status) {
        if (status.equals("yes")) {
            finish();
        }

    }

    /**
     * Only afterTextChanged acts; this callback and onTextChanged are left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String getText = getText(tvTxMoneyPutfor);
        // Mirrors the submit guard: "" and "." are skipped so that Double.valueOf never sees them,
        // and nothing is compared before the balance is known.
        if (!getText.equals("") && !getText.equals(".") && !balance.equals("")) {
            // Example: with balance "50", typing "30" gives the orange background, and "80" gives
            // the default background plus a toast.
            if (Double.valueOf(getText) <= Double.valueOf(balance)) {
                btnTxPutfor.setBackgroundResource(R.drawable.btn_orange_bg);
            } else {
                btnTxPutfor.setBackgroundResource(R.drawable.btn_defualt_bg);
                ToastUtil.showShortSafe("输入金额不能大于可用提现余额");
            }
        }
        // Clearing the field always resets the button to the default background, even before the
        // balance is known.
        if (getText.equals("")) {
            btnTxPutfor.setBackgroundResource(R.drawable.btn_defualt_bg);
        }
    }
}
