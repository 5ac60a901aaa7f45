/*
 * Lets the user pick a place within a city: typed text goes to Baidu's POI city search, the
 * results fill a list, and tapping one posts an AddressEvent on the default EventBus and closes
 * the screen. The current city and its id start from the cityName and cityId extras. An empty name
 * falls back to a fixed label and id. A picker built from the server's start-city list can replace
 * the city. city and cityId are shared by the search, the picker and the posted event, so each
 * search and event uses whichever city is current when it runs. The PoiSearch is created in
 * onCreate and destroyed in onDestroy.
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

import butterknife.ButterKnife;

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
 * 选择地址
 */
public class CjStartAddressActivity extends BaseActivity {

    /**
     * Label for the current city; it can show the fallback name while city itself is still empty.
     */
    TextView startaddressCity;
    LinearLayout startaddressChoosecity;
    LinearLayout startaddressClose;
    EditText startaddressAddress;
    RecyclerView startaddressRv;
    /**
     * City the POI search runs in, also passed in the posted AddressEvent.
     */
    private String city = "";
    private PoiSearch poiSearch;
    /**
     * Backs the result list. The adapter is given this same list, so clearing it and notifying
     * empties the view.
     */
    private List<BDMapAddress> bdMapAddresses;
    private BDMapAdapter bdMapAdapter;
    /**
     * Built only after a successful city-list reply. Until then, a tap on the city chooser
     * refetches the list instead of opening a picker.
     */
    private OptionsPickerView pvOptions;
    /**
     * Id paired with city, taken from data at the same index as the chosen name.
     */
    private String cityId = "";
    /**
     * City names in the same order as data, so one picker index selects matching entries in both
     * lists.
     */
    private List<String> one = new ArrayList<>();
    List<GetStartCity.DataBean> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cj_start_address);
        ButterKnife.bind(this);
        // Starts the city-list request; its reply is handled later, after the extras below have
        // been read.
        getCityList();
        poiSearch = PoiSearch.newInstance();
        //创建检索监听者
        poiSearch.setOnGetPoiSearchResultListener(listener);
        bdMapAddresses = new ArrayList<>();
        city = getIntent().getStringExtra("cityName");
        cityId = getIntent().getStringExtra("cityId");
        if (!"".equals(city)) {
            startaddressCity.setText(city);
        } else {
            // Only the label and cityId get the fallback; city stays empty. The city-list reply
            // then replaces both with the first server city, and a search sent before that reply
            // uses an empty city.
            startaddressCity.setText("青岛市");
            cityId = "370200";
        }
        startaddressAddress.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action searches here; returning false leaves the
                // event to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // peekDecorView may return null; hiding the keyboard is then skipped.
                    View view = getWindow().peekDecorView();
                    if (view != null) {
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    scrennResult(startaddressAddress.getText().toString());
                }
                return false;
            }
        });
        startaddressAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // Cleared text empties the list instead of searching for an empty keyword. The
                // adapter exists only after a first result set, hence its null check.
                if ("".equals(string)) {
                    if (bdMapAddresses != null) {
                        bdMapAddresses.clear();
                        if (bdMapAdapter != null) {
                            bdMapAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // Every change to non-empty text sends a new city search.
                    scrennResult(string);
                }

            }
        });
    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }


    /**
     * Called for both the city chooser and the close control; the view id picks the action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.startaddress_choosecity:
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                View window = getWindow().peekDecorView();
                if (window != null) {
                    inputMethodManager.hideSoftInputFromWindow(window.getWindowToken(), 0);
                }
                // If the list request failed or returned no cities, this retries it. chooseCity
                // builds the picker without showing it, so the picker opens only on a later tap.
                if (pvOptions == null) {
                    getCityList();
                } else {
                    pvOptions.show();
                }
                break;
            case R.id.startaddress_close:
                finish();
                break;
        }
    }

    /**
     * 百度搜索结果
     **/
    OnGetPoiSearchResultListener listener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult result) {
            //获取POI检索结果
            if (result == null || result.getAllPoi() == null) {
                // A null result or a null POI list clears the shown list and stops here.
                ToastUtil.show("没有找到结果");
                if (bdMapAddresses != null) {
                    bdMapAddresses.clear();
                    if (bdMapAdapter != null) {
                        bdMapAdapter.notifyDataSetChanged();
                    }
                }
                return;
            }
            // An empty POI list leaves the previous results on screen.
            if (result.getAllPoi().size() != 0) {
                List<PoiInfo> allPoi = result.getAllPoi();
                bdMapAddresses.clear();
                for (PoiInfo poiInfo : allPoi) {
                    BDMapAddress bdMapAddress = new BDMapAddress();
                    bdMapAddress.setAddress(poiInfo.address);
                    bdMapAddress.setName(poiInfo.name);
                    // Stored as longitude, then latitude, joined by a comma.
                    bdMapAddress.setLocation(poiInfo.location.longitude + "," + poiInfo.location.latitude);
                    bdMapAddresses.add(bdMapAddress);
                }
                // Each non-empty result builds a new adapter and layout manager rather than
                // notifying the existing adapter.
                initRecylerView();
            }
        }


        // Detail and indoor callbacks stay empty, since this screen only sends city searches.
        @Override
        public void onGetPoiDetailResult(PoiDetailResult result) {
            //获取Place详情页检索结果
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    };

    /**
     * 在当前城市检索地点
     */
    private void scrennResult(String result) {
        //发起POI城市检索请求
        poiSearch.searchInCity((new PoiCitySearchOption())
                .city(city)
                .keyword(result)
                .pageNum(0));

    }

    /**
     * The click handler reads bdMapAddresses by position, the same list the adapter shows.
     */
    private void initRecylerView() {
        bdMapAdapter = new BDMapAdapter(R.layout.item_bdaddress, bdMapAddresses);
        startaddressRv.setLayoutManager(new LinearLayoutManager(this));
        startaddressRv.setAdapter(bdMapAdapter);
        bdMapAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String add = bdMapAddresses.get(position).getName();
                // Only the place name is sent, together with the current city and id; the address
                // and location are not.
                EventBus.getDefault().post(new AddressEvent(1, add, city, cityId));
                finish();
            }
        });
    }

    /**
     * 获取城市
     */
    private void getCityList() {
        // Fetches the start-city list; the request takes no parameters.
        OkGo.<String>get("https://api.ride.example/home/Intercity/getStartCity")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String s = response.body();
                            JSONObject jsonObject = new JSONObject(s);
                            String status = jsonObject.getString("status");
                            String msg = jsonObject.getString("msg");
                            if ("1".equals(status)) {
                                GetStartCity getStartCity = GsonUtils.fromJson(s, GetStartCity.class);
                                data = getStartCity.getData();
                                if (data != null && data.size() != 0) {
                                    // Fills in a city only when none is set, taking the first
                                    // server entry.
                                    if ("".equals(city)) {
                                        city = data.get(0).getCity_name();
                                        cityId = data.get(0).getCity_id();
                                        startaddressCity.setText(city);
                                    }
                                    // one is cleared before refilling, so each reply rebuilds the
                                    // names from scratch.
                                    one.clear();
                                    for (int i = 0; i < data.size(); i++) {
                                        String cityName = data.get(i).getCity_name();
                                        one.add(cityName);
                                    }
                                    // Each successful reply builds a fresh picker, replacing any
                                    // earlier one.
                                    chooseCity(one);
                                }
                            } else {
                                ToastUtil.show(msg);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // Unlike the payment result screen, a parse failure here also shows a
                            // toast.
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
     * 选择城市
     */
    private void chooseCity(final List<String> one) {
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int op2, int op3, View v) {
                // options1 indexes both one and data, which were filled in the same order.
                String s = one.get(options1);
                cityId = data.get(options1).getCity_id();
                city = s;
                startaddressCity.setText(s);
                // Reruns the current text as a search in the newly chosen city; empty text sends
                // nothing.
                if (!"".equals(startaddressAddress.getText().toString())) {
                    scrennResult(startaddressAddress.getText().toString());
                }
                // Focuses the field and asks for the keyboard so the user can type right away.
                startaddressAddress.requestFocus();
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(startaddressAddress, InputMethodManager.SHOW_IMPLICIT);

            }
        }).build();
        // Only sets the items; the picker opens when the city chooser is tapped.
        pvOptions.setPicker(one);
    }

    @Override
    protected void onDestroy() {
        // Releases the PoiSearch created in onCreate before the base teardown.
        poiSearch.destroy();
        super.onDestroy();
    }
}
