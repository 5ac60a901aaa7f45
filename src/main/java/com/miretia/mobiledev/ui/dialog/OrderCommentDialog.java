/*
 * Shows, at the bottom of the screen, a driver rating that was already given: the star count on a
 * rating bar, a fixed phrase for that star level, the passenger's free text, and a grid of six
 * preset tags for that level with the chosen ones flagged. The constructor inflates the layout and
 * wires the grid to an OrderCommentAdapter, so setDate can be called as soon as the dialog exists.
 * setDate parses the stored comment into stringList, then picks one of five builders by star
 * count. Each builder clears the adapter's list, builds six fresh DriverEvaluationBean entries,
 * flags those whose text equals a parsed tag, and hands them to the adapter.
 */
package com.miretia.mobiledev.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.ui.adapter.OrderCommentAdapter;
import com.miretia.mobiledev.ui.bean.DriverEvaluationBean;
import com.miretia.mobiledev.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * The views are looked up once in initView and reused by every later setDate call, so one instance
 * can be filled again with a different rating.
 */
public class OrderCommentDialog extends Dialog {
    private Context mContext;
    private TextView tView, tViewInput;
    private ImageView iView;
    private MaterialRatingBar mrBar;
    private OrderCommentAdapter orderCommentAdapter;
    private List<DriverEvaluationBean> driverList;
    //得到的标签
    private List<String> stringList;
    int closeStar = 0;
    /**
     * Raw comment string from the last setDate call, in the form tags, then %&%, then free text.
     */
    String content = "";

    public OrderCommentDialog(Context context) {
        super(context, R.style.DialogActivity);
        mContext = context;
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Sets full width, content height, bottom gravity and a 0.3 dim on the window's own
        // attribute object each time the dialog starts, so the sheet spans the screen and lightly
        // shades what is behind it.
        final WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.alpha = 1.0f;
        attributes.dimAmount = 0.3f;
        attributes.gravity = Gravity.BOTTOM;
    }

    private void initView() {
        // Inflated with a null parent, so the root view's own layout_ attributes are not applied
        // and the window settings from onStart decide the sheet's size.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dia_order_evaluation, null, false);
        setContentView(view);

        iView = view.findViewById(R.id.image);
        mrBar = view.findViewById(R.id.mr_star_waiting);
        tView = view.findViewById(R.id.drive_satisfaction);
        tViewInput = view.findViewById(R.id.drive_anonymous);
        GridView gridDrive = view.findViewById(R.id.grid_drive);

        // The adapter is created once and kept; each builder empties its list in place rather than
        // replacing the adapter.
        orderCommentAdapter = new OrderCommentAdapter(mContext);
        gridDrive.setAdapter(orderCommentAdapter);

        // The close icon only dismisses; the dialog shows a rating and has no input to save.
        iView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * content must not be null, since split is called on it directly. For example "态度友好,熟悉线路%&%很好"
     * yields the tags 态度友好 and 熟悉线路 and the text 很好.
     */
    public void setDate(int closeStar, String content) {
        this.closeStar = closeStar;
        this.content = content;
        mrBar.setRating(closeStar);
        String[] split = content.split("%&%");
        // split drops trailing empty strings, so content of exactly "%&%" gives a zero-length
        // array and both tags and text are skipped, while "a,b%&%" gives one element and the text
        // view keeps its previous value.
        if (split.length != 0) {
            if (split.length >= 2) {
                if (!StringUtils.isEmpty(split[1])) {
                    tViewInput.setText(split[1]);
                }
            }
            if (!StringUtils.isEmpty(split[0])) {
                // Arrays.asList gives a fixed-size list backed by the array; the builders only
                // read it.
                stringList = Arrays.asList(split[0].split(","));
            }

        }
        // A star count outside 1 to 5 matches no case, so the rating bar is updated but the phrase
        // and tag grid keep their previous contents.
        switch (closeStar) {
            case 1:
                setInitOneText(stringList);
                tView.setText("非常不满意，各方面都很差");
                break;
            case 2:
                setInitTwoText(stringList);
                tView.setText("不满意，有些服务太差");
                break;
            case 3:
                setInitThreeText(stringList);
                tView.setText("一般般，不太满意");
                break;
            case 4:
                setInitFoureText(stringList);
                tView.setText("不错，服务周到");
                break;
            case 5:
                initDriver(stringList);
                tView.setText("非常好，各方面都是最棒的");
                break;
        }
    }

    /**
     * Builds the five-star set, all praise. A tag is flagged only on an exact, case- and
     * whitespace-sensitive match, so a stored " 熟悉线路" with a leading space stays unflagged, and
     * stored tags not in this set are ignored.
     */
    private void initDriver(List<String> stringList) {
        driverList = new ArrayList<>();
        // Empties the adapter's list in place before the new six entries are added.
        orderCommentAdapter.getList().clear();
        DriverEvaluationBean d1 = new DriverEvaluationBean();
        d1.setContent("态度友好");
        d1.setIsboolean(false);
        driverList.add(d1);

        DriverEvaluationBean d2 = new DriverEvaluationBean();
        d2.setContent("驾车技术娴熟");
        d2.setIsboolean(false);
        driverList.add(d2);

        DriverEvaluationBean d3 = new DriverEvaluationBean();
        d3.setContent("接驾很快");
        d3.setIsboolean(false);
        driverList.add(d3);

        DriverEvaluationBean d4 = new DriverEvaluationBean();
        d4.setContent("准时送达");
        d4.setIsboolean(false);
        driverList.add(d4);

        DriverEvaluationBean d5 = new DriverEvaluationBean();
        d5.setContent("车内干净无异味");
        d5.setIsboolean(false);
        driverList.add(d5);

        DriverEvaluationBean d6 = new DriverEvaluationBean();
        d6.setContent("熟悉线路");
        d6.setIsboolean(false);
        driverList.add(d6);

        // A null stringList, as when no tags were ever parsed, leaves every entry unflagged; a
        // duplicate tag just sets the same flag again.
        if (stringList != null) {
            for (int i = 0; i < driverList.size(); i++) {
                DriverEvaluationBean driverEvaluationBean = driverList.get(i);
                String content = driverEvaluationBean.getContent();
                for (int j = 0; j < stringList.size(); j++) {
                    if (stringList.get(j).equals(content)) {
                        driverEvaluationBean.setIsboolean(true);
                    }
                }
            }
        }
        // driverList is replaced on every builder call, so the field refers only to the set most
        // recently handed to the adapter.
        orderCommentAdapter.addData(driverList);
    }

    /**
     * One-star set, all complaints; the same build, flag and add steps as initDriver with six
     * different labels.
     */
    public void setInitOneText(List<String> stringList) {
        driverList = new ArrayList<>();
        orderCommentAdapter.getList().clear();
        DriverEvaluationBean d1 = new DriverEvaluationBean();
        d1.setContent("服务态度恶劣");
        d1.setIsboolean(false);
        driverList.add(d1);
        DriverEvaluationBean d2 = new DriverEvaluationBean();
        d2.setContent("司机多收费");
        d2.setIsboolean(false);
        driverList.add(d2);

        DriverEvaluationBean d3 = new DriverEvaluationBean();
        d3.setContent("车牌不符");
        d3.setIsboolean(false);
        driverList.add(d3);

        DriverEvaluationBean d4 = new DriverEvaluationBean();
        d4.setContent("车内脏乱差");
        d4.setIsboolean(false);
        driverList.add(d4);

        DriverEvaluationBean d5 = new DriverEvaluationBean();
        d5.setContent("未到达指定地点");
        d5.setIsboolean(false);
        driverList.add(d5);

        DriverEvaluationBean d6 = new DriverEvaluationBean();
        d6.setContent("危险驾驶");
        d6.setIsboolean(false);
        driverList.add(d6);
        if (stringList != null) {
            for (int i = 0; i < driverList.size(); i++) {
                DriverEvaluationBean driverEvaluationBean = driverList.get(i);
                String content = driverEvaluationBean.getContent();
                for (int j = 0; j < stringList.size(); j++) {
                    if (stringList.get(j).equals(content)) {
                        driverEvaluationBean.setIsboolean(true);
                    }
                }

            }
        }
        orderCommentAdapter.addData(driverList);

    }

    /**
     * Two-star set; it shares 服务态度恶劣, 车牌不符, 司机多收费 and 车内脏乱差 with the one-star set, so such a
     * stored tag is flagged under either level.
     */
    public void setInitTwoText(List<String> stringList) {
        driverList = new ArrayList<>();
        orderCommentAdapter.getList().clear();
        DriverEvaluationBean d1 = new DriverEvaluationBean();
        d1.setContent("服务态度恶劣");
        d1.setIsboolean(false);
        driverList.add(d1);
        DriverEvaluationBean d2 = new DriverEvaluationBean();
        d2.setContent("司机绕路");
        d2.setIsboolean(false);
        driverList.add(d2);

        DriverEvaluationBean d3 = new DriverEvaluationBean();
        d3.setContent("车牌不符");
        d3.setIsboolean(false);
        driverList.add(d3);

        DriverEvaluationBean d4 = new DriverEvaluationBean();
        d4.setContent("司机多收费");
        d4.setIsboolean(false);
        driverList.add(d4);

        DriverEvaluationBean d5 = new DriverEvaluationBean();
        d5.setContent("车内脏乱差");
        d5.setIsboolean(false);
        driverList.add(d5);

        DriverEvaluationBean d6 = new DriverEvaluationBean();
        d6.setContent("接驾太慢");
        d6.setIsboolean(false);
        driverList.add(d6);
        if (stringList != null) {
            for (int i = 0; i < driverList.size(); i++) {
                DriverEvaluationBean driverEvaluationBean = driverList.get(i);
                String content = driverEvaluationBean.getContent();
                for (int j = 0; j < stringList.size(); j++) {
                    if (stringList.get(j).equals(content)) {
                        driverEvaluationBean.setIsboolean(true);
                    }
                }

            }
        }
        orderCommentAdapter.addData(driverList);
    }

    /**
     * Three-star set. 未到达指定地址 here differs by one character from 未到达指定地点 in the one-star set, so a
     * tag stored under one level is not flagged under the other.
     */
    public void setInitThreeText(List<String> stringList) {
        driverList = new ArrayList<>();
        orderCommentAdapter.getList().clear();
        DriverEvaluationBean d1 = new DriverEvaluationBean();
        d1.setContent("未到达指定地址");
        d1.setIsboolean(false);
        driverList.add(d1);

        DriverEvaluationBean d2 = new DriverEvaluationBean();
        d2.setContent("车内不够整洁");
        d2.setIsboolean(false);
        driverList.add(d2);

        DriverEvaluationBean d3 = new DriverEvaluationBean();
        d3.setContent("司机多收费");
        d3.setIsboolean(false);
        driverList.add(d3);

        DriverEvaluationBean d4 = new DriverEvaluationBean();
        d4.setContent("驾驶不平稳");
        d4.setIsboolean(false);
        driverList.add(d4);

        DriverEvaluationBean d5 = new DriverEvaluationBean();
        d5.setContent("服务态度不好");
        d5.setIsboolean(false);
        driverList.add(d5);

        DriverEvaluationBean d6 = new DriverEvaluationBean();
        d6.setContent("车牌不符");
        d6.setIsboolean(false);
        driverList.add(d6);
        if (stringList != null) {
            for (int i = 0; i < driverList.size(); i++) {
                DriverEvaluationBean driverEvaluationBean = driverList.get(i);
                String content = driverEvaluationBean.getContent();
                for (int j = 0; j < stringList.size(); j++) {
                    if (stringList.get(j).equals(content)) {
                        driverEvaluationBean.setIsboolean(true);
                    }
                }

            }
        }
        orderCommentAdapter.addData(driverList);

    }

    /**
     * Four-star set; with the one-star set it is one of two that offer 危险驾驶, and 司机多收费 appears in
     * every level except five stars.
     */
    public void setInitFoureText(List<String> stringList) {
        driverList = new ArrayList<>();
        orderCommentAdapter.getList().clear();
        DriverEvaluationBean d1 = new DriverEvaluationBean();
        d1.setContent("驾驶不稳");
        d1.setIsboolean(false);
        driverList.add(d1);
        DriverEvaluationBean d2 = new DriverEvaluationBean();
        d2.setContent("接驾有点慢");
        d2.setIsboolean(false);
        driverList.add(d2);

        DriverEvaluationBean d3 = new DriverEvaluationBean();
        d3.setContent("一问三不知");
        d3.setIsboolean(false);
        driverList.add(d3);

        DriverEvaluationBean d4 = new DriverEvaluationBean();
        d4.setContent("服务态度一般");
        d4.setIsboolean(false);
        driverList.add(d4);

        DriverEvaluationBean d5 = new DriverEvaluationBean();
        d5.setContent("司机多收费");
        d5.setIsboolean(false);
        driverList.add(d5);

        DriverEvaluationBean d6 = new DriverEvaluationBean();
        d6.setContent("危险驾驶");
        d6.setIsboolean(false);
        driverList.add(d6);
        if (stringList != null) {
            for (int i = 0; i < driverList.size(); i++) {
                DriverEvaluationBean driverEvaluationBean = driverList.get(i);
                String content = driverEvaluationBean.getContent();
                for (int j = 0; j < stringList.size(); j++) {
                    if (stringList.get(j).equals(content)) {
                        driverEvaluationBean.setIsboolean(true);
                    }
                }

            }
        }
        orderCommentAdapter.addData(driverList);
    }
}
