/*
 * Bottom panel of the pick-up screen: it shows a start and an end address and asks for
 * confirmation before calling a phone number. setAddress only stores the three strings, and
 * setBase copies the addresses into the text views, so setAddress has to run before setBase for
 * them to appear.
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
 * 接客 底部 起止地址与电话提示
 */
public class PickUpTaxiBottomFragment extends BaseFragment {
    @Override
    public boolean isButterKnife() {
        return true;
    }

    @Override
    public int setView() {
        return R.layout.fr_pickuptaxibottom;
    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }

    TextView tvPickStartAddress;
    TextView tvPickEndAddress;
    ImageView ivCallPhone;

    /**
     * Null until setAddress is called.
     */
    private String startAddress, endAddress, userPhone;

    @Override
    public void setBase(View view) {
        tvPickStartAddress.setText(startAddress);
        tvPickEndAddress.setText(endAddress);
    }

    /**
     * Builds a new Currency dialog on each tap; cancel only dismisses it, while confirm dials
     * userPhone through SystemUtils.call and then dismisses it.
     */
    public void onViewClicked() {
        final Currency currency = new Currency(getContext());
        currency.setCencle("取消");
        currency.setConfirm("确认");
        currency.setContent("是否拨打 " + userPhone);
        currency.setOnCurrencyListener(new Currency.OnCurrencyListener() {
            @Override
            public void setOnQx() {
                currency.dismiss();
            }

            @Override
            public void setOnQr() {
                SystemUtils.call(getContext(), userPhone);
                currency.dismiss();
            }
        });
        currency.show();
    }

    /**
     * 传值
     */
    public void setAddress(String startAddress, String endAddress, String userPhone) {
        // Later calls change only the stored values; the text views keep what setBase last wrote.
        this.startAddress = startAddress;
        this.endAddress = endAddress;
        this.userPhone = userPhone;
    }
}
