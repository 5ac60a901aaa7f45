/*
 * A full-width dialog that shows an incoming order with a countdown. The order details are its car
 * type, its start and end addresses, and whether it is real-time or scheduled with a date or date
 * range. The views exist from the constructor on, so setDiaContent can fill them before show().
 * show() restarts the countdown, which ticks once a second on the handler. When it reaches zero,
 * it posts EventBus messages chosen by diaIsNow and then closes the dialog. Tapping confirm stops
 * the countdown and calls RobbingLister.onRobbing, and tapping cancel stops it and closes the
 * dialog.
 */
package com.miretia.mobiledev.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.model.EventMessage;
import com.miretia.mobiledev.utils.DateUtil;
import com.miretia.mobiledev.utils.LogUtils;
import com.miretia.mobiledev.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.greenrobot.eventbus.EventBus;

public class DistributeLeafletsDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private View view;
    CardView carDiaConfirm;
    TextView tvDiaCarMode;
    TextView tvDiaStartAddress;
    TextView tvDiaEndAddress;
    TextView tvDiaCountDown;
    TextView tvDiaCancelSingular;
    TextView tvDiaCancel;
    TextView tvMakeAppoint;
    LinearLayout lyMakeAppoint;
    private TextView tvConfirm;

    private Handler handler = new Handler();
    /**
     * Set only by setDiaContent. While it is empty, the countdown ends without posting any event
     * or closing the dialog.
     */
    private String diaIsNow = ""; // "1" 实时，其他 预约
    private String car;
    /**
     * Trace: show() sets 16 and posts the task at once. The first run lowers it to 15 and shows
     * "15s", and the sixteenth run reaches 0, about 15 seconds after show.
     */
    private int time = 16;
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            time--;
            if (time > 0) {
                // The task reschedules itself only while time is positive, so it stops after the
                // zero branch.
                handler.postDelayed(runnable, 1000);
                if (tvDiaCountDown != null) {
                    tvDiaCountDown.setText(time + "s");
                }
            } else {
                // The message codes are 5 for a real-time order, and 2 then 3 for any other order.
                if (!StringUtils.isEmpty(diaIsNow)) {
                    LogUtils.e(" -->  diaIsNow  " + diaIsNow);
                    if (diaIsNow.equals("1")) {
                        EventBus.getDefault().post(new EventMessage(5, "endMain"));
                        dismiss();
                    } else {
                        EventBus.getDefault().post(new EventMessage(2, "endMain"));
                        EventBus.getDefault().post(new EventMessage(3, "endMain"));
                        dismiss();
                    }
                }
            }
        }
    };

    public DistributeLeafletsDialog(Context context) {
        super(context, R.style.DialogActivity);
        mContext = context;
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is the full screen width and the height wraps the content, with the background
        // dimmed to 0.3.
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.alpha = 1.0f;
        lp.dimAmount = 0.3f;
    }

    private void initView() {
        view = LayoutInflater.from(mContext).inflate(R.layout.dia_distributeleaflets, null, false);
        setContentView(view);
        tvDiaCarMode = view.findViewById(R.id.tv_dia_carMode);
        tvDiaStartAddress = view.findViewById(R.id.tv_dia_startAddress);
        tvDiaEndAddress = view.findViewById(R.id.tv_dia_endAddress);
        tvDiaCountDown = view.findViewById(R.id.tv_dia_countDown);
        carDiaConfirm = view.findViewById(R.id.car_dia_confirm);
        tvDiaCancelSingular = view.findViewById(R.id.tv_dia_cancelSingular);
        tvDiaCancel = view.findViewById(R.id.tv_dia_cancel);
        tvMakeAppoint = view.findViewById(R.id.tv_makeAppoint);
        lyMakeAppoint = view.findViewById(R.id.ly_makeAppoint);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        carDiaConfirm.setOnClickListener(this);
        tvDiaCancel.setOnClickListener(this);
        lyMakeAppoint.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.car_dia_confirm:
                // Confirm stops the countdown but leaves the dialog open, so closing it is left to
                // the listener. setRobbingLister must be called before this tap.
                handler.removeCallbacks(runnable);
                lister.onRobbing();
                break;
            case R.id.tv_dia_cancel:
                handler.removeCallbacks(runnable);
                dismiss();
                break;
            default:
                break;
        }
    }

    public RobbingLister lister;

    public void setRobbingLister(RobbingLister lis) {
        lister = lis;
    }

    public void setDiaContent(String startAddress, String endAddress, String startCode, String isNow, String carType,
                              String appointTime, String orderType, String startTime, String days) {
        // If either address is empty, nothing changes, including diaIsNow.
        if (!startAddress.equals("") && !endAddress.equals("")) {
            diaIsNow = isNow;
            tvDiaStartAddress.setText(startAddress);
            tvDiaEndAddress.setText(endAddress);
            // Values "1", "2" and "3" each pick a label, and any other value falls back to the
            // fourth label.
            if (carType.equals("1")) {
                car = "普通专车";
            } else if (carType.equals("2")) {
                car = "出租车";
            } else if (carType.equals("3")) {
                car = "商务专车";
            } else {
                car = "新能源专车";
            }
            if (isNow.equals("1")) {
                tvDiaCarMode.setText(car + " " + "实时");
                lyMakeAppoint.setVisibility(View.GONE);
                tvConfirm.setText("确认");
            } else {
                tvConfirm.setText("抢");
                // A "single" order shows appointTime as given. Any other order builds a range from
                // startTime in seconds, converted to milliseconds. The range runs from the start
                // day ("MM/dd") to the end day with a time ("MM/dd HH:mm"). Non-numeric startTime
                // or days throws NumberFormatException.
                if (orderType.equals("single")) {
                    tvDiaCarMode.setText(car + " " + "预约");
                    lyMakeAppoint.setVisibility(View.VISIBLE);
                    tvMakeAppoint.setText(appointTime);
                } else {
                    tvDiaCarMode.setText(car + " " + "预约");
                    lyMakeAppoint.setVisibility(View.VISIBLE);
                    String startDate = DateUtil.getDateToString(Long.valueOf(startTime) * 1000, "MM/dd");
                    String endDate = getNextDay(Integer.valueOf(days), Long.valueOf(startTime) * 1000);
                    tvMakeAppoint.setText(startDate + "-" + endDate);
                }
            }
        }
    }

    @Override
    public void show() {
        super.show();
        // Resetting here makes every show start a fresh 15-second countdown.
        time = 16;
        LogUtils.e("dialog is show ");
        if (handler != null && runnable != null) {
            handler.post(runnable);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // This removes the pending tick so a closed dialog posts no events. The tick itself calls
        // dismiss at zero.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * This adds nowDay - 1 days, counting the start day itself. For example, nowDay 3 gives two
     * days later, and nowDay 1 gives the same day. The default time zone is used, and null is
     * returned only if formatting throws.
     */
    public static String getNextDay(int nowDay, long longTime) {
        String next = null;
        try {
            // 设置时间格式
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd HH:mm");
            // 创建一个Calendar类型对象并使用现有的时区和语言环境默认值初始化
            Calendar c = new GregorianCalendar();
            c.setTime(new Date(longTime)); // 以指定时间为基准
            // 向后推 nowDay - 1 天
            c.add(Calendar.DAY_OF_MONTH, nowDay - 1);
            // 格式化日期
            next = sdf.format(c.getTime());
            return next;
        } catch (Exception e) {
            e.printStackTrace();
            return next;
        }
    }

    /**
     * The single callback for the confirm tap.
     */
    public interface RobbingLister {
        void onRobbing();
    }
}
