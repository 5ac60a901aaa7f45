/*
 * Loads the open-city list and flattens it into two parallel lists for a StratAddreeView. The
 * first holds the top-level names; the second holds, at the same index, the names of the cities
 * under each.
 */
package com.miretia.mobiledev.ui.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.callback.BaseView;
import com.miretia.mobiledev.http.HttpUtils;
import com.miretia.mobiledev.http.IhttpCallBack;
import com.miretia.mobiledev.ui.bean.StartAddressListBean;
import com.miretia.mobiledev.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class StrartAddreePresenter extends BasePresenter<StrartAddreePresenter.StratAddreeView> {
    private Activity mContext;
    private StratAddreeView view;
    /**
     * one and two stay index-aligned: two.get(i) holds the city names listed under one.get(i).
     */
    private List<String> one= new ArrayList<>();
    private List<List<String>> two= new ArrayList<>();
    public StrartAddreePresenter(Activity mContext, StratAddreeView view) {
        this.mContext = mContext;
        this.view = view;
    }

    public void onCityInfo() {
        // Posts with null parameters, so no token or user fields are sent with this request.
        HttpUtils.post(mContext,"https://api.ride-app.example//home/open_city_car_type/getcitylist", null, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                String status = (String) object.get("status");
                if (status.equals("1")){
                    Gson gson=new Gson();
                    StartAddressListBean startAddressListBean = gson.fromJson(object.toJSONString(), StartAddressListBean.class);
                    List<StartAddressListBean.DataBean> data = startAddressListBean.getData();
                    // Example: data [A with cities x, y; B with city z] gives one [A, B] and two
                    // [[x, y], [z]]. An empty or missing list makes no view call.
                    if (data != null && data.size() != 0) {
                        for (int i=0;i<data.size();i++){
                            StartAddressListBean.DataBean dataBean = data.get(i);
                            String name = dataBean.getName();
                            one.add(name);
                            ArrayList<String> arrayList=new ArrayList<>();
                            List<StartAddressListBean.DataBean.CityListBean> cityListBean = dataBean.getCityList();
                            for (int j=0;j<cityListBean.size();j++){
                                String name2 = cityListBean.get(j).getName();
                                arrayList.add(name2);
                            }
                            two.add(arrayList);
                        }
                        view.onCityList(one,two);
                        }

                }
            }

            @Override
            public void onFailure(String s) {
                ToastUtil.showShortSafe(s);
            }
        });
    }

    @Override
    public void stopNetWorkRequest() {

    }

    /**
     * View contract for this presenter: onCityList receives the two aligned lists built above.
     */
    public interface StratAddreeView extends BaseView
    {
        void onCityList(List<String> start, List<List<String>> cityLists);
    }
}
