/*
 * Lists the driver's trips with pull-to-refresh, manual paging, swipe-to-delete and tap-to-open.
 * Every request goes through OrderDriverPresenter with the phone, uid and driverID read from
 * shared preferences in onCreate. Results come back through the OrderDriverView callbacks:
 * onOrderList fills or extends the adapter and settles the refresh layout, deleteStatus removes a
 * row, and onItemDetails opens a screen chosen by the order state. The page and isLoadMore fields
 * carry paging state between the load-more listener and onOrderList.
 */
package com.miretia.mobiledev.ui.driver;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.model.EventMessage;
import com.miretia.mobiledev.ui.adapter.OrderDriverAdapter;
import com.miretia.mobiledev.ui.bean.NewOrderListBean;
import com.miretia.mobiledev.ui.bean.OrderBean;
import com.miretia.mobiledev.ui.bean.OrderItemDetailsBean;
import com.miretia.mobiledev.ui.dialog.SingleCurrency;
import com.miretia.mobiledev.ui.presenter.OrderDriverPresenter;
import com.miretia.mobiledev.ui.view.OrderDriverView;
import com.miretia.mobiledev.utils.DividerGridItemDecoration;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的订单列表页面
 */
public class OrderDriverActivity extends BaseActivity<OrderDriverPresenter> implements OrderDriverView {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.base_toolbar)
    Toolbar baseToolbar;
    @BindView(R.id.driver_rvOrder)
    SwipeMenuRecyclerView driverRvOrder;
    @BindView(R.id.ly_no_data)
    LinearLayout lyNoData;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private List<OrderBean> orderBeans;
    /**
     * Set to this in onCreate and cast back to Activity when opening the driver screens.
     */
    private Context mContext;
    private OrderDriverAdapter orderAdapter;
    /**
     * One-based page last requested by a load-more; a refresh resets it to 1.
     */
    private int page = 1;
    /**
     * Dialog shown when a swipe tries to delete an order in state 3; built in initDialog.
     */
    private SingleCurrency singleCurrency;
    private String phone;
    private String uid;
    private String driverID;
    /**
     * When true, the next load-more asks for the same page again instead of the next one;
     * onOrderList sets it.
     */
    private boolean isLoadMore = false;

    @Override
    protected OrderDriverPresenter setPresenter() {
        // Builds a new presenter on every call; the activity calls setPresenter() each time it
        // sends a request rather than holding one instance.
        return new OrderDriverPresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_orderdriver);
        mContext = this;
        MyApplication.activities.add(OrderDriverActivity.this);
        MyApplication.driverActivlist.add(OrderDriverActivity.this);
        StatusBarUtil.setDarkMode(this);
        // The status bar takes the same dark color as the toolbar set below, which gets a white
        // title and back icon.
        StatusBarUtil.setColor(this, Color.parseColor("#2F303A"), 0);
        // Must run before the lines below, which use the bound back, title and toolbar views.
        ButterKnife.bind(this);
        back.setImageResource(R.mipmap.white_back);
        title.setText("我的行程");
        title.setTextColor(Color.parseColor("#ffffff"));
        baseToolbar.setBackgroundColor(Color.parseColor("#2F303A"));
        initRvBase();
        initDialog();
        phone = SharedPreferencedUtils.getString("phone");
        uid = SharedPreferencedUtils.getString("uid");
        driverID = SharedPreferencedUtils.getString("driverID");
        // First load: page 1 with isload false, so onOrderList treats the reply as a refresh and
        // replaces the list.
        setPresenter().onNewList(uid, phone, driverID, 1, false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        setPresenter().stopNetWorkRequest();
    }

    private void initRvBase() {
        // Auto load-more is off, so a new page is fetched only when the user pulls up at the
        // bottom; content is disabled while refreshing or loading so rows cannot be tapped
        // mid-update.
        smartRefresh.setEnableAutoLoadMore(false);
        smartRefresh.setEnableOverScrollBounce(true);
        smartRefresh.setEnableOverScrollDrag(false);
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        driverRvOrder.setLayoutManager(new LinearLayoutManager(OrderDriverActivity.this));
        driverRvOrder.addItemDecoration(new DividerGridItemDecoration(OrderDriverActivity.this, 0, 1, Color.parseColor("#e5e5e5")));
        driverRvOrder.setNestedScrollingEnabled(false);
        // Every row gets the same right-side delete action from mSwipeMenuCreator.
        driverRvOrder.setSwipeMenuCreator(mSwipeMenuCreator);
        driverRvOrder.setSwipeMenuItemClickListener(mMenuItemClickListener);
        orderAdapter = new OrderDriverAdapter();
        driverRvOrder.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(
                new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, final int i) {
                        // The order id at position i is read when the posted Runnable runs and
                        // sent with phone and uid for details.
                        driverRvOrder.post(new Runnable() {
                            @Override
                            public void run() {
                                String itemOrderID = orderAdapter.getData().get(i).getId();
                                setPresenter().onItemDetails(phone, uid, itemOrderID);
                            }
                        });
                    }
                });
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                driverRvOrder.post(new Runnable() {
                    @Override
                    public void run() {
                        // A refresh always restarts from page 1 and leaves isLoadMore unchanged.
                        page = 1;
                        setPresenter().onNewList(uid, phone, driverID, 1, false);
                    }
                });
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                driverRvOrder.post(new Runnable() {
                    @Override
                    public void run() {
                        // Example: after page 2 loads, a pull asks for page 3; if that reply was
                        // empty with a status other than 1, isLoadMore is true and the next pull
                        // asks for page 3 again, while status 1 lets it move on to page 4.
                        if (!isLoadMore) {
                            page++;
                        }
                        setPresenter().onNewList(uid, phone, driverID, page, true);
                    }
                });
            }
        });
    }

    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            SwipeMenuItem deleteItem = new SwipeMenuItem(OrderDriverActivity.this);
            deleteItem.setBackgroundColor(Color.parseColor("#EB4E3D"));
            deleteItem.setText("删除");
            deleteItem.setTextColor(Color.parseColor("#ffffff"));
            // Width in pixels; the height fills the row.
            deleteItem.setWidth(200);
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };
    /**
     * RecyclerView的Item的Menu点击监听。
     */
    SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {

        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // 先关闭菜单
            menuBridge.closeMenu();
            // 左侧还是右侧菜单：
            int direction = menuBridge.getDirection();
            // 菜单在Item中的Position：
            int menuPosition = menuBridge.getPosition();
            int adapterPosition = menuBridge.getAdapterPosition();
            NewOrderListBean.DataBean dataBean = orderAdapter.getData().get(adapterPosition);
            // Orders in state 3 are refused with the dialog and no request is made.
            if (dataBean.getOi_state().equals("3")) {
                singleCurrency.show();
            } else {
                String id = dataBean.getId();
                String phon = SharedPreferencedUtils.getString("phone");
                // The id is parsed with Integer.valueOf, which throws NumberFormatException for a
                // non-numeric id; the adapter position is passed with the request.
                setPresenter().deleorder(adapterPosition, Integer.valueOf(id), SharedPreferencedUtils.getString("phone"), SharedPreferencedUtils.getString("uid"), SharedPreferencedUtils.getString("driverID"));
            }
        }
    };

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    private void initDialog() {
        singleCurrency = new SingleCurrency(this);
        singleCurrency.setConfirm("确认");
        singleCurrency.setContent("未完成订单不可删除");
        // Both buttons only close the dialog.
        singleCurrency.setOnCurrencyListener(new SingleCurrency.OnCurrencyListener() {
            @Override
            public void setOnQx() {
                singleCurrency.dismiss();
            }

            @Override
            public void setOnQr() {
                singleCurrency.dismiss();
            }
        });
    }

    /**
     * 判断是否删除数据成功
     */
    @Override
    public void deleteStatus(String id, int p1) {
        // Only the result yes removes a row, with p1 used as its index in the adapter's data.
        if (id.equals("yes")) {
            orderAdapter.getData().remove(p1);
            orderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 不同状态的订单列表
     */
    @Override
    public void onOrderList(String status, List<NewOrderListBean.DataBean> dataBeans, boolean isload) {
        // The result no on a refresh shows the empty view and hides the list; on a load-more it
        // only ends the loading spinner and keeps the rows.
        if (status.equals("no")) {
            if (!isload) {
                smartRefresh.finishRefresh();
                lyNoData.setVisibility(View.VISIBLE);
                driverRvOrder.setVisibility(View.GONE);
            } else {
                smartRefresh.finishLoadMore();
            }
        } else {
            // A success with no rows ends the spinner but leaves the list and the empty view as
            // they were, even on a refresh.
            if ((dataBeans == null) || (dataBeans.size() == 0)) {
                if (!isload) {
                    smartRefresh.finishRefresh();
                } else {
                    smartRefresh.finishLoadMore();
                }
                if (status.equals("1")) {
                    isLoadMore = false;
                } else {
                    isLoadMore = true;
                }
            } else {
                if (!isload) {
                    // A refresh replaces all rows; a load-more appends after the existing ones.
                    orderAdapter.getData().clear();
                    orderAdapter.setNewData(dataBeans);
                    smartRefresh.finishRefresh();
                } else {
                    orderAdapter.addData(dataBeans);
                    smartRefresh.finishLoadMore();
                }
                orderAdapter.notifyDataSetChanged();
                // Any page that brings rows clears the retry flag, so the next pull moves on to
                // the next page.
                isLoadMore = false;
                driverRvOrder.setVisibility(View.VISIBLE);
                lyNoData.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 不同状态订单详情调转
     */
    @Override
    public void onItemDetails(String s1, OrderItemDetailsBean.DataBean dataBean) {
        // Any result other than yes, and any state other than 1, 2 or 3, opens nothing.
        if (s1.equals("yes")) {
            OrderItemDetailsBean.DataBean.OrderinfoBean orderinfo = dataBean.getOrderinfo();
            OrderItemDetailsBean.DataBean.DriverinfoBean driverinfo = dataBean.getDriverinfo();
            String oi_state = orderinfo.getOi_state();
            int id = orderinfo.getId();
            String oi_price = orderinfo.getOi_price();
            int oi_is_now = orderinfo.getOi_is_now();
            String oi_startaddress = orderinfo.getOi_startaddress();
            String oi_endaddress = orderinfo.getOi_endaddress();
            String oi_start_logandlat = orderinfo.getOi_start_logandlat();
            String oi_end_logandlat = orderinfo.getOi_end_logandlat();
            String ui_phone = driverinfo.getUi_phone();
            int oi_cartype = orderinfo.getOi_cartype();
            int oi_driver_status = orderinfo.getOi_driver_status();
            String oi_user_get_on_time = orderinfo.getOi_user_get_on_time();
            // State 1 opens EndTripOrderDriverActivity with or_key 1, state 2 with or_key 3, and
            // state 3 with a price other than 0.00 with or_key 2; each bundle also carries the
            // order id, the phone from driverinfo, the state and the whole dataBean.
            switch (oi_state) {
                case "1":
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("or_id", String.valueOf(id));
                    bundle1.putString("or_key", "1");
                    bundle1.putString("phone", ui_phone);
                    bundle1.putString("oi_state", String.valueOf(oi_state));
                    bundle1.putSerializable("data", dataBean);
                    intentActivity(OrderDriverActivity.this, EndTripOrderDriverActivity.class, bundle1);
                    break;
                case "2":
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("or_id", String.valueOf(id));
                    bundle2.putString("or_key", "3");
                    bundle2.putString("phone", ui_phone);
                    bundle2.putString("oi_state", String.valueOf(oi_state));
                    bundle2.putSerializable("data", dataBean);
                    intentActivity(OrderDriverActivity.this, EndTripOrderDriverActivity.class, bundle2);
                    break;
                case "3":
                    // Only the exact text 0.00 counts as unpriced; a price written as 0 or 0.0
                    // goes to the trip-end screen.
                    if (!oi_price.equals("0.00")) {
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("or_id", String.valueOf(id));
                        bundle3.putString("or_key", "2");
                        bundle3.putString("phone", ui_phone);
                        bundle3.putString("oi_state", String.valueOf(oi_state));
                        bundle3.putSerializable("data", dataBean);
                        intentActivity(OrderDriverActivity.this, EndTripOrderDriverActivity.class, bundle3);
                    } else {
                        //发送消息，关闭主页面
                        EventBus.getDefault().post(new EventMessage(12, "endMain"));
                        //存储起终点坐标、地址、乘客电话和车型
                        SharedPreferencedUtils.setString("startLating", oi_start_logandlat);
                        SharedPreferencedUtils.setString("endLating", oi_end_logandlat);
                        SharedPreferencedUtils.setString("drStartAdd", oi_startaddress);
                        SharedPreferencedUtils.setString("drEndAdd", oi_endaddress);
                        SharedPreferencedUtils.setString("userPhone", ui_phone);
                        SharedPreferencedUtils.setString("drCarType", String.valueOf(oi_cartype));
                        // Driver status 1 or 2, or oi_is_now equal to 1, opens DriverMainActivity;
                        // otherwise AppointmentDriverActivity opens with the passenger's get-on
                        // time under userOnTime.
                        if ((oi_driver_status == 1) || (oi_driver_status == 2) || (oi_is_now == 1)) {
                            Bundle bundle5 = new Bundle();
                            bundle5.putString("orderIDID", String.valueOf(id));
                            bundle5.putString("driver_status", String.valueOf(oi_driver_status));
                            bundle5.putString("isOrderStart", String.valueOf(oi_user_get_on_time));
                            bundle5.putBoolean("isOrderStart", true);
                            intentActivity((Activity) mContext, DriverMainActivity.class, bundle5);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("orderIDID", String.valueOf(id));
                            bundle.putString("driver_status", String.valueOf(oi_driver_status));
                            bundle.putString("userOnTime", String.valueOf(oi_user_get_on_time));
                            intentActivity((Activity) mContext, AppointmentDriverActivity.class, bundle);
                        }
                        // The list closes after either driver screen is opened, after the endMain
                        // message has been posted above.
                        finish();
                    }
                    break;
            }
        }
    }

    /**
     * Required by OrderDriverView; this screen fills its list only through onOrderList, so this
     * stays empty.
     */
    @Override
    public void orderList(String status, List<OrderBean.DataBean> dataBeans) {
    }
}
