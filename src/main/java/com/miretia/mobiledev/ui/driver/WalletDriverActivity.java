/*
 * Shows a driver's wallet: the balance, this week's or this month's income total, and a two-series
 * bar chart of fares and rewards. Each onResume posts a request built from the stored phone,
 * driver id, uid and token, and getBarChartBean, the WalletDriverView callback, keeps a successful
 * response, fills the balance and income texts and draws the chart for the current mode. Clicking
 * the month or week tab flips isWeekMonth and the formatter's static flag, restyles the tabs and
 * redraws from the stored response. The view fields are filled by ButterKnife.bind in onCreate.
 */
package com.miretia.mobiledev.ui.driver;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.model.BarChartManager;
import com.miretia.mobiledev.ui.bean.BarChartBean;
import com.miretia.mobiledev.ui.presenter.WalletDriverPresenter;
import com.miretia.mobiledev.ui.view.WalletDriverView;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.widget.MyXAxisValueFormatter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class WalletDriverActivity extends BaseActivity<WalletDriverPresenter> implements WalletDriverView {


    /**
     * These fields carry no annotations; ButterKnife.bind locates the generated
     * WalletDriverActivity_ViewBinding class, which assigns each of them.
     */
    ImageView back;
    TextView title;
    Toolbar baseToolbar;
    TextView tvBalanceWall;
    TextView tvPutforWall;
    TextView tvMoneyWall;
    LinearLayout lyBalanceWall;
    BarChart barChart2;
    private BarChartManager barChartManager2;
    TextView tvMonth;
    ImageView ivMonth;
    LinearLayout lyMonth;
    TextView tvWeek;
    ImageView ivWeek;
    LinearLayout lyWeek;
    TextView tvIncome;
    TextView tvIncomeMoney;
    /**
     * Rows from the last response, reassigned from barChartBean each time the chart is built in
     * that mode.
     */
    private List<BarChartBean.DataBean.MonthMoneyBean> month_money;
    private List<BarChartBean.DataBean.WeekMoneyBean> week_money;
    /**
     * false means week mode and true month mode; it picks both the data rows and the income total,
     * and the screen starts in week mode.
     */
    private boolean isWeekMonth = false;
    /**
     * Null until the first successful response, and the month and week tabs do nothing while it is
     * null.
     */
    private BarChartBean barChartBean;
    /**
     * The x positions and the y series are reused across redraws, so initBarChart clears both
     * before refilling them.
     */
    ArrayList<Float> xValues = new ArrayList<>();


    List<List<Float>> yValues = new ArrayList<>();//Y值的集合
    @Override
    protected WalletDriverPresenter setPresenter() {
        return new WalletDriverPresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_walletdriver);
        MyApplication.driverActivlist.add(this);

        // Must follow setContentView, because binding searches the decor view for the ids used
        // just below.
        ButterKnife.bind(this);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(WalletDriverActivity.this, Color.parseColor("#2F303A"), 0);
        back.setImageResource(R.mipmap.white_back);
        title.setText("钱包");
        title.setTextColor(Color.WHITE);
        baseToolbar.setBackgroundColor(Color.parseColor("#2f303a"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the balance screen fetches and redraws again.
        setBarChart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        setPresenter().stopNetWorkRequest();
    }

    private void setBarChart() {

        // A Handler created on the main thread posts to its queue, so the request runs after
        // onResume returns.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                HttpParams params = new HttpParams();
                params.put("phone", SharedPreferencedUtils.getString("phone"));
                params.put("driver_id", SharedPreferencedUtils.getString("driverID"));
                params.put("uid", SharedPreferencedUtils.getString("uid"));
                params.put("token", SharedPreferencedUtils.getString("token"));
                setPresenter().getIncomesummaryThisMonth(params);
            }
        });


    }

    /**
     * Rebuilds the chart from barChartBean in the current mode: x positions come from the rows,
     * series 0 holds each row's count and series 1 its reward, paired in order with the first
     * colour and name, then the second. barChartBean is dereferenced without a check, so it must
     * already be set.
     */
    private void initBarChart() {

        // 首先构造BarChartManager对象
        barChartManager2 = new BarChartManager(barChart2);
        xValues.clear();
        yValues.clear();
        if (isWeekMonth) {
            month_money = barChartBean.getData().getMonth_money();
                // Month mode uses all rows except the last, and the x-axis call below uses the
                // same size minus one; with five rows, four bars are drawn at those rows' week
                // values.
                for (int i = 0; i < (month_money.size() - 1); i++) {
                    xValues.add(Float.valueOf(month_money.get(i).getWeek()));
                }

                for (int j = 0; j < 2; j++) {
                    // This local list shadows the field; this.yValues below is the outer list of
                    // series.
                    List<Float> yValues = new ArrayList<>();  // Y轴的数据集合
                    if (j == 0) {                                //如果是遍历第一次
                        //循环产生Y轴的数据
                        for (int i = 0; i < month_money.size() - 1; i++) {

                            yValues.add((float) (month_money.get(i).getCount()));

                        }
                    } else if (j == 1) {

                        for (int i = 0; i < month_money.size() - 1; i++) {
                            yValues.add((float) (month_money.get(i).getReward()));
                        }
                    }
                    this.yValues.add(yValues);
                }
        } else {
            week_money = barChartBean.getData().getWeek_money();
                // Declared outside the loop, so a day name matching no case reuses the previous
                // row's position, or 0 for the first row.
                float xwekk=0f;
                // Weekday names map to positions 1 through 7; rows for Monday, Wednesday and
                // Friday give x values 1, 3 and 5.
                for (int i = 0; i < week_money.size(); i++) {
                    switch (week_money.get(i).getDay()) {
                        case "Monday":
                            xwekk = 1.0f;
                            break;
                        case "Tuesday":
                            xwekk = 2f;
                            break;
                        case "Wednesday":
                            xwekk = 3f;
                            break;
                        case "Thursday":
                            xwekk = 4f;
                            break;
                        case "Friday":
                            xwekk = 5f;
                            break;
                        case "Saturday":
                            xwekk = 6f;
                            break;
                        case "Sunday":
                            xwekk = 7f;
                            break;
                    }
                    xValues.add(xwekk);
                }

            for (int j = 0; j < 2; j++) {
                List<Float> yValues = new ArrayList<>();  // Y轴的数据集合
                if (j == 0) {                                //如果是遍历第一次
                    //循环产生Y轴的数据
                    for (int i = 0; i < week_money.size(); i++) {

                        yValues.add((float) (week_money.get(i).getCount()));

                    }
                } else if (j == 1) {
                    for (int i = 0; i < week_money.size(); i++) {
                        yValues.add((float) (week_money.get(i).getReward()));
                    }
                }
                this.yValues.add(yValues);
            }

        }

        // 颜色集合
        List<Integer> colours = new ArrayList<>();
        colours.add(Color.parseColor("#eb4e3d"));
        colours.add(Color.parseColor("#4eb9b1"));

        // 条形名称
        List<String> names = new ArrayList<>();
        names.add("车费");
        names.add("奖励");

        // Each inner y list holds one entry per x value, so the two series line up bar for bar.
        barChartManager2.showBarChart(xValues, yValues, names,colours);

        // 设置X轴的数据
        if (isWeekMonth) {
            // The axis count and maximum both equal the number of bars drawn, four for five month
            // rows; week mode uses the full row count, three for three rows.
            float xx=month_money.size()-1;
            barChartManager2.setXAxis( xx,0, month_money.size() - 1);
        } else{
            float k=week_money.size();
            barChartManager2.setXAxis(k,0,week_money.size());
        }

        // 刷新
        barChartManager2.mBarChart.notifyDataSetChanged();
        barChartManager2.mBarChart.invalidate();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ly_balanceWall:   //余额
                startActivity(new Intent(this,FineBalanceActivity.class));
                break;
            case R.id.ly_month: //本月
                // Ignores the tab until a response has arrived and a chart has been built.
                if (barChartBean == null || barChartManager2 == null) break;
                cleanColor();
                // Clearing drops the previous series so the redraw starts from an empty chart.
                barChartManager2.mBarChart.clear();
                isWeekMonth = true;
                // Kept in step with isWeekMonth through this static field on
                // MyXAxisValueFormatter, set before the chart is rebuilt.
                MyXAxisValueFormatter.isWeekMonth=true;
                tvMonth.setTextColor(Color.WHITE);
                ivMonth.setBackgroundResource(R.drawable.iv_fillet_whiter);
                tvIncome.setText("本月收入");
                tvIncomeMoney.setText(barChartBean.getData().getMonth_sum() + "元");
                initBarChart();
                break;
            case R.id.ly_week: //本周
                if (barChartBean == null || barChartManager2 == null) break;
                cleanColor();
                barChartManager2.mBarChart.clear();
                isWeekMonth = false;
                MyXAxisValueFormatter.isWeekMonth=false;
                tvWeek.setTextColor(Color.WHITE);
                ivWeek.setBackgroundResource(R.drawable.iv_fillet_whiter);
                tvIncome.setText("本周收入");
                tvIncomeMoney.setText(barChartBean.getData().getWeek_sum() + "元");
                initBarChart();
                break;
        }
    }

    /**
     * Resets both tabs to grey text and the grey background; the click handler then highlights the
     * chosen one.
     */
    public void cleanColor() {
        tvMonth.setTextColor(Color.parseColor("#747584"));
        ivMonth.setBackgroundResource(R.drawable.iv_fillet_huise);
        tvWeek.setTextColor(Color.parseColor("#747584"));
        ivWeek.setBackgroundResource(R.drawable.iv_fillet_huise);
    }

    @Override
    public void getBarChartBean(String code, BarChartBean bean) {
        // Any code other than yes leaves the screen and the stored response unchanged.
        if (code.equals("yes")) {
            String month_sum;
            barChartBean = bean;
            String balance = bean.getData().getBalance();
            String withdraw_day = bean.getData().getWithdraw_day();
            Long.parseLong(withdraw_day);
            tvPutforWall.setText(" (下一个提现日为每周周一)");
        tvMoneyWall.setText(balance);
        // The income total follows the current mode, so a refetch on resume keeps the tab last
        // chosen.
        if (isWeekMonth) {
            month_sum = bean.getData().getMonth_sum();
            tvIncomeMoney.setText(month_sum + "元");
        } else {
            month_sum = bean.getData().getWeek_sum();
            tvIncomeMoney.setText(month_sum + "元");
        }

        // Drawing from the fresh response also creates barChartManager2, which the tab handlers
        // check before acting.
        initBarChart();
    }
    }
}
