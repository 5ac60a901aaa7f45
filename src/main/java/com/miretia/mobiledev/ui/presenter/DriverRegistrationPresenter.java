/*
 * Loads the bundled three-level area list from the CityAddress.json file and submits driver
 * registration, reporting both results to a DriverRegistrationView. setAreaLevel reads the file
 * through SystemUtils.getJson and parses it with Gson into AreaBean. It then flattens the tree
 * into three lists whose indices line up level by level, then hands them to the view together with
 * the raw AreaBean data. getDriverRegistration posts the caller's parameters and turns the server
 * status into "yes" or "no". stopNetWorkRequest cancels OkGo requests tagged with the activity,
 * the same object passed to HttpUtils.post.
 */
package com.miretia.mobiledev.ui.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.http.HttpUtils;
import com.miretia.mobiledev.http.IhttpCallBack;
import com.miretia.mobiledev.ui.bean.AreaBean;
import com.miretia.mobiledev.ui.dialog.NewLoadingDialog;
import com.miretia.mobiledev.ui.view.DriverRegistrationView;
import com.miretia.mobiledev.utils.LogUtils;
import com.miretia.mobiledev.utils.StringUtils;
import com.miretia.mobiledev.utils.SystemUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 司机注册
 */

public class DriverRegistrationPresenter extends BasePresenter<DriverRegistrationView> {
    private Activity mContent;
    private DriverRegistrationView view;
    private final NewLoadingDialog newLoadingDialog;

    /**
     * Top-level names: one.get(i) is the name of the i-th entry in the area data.
     */
    private List<String> one = new ArrayList<>();
    /**
     * two.get(i) holds the child names of one.get(i), in file order.
     */
    private List<List<String>> two = new ArrayList<>();
    /**
     * three.get(i).get(j) holds the grandchild names of two.get(i).get(j), so the three lists stay
     * index-aligned.
     */
    private List<List<List<String>>> three = new ArrayList<>();
    private Gson gson = new Gson();

    private List<String> carOne = new ArrayList<>();
    private List<List<String>> carTwp = new ArrayList<>();
    private List<List<List<String>>> carThree = new ArrayList<>();

    public DriverRegistrationPresenter( Activity mContent, DriverRegistrationView view) {
        this.mContent = mContent;
        this.view = view;
        newLoadingDialog = new NewLoadingDialog(mContent);
    }

    @Override
    public void stopNetWorkRequest() {
        OkGo.getInstance().cancelTag(mContent);
    }


    public void setAreaLevel(String levelName, String levelCode) {
        // Reading and parsing happen inside this Runnable on the UI thread; called from the UI
        // thread it runs at once, otherwise it is queued there.
        mContent.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String jsAddress = "CityAddress.json";
                String strAddress = SystemUtils.getJson(jsAddress, mContent);
                String strAdd = new String(strAddress.getBytes(), Charset.forName("utf-8"));
                LogUtils.e("---> strAdd  "+strAdd);
                // When the file content is empty, the view gets no callback at all.
                if (!StringUtils.isEmpty(strAddress)) {
                    JSONObject obj = null;
                    try {
                        obj = new JSONObject(strAdd);
                        // A missing "status" key throws JSONException, which lands in the catch
                        // below, so the view is not called.
                        if (obj.getString("status").equals("1")) {

                            AreaBean areaBean = gson.fromJson(strAdd, AreaBean.class);
                            List<AreaBean.DataBean> bean = areaBean.getData();
                            for (int i = 0; i < bean.size(); i++) {
                                AreaBean.DataBean dataBean = bean.get(i);
                                String name = dataBean.getName();
                                one.add(name);
                                // Fresh lists per top-level entry keep each index's children
                                // separate; reusing one list would merge every entry's children.
                                ArrayList<String> twoList = new ArrayList<>();
                                ArrayList<List<String>> threeList = new ArrayList<>();
                                List<AreaBean.DataBean.DownBeanX> down1Bean = dataBean.getDown();
                                for (int j = 0; j < down1Bean.size(); j++) {
                                    AreaBean.DataBean.DownBeanX downBeanX = down1Bean.get(j);
                                    String down1Name = downBeanX.getName();
                                    twoList.add(down1Name);
                                    List<String> threee = new ArrayList<>();
                                    List<AreaBean.DataBean.DownBeanX.DownBean> down2Bean = downBeanX.getDown();
                                    // For example, an entry with two children holding 3 and 5
                                    // names adds twoList of size 2 and threeList of sizes [3, 5].
                                    for (int k = 0; k < down2Bean.size(); k++) {
                                        AreaBean.DataBean.DownBeanX.DownBean down = down2Bean.get(k);
                                        String down2Name = down.getName();
                                        threee.add(down2Name);
                                    }
                                    threeList.add(threee);
                                }
                                two.add(twoList);
                                three.add(threeList);
                            }
                            // The lists are fields that are appended to and not cleared here, so a
                            // second call adds the same names again after the first set.
                            view.getAreaBean("yes", one, two, three,bean);
                        } else {
                            // Any status other than "1" is reported as "no" with all lists null.
                            view.getAreaBean("no", null, null, null,null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        });

    }


    /**
     * 司机注册
     * @param httpParams
     */
    public void getDriverRegistration(HttpParams httpParams) {
        HttpUtils.post(mContent, "https://api.ridehail.example/home/User_center/addDriver", httpParams, new IhttpCallBack() {
            @Override
            public void onSuccess(com.alibaba.fastjson.JSONObject object) {
                // Only status "1" counts as a successful registration; any other value reports
                // "no".
                if (object.getString("status").equals("1")) {
                    view.getRegister("yes");
                } else {
                    view.getRegister("no");
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // A transport failure only shows a toast; getRegister is not called in that case.
                ToastUtil.showShortSafe(errorMsg);
            }
        });

    }


}
