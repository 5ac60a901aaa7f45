/*
 * Binds each BDMapAddress to a list row, showing its name and address and collapsing the address
 * line when the address is an empty string.
 */
package com.miretia.mobiledev.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.ui.bean.BDMapAddress;

import java.util.List;

public class BDMapAdapter extends BaseQuickAdapter<BDMapAddress,BaseViewHolder> {
    public BDMapAdapter(int layoutResId, List<BDMapAddress> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BDMapAddress item) {
        TextView view = helper.getView(R.id.item_bdaddress_address);
        // Only an exact empty string hides the address, so a null address stays visible; the
        // VISIBLE branch resets recycled holders that an earlier row left GONE.
        if ("".equals(item.getAddress())){
            view.setVisibility(View.GONE);
        } else{
            view.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.item_bdaddress_address,item.getAddress())
                .setText(R.id.item_bdaddress_name,item.getName());
    }

}
