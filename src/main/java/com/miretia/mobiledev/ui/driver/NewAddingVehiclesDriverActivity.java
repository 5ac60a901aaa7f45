/*
 * Android screen where a driver enters a vehicle's details, chooses values from pickers, attaches
 * six photos and submits everything as one multipart request. onCreate binds the layout and sets
 * the mode from the "addKey" extra. It then asks the presenter for the area tree, the car model
 * tree and the service type list. Each answer comes back through a view callback that builds the
 * matching picker, so tapping a field before its answer arrives does nothing. Each photo tap
 * records a slot number and opens one shared gallery picker, and onActivityResult uses selectPath
 * to send the compressed path to that slot. subjectData validates the form in a fixed order,
 * builds the HttpParams and submits them, and getAddStatus moves on to the audit screen when the
 * answer is "yes".
 */
package com.miretia.mobiledev.ui.driver;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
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
import com.miretia.mobiledev.utils.LogUtils;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.SystemUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The presenter reports its results through the AddingVehiclesDriverView methods getAreaBean,
 * getCarType, onSelectCar, onCityCompay and getAddStatus. Each of these builds or acts on the
 * matching piece of UI state.
 */
public class NewAddingVehiclesDriverActivity extends BaseActivity<AddingVehiclesDriverPresenter> implements AddingVehiclesDriverView {
    public static final int SELECT_COLOR = 8888;
    ImageView back;
    TextView title;
    Toolbar baseToolbar;
    EditText etCarNumber;
    TextView tvCity;
    TextView tvCarMode;
    EditText etCarName;
    TextView tvRegistrationData;
    TextView etCompany;
    EditText etShippingNumber;
    EditText etGpsNumber;
    EditText etInsurance;
    EditText etFrame;
    TextView tvCarType;
    ImageView ivLicensePositive;
    TextView tvLicensePositive;
    ImageView ivLicenseVice;
    TextView tvLicenseVice;
    ImageView ivIdCard;
    TextView tvIdCard;
    ImageView ivTransportPhoto;
    TextView tvTransportPhoto;
    ImageView ivGps;
    TextView tvGps;
    ImageView ivInsurancePolicy;
    TextView tvInsurancePolicy;
    EditText etStrongRisk;
    TextView tvSubject;
    private OptionsPickerView pvOptions;
    private OptionsPickerView carPick;
    private OptionsPickerView carSelectPick;
    private PictureSelectionModel pictureSelectionModel;
    /**
     * Which of the six photo slots opened the picker (1 to 6, 0 before any tap). All six share
     * request code CHOOSE_REQUEST, so selectPath relies on this value to route the returned path to
     * the right field and preview.
     */
    private int selectTAG = 0;
    /**
     * Id of the third-level area chosen in pvOptions, sent as place_of_origin; it stays 0 until an
     * area is picked.
     */
    private int addId = 0;
    /**
     * Id of the model chosen at the third level of carPick, sent as car_type.
     */
    private String carId = "";
    /**
     * The three model labels joined with no separator and sent as car_name; the on-screen text
     * joins the same labels with "-" instead.
     */
    private String carName = "";
    private String isPuZhuan = "";
    /**
     * Registration date in seconds (epoch milliseconds divided by 1000), sent as car_time and
     * forwarded as vehicle_time. It stays 0 until a date is picked.
     */
    private long stringToDate = 0;
    /**
     * Paths of the compressed photos for slots 1 to 6, in field order. An empty string means the
     * slot has no photo yet, and subjectData checks for that.
     */
    private String xszZ = "";
    private String xszF = "";
    private String peopleCar = "";
    private String ysz = "";
    private String gps = "";
    private String bxd = "";
    /**
     * Request code for the camera permission, matched again in onRequestPermissionsResult.
     */
    private final int CAMERA = 6006;
    private OptionsPickerView pvCityAll;
    TextView tvHaveSerialNumber;
    LinearLayout lyCarType;
    /**
     * Service type id sent as car_type_id. init presets it for modes "2" and "11", and
     * carSelectPick sets it otherwise.
     */
    private String carTypeId = "";
    /**
     * Holds the same area id as addId. While it is 0, tapping the company field only shows a
     * toast.
     */
    private int city_id = 0;
    LinearLayout addLl;
    EditText etZuowei;
    private String addKey;
    /**
     * Seat count sent with every submission. Only mode "3" replaces this default with the value
     * typed into etZuowei.
     */
    private String seats = "5";

    @Override
    protected AddingVehiclesDriverPresenter setPresenter() {
        // Builds a new presenter, passing this activity as both constructor arguments. onCreate
        // calls this method again for each request it starts.
        return new AddingVehiclesDriverPresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind so the bound views can be found in
        // this layout.
        setContentView(R.layout.ac_new_addvehiclse);
        MyApplication.driverActivlist.add(this);
        ButterKnife.bind(this);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#2F303A"), 0);
        back.setImageResource(R.mipmap.white_back);
        title.setText("添加车辆");
        title.setTextColor(Color.WHITE);
        baseToolbar.setBackgroundColor(Color.parseColor("#2f303a"));
        // init must run before subjectData can be reached, because subjectData branches on addKey
        // and carTypeId.
        init();
        // Requests the area tree using the stored phone and uid; the answer arrives in getAreaBean
        // and builds pvOptions.
        setPresenter().setAreaLevel(SharedPreferencedUtils.getString("phone"), SharedPreferencedUtils.getString("uid"));
        setPresenter().setCarType();
        setPresenter().onSelectCar();
        // Prepares pictureSelectionModel, which every photo tap in onViewClicked uses.
        initPictureSelector();
        checkRequestPermission();
    }

    /**
     * Picks the form mode from the "addKey" extra. Mode "2" hides both addLl and the service type
     * row and fixes carTypeId to "2". Mode "3" shows addLl, hides the service type row and fixes
     * carTypeId to "11". Any other value, including a missing extra, shows the service type picker
     * and clears carTypeId.
     */
    private void init() {
        addKey = getIntent().getStringExtra("addKey");
        if ("2".equals(addKey))
        {
            addLl.setVisibility(View.GONE);
            lyCarType.setVisibility(View.GONE);
            carTypeId = "2";
        } else if ("3".equals(addKey))
        {
            addLl.setVisibility(View.VISIBLE);
            lyCarType.setVisibility(View.GONE);
            carTypeId = "11";
        } else {
            addLl.setVisibility(View.GONE);
            lyCarType.setVisibility(View.VISIBLE);
            carTypeId = "";
        }
    }

    @OnClick({R.id.back, R.id.tv_city, R.id.tv_car_mode, R.id.tv_car_type, R.id.tv_subject, R.id.iv_license_positive, R.id.iv_license_vice, R.id.iv_people_car, R.id.iv_transport_photo, R.id.iv_gps, R.id.iv_insurance_policy, R.id.tv_registration_data, R.id.et_company})
    public void onViewClicked(View view) {
        // The picker cases do nothing while their picker is still null, which holds until the
        // presenter's callback has built it.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_city:
                if (pvOptions != null)
                    pvOptions.show();
                break;
            case R.id.tv_car_mode:
                if (carPick != null)
                    carPick.show();
                break;
            case R.id.tv_car_type:
                setCarType();
                break;
            case R.id.tv_subject:
                subjectData();
                break;
            case R.id.iv_license_positive:
                selectTAG = 1;
                // CHOOSE_REQUEST must match the request code checked in onActivityResult.
                pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.iv_license_vice:
                selectTAG = 2;
                pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.iv_people_car:
                selectTAG = 3;
                pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.iv_transport_photo:
                selectTAG = 4;
                pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.iv_gps:
                selectTAG = 5;
                pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.iv_insurance_policy:
                selectTAG = 6;
                pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_registration_data:
                setRegistrationData();
                break;
            // The company list depends on the chosen area, so the request is only sent once
            // city_id is set. onCityCompay then builds the picker and shows it right away.
            case R.id.et_company:
                if (city_id == 0) {
                    ToastUtil.showShortSafe("请选择车辆归属地");
                } else {
                    mvpPresenter.CityCompayAll(String.valueOf(city_id));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Asks for the camera permission only when it is not already granted; the reply is handled in
     * onRequestPermissionsResult.
     */
    private void checkRequestPermission() {
        if (!SystemUtils.checkSelfPermission(this, Manifest.permission.CAMERA)) {
            SystemUtils.requestPermission(this, Manifest.permission.CAMERA, CAMERA);
        }
    }

    /**
     * Opens a year/month/day picker limited to 1960-01-01 through today. The picker starts at the
     * current date.
     */
    private void setRegistrationData() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();


        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DAY_OF_MONTH);

        startDate.set(1960, 0, 1);
        endDate.set(year, month, day);

        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The label shows yyyy-MM-dd. The stored value is the full timestamp parsed back
                // by DateUtil and then divided by 1000, so 1600000000000 ms becomes 1600000000.
                tvRegistrationData.setText(getTime(date));
                String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
                stringToDate = DateUtil.getStringToDate(dateTime, "yyyy-MM-dd HH:mm:ss") / 1000;
            }
        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .setBgColor(Color.parseColor("#ffffff"))
                .setDate(selectedDate)//当前时间
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        pvTime.show();
    }

    /**
     * Does nothing until onSelectCar has built carSelectPick.
     */
    private void setCarType() {
        if (carSelectPick != null)
            carSelectPick.show();
    }

    /**
     * Checks run in a fixed order, and the first failure shows one toast and returns, so the user
     * sees one missing item at a time. Only when every check passes are the params built and
     * submitted.
     */
    private void subjectData() {
        if (getText(etCarNumber).equals("")) {
            ToastUtil.showShortSafe("请输入您的车牌号");
            return;
        }
        if (getText(tvCity).equals("")) {
            ToastUtil.showShortSafe("请选择车辆所属地");
            return;
        }
        if (getText(tvCarMode).equals("")) {
            ToastUtil.showShortSafe("请选择您的车型");
            return;
        }
        if (getText(etCarName).equals("")) {
            ToastUtil.showShortSafe("请输入您的车辆所有人姓名");
            return;
        }
        if (getText(tvRegistrationData).equals("")) {
            ToastUtil.showShortSafe("请选择您的车辆注册日期");
            return;
        }
        if (getText(etCompany).equals("")) {
            ToastUtil.showShortSafe("请选择您的车辆所在公司");
            return;
        }
        if (getText(etShippingNumber).equals("")) {
            ToastUtil.showShortSafe("请输入网路预约出租车汽车运输证编号");
            return;
        }
        if (getText(etGpsNumber).equals("")) {
            ToastUtil.showShortSafe("请输入GPS定位设备型号");
            return;
        }
        if (getText(etInsurance).equals("")) {
            ToastUtil.showShortSafe("请输入保险单号");
            return;
        }
        if (getText(etFrame).equals("")) {
            ToastUtil.showShortSafe("请输入车架号");
            return;
        }
        // The service type is required only when init did not preset carTypeId to "2" or "11".
        if (!"2".equals(carTypeId) && !"11".equals(carTypeId) && getText(tvCarType).equals("")) {
            ToastUtil.showShortSafe("请选择您的车辆服务类型");
            return;
        }
        if (xszZ.equals("")) {
            ToastUtil.showShortSafe("请上传行驶证正本");
            return;
        }
        if (xszF.equals("")) {
            ToastUtil.showShortSafe("请上传行驶证副本");
            return;
        }

        if (peopleCar.equals("")) {
            ToastUtil.showShortSafe("请人车合影照片");
            return;
        }
        if (ysz.equals("")) {
            ToastUtil.showShortSafe("请上传车辆运输证照片");
            return;
        }
        if (gps.equals("")) {
            ToastUtil.showShortSafe("请上传GPS安装单照片");
            return;
        }
        if (bxd.equals("")) {
            ToastUtil.showShortSafe("请上传保险单照片");
            return;
        }
        if (TextUtils.isEmpty(getText(etStrongRisk))) {
            ToastUtil.showShortSafe("请输入交强险单号");
            return;
        }
        // The seat count is read only in mode "3", where it must be non-empty; other modes keep
        // the default "5".
        if ("3".equals(addKey)) {
            if ("".equals(etZuowei.getText().toString())) {
                ToastUtil.showShortSafe("请输入座位数");
                return;
            } else {
                seats = etZuowei.getText().toString();
            }
        }
        HttpParams httpParams = new HttpParams();

        // The empty boolean array fills the varargs parameter of put, so no optional flags are
        // passed.
        httpParams.put("uid", SharedPreferencedUtils.getString("uid"), new boolean[0]);
        httpParams.put("phone", SharedPreferencedUtils.getString("phone"), new boolean[0]);
        httpParams.put("driver_id", SharedPreferencedUtils.getString("driverID"), new boolean[0]);
        httpParams.put("token", SharedPreferencedUtils.getString("token"), new boolean[0]);
        httpParams.put("plate_number", getText(etCarNumber), new boolean[0]);
        httpParams.put("car_type", carId, new boolean[0]);
        httpParams.put("car_name", carName, new boolean[0]);
        httpParams.put("owner", getText(etCarName), new boolean[0]);
        httpParams.put("car_time", String.valueOf(stringToDate), new boolean[0]);
        httpParams.put("company", getText(etCompany), new boolean[0]);
        httpParams.put("transportation_number", getText(etShippingNumber), new boolean[0]);
        httpParams.put("GPS_number", getText(etGpsNumber), new boolean[0]);
        httpParams.put("insurance_number", getText(etInsurance), new boolean[0]);
        httpParams.put("vin", getText(etFrame), new boolean[0]);
        httpParams.put("servecar_type", isPuZhuan, new boolean[0]);
        httpParams.put("place_of_origin", String.valueOf(addId), new boolean[0]);
        // Each stored photo path is wrapped in a File through getFile, so these entries are sent
        // as file parts.
        httpParams.put("vl_front", getFile(xszZ));
        httpParams.put("vl_back", getFile(xszF));
        httpParams.put("dav", getFile(peopleCar));
        httpParams.put("transportation_photo", getFile(ysz));
        httpParams.put("GPS_photo", getFile(gps));
        httpParams.put("insurance_photo", getFile(bxd));
        httpParams.put("sali_number", getText(etStrongRisk), new boolean[0]);
        httpParams.put("car_type_id", carTypeId, new boolean[0]);
        httpParams.put("seats", seats, new boolean[0]);
        // The outcome comes back through getAddStatus.
        setPresenter().addCarMessage(httpParams);
    }

    /**
     * Configures a gallery picker for a single image with a camera button and no cropping.
     * Compression runs asynchronously and writes its output under getPath(); onActivityResult
     * reads that compressed path.
     */
    private void initPictureSelector() {
        pictureSelectionModel = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .hideBottomControls(true)
                .compressSavePath(getPath())//压缩图片保存地址
                .openClickSound(false)// 是否开启点击声音
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true);//同步false或异步true 压缩
    }

    /**
     * mkdirs creates the directory if it is absent. The same path is returned whether or not the
     * directory was just created.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    /**
     * Wraps the stored path and does not check that the file exists.
     */
    private File getFile(String s) {
        File file = new File(s);
        return file;
    }

    /**
     * options2 and options3 are nested so that options2.get(i) holds the children of
     * options1.get(i). list mirrors the same tree through getDown() and carries the ids. The
     * picker is built only when the status is "yes"; otherwise pvOptions stays null.
     */
    @Override
    public void getAreaBean(String carCanAudit, List<String> options1, List<List<String>> options2, List<List<List<String>>> options3, List<AreaBean.DataBean> list) {
        if (carCanAudit.equals("yes")) {
            pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1Si, int options2Si, int options3Si, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = options1.get(options1Si)
                            + "-" + options2.get(options1Si).get(options2Si)
                            + "-" + options3.get(options1Si).get(options2Si).get(options3Si);
                    tvCity.setText(tx);
                    addId = list.get(options1Si).getDown().get(options2Si).getDown().get(options3Si).getId();
                    city_id = list.get(options1Si).getDown().get(options2Si).getDown().get(options3Si).getId();
                }
            }).build();
            pvOptions.setPicker(options1, options2, options3);
        }
    }

    @Override
    public void getCarType(String s, List<String> options1, List<List<String>> options2, List<List<List<String>>> options3, List<CarBean.DataBean> dataBeans) {
        if (s.equals("yes")) {
            carPick = new OptionsPickerBuilder(NewAddingVehiclesDriverActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1a, int option2b, int options3c, View v) {
                    //返回的分别是三个级别的选中位置
                    carId = dataBeans.get(options1a).getModel().get(option2b).getList().get(options3c).getId();
                    carName = options1.get(options1a) + options2.get(options1a).get(option2b) + options3.get(options1a).get(option2b).get(options3c);

                    String tx = options1.get(options1a)
                            + "-" + options2.get(options1a).get(option2b)
                            + "-" + options3.get(options1a).get(option2b).get(options3c);
                    tvCarMode.setText(tx);
                }
            }).build();
            carPick.setPicker(options1, options2, options3);
        }
    }

    @Override
    public void onSelectCar(String solution, List<String> carList, List<DriverSelectCarBean.DataBean> dataBeans) {
        if (solution.equals("yes")) {
            LogUtils.e("  list size   " + carList.size());
            carSelectPick = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    String tx = carList.get(options1);
                    tvCarType.setText(tx);

                    carTypeId = dataBeans.get(options1).getCar_type_id();
                    LogUtils.e("--》 选中 car id " + carTypeId);
                }
            }).build();
            carSelectPick.setPicker(carList);
        }
    }

    /**
     * Builds a new company picker for each response and shows it at once. The chosen name goes
     * into etCompany and is later sent as company.
     */
    @Override
    public void onCityCompay(String carCanAudit, List<String> citys) {
        if (carCanAudit.equals("yes")) {
            pvCityAll = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1Si, int options2Si, int options3Si, View v) {
                    String tx = citys.get(options1Si);
                    etCompany.setText(tx);
                }
            }).build();
            pvCityAll.setPicker(citys);
            pvCityAll.show();
        }
    }

    /**
     * On "yes", passes the entered summary to VehicleAuditDriverActivity and then finishes this
     * screen. vehicle_time is the value in seconds. Any other state leaves the form open.
     */
    @Override
    public void getAddStatus(String state) {
        if (state.equals("yes")) {
            Bundle bundle = new Bundle();
            bundle.putString("vehicle_id", "");
            bundle.putString("vehicle_name", getText(tvCarMode));
            bundle.putString("vehicle_color", "");
            bundle.putString("vehicle_number", getText(etCarNumber));
            bundle.putString("vehicle_address", getText(tvCity));
            bundle.putString("vehicle_owner", getText(etCarName));
            bundle.putString("vehicle_time", String.valueOf(stringToDate));
            bundle.putString("is_now_car", "");
            intentActivity(this, VehicleAuditDriverActivity.class, bundle);
            finish();
        }


    }

    /**
     * An empty grantResults array is treated the same as a denial. Either way the user is sent to
     * openAppDetails to grant the permission by hand.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA) {
            boolean isSuccess = false;
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("TAG", "-------->授权请求被允许");
                isSuccess = true;
            } else {
                Log.e("TAG", "-------->授权请求被拒绝");
            }
            if (!isSuccess) {
                openAppDetails();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.get(0).isCompressed()) {
                selectPath(selectList.get(0).getCompressPath());
            }
        }
    }

    /**
     * Saves the path into the field for the current slot, loads the preview with Glide and hides
     * that slot's hint text. Slot 3 stores peopleCar, previews it in ivIdCard and is uploaded as
     * "dav". A selectTAG of 0, or any value outside 1 to 6, drops the path.
     */
    public void selectPath(String path) {
        switch (selectTAG) {
            case 1:
                xszZ = path;
                Glide.with(this).load(path).into(ivLicensePositive);
                tvLicensePositive.setVisibility(View.GONE);
                break;
            case 2:
                xszF = path;
                Glide.with(this).load(path).into(ivLicenseVice);
                tvLicenseVice.setVisibility(View.GONE);
                break;
            case 3:
                peopleCar = path;
                Glide.with(this).load(path).into(ivIdCard);
                tvIdCard.setVisibility(View.GONE);
                break;
            case 4:
                ysz = path;
                Glide.with(this).load(path).into(ivTransportPhoto);
                tvTransportPhoto.setVisibility(View.GONE);
                break;
            case 5:
                gps = path;
                Glide.with(this).load(path).into(ivGps);
                tvGps.setVisibility(View.GONE);
                break;
            case 6:
                bxd = path;
                Glide.with(this).load(path).into(ivInsurancePolicy);
                tvInsurancePolicy.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Formats a date as yyyy-MM-dd for the registration label.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * The positive button opens this app's system settings page, identified by the "package:" URI,
     * in a new task that is left out of history and recents. The negative button only closes the
     * dialog.
     */
    private void openAppDetails() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("图片选择需要“拍照权限”，请到 “应用信息 -> 权限” 中授予！");
        builder.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }
}
