/*
 * Shows the wallet top-up screen: on creation it posts the stored city, uid, phone and token to
 * fetch recharge options, then lays them out in a grid where one can be picked. Tapping an option
 * stores its money value in sellcount and its id in travelID. Checking a radio button stores a
 * channel key in mPay. The pay button needs a nonzero sellcount and an available network, then
 * setApply passes the amount, stored user fields and travelID to PaySelectUtil for the Alipay or
 * WeChat channel. Results come back through the SelectPayListener callbacks and are shown as
 * toasts.
 */
package com.miretia.mobiledev.ui.passenger;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.http.HttpUtils;
import com.miretia.mobiledev.http.IhttpCallBack;
import com.miretia.mobiledev.ui.adapter.RecharGridviewAdapter;
import com.miretia.mobiledev.ui.bean.RechargeBean;
import com.miretia.mobiledev.ui.dialog.NewLoadingDialog;
import com.miretia.mobiledev.ui.dialog.SingleCurrency;
import com.miretia.mobiledev.utils.NetworkUtils;
import com.miretia.mobiledev.utils.PaySelectUtil;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.StringUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

/**
 * Implements SelectPayListener so the PaySelectUtil built in onCreate, which receives this
 * activity as its listener, can report WeChat, Alipay and balance outcomes back here.
 */
public class RechargeActivity extends BaseActivity implements PaySelectUtil.SelectPayListener{
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_rechar_money)
    TextView tvMoney;
    @BindView(R.id.tv_rechar)
    TextView tvRechar;
    @BindView(R.id.recharge)
    Button btnPay;
    @BindView(R.id.rb_blan)
    RadioButton rbBlan;
    @BindView(R.id.rb_wx)
    RadioButton rbWx;
    @BindView(R.id.rb_ali)
    RadioButton rbAli;
    @BindView(R.id.rg_pay)
    RadioGroup rgPay;
    @BindView(R.id.rech_gr)
    GridView gridView;
    /**
     * getBody reads this field when the options response is handled, but onCreate assigns it only
     * after initView has already started that request, so the response must not be handled before
     * onCreate finishes.
     */
    private RecharGridviewAdapter recharGridviewAdapter;
    private SingleCurrency singleCurrency;
    private PaySelectUtil paySelectUtil;
    private NewLoadingDialog newLoadingDialog;
    /**
     * Recharge amount parsed from the tapped option's money string; 0 means no option has been
     * tapped yet, and the pay button rejects that.
     */
    private int sellcount=0;
    /**
     * Channel key set by the radio group ("blan", "wx" or "ali"); empty until a button is checked,
     * and setApply refuses to continue while it is empty.
     */
    private String mPay="";
    /**
     * Id of the last tapped recharge option, sent as the final argument of setSelectPay.
     */
    private String travelID="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        MyApplication.userActivitylist.add(this);
        // Binding must come before initView, which writes to title and rgPay.
        ButterKnife.bind(this);
        StatusBarUtil.setLightMode(this);
        initView();
        initSiginDialog();
        paySelectUtil=new PaySelectUtil(this,this);
        newLoadingDialog=new NewLoadingDialog(this);
        recharGridviewAdapter=new RecharGridviewAdapter(this);
    }

    @Override
    protected void onDestroy() {
        // Calls the PaySelectUtil created in onCreate before the activity's own teardown, pairing
        // its construction with an unregister.
        paySelectUtil.unregister();
        super.onDestroy();
    }

    private void initView() {
        title.setText("钱包充值");
        // Until the user checks a button, no callback fires and mPay stays empty.
        rgPay.setOnCheckedChangeListener(new OnMyPayCheckedChangeListener());
        // Starts loading the recharge options that fill the grid.
        onRechargeRate();
    }
    @OnClick({R.id.back, R.id.recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.recharge:
                // The amount is checked before the network, so with nothing tapped the user is
                // asked to choose an amount even when offline.
                if (sellcount!=0){
                    boolean network = NetworkUtils.isAvailable(this);
                    if (network){
                        setApply();
                    }else{
                        ToastUtil.showShortSafe("当前无网络,请检查网络后重试");
                    }
                }else{
                    ToastUtil.showShortSafe("请选择充金额");
                }
                break;
        }
    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }

    /**
     * Builds the single-button dialog that getBody shows for an unexpected status. Confirming
     * closes both the dialog and this screen; the other callback closes only the dialog.
     */
    private void initSiginDialog() {
        singleCurrency = new SingleCurrency(this);
        singleCurrency.setConfirm("确认");
        singleCurrency.setOnCurrencyListener(new SingleCurrency.OnCurrencyListener() {
            @Override
            public void setOnQx() {
                singleCurrency.dismiss();
            }

            @Override
            public void setOnQr() {
                singleCurrency.dismiss();
                finish();
            }
        });
    }
    /**
     * Translates the checked radio id into the channel key that setApply switches on; an id
     * outside these three leaves mPay unchanged.
     */
    private class OnMyPayCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rb_blan:
                    mPay="blan";
                    break;
                case R.id.rb_wx:
                    mPay="wx";
                    break;
                case R.id.rb_ali:
                    mPay="ali";
                    break;
            }
        }

    }
    /**
     * Posts the user's stored city, uid, phone and token to the recharge-options endpoint. A
     * non-empty JSON body goes to getBody, and the failure text is shown as a toast.
     */
    private void onRechargeRate() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("city", SharedPreferencedUtils.getString("city"));
        httpParams.put("uid", SharedPreferencedUtils.getString("uid"));
        httpParams.put("phone", SharedPreferencedUtils.getString("phone"));
        httpParams.put("token", SharedPreferencedUtils.getString("token"));
        HttpUtils.post(this, "https://api.ride-service.example/home/Travel_Card_Pay/getTravelCardPay", httpParams, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                // An empty serialized body is ignored, so the grid stays empty.
                if (StringUtils.isEmpty(result.toJSONString())){
                }else {
                    getBody(result.toJSONString());
                }

            }
            @Override
            public void onFailure(String response) {
                ToastUtil.showShortSafe(response);
            }
        });
    }
    /**
     * Parses the body with Gson into RechargeBean. Status "1" fills and wires the grid. Any status
     * other than "1" or "2" shows msg in the dialog, whose confirm button also closes the screen.
     */
    private void getBody(String js) {
        RechargeBean data = new Gson().fromJson(js, RechargeBean.class);
        String msg = data.getMsg();
        String status = data.getStatus();
        if (status.equals("1")){
            List<RechargeBean.DataBean> itemList = data.getData();
            // The column count aims for two rows. Six options give 6/2 = 3 columns. Five give 5/2
            // = 2 columns, which makes three rows. One option gives 1/2 = 0, so it is bumped to 1
            // column.
            if (itemList.size() % 2 == 0) {
                gridView.setNumColumns(itemList.size() / 2);
            } else {
                int i = itemList.size() / 2;
                if (i == 0){
                    gridView.setNumColumns(i+1);
                }else{
                    gridView.setNumColumns(i);
                }
            }
            // The adapter is attached first, and its list is supplied right after.
            gridView.setAdapter(recharGridviewAdapter);
            recharGridviewAdapter.setList(itemList);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Clears the check flag on every option in the adapter's list, then sets it
                    // only on the tapped one before refreshing, so one option at most is shown as
                    // selected.
                    RecharGridviewAdapter recharGridviewAdapter = (RecharGridviewAdapter) parent.getAdapter();
                    List<RechargeBean.DataBean> itemList = recharGridviewAdapter.getList();
                    for (int i = 0; i < itemList.size(); i++) {
                        itemList.get(i).setCheck(false);
                    }
                    RechargeBean.DataBean data = itemList.get(position);
                    data.setCheck(true);
                    recharGridviewAdapter.notifyDataSetChanged();//动态更新ui
                    String money = data.getMoney();
                    String coupon = data.getCoupon();
                    travelID = data.getId();
                    // money and coupon must parse as integers. For example, money "100" and coupon
                    // "20" set sellcount to 100 and show 100, 20 and 120 in tvMoney, and "recharge
                    // 100, bonus 20, credited 120" in tvRechar.
                    sellcount=Integer.valueOf(money);
                    tvMoney.setText(money+"\n\n"+coupon+"\n\n"+(Integer.valueOf(money)+Integer.valueOf(coupon)));
                    tvRechar.setText("充值"+money+"赠送"+coupon+"到账"+(Integer.valueOf(money)+Integer.valueOf(coupon)));
                }
            });

        }else if (status.equals("2")){

        }else{
            singleCurrency.setContent(msg);
            singleCurrency.show();
        }

    }
    /**
     * For "ali" and "wx", calls setSelectPay with the channel name, the stored id, uid and phone,
     * the amount as a string, two description texts, the literal "3" and travelID. An empty mPay
     * shows a toast asking the user to choose a payment method.
     */
    private void setApply() {
        if (!mPay.equals("")) {
            switch (mPay) {
                case "blan":

                    break;
                case "ali":
                    paySelectUtil.setSelectPay("ali", SharedPreferencedUtils.getString("id"), SharedPreferencedUtils.getString("uid"),SharedPreferencedUtils.getString("phone"),"alipay", String.valueOf(sellcount),"云途出行卡充值","出行卡充值","","3","","","","",travelID);
                    break;
                case "wx":
                    paySelectUtil.setSelectPay("wx", SharedPreferencedUtils.getString("id"), SharedPreferencedUtils.getString("uid"),SharedPreferencedUtils.getString("phone"),"wechat", String.valueOf(sellcount),"云途出行卡充值","出行卡充值","","3","","","","",travelID);
                    break;
            }
        } else {
            ToastUtil.showShortSafe("请选择支付方式");
        }
    }

    /**
     * "1" reports success, "2" reports cancellation and "3" reports an unknown error; any other
     * status shows nothing.
     */
    @Override
    public void setWxStatus(String status) {
        if (status.equals("1")){
            ToastUtil.showShortSafe("支付成功");
        }else if (status.equals("2")){
            ToastUtil.showShortSafe("取消支付");
        }else if (status.equals("3")){
            ToastUtil.showShortSafe("未知错误");
        }
    }

    /**
     * Only "1" counts as success; every other status shows a failure toast.
     */
    @Override
    public void setALIStatus(String status) {
        if (status.equals("1")){
            ToastUtil.showShortSafe("支付成功");
        }else {
            ToastUtil.showShortSafe("支付失败");
        }
    }

    /**
     * Only state "1" counts as success; amount is not used.
     */
    @Override
    public void onBalancePayment(String state, String amount) {
        if (state.equals("1")){
            ToastUtil.showShortSafe("支付成功");
        }else {
            ToastUtil.showShortSafe("支付失败");
        }
    }

    @Override
    public void onAbcPayment() {

    }
}
