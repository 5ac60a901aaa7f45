/*
 * Shows the passenger's orders in a swipeable list with pull-to-refresh and pull-up paging, with
 * MyOrderPresenter doing the requests and reporting back through onOrderList, onItemDetails and
 * deleteStatus. The user id, phone and uid are read from shared preferences in onCreate and sent
 * with every request. onResume starts a refresh that resets page to 1, and each load-more moves
 * page forward unless isLoadMore holds it. Tapping an order fetches its details and, depending on
 * its state, opens another screen or posts an EventBus message and closes. Swiping a row shows a
 * delete action, which is refused with a dialog for state "3" orders.
 */
package com.miretia.mobiledev.ui.passenger;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.model.OrderMainMessage;
import com.miretia.mobiledev.ui.adapter.OrderAdapter;
import com.miretia.mobiledev.ui.bean.NewOrderListBean;
import com.miretia.mobiledev.ui.bean.OrderBean;
import com.miretia.mobiledev.ui.bean.OrderItemDetailsBean;
import com.miretia.mobiledev.ui.dialog.SingleCurrency;
import com.miretia.mobiledev.ui.presenter.MyOrderPresenter;
import com.miretia.mobiledev.ui.view.MyOrderView;
import com.miretia.mobiledev.utils.DateUtil;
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

public class MyOrderActivity extends BaseActivity<MyOrderPresenter> implements MyOrderView {

    /**
     * These four views are package-visible because MyOrderActivity_ViewBinding assigns them
     * directly; they stay null until ButterKnife.bind runs in onCreate.
     */
    TextView title;
    SwipeMenuRecyclerView orderRv;
    LinearLayout lyNoData;
    SmartRefreshLayout smartRefresh;

    private OrderAdapter orderAdapter;
    /**
     * Page number sent with each list request, starting at 1; refresh sets it back to 1, and
     * load-more raises it before asking.
     */
    private int page = 1;
    private SingleCurrency singleCurrency;
    /**
     * These start empty and are filled from shared preferences in onCreate; the refresh and
     * item-click listeners read them only when they fire.
     */
    private String id = "", phone = "", uid = "";
    /**
     * This flag is set to true after a load-more returns an empty page with a status other than
     * "1". While it is true, the next load-more asks for the same page again instead of advancing.
     * A non-empty response or a refresh clears it.
     */
    private boolean isLoadMore = false;
    /**
     * Each call builds a new MyOrderPresenter, passing this activity as both context and view, and
     * every request site in this class calls it.
     */
    @Override
    protected MyOrderPresenter setPresenter() {
        return new MyOrderPresenter(this,this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        MyApplication.userActivitylist.add(this);
        // Binding has to come before title.setText and initRvBase, because both use fields that
        // binding assigns.
        ButterKnife.bind(this);
        title.setText("我的订单");
        StatusBarUtil.setLightMode(this);
        // Listeners are set up here, but no request goes out until onResume triggers autoRefresh,
        // and by then the preference values below have been read.
        initRvBase();
        initDialog();
        id = SharedPreferencedUtils.getString("id");
        phone = SharedPreferencedUtils.getString("phone");
        uid = SharedPreferencedUtils.getString("uid");
    }
    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh fires the refresh listener, so the list reloads from page 1 every time the
        // screen comes back to the foreground.
        smartRefresh.autoRefresh();
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Asks a presenter to stop network requests once the screen is no longer visible.
        setPresenter().stopNetWorkRequest();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    private void initRvBase(){
        // With auto load-more off and load-more disabled for short content, the next page is
        // requested only on an explicit pull-up over a full list.
        smartRefresh.setEnableAutoLoadMore(false);
        smartRefresh.setEnableOverScrollBounce(true);//是否启用越层滑动
        smartRefresh.setEnableOverScrollDrag(false);//是否启用越界拖动
        smartRefresh.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        smartRefresh.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        smartRefresh.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        orderRv.setLayoutManager(new LinearLayoutManager(this));
        orderRv.addItemDecoration(new DividerGridItemDecoration(this,GridLayoutManager.HORIZONTAL,1, Color.parseColor("#e5e5e5")));
        orderRv.setNestedScrollingEnabled(false);
        orderRv.setSwipeMenuCreator(mSwipeMenuCreator);
        orderRv.setSwipeMenuItemClickListener(mMenuItemClickListener);
        orderAdapter = new OrderAdapter();
        orderRv.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // The request is posted to the list's message queue instead of being sent from
                // inside the click callback.
                orderRv.post(new Runnable() {
                    @Override
                    public void run() {
                        // The cast relies on the adapter holding only NewOrderListBean.DataBean
                        // items, which is what onOrderList puts there.
                        String orderid = ((NewOrderListBean.DataBean) orderAdapter.getData().get(position)).getId();
                        setPresenter().onItemDetails(phone,uid,orderid);
                    }
                });
            }
        });
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                orderRv.post(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting page and the hold flag together makes a refresh always ask for
                        // page 1; passing false tells onOrderList to replace the list instead of
                        // appending.
                        page = 1;
                        isLoadMore = false;
                        setPresenter().onNewList(uid,phone,id,page,false);
                    }
                });
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                orderRv.post(new Runnable() {
                    @Override
                    public void run() {
                        // Example: if page is 2 and the request for page 3 comes back empty with a
                        // status other than "1", isLoadMore becomes true, so the next pull asks
                        // for page 3 again instead of 4.
                        if(isLoadMore == false){
                            page++;
                        }
                        setPresenter().onNewList(uid,phone,id,page,true);
                    }
                });
            }
        });
    }
    /**
     * Fulfils the MyOrderView callback with an empty body; this screen fills its list only from
     * onOrderList.
     */
    @Override
    public void orderList(String status, List<OrderBean.DataBean> list) {
    }
    @Override
    public void onOrderList(String status, List<NewOrderListBean.DataBean> list,boolean loadMore) {
        // Status "no" on a refresh switches to the empty-state layout, while on a load-more it
        // only stops the spinner and keeps the rows already shown and the hold flag.
        if(status.equals("no")){
            if(!loadMore){
                lyNoData.setVisibility(View.VISIBLE);
                orderRv.setVisibility(View.GONE);
                smartRefresh.finishRefresh();
            }else{
                smartRefresh.finishLoadMore();
            }
        }else{
            // A non-empty page replaces the rows on refresh or appends them on load-more, then
            // clears the hold flag and shows the list again.
            if(list != null && list.size() != 0){
                if(!loadMore){
                    orderAdapter.getData().clear();
                    orderAdapter.setNewData(list);
                    smartRefresh.finishRefresh();
                }else{
                    orderAdapter.addData(list);
                    smartRefresh.finishLoadMore();
                }
                orderAdapter.notifyDataSetChanged();
                isLoadMore = false;
                orderRv.setVisibility(View.VISIBLE);
                lyNoData.setVisibility(View.GONE);
            }else{
                // An empty page with any status besides "no" ends the spinner but leaves
                // visibility unchanged, so a refresh like this keeps whatever was on screen.
                if(!loadMore){
                    smartRefresh.finishRefresh();
                }else{
                    smartRefresh.finishLoadMore();
                }
                // Status "1" lets the next pull-up move to the next page, and any other status
                // makes it retry the same page.
                if(status.equals("1")){
                    isLoadMore = false;
                }else{
                    isLoadMore = true;
                }
            }
        }
    }
    @Override
    public void onItemDetails(String status, OrderItemDetailsBean.DataBean orderdetail) {
        // Only status "yes" does anything; for state "1" or "2" the whole detail object goes to
        // CompletedActivity under the key "data", and states other than "1", "2" and "3" do
        // nothing.
        if(status.equals("yes")){
            OrderItemDetailsBean.DataBean.OrderinfoBean orderinfoBean = orderdetail.getOrderinfo();
            OrderItemDetailsBean.DataBean.DriverinfoBean driverinfoBean = orderdetail.getDriverinfo();
            /*已完成，未支付==待支付、已完成，已支付==已完成、已预约==进入行程
              * */
            String orderState = orderinfoBean.getOi_state();        //订单状态
            String orderid = orderinfoBean.getOi_orderid();         //订单号
            long createTime = orderinfoBean.getOi_createtime();     //创建时间
            int isNow = orderinfoBean.getOi_is_now();               //是否立即出发 1：实时；2：预约
            String price = orderinfoBean.getOi_discount_price();    //金额
            long time = orderinfoBean.getOi_reservationtime();  //预约时间
            int carType = orderinfoBean.getOi_cartype();
            String start = orderinfoBean.getOi_start_logandlat();
            String end = orderinfoBean.getOi_end_logandlat();
            switch (orderState){
                case "1":
                    //进入已完成 未支付
                    Bundle budle = new Bundle();
                    budle.putSerializable("data",orderdetail);
                    intentActivity(this,CompletedActivity.class,budle);
                    break;
                case "2":
                    //进入已完成 已支付
                    budle = new Bundle();
                    budle.putSerializable("data",orderdetail);
                    intentActivity(this,CompletedActivity.class,budle);
                    break;
                case "3":
                    //进入行程
                    if(Double.valueOf(price) != 0){
                        //未支付
                        budle = new Bundle();
                        budle.putSerializable("data",orderdetail);
                        intentActivity(this,CostQuestionActivity.class,budle);
                    }else{
                        if(isNow == 1){
                            //如果是实时
                            //跳转至首页展示
                            SharedPreferencedUtils.setString("AppTime",DateUtil.getDateToString(createTime * 1000L, "MM月dd日 HH:mm"));
                            // This shared static flag is set to 0 here and to 1 in the reservation
                            // branch; the two branches post the same message and differ only in
                            // this flag and in AppTime.
                            MyApplication.isRealTimeReservation = 0;
                            EventBus.getDefault().post(new OrderMainMessage(true,String.valueOf(orderinfoBean.getId()),driverinfoBean.getId(),
                                    orderid,String.valueOf(isNow),"2",time,start,end,String.valueOf(carType),80,"main"));
                            // The list screen closes right after posting the message.
                            finish();
                        }else{
                            //如果是预约
                            //跳转到首页展示
                            SharedPreferencedUtils.setString("AppTime",DateUtil.getDateToString(time * 1000L, "MM月dd日 HH:mm"));
                            MyApplication.isRealTimeReservation = 1;
                            EventBus.getDefault().post(new OrderMainMessage(true,String.valueOf(orderinfoBean.getId()),driverinfoBean.getId(),
                                    orderid,String.valueOf(isNow),"2",time,start,end,String.valueOf(carType),80,"main"));
                            finish();
                        }
                    }
                    break;
            }
        }
    }
    @Override
    public void deleteStatus(String status, int position) {
        if(orderAdapter != null){
            // Status "1" removes the row at the position the swipe handler passed to the
            // presenter; any other status leaves the list as it is.
            if(status.equals("1")){
                orderAdapter.getData().remove(position);
                orderAdapter.notifyDataSetChanged();
            }
        }
    }
    public void onViewClicked() {
        finish();
    }
    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            SwipeMenuItem swipeMenuItem = new SwipeMenuItem(MyOrderActivity.this);
            swipeMenuItem.setBackgroundColor(Color.parseColor("#EB4E3D"));
            swipeMenuItem.setText("删除");
            swipeMenuItem.setTextColor(Color.parseColor("#ffffff"));
            swipeMenuItem.setWidth(200);
            swipeMenuItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(swipeMenuItem);
        }
    };
    SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // The menu closes first, and the tapped row is then looked up by its adapter position.
            menuBridge.closeMenu();
            int adapterPosition = menuBridge.getAdapterPosition();
            List data = orderAdapter.getData();
            NewOrderListBean.DataBean dataBean = (NewOrderListBean.DataBean) data.get(adapterPosition);
            /*判断是否未完成定单*/
            if(((NewOrderListBean.DataBean) data.get(adapterPosition)).getOi_state().equals("3")){
                singleCurrency.show();
            }else{
                // These locals shadow the fields and are read from preferences again; the order id
                // must be numeric for Integer.valueOf.
                String id = dataBean.getId();
                String phone = SharedPreferencedUtils.getString("phone");
                String uid = SharedPreferencedUtils.getString("uid");
                String userId = SharedPreferencedUtils.getString("id");
                // Passing adapterPosition through the presenter is how deleteStatus knows which
                // row to remove.
                setPresenter().deleorder(adapterPosition,Integer.valueOf(id),phone,uid,userId);
            }
        }
    };

    /**
     * The dialog is built once and reused for each refused delete, and both of its buttons only
     * dismiss it.
     */
    private void initDialog() {
        singleCurrency = new SingleCurrency(this);
        singleCurrency.setConfirm("确认");
        singleCurrency.setContent("未完成订单不可删除");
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
}
