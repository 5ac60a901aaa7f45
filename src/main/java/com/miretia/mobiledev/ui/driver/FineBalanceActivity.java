/*
 * Shows a driver's wallet: the balance at the top and a paged list of log entries below, with
 * pull-to-refresh and pull-up load-more from SmartRefreshLayout. Each load posts a request
 * carrying stored identity values and a page number to a FineBalancePresenter. Results arrive in
 * getFineBean, the FineBalanceView callback, which sets the balance, replaces or appends rows and
 * ends the matching refresh or load animation. The refresh and load listeners share the page and
 * isRefresh fields with that callback. The withdraw button opens PutForwardDriverActivity.
 */
package com.miretia.mobiledev.ui.driver;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.ui.adapter.FineBalanceAdapter;
import com.miretia.mobiledev.ui.bean.FineBalanceBean;
import com.miretia.mobiledev.ui.presenter.FineBalancePresenter;
import com.miretia.mobiledev.ui.view.FineBalanceView;
import com.miretia.mobiledev.utils.DividerGridItemDecoration;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class FineBalanceActivity extends BaseActivity<FineBalancePresenter> implements FineBalanceView {

    ImageView back;
    TextView title;
    Toolbar baseToolbar;
    TextView tvMoneyFine;
    TextView tvAvaMoneyFine;
    Button btnPutForwardFine;
    SmartRefreshLayout refreshLayout;
    RecyclerView rvFine;
    /**
     * One-based number of the last requested page; raised before a load-more and lowered again if
     * that load fails.
     */
    private int page = 1;
    /**
     * Despite its name, true marks a pending load-more that appends rows, and false marks a first
     * load or a refresh that replaces them.
     */
    private boolean isRefresh = false;
    private FineBalanceAdapter fineBalanceAdapter;
    /**
     * Empty-state view, inflated once against the list's parent without being attached, and handed
     * to the adapter after a failed response.
     */
    private View no_data;

    @Override
    protected FineBalancePresenter setPresenter() {
        // Passes this activity as the view, so results come back to getFineBean.
        FineBalancePresenter balancePresenter = new FineBalancePresenter(this, this);
        return balancePresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_finebelance);
        MyApplication.driverActivlist.add(this);
        ButterKnife.bind(this);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#2F303A"), 0);
        back.setImageResource(R.mipmap.white_back);
        title.setText("钱包");
        title.setTextColor(Color.WHITE);
        baseToolbar.setBackgroundColor(Color.parseColor("#2f303a"));
        initRvBase();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initRvBase() {
        // More pages load only on an explicit pull, never on simply reaching the end of the list.
        refreshLayout.setEnableAutoLoadMore(false);
        //开启越界回弹功能
        refreshLayout.setEnableOverScrollBounce(true);
        //禁止越界拖动
        refreshLayout.setEnableOverScrollDrag(false);
        //刷新时禁止操作内容
        refreshLayout.setDisableContentWhenRefresh(true);
        //加载时禁止操作内容
        refreshLayout.setDisableContentWhenLoading(true);
        //内容不满一页时不能开启上拉加载功能
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        //自定义没有数据的界面
        no_data = getLayoutInflater().inflate(R.layout.ly_empty_data, (ViewGroup) rvFine.getParent(), false);
        //初始化 recy

        rvFine.setLayoutManager(new LinearLayoutManager(FineBalanceActivity.this));
        rvFine.addItemDecoration(new DividerGridItemDecoration(this, 0, 1, Color.parseColor("#e5e5e5")));
        rvFine.setNestedScrollingEnabled(true);
        fineBalanceAdapter = new FineBalanceAdapter();
        // The adapter starts empty; rows arrive only through getFineBean.
        rvFine.setAdapter(fineBalanceAdapter);
        //网络请求
        getMessageList(page);
        // The first page is requested before the listeners are attached; a refresh returns to page
        // 1 in replace mode.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                isRefresh = false;
                getMessageList(page);
            }
        });
        // Example: with pages 1 and 2 shown, page is 2; a pull makes it 3, and if that request
        // fails getFineBean sets it back to 2, so the next pull asks for page 3 again.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                isRefresh = true;
                getMessageList(page);
            }
        });
    }

    /**
     * The parameter shadows the field and is final, so the posted Runnable sends the page value
     * from the moment of the call. Posting to rvFine runs the request on the main thread after the
     * current work, including onCreate.
     */
    private void getMessageList(final int page) {
        rvFine.post(new Runnable() {
            @Override
            public void run() {
                HttpParams params = new HttpParams();
                params.put("driver_id", SharedPreferencedUtils.getString("driverID"));
                params.put("uid", SharedPreferencedUtils.getString("uid"));
                params.put("phone", SharedPreferencedUtils.getString("phone"));
                params.put("token", SharedPreferencedUtils.getString("token"));
                params.put("page", page);
                // Each request gets its presenter from setPresenter, which builds a new
                // FineBalancePresenter bound to this activity.
                setPresenter().getBankList(params);
            }
        });
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_putForwardFine:
                startActivity(new Intent(this, PutForwardDriverActivity.class));

                break;
        }
    }

    @Override
    public void getFineBean(String code, FineBalanceBean balanceBean) {
        // Only the exact code "yes" is treated as success; any other code keeps the old balance
        // text and takes the else branch.
        if (code.equals("yes")) {
            FineBalanceBean.DataBean data = balanceBean.getData();
            String balance = data.getBalance();
            tvMoneyFine.setText(balance);
            tvAvaMoneyFine.setText("可用余额 " + balance + "元");
            List<FineBalanceBean.DataBean.LogBean> log = data.getLog();
            // Empty page: a first load or refresh replaces the rows with the empty list, while a
            // load-more adds nothing and leaves page raised; finishLoadMore runs in both cases.
            if (log.size() == 0 || log.isEmpty()) {
                if (!isRefresh) {
                    fineBalanceAdapter.setNewData(log);
                    refreshLayout.finishRefresh();
                }
                refreshLayout.finishLoadMore();
            } else {
                if (isRefresh) {
                    fineBalanceAdapter.addData(log);
                    refreshLayout.finishLoadMore();
                } else {
                    // First load or refresh: the rows are replaced by this page.
                    fineBalanceAdapter.getData().clear();
                    fineBalanceAdapter.setNewData(log);
                    refreshLayout.finishRefresh();
                }
            }
        } else {
            // On failure a load-more rolls page back by one, and a refresh just ends its
            // animation; the empty-state view is attached in either case.
            if (isRefresh) {
                page--;
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishRefresh();
            }
            fineBalanceAdapter.setEmptyView(no_data);
        }
    }
}
