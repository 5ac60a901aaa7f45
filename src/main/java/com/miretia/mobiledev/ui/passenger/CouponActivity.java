/*
 * Shows the signed-in user's coupons in a list that is fetched again on every resume, and lets the
 * user pick one to hand back to the calling screen when the activity was started with any intent
 * extras. onCreate binds the views, registers the activity in MyApplication.userActivitylist and
 * chooses the mode. onResume calls setCoupon, which posts the stored credentials and passes a
 * successful response to initData. initData parses the response with Gson into CouponBean and
 * either fills the adapter or shows the empty view. In picking mode, a tap returns the coupon's
 * limit and id through setResult with UriApi.COUPON_RESULT_CODE, then closes the screen.
 */
package com.miretia.mobiledev.ui.passenger;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.base.UriApi;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.http.HttpUtils;
import com.miretia.mobiledev.http.IhttpCallBack;
import com.miretia.mobiledev.ui.adapter.CouponAdapter;
import com.miretia.mobiledev.ui.bean.CouponBean;
import com.miretia.mobiledev.utils.DividerGridItemDecoration;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.StringUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class CouponActivity extends BaseActivity {


    ImageView back;
    TextView title;
    RecyclerView rvCoupon;

    private CouponAdapter couponAdapter;

    private Gson gson = new Gson();
    private View viewNull;

    /**
     * False means a tap picks a coupon and returns it. True means the list is only for viewing.
     * onCreate sets it before the list is built.
     */
    private boolean isclick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_coupon);
        ButterKnife.bind(this);
        MyApplication.userActivitylist.add(this);
        title.setText("优惠券");
        StatusBarUtil.setLightMode(this);
        // Any extras at all, whatever their keys, switch on picking mode. Starting the activity
        // with no extras makes the list view-only.
        if (getIntent().getExtras() != null) {
            isclick = false;
        } else {
            isclick = true;
        }
        initRecycview();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes the list each time the screen returns to
        // the foreground.
        setCoupon();
    }

    private void initRecycview() {
        // The parent is passed only so the empty view gets matching layout params; with
        // attachToRoot false it is shown only through setEmptyView in initData.
        viewNull = getLayoutInflater().inflate(R.layout.ly_empty_coupon, (ViewGroup) rvCoupon.getParent(), false);
        rvCoupon.setLayoutManager(new LinearLayoutManager(this));
        // The divider colour has zero alpha, so the decoration draws nothing visible and only
        // affects item placement.
        rvCoupon.addItemDecoration(new DividerGridItemDecoration(this, 0, 20, Color.parseColor("#00000000")));
        couponAdapter = new CouponAdapter();
        rvCoupon.setAdapter(couponAdapter);
        couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                // Taps are ignored entirely in view-only mode.
                if (!isclick) {
                    CouponBean.DataBean dataBean = couponAdapter.getData().get(position);
                    String d_discount_limit = dataBean.getD_discount_limit();
                    int id = dataBean.getId();
                    int c_use = dataBean.getC_use();
                    // A coupon whose limit string is empty or null does nothing when tapped: no
                    // result and no toast.
                    if (!StringUtils.isEmpty(d_discount_limit)) {
                        int i = Integer.valueOf(d_discount_limit);
                        // Only c_use equal to 2 counts as usable; any other value shows the
                        // already-used toast. For example, c_use 2 with limit "10" and id 5
                        // returns extras limit=10 and couponID=5.
                        if (c_use == 2) {

                            Intent intent = new Intent();
                            intent.putExtra("limit", i);
                            intent.putExtra("couponID", id);
                            setResult(UriApi.COUPON_RESULT_CODE, intent);
                            finish();
                        } else {
                            ToastUtil.showShortSafe("当前已使用，请勿重复使用");
                        }


                    }
                }

            }
        });
    }


    public void close() {
        finish();
    }

    /**
     * Back finishes the activity and still passes the event on to the superclass handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setCoupon() {
        HttpParams params = new HttpParams();
        // The user id, phone, uid and token all come from SharedPreferencedUtils, so this request
        // relies on values stored earlier by other screens.
        params.put("user_id", SharedPreferencedUtils.getString("id"));
        params.put("phone", SharedPreferencedUtils.getString("phone"));
        params.put("uid", SharedPreferencedUtils.getString("uid"));
        params.put("token", SharedPreferencedUtils.getString("token"));
        HttpUtils.post(this, "https://api.ridehail.example/home/Discount/DiscountList", params, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // A status other than "1" neither updates the list nor shows a message; only
                // transport failures reach onFailure.
                if (jsonObject.getString("status").equals("1")) {
                    // The fastjson object is turned back into text so that Gson can map it onto
                    // CouponBean.
                    String string = com.alibaba.fastjson.JSONObject.toJSONString(jsonObject);
                    initData(string);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.showShortSafe(errorMsg);
            }
        });

    }

    public void initData(String str) {
        CouponBean couponBean = gson.fromJson(str, CouponBean.class);
        List<CouponBean.DataBean> data = couponBean.getData();
        // A null or empty data list clears any coupons from the previous resume before the empty
        // view is shown.
        if (data == null || data.size() == 0) {
            couponAdapter.setNewData(null);
            couponAdapter.setEmptyView(viewNull);
        } else {
            couponAdapter.setNewData(data);
        }

    }

    /**
     * This screen uses no presenter.
     */
    @Override
    protected BasePresenter setPresenter() {
        return null;
    }

}
