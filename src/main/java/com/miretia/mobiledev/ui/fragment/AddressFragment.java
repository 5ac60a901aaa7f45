/*
 * Lets the passenger pick a start point, a destination and a ride time, and announces the results
 * over EventBus. The ride time can be immediate, one booked time, or a multi-day booking. The
 * radio group sets three mode fields together (strNow, isStrNow, isNow) plus the static
 * MyApplication.isRealTimeReservation flag, and every mode change through it zeroes the chosen
 * time. For a single booking the time comes from a wheel picker; for a multi-day booking it comes
 * from MultipleBookingDialog followed by an hour/minute picker, and in booked modes the
 * destination screen opens only once a time exists. Location and destination results return as
 * EndAddressAcBean events, and a destination triggers route and booking messages built from the
 * stored start coordinates and time fields.
 */
package com.miretia.mobiledev.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.model.AddressLatlngMessage;
import com.miretia.mobiledev.model.EndAddressAcBean;
import com.miretia.mobiledev.model.EndStartingPointMessage;
import com.miretia.mobiledev.model.NewEventMessage;
import com.miretia.mobiledev.model.SelectCarMessage;
import com.miretia.mobiledev.ui.bean.TimeBean;
import com.miretia.mobiledev.ui.dialog.MultipleBookingDialog;
import com.miretia.mobiledev.ui.passenger.EndAddressActivity;
import com.miretia.mobiledev.ui.passenger.StartAddressActivity;
import com.miretia.mobiledev.utils.DateUtil;
import com.miretia.mobiledev.utils.LogUtils;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.StringUtils;
import com.miretia.mobiledev.utils.SystemUtils;
import com.miretia.mobiledev.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jaaksi.pickerview.picker.BasePicker;
import org.jaaksi.pickerview.picker.TimePicker;
import org.jaaksi.pickerview.util.Util;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;
import org.jaaksi.pickerview.widget.PickerView;

/**
 * Serves as the listener for the single-time wheel picker (onTimeSelect) and for the multi-day
 * dialog's confirm button (setOnBtnClick).
 */
public class AddressFragment extends Fragment implements TimePicker.OnTimeSelectListener, MultipleBookingDialog.MultipleOnClickListener {

    /**
     * These view fields are filled by AddressFragment_ViewBinding in onCreateView and set back to
     * null by unbind in onDestroyView, so they hold views only between those two calls.
     */
    TextView startAddress;
    TextView endAddress;
    CheckBox state;
    LinearLayout timeLayout;
    TextView time;
    Unbinder unbinder;

    ImageView ivRepositioning;

    RadioButton rbNow;
    RadioButton rbReservation;

    RadioButton rbMultipleBooking;

    RadioGroup rgGroup;

    /**
     * Start coordinates as one string. It stays empty until a location event or setAddress
     * supplies one, and while it is empty a chosen destination sends no AddressLatlngMessage.
     */
    private String lonLat = "";
    /**
     * "1" for immediate and "2" for either booked mode; sent inside AddressLatlngMessage.
     */
    private String strNow = "1";
    private String address;
    private TimePickerView pvTime;
    /**
     * "1" means immediate and "3" multi-day; "3" makes a tap on the time row open the multi-day
     * dialog instead of the wheel picker.
     */
    private String isStrNow = "1";//为 2 表示选中预约
    /**
     * True in both booked modes; it gates the time check in onEndAddressClicked and chooses which
     * AddressLatlngMessage variant is posted.
     */
    private boolean isNow = false;
    /**
     * Single-booking time as text from DateUtil.getStringToDate, with "0" meaning none picked. It
     * must stay numeric because it is parsed with Long.valueOf when a destination arrives in a
     * booked mode.
     */
    private String startTime = "0";
    private String shortTime ="";//预约时间
    private boolean isSelectTime = false;
    private List<TimeBean> mlist = new ArrayList<>();
    /**
     * Multi-day day count as text, set by the dialog and parsed with Integer.valueOf when the hour
     * picker confirms.
     */
    private String day = "0";
    /**
     * Multi-day start time: first the value the dialog passes in, then, after the hour picker
     * confirms, the picked instant divided by 1000; zero means none.
     */
    private long time1 = 0;
    private String unusedText;//未用到的
    private Calendar now;
    private MultipleBookingDialog multipleBookingDialog = null;//多日预约对话框
    private String Monthday;
    /**
     * Keeps setOnBtnClick from opening a second hour picker. It is cleared by showPickTime and set
     * again by a tap on the time row and by onDestroyView.
     */
    public boolean isShowPick = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_address, null, false);
        unbinder = ButterKnife.bind(this, view);
        // Registration starts here, so onDestroyView must unregister. onHiddenChanged checks
        // isRegistered before registering again, because EventBus throws when the same subscriber
        // registers twice.
        EventBus.getDefault().register(this);
        // Starts in immediate mode, matching the defaults of strNow and isStrNow.
        MyApplication.isRealTimeReservation = 0;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        isStrNow = "1";
        // The multi-day dialog is built once per view, and its confirm button reports to
        // setOnBtnClick.
        multipleBookingDialog = new MultipleBookingDialog(getContext());
        multipleBookingDialog.setMultipleOnClickListener(this);
    }

    private void initView() {
        rgGroup.setOnCheckedChangeListener(onCheckedChangeListener);
        // The check box sets the same flags as the radio group but leaves isStrNow and any chosen
        // time unchanged.
        state.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    strNow = "2";
                    isNow = true;
                    MyApplication.isRealTimeReservation = 1;
                    timeLayout.setVisibility(View.VISIBLE);
                } else {
                    strNow = "1";
                    isNow = false;
                    timeLayout.setVisibility(View.GONE);
                    MyApplication.isRealTimeReservation = 0;
                }
            }
        });
    }

    /**
     * Each branch sets every mode field as a unit and clears time1, startTime and the time label.
     * A time picked in one mode therefore cannot carry over to another mode selected through this
     * group and pass the check in onEndAddressClicked.
     */
    RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rb_reservation:
                    // This preference flag is true only in multi-day mode.
                    SharedPreferencedUtils.setBoolean("isAddFrShiYu", false);
                    strNow = "2";
                    isStrNow = "2";
                    isNow = true;
                    MyApplication.isRealTimeReservation = 1;
                    timeLayout.setVisibility(View.VISIBLE);
                    //将时间默认为零
                    time1 = 0;
                    startTime = "0";
                    time.setText("");
                    break;
                case R.id.rb_multiple_booking:
                    SharedPreferencedUtils.setBoolean("isAddFrShiYu", true);
                    strNow = "2";
                    isStrNow = "3";
                    isNow = true;
                    MyApplication.isRealTimeReservation = 1;
                    timeLayout.setVisibility(View.VISIBLE);
                    //将时间默认为零
                    time1 = 0;
                    startTime = "0";
                    time.setText("");
                    break;
                case R.id.rb_now:
                    SharedPreferencedUtils.setBoolean("isAddFrShiYu", false);
                    strNow = "1";
                    isStrNow = "1";
                    isNow = false;
                    timeLayout.setVisibility(View.GONE);
                    MyApplication.isRealTimeReservation = 0;
                    //将时间默认为零
                    time1 = 0;
                    startTime = "0";
                    time.setText("");
                    break;
            }
        }
    };


    /**
     * Handles MultipleAddress commands: 1 switches to immediate, 5 to single booking, and 2 asks
     * the setIvRest callback to restore the location icon. Checking a radio button that was not
     * already checked also runs onCheckedChangeListener, which resets the time fields.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(NewEventMessage message) {
        if (message.getKey().equals("MultipleAddress")) {
            if ((int) message.getMessage() == 1) {
                rbNow.setChecked(true);
                day = "0";
                time1 = 0;
                MyApplication.isRealTimeReservation = 0;
            }
            if ((int) message.getMessage() == 5) {
                rbReservation.setChecked(true);
                day = "0";
                time1 = 0;
                MyApplication.isRealTimeReservation = 1;
            }
            if ((int) message.getMessage() == 2) {
                /*恢复位置的图标*/
                setIvRest.setRepositioning();
            }
        }
    }

    /**
     * Debounced by isFastDoubleClick. It resets isShowPick so that the next dialog confirmation
     * may open the hour picker.
     */
    public void onTimeLayoutClicked() {
        isShowPick = true;
        if (!isFastDoubleClick()) {
            if (isStrNow.equals("3")) {
                multipleBookingDialog.show();
            } else {
                setSingleShow();
            }
        }
    }

    public void setIvRepositioning() {
        setIvRest.setRepositioning();
    }

    public void onStartAddressClicked() {
        if (SharedPreferencedUtils.getBoolean("log_status", false)) {
            startActivity(new Intent(getContext(), StartAddressActivity.class));
        } else {
            ToastUtil.showShortSafe("请登录");
        }
    }

    public void onEndAddressClicked() {
        // In a booked mode the destination screen opens only once a time exists: startTime for a
        // single booking or time1 for multi-day. Example: a single booking with nothing picked
        // leaves startTime "0" and time1 0, so the toast is shown instead.
        if (isNow) {
            if (!"0".equals(startTime) || time1 != 0) {
                setDialogShow();
            } else {
                ToastUtil.showShortSafe("请选择预约时间");
            }
        } else {
            setDialogShow();
        }
    }


    public void setDialogShow() {
        startActivity(new Intent(getContext(), EndAddressActivity.class));
    }

    //设置日期选择
    public void setSingleShow() {
        // The selectable range runs from now up to the instant built from
        // SystemUtils.getNextDay(2).
        long startTime = DateUtil.getCurTimeLong();
        long endTime = DateUtil.getStringToDate(SystemUtils.getNextDay(2), "yyyy-MM-dd HH:mm:ss");
        DefaultCenterDecoration decoration = (DefaultCenterDecoration) new DefaultCenterDecoration(getContext())
                .setLineColor(Color.parseColor("#C3C3C2"))
                .setDrawable(0xffffffff)
                .setLineWidth(1)
                .setMargin(Util.dip2px(getContext(), 0), Util.dip2px(getContext(), 10)
                        , Util.dip2px(getContext(), 0), Util.dip2px(getContext(), 10));

        // 28：日、时、分
        TimePicker timePicker = new TimePicker.Builder(getContext(), 28, this)

                .setRangDate(startTime, endTime)
                .setTimeMinuteOffset(10)//设置时间步长
                .setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView pickerView) {
                        // Runs for each picker column as it is built. Every column gets the same
                        // text sizes, colours, three visible rows and the shared center
                        // decoration.
                        pickerView.setTextSize(10, 12);
                        pickerView.setColor(Color.BLACK, Color.parseColor("#A0A19F"));
                        pickerView.setVisibleItemCount(3);
                        pickerView.setCenterDecoration(decoration);
                        // Columns carry an int tag; those tagged 1 or 2 stop looping, and the
                        // others keep circulating.
                        int className = (int) pickerView.getTag();
                        if (className == 1 || className == 2) {
                            pickerView.setIsCirculation(false);
                        }
                    }
                })
                .create();
        timePicker.show();
    }


    /**
     * Second step of a multi-day booking. It treats its argument as seconds (multiplied by 1000
     * for Date), presets an hour/minute picker to it and, on confirm, writes the range label and
     * the preferences. selected is a one-element array so the anonymous listeners can share a
     * mutable flag.
     */
    public void showPickTime(long time) {
        isShowPick = false;
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(time * 1000);
        calendar.setTime(date);
        final boolean[] selected = {false};
        pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                long multipleBookingTime = DateUtil.getStringToDate(sDateFormat.format(date), "yyyy-MM-dd HH:mm:ss");
                // The end label lands day-1 days after the picked start. With day "3" and a pick
                // of 05/10 08:00, the label reads 05/10-05/12 08:00 共3天.
                String nextDay = getNextDay(Integer.valueOf(day), multipleBookingTime);
                String dateToString1 = DateUtil.getDateToString(multipleBookingTime, "MM/dd");
                AddressFragment.this.time.setText(dateToString1 + "-" + nextDay + " 共" + day + "天");
                SharedPreferencedUtils.setString("dataStartDay", dateToString1);
                SharedPreferencedUtils.setString("dataEndDay", nextDay);
                shortTime = getShortTime(new Date(multipleBookingTime));
                // Stored divided by 1000, the same seconds scale that showPickTime receives.
                time1 = multipleBookingTime / 1000;
                // Marks a confirmed pick so that the picker's dismiss listener below does not
                // reopen the multi-day dialog.
                selected[0] = true;
                multipleBookingDialog.dismiss();
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setBgColor(Color.parseColor("#ffffff"))
                .setDate(calendar)
                .setLabel("年", "月", "日", "", "", "秒")
                .isDialog(true).build();
        // The dialog content is stretched to full width, and the window is anchored to the bottom
        // of the screen.
        Dialog mDialog = pvTime.getDialog();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.leftMargin = 0;
        params.rightMargin = 0;
        pvTime.getDialogContainerLayout().setLayoutParams(params);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        // When this picker is dismissed without a selection, the multi-day dialog is shown again.
        pvTime.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                if (!selected[0]) {
                    multipleBookingDialog.show();
                }
            }
        });

        pvTime.show();

    }

    /**
     * Handles addFr events: 1 carries the current location as the start, and 3 carries a chosen
     * destination.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onNewMessageEvent(EndAddressAcBean message) {
        if (message.getKey().equals("addFr")) {
            if ((int) message.getMessage() == 1) {
                String lonLatude = message.getLonLatude();
                String strAddress = message.getStrAddress();
                //第一次定位  不需要规划路线
                if (!isFirstLocTwo) {
                    EventBus.getDefault().post(new EndStartingPointMessage(lonLatude, "", 90, "main"));
                }
                lonLat = lonLatude;
                if (!StringUtils.isEmpty(strAddress)) {
                    startAddress.setText(strAddress);
                    SharedPreferencedUtils.setString("address", strAddress);
                }
            }
            if ((int) message.getMessage() == 3) {
                LogUtils.e("--->  1111111111111111111  " + lonLat);
                String lonLatude = message.getLonLatude();
                String strAddress = message.getStrAddress();
                LogUtils.e("--->  222222222222222  " + lonLatude);
                /*重新规划路线*/
                EventBus.getDefault().post(new EndStartingPointMessage(lonLat, "", 90, "main"));//起点
                EventBus.getDefault().post(new EndStartingPointMessage("", lonLatude, 91, "main"));//终点
                EventBus.getDefault().post(new SelectCarMessage(2, strAddress, "selectCar"));
                // Booking data goes out only when a start is known. Booked modes send shortTime
                // and startTime divided by 1000, while immediate mode sends "0" for both AppTime
                // and the start field.
                if (!TextUtils.isEmpty(lonLat)) {
                    if (isNow) {
                        SharedPreferencedUtils.setString("AppTime", shortTime);
                        EventBus.getDefault().post(new AddressLatlngMessage(1, "AddressFrag", "", lonLat, lonLatude, isStrNow, time1, day, strNow, String.valueOf((Long.valueOf(startTime) / 1000))));
                    } else {
                        SharedPreferencedUtils.setString("AppTime", "0");
                        EventBus.getDefault().post(new AddressLatlngMessage(1, "AddressFrag", "", lonLat, lonLatude, isStrNow, time1, day, strNow, "0"));
                    }
                }


            }
        }
    }


    /**
     * Ignores empty addresses and calls made while startAddress is unbound. Only when isStart is
     * false is the new start posted with code 101; lonLat is updated either way.
     */
    public void setAddress(boolean isStart, String address, String latlng) {
        //拖动地图起点
        if (startAddress != null && !StringUtils.isEmpty(address)) {
            startAddress.setText(address);
            if (!isStart) {
                EventBus.getDefault().post(new EndStartingPointMessage(latlng, "", 101, "main"));
            }
            lonLat = latlng;
            SharedPreferencedUtils.setString("address", address);
            SharedPreferencedUtils.getString("address");
        }
    }

    /**
     * @param i        几天后
     * @param timetemp 时间戳
     */
    public String getNextDay(int i, long timetemp) {
        // Adds i-1 days, so i counts the start day itself: i=1 gives the same day and i=3 gives
        // two days later, formatted MM/dd HH:mm. Any exception yields null.
        try {
            String nextDay = null;
            SimpleDateFormat format = new SimpleDateFormat("MM/dd HH:mm");
            Date data = new Date(timetemp);
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(data);
            calendar.add(calendar.DATE, i - 1);// 往后推 i-1 天
            data = calendar.getTime();
            nextDay = format.format(data);
            return nextDay;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    private long lastClickTime;

    /**
     * Returns true for a call within 1000 ms of the last accepted one and does not update
     * lastClickTime then, so the window is measured from the last accepted tap. A clock that moved
     * backwards (timeD <= 0) counts as accepted.
     */
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        // Single-booking wheel result: shortTime is shown and later saved as AppTime, while
        // startTime keeps the numeric value from DateUtil.
        shortTime = getShortTime(date);
        time.setText(shortTime);
        startTime = String.valueOf(DateUtil.getStringToDate(getTime(date), "yyyy-MM-dd HH:mm:ss"));
    }

    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    private String getShortTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日 HH:mm");
        return format.format(date);
    }

    @Override
    public void setOnBtnClick(String day, long time) {
        // Confirmation from the multi-day dialog records day and time, then opens the hour picker
        // only when isShowPick allows it.
        this.day = day;
        this.time1 = time;
        if (isShowPick) {
            isShowPick = false;
            showPickTime(time);

        }

    }

    /**
     * Callback that restores the location icon, used for the icon tap and for MultipleAddress
     * message 2.
     */
    private setIvRest setIvRest;

    public interface setIvRest {
        void setRepositioning();
    }

    public void setIvRest(setIvRest setIvRest) {
        this.setIvRest = setIvRest;
    }

    /*第一次定位进行*/
    private boolean isFirstLocTwo;

    public void setisFirstLocTwo(boolean isFirstLocTwo) {
        this.isFirstLocTwo = isFirstLocTwo;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding unregisters; showing again registers.
        if (hidden) {
            EventBus.getDefault().unregister(this);
        } else if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // isShowPick is reset so a recreated view can open the hour picker again. unbind nulls the
        // view fields, and setAddress checks for that.
        isShowPick = true;
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
