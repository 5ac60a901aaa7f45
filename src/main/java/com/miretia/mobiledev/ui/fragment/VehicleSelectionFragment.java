/*
 * Shows a sideways-scrolling strip of vehicle choices in a RecyclerView, filled from four
 * hard-coded entries. When the base fragment calls setBase with the view, initRvBean rebuilds the
 * list. A horizontal LinearLayoutManager and a new VehicleSelectionRvAdapter are then attached,
 * and the list is handed to the adapter.
 */
package com.miretia.mobiledev.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseFragment;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.ui.adapter.VehicleSelectionRvAdapter;
import com.miretia.mobiledev.ui.bean.VehicleSelectionRvBean;
import com.miretia.mobiledev.widget.HorizontalListView;

import java.util.ArrayList;
import java.util.List;

public class VehicleSelectionFragment extends BaseFragment {

    HorizontalListView horizList;

    /**
     * Filled by VehicleSelectionFragment_ViewBinding from R.id.horiz_rv and set back to null by
     * its unbind().
     */
    RecyclerView horizRv;


    /**
     * Replaced with a new list on every initRvBean call, so each setBase starts from exactly the
     * four sample entries.
     */
    private List<VehicleSelectionRvBean> list;

    @Override
    public boolean isButterKnife() {
        return true;
    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }

    @Override
    public int setView() {
        return R.layout.fr_vehicleselect;
    }

    @Override
    public void setBase(View view) {
        initRvBean();
        // A RecyclerView without a layout manager lays out no items, so one is set before the
        // adapter; the horizontal orientation makes the cards scroll sideways.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        horizRv.setLayoutManager(manager);
        VehicleSelectionRvAdapter rvAdapter = new VehicleSelectionRvAdapter();
        horizRv.setAdapter(rvAdapter);
        // A fresh adapter is built on each setBase, so items from an earlier view are not carried
        // over.
        rvAdapter.addData(list);
    }


    /**
     * 赋值模拟数据
     */
    private void initRvBean() {
        list = new ArrayList<>();
        VehicleSelectionRvBean vs1 = new VehicleSelectionRvBean();
        vs1.setTitle("丰田");
        vs1.setImgUri("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1530163202405&di=8dd32a0611b44d8e3c1ec7d1f9a985e2&imgtype=0&src=http%3A%2F%2Fimg2.ieche.com%2Fucar%2F2014-6-11%2F8LV4QURR5TJK.jpg");
        // Prices are kept as preformatted strings with two decimals; the fourth entry repeats the
        // first entry's 28.00.
        vs1.setMoney("28.00");
        list.add(vs1);

        VehicleSelectionRvBean vs2 = new VehicleSelectionRvBean();
        vs2.setTitle("宝马");
        vs2.setImgUri("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1530163244115&di=9762ade3c390d0f8bf6cef78fd5d9128&imgtype=0&src=http%3A%2F%2Fimgsrc.baidu.com%2Fimage%2Fc0%253Dpixel_huitu%252C0%252C0%252C294%252C40%2Fsign%3D9a56599c017b020818c437a10ba197bf%2F0df3d7ca7bcb0a46064ffa006063f6246b60af9e.jpg");
        vs2.setMoney("38.00");
        list.add(vs2);

        VehicleSelectionRvBean vs3 = new VehicleSelectionRvBean();
        vs3.setTitle("奔驰");
        vs3.setImgUri("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1530163260796&di=b358de07f8c23f7758a9e75c0d20430f&imgtype=0&src=http%3A%2F%2Fpic31.nipic.com%2F20130722%2F11070243_124252509107_2.jpg");
        vs3.setMoney("48.00");
        list.add(vs3);

        VehicleSelectionRvBean vs4 = new VehicleSelectionRvBean();
        vs4.setTitle("兰博基尼");
        vs4.setImgUri("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1530163275475&di=567e336f671f8e82f19519e3437ec67f&imgtype=0&src=http%3A%2F%2Fpic37.nipic.com%2F20140117%2F14882888_192654240000_2.jpg");
        vs4.setMoney("28.00");
        list.add(vs4);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // bind comes from the base class; unbinding a ButterKnife binding a second time throws
        // IllegalStateException.
        bind.unbind();
    }
}
