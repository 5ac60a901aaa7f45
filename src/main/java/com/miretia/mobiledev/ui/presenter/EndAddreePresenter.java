/*
 * Builds a two-level list of area names for an end-address picker from the CityAddress.json file.
 * onCityInfo reads the file through SystemUtils.getJson on the UI thread, parses it with Gson into
 * AreaBean and hands the name lists to the EndAddreeView declared at the bottom. No network
 * request is made, so stopNetWorkRequest has nothing to cancel.
 */
package com.miretia.mobiledev.ui.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.callback.BaseView;
import com.miretia.mobiledev.ui.bean.AreaBean;
import com.miretia.mobiledev.utils.StringUtils;
import com.miretia.mobiledev.utils.SystemUtils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EndAddreePresenter extends BasePresenter<EndAddreePresenter.EndAddreeView> {

    private Activity mContext;
    private EndAddreePresenter.EndAddreeView view;
    /**
     * Top-level names in file order.
     */
    private List<String> one = new ArrayList<>();
    /**
     * two.get(i) holds the child names of one.get(i); both lists are appended to on every call and
     * not cleared here.
     */
    private List<List<String>> two = new ArrayList<>();

    public EndAddreePresenter(Activity mContext, EndAddreePresenter.EndAddreeView view) {
        this.mContext = mContext;
        this.view = view;
    }

    @Override
    public void stopNetWorkRequest() {

    }

    public void onCityInfo() {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String JsonF = "CityAddress.json";
                String oString = SystemUtils.getJson(JsonF, mContext);
                String data = new String(oString.getBytes(), Charset.forName("utf-8"));
                if (!StringUtils.isEmpty(oString)) {
                    JSONObject obj = null;
                    try {
                        obj = new JSONObject(data);
                        // Only status "1" leads to a callback; any other status, an empty file or
                        // a parse error leaves the view without a call.
                        if (obj.getString("status").equals("1")) {
                            Gson gson = new Gson();
                            AreaBean areaBean = gson.fromJson(data, AreaBean.class);
                            List<AreaBean.DataBean> bean = areaBean.getData();
                            for (int i = 0; i < bean.size(); i++) {
                                AreaBean.DataBean dataBean = bean.get(i);
                                String name = dataBean.getName();
                                one.add(name);
                                ArrayList<String> twoList = new ArrayList<>();
                                List<AreaBean.DataBean.DownBeanX> down1Bean = dataBean.getDown();
                                // Only the first child level is collected; the deeper level in
                                // AreaBean is not read here.
                                for (int j = 0; j < down1Bean.size(); j++) {
                                    AreaBean.DataBean.DownBeanX downBeanX = down1Bean.get(j);
                                    String down1Name = downBeanX.getName();
                                    twoList.add(down1Name);
                                }
                                two.add(twoList);
                            }
                            // The view receives the presenter's own list fields, so later calls
                            // keep changing the same lists it holds.
                            view.onCityList(one, two);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });


    }

    /**
     * Contract for the picker screen: it only needs the aligned name lists.
     */
    public interface EndAddreeView extends BaseView {

        void onCityList(List<String> one, List<List<String>> two);
    }
}
