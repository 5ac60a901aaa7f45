/*
 * Shows a finished order: driver details, the fare or a cash note, and actions for cost details,
 * calls and rating. setBase reads an OrderItemDetailsBean.DataBean from the fragment arguments
 * under "data", fills the views, and keeps the order id, star count and review text in fields for
 * later clicks. onViewClicked, reached through the view binding, uses those fields to open the
 * cost screen, start a call through onCallPhone, or show one of two rating dialogs. The evaluate
 * dialog is created in setBase, so taps on the rating row depend on setBase having run first.
 */
package com.miretia.mobiledev.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseFragment;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.ui.bean.OrderItemDetailsBean;
import com.miretia.mobiledev.ui.dialog.Currency;
import com.miretia.mobiledev.ui.dialog.EvaluateDialog;
import com.miretia.mobiledev.ui.dialog.OrderCommentDialog;
import com.miretia.mobiledev.ui.passenger.DetailsCostActivity;
import com.miretia.mobiledev.utils.SystemUtils;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class CompletedFragment extends BaseFragment {

    @Override
    public boolean isButterKnife() {
        return true;
    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }

    @Override
    public int setView() {
        return R.layout.fr_completed;
    }
    LinearLayout lyYuYu;
    TextView tvCphWaiting;
    TextView tvCompanyWaiting;
    MaterialRatingBar rbStarWaiting;
    TextView tvNameWaiting;
    TextView tvQuantityWaiting;
    TextView tvPayBigMoney;
    TextView tvCostQuestion;
    LinearLayout lyComplaint;
    LinearLayout lyCallWaiting;
    TextView textView;
    LinearLayout lyComment;
    TextView tvMoneyCompany;
    LinearLayout waitingResponseLayout;
    /**
     * This is the number shown in the confirm dialog and dialed on confirm. Each onCallPhone call
     * replaces it.
     */
    private String callPhone;
    private Currency currency;

    private String id;
    /**
     * The star count from the order. A value of 0 picks the evaluate dialog over the comment
     * dialog.
     */
    private int closeStat;
    private String oi_p2d;
    private int star;
    private EvaluateDialog evaluateDialog;
    private OrderCommentDialog orderCommentDialog;
    private String phone;
    @Override
    public void setBase(View view) {
        // The arguments must hold a serializable DataBean under "data". If the key is missing,
        // data is null and the next line throws NullPointerException.
        OrderItemDetailsBean.DataBean data = (OrderItemDetailsBean.DataBean) getArguments().getSerializable("data");
        OrderItemDetailsBean.DataBean.OrderinfoBean orderinfo = data.getOrderinfo();
        data.getOrder_price();
        OrderItemDetailsBean.DataBean.DriverinfoBean driverinfo = data.getDriverinfo();

        id = String.valueOf(orderinfo.getId());
        String oi_price = orderinfo.getOi_price();
        // The value is parsed from text, so a non-numeric value throws NumberFormatException here.
        int oi_need_pay_online = Integer.parseInt(orderinfo.getOi_need_pay_online());
        int oi_cartype = orderinfo.getOi_cartype();
        closeStat = orderinfo.getOi_p2dstar();
        oi_p2d = orderinfo.getOi_p2d();
        String di_vehnum = driverinfo.getDi_vehnum();
        String di_company = driverinfo.getDi_company();
        String ui_realname = driverinfo.getUi_realname();
       phone = driverinfo.getUi_phone();
        int order_total = driverinfo.getOrder_total();
        star = orderinfo.getOi_p2dstar();

        tvCphWaiting.setText(di_vehnum);
        tvCompanyWaiting.setText(di_company);
        tvNameWaiting.setText(ui_realname);
        tvQuantityWaiting.setText(order_total+"单");
        rbStarWaiting.setRating(star);
        // Only car type 2 with oi_need_pay_online 0 shows the cash text and hides the unit view.
        // For example, type 2 with 1, or type 1 with 0, shows oi_price with the unit visible.
        if (oi_cartype == 2) {
            if (oi_need_pay_online == 0) {
                tvPayBigMoney.setText("现金收款");
                tvMoneyCompany.setVisibility(View.GONE);
            } else {
                tvPayBigMoney.setText(oi_price);
                tvMoneyCompany.setVisibility(View.VISIBLE);
            }
        } else {
            tvPayBigMoney.setText(oi_price);
            tvMoneyCompany.setVisibility(View.VISIBLE);
        }

         evaluateDialog = new EvaluateDialog(getContext());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cost_question:
                Intent intent = new Intent(mContext, DetailsCostActivity.class);
                intent.putExtra("isPay","1");
                intent.putExtra("id",id);
                startActivity(intent);
                break;
            case R.id.ly_complaint:
                // An empty number makes onCallPhone fall back to the fixed service number.
                onCallPhone("");
                break;
            case R.id.ly_call_waiting:
                onCallPhone(phone);
                break;
            case R.id.ly_comment:
                // A closeStat of 0 opens the evaluate dialog for this order id. Any other value,
                // such as 4, shows the saved star count and oi_p2d text in a newly built comment
                // dialog.
                if (closeStat == 0){
                    evaluateDialog.setPriceOrderId(id);
                    evaluateDialog.show();
                }else {
                    orderCommentDialog = new OrderCommentDialog(getContext());
                    orderCommentDialog.setDate(closeStat, oi_p2d);
                    orderCommentDialog.show();
                }
                break;
        }
    }
    public void onCallPhone(String str) {
        // An empty string selects the fixed service number; any other string is used as given.
        if (str.equals("")){
            callPhone = "0000-0000000";
        }else {
            callPhone = str;
        }
        // Each call replaces currency and callPhone. The listener reads both fields when a button
        // is tapped, so it acts on the latest dialog and number.
        currency = new Currency(getContext());
        currency.setCencle("取消");
        currency.setConfirm("确认");
        currency.setContent("是否拨打 "+callPhone);
        currency.show();
        currency.setOnCurrencyListener(new Currency.OnCurrencyListener() {
            @Override
            public void setOnQx() {
                currency.dismiss();
            }

            @Override
            public void setOnQr() {
                SystemUtils.call(getContext(), callPhone);
                currency.dismiss();
            }
        });
    }

}
