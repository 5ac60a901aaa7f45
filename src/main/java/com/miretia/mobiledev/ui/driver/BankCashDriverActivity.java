/*
 * Shows the driver a fixed list of banks for withdrawal in a RecyclerView. initRvBean fills a list
 * with one hard-coded entry made of a drawable resource id and a name. initRvBase then gives that
 * list to a BaseQuickAdapter, whose convert method loads each logo with Glide and sets the name.
 * The back view just finishes the screen, and no presenter is created.
 */
package com.miretia.mobiledev.ui.driver;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.utils.DividerGridItemDecoration;
import com.miretia.mobiledev.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 司机银行卡选择列表
 */

public class BankCashDriverActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.base_toolbar)
    Toolbar baseToolbar;
    @BindView(R.id.rv_bank)
    RecyclerView rvBank;
    /**
     * Filled only by initRvBean and null before it runs.
     */
    private List<BankCashDriverBean> beans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_backcash);
        ButterKnife.bind(this);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#2F303A"), 0);
        MyApplication.driverActivlist.add(this);
        back.setImageResource(R.mipmap.white_back);
        title.setText("提现银行");
        title.setTextColor(Color.WHITE);
        baseToolbar.setBackgroundColor(Color.parseColor("#2f303a"));
        // Order matters: initRvBase hands beans to the adapter, so it must run after initRvBean
        // has created the list.
        initRvBean();
        initRvBase();
    }

    private void initRvBean() {
        beans = new ArrayList<>();
        BankCashDriverBean beanA = new BankCashDriverBean();
        beanA.setLogoUri(R.mipmap.icon_zs);
        beanA.setName("招商银行");
        beans.add(beanA);
    }

    private void initRvBase() {
        rvBank.setLayoutManager(new LinearLayoutManager(this));
        // Draws a divider of thickness 1 in #e5e5e5 between rows.
        rvBank.addItemDecoration(new DividerGridItemDecoration(this, LinearLayoutManager.HORIZONTAL, 1, Color.parseColor("#e5e5e5")));
        BankCashDriverAdapter adapter = new BankCashDriverAdapter();
        rvBank.setAdapter(adapter);
        adapter.addData(beans);

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected BasePresenter setPresenter() {
        // The screen does no data loading, so it creates no presenter.
        return null;
    }


    private class BankCashDriverAdapter extends BaseQuickAdapter<BankCashDriverBean, BaseViewHolder> {

        public BankCashDriverAdapter() {
            // Each row is inflated from item_bankcash.
            super(R.layout.item_bankcash);
        }

        @Override
        protected void convert(BaseViewHolder helper, BankCashDriverBean item) {
            CircleImageView cirBanklogo = (CircleImageView) helper.getView(R.id.cir_banklogo);
            TextView tvBankName = (TextView) helper.getView(R.id.tv_bankName);

            int logoUri = item.getLogoUri();
            String name = item.getName();

            // logoUri holds a drawable resource id, which Glide loads as an int.
            Glide.with(mContext).load(logoUri).into(cirBanklogo);

            tvBankName.setText(name);

        }
    }

    /**
     * Row model for the list; despite its name, logoUri is an int resource id and not a URI.
     */
    private class BankCashDriverBean {
        private int logoUri;
        private String name;

        public int getLogoUri() {
            return logoUri;
        }

        public void setLogoUri(int logoUri) {
            this.logoUri = logoUri;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }


}
