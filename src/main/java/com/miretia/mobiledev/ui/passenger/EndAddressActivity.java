/*
 * Lets a passenger find a destination by keyword inside a chosen city through the map library's
 * POI city search, then hands the chosen place back to the rest of the app over EventBus. Each
 * edit of the search box, or the keyboard's search key, goes through scrennResult, and results
 * arrive later in the listener, which refills the adapter's list. Tapping a row posts the place's
 * coordinates and title and closes the screen. The city comes first from shared preferences and
 * can be changed through a picker that is built from presenter data the first time it is needed.
 */
package com.miretia.mobiledev.ui.passenger;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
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
import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.model.EndAddressAcBean;
import com.miretia.mobiledev.ui.adapter.EndAdressAdapter;
import com.miretia.mobiledev.ui.bean.EndAddressBean;
import com.miretia.mobiledev.ui.presenter.EndAddreePresenter;
import com.miretia.mobiledev.utils.LogUtils;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.StringUtils;
import com.miretia.mobiledev.utils.SystemUtils;
import com.miretia.mobiledev.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 终点地址
 */
public class EndAddressActivity extends BaseActivity<EndAddreePresenter> implements TextView.OnEditorActionListener,TextWatcher,View.OnClickListener, EndAddreePresenter.EndAddreeView{

    EditText etOutCarEnd;
    ListView rvAddress;
    TextView tvCancelEnd;

    LinearLayout lyAddressEnd;
    /**
     * Scratch holder reused for each POI while the list is built; it has no meaning outside the
     * result loop.
     */
    private EndAddressBean endAddressBean;
    private List<EndAddressBean> beanList;
    private EndAdressAdapter endAdressAdapter;

    private String startAddress;
    private String endAddress;
    /**
     * An empty city stops scrennResult from searching at all.
     */
    private String city = "";
    /**
     * Stays null until onCityList builds it; onClick uses the null check to decide whether to ask
     * the presenter for city data.
     */
    private OptionsPickerView carPick = null;
    /**
     * Created in onCreate and released in onDestroy.
     */
    private PoiSearch mPoiSearch;
    TextView tvAddressEnd;

    public EndAddressActivity() {
    }

    @Override
    protected EndAddreePresenter setPresenter() {
        return new EndAddreePresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_endaddress);
        MyApplication.userActivitylist.add(this);
        StatusBarUtil.setLightMode(this);
        tvAddressEnd = (TextView) findViewById(R.id.tv_address_end);
        lyAddressEnd = (LinearLayout) findViewById(R.id.ly_address_end);
        etOutCarEnd = (EditText) findViewById(R.id.et_out_car_end);
        tvCancelEnd = (TextView) findViewById(R.id.tv_cancel_end);
        rvAddress = (ListView) findViewById(R.id.rv_address);
        etOutCarEnd.setOnEditorActionListener(this);
        etOutCarEnd.addTextChangedListener(this);
        tvCancelEnd.setOnClickListener(this);
        rvAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes the adapter's own list directly, so that list must
                // always match the rows shown.
                EndAddressBean bean = endAdressAdapter.getList().get(position);
                String latLng = bean.getLatLng();
                String title = bean.getTitle();
                // Rows missing coordinates or a title are ignored and the screen stays open.
                if (!TextUtils.isEmpty(latLng) && !TextUtils.isEmpty(title)) {
                    LogUtils.e("--> 发送了数据 　 addFr ");
                    // latLng is the "longitude,latitude" text built in the result listener, so
                    // receivers get longitude first.
                    EventBus.getDefault().post(new EndAddressAcBean(3, "addFr", latLng, title));
                    finish();
                }
            }
        });

        lyAddressEnd.setOnClickListener(this);
        mPoiSearch = PoiSearch.newInstance();
        // The listener field is set when the activity is constructed, so it is already non-null
        // when attached here.
        mPoiSearch.setOnGetPoiSearchResultListener(listener);
        // The adapter must exist before the text watcher or the search listener touches
        // endAdressAdapter.
        initRvBase();
        city= SharedPreferencedUtils.getString("city");
        if(!StringUtils.isEmpty(city)){
          tvAddressEnd.setText(city);
        }
    }




    OnGetPoiSearchResultListener listener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            // A non-null but empty POI list passes neither branch and leaves the current rows as
            // they are; only a null result or null list shows the toast and clears them.
            if (poiResult != null && poiResult.getAllPoi() != null) {
                if (poiResult.getAllPoi() != null && poiResult.getAllPoi().size() != 0) {
                    List<PoiInfo> allPoi = poiResult.getAllPoi();
                    // Each result builds a fresh list, which replaces the adapter's contents
                    // through setList.
                    beanList = new ArrayList<>();
                    beanList.clear();
                    endAdressAdapter.getList().clear();
                    for (PoiInfo info : allPoi) {
                        String address = info.address;//地址
                        String name = info.name;//店名名称
                        LatLng location = info.location;
                        double longitude = location.longitude;
                        double latitude = location.latitude;
                        endAddressBean = new EndAddressBean();
                        endAddressBean.setTitle(name);
                        // Longitude comes first: a place at latitude 39.91 and longitude 116.4 is
                        // stored as "116.4,39.91".
                        endAddressBean.setLatLng(longitude + "," + latitude);
                        endAddressBean.setContent(address);
                        beanList.add(endAddressBean);

                    }

                    endAdressAdapter.setList(beanList);
                    endAdressAdapter.notifyDataSetChanged();

                }
            } else {
                ToastUtil.showShortSafe("没有找到结果");
                if (endAdressAdapter != null) {

                    endAdressAdapter.getList().clear();
                    endAdressAdapter.notifyDataSetChanged();

                }
            }

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    };

    private void initRvBase() {
        endAdressAdapter = new EndAdressAdapter(this);
        rvAddress.setAdapter(endAdressAdapter);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming means whitespace-only input clears the list instead of searching.
        String trim = s.toString().trim();
        if (TextUtils.isEmpty(trim)) {
            endAdressAdapter.getList().clear();
            endAdressAdapter.notifyDataSetChanged();
        } else {
            // Each change starts a new asynchronous search whose rows replace the old ones when
            // its result arrives.
            scrennResult(trim);

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel_end:
                finish();
                break;
            case R.id.ly_address_end:
                SystemUtils.hideInputMethod(this, etOutCarEnd);
                if (carPick == null) {
                    // The presenter answers through onCityList, which builds and shows the picker;
                    // later taps reuse that picker.
                    mvpPresenter.onCityInfo();
                } else {
                    carPick.show();
                }
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String trim = etOutCarEnd.getText().toString().trim();
            scrennResult(trim);
            SystemUtils.hideInputMethod(this, etOutCarEnd);
        }
        // Returning false lets the keyboard's default handling of the action continue.
        return false;
    }

    private void scrennResult(String trim) {
        if (!TextUtils.isEmpty(city)) {
            mPoiSearch.searchInCity((new PoiCitySearchOption())
                    .city(city)
                    .keyword(trim)
                    .pageNum(0));

        }

    }

    @Override
    public void onCityList(List<String> optionsItems, List<List<String>> two) {
        carPick = new OptionsPickerBuilder(EndAddressActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The inner list for the chosen outer index holds the city names, so options1 = 1
                // and options2 = 0 picks the first city of the second group.
                String tx = two.get(options1).get(options2);
                city = tx;
                tvAddressEnd.setText(tx);
                // The old rows belong to the previous city, so they are cleared; no new search
                // runs until the text changes or search is pressed.
                endAdressAdapter.getList().clear();
                endAdressAdapter.notifyDataSetChanged();
            }
        }).build();
        carPick.setPicker(optionsItems, two);
        carPick.show();
    }

    @Override
    protected void onDestroy() {
        if (mPoiSearch != null) {
            // The search instance is released before the base class tears the activity down.
            mPoiSearch.destroy();
        }
        super.onDestroy();
    }
}
