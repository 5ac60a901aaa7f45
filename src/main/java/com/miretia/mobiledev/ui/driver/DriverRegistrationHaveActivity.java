/*
 * Collects a driver's registration for a vehicle they own (personal details, household and service
 * regions, licence and vehicle data, and twelve document photos) and sends it as one request
 * through DriveRegistrationPresenter. onCreate asks the presenter for the region tree and the
 * car-model tree. Their callbacks build the pickers that later taps open, so a picker tap before
 * its data has arrived does nothing. All photos go through one shared PictureSelector setup. The
 * TAG field remembers which photo slot was tapped, so that onActivityResult can pass the
 * compressed path to the right slot through selectPath. The "isMpv" intent extra sets labels,
 * visible sections and the starting car_type_id before the user enters anything.
 */
package com.miretia.mobiledev.ui.driver;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.ui.bean.AreaBean;
import com.miretia.mobiledev.ui.bean.CarBean;
import com.miretia.mobiledev.ui.bean.DriverSelectCarBean;
import com.miretia.mobiledev.ui.dialog.SingleCurrency;
import com.miretia.mobiledev.ui.passenger.WebDetailsActivity;
import com.miretia.mobiledev.ui.presenter.DriveRegistrationPresenter;
import com.miretia.mobiledev.ui.view.DriveRegistrationView;
import com.miretia.mobiledev.utils.DateUtil;
import com.miretia.mobiledev.utils.LogUtils;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the view side of the presenter pair: the presenter calls back getAreaBean, getCarType,
 * onCityCompay, onSelectCar and getRegister, and each callback uses its data only when msg equals
 * "yes".
 */
public class DriverRegistrationHaveActivity extends BaseActivity<DriveRegistrationPresenter> implements DriveRegistrationView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.etHave_phoneNumber)
    TextView etHavePhoneNumber;
    @BindView(R.id.et_have_name)
    EditText etHaveName;
    @BindView(R.id.et_have_id)
    EditText etHaveId;
    @BindView(R.id.tHave_city)
    TextView tHaveCity;
    @BindView(R.id.tvHave_hJCity)
    TextView tvHaveHJCity;
    @BindView(R.id.tvHave_firstTime)
    TextView tvFirstTime;
    @BindView(R.id.etHave_certificateNumber)
    EditText etCertificateNumber;
    @BindView(R.id.etHave_plateNumber)
    EditText etHavePlateNumber;
    @BindView(R.id.tvHave_carModel)
    TextView tvHaveCarModel;
    @BindView(R.id.etHave_carName)
    EditText etHaveCarName;
    @BindView(R.id.tvHave_registrationData)
    TextView tvHaveRegistrationData;
    @BindView(R.id.etHave_carCompany)
    TextView etHaveCarCompany;
    @BindView(R.id.etHave_serialNumber)
    EditText etSerialNumber;
    @BindView(R.id.etHave_gpsNumber)
    EditText etHaveGpsNumber;
    @BindView(R.id.etHave_policyNumber)
    EditText etHavePolicyNumber;
    @BindView(R.id.etHave_frameNumber)
    EditText etHaveFrameNumber;
    @BindView(R.id.etHave_strongRisk)
    EditText etStrongRisk;
    @BindView(R.id.cbHava_Agree)
    CheckBox cbHavaAgree;
    @BindView(R.id.tvHave_Agreement)
    TextView tvHaveAgreement;
    @BindView(R.id.btnHava_Submission)
    Button btnHavaSubmission;
    @BindView(R.id.ivHave_sfzJust)
    ImageView ivHaveSfzJust;
    @BindView(R.id.tvHave_sfzJust)
    TextView tvHaveSfzJust;
    @BindView(R.id.ivHave_sfzBack)
    ImageView ivHaveSfzBack;
    @BindView(R.id.tvHave_sfzBack)
    TextView tvHaveSfzBack;
    @BindView(R.id.ivHave_jszJust)
    ImageView ivHaveJszJust;
    @BindView(R.id.tvHave_jszJust)
    TextView tvHaveJszJust;
    @BindView(R.id.ivHave_jszBack)
    ImageView ivHaveJszBack;
    @BindView(R.id.tvHave_jszBack)
    TextView tvHaveJszBack;
    @BindView(R.id.ivHave_xszJust)
    ImageView ivHaveXszJust;
    @BindView(R.id.tvHave_xszJust)
    TextView tvHaveXszJust;
    @BindView(R.id.ivHave_xszBack)
    ImageView ivHaveXszBack;
    @BindView(R.id.tvHave_xszBack)
    TextView tvHaveXszBack;
    @BindView(R.id.ivHave_handheldCard)
    ImageView ivHaveHandheldCard;
    @BindView(R.id.tvHave_handheldCard)
    TextView tvHaveHandheldCard;
    @BindView(R.id.ivHave_peoCarPhoto)
    ImageView ivHavePeoCarPhoto;
    @BindView(R.id.tvHave_peoCarPhoto)
    TextView tvHavePeoCarPhoto;
    @BindView(R.id.tvHave_sex)
    TextView tvHaveSex;
    @BindView(R.id.et_have_ll)
    LinearLayout etHaveLl;
    @BindView(R.id.ly_service_type)
    LinearLayout lyServiceType;
    @BindView(R.id.ivQualificationCertificate)
    ImageView ivQualificationCertificate;
    @BindView(R.id.tvQualificationCertificate)
    TextView tvQualificationCertificate;
    @BindView(R.id.iv_transport_certificate)
    ImageView ivTransportCertificate;
    @BindView(R.id.tv_transport_certificate)
    TextView tvTransportCertificate;
    @BindView(R.id.et_have_zuowei)
    EditText etHaveZuowei;
    @BindView(R.id.iv_gps_image)
    ImageView ivGpsImage;
    @BindView(R.id.tv_gps_image)
    TextView tvGpsImage;
    @BindView(R.id.iv_insurance_policy)
    ImageView ivInsurancePolicy;
    @BindView(R.id.tv_insurance_policy)
    TextView tvInsurancePolicy;
    @BindView(R.id.tvCertificateNumber)
    TextView tvCertificateNumber;
    @BindView(R.id.tvSerialNumber)
    TextView tvSerialNumber;
    @BindView(R.id.et_have_serviceType)
    TextView tvServiceType;
    /**
     * Photo slot chosen by the last image tap, 1 to 12. At 0 no slot has been tapped yet, and
     * selectPath then drops the result. onViewClicked writes it before opening the selector, and
     * selectPath reads it when the result comes back.
     */
    private int TAG=0;
    private PictureSelectionModel pictureSelectionModel;
    /**
     * Compressed local paths of the twelve photos. An empty string means not picked yet, which the
     * submit checks treat as missing. Each path is later wrapped in a File for the upload.
     */
    private String handZ="";
    private String handF="";
    private String jsZ="";
    private String jsF="";
    private String xsZ="";
    private String xsF="";
    private String scSfz="";
    private String rchy="";
    /**
     * "1" for the first sex option and "2" for the second, written only by the sex picker. While
     * it is empty, submission stops. The request key keeps this spelling.
     */
    private String gander = "";
    /**
     * Raw "isSpe" intent extra, forwarded unchanged as "isown". It is null when the extra is
     * absent.
     */
    private String isSpe="";

    private String baoxian="";

    private String gsp="";

    private String clyunsshu="";


    private String jsyzhigezheng="";



    private OptionsPickerView pvOptions;
    /**
     * Tells the shared region picker which field to fill. false fills tHaveCity and addId (sent as
     * household). true fills tvHaveHJCity, addHjId (sent as sercity) and city_id. The matching
     * click sets it just before pvOptions.show().
     */
    private boolean isCity=false;
    private int addId=0;
    private int addHjId;
    private OptionsPickerView carPick;
    private OptionsPickerView pvCityAll;
    /**
     * Id and display name of the picked car model, filled by the getCarType picker and sent as
     * car_type and car_name; both stay empty until a model is chosen.
     */
    private String carId="";
    private String carName="";
    /**
     * Mode switch read from the intent: "1" shows the service-type row, "2" is the taxi layout,
     * and any other value, null included, takes the default branch in initIntent. Only "3" makes
     * submission require a seat count.
     */
    private String isMpv="";
    /**
     * true in the "1" and default branches, false for "2"; the agreement click uses it to choose
     * which agreement page to open.
     */
    private boolean isTaxiSpecialCar=false;

    private SingleCurrency singleCurrency;
    private boolean isCheck =false;
    /**
     * The "0" here is replaced in initIntent by "0", "2" or "11" according to isMpv, and again by
     * the service-type picker; sent as car_type_id.
     */
    private String carTypeId="0";
    /**
     * Stays 0 until a service region is picked; the company tap refuses to query while it is 0. It
     * always holds the same district id as addHjId.
     */
    private int city_id=0;
    /**
     * Milliseconds since the epoch of the picked vehicle registration date, sent as vehregtime. It
     * stays 0 until picked, but submission requires the registration text, which only the same
     * callback fills.
     */
    private long driverRegisterTime;
    private OptionsPickerView carSelectPick;
    /**
     * Sent as "seats". It is overwritten from etHaveZuowei only when isMpv is "3"; otherwise "5"
     * goes out.
     */
    private String seats="5";

    @Override
    protected DriveRegistrationPresenter setPresenter() {
        // Each call builds a fresh presenter bound to this activity as both context and view; the
        // submit path calls this again instead of reusing mvpPresenter.
        return new DriveRegistrationPresenter(this,this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_haveregistra);
        // Must follow setContentView: the @BindView fields resolve against the inflated layout and
        // are null before this call.
        ButterKnife.bind(this);
        // Adds this screen to the shared MyApplication.userActivitylist, so other code holding
        // that list can reach it.
        MyApplication.userActivitylist.add(this);
        title.setText("有车司机注册");
        StatusBarUtil.setLightMode(this);
        // Asks for camera and storage access up front, because the photo selector uses both; the
        // form stays usable whatever the answer.
        CheckPermissions();
        // onCreate already runs on the UI thread, so this runnable runs immediately. Both requests
        // use the phone and uid stored in preferences, and their answers come back through
        // getAreaBean and getCarType.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mvpPresenter.setAreaLevel(SharedPreferencedUtils.getString("phone"),
                        SharedPreferencedUtils.getString("uid"));
                mvpPresenter.setCarType();
            }
        });
        Intent intent=getIntent();
        // isSpe and isMpv must be read before initIntent, whose branches depend on isMpv.
        isSpe = intent.getStringExtra("isSpe");
        isMpv=intent.getStringExtra("isMpv");
        initIntent();
        initPictureSelector();
        // Wires the agreement checkbox to isCheck; until the user ticks it, isCheck stays false
        // and submission is refused.
        cbHavaAgree.setOnCheckedChangeListener(listener);
    }

    /**
     * Applies the isMpv mode. For example, with "2" the service-type row and et_have_ll are
     * hidden, the licence and permit labels and hints switch to their taxi wording, the second
     * agreement page is selected and carTypeId becomes "2". "1" shows the service-type row with
     * carTypeId "0", and the default shows et_have_ll with carTypeId "11".
     */
    private void initIntent() {
        if ("1".equals(isMpv)){
            lyServiceType.setVisibility(View.VISIBLE);
            etHaveLl.setVisibility(View.GONE);
            tvCertificateNumber.setText("网络预约专车驾驶员资格证编号");
            etCertificateNumber.setHint("请输入网络预约专车驾驶资格证编号");
            tvSerialNumber.setText("网路预约专车运输证编号");
            etSerialNumber.setHint("请输入网络预约专车运输证编号");
            tvHaveAgreement.setText("《安途专车平台用户协议》");
            isTaxiSpecialCar = true;
            carTypeId = "0";
        } else if ("2".equals(isMpv)){
            lyServiceType.setVisibility(View.GONE);
            etHaveLl.setVisibility(View.GONE);
            tvCertificateNumber.setText("网络预约出租车驾驶员资格证编号");
            etCertificateNumber.setHint("请输入网络预约出租车汽车驾驶资格证编号");
            tvSerialNumber.setText("网路预约出租车运输证编号");
            etSerialNumber.setHint("请输入网络预约出租车汽车运输证编号");
            tvHaveAgreement.setText("《安途出租车平台用户协议》");
            isTaxiSpecialCar = false;
            carTypeId ="2";
        } else {
            lyServiceType.setVisibility(View.GONE);
            etHaveLl.setVisibility(View.VISIBLE);
            tvCertificateNumber.setText("网络预约专车驾驶员资格证编号");
            etCertificateNumber.setHint("请输入网络预约专车驾驶资格证编号");
            tvSerialNumber.setText("网路预约专车运输证编号");
            etSerialNumber.setHint("请输入网络预约专车运输证编号");
            tvHaveAgreement.setText("《安途专车平台用户协议》");
            isTaxiSpecialCar = true;
            carTypeId = "11";
        }

        // The phone is shown from preferences in a TextView, so submission reads this stored value
        // rather than user input.
        etHavePhoneNumber.setText(SharedPreferencedUtils.getString("phone"));
    }


    /**
     * Builds the one selection model reused by all twelve photo slots: single image from the
     * gallery or camera, no crop, compression on, compressed copies written under getPath(). Each
     * slot tap only calls forResult on it.
     */
    private void initPictureSelector() {
        pictureSelectionModel = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .enableCrop(false)
                .compress(true)
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .compressSavePath(getPath())//压缩图片保存地址
                .openClickSound(false)
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true);//同步true或异步false
    }
    /**
     * One handler serves every listed view and switches on the view id.
     */
    @OnClick({R.id.back, R.id.etHave_carCompany, R.id.etHave_service_type,R.id.tvHave_registrationData,R.id.btnHava_Submission,R.id.tvHave_Agreement,
            R.id.tvHave_firstTime,R.id.tvHave_carModel,R.id.ivHave_sfzJust,R.id.ivHave_sfzBack,R.id.ivHave_jszJust,
            R.id.ivHave_jszBack,R.id.ivHave_xszJust,R.id.ivHave_xszBack,R.id.ivHave_handheldCard,R.id.ivHave_peoCarPhoto,
            R.id.tvHave_sex,R.id.tHave_city,R.id.tvHave_hJCity,R.id.iv_transport_certificate,R.id.iv_qualification_certificate,
    R.id.iv_insurance_policy,R.id.iv_gps_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btnHava_Submission:
                // Submission gate. The agreement checkbox is tested first, then each field and
                // photo in a fixed order; the first empty one shows its toast and returns, so the
                // user sees one message at a time.
                if (!isCheck ){
                    ToastUtil.showShortSafe("请勾选安途平台用户协议");
                }
                if (!isCheck ){
                    return;
                }
                // The phone comes from the TextView filled in initIntent, and the vehicle owner
                // from the free-text owner field.
                String phone = getText(etHavePhoneNumber);
                String name = getText(etHaveName);
                String idNumber = getText(etHaveId);
                String plateNumber = getText(etHavePlateNumber);
                String vehicleOwner = getText(etHaveCarName);
                getText(tvHaveRegistrationData);
                String company = getText(etHaveCarCompany);


                if (name.equals("")){
                    ToastUtil.showShortSafe("请填写姓名");
                    return;
                }

                if (phone.equals("")){
                    ToastUtil.showShortSafe("请填写电话号");
                    return;
                }
                // gander is filled only through the sex picker, so typing cannot satisfy this
                // check.
                if (gander.equals("")){
                    ToastUtil.showShortSafe("请选择性别");
                    return;
                }
                if (idNumber.equals("")){
                    ToastUtil.showShortSafe("请输入身份证号");
                    return;
                }

                // Both region texts are written only by the region picker callback, which also
                // sets addId and addHjId, so passing these checks means both ids are set.
                if (getText(tHaveCity).equals("")){
                    ToastUtil.showShortSafe("请选择户籍城市");
                    return;
                }
                if (getText(tvHaveHJCity).equals("")){
                    ToastUtil.showShortSafe("请选择服务城市");
                    return;
                }
                if (getText(tvFirstTime).equals("")){
                    ToastUtil.showShortSafe("请选择初次领证日期");
                    return;
                }
                if (getText(etCertificateNumber).equals("")){
                    ToastUtil.showShortSafe("请输入网络预约出租车汽车驾驶资格证编号");
                    return;
                }
                if (getText(etHavePlateNumber).equals("")){
                    ToastUtil.showShortSafe("请输入您的车牌号");
                    return;
                }
                if (getText(tvHaveCarModel).equals("")){
                    ToastUtil.showShortSafe("请选择您的车型");
                    return;
                }
                if (getText(etHaveCarName).equals("")){
                    ToastUtil.showShortSafe("请输入您的车辆所有人姓名");
                    return;
                }
                if (getText(tvHaveRegistrationData).equals("")){
                    ToastUtil.showShortSafe("请选择您的车辆注册日期");
                    return;
                }
                if (getText(etHaveCarCompany).equals("")){
                    ToastUtil.showShortSafe("请选择您的车辆所在公司");
                    return;
                }
                if (getText(etSerialNumber).equals("")){
                    ToastUtil.showShortSafe("请输入网路预约出租车汽车运输证编号");
                    return;
                }
                if (getText(etHaveGpsNumber).equals("")){
                    ToastUtil.showShortSafe("请输入GPS定位设备型号");
                    return;
                }
                if (getText(etHavePolicyNumber).equals("")){
                    ToastUtil.showShortSafe("请输入保险单号");
                    return;
                }
                if (getText(etHaveFrameNumber).equals("")){
                    ToastUtil.showShortSafe("请输入车架号");
                    return;
                }
                // The service type is required only in mode "1", the only mode where its row is
                // visible.
                if ("1".equals(isMpv)){
                    if (getText(tvServiceType).equals("")){
                        ToastUtil.showShortSafe("请选择您的车辆服务类型");
                        return;
                    }
                }
                if (TextUtils.isEmpty(getText(etStrongRisk))){
                    ToastUtil.showShortSafe("请输入交强险单号");
                    return;
                }
                // Photo checks follow the same first-missing-returns rule; a slot counts as filled
                // only after selectPath has stored a path for it.
                if (handZ.equals("")){
                    ToastUtil.showShortSafe("请上传身份证正面");
                    return;
                }
                if (handF.equals("")){
                    ToastUtil.showShortSafe("请上传身份证反面");
                    return;
                }
                if (jsZ.equals("")){
                    ToastUtil.showShortSafe("请上传驾驶证正本");
                    return;
                }
                if (jsF.equals("")){
                    ToastUtil.showShortSafe("请上传驾驶证副本");
                    return;
                }
                if (xsZ.equals("")){
                    ToastUtil.showShortSafe("请上传行驶证正本");
                    return;
                }
                if (xsF.equals("")){
                    ToastUtil.showShortSafe("请上传行驶证副本");
                    return;
                }
                if (scSfz.equals("")){
                    ToastUtil.showShortSafe("请上传手持身份证照片");
                    return;
                }
                if (rchy.equals("")){
                    ToastUtil.showShortSafe("请上传人车合影照片");
                    return;
                }
                if (jsyzhigezheng.equals("")){
                    ToastUtil.showShortSafe("请上传驾驶员资格证照片");
                    return;
                }
                if (clyunsshu.equals("")){
                    ToastUtil.showShortSafe("请上传车辆运输证照片");
                    return;
                }
                if (gsp.equals("")){
                    ToastUtil.showShortSafe("请上传GPS安装单照片");
                    return;
                }
                if (baoxian.equals("")){
                    ToastUtil.showShortSafe("上传保险单照片");
                    return;
                }
                // In mode "3" the seat count is required and replaces the default of "5"; other
                // modes send "5".
                if ("3".equals(isMpv)){
                    if ("".equals(etHaveZuowei.getText().toString())){
                        ToastUtil.showShortSafe("请输入座位数");
                        return;
                    }
                    seats = etHaveZuowei.getText().toString();
                }


                // Builds the request: identity from stored uid, phone and token, the form values,
                // district ids as strings, and each photo path wrapped as a File so it goes out as
                // a file part.
                HttpParams params=new HttpParams();
                params.put("uid",SharedPreferencedUtils.getString("uid"));
                params.put("phone",SharedPreferencedUtils.getString("phone"));
                params.put("token",SharedPreferencedUtils.getString("token"));
                params.put("realname",name);

                params.put("gander",gander);
                params.put("certificatestype","1");
                params.put("certificatesnum",idNumber);
                // addId and addHjId are the district ids from the region tree, not the text shown
                // in the fields.
                params.put("household",String.valueOf(addId));
                params.put("sercity", String.valueOf(addHjId));
                params.put("vehnum",plateNumber);
                params.put("vehowner",vehicleOwner);

                // Sent as a long in milliseconds, while licence_time below is in seconds.
                params.put("vehregtime",driverRegisterTime);
                params.put("company",company);
                params.put("cp_front", getFile(handZ));
                params.put("cp_back", getFile(handF));
                params.put("dl_front", getFile(jsZ));
                params.put("dl_back", getFile(jsF));
                params.put("vl_front", getFile(xsZ));
                params.put("vl_back", getFile(xsF));
                params.put("hid", getFile(scSfz));
                params.put("dav", getFile(rchy));
                params.put("isown", isSpe);
                params.put("car_type", carId);
                params.put("car_name", carName);
                params.put("certification_number",getText(etCertificateNumber));
                params.put("certification_photo", getFile(jsyzhigezheng));
                params.put("transportation_photo", getFile(clyunsshu));
                params.put("transportation_number",getText(etSerialNumber));
                params.put("GPS_photo", getFile(gsp));
                params.put("GPS_number",getText(etHaveGpsNumber));
                params.put("insurance_photo", getFile(baoxian));
                params.put("insurance_number",getText(etHavePolicyNumber));

                params.put("vin", getText(etHaveFrameNumber));
                // The picked licence date in whole seconds, a different unit from "vehregtime".
                params.put("licence_time", String.valueOf(DateUtil.getStringToDate(getText(tvFirstTime), "yyyy-MM-dd")/1000));
                params.put("sali_number", getText(etStrongRisk));
                params.put("car_type_id", carTypeId);
                params.put("seats", seats);
                // Goes through a newly built presenter; on success getRegister receives "yes" and
                // moves on to the success screen.
                setPresenter().getDriverRegistration(params);

                break;
            // Household region: isCity must be false before showing, because the shared picker
            // callback reads it to pick its target. If the region data has not arrived, pvOptions
            // is null and the tap does nothing.
            case R.id.tHave_city:
                if (pvOptions != null) {
                    isCity = false;
                    pvOptions.show();
                }
                break;
            // Service region: same picker with isCity true, so the callback also sets city_id,
            // which the company lookup needs.
            case R.id.tvHave_hJCity:
                if (pvOptions != null) {
                    isCity = true;
                    pvOptions.show();
                }
                break;
            // Opens the agreement page that matches the mode; isTaxiSpecialCar is false only in
            // mode "2".
            case R.id.tvHave_Agreement:
                if (isTaxiSpecialCar ){
                    Intent intent = new Intent(this, WebDetailsActivity.class);
                    intent.putExtra("isColor","1");
                    intent.putExtra("web_uri","http://api.anturides.example/web/user_agreement/index?name=agreement_cooperation");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, WebDetailsActivity.class);
                    intent.putExtra("isColor","1");
                    intent.putExtra("web_uri","http://api.anturides.example/web/user_agreement/index?name=agreement_taxi");
                    startActivity(intent);
                }
                break;
            // Builds a new date-only picker on each tap, limited to January 1st, 1960 up to today.
            // The chosen date is written as text in yyyy-MM-dd form, which submission parses back
            // into seconds for licence_time.
            case R.id.tvHave_firstTime:
                //时间选择器
                Calendar selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                Calendar instance = Calendar.getInstance();
                int year = instance.get(Calendar.YEAR);
                int month = instance.get(Calendar.MONTH);
                int date = instance.get(Calendar.DAY_OF_MONTH);
                //设置日期
                startDate.set(1960, 0, 1);
                endDate.set(year,month,date);
                TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tvFirstTime.setText(getTime(date));
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setBgColor(Color.parseColor("#ffffff"))
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .build();
                pvCustomTime.show();
                break;
            case R.id.tvHave_carModel:
                if (carPick != null){
                    carPick.show();
                }
                break;
            // Companies depend on the service city, so each tap queries again with city_id;
            // onCityCompay builds and shows the list. A toast asks for the city first while
            // city_id is 0.
            case R.id.etHave_carCompany:
                if (city_id == 0){
                    ToastUtil.showShortSafe("请选择车辆服务城市");
                } else {
                    mvpPresenter.CityCompayAll(String.valueOf(city_id));
                }
                break;
            // Same range and format as the licence date, but the callback also keeps the raw
            // milliseconds in driverRegisterTime for vehregtime.
            case R.id.tvHave_registrationData:
                //时间选择器
                Calendar selectedDate1 = Calendar.getInstance();
                Calendar startDate1 = Calendar.getInstance();
                Calendar endDate1 = Calendar.getInstance();
                Calendar instance1 = Calendar.getInstance();
                int year1 = instance1.get(Calendar.YEAR);
                int month1 = instance1.get(Calendar.MONTH);
                int date1 = instance1.get(Calendar.DAY_OF_MONTH);
                //设置日期
                startDate1.set(1960, 0, 1);
                endDate1.set(year1,month1,date1);
                TimePickerView pvCustomTime1 = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tvHaveRegistrationData.setText(getTime(date));
                        driverRegisterTime = date.getTime();
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setBgColor(Color.parseColor("#ffffff"))
                        .setDate(selectedDate1)
                        .setRangDate(startDate1, endDate1)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .build();
                pvCustomTime1.show();
                break;
            // A new two-item picker is built on each tap; index 0 maps to "1" and any other index
            // to "2".
            case R.id.tvHave_sex:
                ArrayList<String> sexList = new ArrayList<>();
                sexList.add("男");
                sexList.add("女");

                OptionsPickerView sexPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {

                        String str = sexList.get(options1);
                        tvHaveSex.setText(str);
                        if (str.equals("男")){
                            gander = "1";
                        } else {
                            gander ="2";
                        }
                    }
                }).build();

                sexPicker.setPicker(sexList);//添加数据源

                sexPicker.show();

                break;
            // Each photo slot sets its TAG number (1 to 12) and opens the shared selector;
            // selectPath maps the same numbers back to fields and previews.
            case R.id.ivHave_sfzJust:
                TAG=1;
                // All twelve image slots share request code CHOOSE_REQUEST, so onActivityResult
                // cannot tell them apart by code. The slot comes only from TAG, which is why TAG
                // must be set before forResult.
                pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.ivHave_sfzBack:
                TAG=2;
                pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.ivHave_jszJust:
                TAG=3;
                pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.ivHave_jszBack:
                TAG=4;
                pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.ivHave_xszJust:
                TAG=5;
                pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.ivHave_xszBack:
                TAG=6;
                pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.ivHave_handheldCard:
                TAG=7;
                pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.ivHave_peoCarPhoto:
                TAG=8;
                pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.iv_qualification_certificate:
                TAG=9;
                pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.iv_transport_certificate:
                TAG=10;
                pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.iv_gps_image:
                TAG=11;
                pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.iv_insurance_policy:
                TAG=12;
                pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            // Asks the presenter for the service types; the answer arrives in onSelectCar, which
            // builds and shows that picker.
            case R.id.etHave_service_type:
                mvpPresenter.onSelectCar();
                break;
            default:

                break;
        }
    }

    /**
     * Requests camera and storage together. constantRequest keeps asking after an ordinary denial,
     * and a permanent denial opens the app's permission settings. Results are only logged; nothing
     * else on the screen waits for them.
     */
    private void CheckPermissions() {
        XXPermissions.with(this)
                // 申请多个权限
                .constantRequest() //可设置被拒绝后继续申请，直到用户授权或者永久拒绝
                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        if (all) {
                            LogUtils.e("获取权限成功");
                        } else {
                            LogUtils.e("获取权限成功，部分权限未正常授予");
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean never) {
                        if (never) {
                            LogUtils.e("被永久拒绝授权，请手动授予权限");
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.gotoPermissionSettings(DriverRegistrationHaveActivity.this);
                        } else {
                            LogUtils.e("获取权限失败");
                        }
                    }
                });
    }

    /**
     * Mirrors the checkbox state into isCheck, the flag that lets submission proceed; unticking it
     * blocks submission again.
     */
    CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            isCheck = isChecked;

        }
    };
    /**
     * Wraps a stored photo path for the upload; it runs only after the submit checks have proved
     * the path non-empty.
     */
    private File getFile(String path){
        return new File(path);
    }

    /**
     * Formats the picked day in the device's default time zone as a four-digit year, then
     * two-digit month and day separated by dashes, the same pattern submission later parses back.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);

    }
    /**
     * Only successful CHOOSE_REQUEST results are handled. Single mode means the first item is the
     * only one. A result whose isCompressed() is false is ignored, and the slot stays empty.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectListMedia = PictureSelector.obtainMultipleResult(data);
                    if (selectListMedia.get(0).isCompressed()) {
                        selectPath(selectListMedia.get(0).getCompressPath());
                    }
                    break;
            }
        }
    }

    /**
     * Stores the path in the field that matches TAG, loads a preview into that slot's image with
     * Glide and hides the slot's caption. Picking again for the same slot overwrites the earlier
     * path. For example, TAG 9 fills jsyzhigezheng and ivQualificationCertificate.
     */
    public void selectPath(String path) {
        switch (TAG) {
            case 0:
                break;
            case 7:
                scSfz = path;
                Glide.with(this).load(path).into(ivHaveHandheldCard);
                tvHaveHandheldCard.setVisibility(View.GONE);
                break;
            case 3:
                jsZ = path;
                Glide.with(this).load(path).into(ivHaveJszJust);
                tvHaveJszJust.setVisibility(View.GONE);
                break;
            case 4:
                jsF = path;
                Glide.with(this).load(path).into(ivHaveJszBack);
                tvHaveJszBack.setVisibility(View.GONE);
                break;
            case 5:
                xsZ = path;
                Glide.with(this).load(path).into(ivHaveXszJust);
                tvHaveXszJust.setVisibility(View.GONE);
                break;
            case 6:
                xsF = path;
                Glide.with(this).load(path).into(ivHaveXszBack);
                tvHaveXszBack.setVisibility(View.GONE);
                break;
            case 1:
                handZ = path;
                Glide.with(this).load(path).into(ivHaveSfzJust);
                tvHaveSfzJust.setVisibility(View.GONE);
                break;
            case 2:
                handF = path;
                Glide.with(this).load(path).into(ivHaveSfzBack);
                tvHaveSfzBack.setVisibility(View.GONE);
                break;
            case 8:
                rchy = path;
                Glide.with(this).load(path).into(ivHavePeoCarPhoto);
                tvHavePeoCarPhoto.setVisibility(View.GONE);
                break;
            case 9:
                jsyzhigezheng = path;
                Glide.with(this).load(path).into(ivQualificationCertificate);
                tvQualificationCertificate.setVisibility(View.GONE);
                break;
            case 10:
                clyunsshu = path;
                Glide.with(this).load(path).into(ivTransportCertificate);
                tvTransportCertificate.setVisibility(View.GONE);
                break;
            case 11:
                gsp = path;
                Glide.with(this).load(path).into(ivGpsImage);
                tvGpsImage.setVisibility(View.GONE);
                break;
            case 12:
                baoxian = path;
                Glide.with(this).load(path).into(ivInsurancePolicy);
                tvInsurancePolicy.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }
    /**
     * Builds the compression folder under the external storage root. mkdirs returns false when the
     * folder already exists, and the same path is returned either way, so callers always get a
     * path.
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
     * The province, city and district lists run in step with the data tree, so the picker's three
     * indexes select from both. For example, indexes (0, 1, 2) give the label
     * provinces[0]-cities[0][1]-districts[0][1][2] and the id from data[0].down[1].down[2]. The
     * picker is only built here; the region taps show it.
     */
    @Override
    public void getAreaBean(String msg,List<String> provinces, List<List<String>> cities, List<List<List<String>>> districts, List<AreaBean.DataBean> data) {
        if (msg.equals("yes")){
            pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    if (!isCity){
                        // Household branch: sets the label and addId only. city_id is left alone,
                        // so a household choice never unlocks the company lookup.
                        tHaveCity.setText(provinces.get(options1) + "-" + cities.get(options1).get(options2) + "-" + districts.get(options1).get(options2).get(options3));
                        addId = data.get(options1).getDown().get(options2).getDown().get(options3).getId();

                    } else {
                        // Service branch: one district id is stored twice, as addHjId for the
                        // request and as city_id for the company query.
                        tvHaveHJCity.setText(provinces.get(options1) + "-" + cities.get(options1).get(options2) + "-" + districts.get(options1).get(options2).get(options3));
                        addHjId = data.get(options1).getDown().get(options2).getDown().get(options3).getId();
                        city_id = data.get(options1).getDown().get(options2).getDown().get(options3).getId();
                    }

                }
            }).build();
            pvOptions.setPicker(provinces, cities, districts);//三级选择器成功

        }
    }


    /**
     * Built and shown at once, because a company tap caused this callback. Only the chosen name is
     * kept; it fills etHaveCarCompany and is sent as "company".
     */
    @Override
    public void onCityCompay(String msg,List<String> citys) {
        if (msg.equals("yes")){
            pvCityAll = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    String str = citys.get(options1);
                    etHaveCarCompany.setText(str);
                }
            }).build();
            pvCityAll.setPicker(citys);//添加数据源
            pvCityAll.show();

        }
    }

    /**
     * Builds the brand, model and version picker without showing it; the model tap shows it later.
     * Indexes address the data tree as data[o1].model[o2].list[o3], which gives carId.
     */
    @Override
    public void getCarType(String msg,List<String> provinces, List<List<String>> cities, List<List<List<String>>> districts, List<CarBean.DataBean> data) {
        if (msg.equals("yes")){
            carPick = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    carId = data.get(options1).getModel().get(options2).getList().get(options3).getId();
                    // carName joins the three names with no separator, while the visible label
                    // joins them with dashes.
                    carName = provinces.get(options1) + cities.get(options1).get(options2) + districts.get(options1).get(options2).get(options3);
                    tvHaveCarModel.setText(provinces.get(options1) + "-" + cities.get(options1).get(options2) + "-" + districts.get(options1).get(options2).get(options3));
                }
            }).build();
            carPick.setPicker(provinces, cities, districts);//三级选择器成功
        }
    }

    /**
     * On success, builds and shows the service-type list, and the picked index picks the matching
     * carTypeId from dataBeans. On failure, any error text other than "onError" goes to a dialog
     * whose confirm button closes the screen.
     */
    @Override
    public void onSelectCar(String msg,String err,List<String> carList, List<DriverSelectCarBean.DataBean> dataBeans) {
        if (msg.equals("yes")){
            carSelectPick = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    String str = carList.get(options1);
                    tvServiceType.setText(str);
                    carTypeId = dataBeans.get(options1).getCar_type_id();
                    LogUtils.e("  strCar  "+str);
                    LogUtils.e("  carTypeId  "+carTypeId);
                }
            }).build();

            carSelectPick.setPicker(carList);//添加数据源

            carSelectPick.show();
        } else {
            if (!err.equals("onError")){
                showCityDialog(err);
            }
        }
    }

    /**
     * Only "yes" leaves the form, opening the success screen and finishing this one; any other msg
     * keeps every entered value in place.
     */
    @Override
    public void getRegister(String msg) {
        if (msg.equals("yes")){
            startActivity(new Intent(this, DriverSubmissionSuccessActivity.class));
            finish();
        }
    }

    /**
     * Builds a new dialog showing the presenter's error. Confirm dismisses it and finishes the
     * activity; the other button handler is empty, so that choice stays on the form.
     */
    private void showCityDialog(String err) {
        singleCurrency = new SingleCurrency(this);
        singleCurrency.setContent(err);
        singleCurrency.setConfirm("确认");
        singleCurrency.show();
        singleCurrency.setOnCurrencyListener(new SingleCurrency.OnCurrencyListener() {

            @Override
            public void setOnQr() {
                singleCurrency.dismiss();
                finish();
            }

            @Override
            public void setOnQx() {

            }
        });
    }
}
