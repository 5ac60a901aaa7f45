/*
 * Shows a ride in progress: the driver's plate, company, name, order count and star rating, with a
 * title and action buttons chosen by the order status. Data arrives through setMessage, which must
 * be called before the view is created, because onViewCreated copies the fields into the widgets
 * only once. ButterKnife binds the widgets in onCreateView and releases them in onDestroyView.
 * Clicks on five layouts reach onViewClicked, which either opens a confirm dialog that places a
 * call or posts an EventMessage to the default EventBus.
 */
package com.miretia.mobiledev.ui.fragment;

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
import com.miretia.mobiledev.ui.dialog.SingleCurrency;
import com.miretia.mobiledev.utils.SystemUtils;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.greenrobot.eventbus.EventBus;

public class WaitingDriverFragment extends Fragment {


    LinearLayout lyYuYu;
    TextView tvCphWaiting;
    TextView tvCompanyWaiting;
    MaterialRatingBar rbStarWaiting;
    TextView tvNameWaiting;
    TextView tvQuantityWaiting;
    LinearLayout lyQxWaiting;
    LinearLayout lyCallWaiting;
    TextView textView;
    TextView tvTitle;
    LinearLayout lyShareWaiting;
    LinearLayout waitingResponseLayout;
    LinearLayout lyReport;
    LinearLayout lyCallPolice;

    /**
     * Handle returned by ButterKnife.bind; onDestroyView unbinds it so the widget fields are
     * cleared once the view is torn down.
     */
    private Unbinder bind;

    /**
     * Defaults used when setMessage is never called; stars starts at "0.0" so Float.parseFloat in
     * onViewCreated still gets a parsable value.
     */
    private String di_vehnum = "";
    private String di_company = "";
    private String di_uid = "";
    private String name = "";
    private String order_id = "";
    private String order_total = "";
    private String status = "";
    private String phone = "";
    private String stars = "0.0";
    private SingleCurrency singleCurrency =null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_waiting_driver, container, false);
        // Must happen before onViewCreated reads the widget fields, which stay null until this
        // binding assigns them.
        bind = ButterKnife.bind(WaitingDriverFragment.this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvCphWaiting.setText(di_vehnum);
        tvCompanyWaiting.setText(di_company);
        tvNameWaiting.setText(name);
        // Count shown with a fixed suffix, e.g. order_total "12" displays as "12单".
        tvQuantityWaiting.setText(order_total+"单");
        // stars must parse as a float: "4.5" sets four and a half stars, while a non-numeric
        // string throws NumberFormatException here.
        rbStarWaiting.setRating(Float.parseFloat(stars));

        // Status "1" and "2" give the same layout, with call and cancel visible and report and
        // police hidden. Any other status, including the default "", shows report and police and
        // hides call and cancel. Because equals is called on status, it must not be null.
        if (status.equals("1")){
            lyReport.setVisibility(View.GONE);
            lyCallPolice.setVisibility(View.GONE);
            lyCallWaiting.setVisibility(View.VISIBLE);
            lyQxWaiting.setVisibility(View.VISIBLE);
            tvTitle.setText("司机师傅正在赶来，请耐心等待");
        }else if (status.equals("2")){
            lyReport.setVisibility(View.GONE);
            lyCallPolice.setVisibility(View.GONE);
            lyCallWaiting.setVisibility(View.VISIBLE);
            lyQxWaiting.setVisibility(View.VISIBLE);
            tvTitle.setText("司机师傅正在赶来，请耐心等待");
        }else{
            lyReport.setVisibility(View.VISIBLE);
            lyCallPolice.setVisibility(View.VISIBLE);
            lyCallWaiting.setVisibility(View.GONE);
            lyQxWaiting.setVisibility(View.GONE );
            tvTitle.setText("行程开始,请您系好安全带" );
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the widget fields set up in onCreateView; the binding throws if unbind runs a
        // second time.
        bind.unbind();
    }

    /**
     * Called by the binding's click listeners for five layouts; other ids fall through and do
     * nothing. The three call actions share one pattern: build a Currency dialog with confirm and
     * cancel labels and a prompt, show it, then register a listener in which setOnQx only
     * dismisses and setOnQr dials and then dismisses.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_report:
                Currency currency=new Currency(getContext());
                currency.setConfirm("确认");
                currency.setCencle("取消");
                currency.setContent("是否拨打电话 0123-4567890");
                currency.show();
                currency.setOnCurrencyListener(new Currency.OnCurrencyListener() {
                    @Override
                    public void setOnQx() {
                        currency.dismiss();
                    }

                    @Override
                    public void setOnQr() {
                        SystemUtils.call(getContext(),"0123-4567890" );
                        currency.dismiss();
                    }
                });
                break;
            case R.id.ly_call_police:
                Currency currency1=new Currency(getContext());
                currency1.setConfirm("确认");
                currency1.setCencle("取消");
                currency1.setContent("是否拨打电话 110");
                currency1.show();
                currency1.setOnCurrencyListener(new Currency.OnCurrencyListener() {
                    @Override
                    public void setOnQx() {
                        currency1.dismiss();
                    }

                    @Override
                    public void setOnQr() {
                        // Dials with SystemUtils.directCall, while the other two dialogs use
                        // SystemUtils.call.
                        SystemUtils.directCall(getContext(),"110" );
                        currency1.dismiss();
                    }
                });
                break;
            case R.id.ly_qx_waiting:
                // Cancel and share do no local work; they post EventMessage codes 12 and 43 tagged
                // "main" for an EventBus subscriber to handle.
                EventBus.getDefault().post(new EventMessage(12, "main"));
                break;
            case R.id.ly_call_waiting:
                Currency currency2=new Currency(getContext());
                currency2.setCencle("取消");
                currency2.setConfirm("确认");
                currency2.setContent("是否拨打 "+phone);
                currency2.show();
                currency2.setOnCurrencyListener(new Currency.OnCurrencyListener() {
                    @Override
                    public void setOnQx() {
                        currency2.dismiss();
                    }

                    @Override
                    public void setOnQr() {
                        // phone is read when confirm is tapped, so a setMessage call made while
                        // the dialog is open changes the number dialed.
                        SystemUtils.call(getContext(), phone);
                        currency2.dismiss();
                    }
                });

                break;
            case R.id.ly_share_waiting:
                EventBus.getDefault().post(new EventMessage(43, "main"));
                break;
        }
    }

    /**
     * Only stores the ride details and touches no widget, so calling it after onViewCreated has no
     * visible effect until the view is created again.
     */
    public void setMessage(String di_vehnum, String di_company, String di_uid, String name,
                           String order_id, String order_total, String status, String phone, String stars) {
        this.di_vehnum = di_vehnum;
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
