/*
 * Shows a driver and fare summary for an order awaiting payment and reacts to three taps on it. A
 * caller stores the vehicle number, company, name, order count, price and rating through
 * setMessage. setBase then copies those strings into the bound views, so values stored after
 * setBase has run do not appear until it runs again. Clicks arrive through onViewClicked from the
 * view binding: the complaint row offers a phone call, the doubt link opens a cost screen for
 * order_id, and the pay button posts an event.
 */
package com.miretia.mobiledev.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseFragment;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.model.EventMessage;
import com.miretia.mobiledev.ui.dialog.Currency;
import com.miretia.mobiledev.ui.passenger.NewDetailsCostActivity;
import com.miretia.mobiledev.utils.SystemUtils;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.greenrobot.eventbus.EventBus;

public class ClosePaymentFragment extends BaseFragment {


    /**
     * These fields are assigned by the view binding, which requires each of these views to exist
     * in the layout.
     */
    TextView tvCpCl;
    TextView tvCompanyCl;
    MaterialRatingBar mbStar;
    TextView tvNameCl;
    TextView tvSingleCl;
    LinearLayout lyComplaintCl;
    TextView tvMoneyCl;
    TextView tvDoubtCl;
    Button btnPaymentCl;

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }

    @Override
    public int setView() {
        return R.layout.fr_closepay;
    }

    private String di_vehnum = "";
    private String di_company = "";
    private String di_uid = "";
    private String name = "";
    private String order_id = "";
    private String order_total = "";
    private String status = "";
    private String price = "";
    /**
     * The rating is kept as text and parsed in setBase. The default "0.0" gives a rating of 0,
     * while a value that is not a number makes Float.parseFloat throw NumberFormatException.
     */
    private String stars = "0.0";
    @Override
    public void setBase(View view) {
        tvCpCl.setText(di_vehnum);
        tvCompanyCl.setText(di_company);
        mbStar.setRating(Float.parseFloat(stars));
        tvNameCl.setText(name);
        tvMoneyCl.setText(price);
        // The order count and price are shown with fixed suffixes, so an empty order_total still
        // shows the suffix alone.
        tvSingleCl.setText(order_total + "单");
        btnPaymentCl.setText("确认支付"+ price + "元");
    }

    @Override
    public boolean isButterKnife() {
        return true;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_complaint_cl:
                // The dialog is local, so each tap builds a new one. Cancel only dismisses it,
                // while confirm dials the fixed number first and then dismisses.
                Currency currency = new Currency(getContext());
                currency.setCencle("取消");
                currency.setConfirm("确认");
                currency.setContent("是否拨打 0000-0000000");
                currency.setOnCurrencyListener(new Currency.OnCurrencyListener() {
                    @Override
                    public void setOnQx() {
                        currency.dismiss();
                    }
                    @Override
                    public void setOnQr() {
                        SystemUtils.call(getContext(),"0000-0000000");
                        currency.dismiss();
                    }
                });
                currency.show();
                break;
            case R.id.tv_doubt_cl:
                Intent intent = new Intent(mContext, NewDetailsCostActivity.class);
                // The cost screen gets a zero coupon amount and the order id stored by setMessage,
                // which is empty if setMessage never ran.
                intent.putExtra("couponMoney","0");
                intent.putExtra("id",order_id);
                startActivity(intent);
                break;
            case R.id.btn_payment_cl:
                // Posts event code 15 with the tag "main" on the default bus, where any subscriber
                // registered for EventMessage receives it.
                EventBus.getDefault().post(new EventMessage(15,"main"));
                break;
        }
    }

    public void setMessage(String di_vehnum, String di_company, String di_uid,String name,String order_id,String order_total,String status,String price,String stars){
        this.di_vehnum =di_vehnum;
        this.di_company = di_company;
        this.di_uid = di_uid;
        this.name = name;
        this.order_id = order_id;
        this.order_total = order_total;
        this.status = status;
        this.price = price;
        this.stars = stars;
    }
}
