/*
 * Shows the logged-in driver's orders in a paged list loaded twenty at a time from the intercity
 * order endpoint. initData fetches page 1 on start and on every pull-to-refresh. initRecylerView
 * then builds a fresh adapter over the returned list and wires its load-more, scroll and
 * item-click listeners. Load-more requests share the page counter, which initData resets and each
 * successful non-empty page advances. A floating top button appears once the list is scrolled past
 * its first items, and tapping an order opens the details screen with that order serialized as
 * JSON.
 */
package com.miretia.mobiledev.ui.driver;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.androidutilcode.subutil.GsonUtils;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.ui.adapter.CjDriverOrderAdapter;
import com.miretia.mobiledev.ui.bean.GetFormerOrders;
import com.miretia.mobiledev.ui.passenger.CjOrderDetailsActivity;
import com.miretia.mobiledev.ui.passenger.LoginActivity;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

import org.json.JSONObject;

public class CjOrderDriverActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.order_rv)
    RecyclerView orderRv;
    @BindView(R.id.order_srl)
    SwipeRefreshLayout orderSrl;
    @BindView(R.id.order_top)
    ImageView orderTop;
    /**
     * Next page number to ask the server for.
     */
    private int page = 1;
    private CjDriverOrderAdapter orderAdapter;
    private LinearLayoutManager layout;
    /**
     * First-page orders from initData; the adapter is built on this list, and item clicks look
     * orders up in it by position.
     */
    private List<GetFormerOrders.DataBean> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cj_order_driver);
        ButterKnife.bind(this);

        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#2F303A"), 0);

        initPullRefresh();
        orderSrl.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        // Initial load of page 1; the RecyclerView has no adapter until this request's reply
        // arrives.
        initData();
    }

    private void initPullRefresh() {
        orderSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                orderSrl.setRefreshing(true);
                // A pull always restarts from page 1 and replaces the adapter instead of merging
                // with pages already loaded.
                initData();
            }
        });
    }

    private void initData() {
        // Reset before the request is built, so the request below always carries page 1.
        page = 1;
        OkGo.<String>get("https://api.example/home/intercity/getDriverOrders")
                .params("page", page)
                .params("num", 20)
                .params("driver_id", SharedPreferencedUtils.getString("driverID"))
                .params("token", SharedPreferencedUtils.getString("token"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The spinner is stopped before parsing, so it also clears when the body
                        // is malformed and the catch below runs.
                        orderSrl.setRefreshing(false);
                        try {
                            String json = response.body();
                            JSONObject jsonObject = new JSONObject(json);
                            String status = jsonObject.getString("status");
                            // getString throws when status or msg is missing, which lands in the
                            // catch and shows the generic failure toast without touching the list.
                            String msg = jsonObject.getString("msg");
                            if ("1".equals(status)) {
                                // After a good first load the counter becomes 2, so the first
                                // load-more fetches the second page.
                                page++;
                                GetFormerOrders orders = GsonUtils.fromJson(json, GetFormerOrders.class);
                                data = orders.getData();
                                initRecylerView();
                            } else {
                                ToastUtil.show(msg);
                                // A message containing the re-login phrase sends the driver to
                                // LoginActivity and closes this screen. Any other rejection
                                // rebuilds the list from whatever data already holds: the previous
                                // result, or null before any successful load.
                                if (msg.contains("重新登录")) {
                                    startActivity(new Intent(CjOrderDriverActivity.this, LoginActivity.class));
                                    finish();
                                } else {
                                    initRecylerView();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.show("请求失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        orderSrl.setRefreshing(false);
                        ToastUtil.show("请求失败");
                    }
                });

    }

    private void initRecylerView() {
        // A new adapter is created on each call, so every refresh starts the list and its
        // load-more state over from the data just received.
        orderAdapter = new CjDriverOrderAdapter(R.layout.item_cjorder, data);

        layout = new LinearLayoutManager(this);
        orderRv.setLayoutManager(layout);
        // Preload threshold of 10 items for the load-more callback.
        orderAdapter.setPreLoadNumber(10);
        // Registered on each new adapter before it is attached to orderRv.
        initLoadMoreListener();
        orderRv.setAdapter(orderAdapter);

        orderRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The top button shows only once item 11 or later is the first one visible; at
                // position 10 it is still hidden.
                if (layout.findFirstVisibleItemPosition() > 10) {
                    orderTop.setVisibility(View.VISIBLE);
                } else {
                    orderTop.setVisibility(View.GONE);
                }
            }
        });

        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes straight into data, and the order goes to the details
                // screen as JSON with type "1".
                GetFormerOrders.DataBean dataBean = data.get(position);
                Intent intent = new Intent(CjOrderDriverActivity.this, CjOrderDetailsActivity.class);
                intent.putExtra("dataBean", new Gson().toJson(dataBean));
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
    }

    private void initLoadMoreListener() {
        orderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Same request as initData, but it uses the current page counter instead of
                // resetting it.
                OkGo.<String>get("https://api.example/home/intercity/getDriverOrders")
                        .params("page", page)
                        .params("num", 20)
                        .params("driver_id", SharedPreferencedUtils.getString("driverID"))
                        .params("token", SharedPreferencedUtils.getString("token"))
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                orderSrl.setRefreshing(false);
                                try {
                                    String json = response.body();
                                    JSONObject jsonObject = new JSONObject(json);
                                    String status = jsonObject.getString("status");
                                    // The value is unused, but the call still throws when msg is
                                    // absent, which turns the reply into a load-more failure.
                                    jsonObject.getString("msg");
                                    if ("1".equals(status)) {
                                        GetFormerOrders orders = GsonUtils.fromJson(json, GetFormerOrders.class);
                                        List<GetFormerOrders.DataBean> beanList = orders.getData();
                                        // An empty page ends load-more until a refresh builds a
                                        // new adapter. Only a non-empty page advances the counter,
                                        // so a failed or rejected page is requested again with the
                                        // same number on the next load-more.
                                        if (beanList.isEmpty()) {
                                            orderAdapter.loadMoreEnd();
                                        } else {
                                            orderAdapter.loadMoreComplete();
                                            orderAdapter.addData(beanList);
                                            page++;
                                        }
                                    } else {
                                        orderAdapter.loadMoreFail();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    orderAdapter.loadMoreFail();
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                orderAdapter.loadMoreFail();
                                ToastUtil.show("请求失败");
                            }
                        });
            }
        }, orderRv);
    }

    /**
     * Back closes the screen; the top button jumps the list to its first item.
     */
    @OnClick({R.id.back_iv, R.id.order_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.order_top:
                orderRv.scrollToPosition(0);
                break;
        }
    }

    /**
     * No presenter is used; this screen calls the server directly through OkGo.
     */
    @Override
    protected BasePresenter setPresenter() {
        return null;
    }
}
