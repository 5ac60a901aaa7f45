/*
 * Collects a driver's new-vehicle details on one form and submits them through the presenter. On
 * creation the activity asks the presenter for area data and car-type data. The presenter answers
 * through getAreaBean and getCarType, which build two three-level option pickers. Selections from
 * those pickers, the color returned by SelectCorlorActivity and the date picker fill the fields
 * addId, carId, carName, colorKey, colorKeyName and stringToDate. The submit button checks those
 * fields, packs them with stored session values into HttpParams and calls addCarMessage;
 * getAddStatus closes the screen when the answer is "yes".
 */
package com.miretia.mobiledev.ui.driver;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.ui.bean.AreaBean;
import com.miretia.mobiledev.ui.bean.CarBean;
import com.miretia.mobiledev.ui.bean.DriverSelectCarBean;
import com.miretia.mobiledev.ui.presenter.AddingVehiclesDriverPresenter;
import com.miretia.mobiledev.ui.view.AddingVehiclesDriverView;
import com.miretia.mobiledev.utils.DateUtil;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AddingVehiclesDriverActivity extends BaseActivity<AddingVehiclesDriverPresenter> implements AddingVehiclesDriverView {

    /**
     * Request code for the color screen; onActivityResult accepts a result only when it carries
     * this code together with result code 1001.
     */
    public static final int SELECT_COLOR = 8888;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.base_toolbar)
    Toolbar baseToolbar;
    @BindView(R.id.tv_carCity_addve)
    TextView tvCarCityAddve;
    @BindView(R.id.et_carNumber_addve)
    EditText etCarNumberAddve;
    @BindView(R.id.tv_carMode_addve)
    TextView tvCarModeAddve;
    @BindView(R.id.tv_carColor_addve)
    TextView tvCarColorAddve;
    @BindView(R.id.et_carName_addve)
    EditText etCarNameAddve;
    @BindView(R.id.tv_carDate_addve)
    TextView tvCarDateAddve;
    @BindView(R.id.btn_sub_addve)
    Button btnSubAddve;

    /**
     * Area picker, built only when getAreaBean receives "yes"; until then it is null and tapping
     * the area row does nothing.
     */
    private OptionsPickerView pvOptions;
    /**
     * Id of the chosen district; 0 means nothing chosen yet, and the submit check rejects that.
     */
    private int addId = 0;
    /**
     * Car model picker, built in getCarType; null until then, so tapping the model row does
     * nothing before the data arrives.
     */
    private OptionsPickerView carPick;
    /**
     * An empty carId means no model has been picked, and submit refuses to send.
     */
    private String carId = "";
    private String carName = "";
    /**
     * Chosen date in milliseconds as returned by DateUtil; it stays 0 when no date is picked, and
     * submit then sends car_time as "0".
     */
    private long stringToDate;
    /**
     * colorKey only gates the submit check, while colorKeyName is what the row shows and what is
     * sent as color.
     */
    private String colorKey = "";
    private String colorKeyName = "";


    @Override
    protected AddingVehiclesDriverPresenter setPresenter() {
        return new AddingVehiclesDriverPresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_addvehiclse);
        ButterKnife.bind(this);
        MyApplication.driverActivlist.add(this);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#2F303A"), 0);
        back.setImageResource(R.mipmap.white_back);
        title.setText("添加车辆");
        title.setTextColor(Color.WHITE);
        baseToolbar.setBackgroundColor(Color.parseColor("#2f303a"));
        // Starts both data loads. Their results come back through getAreaBean and getCarType,
        // which create the pickers that the area and model rows open.
        setPresenter().setAreaLevel(SharedPreferencedUtils.getString("phone"), SharedPreferencedUtils.getString("uid"));
        setPresenter().setCarType();

    }

    /**
     * One handler serves all six bound views and picks the action by view id.
     */
    @OnClick({R.id.back, R.id.tv_carCity_addve, R.id.tv_carMode_addve, R.id.tv_carColor_addve, R.id.tv_carDate_addve, R.id.btn_sub_addve})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_carCity_addve:
                if (pvOptions != null) {
                    pvOptions.show();
                }
                break;
            case R.id.tv_carMode_addve:
                if (carPick != null) {
                    carPick.show();
                }
                break;
            case R.id.tv_carColor_addve:
                // The chosen color comes back in onActivityResult under SELECT_COLOR.
                startActivityForResult(new Intent(AddingVehiclesDriverActivity.this, SelectCorlorActivity.class), SELECT_COLOR);
                break;
            case R.id.tv_carDate_addve:
                Calendar selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();

                Calendar endDate = Calendar.getInstance();
                Calendar currentDate = Calendar.getInstance();
                int currentYear = currentDate.get(Calendar.YEAR);
                int currentMonh = currentDate.get(Calendar.MONTH);
                int currentDayOfMonth = currentDate.get(Calendar.DAY_OF_MONTH);
                startDate.set(2000, 0, 1);//月份从0开始，0代表1月，1代表2月，以此类推
                // The range runs from 1 January 2000 to today, so future dates cannot be picked.
                endDate.set(currentYear, currentMonh, currentDayOfMonth);

                // The setType flags show only the year, month and day columns. On selection the
                // row shows the date as yyyy-MM-dd, and the Date is formatted with a time part and
                // parsed back by DateUtil into milliseconds for stringToDate.
                TimePickerView pv = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tvCarDateAddve.setText(getTime(date));
                        SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String times = simpleFormat.format(date);
                        stringToDate = DateUtil.getStringToDate(times, "yyyy-MM-dd HH:mm:ss");
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setBgColor(Color.parseColor("#ffffff"))
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .build();
                pv.show();

                break;
            case R.id.btn_sub_addve:
                //添加车辆
                String etCarNumberAddveStr = etCarNumberAddve.getText().toString().trim();
                String etCarNameAddveStr = etCarNameAddve.getText().toString().trim();
                // Checks run in a fixed order: plate number, owner name, area, model, color. The
                // first one missing shows a toast and returns before any request is built. The
                // date is not checked.
                if (etCarNumberAddveStr.equals("")) {
                    ToastUtil.showShortSafe("请填写车牌号");
                    return;
                }
                if (etCarNameAddveStr.equals("")) {
                    ToastUtil.showShortSafe("请填写车主名字");
                    return;
                }
                if (addId == 0) {
                    ToastUtil.showShortSafe("请选择车辆归属地");
                    return;
                }
                if (carId.equals("")) {
                    ToastUtil.showShortSafe("请选择车辆型号");
                    return;
                }
                if (colorKey.equals("")) {
                    ToastUtil.showShortSafe("请选择车辆颜色");
                    return;
                }
                // driverID, uid, phone and token come from SharedPreferencedUtils; every other
                // value comes from the form fields.
                HttpParams httpParams = new HttpParams();
                httpParams.put("driver_id", SharedPreferencedUtils.getString("driverID"));
                httpParams.put("uid", SharedPreferencedUtils.getString("uid"));
                httpParams.put("phone", SharedPreferencedUtils.getString("phone"));
                httpParams.put("token", SharedPreferencedUtils.getString("token"));
                httpParams.put("place_of_origin", String.valueOf(addId));
                httpParams.put("plate_number", etCarNumberAddveStr.equals("") ? "" : etCarNumberAddveStr);
                httpParams.put("car_type", String.valueOf(carId));
                httpParams.put("owner", etCarNameAddveStr.equals("") ? "" : etCarNameAddveStr);
                // Milliseconds are converted to whole seconds, so 1500000000999 is sent as
                // "1500000000".
                httpParams.put("car_time", String.valueOf(stringToDate / 1000));
                httpParams.put("color", colorKeyName);
                httpParams.put("car_name", carName);

                // The result of the request comes back through getAddStatus.
                setPresenter().addCarMessage(httpParams);
                break;
        }
    }


    /**
     * The presenter passes parallel lists: provinces[i], cities[i][j] and districts[i][j][k] name
     * the entry found at areaData[i].getDown()[j].getDown()[k]. Only the status "yes" builds the
     * picker; any other status leaves pvOptions unchanged.
     */
    @Override
    public void getAreaBean(String str, final List<String> provinces, final List<List<String>> cities, final List<List<List<String>>> districts, final List<AreaBean.DataBean> areaData) {
        if (str.equals("yes")) {

            //选项选择器
            pvOptions = new OptionsPickerBuilder(AddingVehiclesDriverActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String opt1tx = provinces.get(options1);

                    String opt2tx = cities.get(options1).get(options2);

                    String opt3tx = districts.get(options1).get(options2).get(options3);

                    tvCarCityAddve.setText(opt1tx + "-" + opt2tx + "-" + opt3tx);

                    // The id comes from areaData and not from the name lists, so the lists must
                    // follow the same order as the nested down entries. For example, options 1, 0,
                    // 2 select areaData.get(1).getDown().get(0).getDown().get(2).
                    addId = areaData.get(options1).getDown().get(options2).getDown().get(options3).getId();
                }
            })
                    .build();
            pvOptions.setPicker(provinces, cities, districts);//三级选择器
        }

    }

    /**
     * Uses the same layout as the area data: brands[i], series[i][j] and models[i][j][k] must
     * match carData[i].getModel()[j].getList()[k]. Only "yes" builds carPick.
     */
    @Override
    public void getCarType(String status, final List<String> brands, final List<List<String>> series, final List<List<List<String>>> models, final List<CarBean.DataBean> carData) {
        if (status.equals("yes")) {
            //三级联动
            carPick = new OptionsPickerBuilder(AddingVehiclesDriverActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String brandId = brands.get(options1);
                    // carName joins the brand, series and model names with no separator, while the
                    // row label joins the same three names with "-".
                    carId = carData.get(options1).getModel().get(options2).getList().get(options3).getId();
                    carName = brandId + series.get(options1).get(options2) + models.get(options1).get(options2).get(options3);

                    String opt1tx = brands.get(options1);

                    String opt2tx = series.get(options1).get(options2);

                    String opt3tx = models.get(options1).get(options2).get(options3);

                    tvCarModeAddve.setText(opt1tx + "-" + opt2tx + "-" + opt3tx);
                }
            })
                    .build();

            carPick.setPicker(brands, series, models);//三级选择器
        }

    }

    @Override
    public void getAddStatus(String str) {
        // Only "yes" closes the form; any other value keeps it open with its entries.
        if (str.equals("yes")) {
            finish();
        }
    }

    @Override
    public void onCityCompay(String type, List<String> list) {

    }

    @Override
    public void onSelectCar(String type, List<String> list, List<DriverSelectCarBean.DataBean> dataBeans) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling or any other result code leaves the color fields and the row text unchanged.
        if (requestCode == SELECT_COLOR && resultCode == 1001) {
            colorKey = data.getStringExtra("colorKey");
            colorKeyName = data.getStringExtra("colorKeyName");
            tvCarColorAddve.setText(colorKeyName);
        }
    }

    /**
     * Gives the date row its date-only label, without the time part that onTimeSelect adds before
     * parsing.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }



}
