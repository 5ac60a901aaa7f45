/*
 * Shows a waiting-for-pickup screen whose cancel card opens a confirmation dialog. setBase creates
 * the dialog, registers the fragment as its listener and sets its texts, and the binding routes
 * card clicks to onViewClicked, which shows the dialog. Confirming opens CancelTripActivity with
 * the stored order id and posts an event. The other choice only closes the dialog.
 */
package com.miretia.mobiledev.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.view.View;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseFragment;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.model.EventMessage;
import com.miretia.mobiledev.ui.dialog.Currency;
import com.miretia.mobiledev.ui.passenger.CancelTripActivity;

import org.greenrobot.eventbus.EventBus;

public class WaitReceiptFragment extends BaseFragment implements Currency.OnCurrencyListener {

    CardView cdCancelOrder;
    /**
     * Static, so all instances share one dialog: the last setBase to run replaces it, and
     * onDestroyView of any instance clears it.
     */
    public static Currency currency;
    /**
     * Defaults to the empty string, which is what the cancel screen receives if setOrderID was
     * never called.
     */
    private String order_id = "";

    @Override
    public boolean isButterKnife() {
        return true;
    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }

    @Override
    public int setView() {
        return R.layout.fr_waitreceip;
    }

    public void onViewClicked() {
        currency.show();

    }

    @Override
    public void setOnQx() {
        currency.dismiss();
    }

    @Override
    public void setOnQr() {
        currency.dismiss();
        Intent intent=new Intent(getContext(), CancelTripActivity.class);
        intent.putExtra("order_id",order_id);
        getContext().startActivity(intent);
        EventBus.getDefault().post(new EventMessage(11, "main"));
    }

    @Override
    public void setBase(View view) {
        currency = new Currency(mContext);
        currency.setOnCurrencyListener(this);
        currency.setContent("正在为您安排车辆，是否继续等待");
        currency.setCencle("继续等待");
        currency.setConfirm("取消订单");
    }

    public void setOrderID(String order_id){
        this.order_id=order_id;
    }

    @Override
    public void onDestroyView() {
        if (currency != null) {
            currency.dismiss();
            currency.setOnCurrencyListener(null);
            currency = null;
        }
        super.onDestroyView();
    }

}
