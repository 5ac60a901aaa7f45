/*
 * Lets a driver view and change the listening mode: the order type (the orderType codes "1", "2",
 * "3"), an optional start/end time window and, for some drivers, the speCar choice. On each resume
 * it asks the presenter for the saved mode, passing the driver credentials stored in
 * SharedPreferences. setModeBean fills the radio groups, time labels and the string fields, and
 * apply() later sends those fields back through setMode. The two radio-group listeners and
 * onTimeSelect keep orderType, speCar, startTimeStamp and endTimeStamp in step with what is on
 * screen. setModeStatus closes the screen when it gets "yes".
 */
package com.miretia.mobiledev.ui.driver;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.ui.bean.ModeSetBean;
import com.miretia.mobiledev.ui.presenter.ModeSetPreseenter;
import com.miretia.mobiledev.ui.view.ModeSetView;
import com.miretia.mobiledev.utils.DateUtil;
import com.miretia.mobiledev.utils.LogUtils;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.SystemUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.jaaksi.pickerview.picker.BasePicker;
import org.jaaksi.pickerview.picker.TimePicker;
import org.jaaksi.pickerview.util.Util;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;
import org.jaaksi.pickerview.widget.PickerView;

/**
 * Serves as its own ModeSetView and as the TimePicker listener. The view fields are
 * package-private because ModeSetActivity_ViewBinding assigns them directly during
 * ButterKnife.bind in onCreate.
 */
public class ModeSetActivity extends BaseActivity<ModeSetPreseenter> implements ModeSetView, TimePicker.OnTimeSelectListener {
    ImageView back;
    TextView title;
    Toolbar toolbar;
    RadioButton radioButtonRealTime;
    RadioButton radioButtonYuyue;
    RadioButton radioButtonAll;
    RadioGroup radioGroupOrderType;
    Button btnModeTi;
    RadioButton radioButtonBusAff;
    RadioButton radioButtonAllCar;
    RadioGroup radioGroupSpCar;
    LinearLayout lyTimeMode;
    LinearLayout lyBusAffMode;
    TextView tvStartTime;
    TextView tvEndTime;
    TextView tvDing;
    TextView tvText;
    TextView tvDownTitle;
    /**
     * An empty value means no order type is chosen, and apply() refuses to send in that state.
     * Otherwise it holds "1", "2" or "3", set by changeListener or by setModeBean.
     */
    private String orderType = "";
    /**
     * Sent as the mpv parameter. changeListener1 sets "1" or "2". It becomes "0" when the all
     * button is picked for a driver whose di_is_mpv is neither 1 nor 3. setModeBean can also set
     * it to the server's nonzero di_mpv.
     */
    private String speCar = "2";
    /**
     * These three hold the picker range and are computed once in onCreate. sysTime is the current
     * time, and stringToDate is nextDay parsed with the full date pattern. onViewClicked adds 3600
     * * 1000 to both, so the code treats them as milliseconds.
     */
    private String nextDay = "";
    private long sysTime;
    private long stringToDate;
    /**
     * Tells onTimeSelect which field to fill: false means start, true means end. onViewClicked
     * sets it just before the picker opens.
     */
    private boolean isStarEnd = false;
    /**
     * Both timestamps hold epoch seconds as strings. "0" means an open bound, and apply() then
     * skips its start-before-end check.
     */
    private String startTimeStamp = "0";
    private String endTimeStamp = "0";
    /**
     * Set to true only when setModeBean sees di_is_mpv == 3. It decides which text helpers
     * changeListener1 calls.
     */
    private boolean isTitle = false;
    /**
     * Comes from the server in setModeBean and stays 0 until the first reply. Values 1 and 3 show
     * lyBusAffMode; any other value hides it.
     */
    private int di_is_mpv;
    /**
     * sSimpleDateFormat uses the same pattern that DateUtil.getStringToDate is given in
     * onTimeSelect. sShowDateFormat matches the label pattern that setModeBean passes to
     * DateUtil.getDateToString, so labels look the same whichever path wrote them.
     */
    public static final DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final DateFormat sShowDateFormat = new SimpleDateFormat("dd日HH时mm分");
    @Override
    protected ModeSetPreseenter setPresenter() {
        return new ModeSetPreseenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_modeset);
        MyApplication.driverActivlist.add(this);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#2F303A"),0);
        // Must follow setContentView, because the binding searches the decor view. The view fields
        // stay null until it runs.
        ButterKnife.bind(this);
        back.setImageResource(R.mipmap.white_back);
        title.setText("模式设置");
        title.setTextColor(Color.WHITE);
        toolbar.setBackgroundColor(Color.parseColor("#2f303a"));
        // The listeners are attached before any server data arrives. Later setChecked calls in
        // setModeBean therefore run them whenever the checked button changes.
        radioGroupOrderType.setOnCheckedChangeListener(changeListener);
        radioGroupSpCar.setOnCheckedChangeListener(changeListener1);
        nextDay = SystemUtils.getNextDay(2);
        sysTime = DateUtil.getCurTimeLong();
        stringToDate = DateUtil.getStringToDate(nextDay, "yyyy-MM-dd HH:mm:ss");


    }


    @Override
    protected void onResume() {
        super.onResume();
        HttpParams params=new HttpParams();
        params.put("driver_id",SharedPreferencedUtils.getString("driverID"));
        params.put("uid",SharedPreferencedUtils.getString("uid"));
        params.put("phone",SharedPreferencedUtils.getString("phone"));
        params.put("token",SharedPreferencedUtils.getString("token"));
         setPresenter().getDriverMode(params);
    }

    @Override
    protected void onPause() {
        super.onPause();
        setPresenter().stopNetWorkRequest();
    }
    /**
     * The binding routes back, tv_start_time and tv_end_time here. The end picker's range is the
     * start range shifted one hour (3600 * 1000 ms) later: if sysTime is 10:00, the earliest end
     * offered is 11:00.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_start_time:
                isStarEnd = false;
                initTime(sysTime, stringToDate);
                break;
            case R.id.tv_end_time:
                isStarEnd = true;
                initTime(sysTime + 3600 * 1000, stringToDate + 3600 * 1000);
                break;
        }
    }

    /**
     * The binding calls this from btn_mode_ti. It rejects an empty orderType. When both times are
     * set, it also rejects start >= end: start "7200" with end "3600" shows a toast and sends
     * nothing. A "0" on either side skips that comparison.
     */
    public void apply() {
        if (orderType.equals("")) {
            ToastUtil.showShortSafe("请选择订单类型");
            return;
        }
        if (!startTimeStamp.equals("0") && !endTimeStamp.equals("0")) {
            if (Long.valueOf(startTimeStamp) >= Long.valueOf(endTimeStamp)) {
                ToastUtil.showShortSafe("结束时间不能早于起始时间");
                return;
            }
        }
        HttpParams params = new HttpParams();
        params.put("driver_id", SharedPreferencedUtils.getString("driverID"));
        params.put("token", SharedPreferencedUtils.getString("token"));
        params.put("order_type", orderType);
        params.put("start_time", startTimeStamp);
        params.put("end_time", endTimeStamp);
        params.put("mpv", speCar);
        params.put("phone", SharedPreferencedUtils.getString("phone"));
        params.put("uid", SharedPreferencedUtils.getString("uid"));
        setPresenter().setMode(params);
    }

    /**
     * Maps the order-type buttons to orderType codes. realTime hides the time section and resets
     * both times to "0", so apply() sends an open window. yuyue only shows the time section and
     * keeps any times already picked. all shows the time section and uses di_is_mpv to decide
     * lyBusAffMode.
     */
    RadioGroup.OnCheckedChangeListener changeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.radioButton_realTime:
                    orderType = "1";
                    lyTimeMode.setVisibility(View.INVISIBLE);
                    startTimeStamp = "0";
                    endTimeStamp = "0";
                    break;
                case R.id.radioButton_yuyue:
                    orderType = "2";
                    lyTimeMode.setVisibility(View.VISIBLE);
                    break;
                case R.id.radioButton_all:
                    orderType = "3";
                    if (di_is_mpv == 3) {
                        lyBusAffMode.setVisibility(View.VISIBLE);
                    } else if (di_is_mpv == 1) {
                        lyBusAffMode.setVisibility(View.VISIBLE);
                    } else {
                        speCar = "0";
                        lyBusAffMode.setVisibility(View.GONE);
                    }
                    lyTimeMode.setVisibility(View.VISIBLE);
                    break;
            }

        }
    };
    /**
     * BusAff sets speCar to "1" and allCar sets it to "2". isTitle picks the description pair, so
     * the wording follows the di_is_mpv value last seen in setModeBean.
     */
    RadioGroup.OnCheckedChangeListener changeListener1 = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.radioButton_BusAff:
                    radioButtonBusAff.setTextColor(Color.WHITE);
                    speCar = "1";
                    if (isTitle) {
                        setBusinessAffairsText();
                    } else {
                        setSpecialCar();
                    }
                    break;
                case R.id.radioButton_allCar:
                    radioButtonAllCar.setTextColor(Color.WHITE);
                    speCar = "2";
                    if (isTitle) {
                        setAllBusinessAffairsText();
                    } else {
                        setAllSpecialCar();
                    }
                    break;
            }
        }
    };

    /**
     * The two single-mode helpers change the title, the BusAff label and the description. The two
     * All helpers change only the title and the description.
     */
    private void setBusinessAffairsText() {
        tvDownTitle.setText("商务专车模式");
        radioButtonBusAff.setText("只听商务订单");
        tvDing.setText("只匹配对应的商务专车订单\n订单模式唯一，服务针对性强");
    }

    private void setSpecialCar() {
        tvDownTitle.setText("普通专车模式");
        radioButtonBusAff.setText("只听专车订单");
        tvDing.setText("只匹配对应的普通专车订单\n订单模式唯一，服务针对性强");
    }

    private void setAllBusinessAffairsText() {
        tvDownTitle.setText("商务专车模式");
        tvDing.setText("匹配所有专车订单，包含普通专车和新能源专车\n订单较多，匹配成功更多");
    }

    private void setAllSpecialCar() {
        tvDownTitle.setText("普通专车模式");
        tvDing.setText("配对更多专车订单，包含新能源专车\n订单较多，匹配成功更多");
    }

    @Override
    public void setModeStatus(String string) {
        if (string.equals("yes")) {
            finish();
        }
    }

    @Override
    public void setModeBean(String string, ModeSetBean bean) {
        if (string.equals("yes")){
            ModeSetBean.DataBean data = bean.getData();
            int di_listentype = data.getDi_listentype();
            String di_starttime = data.getDi_starttime();
            String di_endtime = data.getDi_endtime();
             // Stored before the setChecked calls below, because changeListener reads this field
             // when the all button becomes checked.
             di_is_mpv = data.getDi_is_mpv();
            int di_mpv = data.getDi_mpv();
            String dateToStringStart = DateUtil.getDateToString(Long.parseLong(di_starttime.trim()) * 1000, "dd日HH时mm分");
            String dateToStringEnd = DateUtil.getDateToString(Long.parseLong(di_endtime.trim()) * 1000, "dd日HH时mm分");
            startTimeStamp = di_starttime;
            endTimeStamp = di_endtime;
            long curTimeLong = DateUtil.getCurTimeLong();
            long l1 = Long.parseLong(di_starttime.trim()) * 1000;
            long l2 = Long.parseLong(di_endtime.trim()) * 1000;
            if (curTimeLong>l1){
                tvStartTime.setText("从现在");
                startTimeStamp="0";
            }else {
                tvStartTime.setText(dateToStringStart);
                startTimeStamp=String.valueOf(di_starttime.trim());
            }
            if (curTimeLong>l2){
                tvEndTime.setText("任意时间");
                endTimeStamp="0";
            }else {
                tvEndTime.setText(dateToStringEnd);
                endTimeStamp=String.valueOf(di_endtime.trim());
            }
            LogUtils.e(" -->  "+startTimeStamp);
            LogUtils.e(" -->  "+endTimeStamp);
            // A di_listentype of 0 clears orderType, so apply() refuses until the driver picks a
            // type. A value outside 1..3 sets orderType but checks no button. setChecked runs
            // changeListener when the check changes, which sets orderType again and updates the
            // visible sections.
            if (di_listentype!=0){
                orderType=String.valueOf(di_listentype);
                switch (di_listentype){
                    case 1:
                        radioButtonRealTime.setChecked(true);
                        lyBusAffMode.setVisibility(View.GONE);
                        break;
                    case 2:
                        radioButtonYuyue.setChecked(true);
                        break;
                    case 3:
                        radioButtonAll.setChecked(true);
                        break;
                }
            }else {
                orderType="" ;
            }
            // isTitle is set before setChecked so that changeListener1 picks the matching texts.
            // In both branches a di_mpv of 0 maps speCar to "2". Only di_mpv 1 checks BusAff; any
            // other value checks allCar, and changeListener1 then rewrites speCar from that button
            // if the check changes. The second helper call overwrites the description left by the
            // first.
            if (di_is_mpv==3){
                isTitle=true;
                setBusinessAffairsText();
                setAllBusinessAffairsText();
                lyBusAffMode.setVisibility(View.VISIBLE);
                if (String.valueOf(di_mpv).equals("0")){
                    speCar="2";
                }else {
                    speCar=String.valueOf(di_mpv);
                }
                if (di_mpv==1){
                    radioButtonBusAff.setChecked(true);
                }else {
                    radioButtonAllCar.setChecked(true);
                }
            }else if (di_is_mpv==1){
                setSpecialCar();
                setAllSpecialCar();
                isTitle=false;
                lyBusAffMode.setVisibility(View.VISIBLE);
                if (String.valueOf(di_mpv).equals("0")){
                    speCar="2";
                }else {
                    speCar=String.valueOf(di_mpv);
                }
                if (di_mpv==1){
                    radioButtonBusAff.setChecked(true);
                }else {
                    radioButtonAllCar.setChecked(true);
                }
            }else {
                // Any di_is_mpv other than 1 or 3 hides the section, leaving speCar as it was.
                lyBusAffMode.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Shows a TimePicker limited to rangeStart..rangeEnd in milliseconds. The interceptor styles
     * every column and turns off wrap-around for columns tagged 1 or 2; other columns keep the
     * library default. Each column's tag is cast to int, so a missing tag would throw on unboxing.
     */
    public void initTime(long rangeStart, long rangeEnd) {
        final DefaultCenterDecoration decoration = new DefaultCenterDecoration(this);
        decoration.setLineColor(Color.parseColor("#C3C3C2"));
        decoration.setDrawable(Color.WHITE)
                .setLineWidth(1)
                .setMargin(Util.dip2px(this, 0), Util.dip2px(this, 10), Util.dip2px(this, 0), Util.dip2px(this, 10));
        // 28: day, hour and minute columns
        new TimePicker.Builder(this, 28, this)
                .setRangDate(rangeStart, rangeEnd)
                .setTimeMinuteOffset(10)
                .setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView view) {
                        view.setTextSize(10, 12);
                        view.setColor(Color.BLACK, Color.parseColor("#A0A19F"));
                        view.setVisibleItemCount(3);
                        view.setCenterDecoration(decoration);
                        int tag = (int) view.getTag();
                        switch (tag) {
                            case 1:
                            case 2:
                                view.setIsCirculation(false);
                                break;
                        }

                    }
                }).create()
                .show();
    }

    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        if (isStarEnd) {
            long stringToDate = DateUtil.getStringToDate(sSimpleDateFormat.format(date), "yyyy-MM-dd HH:mm:ss");
            endTimeStamp = String.valueOf(stringToDate / 1000);
            tvEndTime.setText(sShowDateFormat.format(date));
        } else {
            long stringToDate = DateUtil.getStringToDate(sSimpleDateFormat.format(date), "yyyy-MM-dd HH:mm:ss");
            startTimeStamp = String.valueOf(stringToDate / 1000);
            tvStartTime.setText(sShowDateFormat.format(date));
        }

    }
}
