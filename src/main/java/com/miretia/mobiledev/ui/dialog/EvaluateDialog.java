/*
 * Shows a dialog pinned to the bottom of the screen, where a passenger rates a driver and sends
 * the rating to the server. Two rating widgets write to the same star field. For each star level
 * they replace the grid's six tag beans with a new, unselected set and update the satisfaction
 * text. Tapping a tag flips its selected flag in the adapter's list. The submit button, wired
 * through the view binding, joins the selected tags with commas and posts them with the typed
 * text, the star value and the order id. A successful response posts a CloseOrder event and
 * dismisses the dialog, which also releases the view bindings.
 */
package com.miretia.mobiledev.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.cb.ratingbar.CBRatingBar;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.http.HttpUtils;
import com.miretia.mobiledev.http.IhttpCallBack;
import com.miretia.mobiledev.model.EventMessage;
import com.miretia.mobiledev.ui.adapter.DriverEvaluationAdapter;
import com.miretia.mobiledev.ui.bean.DriverEvaluationBean;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能： 对司机的评价
 */
public class EvaluateDialog extends Dialog {
    /**
     * The bound view fields are assigned by the view binding in onCreate and set back to null by
     * unbind in dismiss, so they are only usable between those two calls.
     */
    MaterialRatingBar driveStar; //滑动评分
    TextView driveSatisfaction; //满意度评价的文字
    GridView gridDrive; //展示列表
    EditText driveAnonymous; //评价的内容
    Button driveSubmission; //提交
    CBRatingBar cbRatingBar; //点评
    private DriverEvaluationAdapter driverEvaluationAdapter; //内容
    /**
     * Holds the tag list built by the most recent tag builder; each builder replaces it with a new
     * list before passing it to the adapter.
     */
    private List<DriverEvaluationBean> driverList; //数据
    /**
     * Created anew on each submit and holds the selected tags, each prefixed with a comma.
     */
    private StringBuffer stringBuffer; // 选中的内容
    /**
     * Sent as order_id; it stays empty unless setPriceOrderId is called before submitting.
     */
    private String order_id ="";
    /**
     * Star value sent with the evaluation; it defaults to five, so a submit without touching
     * either rating bar sends "5". The CB bar writes whole numbers such as "3", while the material
     * bar writes String.valueOf of a float, such as "3.0".
     */
    private String star = "5";
    private Unbinder bind;

    public EvaluateDialog(Context context) {
        super(context, R.style.DialogActivity);
    }



    @Override
    protected void onStart() {
        super.onStart();
        // Asks for full width and content height, anchored to the bottom edge of the screen.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_evaluae);
        // Binding must happen before initData, which attaches listeners to the bound views; the
        // returned Unbinder is kept so dismiss can release the views.
        bind = ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // Positions 1 to 5 each set star, rebuild the tag grid for that level and update the text;
        // any other position leaves everything unchanged because the switch has no default.
        cbRatingBar.setOnStarTouchListener(new CBRatingBar.OnStarTouchListener() {
            @Override
            public void onStarTouch(int position) {
                switch (position){
                    case 1:
                        star ="1";
                        setInitOneText();
                        driveSatisfaction.setText("非常不满意，各方面都很差");
                        break;
                    case 2:
                        star ="2";
                        setInitTwoText();
                        driveSatisfaction.setText("不满意，有些服务太差");
                        break;
                    case 3:
                        star ="3";
                        setInitThreeText();
                        driveSatisfaction.setText("一般般，不太满意");
                        break;
                    case 4:
                        star="4";
                        setInitFoureText();
                        driveSatisfaction.setText("不错，服务周到");
                        break;
                    case 5:
                        star ="5";
                        initDriver();
                        driveSatisfaction.setText("非常好，各方面都是最棒的");
                        break;
                }
            }
        });
        
        //监听评分的发生变化
        driveStar.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
                // Only exact values 1 to 4 pick their matching tag set; every other value,
                // including a fractional rating such as 2.5, takes the five-star branch. The
                // stored text keeps the decimal, so a rating of 4 becomes "4.0".
                star = String.valueOf(rating);
                if (rating == 1.0F) {
                    setInitOneText();
                    driveSatisfaction.setText("非常不满意，各方面都很差");
                } else if (rating == 2F) {
                    setInitTwoText();
                    driveSatisfaction.setText("不满意，有些服务太差");
                } else if (rating == 3F) {
                    setInitThreeText();
                    driveSatisfaction.setText("一般般，不太满意");
                } else if (rating == 4F) {
                    setInitFoureText();
                    driveSatisfaction.setText("不错，服务周到");
                } else {
                    initDriver();
                    driveSatisfaction.setText("非常好，各方面都是最棒的");
                }
            }
        });
        // The adapter must exist before initDriver so that the first tag set reaches it; the
        // per-level builders called by the rating listeners use the adapter without a null check.
        driverEvaluationAdapter = new DriverEvaluationAdapter(getContext());
        initDriver();
        gridDrive.setAdapter(driverEvaluationAdapter);
        // Toggles the tapped tag's selected flag in place and redraws the grid; the flags are read
        // back only in onViewClicked.
        gridDrive.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 获取适配器
                DriverEvaluationAdapter adapter = (DriverEvaluationAdapter) parent.getAdapter();
                // 拿到选择的内容
                DriverEvaluationBean chooseBean = adapter.getList().get(position);
                //判断当前的属性
                boolean isboolean = chooseBean.isIsboolean();
                //拿到内容
                String content = chooseBean.getContent();
                if (isboolean) {
                    chooseBean.setIsboolean(false);
                } else {
                    chooseBean.setIsboolean(true);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Runs when the submit button is clicked, through the listener set in the view binding.
     */
    public void onViewClicked() {
        //拿到选择的内容
        stringBuffer = new StringBuffer();
        // Walks the adapter's current list, so only tags from the level shown at submit time can
        // be sent. Each selected tag is appended as a comma plus its text; selecting 态度友好 and 接驾很快
        // gives ",态度友好,接驾很快".
        for (DriverEvaluationBean bean : driverEvaluationAdapter.getList()) {
            if (bean.isIsboolean()) {
                String content = bean.getContent();
                stringBuffer.append(",");
                stringBuffer.append(content);
            }
        }
        // substring(1) drops the leading comma, turning the example into "态度友好,接驾很快". With nothing
        // selected, an empty content string is sent instead. The typed text is trimmed in both
        // branches.
        if (stringBuffer.length() > 0) {
            String substring = stringBuffer.toString().substring(1,stringBuffer.toString().length());
            setPassengerEvaluation(substring, driveAnonymous.getText().toString().trim());
        } else {
            setPassengerEvaluation("", driveAnonymous.getText().toString().trim());
        }
    }

    /**
     * 拿到订单号
     */
    public void setPriceOrderId(String ordId){
        // Must be called before the user submits, because the id is read only when the request is
        // built.
        order_id= ordId;
    }

    /**
     * 初始化数据
     */
    private void initDriver() {
        // Builds the five-star tag set, which is used both on creation and for a five-star rating.
        // The null checks let it run before the adapter exists, in which case the list is only
        // built. All six beans start unselected, so changing the star level discards earlier
        // selections.
        driverList = new ArrayList<>();
        if (driverEvaluationAdapter != null){
            driverEvaluationAdapter.getList().clear();
        }
        DriverEvaluationBean driverEvaluationBean = new DriverEvaluationBean();
        driverEvaluationBean.setContent("态度友好");
        driverEvaluationBean.setIsboolean(false);
        driverList.add(driverEvaluationBean);

        DriverEvaluationBean driverEvaluationBean2 = new DriverEvaluationBean();
        driverEvaluationBean2.setContent("驾车技术娴熟");
        driverEvaluationBean2.setIsboolean(false);
        driverList.add(driverEvaluationBean2);

        DriverEvaluationBean driverEvaluationBean3 = new DriverEvaluationBean();
        driverEvaluationBean3.setContent("接驾很快");
        driverEvaluationBean3.setIsboolean(false);
        driverList.add(driverEvaluationBean3);

        DriverEvaluationBean driverEvaluationBean4 = new DriverEvaluationBean();
        driverEvaluationBean4.setContent("准时送达");
        driverEvaluationBean4.setIsboolean(false);
        driverList.add(driverEvaluationBean4);

        DriverEvaluationBean driverEvaluationBean5 = new DriverEvaluationBean();
        driverEvaluationBean5.setContent("车内干净无异味");
        driverEvaluationBean5.setIsboolean(false);
        driverList.add(driverEvaluationBean5);

        DriverEvaluationBean driverEvaluationBean6 = new DriverEvaluationBean();
        driverEvaluationBean6.setContent("熟悉线路");
        driverEvaluationBean6.setIsboolean(false);
        driverList.add(driverEvaluationBean6);
        if (driverEvaluationAdapter != null){
            driverEvaluationAdapter.addData(driverList);
        }
    }

    /**
     * 一颗星的时候的内容
     */
    public void setInitOneText() {
        // Builds the one-star tags and requires the adapter created in initData. The adapter's
        // list is cleared before the new list is handed to addData, so the previous level's tags
        // are removed first.
        driverList = new ArrayList<>();
        driverEvaluationAdapter.getList().clear();
        DriverEvaluationBean driverEvaluationBean = new DriverEvaluationBean();
        driverEvaluationBean.setContent("服务态度恶劣");
        driverEvaluationBean.setIsboolean(false);
        driverList.add(driverEvaluationBean);

        DriverEvaluationBean driverEvaluationBean2 = new DriverEvaluationBean();
        driverEvaluationBean2.setContent("司机多收费");
        driverEvaluationBean2.setIsboolean(false);
        driverList.add(driverEvaluationBean2);

        DriverEvaluationBean driverEvaluationBean3 = new DriverEvaluationBean();
        driverEvaluationBean3.setContent("车牌不符");
        driverEvaluationBean3.setIsboolean(false);
        driverList.add(driverEvaluationBean3);

        DriverEvaluationBean driverEvaluationBean4 = new DriverEvaluationBean();
        driverEvaluationBean4.setContent("车内脏乱差");
        driverEvaluationBean4.setIsboolean(false);
        driverList.add(driverEvaluationBean4);

        DriverEvaluationBean driverEvaluationBean5 = new DriverEvaluationBean();
        driverEvaluationBean5.setContent("未到达指定地点");
        driverEvaluationBean5.setIsboolean(false);
        driverList.add(driverEvaluationBean5);

        DriverEvaluationBean driverEvaluationBean6 = new DriverEvaluationBean();
        driverEvaluationBean6.setContent("危险驾驶");
        driverEvaluationBean6.setIsboolean(false);
        driverList.add(driverEvaluationBean6);
        driverEvaluationAdapter.addData(driverList);
    }

    /**
     * 2颗星
     */
    public void setInitTwoText() {
        // Builds the two-star tags using the same clear-then-add steps as the one-star set.
        driverList = new ArrayList<>();
        driverEvaluationAdapter.getList().clear();

        DriverEvaluationBean driverEvaluationBean = new DriverEvaluationBean();
        driverEvaluationBean.setContent("服务态度恶劣");
        driverEvaluationBean.setIsboolean(false);
        driverList.add(driverEvaluationBean);

        DriverEvaluationBean driverEvaluationBean2 = new DriverEvaluationBean();
        driverEvaluationBean2.setContent("司机绕路");
        driverEvaluationBean2.setIsboolean(false);
        driverList.add(driverEvaluationBean2);

        DriverEvaluationBean driverEvaluationBean3 = new DriverEvaluationBean();
        driverEvaluationBean3.setContent("车牌不符");
        driverEvaluationBean3.setIsboolean(false);
        driverList.add(driverEvaluationBean3);

        DriverEvaluationBean driverEvaluationBean4 = new DriverEvaluationBean();
        driverEvaluationBean4.setContent("司机多收费");
        driverEvaluationBean4.setIsboolean(false);
        driverList.add(driverEvaluationBean4);

        DriverEvaluationBean driverEvaluationBean5 = new DriverEvaluationBean();
        driverEvaluationBean5.setContent("车内脏乱差");
        driverEvaluationBean5.setIsboolean(false);
        driverList.add(driverEvaluationBean5);

        DriverEvaluationBean driverEvaluationBean6 = new DriverEvaluationBean();
        driverEvaluationBean6.setContent("接驾太慢");
        driverEvaluationBean6.setIsboolean(false);
        driverList.add(driverEvaluationBean6);
        driverEvaluationAdapter.addData(driverList);
    }
    
    /**
     * 三颗星
     */
    public void setInitThreeText() {
        // Builds the three-star tags using the same clear-then-add steps.
        driverList = new ArrayList<>();
        driverEvaluationAdapter.getList().clear();
        DriverEvaluationBean driverEvaluationBean = new DriverEvaluationBean();
        driverEvaluationBean.setContent("未到达指定地址");
        driverEvaluationBean.setIsboolean(false);
        driverList.add(driverEvaluationBean);

        DriverEvaluationBean driverEvaluationBean2 = new DriverEvaluationBean();
        driverEvaluationBean2.setContent("车内不够整洁");
        driverEvaluationBean2.setIsboolean(false);
        driverList.add(driverEvaluationBean2);

        DriverEvaluationBean driverEvaluationBean3 = new DriverEvaluationBean();
        driverEvaluationBean3.setContent("司机多收费");
        driverEvaluationBean3.setIsboolean(false);
        driverList.add(driverEvaluationBean3);

        DriverEvaluationBean driverEvaluationBean4 = new DriverEvaluationBean();
        driverEvaluationBean4.setContent("驾驶不平稳");
        driverEvaluationBean4.setIsboolean(false);
        driverList.add(driverEvaluationBean4);

        DriverEvaluationBean driverEvaluationBean5 = new DriverEvaluationBean();
        driverEvaluationBean5.setContent("服务态度不好");
        driverEvaluationBean5.setIsboolean(false);
        driverList.add(driverEvaluationBean5);

        DriverEvaluationBean driverEvaluationBean6 = new DriverEvaluationBean();
        driverEvaluationBean6.setContent("车牌不符");
        driverEvaluationBean6.setIsboolean(false);
        driverList.add(driverEvaluationBean6);
        driverEvaluationAdapter.addData(driverList);
    }
    
    /**
     * 四颗星
     */
    public void setInitFoureText() {
        // Builds the four-star tags using the same clear-then-add steps.
        driverList = new ArrayList<>();
        driverEvaluationAdapter.getList().clear();
        DriverEvaluationBean driverEvaluationBean = new DriverEvaluationBean();
        driverEvaluationBean.setContent("驾驶不稳");
        driverEvaluationBean.setIsboolean(false);
        driverList.add(driverEvaluationBean);

        DriverEvaluationBean driverEvaluationBean2 = new DriverEvaluationBean();
        driverEvaluationBean2.setContent("接驾有点慢");
        driverEvaluationBean2.setIsboolean(false);
        driverList.add(driverEvaluationBean2);

        DriverEvaluationBean driverEvaluationBean3 = new DriverEvaluationBean();
        driverEvaluationBean3.setContent("一问三不知");
        driverEvaluationBean3.setIsboolean(false);
        driverList.add(driverEvaluationBean3);

        DriverEvaluationBean driverEvaluationBean4 = new DriverEvaluationBean();
        driverEvaluationBean4.setContent("服务态度一般");
        driverEvaluationBean4.setIsboolean(false);
        driverList.add(driverEvaluationBean4);

        DriverEvaluationBean driverEvaluationBean5 = new DriverEvaluationBean();
        driverEvaluationBean5.setContent("司机多收费");
        driverEvaluationBean5.setIsboolean(false);
        driverList.add(driverEvaluationBean5);

        DriverEvaluationBean driverEvaluationBean6 = new DriverEvaluationBean();
        driverEvaluationBean6.setContent("危险驾驶");
        driverEvaluationBean6.setIsboolean(false);
        driverList.add(driverEvaluationBean6);
        driverEvaluationAdapter.addData(driverList);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * 清空选择的内容并解除绑定
     */
    @Override
    public void dismiss() {
        // The dialog is closed first, then the buffer is cleared and the views are unbound. After
        // unbind the bound fields are null. A second dismiss reaches unbind again, which the
        // binding rejects with IllegalStateException.
        super.dismiss();
        if (stringBuffer!=null){
            stringBuffer.setLength(0);
        }
        if (bind!=null){
            bind.unbind();
        }
    }
    
    /**
     * 对司机评价
     */
    public void setPassengerEvaluation(String content, String text) {
        // Sent as form parameters: phone, uid and token come from shared preferences, while star
        // and order_id come from this dialog's fields.
        HttpParams params = new HttpParams();
        params.put("phone", SharedPreferencedUtils.getString("phone"));
        params.put("uid", SharedPreferencedUtils.getString("uid"));
        params.put("star", star);
        params.put("content", content);
        params.put("text", text);
        params.put("order_id", order_id);
        params.put("token",SharedPreferencedUtils.getString("token"));
        HttpUtils.post(getContext(), "http://api.app-backend.example/home/user_center/evaluate", params, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject results) {
                String status = results.getString("status");
                String msg = results.getString("msg");
                // Only status "1" counts as success. It shows the server message, posts a
                // CloseOrder event with code 1 for subscribers, and closes the dialog. Any other
                // status leaves the dialog open and shows nothing.
                if (status.equals("1")) {
                    ToastUtil.showShortSafe(msg);
                    EventBus.getDefault().post(new EventMessage(1, "CloseOrder"));
                    dismiss();
                }
            }
            @Override
            public void onFailure(String msg) {
                // On a request failure only the message is shown, and the dialog stays open with
                // the user's tags and text still in place.
                ToastUtil.showShortSafe(msg);
            }
        });
    }
}
