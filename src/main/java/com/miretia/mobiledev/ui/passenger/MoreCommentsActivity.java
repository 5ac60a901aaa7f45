/*
 * Shows the passenger reviews for the signed-in driver. onCreate styles the dark toolbar and
 * builds the RecyclerView, its adapter and a detached empty-state view. Each onResume then posts
 * the stored driver id, phone, uid and token through HttpUtils. The callback maps the JSON reply
 * with Gson onto the nested MoreCommentsBean, then either gives the list to the adapter or clears
 * it and shows the empty view. initRvBase must run before getAppraise, because the callback uses
 * moreAdapter and no_data.
 */
package com.miretia.mobiledev.ui.passenger;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.http.HttpUtils;
import com.miretia.mobiledev.http.IhttpCallBack;
import com.miretia.mobiledev.ui.adapter.MoreCommentsAdapter;
import com.miretia.mobiledev.utils.DividerGridItemDecoration;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

/**
 * 全部评论
 */
public class MoreCommentsActivity extends BaseActivity {


    @BindView(R.id.base_toolbar)
    Toolbar baseToolbar;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_more)
    RecyclerView rvMore;
    /**
     * Empty-state layout, inflated once in initRvBase and reused as the adapter's empty view after
     * an empty reply or a failed request.
     */
    private View no_data;
    private MoreCommentsAdapter moreAdapter;

    private Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_morecomment);
        ButterKnife.bind(this);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#2F303A"), 0);
        back.setImageResource(R.mipmap.white_back);
        title.setText("乘客评价");
        title.setTextColor(Color.WHITE);
        baseToolbar.setBackgroundColor(Color.parseColor("#2f303a"));

        // Runs in onCreate, before the first onResume, so moreAdapter and no_data exist by the
        // time the request from getAppraise returns.
        initRvBase();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The list is fetched again every time the activity returns to the foreground, not only on
        // first creation.
        getAppraise();
    }

    private void initRvBase() {
        // Inflated against the RecyclerView's parent with attachToRoot false, so it gets that
        // parent's layout params but stays detached until the adapter places it.
        no_data = LayoutInflater.from(this).inflate(R.layout.ly_empty_data
                , (ViewGroup) rvMore.getParent(), false);
        rvMore.setLayoutManager(new LinearLayoutManager(this));
        rvMore.addItemDecoration(new DividerGridItemDecoration(this, 0, 1, Color.parseColor("#e5e5e5")));
        moreAdapter = new MoreCommentsAdapter();
        rvMore.setAdapter(moreAdapter);
    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }


    //乘客评价接口
    public void getAppraise() {
        HttpParams params = new HttpParams();
        // All four values are read from SharedPreferencedUtils at call time, under the keys shown,
        // each time the request is built.
        params.put("driver_id", SharedPreferencedUtils.getString("driverID"), new boolean[0]);
        params.put("phone", SharedPreferencedUtils.getString("phone"), new boolean[0]);
        params.put("uid", SharedPreferencedUtils.getString("uid"), new boolean[0]);
        params.put("token", SharedPreferencedUtils.getString("token"), new boolean[0]);
        HttpUtils.post(MoreCommentsActivity.this, "http://api.carpool.example/home/Driver_center/allAppraise", params, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject s) {
                // The fastjson object is turned back into a string so Gson can map it onto
                // MoreCommentsBean; only the data list decides what is shown.
                MoreCommentsBean moreCommentsBean = gson.fromJson(s.toJSONString(), MoreCommentsBean.class);
                List<MoreCommentsBean.DataBean> list = moreCommentsBean.getData();
                // A null data list and an empty one both take the else branch.
                if (list != null && list.size() != 0) {
                    moreAdapter.setNewData(list);
                } else {
                    // Passing null clears rows from an earlier load, so a reload that comes back
                    // empty does not leave old reviews on screen.
                    moreAdapter.setNewData(null);
                    moreAdapter.setEmptyView(no_data);
                }

            }

            @Override
            public void onFailure(String errorMsg) {
                // On failure the current rows are not cleared; the empty view is set and the error
                // text is shown as a short toast.
                moreAdapter.setEmptyView(no_data);
                ToastUtil.showShortSafe(errorMsg);
            }
        });
    }


    /**
     * Gson target for the whole reply: a status string, a message and a data array of review
     * entries.
     */
    public static class MoreCommentsBean {

        private String status;
        private String msg;
        private List<DataBean> data;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One entry of the data array, shown by MoreCommentsAdapter; the fields keep the JSON key
         * names so Gson maps them without annotations.
         */
        public static class DataBean {

            private float oi_p2dstar;
            private String oi_p2d;
            private long oi_createtime;

            public float getOi_p2dstar() {
                return oi_p2dstar;
            }

            public void setOi_p2dstar(float oi_p2dstar) {
                this.oi_p2dstar = oi_p2dstar;
            }

            public String getOi_p2d() {
                return oi_p2d;
            }

            public void setOi_p2d(String oi_p2d) {
                this.oi_p2d = oi_p2d;
            }

            public long getOi_createtime() {
                return oi_createtime;
            }

            public void setOi_createtime(long oi_createtime) {
                this.oi_createtime = oi_createtime;
            }
        }
    }
}
