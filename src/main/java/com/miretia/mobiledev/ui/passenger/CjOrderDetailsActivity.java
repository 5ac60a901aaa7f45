/*
 * Shows one past order, passed as JSON in the "dataBean" extra, with its status, route, time,
 * passengers, remark and prices. The "type" extra decides which status is set apart in color and
 * whether the driver block may appear. For type "1" the block is always hidden; for other types it
 * is shown with driver name and vehicle number unless the status is "待分配". Everything is filled
 * once in onCreate, and the back button only closes the screen.
 */
package com.miretia.mobiledev.ui.passenger;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.ui.bean.GetFormerOrders;

public class CjOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.cjorder_tv)
    TextView cjorderTv;
    @BindView(R.id.cjorder_tv10)
    TextView cjorderTv10;
    @BindView(R.id.cjorder_tv11)
    TextView cjorderTv11;
    @BindView(R.id.cjorder_ll)
    LinearLayout cjorderLl;
    @BindView(R.id.cjorder_tv1)
    TextView cjorderTv1;
    @BindView(R.id.cjorder_tv2)
    TextView cjorderTv2;
    @BindView(R.id.cjorder_tv3)
    TextView cjorderTv3;
    @BindView(R.id.cjorder_tv4)
    TextView cjorderTv4;
    @BindView(R.id.cjorder_tv5)
    TextView cjorderTv5;
    @BindView(R.id.cjorder_tv6)
    TextView cjorderTv6;
    @BindView(R.id.cjorder_tv7)
    TextView cjorderTv7;
    @BindView(R.id.cjorder_tv8)
    TextView cjorderTv8;
    @BindView(R.id.cjorder_tv9)
    TextView cjorderTv9;

    /**
     * Compared with "1" in onCreate; any other value, null included, takes the second branch.
     */
    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cj_order_details);
        ButterKnife.bind(this);
        String dataBean = getIntent().getStringExtra("dataBean");
        type = getIntent().getStringExtra("type");
        // Parsed with a new Gson instance; the text is expected to match the
        // GetFormerOrders.DataBean fields.
        GetFormerOrders.DataBean bean = new Gson().fromJson(dataBean, GetFormerOrders.DataBean.class);

        cjorderTv.setText(bean.getStatus());
        if ("1".equals(type)) {
            // Both branches hide the driver block, so for type "1" only the status color differs.
            if ("待出行".equals(bean.getStatus())) {
                cjorderTv.setTextColor(Color.parseColor("#e95513"));
                cjorderLl.setVisibility(View.GONE);
            } else {
                cjorderTv.setTextColor(Color.parseColor("#272727"));
                cjorderLl.setVisibility(View.GONE);
            }

        } else {
            if ("待分配".equals(bean.getStatus())) {
                cjorderTv.setTextColor(Color.parseColor("#e95513"));
                cjorderLl.setVisibility(View.GONE);
            } else {
                cjorderTv.setTextColor(Color.parseColor("#272727"));
                // Driver name and vehicle number are filled only when this block is shown.
                cjorderLl.setVisibility(View.VISIBLE);
                cjorderTv10.setText(bean.getDriver_name());
                cjorderTv11.setText(bean.getVehnum());
            }
        }

        cjorderTv1.setText(bean.getUser_contact());
        // City and place are joined with no separator.
        cjorderTv2.setText(bean.getStart_city() + bean.getDepart());
        cjorderTv3.setText(bean.getEnd_city() + bean.getArival());
        cjorderTv4.setText(bean.getBook_time());
        // For example, 2 adults and 1 child show "2成人 1儿童".
        cjorderTv5.setText(bean.getAdult() + "成人 " + bean.getChild() + "儿童");
        cjorderTv6.setText(bean.getRemark());
        // An empty promo shows "0 元", while a promo of "5" shows "5 元".
        if ("".equals(bean.getPromo())) {
            cjorderTv7.setText("0 元");
        } else {
            cjorderTv7.setText(bean.getPromo() + " 元");
        }

        cjorderTv8.setText(bean.getPaid_price() + " 元");
        cjorderTv9.setText(bean.getPay_type());
    }

    @OnClick({R.id.back_iv})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }
}
