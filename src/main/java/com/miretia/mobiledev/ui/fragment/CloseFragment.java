/*
 * Shows an order's time, either a real-time label or its reservation time, together with its start
 * and end addresses. It offers two actions: opening a web page in WebDetailsActivity, and calling
 * a support number after the user confirms. The order arrives as a serializable DataBean under the
 * "data" argument and is read in setBase. The layout comes from setView.
 */
package com.miretia.mobiledev.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseFragment;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.ui.bean.OrderItemDetailsBean;
import com.miretia.mobiledev.ui.dialog.Currency;
import com.miretia.mobiledev.ui.passenger.WebDetailsActivity;
import com.miretia.mobiledev.utils.DateUtil;
import com.miretia.mobiledev.utils.SystemUtils;

public class CloseFragment extends BaseFragment {


    TextView tvTime;
    TextView tvStartAddress;
    TextView tvEndAddress;
    LinearLayout lyCancel;
    TextView textView;
    LinearLayout lyOmplaint;
    LinearLayout bottomLayout;

    @Override
    public int setView() {
        return R.layout.fr_close;
    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }

    @Override
    public void setBase(View view) {
        // The "data" argument must be present and non-null, otherwise data.getOrderinfo() fails.
        OrderItemDetailsBean.DataBean data = (OrderItemDetailsBean.DataBean) getArguments().getSerializable("data");
        OrderItemDetailsBean.DataBean.OrderinfoBean orderInfo = data.getOrderinfo();
        long time=orderInfo.getOi_reservationtime();
        String oi_startaddress = orderInfo.getOi_startaddress();
        String oi_endaddress = orderInfo.getOi_endaddress();
        // An is-now value of 1 shows the real-time label; any other value formats the reservation
        // time instead.
        String is_reservation = String.valueOf(orderInfo.getOi_is_now());
        if (is_reservation.equals("1")) {
            tvTime.setText("实时订单");
        } else {
            // The reservation time is treated as seconds and multiplied by 1000 into the
            // milliseconds DateUtil receives; for example 1,000 seconds becomes 1,000,000 ms.
            String dateToString = DateUtil.getDateToString(time * 1000, "MM月dd日 HH:mm");
            tvTime.setText("预约订单: " + dateToString);
        }
        tvStartAddress.setText(oi_startaddress);
        tvEndAddress.setText(oi_endaddress);
    }

    @Override
    public boolean isButterKnife() {
        return true;
    }


    /**
     * Only the cancel and complaint rows act; any other id falls through the switch without
     * effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_cancel:
                Intent intent = new Intent(getContext(), WebDetailsActivity.class);
                intent.putExtra("isColor", "1");
                intent.putExtra("web_uri", "http://api.travel.example/web/user_agreement/index?name=role_cancel_user");
                startActivity(intent);
                break;
            case R.id.ly_omplaint:
                // Declared final so the anonymous listener below can dismiss this same dialog.
                final Currency currency = new Currency(getContext());
                currency.setConfirm("确认");
                currency.setCencle("取消");
                currency.setContent("是否拨打电话 000-0000000");
                currency.show();
                // setOnQx only dismisses the dialog; setOnQr dials the number shown in the message
                // and then dismisses it.
                currency.setOnCurrencyListener(new Currency.OnCurrencyListener() {
                    @Override
                    public void setOnQx() {
                        currency.dismiss();
                    }

                    @Override
                    public void setOnQr() {
                        SystemUtils.call(getContext(), "000-0000000");
                        currency.dismiss();
                    }
                });
                break;
        }
    }
}
