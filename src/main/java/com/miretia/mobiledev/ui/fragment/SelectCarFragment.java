/*
 * Shows one car type's fare card for a trip. It reads the route endpoints and a car-type code from
 * the fragment arguments, picks an icon for the code, and asks a server for the type's name,
 * prices and text. The reply fills the card one way for code "2" and another way for every other
 * code. A click on the bound button then posts two EventBus messages. View fields are filled by
 * SelectCarFragment_ViewBinding through ButterKnife.bind and cleared in onDestroyView, so they are
 * usable only between those two points.
 */
package com.miretia.mobiledev.ui.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.androidutilcode.subutil.GsonUtils;
import com.miretia.mobiledev.model.EventMessage;
import com.miretia.mobiledev.model.SelectCarMessage;
import com.miretia.mobiledev.ui.bean.GetReturnCarType;
import com.miretia.mobiledev.utils.MapUtils;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class SelectCarFragment extends Fragment {


    /**
     * The views below are assigned by SelectCarFragment_ViewBinding, not by this class, and are
     * package-private so that class can reach them.
     */
    Button selectCarBtn;
    /**
     * Returned by ButterKnife.bind; its unbind nulls the view fields and removes the button's
     * click listener.
     */
    Unbinder unbinder;
    TextView selectCarContent;
    TextView selectCarMoney;
    TextView selectCarPrice;
    ImageView selectCarImg;
    TextView selectCarTv;
    TextView selectCarTaximoney;
    LinearLayout selectCarLl;
    /**
     * Route start and end strings exactly as passed in the arguments; they are sent to the server
     * unchanged as start_logandlat and end_logandlat.
     */
    private String startLatlng;
    private String endLatlng;
    /**
     * Car-type code from the arguments. It decides the icon, the request's car_type_id, how the
     * reply is shown and the SelectCarMessage posted on click.
     */
    private String cardType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fr_selectcar, container, false);
        // Binding must come before the icon switch and the request, since both touch bound views.
        unbinder = ButterKnife.bind(this, view);
        // A key missing from the arguments leaves the matching field null.
        Bundle bundle = getArguments();
        startLatlng = bundle.getString("StartLatLng");
        endLatlng = bundle.getString("EndLatLng");
        cardType = bundle.getString("cardType");
        // Codes "1", "2" and "3" each get their own icon, and any other value, null included,
        // falls through to the last branch. For example, cardType "5" shows new_energy_car.
        if ("1".equals(cardType)) {
            selectCarImg.setImageResource(R.mipmap.ordinary_car);
        } else if ("2".equals(cardType)) {
            selectCarImg.setImageResource(R.mipmap.icon_taxi);
        } else if ("3".equals(cardType)) {
            selectCarImg.setImageResource(R.mipmap.icon_bus_purpose_vehicle);
        } else {
            selectCarImg.setImageResource(R.mipmap.new_energy_car);
        }
        getReturnCarType();
        return view;
    }

    /**
     * Posts the trip and user data as form parameters and fills the card from the reply later, in
     * the callback; the method itself returns at once.
     */
    private void getReturnCarType() {
        // Keys and values alternate. uid and phone are read with an empty-string default, while
        // city uses the single-argument getString.
        Map<String, String> maps = MapUtils.buildSt(
                "city_name", SharedPreferencedUtils.getString("city"),
                "type", "1",
                "start_logandlat", startLatlng,
                "end_logandlat", endLatlng,
                "uid", SharedPreferencedUtils.getString("uid", ""),
                "phone", SharedPreferencedUtils.getString("phone", ""),
                "car_type_id", cardType);
        OkGo.<String>post("https://api.rides.example/home/open_city_car_type/returnCarType").params(maps).execute(new StringCallback() {


                                                                                                            @Override
                                                                                                            public void onSuccess(Response<String> response) {
                                                                                                                // Any failure below, such as a missing status or msg
                                                                                                                // key, is caught and only printed, and the card
                                                                                                                // stays as it was.
                                                                                                                try {
                                                                                                                    String data = response.body();
                                                                                                                    JSONObject jsonObject = new JSONObject(data);
                                                                                                                    String status = jsonObject.getString("status");
                                                                                                                    String msg = jsonObject.getString("msg");
                                                                                                                    // Only status "1" counts as success; any other value
                                                                                                                    // shows the server's msg as a toast.
                                                                                                                    if ("1".equals(status)) {
                                                                                                                        // The same body is parsed a second time, through
                                                                                                                        // GsonUtils, to read its data object.
                                                                                                                        GetReturnCarType returnCarType = GsonUtils.fromJson(data, GetReturnCarType.class);
                                                                                                                        GetReturnCarType.DataBean returnCarTypedata = returnCarType.getData();
                                                                                                                        // Code "2" hides selectCarLl and shows
                                                                                                                        // selectCarTaximoney with a fixed label instead of
                                                                                                                        // the after and before prices, which stay unset in
                                                                                                                        // this case.
                                                                                                                        if ("2".equals(cardType)) {
                                                                                                                            selectCarLl.setVisibility(View.GONE);
                                                                                                                            selectCarTaximoney.setVisibility(View.VISIBLE);
                                                                                                                            selectCarTv.setText(returnCarTypedata.getCar_type());
                                                                                                                            selectCarTaximoney.setText("计价打表");
                                                                                                                            selectCarContent.setText(returnCarTypedata.getText());
                                                                                                                        } else {
                                                                                                                            // Other codes show getAfter in selectCarMoney and
                                                                                                                            // getBefore in selectCarPrice, with the before price
                                                                                                                            // struck through.
                                                                                                                            selectCarTv.setText(returnCarTypedata.getCar_type());
                                                                                                                            selectCarMoney.setText(returnCarTypedata.getAfter());
                                                                                                                            selectCarPrice.setText(returnCarTypedata.getBefore());
                                                                                                                            // Strike-through is added to the paint's existing
                                                                                                                            // flags, which are all kept.
                                                                                                                            selectCarPrice.getPaint().setFlags(selectCarPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                                                                                                            selectCarContent.setText(returnCarTypedata.getText());
                                                                                                                        }
                                                                                                                        // In both branches the button label is a fixed
                                                                                                                        // prefix followed by the car type name.
                                                                                                                        selectCarBtn.setText("呼叫" + returnCarTypedata.getCar_type());
                                                                                                                    } else {
                                                                                                                        ToastUtil.show(msg);
                                                                                                                    }
                                                                                                                } catch (Exception e) {
                                                                                                                    e.printStackTrace();
                                                                                                                }
                                                                                                            }

                                                                                                            @Override
                                                                                                            public void onError(Response<String> response) {
                                                                                                                // On a failed request a fixed toast is shown and the
                                                                                                                // card keeps its initial layout.
                                                                                                                super.onError(response);
                                                                                                                ToastUtil.show("请求失败");
                                                                                                            }


                                                                                                        }

        );

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields and the button listener, so views must not be touched after
        // this.
        unbinder.unbind();
    }

    /**
     * Called by the button's listener in SelectCarFragment_ViewBinding. It posts a
     * SelectCarMessage carrying cardType, then an EventMessage with code 10 for "main", in that
     * order.
     */
    public void onViewClicked() {
        EventBus.getDefault().post(new SelectCarMessage(1, cardType, "selectCar"));
        EventBus.getDefault().post(new EventMessage(10, "main"));
    }

}
