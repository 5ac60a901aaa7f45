/*
 * Shows a driver's profile: the score passed in by the caller, plus name, days joined, order count
 * and a list of passenger appraisals loaded from the server. onCreate binds views, styles the
 * toolbar, writes the score and prepares the list. onResume then posts the stored driver
 * credentials through getAppraise each time the screen comes back to the front, so the data
 * refreshes after a visit to the more-comments page. An empty appraisal list swaps in an
 * empty-state view, and a failed request shows the error as a toast.
 */
package com.miretia.mobiledev.ui.driver;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.http.HttpUtils;
import com.miretia.mobiledev.http.IhttpCallBack;
import com.miretia.mobiledev.ui.adapter.DriverInformationAdapter;
import com.miretia.mobiledev.ui.bean.DriverInformationBean;
import com.miretia.mobiledev.ui.passenger.MoreCommentsActivity;
import com.miretia.mobiledev.utils.DividerGridItemDecoration;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

/**
 * 司机信息页面
 */

public class DriverInformationActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.base_toolbar)
    Toolbar baseToolbar;
    @BindView(R.id.drinf_rl_hand)
    RelativeLayout drinfRlHand;
    @BindView(R.id.rv_driver)
    RecyclerView rvDriver;
    @BindView(R.id.tv_fraction)
    TextView tvFraction;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_task)
    ImageView ivTask;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_dan)
    TextView tvDan;
    @BindView(R.id.tv_more)
    TextView tvMore;
    /**
     * Created once in initRvBase and reused by every getAppraise response.
     */
    private DriverInformationAdapter driverInformationAdapter;
    /**
     * Inflated with the list's parent for layout params but not attached; the adapter shows it
     * only when the appraisal list is empty.
     */
    private View no_data;
    private Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_driverinformation);
        MyApplication.driverActivlist.add(this);
        ButterKnife.bind(this);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#2F303A"), 0);
        back.setImageResource(R.mipmap.white_back);
        title.setText("");
        baseToolbar.setBackgroundColor(Color.parseColor("#2f303a"));
        Intent intent = getIntent();
        if (intent != null) {
            String grade = intent.getStringExtra("grade");
            // A missing "grade" extra gives null, and string concatenation turns it into the text
            // null分.
            tvFraction.setText(grade + "分");
        }
        // The adapter must be set here, before onResume fires the first request whose callback
        // writes into it.
        initRvBase();
    }
    @Override
    protected void onResume() {
        super.onResume();
        getAppraise();
    }
    private void initRvBase() {
        no_data = LayoutInflater.from(this).inflate(R.layout.ly_empty_data, (ViewGroup) rvDriver.getParent(), false);
        rvDriver.setLayoutManager(new LinearLayoutManager(this));
        rvDriver.addItemDecoration(new DividerGridItemDecoration(this,
                0, 1, Color.parseColor("#e5e5e5")));
        driverInformationAdapter = new DriverInformationAdapter();
        rvDriver.setAdapter(driverInformationAdapter);

    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }

    @OnClick({R.id.back, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_more:
                Intent moreComments = new Intent(DriverInformationActivity.this, MoreCommentsActivity.class);
                startActivity(moreComments);
                break;
        }
    }

    public void getAppraise(){
        HttpParams params = new HttpParams();
        // All four parameters are read from SharedPreferencedUtils under fixed keys and sent
        // unchanged as form fields.
        params.put("driver_id", SharedPreferencedUtils.getString("driverID"));
        params.put("phone", SharedPreferencedUtils.getString("phone"));
        params.put("uid", SharedPreferencedUtils.getString("uid"));
        params.put("token", SharedPreferencedUtils.getString("token"));
        HttpUtils.post(this,"https://api.ridehail.example/home/Driver_center/appraise",params, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // The fastjson object is turned back into text and parsed again with Gson into
                // DriverInformationBean; a response without data or user_info throws a
                // NullPointerException on the getters that follow.
                DriverInformationBean driverInformationBean = gson.fromJson(jsonObject.toJSONString(), DriverInformationBean.class);
                DriverInformationBean.DataBean data = driverInformationBean.getData();
                int orderday = data.getIntegral();
                int joinDay = data.getJoinDay();
                int ordertotal = data.getOrdertotal();
                DriverInformationBean.DataBean.UserInfoBean userInfoBeans = data.getUser_info();
                String ui_realname = userInfoBeans.getUi_realname();
                tvName.setText(ui_realname);
                tvDay.setText(String.valueOf(joinDay));
                tvDan.setText(String.valueOf(ordertotal));
                List<DriverInformationBean.DataBean.AppraiseBean> appraise = data.getAppraise();
                // A null appraise list would throw here, so only a list that is present, empty or
                // not, is handled.
                if (appraise.size() != 0) {
                    // Replacing the data keeps repeated onResume fetches from appending duplicate
                    // appraisals.
                    driverInformationAdapter.setNewData(appraise);
                } else {
                    // Clearing to null first removes appraisals left from an earlier fetch before
                    // the empty view is shown.
                    driverInformationAdapter.setNewData(null);
                    driverInformationAdapter.setEmptyView(no_data);
                }
            }
            @Override
            public void onFailure(String s) {
                // The failure message from HttpUtils is shown as is in a short toast; the labels
                // keep their earlier values.
                ToastUtil.showShortSafe(s);
            }
        });
    }
}
