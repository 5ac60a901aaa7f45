/*
 * Shows a booked order that is waiting for a reply: the driver's plate, company, name, order count
 * and star rating, plus a time read from shared preferences. setMessage stores the values, and
 * onViewCreated copies them into the views, so setMessage must run first. onViewClicked handles
 * the call, cancel-booking and share layouts. Views are bound in onCreateView and released in
 * onDestroyView.
 */
package com.miretia.mobiledev.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.model.EventMessage;
import com.miretia.mobiledev.ui.dialog.Currency;
import com.miretia.mobiledev.ui.passenger.CancelTripActivity;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.SystemUtils;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.greenrobot.eventbus.EventBus;

/**
 * 预约单 等待响应
 */
public class ReservationsDriverFragment extends Fragment {


    TextView tvCphWaiting;
    TextView tvCompanyWaiting;
    TextView tvNameWaiting;
    TextView tvQuantityWaiting;
    MaterialRatingBar rbStarWaiting;
    LinearLayout lyCallWaiting;
    LinearLayout lyQxWaiting;

    TextView tvTime;
    LinearLayout lyYuYu;
    LinearLayout waitingResponseLayout;//布局

    /**
     * Every string starts non-null so onViewCreated can show them even before setMessage runs;
     * setMessage may replace them with null.
     */
    private String di_vehnum = "";//车牌号
    private String di_company = "";//公司名称
    private String di_uid = "";
    private String name = "";
    private String order_id = "";
    private String order_total = "";
    private String status = "";
    private String phone = "";
    /**
     * Defaults to 0.0 because onViewCreated parses it as a float, so any value passed in must
     * parse too.
     */
    private String stars = "0.0";
    LinearLayout lyShareWaiting;//分享
    TextView textView;

    /**
     * Held from onCreateView until onDestroyView, where it clears the bound view fields.
     */
    private Unbinder bind;
    /**
     * One field shared by both dialog branches; the listeners read it when clicked, so they
     * dismiss the most recently created dialog.
     */
    private Currency currency = null;//自定义弹框

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reservations_driver, container,
                false);
        // Binding here fills the view fields before onViewCreated reads them.
        bind = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvCphWaiting.setText(di_vehnum);
        tvCompanyWaiting.setText(di_company);
        tvNameWaiting.setText(name);
        tvQuantityWaiting.setText(order_total + "单");
        // Float.parseFloat throws NumberFormatException for a non-numeric stars value; for
        // example, "4.5" gives a 4.5 rating.
        rbStarWaiting.setRating(Float.parseFloat(stars));
        // Shows whatever string was saved under the AppTime key, without formatting it.
        String slashDate = SharedPreferencedUtils.getString("AppTime");
        tvTime.setText(slashDate);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super releases the view references so they are not kept beyond the
        // view's life.
        bind.unbind();
    }


    /**
     * Dispatches on the clicked view's id; an id that matches none of the three cases does
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_call_waiting:
                currency = new Currency(getContext());
                currency.setCencle("取消");
                currency.setConfirm("确认");
                currency.setContent("是否拨打 " + phone);
                currency.setOnCurrencyListener(new Currency.OnCurrencyListener() {
                    @Override
                    public void setOnQx() {
                        currency.dismiss();
                    }

                    @Override
                    public void setOnQr() {
                        SystemUtils.call(getContext(), phone);
                        currency.dismiss();
                    }
                });
                currency.show();
                break;
            // Confirm opens CancelTripActivity with order_id as an extra and then posts
            // EventMessage(11, "main"). The listener is set right after show() in the same call,
            // before any tap can reach the dialog.
            case R.id.ly_qx_waiting://取消预约单
                currency = new Currency(getContext());
                currency.setCencle("取消");
                currency.setConfirm("确认");
                currency.setContent("是否取消当前预约订单");
                currency.show();
                currency.setOnCurrencyListener(new Currency.OnCurrencyListener() {
                    @Override
                    public void setOnQx() {
                        currency.dismiss();
                    }

                    @Override
                    public void setOnQr() {
                        Intent intent = new Intent(getContext(), CancelTripActivity.class);
                        intent.putExtra("order_id", order_id);
                        getContext().startActivity(intent);
                        EventBus.getDefault().post(new EventMessage(11, "main"));
                        currency.dismiss();
                    }
                });
                break;
            // Sharing shows no dialog; it only posts EventMessage(43, "main") on the default
            // EventBus.
            case R.id.ly_share_waiting:
                EventBus.getDefault().post(new EventMessage(43, "main"));
                break;
        }
    }


    /**
     * 传值
     */
    public void setMessage(String di_vehnum,
                           String di_company,
                           String di_uid,
                           String name,
                           String order_id,
                           String order_total,
                           String status,
                           String phone,
                           String stars) {
        // Values are only stored; the views change only when onViewCreated runs afterwards.
        this.di_vehnum = di_vehnum;//车牌号
        this.di_company = di_company;
        this.di_uid = di_uid;
        this.name = name;
        this.order_id = order_id;
        this.order_total = order_total;
        this.status = status;
        this.phone = phone;
        this.stars = stars;
    }
}
