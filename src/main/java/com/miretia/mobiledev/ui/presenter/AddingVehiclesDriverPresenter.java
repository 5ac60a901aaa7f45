/*
 * Prepares the data an add-vehicle screen needs and submits the new vehicle. Two methods read
 * bundled JSON assets (an area tree and a vehicle tree) on the UI thread. Each flattens its tree
 * into index-aligned name lists kept in fields, then hands those lists and the parsed beans to the
 * view. Three methods post form parameters through HttpUtils: one picks the vehicle types a driver
 * may choose, one lists a city's companies and one submits the vehicle; success paths report "yes"
 * to the view, while request failures only show a toast. stopNetWorkRequest cancels pending
 * requests tagged with the activity.
 */
package com.miretia.mobiledev.ui.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.http.HttpUtils;
import com.miretia.mobiledev.http.IhttpCallBack;
import com.miretia.mobiledev.ui.bean.AreaBean;
import com.miretia.mobiledev.ui.bean.CarBean;
import com.miretia.mobiledev.ui.bean.DriverSelectCarBean;
import com.miretia.mobiledev.ui.dialog.NewLoadingDialog;
import com.miretia.mobiledev.ui.view.AddingVehiclesDriverView;
import com.miretia.mobiledev.utils.LogUtils;
import com.miretia.mobiledev.utils.NetworkUtils;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.StringUtils;
import com.miretia.mobiledev.utils.SystemUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddingVehiclesDriverPresenter extends BasePresenter<AddingVehiclesDriverView> {
    /**
     * Activity used to read assets, run work on the UI thread, check connectivity and act as the
     * request context handed to HttpUtils.post.
     */
    private Activity mContext;
    private final NewLoadingDialog newLoadingDialog;
    private AddingVehiclesDriverView view;
    //行政区域
    private Gson gson = new Gson();
    /**
     * Area names in three aligned levels: one.get(i) is a province name, two.get(i) holds its city
     * names, and three.get(i).get(j) holds the district names of city j; e.g. province A with
     * cities B and C, where B has districts D and E, gives one=[A], two=[[B,C]],
     * three=[[[D,E],[...]]].
     */
    private List<String> one = new ArrayList<>();
    private List<List<String>> two = new ArrayList<>();
    private List<List<List<String>>> three = new ArrayList<>();
    //车型
    private List<String> carList = new ArrayList<>();
    /**
     * Same three-level shape as the area lists: carOne holds top-level names, carTwp.get(i) the
     * model names under entry i, and carThree.get(i).get(j) the full vehicle names under model j.
     */
    private List<String> carOne = new ArrayList<>();
    private List<List<String>> carTwp = new ArrayList<>();
    private List<List<List<String>>> carThree = new ArrayList<>();
    //城市公司
    private List<String> cityNames = new ArrayList<>();

    public AddingVehiclesDriverPresenter(Activity mContext, AddingVehiclesDriverView view) {
        this.mContext = mContext;
        this.view = view;
        newLoadingDialog = new NewLoadingDialog(mContext);
    }

    /*地址列表*/
    public void setAreaLevel(String one, String two) {
        // The asset read and nested loops run on the UI thread; runOnUiThread runs the Runnable at
        // once when already on that thread, otherwise posts it. The parameters named one and two
        // shadow the fields, so the fields are reached through AddingVehiclesDriverPresenter.this.
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String strAdd = SystemUtils.getJson("CityAddress.json", mContext);
                // getBytes() uses the platform default charset and the bytes are decoded as UTF-8,
                // so the text only comes back unchanged when the default is UTF-8, as it is on
                // Android.
                String str = new String(strAdd.getBytes(), Charset.forName("utf-8"));
                LogUtils.e("---> strAdd  " + str);
                if (!StringUtils.isEmpty(strAdd)) {
                    try {
                        // The status is read with org.json first; only status "1" is mapped onto
                        // AreaBean by Gson and sent to the view, and any other status sends
                        // nothing.
                        JSONObject jsonObject = new JSONObject(str);
                        String status = jsonObject.getString("status");
                        if (status.equals("1")) {
                            AreaBean chinaBean = gson.fromJson(str, AreaBean.class);
                            //地址类型list
                            List<AreaBean.DataBean> datalist = chinaBean.getData();
                            //省级
                            for (int i = 0; i < datalist.size(); i++) {
                                AreaBean.DataBean dataBean = datalist.get(i);
                                String name = dataBean.getName();
                                AddingVehiclesDriverPresenter.this.one.add(name);
                                //地市州集合
                                List<String> cityName = new ArrayList<>();
                                List<List<String>> cityList = new ArrayList<>();
                                List<AreaBean.DataBean.DownBeanX> down = dataBean.getDown();
                                // Each city gets one inner list of district names, so cityList
                                // stays indexed the same way as cityName.
                                for (int x = 0; x < down.size(); x++) {
                                    AreaBean.DataBean.DownBeanX downBeanX = down.get(x);
                                    cityName.add(downBeanX.getName());
                                    //县区集合
                                    List<String> areaNamelist = new ArrayList<>();
                                    List<AreaBean.DataBean.DownBeanX.DownBean> downX = downBeanX.getDown();
                                    for (int y = 0; y < downX.size(); y++) {
                                        areaNamelist.add(downX.get(y).getName());
                                    }
                                    cityList.add(areaNamelist);
                                }
                                // two and three are appended in the same pass as one, which keeps
                                // all three lists aligned by province index.
                                AddingVehiclesDriverPresenter.this.two.add(cityName);
                                AddingVehiclesDriverPresenter.this.three.add(cityList);
                            }
                            // The view receives the field lists together with datalist, so a
                            // selected index can be mapped back to the parsed bean.
                            view.getAreaBean("yes", AddingVehiclesDriverPresenter.this.one,
                                    AddingVehiclesDriverPresenter.this.two,
                                    AddingVehiclesDriverPresenter.this.three, datalist);
                        }
                    } catch (JSONException e) {
                        // A malformed asset or a missing status key ends up here; the stack trace
                        // is printed and the view is not called.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /*获取车型*/
    public void setCarType() {
        // Same flow as the area list but for carJson.json: an empty asset text reports "no" with
        // four nulls, otherwise Gson maps the text onto CarBean without any status check.
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String strAdd = SystemUtils.getJson("carJson.json", mContext);
                if (!StringUtils.isEmpty(strAdd)) {
                    String str = new String(strAdd.getBytes(), Charset.forName("utf-8"));
                    Gson gson = new Gson();
                    CarBean carBean = gson.fromJson(str, CarBean.class);
                    List<CarBean.DataBean> list = carBean.getData();
                    // Each top-level entry adds one name to carOne and one matching entry to
                    // carTwp and carThree, so index x lines up across all three lists.
                    for (int x = 0; x < list.size(); x++) {
                        CarBean.DataBean car = list.get(x);
                        String s = car.getName();
                        carOne.add(s);
                        List<String> modelName = new ArrayList<>();
                        List<List<String>> modelNameList = new ArrayList<>();
                        List<CarBean.DataBean.ModelBean> groupModel = car.getModel();
                        for (int y = 0; y < groupModel.size(); y++) {
                            CarBean.DataBean.ModelBean model = groupModel.get(y);
                            String modelNames = model.getName();
                            modelName.add(modelNames);

                            List<String> carNamelist = new ArrayList<>();
                            List<CarBean.DataBean.ModelBean.ListBean> groupCarList = model.getList();
                            // Collects each model's vehicle names from getFullname rather than
                            // getName.
                            for (int z = 0; z < groupCarList.size(); z++) {
                                CarBean.DataBean.ModelBean.ListBean listBean = groupCarList.get(z);
                                String allCarName = listBean.getFullname();
                                carNamelist.add(allCarName);
                            }
                            modelNameList.add(carNamelist);
                        }
                        carTwp.add(modelName);
                        carThree.add(modelNameList);
                    }
                    view.getCarType("yes", carOne, carTwp, carThree, list);
                } else {
                    view.getCarType("no", null, null, null, null);
                }
            }
        });

    }

    /*司机可选择车型*/
    public void onSelectCar() {
        //网络是否可用
        boolean networkConnected = NetworkUtils.isAvailable(mContext);
        // With no network the method returns silently, with no toast and no view call; otherwise
        // it posts the stored uid, phone and city name with type "2".
        if (networkConnected) {
            String uid = SharedPreferencedUtils.getString("uid");
            String phone = SharedPreferencedUtils.getString("phone");
            String city_name = SharedPreferencedUtils.getString("city");
            HttpParams params = new HttpParams();
            params.put("uid", uid);
            params.put("phone", phone);
            params.put("city_name", city_name);
            params.put("type", "2");
            String url = "https://api.rideapp.example/home/open_city_car_Type/returnCarType";
            HttpUtils.post(mContext, url, params, new IhttpCallBack() {
                @Override
                public void onSuccess(com.alibaba.fastjson.JSONObject jsonObject) {
                    // The whole response is mapped onto DriverSelectCarBean without reading its
                    // status. Every branch in the loop returns, so only the first pass runs and
                    // elements 0 and 1 alone decide the group; an empty list reaches no view call.
                    List<DriverSelectCarBean.DataBean> prccCarlist = gson.fromJson(jsonObject.toJSONString(), DriverSelectCarBean.class).getData();
                    List<DriverSelectCarBean.DataBean> pCarlist = new ArrayList<>();
                    //前两项车组相同则取该车组的车型，否则取车组为"1"的车型
                    for (int i = 0; i < prccCarlist.size(); i++) {
                        String zero = prccCarlist.get(i).getCar_group();
                        // A single element is offered on its own, and the parsed bean itself is
                        // added rather than a copy.
                        if (i + 1 >= prccCarlist.size()) {
                            carList.add(prccCarlist.get(i).getCar_type());
                            pCarlist.add(prccCarlist.get(i));
                            view.onSelectCar("yes", carList, pCarlist);
                            return;
                        } else {
                            String first = prccCarlist.get(i + 1).getCar_group();
                            // When the first two entries share a group, every entry of that group
                            // is copied into a new four-field bean; e.g. groups [2,2,1] yield the
                            // two group-2 entries.
                            if (zero.equals(first)) {
                                for (int y = 0; y < prccCarlist.size(); y++) {
                                    if (first.equals(prccCarlist.get(y).getCar_group())) {
                                        carList.add(prccCarlist.get(y).getCar_type());
                                        DriverSelectCarBean.DataBean bean = new DriverSelectCarBean.DataBean();
                                        bean.setCar_group(prccCarlist.get(y).getCar_group());
                                        bean.setCar_type(prccCarlist.get(y).getCar_type());
                                        bean.setCar_type_id(prccCarlist.get(y).getCar_type_id());
                                        bean.setId(prccCarlist.get(y).getId());
                                        pCarlist.add(bean);
                                    }
                                }
                                view.onSelectCar("yes", carList, pCarlist);
                                return;
                            } else {
                                // When the first two entries differ, every entry in group "1" is
                                // taken instead; e.g. groups [1,2,2] yield only the first entry,
                                // and groups [3,2] yield nothing while still reporting "yes".
                                for (int y = 0; y < prccCarlist.size(); y++) {
                                    if (prccCarlist.get(y).getCar_group().equals("1")) {
                                        carList.add(prccCarlist.get(y).getCar_type());
                                        DriverSelectCarBean.DataBean bean = new DriverSelectCarBean.DataBean();
                                        bean.setId(prccCarlist.get(y).getId());
                                        bean.setCar_type_id(prccCarlist.get(y).getCar_type_id());
                                        bean.setCar_type(prccCarlist.get(y).getCar_type());
                                        bean.setCar_group(prccCarlist.get(y).getCar_group());
                                        pCarlist.add(bean);
                                    }
                                }
                                view.onSelectCar("yes", carList, pCarlist);
                                return;
                            }
                        }

                    }
                }

                // Request failures show the error text as a short toast; the view is not told.
                @Override
                public void onFailure(String error) {
                    ToastUtil.showShortSafe(error);
                }
            });

        }

    }

    /*获取城市的公司*/
    public void CityCompayAll(String cityId) {
        // Returns silently without network. On success the names are rebuilt from the data array;
        // a status other than "1" leaves cityNames empty and does not call the view.
        boolean result = NetworkUtils.isAvailable(mContext);
        if (result) {
            HttpParams params = new HttpParams();
            params.put("city_id", cityId);
            String url = "http://api.rideapp.example/home/company/getcompanylist";
            HttpUtils.post(mContext, url, params, new IhttpCallBack() {
                @Override
                public void onSuccess(com.alibaba.fastjson.JSONObject jsonObject) {
                    cityNames.clear();
                    String status = jsonObject.getString("status");
                    String data = jsonObject.getString("data");
                    if (status.equals("1")) {
                        try {
                            // data comes out of the fastjson object as a string and is parsed
                            // again with org.json; an element without a name key throws
                            // JSONException, which is printed and skips the view call.
                            JSONArray jsonArray = new JSONArray(data);
                            JSONObject compay;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                compay = (JSONObject) jsonArray.get(i);
                                String id = compay.getString("id");
                                String compayName = compay.getString("name");
                                cityNames.add(compayName);
                            }
                            // The view holds the field list itself, which the next response
                            // empties and refills.
                            view.onCityCompay("yes", cityNames);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(String error) {
                    ToastUtil.showShortSafe(error);
                }
            });
        }
    }

    /*添加车辆*/
    public void addCarMessage(HttpParams params) {
        // Posts the caller-built params without a network check; only status "1" reaches the view,
        // and any other status produces no feedback.
        String url = "http://api.rideapp.example/home/User_Center/addCar";
        HttpUtils.post(mContext, url, params, new IhttpCallBack() {
            @Override
            public void onSuccess(com.alibaba.fastjson.JSONObject jsonObject) {
                if (jsonObject.getString("status").equals("1")) {
                    view.getAddStatus("yes");
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtil.showShortSafe(error);
            }
        });
    }


    /**
     * 取消以当前页面为标记的网络请求
     */
    @Override
    public void stopNetWorkRequest() {
        // Cancels OkGo requests tagged with this activity, the same object that every post in this
        // class passes to HttpUtils.post.
        OkGo.getInstance().cancelTag(mContext);
    }
}
