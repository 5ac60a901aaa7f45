/*
 * Runs the registration form for a driver without a car and sends it to the server through the
 * presenter. onCreate binds the views, requests camera and storage access, builds one shared image
 * picker and reads the isSpe and isMpv extras. onResume asks the presenter for the area tree,
 * which comes back through getAreaBean and becomes the three-level city picker. Each photo click
 * sets TAG before opening the picker, and onActivityResult routes the compressed image path
 * through selectPath into the field TAG names. Submit checks every required field in a fixed
 * order, packs everything into HttpParams for getDriverRegistration, and getRegister moves on to
 * the success screen when the server answers "yes".
 */
package com.miretia.mobiledev.ui.driver;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.ui.bean.AreaBean;
import com.miretia.mobiledev.ui.passenger.WebDetailsActivity;
import com.miretia.mobiledev.ui.presenter.DriverRegistrationPresenter;
import com.miretia.mobiledev.ui.view.DriverRegistrationView;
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
 * Acts as the presenter's view: getAreaBean and getRegister are the callbacks that deliver the
 * area list and the registration result.
 */
public class DriverRegistrationNotActivity extends BaseActivity<DriverRegistrationPresenter> implements DriverRegistrationView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.et_not_name)
    EditText etNotName;
    @BindView(R.id.et_not_phoneNumber)
    TextView etNotPhoneNumber;
    @BindView(R.id.tvNot_sex)
    TextView tvNotSex;
    @BindView(R.id.et_not_Id)
    EditText etNotId;
    @BindView(R.id.tNot_city)
    TextView tNotCity;
    @BindView(R.id.tvNot_hJCity)
    TextView tvNotHJCity;
    @BindView(R.id.tvNot_firstTime)
    TextView tvFirstTime;
    @BindView(R.id.tvNot_sfzJust)
    TextView tvNotSfzJust;
    @BindView(R.id.ivNot_sfzJust)
    ImageView ivNotSfzJust;
    @BindView(R.id.tvNot_sfzBack)
    TextView tvNotSfzBack;
    @BindView(R.id.ivNot_sfzBack)
    ImageView ivNotSfzBack;
    @BindView(R.id.tvNot_jszJust)
    TextView tvNotJszJust;
    @BindView(R.id.ivNot_jszJust)
    ImageView ivNotJszJust;
    @BindView(R.id.tvNot_jszBack)
    TextView tvNotJszBack;
    @BindView(R.id.ivNot_jszBack)
    ImageView ivNotJszBack;
    @BindView(R.id.tvNot_handheldCard)
    TextView tvNotHandheldCard;
    @BindView(R.id.ivNot_handheldCard)
    ImageView ivNotHandheldCard;
    @BindView(R.id.cbNot_Agree)
    CheckBox cbNotAgree;
    @BindView(R.id.tvNot_Agreement)
    TextView tvNotAgreement;
    @BindView(R.id.btnNot_Submission)
    Button btnNotSubmission;
    @BindView(R.id.tvHaveCertificateNumber)
    TextView tvHaveCertificateNumber;
    @BindView(R.id.etHaveCertificateNumber)
    EditText etHaveCertificateNumber;
    @BindView(R.id.tvDriverCertificate)
    TextView tvDriverCertificate;
    @BindView(R.id.ivDriverCertificate)
    ImageView ivDriverCertificate;
    /**
     * Built once in onCreate and reused by all six photo slots; it is set to single selection with
     * camera and compression, so each result carries at most one image.
     */
    private PictureSelectionModel pictureSelector;
    /**
     * Says which slot the next picker result fills: 1 ID front, 2 ID back, 3 licence front, 4
     * licence back, 5 handheld ID, 6 driver certificate. It is set just before forResult and read
     * later in selectPath, so the last photo view clicked decides where the image lands.
     */
    private int TAG = 0;
    private String isSpe = "";
    /**
     * Stays null until getAreaBean receives "yes", and both city fields ignore clicks until then.
     */
    private OptionsPickerView pvOptions;
    /**
     * Decides which field the shared area picker fills when a choice is confirmed: false fills
     * tNotCity and addId, true fills tvNotHJCity and addHjId.
     */
    private boolean isCity = false;
    /**
     * Id of the chosen third-level area; 0 means nothing has been picked yet and makes submit
     * stop.
     */
    private int addId = 0;
    /**
     * Holds the picked licence date as "yyyy-MM-dd HH:mm:ss"; an empty string blocks submit.
     */
    private String fisrtTime = "";
    /**
     * Stays "" until a gender is picked, then holds "1" or "2", and is sent as is.
     */
    private String gander = "";
    private int addHjId = 0;
    /**
     * Handheld ID photo path; like the other photo paths below, an empty string means no image has
     * been chosen.
     */
    private String hid = "";
    private String jszF = ""; //驾驶证反面
    private String jszZ = "";
    private String sfzF = "";
    private String sfzZ = "";
    /**
     * Unlike the other photo paths it starts as null and is not checked on submit, so it is sent
     * only when an image was chosen.
     */
    private String certificate;//网络预约驾驶员资格证照片路径
    /**
     * Only the value "1" selects the special-car texts in initIntent; any other value gives the
     * taxi texts.
     */
    private String isMpv = "";
    /**
     * Copied from the checkbox by the listener below; submit does nothing but show a toast while
     * it is false.
     */
    private boolean isCheck = false; //协议
    /**
     * Chooses which agreement page the agreement link opens.
     */
    private boolean isTaxiSpecialCar = false; //是不是专车



    @Override
    protected DriverRegistrationPresenter setPresenter() {
        // The presenter gets this activity both as its context and as the view it calls back.
        return new DriverRegistrationPresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_notregistra);
        // Must come after setContentView, because binding looks up the annotated ids in the layout
        // that call just inflated.
        ButterKnife.bind(this);
        // Adds this screen to an app-wide activity list kept in MyApplication.
        MyApplication.userActivitylist.add(DriverRegistrationNotActivity.this);
        title.setText("无车司机注册");
        StatusBarUtil.setLightMode(this);
        // The picker needs the camera and external storage, and the compressed images are written
        // under getPath.
        CheckPermissions();
        initPictureSelector();
        Intent intent = getIntent();
        // The extras are read before initIntent because initIntent branches on isMpv.
        isSpe = intent.getStringExtra("isSpe");
        isMpv = intent.getStringExtra("isMpv");
        initIntent();
        cbNotAgree.setOnCheckedChangeListener(listener);
    }

    /**
     * Sets the certificate label, the hint and the agreement link text to match the vehicle type,
     * and shows the phone number stored in shared preferences, which is also the value submit
     * checks.
     */
    private void initIntent() {
        if (isMpv.equals("1")) {
            tvHaveCertificateNumber.setText("网络预约专车驾驶员资格证编号");
            etHaveCertificateNumber.setHint("请输入网络预约专车驾驶资格证编号");
            tvNotAgreement.setText("《星云约车专车平台用户协议》");
            isTaxiSpecialCar = true;
        } else {
            tvHaveCertificateNumber.setText("网络预约出租车驾驶员资格证编号");
            etHaveCertificateNumber.setHint("请输入网络预约出租车汽车驾驶资格证编号");
            tvNotAgreement.setText("《星云约车出租车平台用户协议》");
            isTaxiSpecialCar = false;
        }
        etNotPhoneNumber.setText(SharedPreferencedUtils.getString("phone"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        String phone = SharedPreferencedUtils.getString("phone");
        String uid = SharedPreferencedUtils.getString("id");
        // Runs on every resume, so the area data is requested again each time the screen comes
        // back; the answer arrives in getAreaBean.
        setPresenter().setAreaLevel(SharedPreferencedUtils.getString("phone"), SharedPreferencedUtils.getString("uid"));
    }

    private void initPictureSelector() {
        // Images are compressed into getPath, and images smaller than 100 are left alone by
        // minimumCompressSize, so the path onActivityResult reads depends on these settings.
        pictureSelector = PictureSelector.create(DriverRegistrationNotActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .imageFormat(PictureMimeType.PNG)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .setOutputCameraPath("/CustomPath")
                .enableCrop(false)
                .compress(true)
                .hideBottomControls(true)
                .compressSavePath(getPath())
                .openClickSound(false)
                .previewEggs(false)
                .minimumCompressSize(100)
                .synOrAsy(true);
    }

    /**
     * Both branches return the same path; mkdirs only creates the folder when it is missing.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            isCheck = isChecked;
        }
    };

    /**
     * One handler for every clickable view; the case is picked by view id.
     */
    @OnClick({R.id.back, R.id.tNot_city, R.id.tvNot_sex, R.id.tvNot_firstTime, R.id.ivNot_sfzJust, R.id.tvNot_hJCity,
            R.id.ivNot_sfzBack, R.id.ivNot_jszJust, R.id.ivNot_jszBack, R.id.ivNot_handheldCard, R.id.btnNot_Submission,
            R.id.tvNot_Agreement, R.id.iv_driver_certificate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tNot_city:
                // The show call and the flag can come in either order, since isCity is only read
                // when the user confirms a choice.
                if (pvOptions != null) {
                    pvOptions.show();
                    isCity = false;
                }
                break;
            case R.id.tvNot_hJCity:
                if (pvOptions != null) {
                    pvOptions.show();
                    isCity = true;
                }
                break;
            case R.id.tvNot_sex: //性别选择器
                // A new picker is built on each click; the chosen index maps to text, and "男" at
                // index 0 gives "1" while any other choice gives "2".
                final List<String> genders = new ArrayList<>();
                genders.add("男");
                genders.add("女");
                OptionsPickerView pickerView = new OptionsPickerBuilder(DriverRegistrationNotActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        String gan = genders.get(options1);
                        tvNotSex.setText(gan);
                        if (gan.equals("男")) {
                            gander = "1";
                        } else {
                            gander = "2";
                        }
                    }
                }).build();
                pickerView.setPicker(genders);
                pickerView.show();
                break;
            case R.id.tvNot_firstTime:  //领取时间
                //时间选择器
                Calendar selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                Calendar instance = Calendar.getInstance();
                int year = instance.get(Calendar.YEAR);
                int month = instance.get(Calendar.MONTH);
                int date = instance.get(Calendar.DAY_OF_MONTH);
                startDate.set(1960, 0, 1);
                endDate.set(year, month, date);
                // Only the year, month and day columns are shown; the label gets a "yyyy-MM-dd"
                // string from getTime, while fisrtTime keeps the full timestamp pattern that
                // submit parses back.
                TimePickerView timePickerView = new TimePickerBuilder(DriverRegistrationNotActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvFirstTime.setText(getTime(date));
                        SimpleDateFormat simpleDateFormats=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String dates=simpleDateFormats.format(date);
                        fisrtTime = dates;
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setBgColor(Color.parseColor("#ffffff"))
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .build();
                timePickerView.show();
                break;
            case R.id.ivNot_sfzJust:  //身份证正面
                // The five photo cases differ only in the TAG value, which tells selectPath which
                // preview and path field to fill.
                TAG = 1;
                pictureSelector.forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.ivNot_sfzBack:  //身份证反面
                TAG = 2;
                pictureSelector.forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.ivNot_jszJust:  //驾驶证正面
                TAG = 3;
                pictureSelector.forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.ivNot_jszBack:  //驾驶证反面
                TAG = 4;
                pictureSelector.forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.ivNot_handheldCard: //手持身份证
                TAG = 5;
                pictureSelector.forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.btnNot_Submission: //提交
                // Checks run top to bottom and the first empty field shows its toast and returns,
                // so no request goes out until every required item is set.
                if (isCheck) {
                    String name = getText(etNotName);
                    String phone = getText(etNotPhoneNumber);
                    String id = getText(etNotId);
                    //表单校验
                    if (name.equals("")) {
                        ToastUtil.showShortSafe("请填写姓名");
                        return;
                    } else if (phone.equals("")) {
                        ToastUtil.showShortSafe("请填写手机号码");
                        return;
                    } else if (gander.equals("")) {
                        ToastUtil.showShortSafe("请选择性别");
                        return;
                    } else if (id.equals("")) {
                        ToastUtil.showShortSafe("请填写身份证号码");
                        return;
                    } else if (addId == 0) {
                        ToastUtil.showShortSafe("请选择户籍城市");
                        return;
                    } else if (addHjId == 0) {
                        ToastUtil.showShortSafe("请选择服务城市");
                        return;
                    }  else if (fisrtTime.equals("")) {
                        ToastUtil.showShortSafe("请选择了领取驾照时间");
                        return;
                    } else if (sfzZ.equals("")) {
                        ToastUtil.showShortSafe("请选择身份证正面照");
                        return;
                    } else if (sfzF.equals("")) {
                        ToastUtil.showShortSafe("请选择身份证反面照");
                        return;
                    } else if (jszZ.equals("")) {
                        ToastUtil.showShortSafe("请选择驾驶证正本");
                        return;
                    } else if (jszF.equals("")) {
                        ToastUtil.showShortSafe("请选择驾驶证副本");
                        return;
                    }  else if (hid.equals("")) {
                        ToastUtil.showShortSafe("请选择手持身份证照片");
                        return;
                    }

                    HttpParams httpParams = new HttpParams();
                    // uid, phone and token are read fresh from shared preferences rather than
                    // taken from the form.
                    httpParams.put("uid", SharedPreferencedUtils.getString("uid"));
                    httpParams.put("phone", SharedPreferencedUtils.getString("phone"));
                    httpParams.put("token", SharedPreferencedUtils.getString("token"));
                    httpParams.put("realname", name);
                    httpParams.put("gander", gander);
                    httpParams.put("certificatestype", "1");
                    httpParams.put("certificatesnum", id);
                    httpParams.put("household", String.valueOf(addId));
                    httpParams.put("sercity", String.valueOf(addHjId));
                    // The picked licence date in whole seconds.
                    long time = DateUtil.getStringToDate(fisrtTime, "yyyy-MM-dd HH:mm:ss") / 1000;
                    httpParams.put("licence_time", String.valueOf(time));
                    //身份证正面
                    httpParams.put("cp_front", getFile(sfzZ));
                    //身份证反面
                    httpParams.put("cp_back", getFile(sfzF));
                    //驾驶证正面
                    httpParams.put("dl_front", getFile(jszZ));
                    //驾驶证反面
                    httpParams.put("dl_back", getFile(jszF));
                    //手持身份证照片
                    httpParams.put("hid", getFile(hid));
                    // The isSpe extra from the launching intent is passed through unchanged, and
                    // is null if the extra was absent.
                    httpParams.put("isown", isSpe);
                    //网络预约驾驶员资格证
                    httpParams.put("certification_number", getText(etHaveCertificateNumber));
                    if (certificate != null) {
                        httpParams.put("certification_photo", getFile(certificate));
                    }
                    // The server's answer comes back through getRegister.
                    setPresenter().getDriverRegistration(httpParams);
                } else {
                    ToastUtil.showShortSafe("请勾选星云约车平台用户协议");
                }
                break;
            case R.id.tvNot_Agreement:
                // Both branches set isColor to "1"; they differ only in the agreement name passed
                // in web_uri.
                Intent intent = new Intent(this, WebDetailsActivity.class);
                if (isTaxiSpecialCar) { //专车
                    intent.putExtra("isColor", "1");
                    intent.putExtra("web_uri", "http://api.rideapp.example/web/user_agreement/index?name=agreement_cooperation");
                    startActivity(intent);
                } else {
                    intent.putExtra("isColor", "1");
                    intent.putExtra("web_uri", "http://api.rideapp.example/web/user_agreement/index?name=agreement_taxi");
                    startActivity(intent);
                }

                break;
            case R.id.iv_driver_certificate:
                // Slot 6 is the optional driver certificate, stored in certificate.
                TAG = 6;
                pictureSelector.forResult(PictureConfig.CHOOSE_REQUEST);
                break;
        }
    }

    private void CheckPermissions() {
        // constantRequest asks again after each denial until the user either grants or permanently
        // refuses.
        XXPermissions.with(this)
                .constantRequest() //可设置被拒绝后继续申请，直到用户授权或者永久拒绝
                .permission(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (isAll) {
                            ToastUtil.showShortSafe("获取权限成功");
                        } else {
                            LogUtils.e("获取权限成功，部分权限未正常授予");
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // quick is true for a permanent refusal, and only then is the system
                        // settings page opened, since the dialog can no longer be shown.
                        if (quick) {
                            LogUtils.e("被永久拒绝授权，请手动授予权限");
                            XXPermissions.gotoPermissionSettings(DriverRegistrationNotActivity.this);
                        } else {
                            ToastUtil.showShortSafe("获取权限失败");
                        }
                    }
                });
    }

    /**
     * Returns just the date part for display, e.g. a pick of 3 May 2015 shows "2015-05-03".
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Only wraps the path; whether the file exists is not checked here.
     */
    private File getFile(String path) {
        File file = new File(path);
        return file;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            LocalMedia media = list.get(0);
            boolean compressed = media.isCompressed();
            // An image without a compressed copy is not stored, so its slot stays empty and submit
            // keeps asking for it.
            if (compressed) {
                String compressPath = media.getCompressPath();
                selectPath(compressPath);
            }
        }
    }

    /**
     * one, two and three are the names of provinces, cities and districts, indexed in parallel
     * with the data tree. Picking (0, 1, 2) shows one[0]-two[0][1]-three[0][1][2] and stores
     * data[0].down[1].down[2].id.
     */
    @Override
    public void getAreaBean(String token, final List<String> one, final List<List<String>> two, final List<List<List<String>>> three,
                            final List<AreaBean.DataBean> data) {
        // Any token other than "yes" leaves pvOptions as it was, so on the first load the city
        // fields stay unusable.
        if (token.equals("yes")) {
            //地区选择器
            pvOptions = new OptionsPickerBuilder(DriverRegistrationNotActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    if (isCity == false) {
                        String s = one.get(options1) + "-" + two.get(options1).get(options2) + "-" + three.get(options1).get(options2).get(options3);
                        //户籍地址
                        tNotCity.setText(s);
                        addId = data.get(options1).getDown().get(options2).getDown().get(options3).getId();
                    } else {
                        String s = one.get(options1) + "-" + two.get(options1).get(options2) + "-" + three.get(options1).get(options2).get(options3);
                        //服务城市
                        tvNotHJCity.setText(s);
                        addHjId = data.get(options1).getDown().get(options2).getDown().get(options3).getId();
                    }
                }
            })
                    .build();
            // The three lists give the linked columns, so the second and third columns follow the
            // selection in the first.
            pvOptions.setPicker(one, two, three);
        }
    }

    /**
     * Loads the image into the slot's preview, hides that slot's hint text and keeps the path for
     * submit; a TAG of 0 or any value outside 1 to 6 changes nothing.
     */
    private void selectPath(String compressPath) { //显示压缩后的图片
        switch (TAG) {
            case 1:   //身份证正面
                Glide.with(DriverRegistrationNotActivity.this).load(compressPath).into(ivNotSfzJust);
                tvNotSfzJust.setVisibility(View.GONE);
                sfzZ = compressPath;
                break;
            case 2:  //身份证反面
                Glide.with(DriverRegistrationNotActivity.this).load(compressPath).into(ivNotSfzBack);
                tvNotSfzBack.setVisibility(View.GONE);
                sfzF = compressPath;
                break;
            case 3: //驾驶证正面
                Glide.with(DriverRegistrationNotActivity.this).load(compressPath).into(ivNotJszJust);
                tvNotJszJust.setVisibility(View.GONE);
                jszZ = compressPath;
                break;
            case 4: //驾驶执照反面
                Glide.with(DriverRegistrationNotActivity.this).load(compressPath).into(ivNotJszBack);
                tvNotJszBack.setVisibility(View.GONE);
                jszF = compressPath;
                break;
            case 5: //手持身份证照片
                Glide.with(DriverRegistrationNotActivity.this).load(compressPath).into(ivNotHandheldCard);
                tvNotHandheldCard.setVisibility(View.GONE);
                hid = compressPath;
                break;
            case 6: //网络预约驾驶员资格证
                Glide.with(DriverRegistrationNotActivity.this).load(compressPath).into(ivDriverCertificate);
                tvDriverCertificate.setVisibility(View.GONE);
                certificate = compressPath;
        }
    }


    /**
     * Opens the success screen and closes this form only on "yes"; any other answer leaves the
     * filled form on screen.
     */
    @Override
    public void getRegister(String token) {
        if (token.equals("yes")) {
            startActivity(new Intent(DriverRegistrationNotActivity.this, DriverSubmissionSuccessActivity.class));
            finish();
        }
    }
}
