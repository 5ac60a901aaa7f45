/*
 * Bottom panel of the navigation screen: it shows an address and a phone icon that asks for
 * confirmation before calling. setEndAddress only stores the strings, and setBase reads address
 * when it runs. The order of these two calls therefore decides what is shown.
 */
package com.miretia.mobiledev.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseFragment;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.ui.dialog.Currency;
import com.miretia.mobiledev.utils.SystemUtils;

/**
 * 导航底部 地址与电话提示
 */
public class ReceiverNavigationButtomFragment extends BaseFragment {
    TextView tvGoAddress;
    ImageView tvGoPhone;
    private String address;
    private String phone;

    @Override
    public boolean isButterKnife() {
        return true;
    }

    @Override
    public int setView() {
        return R.layout.fr_receivernavigbuttom;
    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }

    @Override
    public void setBase(View view) {
        tvGoAddress.setText(address);
    }


    /**
     * Creates a new Currency dialog on each tap; cancel dismisses it, while confirm calls phone
     * through SystemUtils.call and then dismisses it.
     */
    public void onViewClicked() {
        final Currency currency = new Currency(getContext());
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
    }

    /**
     * Stores the values without touching the views; phone is read at each tap, but address is read
     * only in setBase.
     */
    public void setEndAddress(String address, String phone) {
        this.address = address;
        this.phone = phone;
    }


}
