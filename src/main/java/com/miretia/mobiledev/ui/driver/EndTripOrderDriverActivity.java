/*
 * Shows a driver the summary of a trip that has ended, built from intent extras and one
 * order-detail reply from the presenter. onCreate binds views and styles the toolbar, then reads
 * or_key, or_id, oi_state and a serializable "data" item from the extras. or_key chooses one of
 * three layouts for the status and payment panels, and or_id starts the order-detail request. The
 * reply comes back through orderDetails, which fills in the addresses, time, order type, amount
 * and status text, and branches on or_key again. It also reads state, so the extras must be read
 * before the reply arrives. Clicks open a call-confirm dialog, a cost-detail screen or a web page.
 */
package com.miretia.mobiledev.ui.driver;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.ui.bean.OrderDetailsBean;
import com.miretia.mobiledev.ui.bean.OrderItemDetailsBean;
import com.miretia.mobiledev.ui.dialog.Currency;
import com.miretia.mobiledev.ui.passenger.WebDetailsActivity;
import com.miretia.mobiledev.ui.presenter.EndTripOrderDriverPresenter;
import com.miretia.mobiledev.ui.view.EndTripOrderDriverView;
import com.miretia.mobiledev.utils.DateUtil;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.SystemUtils;

public class EndTripOrderDriverActivity extends BaseActivity<EndTripOrderDriverPresenter> implements EndTripOrderDriverView {
    @BindView(R.id.iv_end_head)
    ImageView ivEndHead;
    @BindView(R.id.tv_end_name)
    TextView tvEndName;
    @BindView(R.id.tv_end_status)
    TextView tvEndStatus;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_end_startAddress)
    TextView tvEndStartAddress;
    @BindView(R.id.tv_end_endAddress)
    TextView tvEndEndAddress;
    @BindView(R.id.end_lyRightcontent)
    TextView endLyRightcontent;
    @BindView(R.id.end_lyRightguanbi)
    TextView endLyRightguanbi;
    @BindView(R.id.end_tv_rightwancheng)
    TextView endTvRightwancheng;
    @BindView(R.id.end_ly_rightstatus)
    LinearLayout endLyRightstatus;
    @BindView(R.id.end_tv_weiwancheng_status)
    TextView endTvWeiwanchengStatus;
    @BindView(R.id.end_tv_weiwancheng_money)
    TextView endTvWeiwanchengMoney;
    @BindView(R.id.end_ly_weiwancheng)
    LinearLayout endLyWeiwancheng;
    @BindView(R.id.btn_end_contactService)
    Button btnContactService;
    @BindView(R.id.end_tv_yiwen)
    TextView endTvYiwen;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.baseToolbar)
    Toolbar baseToolbar;
    @BindView(R.id.ly_end_advance)
    LinearLayout lyEndAdvance;
    @BindView(R.id.ly_end_report)
    LinearLayout lyEndReport;
    @BindView(R.id.tv_danwei)
    TextView tvDanwei;

    /**
     * Overwritten from the oi_state extra; in orderDetails, "3" forces the amount to 0.00 for car
     * type 2.
     */
    private String state = "";
    /**
     * The last reply passed to orderDetails.
     */
    private OrderDetailsBean orderDetailsBean;
    /**
     * Passed on to DetailsCostDriverActivity; while null, tapping the cost link does nothing.
     */
    private OrderItemDetailsBean.DataBean dataBean;
    /**
     * Drives the layout in both initGetInient and orderDetails, which handle only "1", "2" and
     * "3".
     */
    private String or_key;

    @Override
    protected EndTripOrderDriverPresenter setPresenter() {
        return new EndTripOrderDriverPresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the @BindView ids up in the
        // window.
        setContentView(R.layout.ac_endtriporderdriv);
        MyApplication.driverActivlist.add(this);
        ButterKnife.bind(this);
        StatusBarUtil.setDarkMode(this);
        // The status bar gets the same dark color the toolbar gets below, so the two read as one
        // band.
        StatusBarUtil.setColor(this, Color.parseColor("#2F303A"), 0);
        back.setImageResource(R.mipmap.white_back);
        title.setText("行程结束");
        title.setTextColor(Color.WHITE);
        baseToolbar.setBackgroundColor(Color.parseColor("#2F303A"));

        // Runs after binding because its switch changes the bound views.
        initGetInient();
    }

    private void initGetInient() {
        // getExtras() is assumed non-null; the activity has to be started with these extras.
        Bundle bundle = getIntent().getExtras();
        or_key = bundle.getString("or_key");
        String or_id = bundle.getString("or_id");
        state = bundle.getString("oi_state");

        dataBean = (OrderItemDetailsBean.DataBean) bundle.getSerializable("data");

        String phone = SharedPreferencedUtils.getString("phone");
        String uid = SharedPreferencedUtils.getString("id");

        // Asks for the order's details by or_id, with the phone and uid stored in preferences; the
        // answer arrives later through orderDetails.
        setPresenter().setOrderInfo(or_id, SharedPreferencedUtils.getString("phone"), SharedPreferencedUtils.getString("uid"));

        // A missing or empty or_key leaves every panel as the layout defines it. Case "1" greys
        // the payment badge, darkens the amount and hides the advance link. Case "2" swaps in the
        // status row in orange-red, paints the badge red and shows the advance link. Case "3"
        // shows the status row but hides the whole payment panel.
        if (or_key != null && !or_key.equals("")) {
            switch (or_key) {
                case "1":
                    endTvWeiwanchengStatus.setBackgroundResource(R.drawable.rounded_huise_tv);
                    endTvWeiwanchengMoney.setTextColor(Color.parseColor("#222222"));
                    tvDanwei.setTextColor(Color.parseColor("#222222"));
                    lyEndAdvance.setVisibility(View.GONE);
                    break;
                case "2":
                    endTvRightwancheng.setVisibility(View.GONE);
                    endLyRightstatus.setVisibility(View.VISIBLE);
                    endLyRightguanbi.setTextColor(Color.parseColor("#e95513"));
                    endLyRightguanbi.setText("未完成");
                    endTvWeiwanchengStatus.setBackgroundResource(R.drawable.rounded_red_tv);
                    endTvWeiwanchengMoney.setTextColor(Color.parseColor("#e95513"));
                    tvDanwei.setTextColor(Color.parseColor("#e95513"));
                    lyEndAdvance.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    endTvRightwancheng.setVisibility(View.GONE);
                    endLyRightstatus.setVisibility(View.VISIBLE);
                    endLyRightguanbi.setTextColor(Color.parseColor("#444444"));
                    endLyWeiwancheng.setVisibility(View.GONE);
                    lyEndAdvance.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Shared by the contact-service button and the report row. Cancel only closes the dialog;
     * confirm dials snumber through SystemUtils.call and then closes it.
     */
    public void onCallPhone() {
        final String snumber = "0000-0000000";
        final Currency currency = new Currency(EndTripOrderDriverActivity.this);
        currency.setCencle("取消");
        currency.setConfirm("确认");
        currency.setContent("是否拨打 " + snumber);
        currency.setOnCurrencyListener(new Currency.OnCurrencyListener() {
            @Override
            public void setOnQx() {
                currency.dismiss();
            }

            @Override
            public void setOnQr() {
                SystemUtils.call(EndTripOrderDriverActivity.this, snumber);
                currency.dismiss();
            }
        });
        currency.show();
    }

    public void thisClose() {
        finish();
    }

    /**
     * Handles four ids; btn_end_contactService and ly_end_report both lead to the same call
     * dialog.
     */
    @OnClick({R.id.btn_end_contactService, R.id.end_tv_yiwen, R.id.ly_end_advance, R.id.ly_end_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_end_contactService:
                onCallPhone();
                break;
            case R.id.end_tv_yiwen:
                // Opens the cost breakdown only when the "data" extra was supplied.
                if (dataBean != null) {
                    Intent intent = new Intent(this, DetailsCostDriverActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", dataBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.ly_end_advance:
                Intent intent2 = new Intent(this, WebDetailsActivity.class);
                intent2.putExtra("isColor", "2");
                intent2.putExtra("web_uri", "http://api.transit.example/web/user_agreement/index?name=role_advance");
                startActivity(intent2);
                break;
            case R.id.ly_end_report:
                onCallPhone();
                break;
        }
    }

    @Override
    public void orderDetails(String oi_status, OrderDetailsBean orderDetailsBean) {
        this.orderDetailsBean = orderDetailsBean;
        OrderDetailsBean.DataBean data = orderDetailsBean.getData();
        String oi_startaddress = data.getOi_startaddress();
        String oi_endaddress = data.getOi_endaddress();
        long oi_createtime = data.getOi_createtime();
        int oi_is_now = data.getOi_is_now();
        String oi_price = data.getOi_price();
        int oi_cartype = data.getOi_cartype();
        int oi_responsible = data.getOi_responsible();
        int oi_need_pay_online = data.getOi_need_pay_online();

        // oi_is_now of 1 or 2 picks one of two order-type labels; any other value leaves
        // tvEndStatus unchanged.
        if (oi_is_now == 1) {
            tvEndStatus.setText("实时订单");
        } else if (oi_is_now == 2) {
            tvEndStatus.setText("预约订单");
        }

        // For car type 2 with state other than "3", oi_need_pay_online 1 shows oi_price with the
        // unit, and 0 shows a cash-collected label with the unit hidden. Any other value leaves
        // both untouched. With state "3" it shows 0.00 and hides the unit. Any other car type
        // always shows oi_price with the unit. For example, cartype 2, state "1" and
        // need_pay_online 0 show the cash label.
        if (oi_cartype == 2) {
            if (!state.equals("3")) {
                if (oi_need_pay_online == 1) {
                    endTvWeiwanchengMoney.setText(oi_price);
                    tvDanwei.setVisibility(View.VISIBLE);
                } else if (oi_need_pay_online == 0) {
                    endTvWeiwanchengMoney.setText("已现金收款");
                    tvDanwei.setVisibility(View.GONE);
                }
            } else {
                endTvWeiwanchengMoney.setText("0.00");
                tvDanwei.setVisibility(View.GONE);
            }
        } else {
            endTvWeiwanchengMoney.setText(oi_price);
            tvDanwei.setVisibility(View.VISIBLE);
        }

        // Addresses are set on every reply. The next lines turn the seconds value into
        // milliseconds; oi_createtime is a long, so the ×1000 cannot overflow int.
        tvEndStartAddress.setText(oi_startaddress);
        tvEndEndAddress.setText(oi_endaddress);
        // creation time is in seconds
        tvEndTime.setText(DateUtil.getDateToString(oi_createtime * 1000, "MM月dd日 HH:mm"));

        // or_key "1" and "2" set a paid or an unpaid label on the badge. "3" writes the cancel
        // reason instead, where oi_responsible 1 picks the passenger-at-fault text and any other
        // value the no-fault text.
        switch (or_key){
            case "1":
                endTvWeiwanchengStatus.setText("已支付");
                break;
            case "2":
                endTvWeiwanchengStatus.setText("未支付");
                break;
            case "3":
                if(oi_responsible==1){
                    endLyRightcontent.setText("乘客有责取消");
                }else {
                    endLyRightcontent.setText("乘客无责取消");
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        setPresenter().stopNetWorkRequest();
    }
}
