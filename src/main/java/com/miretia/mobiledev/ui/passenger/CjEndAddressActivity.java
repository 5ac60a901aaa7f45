/*
 * Lets a passenger pick a destination city, search for a place in it, send the chosen place back
 * over the EventBus and close. onCreate reads the city, its id and the start city id from the
 * Intent. It starts a request for the destinations reachable from that start city and wires the
 * search box so that edits and the search key run a POI search limited to the current city.
 * Results arrive in the shared listener, fill bdMapAddresses and rebuild the list, and a tap on an
 * item posts an AddressEvent. The city picker is built only after the destination request
 * succeeds, and choosing a city replaces city and cityId and reruns the search.
 */
package com.miretia.mobiledev.ui.passenger;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.androidutilcode.subutil.GsonUtils;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.ui.adapter.BDMapAdapter;
import com.miretia.mobiledev.ui.bean.AddressEvent;
import com.miretia.mobiledev.ui.bean.BDMapAddress;
import com.miretia.mobiledev.ui.bean.GetStartCity;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 乘客首页-填写目的地
 */
public class CjEndAddressActivity extends BaseActivity {
    @BindView(R.id.endaddress_city)
    TextView endaddressCity;
    @BindView(R.id.endaddress_choosecity)
    LinearLayout endaddressChoosecity;
    @BindView(R.id.endaddress_close)
    LinearLayout endaddressClose;
    @BindView(R.id.endaddress_address)
    EditText endaddressAddress;
    @BindView(R.id.endaddress_rv)
    RecyclerView endaddressRv;
    /**
     * Read by every POI search and sent in the AddressEvent; it can be overwritten by onCreate's
     * default, the server's city list or the picker.
     */
    private String city = "";//目的地城市
    /**
     * Kept paired with city: each place in this class that assigns city also assigns this id, so
     * the event carries a matching pair.
     */
    private String cityId = "";//目的地城市id
    /**
     * Sent as begin_city_id so the server returns only destinations for this start; it is read
     * from the Intent and not reassigned afterwards.
     */
    private String cityId_start = "";//起始位置id
    /**
     * Null until the first successful city request; the choose-city click uses that null to decide
     * whether to refetch.
     */
    private OptionsPickerView pvOptions;
    /**
     * Picker labels, index-aligned with data, so a picked position can look up the matching id in
     * data.
     */
    private List<String> one = new ArrayList<>();
    /**
     * Last city list from the server; the picker's listener reads the city id from it by the
     * picked index.
     */
    List<GetStartCity.DataBean> data;
    private PoiSearch poiSearch;
    /**
     * The list the adapter displays; results are cleared and refilled in place, so every adapter
     * built over it sees the current content.
     */
    private List<BDMapAddress> bdMapAddresses;
    /**
     * Replaced by each initRecylerView call and null until the first non-empty result.
     */
    private BDMapAdapter bdMapAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cj_end_address);
        ButterKnife.bind(this);

        // The search object must exist with its listener before any text can reach scrennResult;
        // it is released in onDestroy.
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(listener);
        bdMapAddresses = new ArrayList<>();

        city = getIntent().getStringExtra("cityName");
        cityId = getIntent().getStringExtra("cityId");
        cityId_start = getIntent().getStringExtra("cityId_start");

        // Only an empty string triggers the default, and the default name and id are set together
        // so they stay paired.
        if (!"".equals(city)) {
            endaddressCity.setText(city);
        } else {
            city = "青岛市";
            endaddressCity.setText(city);
            cityId = "370200";
        }

        // Fetched up front so the picker exists by the time the user taps the city, and so a city
        // that is not a listed destination gets replaced.
        getCityList();

        // 设置监听
        endaddressAddress.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions are ignored, and returning false leaves the event
                // unconsumed so the widget's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    View v1 = getWindow().peekDecorView();
                    if (null != v1) {
                        inputMethodManager.hideSoftInputFromWindow(v1.getWindowToken(), 0);
                    }
                    // 搜索地址
                    scrennResult(endaddressAddress.getText().toString());

                }
                return false;
            }
        });
        endaddressAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String fromName = s.toString();
                // Clearing the box empties the list at once instead of searching for an empty
                // keyword.
                if ("".equals(fromName)) {
                    if (bdMapAddresses != null) {
                        bdMapAddresses.clear();
                        if (bdMapAdapter != null) {
                            bdMapAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    scrennResult(fromName);
                }
            }
        });
    }

    /**
     * Shared by every search from this screen, so a result that arrives late for an older keyword
     * replaces whatever is shown.
     */
    OnGetPoiSearchResultListener listener = new OnGetPoiSearchResultListener() {
        //这是兴趣点的结果
        @Override
        public void onGetPoiResult(PoiResult fromResult) {
            // A null result clears the list and shows a toast; a non-null but empty list falls
            // through and leaves the previous results on screen.
            if (fromResult == null || fromResult.getAllPoi() == null) {
                ToastUtil.show("没有找到结果");
                if (bdMapAddresses != null) {
                    bdMapAddresses.clear();
                    if (bdMapAdapter != null) {
                        bdMapAdapter.notifyDataSetChanged();
                    }
                }
                return;
            } else {
                if (fromResult.getAllPoi().size() != 0) {
                    List<PoiInfo> list = fromResult.getAllPoi();
                    bdMapAddresses.clear();
                    for (PoiInfo info : list) {
                        BDMapAddress bdMapAddress = new BDMapAddress();
                        bdMapAddress.setAddress(info.address);
                        bdMapAddress.setName(info.name);
                        // Location is stored as "longitude,latitude"; for example longitude 120.5
                        // and latitude 36.1 give "120.5,36.1".
                        bdMapAddress.setLocation(info.location.longitude + "," + info.location.latitude);
                        bdMapAddresses.add(bdMapAddress);
                    }
                    // Rebuilds the adapter and its click handler over the refilled list rather
                    // than only notifying the old adapter.
                    initRecylerView();
                }
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult result) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

        }
    };

    @OnClick({R.id.endaddress_choosecity, R.id.endaddress_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.endaddress_choosecity:
                // Hides the keyboard first so it does not cover the picker.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                View v1 = getWindow().peekDecorView();
                if (null != v1) {
                    inputMethodManager.hideSoftInputFromWindow(v1.getWindowToken(), 0);
                }
                // Before a successful city request there is no picker, so the tap refetches; that
                // builds the picker without showing it, and a second tap opens it.
                if (pvOptions == null) {
                    getCityList();
                } else {
                    pvOptions.show();
                }
                break;
            case R.id.endaddress_close:
                finish();
                break;
        }
    }

    /**
     * 查找地址
     *
     * @param fromName
     */
    private void scrennResult(String fromName) {
        // Always asks for page 0, so only the first page of matches is shown; city is read at call
        // time, so a search after a picker change uses the new city.
        poiSearch.searchInCity((new PoiCitySearchOption())
                .city(city)
                .keyword(fromName)
                .pageNum(0));
    }

    private void initRecylerView() {
        // Built over bdMapAddresses itself, so the position passed to the click listener indexes
        // the same list.
        bdMapAdapter = new BDMapAdapter(R.layout.item_bdaddress, bdMapAddresses);
        endaddressRv.setLayoutManager(new LinearLayoutManager
                (this));
        endaddressRv.setAdapter(bdMapAdapter);
        bdMapAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the place name goes out, with the current city and id; the address and
                // location stored on the item are not sent, and the screen closes right after
                // posting the event tagged 2.
                String address = bdMapAddresses.get(position).getName();
                EventBus.getDefault()
                        .post(new AddressEvent(2, address, city, cityId));
                finish();
            }
        });
    }

    /**
     * 获取城市信息
     */
    private void getCityList() {
        // On status "1" it fills one and data, replaces city if needed and builds the picker; any
        // other status shows the server msg, and a parse failure or network error shows a toast.
        // An empty data list returns before the picker is built, so pvOptions stays null.
        OkGo.<String>get("http://api.carpool.example/home/Intercity/getEndCity")
                .params("begin_city_id", cityId_start)//起始位置id
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String string = response.body();
                            JSONObject jsonObject = new JSONObject(string);
                            String status = jsonObject.getString("status");
                            String msg = jsonObject.getString("msg");
                            if ("1".equals(status)) {
                                GetStartCity getStartCity = GsonUtils.fromJson(string, GetStartCity.class);
                                data = getStartCity.getData();
                                if (data == null || data.size() == 0) {
                                    return;
                                }
                                //选项1
                                one.clear();
                                for (int i = 0; i < data.size(); i++) {
                                    String cityName = data.get(i).getCity_name();
                                    one.add(cityName);
                                }
                                // A city that the server does not list as a destination, the
                                // default 青岛市 included, is replaced in name and id by the first
                                // returned entry.
                                if ("".equals(city)) {
                                    city = data.get(0).getCity_name();
                                    cityId = data.get(0).getCity_id();
                                    endaddressCity.setText(city);
                                } else {
                                    if (!one.contains(city)) {//区域选择中存在否
                                        city = data.get(0).getCity_name();
                                        cityId = data.get(0).getCity_id();
                                        endaddressCity.setText(city);
                                    }
                                }

                                // Built only after one is filled, so picker positions match
                                // indexes in data.
                                chooseCity(one);
                            } else {
                                ToastUtil.show(msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.show("请求失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.show("请求失败");
                    }
                });
    }

    /**
     * 地址选择器
     *
     * @param one
     */
    private void chooseCity(final List<String> one) {
        // Only options1 is used, since the picker receives a single list.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String str = one.get(options1);
                cityId = data.get(options1).getCity_id();
                city = str;
                endaddressCity.setText(str);
                // Reruns the current keyword in the new city so the results match the label; an
                // empty box triggers no search.
                if (!"".equals(endaddressAddress.getText().toString())) {
                    scrennResult(endaddressAddress.getText().toString());
                }
                // Focus and keyboard return to the search box so typing can continue at once.
                endaddressAddress.requestFocus();
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(endaddressAddress, InputMethodManager.SHOW_IMPLICIT);

            }
        })
                .build();

        pvOptions.setPicker(one);
    }

    @Override
    protected void onDestroy() {
        //在activity执行onDestroy时必须调用destroy()方法释放检索资源
        poiSearch.destroy();
        super.onDestroy();
    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }
}
