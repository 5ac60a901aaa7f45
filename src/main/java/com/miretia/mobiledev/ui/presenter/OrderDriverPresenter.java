/*
 * Sends a driver's order requests, keyed by driver_id, and forwards parsed results to an
 * OrderDriverView. The requests cover the full list, a paged list, order details and deletion.
 * Each method builds form parameters plus the stored token and posts through HttpUtils. In the
 * callback, the fastjson response is turned back into text for the shared Gson instance before the
 * view is called. The context passed in serves both as the request context and as the tag that
 * stopNetWorkRequest cancels.
 */
package com.miretia.mobiledev.ui.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.http.HttpUtils;
import com.miretia.mobiledev.http.IhttpCallBack;
import com.miretia.mobiledev.ui.bean.NewOrderListBean;
import com.miretia.mobiledev.ui.bean.OrderBean;
import com.miretia.mobiledev.ui.bean.OrderItemDetailsBean;
import com.miretia.mobiledev.ui.dialog.NewLoadingDialog;
import com.miretia.mobiledev.ui.view.OrderDriverView;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class OrderDriverPresenter extends BasePresenter<OrderDriverView> {
    private Context mContext;
    private OrderDriverView view;
    private Gson gson=new Gson();
    private final NewLoadingDialog newLoadingDialog;

    public OrderDriverPresenter(Context mContext, OrderDriverView view) {
        this.mContext = mContext;
        this.view = view;
        newLoadingDialog=new NewLoadingDialog(mContext);
    }

    /**
     * Full order list for driver_id. Status "1" gives "yes" and the list; any other status gives
     * "no" and null with no toast. A transport failure shows a toast and leaves the view
     * untouched.
     */
    public void setOrderList(String driver_id, String phone, String uid) {
        HttpParams params=new HttpParams();
        params.put("driver_id",driver_id);
        params.put("phone",phone);
        params.put("uid",uid);
        params.put("token", SharedPreferencedUtils.getString("token"));
        HttpUtils.post(mContext,"https://api.ride-app.example/home/User_Center/orderList", params, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                String status = jsonObject.getString("status");
                if (status.equals("1")){
                    OrderBean orderBean = gson.fromJson(jsonObject.toJSONString(), OrderBean.class);
                    List<OrderBean.DataBean> data = orderBean.getData();
                    view.orderList("yes",data);
                }else {
                    view.orderList("no",null);
                }
            }

            @Override
            public void onFailure(String s) {
               ToastUtil.showShortSafe(s);
            }
        });
    }

    /**
     * Paged list request. page is sent as an int, and isReshLoad is echoed back unchanged so the
     * view can decide whether to replace or extend its list.
     */
    public void onNewList(String uid, String phone, String driverID, int page,boolean isReshLoad) {
        HttpParams params = new HttpParams();
        params.put("uid",uid);
        params.put("phone",phone);
        params.put("driver_id",driverID);
        params.put("page",page);
        params.put("token", SharedPreferencedUtils.getString("token"));

        HttpUtils.post(mContext, "https://api.ride-app.example/home/user_center/newOrderList", params, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                String status = jsonObject.getString("status");
                String msg = jsonObject.getString("msg");

                if (status.equals("1")) {
                    NewOrderListBean orderListBean = gson.fromJson(jsonObject.toJSONString(), NewOrderListBean.class);
                    List<NewOrderListBean.DataBean> data = orderListBean.getData();
                    // Only status "1" is forwarded here; a success response with another status
                    // makes no view call.
                    view.onOrderList(status, data, isReshLoad);
                }
            }

            @Override
            public void onFailure(String s) {
                // On failure the view still gets a call, with status "0" and null data, so it
                // hears back even when the request does not complete.
                view.onOrderList("0", null, isReshLoad);
                ToastUtil.showShortSafe(s);
            }
        });
    }

    /**
     * Order details by id, sent as order_id. On status "1" the view gets the single data object;
     * otherwise the server's msg is shown.
     */
    public void onItemDetails(String phone, String uid, String id) {
        HttpParams params=new HttpParams();
        params.put("phone",phone);
        params.put("uid",uid);
        params.put("order_id",id);
        params.put("token", SharedPreferencedUtils.getString("token"));
        HttpUtils.post(mContext,"https://api.ride-app.example/home/user_center/newOrderInfo", params, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                String status = jsonObject.getString("status");
                String msg = jsonObject.getString("msg");
                if (status.equals("1")){
                    OrderItemDetailsBean orderItemDetailsBean = gson.fromJson(jsonObject.toJSONString(), OrderItemDetailsBean.class);
                    OrderItemDetailsBean.DataBean data = orderItemDetailsBean.getData();
                    view.onItemDetails("yes",data);
                }else {
                    ToastUtil.showShortSafe(msg);
                }
            }

            @Override
            public void onFailure(String s) {
               ToastUtil.showShortSafe(s);
            }
        });
    }

    /**
     * Deletes order id for driver_id. The response body is not read, and any success reports "yes"
     * with the adapter position captured from the call.
     */
    public void deleorder(final int adapterPosition, int id, String phone, String uid, String driver_id) {
        HttpParams params=new HttpParams();
        params.put("id",id);
        params.put("phone",phone);
        params.put("uid",uid);
        params.put("driver_id",driver_id);
        params.put("token", SharedPreferencedUtils.getString("token"));

        HttpUtils.post(mContext,"https://api.ride-app.example/home/User_center/delOrder",params,new IhttpCallBack(){
            @Override
            public void onSuccess(JSONObject object) {
                view.deleteStatus("yes",adapterPosition);
            }

            @Override
            public void onFailure(String msg) {
               ToastUtil.showShortSafe(msg);
            }
        });
    }

    @Override
    public void stopNetWorkRequest() {
        // Cancels pending OkGo requests whose tag is the stored context.
        OkGo.getInstance().cancelTag(mContext);
    }
}
