/*
 * Shows a driver-rating screen where star widgets pick one of five fixed sets of six tag labels
 * for a grid, the rider toggles tags by tapping, and a submit click posts the rating, the chosen
 * tags and free text to the server. setBase wires two star widgets and the grid. Each star change
 * records star and rebuilds the adapter's list through initDriver or one of the setInit*Text
 * methods, so any earlier tag selection is lost. setPriceOrderId has to be called before
 * submission or order_id is sent empty, and setBase has to create the adapter before any
 * setInit*Text method runs. On a success status the server's message is toasted and an EventBus
 * message is posted.
 */
package com.miretia.mobiledev.ui.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cb.ratingbar.CBRatingBar;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseFragment;
import com.miretia.mobiledev.base.BasePresenter;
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

@SuppressWarnings("ALL")
public class DriverEvaluationFragment extends BaseFragment {

    /**
     * These view fields are package-private because DriverEvaluationFragment_ViewBinding assigns
     * them directly; they are null until that binding runs and again after it unbinds.
     */
    MaterialRatingBar driveStar;
    TextView driveSatisfaction;
    GridView gridDrive;
    EditText driveAnonymous;
    Button driveSubmission;
    CBRatingBar cbRatingBar;
    /**
     * Points to the list most recently built by a tag-set method; clicks and submit read the
     * adapter's own list, not this field.
     */
    private List<DriverEvaluationBean> driverList;
    private DriverEvaluationAdapter driverEvaluationAdapter;
    /**
     * Rebuilt on every submit in onViewClicked to join the texts of the selected tags.
     */
    private StringBuffer stringBuffer;
    private String price = "";
    /**
     * Sent as order_id on submit; stays empty unless setPriceOrderId was called first.
     */
    private String order_id = "";
    /**
     * Rating sent as star. It starts at "5" to match the five-star tag set that setBase loads
     * first, and whichever rating bar reports last overwrites it.
     */
    private String star = "5";
    private String status ="";

    @Override
    public int setView() {
        return R.layout.fr_drive_evaluation;
    }

    @Override
    public boolean isButterKnife() {
        return true;
    }

    /**
     * No presenter is used; all loading and posting happens in this fragment.
     */
    @Override
    protected BasePresenter setPresenter() {
        return null;
    }

    @Override
    public void setBase(View view) {
        // The custom bar reports a whole star count. A count outside 1 to 5 matches no case and
        // leaves star and the tags unchanged.
        cbRatingBar.setOnStarTouchListener(new CBRatingBar.OnStarTouchListener() {
            @Override
            public void onStarTouch(int starCounts) {
                switch (starCounts) {
                    case 1: // 1颗星
                        star = "1";
                        setInitOneText();
                        driveSatisfaction.setText("非常不满意，各方面都很差");
                        break;
                    case 2: // 2颗星
                        star = "2";
                        setInitTwoText();
                        driveSatisfaction.setText("不满意，有些服务太差");
                        break;
                    case 3: // 3颗星
                        star = "3";
                        setInitThreeText();
                        driveSatisfaction.setText("一般般，不太满意");
                        break;
                    case 4: // 4颗星
                        star = "4";
                        setInitFoureText();
                        driveSatisfaction.setText("不错，服务周到");
                        break;
                    case 5: // 5颗星
                        star = "5";
                        initDriver();
                        driveSatisfaction.setText("非常好，各方面都是最棒的");
                        break;
                }
            }

        });
        driveStar.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
                // Stores the float's text form, so a rating of 3f becomes "3.0", unlike the
                // whole-number strings set by the touch listener above.
                star = String.valueOf(rating);
                if (rating == 1) {
                    setInitOneText();
                    driveSatisfaction.setText("非常不满意，各方面都很差");
                } else if (rating == 2) {
                    setInitTwoText();
                    driveSatisfaction.setText("不满意，有些服务太差");
                } else if (rating == 3) {
                    setInitThreeText();
                    driveSatisfaction.setText("一般般，不太满意");
                } else if (rating == 4) {
                    setInitFoureText();
                    driveSatisfaction.setText("不错，服务周到");
                } else {
                    initDriver();
                    driveSatisfaction.setText("非常好，各方面都是最棒的");
                }
            }
        });
        // The adapter has to exist before initDriver runs below, since initDriver only fills it
        // when it is non-null. It also has to exist before any star callback calls a setInit*Text
        // method, because those methods do not check for null.
        driverEvaluationAdapter = new DriverEvaluationAdapter(mContext);
        gridDrive.setAdapter(driverEvaluationAdapter);
        initDriver();
        gridDrive.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the bean from the adapter's live list, so the toggle changes the same
                // object that onViewClicked later inspects.
                DriverEvaluationAdapter adapter = (DriverEvaluationAdapter) parent.getAdapter();
                DriverEvaluationBean driverEvaluationBean = (DriverEvaluationBean) adapter.getList().get(position);
                // Flips the tag's selected flag, so a second tap restores it.
                if (driverEvaluationBean.isIsboolean()) {
                    driverEvaluationBean.setIsboolean(false);
                } else {
                    driverEvaluationBean.setIsboolean(true);
                }
                // Redraws the grid so the tag's new selected state shows.
                adapter.notifyDataSetChanged();
            }
        });
    }
    /**
     * Records order details for the later submit; of these three values, setPassengerEvaluation
     * sends only order_id.
     */
    public void setPriceOrderId(String price1,String order_id1,String status1){
        price = price1;
        order_id = order_id1;
        status = status1;

    }

    /**
     * Builds the five-star tag set: it empties the adapter's list, makes six unselected beans and
     * hands them to the adapter. The null checks let it run before the adapter exists, in which
     * case only driverList is built.
     */
    private void initDriver() {
        driverList = new ArrayList<>();
        if (driverEvaluationAdapter != null) {
            driverEvaluationAdapter.getList().clear();
        }
        DriverEvaluationBean driverEvaluationBean1 = new DriverEvaluationBean();
        driverEvaluationBean1.setContent("态度友好");
        driverEvaluationBean1.setIsboolean(false);
        driverList.add(driverEvaluationBean1);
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
        if (driverEvaluationAdapter != null) {
            driverEvaluationAdapter.addData(driverList);
        }
    }

    /**
     * One-star tag set, built the same way as in initDriver. There is no null check here, so the
     * adapter must already exist.
     */
    public void setInitOneText() {
        driverList = new ArrayList<>();
        driverEvaluationAdapter.getList().clear();
        DriverEvaluationBean driverEvaluationBean1 = new DriverEvaluationBean();
        driverEvaluationBean1.setContent("服务态度恶劣");
        driverEvaluationBean1.setIsboolean(false);
        driverList.add(driverEvaluationBean1);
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
     * Two-star tag set; any previous selection is discarded along with the cleared list.
     */
    public void setInitTwoText() {
        driverList = new ArrayList<>();
        driverEvaluationAdapter.getList().clear();
        DriverEvaluationBean driverEvaluationBean1 = new DriverEvaluationBean();
        driverEvaluationBean1.setContent("服务态度恶劣");
        driverEvaluationBean1.setIsboolean(false);
        driverList.add(driverEvaluationBean1);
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
     * Three-star tag set, built the same way as the others.
     */
    public void setInitThreeText() {
        driverList = new ArrayList<>();
        driverEvaluationAdapter.getList().clear();
        DriverEvaluationBean driverEvaluationBean1 = new DriverEvaluationBean();
        driverEvaluationBean1.setContent("未到达指定地址");
        driverEvaluationBean1.setIsboolean(false);
        driverList.add(driverEvaluationBean1);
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
     * Four-star tag set, built the same way as the others.
     */
    public void setInitFoureText() {
        driverList = new ArrayList<>();
        driverEvaluationAdapter.getList().clear();
        DriverEvaluationBean driverEvaluationBean1 = new DriverEvaluationBean();
        driverEvaluationBean1.setContent("驾驶不稳");
        driverEvaluationBean1.setIsboolean(false);
        driverList.add(driverEvaluationBean1);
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
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Click handler for the submit button. Each selected tag's text is appended with a comma in
     * front, and then the first character is dropped: picking tags A and C gives ",A,C", which
     * becomes "A,C". With nothing selected the buffer stays empty and an empty content string is
     * sent. The typed comment is trimmed before sending.
     */
    public void onViewClicked() {
        stringBuffer = new StringBuffer();
        List<DriverEvaluationBean> data = driverEvaluationAdapter.getList();
        for (DriverEvaluationBean bean : data) {//确认选中项   
            if (bean.isIsboolean()){
                String str1 = bean.getContent();
                stringBuffer.append(",");
                stringBuffer.append(str1);
            }
        }
        if (stringBuffer.length() > 0) {
            setPassengerEvaluation(stringBuffer.toString().substring(1, stringBuffer.toString().length()), driveAnonymous.getText().toString().trim());
        } else {
            setPassengerEvaluation("", driveAnonymous.getText().toString().trim());
        }
    }

    /**
    * 功能描述：乘客评价
    *
    * @params:*phone 乘客手机号--*uid:乘客id--*star:评价星级----content:评论标签--text:评论内容--*order_id:订单id-- token token值
    */
    public void setPassengerEvaluation(String content, String text) {
        // Phone, uid and token are read from shared preferences when the request is sent. Star and
        // order_id come from the fields set by the rating bars and by setPriceOrderId.
        HttpParams params = new HttpParams();
        params.put("phone", SharedPreferencedUtils.getString("phone"));
        params.put("uid", SharedPreferencedUtils.getString("uid"));
        params.put("star", star);
        params.put("content", content);
        params.put("text", text);
        params.put("order_id", order_id);
        params.put("token", SharedPreferencedUtils.getString("token"));

        HttpUtils.post(mContext, "https://api.rideapp.example/home/user_center/evaluate", params, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // This local status is the server's result field; inside the callback it hides the
                // fragment's own status field.
                String status = jsonObject.getString("status");
                String msg = jsonObject.getString("msg");
                // Only a status of "1" counts as success: the message is toasted and
                // EventMessage(3, "pay") is posted on the default EventBus. Any other status shows
                // nothing.
                if (status.equals("1")){
                    ToastUtil.showShortSafe(msg);
                    EventBus.getDefault().post(new EventMessage(3,"pay"));
                }
            }

            @Override
            public void onFailure(String msg) {
                // On failure, the message passed back by HttpUtils is toasted.
                ToastUtil.showShortSafe(msg);
            }
        });
    }

}
