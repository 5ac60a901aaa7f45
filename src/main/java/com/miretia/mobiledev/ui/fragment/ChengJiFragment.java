/*
 * Lets a passenger book an intercity ride: onCreate fetches a default line and fills in its id,
 * timetable, per-person price and both cities, and the user then picks addresses, a date,
 * passenger counts, a departure time and a coupon before sending an order. Address screens are
 * started as activities and report back through EventBus AddressEvent messages, and choosing a new
 * arrival address reloads the line details for the new city pair. The fields id, schedule,
 * priceOfPerPerson, the two city id/name pairs and couponId are written by network callbacks and
 * read by the click handlers and the order request. The fare in cjTv10 is recalculated whenever
 * the counts, the coupon or the line price change. After a successful order, a CjWaitPayFragment
 * is pushed into the R.id.fragment container.
 */
package com.miretia.mobiledev.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.miretia.mobiledev.base.UriApi;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.androidutilcode.subutil.GsonUtils;
import com.miretia.mobiledev.ui.bean.AddOrder;
import com.miretia.mobiledev.ui.bean.AddressEvent;
import com.miretia.mobiledev.ui.bean.GetFirstLine;
import com.miretia.mobiledev.ui.bean.GetLineDetail;
import com.miretia.mobiledev.ui.passenger.CjEndAddressActivity;
import com.miretia.mobiledev.ui.passenger.CjStartAddressActivity;
import com.miretia.mobiledev.ui.passenger.CouponActivity;
import com.miretia.mobiledev.utils.CalculationUtil;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.SystemUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ChengJiFragment extends Fragment {
    @BindView(R.id.cj_tv1)
    TextView cjTv1;
    @BindView(R.id.cj_tv2)
    TextView cjTv2;
    @BindView(R.id.cj_tv3)
    TextView cjTv3;
    @BindView(R.id.cj_tv4)
    TextView cjTv4;
    @BindView(R.id.cj_tv5)
    TextView cjTv5;
    @BindView(R.id.cj_tv6)
    TextView cjTv6;
    @BindView(R.id.cj_tv7)
    TextView cjTv7;
    @BindView(R.id.cj_et1)
    EditText cjEt1;
    @BindView(R.id.cj_iv)
    ImageView cjIv;
    @BindView(R.id.cj_et2)
    EditText cjEt2;
    @BindView(R.id.cj_tv8)
    TextView cjTv8;
    @BindView(R.id.cj_tv9)
    TextView cjTv9;
    @BindView(R.id.cj_tv10)
    TextView cjTv10;
    @BindView(R.id.cj_tv11)
    TextView cjTv11;
    @BindView(R.id.cj_btn)
    Button cjBtn;
    @BindView(R.id.cj_ll2)
    LinearLayout cjLl2;
    @BindView(R.id.cj_ll3)
    LinearLayout cjLl3;
    @BindView(R.id.cj_ll4)
    LinearLayout cjLl4;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view fields
     * are only valid between those two calls.
     */
    Unbinder unbinder;

    /**
     * Line id sent as line_id with the order; it starts from the default line and is replaced
     * whenever getLineDetail succeeds.
     */
    private String id = "";
    /**
     * Stays null until a line response arrives; while it is null the timetable click only shows a
     * toast instead of opening a picker.
     */
    private List<String> schedule;//时刻表
    private String cityName = "";//第一次进入后的默认城市名称
    private String cityId = "";//第一次进入后的默认城市id
    /**
     * Arrival-city name and id, passed to the end-address screen and sent as end_city_id when line
     * details are reloaded.
     */
    private String cityName1 = "";
    private String cityId1 = "";
    /**
     * Kept as text and parsed with Double.valueOf for every fare calculation; while it is null the
     * passenger-count picker refuses to apply a selection.
     */
    private String priceOfPerPerson;
    /**
     * An empty value means no coupon; it only becomes non-empty when the coupon screen returns a
     * nonzero id, and it is sent as coupon_id and handed to the wait-pay fragment.
     */
    private String couponId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取默认的出发城市，终点城市的名称及城市id
        OkGo.<String>get("http://api.rideshare.example/home/intercity/getFirstLine").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String data = response.body();
                    JSONObject jsonObject = new JSONObject(data);
                    String status = jsonObject.getString("status");
                    String msg = jsonObject.getString("msg");
                    // A status of "1" means success; any other status shows the server's msg, and
                    // a parse exception is only printed, so the fields keep their previous values.
                    if ("1".equals(status)) {
                        GetFirstLine getFirstLine = GsonUtils.fromJson(data, GetFirstLine.class);
                        GetFirstLine.DataBean dataBean = getFirstLine.getData();

                        id = dataBean.getId();
                        schedule = dataBean.getSchedule();
                        priceOfPerPerson = dataBean.getPrice_of_per_person();
                        // Until passenger counts are chosen, the fare view shows the bare
                        // per-person price.
                        cjTv10.setText(priceOfPerPerson);

                        cityId = dataBean.getBegin().getCity_id();
                        cityName = dataBean.getBegin().getCity_name();
                        cjTv1.setText(cityName);

                        cityId1 = dataBean.getArrival().getCity_id();
                        cityName1 = dataBean.getArrival().getCity_name();
                        cjTv3.setText(cityName1);

                    } else {
                        ToastUtil.show(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtil.show("请求失败");
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_cheng_ji, container, false);

        // Views must be bound before any field is used, and registering here lets getEventBusMsg
        // receive the address results posted while the address activities are open.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);

        // A saved phone number prefills the contact field, with the cursor placed after the last
        // digit and the clear icon shown.
        String phone = SharedPreferencedUtils.getString("phone", "");
        if (!"".equals(phone)) {
            cjEt1.setText(phone);
            cjEt1.setSelection(cjEt1.getText().toString().length());//光标移到末尾
            cjIv.setVisibility(View.VISIBLE);
        }

        //初始化成人，儿童数组做两级联动
        options1Items = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            options1Items.add(i + "");
        }
        options2Items = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            options2Items.add(i + "");
        }


        //监听第一个输入框的改变
        cjEt1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the field has text; tapping it (the cj_iv
                // case) empties the field, and this watcher then hides the icon.
                if (s.length() != 0) {
                    cjIv.setVisibility(View.VISIBLE);
                } else {
                    cjIv.setVisibility(View.INVISIBLE);
                }
            }
        });
        //第二个输入框最多输入100个字
        cjEt2.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Remaining room is 100 minus the length dest will have once the replaced range
                // dend-dstart is removed; for example, with 98 characters and a 5-character paste,
                // number is 2, so the toast appears and only the first 2 pasted characters are
                // kept.
                int number = 100 - (dest.length() - (dend - dstart));
                if (number < (end - start))
                    ToastUtil.show("最多只能输入100个字");
                // Returning an empty string rejects the new text completely, and returning null
                // accepts it unchanged.
                if (number <= 0) {
                    return "";
                } else if (number >= end - start) {
                    return null;//保持原始值
                } else {
                    return source.subSequence(start, number + start);
                }
            }
        }});

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refills the contact field only when it is empty, so a number the user typed is not
        // overwritten on returning from another screen.
        String phone = SharedPreferencedUtils.getString("phone", "");
        if ("".equals(cjEt1.getText().toString()) && !"".equals(phone)) {
            cjEt1.setText(phone);
            cjEt1.setSelection(cjEt1.getText().toString().length());//光标移到末尾
            cjIv.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the bind and register calls in onCreateView, so no event reaches views that have
        // been unbound; a recreated view binds and registers again.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * One handler for all clickable views, chosen by view id; several cases stop early with a
     * toast when a precondition fails.
     */
    @OnClick({R.id.cj_tv2, R.id.cj_tv4, R.id.cj_tv5, R.id.cj_ll2, R.id.cj_ll3, R.id.cj_tv11, R.id.cj_ll4, R.id.cj_iv, R.id.cj_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cj_tv2://上车详细地址
                Intent intent2 = new Intent(getActivity(), CjStartAddressActivity.class);
                intent2.putExtra("cityName", cityName);
                intent2.putExtra("cityId", cityId);
                startActivity(intent2);
                break;
            case R.id.cj_tv4://下车详细地址
                // The arrival address can only be chosen after a departure address and city exist,
                // and cityId_start tells the end-address screen where the trip starts.
                if ("".equals(cjTv2.getText().toString()) || "".equals(cityId)) {
                    ToastUtil.show("先选择出发地址");
                    break;
                } else {
                    Intent intent4 = new Intent(getActivity(), CjEndAddressActivity.class);
                    intent4.putExtra("cityName", cityName1);
                    intent4.putExtra("cityId", cityId1);
                    intent4.putExtra("cityId_start", cityId);
                    startActivity(intent4);
                }
                break;
            case R.id.cj_tv5://乘车时间
                // The allowed range runs from today to six days ahead, with only year, month and
                // day shown, and the chosen day is written as yyyy-MM-dd so it can later be joined
                // with a timetable time.
                Calendar selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                Calendar calendar = Calendar.getInstance();
                //设置日期范围
                int mYear = calendar.get(Calendar.YEAR);
                int mMonth = calendar.get(Calendar.MONTH);
                int mDay = calendar.get(Calendar.DAY_OF_MONTH);
                // getOldDate returns midnight of the day six days ahead, so every hour of that
                // last day is still inside the range.
                Date date = getOldDate(6);//获取当前日期之后6天的日期
                startDate.set(mYear, mMonth, mDay);
                endDate.setTime(date);

                TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调

                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String dateStr = sdf.format(date);
                        cjTv5.setText(dateStr);
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setLabel("年", "月", "日", "", "", "")
                        .build();
                pvTime.show();
                break;
            case R.id.cj_ll2://乘车人数
                // The wheels start at the current counts, or at one adult and no children the
                // first time; this works because wheel positions equal the counts.
                int op1 = 0;
                int op2 = 0;
                if (!"".equals(cjTv6.getText().toString())) {
                    op1 = Integer.parseInt(cjTv6.getText().toString());//获取原来成人选中的值 。如果第一次使用则使用默认值
                } else {
                    op1 = 1;//默认成人是一位
                }
                if (!"".equals(cjTv7.getText().toString())) {
                    op2 = Integer.parseInt(cjTv7.getText().toString());//获取原来儿童选中的值 。如果第一次使用则使用默认值
                } else {
                    op2 = 0;//默认儿童是0位
                }
                OptionsPickerView pvOptions1 = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        if (options1 + options2 > 7) {
                            ToastUtil.show("最多乘坐七人");
                        } else if (options1 + options2 == 0) {
                            ToastUtil.show("最少乘坐一人");
                        } else if (priceOfPerPerson == null) {
                            ToastUtil.show("获取失败");
                        } else {
                            cjTv6.setText(options1 + "");
                            cjTv7.setText(options2 + "");
                            // Children pay half the per-person price, and the value shown in cjTv8
                            // is subtracted from the total; for example, with a price of 40, 2
                            // adults and 1 child, s2 = 40, s3 = 20 and s4 = 80 + 20 = 100, before
                            // the coupon value is subtracted.
                            String s2 = CalculationUtil.multiply(options2, Double.valueOf(priceOfPerPerson).doubleValue());
                            String s3 = CalculationUtil.multiply(s2, "0.5");
                            String s4 = CalculationUtil.add(CalculationUtil.multiply(options1, Double.valueOf(priceOfPerPerson).doubleValue()), s3);
                            //减去优惠券金额
                            String price = CalculationUtil.subtract(s4, cjTv8.getText().toString());
                            cjTv10.setText(price);
                        }

                    }
                }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        if (options1 + options2 > 7) {
                            ToastUtil.show("最多乘坐七人");
                        }
                    }
                })
                        .setTitleText("选择人数")
                        .setSelectOptions(op1, op2)
                        .setLabels("成人", "儿童", "")
                        .isCenterLabel(true)
                        .build();
                // The two wheels are independent (setNPicker, not linked lists), so any number of
                // adults can be combined with any number of children.
                pvOptions1.setNPicker(options1Items, options2Items, null);
                pvOptions1.show();
                break;
            case R.id.cj_ll3://优惠券
                Intent intent3 = new Intent(getActivity(), CouponActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("isis", "1");
                intent3.putExtras(bundle);
                // The result comes back in onActivityResult under UriApi.COUPON_CODE.
                startActivityForResult(intent3, UriApi.COUPON_CODE);
                break;
            case R.id.cj_ll4://拨打电话
                SystemUtils.call(getContext(), "0000-1234567");
                break;
            case R.id.cj_tv11://选择时刻表
                // A single-column picker over the line's timetable; the chosen entry goes to
                // cjTv11 and is later appended to the date and parsed as HH:mm.
                if (schedule != null) {
                    OptionsPickerView pvOptions2 = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            cjTv11.setText(schedule.get(options1));
                        }
                    })
                            .setTitleText("选择时刻表")
                            .build();
                    pvOptions2.setNPicker(schedule, null, null);
                    pvOptions2.show();
                } else {
                    ToastUtil.show("获取失败");
                }
                break;
            case R.id.cj_btn://点击下一步
                // The checks run in this order: an 11-character phone, start address, end address,
                // date, timetable time, a departure that has not passed, and at least one
                // passenger. The first failing check shows a toast and stops the handler.
                String phone = cjEt1.getText().toString();//乘车人电话
                //验证乘车人电话
                if (11 != phone.length()) {
                    ToastUtil.show("请输入正确的手机号");
                    break;
                }
                if ("".equals(cjTv2.getText().toString())) {
                    ToastUtil.show("请输入起始地址");
                    break;
                }
                if ("".equals(cjTv4.getText().toString())) {
                    ToastUtil.show("请输入结束地址");
                    break;
                }
                if ("".equals(cjTv5.getText().toString())) {
                    ToastUtil.show("请选择乘车时间");
                    break;
                }
                if ("".equals(cjTv11.getText().toString())) {
                    ToastUtil.show("请选择时刻表");
                    break;
                }
                // Date and time are parsed into epoch seconds and compared with the current time
                // in seconds; if parsing fails, dateTimeStamp returns 0, which is always in the
                // past, so the ride is reported as departed.
                long l = ChengJiFragment.dateTimeStamp(cjTv5.getText().toString() + " " + cjTv11.getText().toString());
                long l2 = System.currentTimeMillis() / 1000;
                if (l2 > l) {
                    ToastUtil.show("发车时间已结束");
                    return;
                }
                String s = CalculationUtil.add(cjTv6.getText().toString(), cjTv7.getText().toString());
                // A sum of "0" means both counts are zero, so no order is sent.
                if ("0".equals(s)) {
                    ToastUtil.show("最少乘坐一人");
                    break;
                }
                addOrder();//添加定单
                break;
            case R.id.cj_iv:
                cjEt1.setText("");
                break;
        }
    }

    /**
     * Parses "yyyy-MM-dd HH:mm" in the default time zone and returns whole seconds since the
     * epoch, or 0 when parsing throws.
     */
    public static long dateTimeStamp(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");//小写的mm表示的是分钟
        long timestamp = 0;
        try {
            // Divides by 1000 because the caller compares the result with
            // System.currentTimeMillis() / 1000.
            timestamp = sdf.parse(date).getTime() / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timestamp;
    }


    /**
     * 两级选择器的选项
     */
    private List<String> options1Items;//成人
    private List<String> options2Items;//儿童

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case UriApi.COUPON_CODE:
                switch (resultCode) {
                    case UriApi.COUPON_RESULT_CODE:
                        if (data != null) {
                            int exit = data.getIntExtra("limit", 0/*默认值*/);
                            if (exit != -1) {
                                int couponID = data.getIntExtra("couponID", 0/*默认值*/);
                                if (couponID != -1) {
                                    if (couponID != 0) {
                                        couponId = couponID + "";
                                    }
                                    cjTv8.setText(exit + "");
                                    // Once a coupon value is shown in cjTv8, cjTv9 is hidden.
                                    cjTv9.setVisibility(View.INVISIBLE);
                                    // The fare is recalculated only after counts have been chosen;
                                    // cjTv6 and cjTv7 are always set together by the count picker,
                                    // so both can be parsed here.
                                    if (!"".equals(cjTv6.getText().toString())) {
                                    // Uses the same formula as the count picker: adults at full
                                    // price plus children at half price, minus the value in cjTv8.
                                    String s3 = CalculationUtil.multiply(CalculationUtil.multiply(Integer.parseInt(cjTv7.getText().toString()), Double.valueOf(priceOfPerPerson).doubleValue()), "0.5");
                                    String s4 = CalculationUtil.add(CalculationUtil.multiply(Integer.parseInt(cjTv6.getText().toString()), Double.valueOf(priceOfPerPerson).doubleValue()), s3);
                                    //减去优惠券金额
                                    cjTv10.setText(CalculationUtil.subtract(s4, cjTv8.getText().toString()));
                                    }
                                }
                            }
                        }
                        break;
                }
                break;
        }

    }

    /**
     * @param intervals intervals天内
     */
    public static Date getOldDate(int intervals) {
        Date date = new Date();
        SimpleDateFormat sy = new SimpleDateFormat("yyyy-MM-dd");
        Calendar ca = Calendar.getInstance();
        //setTime()作用是设置Calendar类的底层日期。而getTime()是返回底层的日期
        //通过setTime()方法，我们的ca就与你设置的date相关了。
        ca.setTime(date);
        // Adding to DATE, rather than setting a fixed day, lets the month and year carry over when
        // the sum runs past the end of the month.
        ca.set(Calendar.DATE, ca.get(Calendar.DATE) + intervals);
        date = null;
        try {
            //把给定的日期进行格式转化，转为我们需要的格式。
            date = sy.parse(sy.format(ca.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Delivered on the poster's thread (POSTING). Event id 1 is a departure address and id 2 an
     * arrival address; here the local id is the event's id and hides the field id.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventBusMsg(AddressEvent event) {
        String name = event.getName();
        String city = event.getCity();
        String cityid = event.getCityid();
        int id = event.getId();
        switch (id) {
            case 1:
                cityId = cityid;
                cityName = city;
                cjTv1.setText(city);
                cjTv2.setText(name);
                // A new departure clears the arrival address, and the arrival click requires a
                // departure, so addresses are always chosen start first.
                cjTv4.setText("");//出发城市发生改变，清除到达城市的地址信息
                break;
            case 2:
                cityId1 = cityid;
                cityName1 = city;
                cjTv3.setText(city);
                cjTv4.setText(name);

                // The old timetable time may not exist on the new line, so it is cleared before
                // the line details for the new city pair are fetched.
                cjTv11.setText("");//到达城市发生改变，清除时刻表时间
                getLineDetail();//更换了城市转接口重新查询
                break;
        }
    }

    /**
     * 此接口用于获取线路详情
     */
    private void getLineDetail() {
        // Sends both city ids and uses the first entry of the returned list to replace id,
        // priceOfPerPerson and schedule; an empty list makes get(0) throw, which is caught and
        // printed, leaving the old line in place.
        OkGo.<String>post("http://api.rideshare.example/home/Intercity/getLineDetail")
                .params("start_city_id", cityId)//出发城市id
                .params("end_city_id", cityId1)//到达城市id
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String data = response.body();
                            JSONObject jsonObject = new JSONObject(data);
                            String status = jsonObject.getString("status");
                            String msg = jsonObject.getString("msg");
                            if ("1".equals(status)) {
                                List<GetLineDetail.DataBean> data1 = GsonUtils.fromJson(data, GetLineDetail.class).getData();
                                GetLineDetail.DataBean dataBean1 = data1.get(0);

                                id = dataBean1.getLine_id();
                                priceOfPerPerson = dataBean1.getPrice_of_per_person();
                                schedule = dataBean1.getSchedule();

                                cjTv11.setText("");
                                // Without chosen counts the bare price is shown; otherwise the
                                // fare is rebuilt with the new price, with children at half price
                                // and the coupon value subtracted.
                                if ("".equals(cjTv6.getText().toString())) {
                                    cjTv10.setText(priceOfPerPerson);
                                } else {
                                int s1 = Integer.parseInt(cjTv6.getText().toString());//成人人数
                                int s2 = Integer.parseInt(cjTv7.getText().toString());//儿童人数
                                String price1 = CalculationUtil.multiply(s2, Double.valueOf(priceOfPerPerson).doubleValue());
                                String price2 = CalculationUtil.multiply(s1, Double.valueOf(priceOfPerPerson).doubleValue());
                                String s3 = CalculationUtil.multiply(price1, "0.5");
                                String s4 = CalculationUtil.add(price2, s3);
                                //减去优惠券金额
                                String price = CalculationUtil.subtract(s4, cjTv8.getText().toString());
                                cjTv10.setText(price);
                                }
                            } else {
                                ToastUtil.show(msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.show("请求失败");
                    }
                });
    }

    /**
     * 点击提交订单，转接口
     */
    private void addOrder() {

        // The user id and token come from SharedPreferences, and pickup_time is the same
        // date-and-time string that was checked against the current time before the request.
        OkGo.<String>post("http://api.rideshare.example/home/intercity/addOrder")
                .params("user_id", SharedPreferencedUtils.getString("id"))//用户Id
                .params("line_id", id)//路线Id
                .params("pickup_time", (cjTv5.getText().toString()) + " " + cjTv11.getText().toString())//乘车时间
                .params("adult", cjTv6.getText().toString())//成人人数
                .params("child", cjTv7.getText().toString())//儿童人数
                .params("user_contact", cjEt1.getText().toString())//本人电话
                .params("start_address", cjTv2.getText().toString())//上车位置
                .params("arrival_address", cjTv4.getText().toString())//下车位置
                .params("message", cjEt2.getText().toString())//留言
                .params("coupon_id", couponId)//优惠券ID
                .params("token", SharedPreferencedUtils.getString("token"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String data = response.body();
                            JSONObject jsonObject = new JSONObject(data);
                            String status = jsonObject.getString("status");
                            String msg = jsonObject.getString("msg");
                            if ("1".equals(status)) {
                                AddOrder addOrder = GsonUtils.fromJson(data, AddOrder.class);
                                AddOrder.DataBean dataBean = addOrder.getData();

                                String passengerId = dataBean.getOi_passengerid();//乘客ID
                                String discount_price = dataBean.getOi_discount_price();
                                int driverid = dataBean.getOi_driverid();//司机ID
                                String orderid = dataBean.getOi_orderid();//订单号
                                String time = dataBean.getId();

                                // The wait-pay fragment is added on top of this one in the
                                // R.id.fragment container, and the back stack entry lets Back
                                // return to this form with its inputs kept.
                                FragmentManager manager = getFragmentManager();
                                FragmentTransaction transition = manager.beginTransaction();
                                // driverid arrives as an int and is turned into text, and couponId
                                // is passed along with the order data returned by the server.
                                transition.add(R.id.fragment, CjWaitPayFragment.newInstance(
                                        discount_price, driverid + "", orderid, couponId, passengerId, time));
                                //这里是让fragment加入到返回堆栈中
                                transition.addToBackStack(null);
                                //提交事务
                                transition.commit();
                            } else {
                                ToastUtil.show(msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.show("请求失败");
                    }
                });
    }

}
