/*
 * Displays one vehicle image chosen by the "carID" string in the fragment arguments, for values
 * "1" to "4". Any other value leaves the image as the layout defines it. No binding library or
 * presenter is used, so setBase looks the view up directly.
 */
package com.miretia.mobiledev.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseFragment;
import com.miretia.mobiledev.base.BasePresenter;

public class CarFragment extends BaseFragment {
    private ImageView iView;

    @Override
    public boolean isButterKnife() {
        return false;
    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }

    @Override
    public int setView() {
        return R.layout.fr_car;
    }

    @Override
    public void setBase(View view) {
        iView = (ImageView) view.findViewById(R.id.iv_car);
        // The arguments must contain carID, since a switch on a null String throws
        // NullPointerException.
        String str = getArguments().getString("carID");//获取下标
        switch (str) {
            case "1":
                iView.setImageResource(R.mipmap.ordinary_car);
                break;
            case "2":
                iView.setImageResource(R.mipmap.icon_taxi);
                break;
            case "3":
                iView.setImageResource(R.mipmap.icon_bus_purpose_vehicle);
                break;
            case "4":
                iView.setImageResource(R.mipmap.new_energy_car);
                break;
        }
    }
}
