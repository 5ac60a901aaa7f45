/*
 * Lets the user pick a place by typing a keyword, searching points of interest in the selected
 * city with the Baidu map search client, and tapping a result. Typing or pressing the search key
 * sends a city search, and its callback rebuilds the adapter's list. Tapping an item posts its
 * coordinates and title on the EventBus and closes the screen. The city comes first from a saved
 * preference. It can be changed through a two-level picker that is built on the first tap and
 * reused afterwards, and changing the city clears the list.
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
import com.miretia.mobiledev.ui.presenter.StrartAddreePresenter;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.StringUtils;
import com.miretia.mobiledev.utils.SystemUtils;
import com.miretia.mobiledev.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StartAddressActivity extends BaseActivity<StrartAddreePresenter> implements TextView.OnEditorActionListener, TextWatcher, AdapterView.OnItemClickListener, View.OnClickListener ,StrartAddreePresenter.StratAddreeView {
    TextView tvAddressEnd;
    LinearLayout lyAddressEnd;
    EditText etOutCarEnd;
    TextView tvCancelEnd;
    ListView rvAddress;

    private EndAddressBean endAddressBean;
    private PoiSearch mPoiSearch;
    /**
     * Stays empty until it is loaded from preferences or chosen in the picker. While it is empty,
     * no search is sent.
     */
    private String city = "";
    private List<EndAddressBean> beanList;
    private EndAdressAdapter endAdressAdapter;
    private String startAddress;
    private String endAddress;
    /**
     * Built lazily in onCityList, so null means the city data has not been fetched yet.
     */
    private OptionsPickerView carPick = null;


    @Override
    protected StrartAddreePresenter setPresenter() {
        return new StrartAddreePresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_start_address);
        MyApplication.userActivitylist.add(this);
        StatusBarUtil.setLightMode(this);
        tvAddressEnd = findViewById(R.id.tv_address_end);
        lyAddressEnd = findViewById(R.id.ly_address_end);
        etOutCarEnd = findViewById(R.id.et_out_car_end);
        tvCancelEnd = findViewById(R.id.tv_cancel_end);
        rvAddress = findViewById(R.id.rv_address);
        etOutCarEnd.setOnEditorActionListener(this);
        etOutCarEnd.addTextChangedListener(this);
        tvCancelEnd.setOnClickListener(this);
        lyAddressEnd.setOnClickListener(this);
        rvAddress.setOnItemClickListener(this);
        mPoiSearch = PoiSearch.newInstance();
        // The listener has to be attached before any search is sent, because results arrive only
        // through it.
        mPoiSearch.setOnGetPoiSearchResultListener(listener);
        initRvBase();
        city = SharedPreferencedUtils.getString("city");
        if (!StringUtils.isEmpty(city)) {
            tvAddressEnd.setText(city);
        }
    }

    @Override
    protected void onDestroy() {
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
            mPoiSearch = null;
        }
        super.onDestroy();
    }

    private void initRvBase() {
        endAdressAdapter = new EndAdressAdapter(this);
        rvAddress.setAdapter(endAdressAdapter);
    }


    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String adressInput = etOutCarEnd.getText().toString().trim();
            // The search key triggers the same search as typing. Returning false leaves the
            // editor's default handling of the action in place.
            scrennResult(adressInput);
            SystemUtils.hideInputMethod(this, etOutCarEnd);
        }
        return false;
    }

    private void scrennResult(String key) {
        if (!TextUtils.isEmpty(city)) {
            // Only page 0 of the results is requested, so at most one page of places is shown.
            mPoiSearch.searchInCity(new PoiCitySearchOption()
                    .city(city)
                    .keyword(key)
                    .pageNum(0));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String trim = editable.toString().trim();
        // A blank field clears the list instead of searching, so deleting the text empties the
        // results.
        if (TextUtils.isEmpty(trim)) {
            endAdressAdapter.getList().clear();
            endAdressAdapter.notifyDataSetChanged();
        } else {
            // Every edit of non-blank text sends a new search request.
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
                // The first tap asks the presenter for city data, and onCityList then builds and
                // shows the picker. Later taps reuse the picker already built.
                if (carPick==null){
                    mvpPresenter.onCityInfo();
                }else {
                    carPick.show();
                }
                break;

        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes straight into the adapter's list, which the search callback filled.
        EndAddressBean endAddressBean = (EndAddressBean) endAdressAdapter.getList().get(i);
        String latLng = endAddressBean.getLatLng();
        String title = endAddressBean.getTitle();
        // Items with empty coordinate text are ignored, and the screen stays open.
        if (!latLng.equals("")) {
            // Receivers get the "longitude,latitude" string built in the search callback, together
            // with the item's title.
            EventBus.getDefault().post(new EndAddressAcBean(1, "addFr", latLng,title));
            finish();
        }
    }



    OnGetPoiSearchResultListener listener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            // When the result or its POI list is missing, a short toast is shown and earlier
            // results are cleared so stale places do not stay on screen.
            if (poiResult == null || poiResult.getAllPoi() == null) {
                ToastUtil.showShortSafe("没有找到结果");
                if (endAdressAdapter != null){
                    endAdressAdapter.getList().clear();
                    endAdressAdapter.notifyDataSetChanged();
                }
                return;
            }
            // A non-empty list replaces the adapter's contents. An empty list leaves the earlier
            // results showing.
            if (poiResult.getAllPoi() != null && poiResult.getAllPoi().size() != 0) {
                List<PoiInfo> allPoi = poiResult.getAllPoi();
                beanList = new ArrayList<>();
                beanList.clear();
                endAdressAdapter.getList().clear();
                for (PoiInfo poiInfo : allPoi) {
                    String address = poiInfo.address;
                    String name = poiInfo.name;
                    LatLng location = poiInfo.location;
                    double longitude = location.longitude;
                    double latitude = location.latitude;
                    endAddressBean = new EndAddressBean();
                    endAddressBean.setTitle(name);
                    // Longitude comes first. For example, a place at longitude 116.4 and latitude
                    // 39.9 is stored as "116.4,39.9".
                    endAddressBean.setLatLng(longitude + "," + latitude);
                    endAddressBean.setContent(address);
                    beanList.add(endAddressBean);
                }
                endAdressAdapter.setList(beanList);
                endAdressAdapter.notifyDataSetChanged();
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

    @Override
    public void onCityList(List<String> list, List<List<String>> twoList) {
        carPick = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 picks the outer group and options2 the entry inside it, so the city
                // comes from the second level. For example, (1, 0) gives the first entry of the
                // second group.
                String s = twoList.get(options1).get(options2);
                city=s;
                tvAddressEnd.setText(s);
                // The shown results belong to the old city, so they are cleared when the city
                // changes.
                endAdressAdapter.getList().clear();
                endAdressAdapter.notifyDataSetChanged();
            }
        }).build();
        carPick.setPicker(list, twoList);
        carPick.show();
    }
}
