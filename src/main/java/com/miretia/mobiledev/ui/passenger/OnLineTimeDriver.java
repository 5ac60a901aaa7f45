/*
 * Driver screen that lists online-time entries. onCreate registers the activity in
 * MyApplication.driverActivlist, binds the views, styles the status bar and toolbar dark, sets up
 * a list that does not refresh, then asks the presenter for data. The presenter, built in
 * setPresenter with this activity as its view, answers through onTimeList, which swaps the
 * adapter's contents.
 */
package com.miretia.mobiledev.ui.passenger;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.ui.adapter.OnLineTimeAdapter;
import com.miretia.mobiledev.ui.bean.OnLineBean;
import com.miretia.mobiledev.ui.presenter.OnLineTimeDriverPresenter;
import com.miretia.mobiledev.ui.view.OnLineDrView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 在线时长
 */
public class OnLineTimeDriver extends BaseActivity<OnLineTimeDriverPresenter> implements OnLineDrView {
    RecyclerView rvOnline;
    SmartRefreshLayout smartOnline;
    ImageView back;
    TextView title;
    Toolbar baseToolbar;
    private OnLineTimeAdapter onLineTimeAdapter;

    @Override
    protected OnLineTimeDriverPresenter setPresenter() {
        return new OnLineTimeDriverPresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_online_time);
        // Added before binding; the list is static in MyApplication, and nothing in this class
        // removes the activity from it.
        MyApplication.driverActivlist.add(this);
        ButterKnife.bind(this);
        //（通用）设置状态栏深色模式
        StatusBarUtil.setDarkMode(this);
        //（通用）设置状态栏颜色，默认颜色级别为0，完全不透明
        StatusBarUtil.setColor(this, Color.parseColor("#2F303A"), 0);
        // The white back icon and title colour suit the dark toolbar set just below.
        back.setImageResource(R.mipmap.white_back);
        title.setText("在线时长");
        title.setTextColor(Color.parseColor("#FFFFFF"));
        baseToolbar.setBackgroundColor(Color.parseColor("#2f303a"));
        initView();
        // Requested only after initView so that the adapter exists when onTimeList delivers the
        // rows.
        mvpPresenter.setTimeList();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    private void initView() {
        // Pull-to-refresh and load-more are both off, so the list shows a single fetched set and
        // only bounces on overscroll.
        smartOnline.setEnableRefresh(false);
        smartOnline.setEnableLoadMore(false);
        smartOnline.setEnableAutoLoadMore(false);//是否启用列表惯性滑动到底部时自动加载更多
        smartOnline.setEnableOverScrollBounce(true);//是否启用越界回弹
        smartOnline.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果效果）
        smartOnline.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        smartOnline.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        smartOnline.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        rvOnline.setLayoutManager(new LinearLayoutManager(this));
        onLineTimeAdapter = new OnLineTimeAdapter();
        rvOnline.setAdapter(onLineTimeAdapter);
    }

    public void onBack() {
        finish();
    }

    @Override
    public void onTimeList(List<OnLineBean.DataBean> dataBeanList) {
        // Clearing the current data first, then handing over the new list, replaces the rows
        // instead of appending to them.
        onLineTimeAdapter.getData().clear();
        onLineTimeAdapter.setNewData(dataBeanList);
    }
}
