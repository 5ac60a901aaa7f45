/*
 * Sends a signed-in user's order requests (full list, paged list, single order details and
 * deletion) and hands the parsed results to a MyOrderView. Each public method builds form
 * parameters, adds the token stored in shared preferences, and posts through HttpUtils. The
 * anonymous callback then checks the "status" field, converts the response with Gson and calls one
 * view method. All requests share the stored context, which stopNetWorkRequest uses as the tag to
 * cancel them, so it belongs wherever the screen stops.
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
import com.miretia.mobiledev.ui.view.MyOrderView;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class MyOrderPresenter extends BasePresenter<MyOrderView> {
    private Context mContext;
    /**
     * One Gson instance is built in the constructor and reused by every callback in this
     * presenter.
     */
    private final Gson gson;
    private MyOrderView view;
    private NewLoadingDialog newLoadingDialog=null;

    public MyOrderPresenter(Context mContext, MyOrderView view) {
        this.mContext = mContext;
        this.view = view;
        gson=new Gson();
        newLoadingDialog=new NewLoadingDialog(mContext);
    }

    /**
     * Requests the whole order list for user_id. A status of "1" gives the view "yes" and the
     * parsed list. Any other status shows the server message and gives "no" with null. A transport
     * failure only shows a toast and never calls the view.
     */
    public void setOrderList(String user_id,String phone,String uid){
        HttpParams params=new HttpParams();
        params.put("user_id",user_id);
        params.put("phone",phone);
        params.put("uid",uid);
        // The token is read from preferences on every call, so a token saved after this presenter
        // was built is still the one sent.
        params.put("token", SharedPreferencedUtils.getString("token"));
        HttpUtils.post(mContext,"https://api.ride-app.example/home/User_Center/orderList", params, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                String status = jsonObject.getString("status");
                String msg = jsonObject.getString("msg");
                if (status.equals("1")){
                    // The fastjson object is written back to JSON text because Gson parses
                    // strings, not fastjson trees.
                    OrderBean orderBean = gson.fromJson(jsonObject.toJSONString(), OrderBean.class);
                    List<OrderBean.DataBean> data = orderBean.getData();
                    view.orderList("yes",data);
                }else {
                    ToastUtil.showShortSafe(msg);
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
     * Loads one page of the newer order list. isReshLoad is never read here; it is only passed
     * back to the view so it can tell a refresh from a page append.
     */
    public void onNewList(String uid, String phone, String userID, int page,boolean isReshLoad) {
        HttpParams params = new HttpParams();
        params.put("uid",uid);
        params.put("phone",phone);
        params.put("user_id",userID);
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
                    // The raw status "1" is forwarded on success, while a failure sends "0" with
                    // null data. A success response with any other status makes no view call.
                    view.onOrderList(status, data, isReshLoad);
                }
            }

            @Override
            public void onFailure(String s) {
                view.onOrderList("0", null, isReshLoad);
                ToastUtil.showShortSafe(s);
            }
        });
    }

    /**
     * Fetches one order by id, sent as "order_id". Only status "1" reaches the view, with the
     * single data object; every other outcome ends in a toast.
     */
    public void onItemDetails( String phone, String uid, String id) {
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
     * Deletes order id and tells the view which adapter row it concerns. adapterPosition is final
     * so the anonymous callback can capture it.
     */
    public void deleorder(final int adapterPosition, int id, String phone, String uid, String userID) {
        HttpParams params=new HttpParams();
        params.put("id",id);
        params.put("phone",phone);
        params.put("uid",uid);
        params.put("user_id",userID);
        params.put("token", SharedPreferencedUtils.getString("token"));

        HttpUtils.post(mContext,"https://api.ride-app.example/home/User_center/delOrder",params,new IhttpCallBack(){
            @Override
            public void onSuccess(JSONObject object) {
            // The response body is not inspected: any reply HttpUtils treats as a success reports
            // status "1" for that row.
            view.deleteStatus("1",adapterPosition);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showShortSafe(msg);
            }
        });
    }

    @Override
    public void stopNetWorkRequest() {
        // Asks OkGo to cancel every pending request whose tag is the stored context.
        OkGo.getInstance().cancelTag(mContext);
    }
}
