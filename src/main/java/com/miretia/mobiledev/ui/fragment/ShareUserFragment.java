/*
 * Shows a user's QR image loaded from a url and, on a long press, offers to fetch that image and
 * save it to the gallery. setBase sets the long-press listener and builds the Currency dialog,
 * whose confirm and cancel callbacks are setOnQr and setOnQx. setCode supplies the url and starts
 * the Glide load into ivQrCode.
 */
package com.miretia.mobiledev.ui.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseFragment;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.ui.dialog.Currency;
import com.miretia.mobiledev.ui.dialog.NewLoadingDialog;
import com.miretia.mobiledev.utils.StringUtils;
import com.miretia.mobiledev.utils.SystemUtils;
import com.miretia.mobiledev.utils.ToastUtil;

public class ShareUserFragment extends BaseFragment implements View.OnLongClickListener, Currency.OnCurrencyListener {
    ImageView ivQrCode;
    ImageView ivWeChat;
    ImageView ivWeFriends;
    /**
     * Empty until setCode is called; both the long-press path and the save path check it.
     */
    private String url = "";
    private Currency currency;
    private NewLoadingDialog newLoadingDialog;

    @Override
    public boolean isButterKnife() {
        return true;
    }

    @Override
    public int setView() {

        return R.layout.fr_share_user;
    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }

    @Override
    public void setBase(View view) {
        ivQrCode.setOnLongClickListener(this);
        currency = new Currency(mContext);
        currency.setConfirm("保存");
        currency.setCencle("取消");
        currency.setContent("保存二维码到相册");
        currency.setOnCurrencyListener(this);
    }


    public void setCode(String url) {
        this.url = url;

        // An empty url is stored but nothing is loaded, so a later long press shows the wait
        // toast.
        if (!StringUtils.isEmpty(url)) {
            Glide.with((Context) mContext).load(this.url).into(ivQrCode);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (!TextUtils.isEmpty(url)) {
            currency.show();
        } else {
            ToastUtil.showShortSafe("请等待二维码加载完成...");
        }
        // Returning false leaves the long press unconsumed.
        return false;
    }


    public void onViewClicked(View view) {
    }

    @Override
    public void setOnQx() {
        currency.dismiss();
    }

    @Override
    public void setOnQr() {
        if (!StringUtils.isEmpty(url)) {
            // 启动子线程获取图片并保存
            new Thread() {
                @Override
                public void run() {
                    // The bitmap comes from url through SystemUtils, not from the image shown in
                    // ivQrCode.
                    Bitmap btp = SystemUtils.returnBitMap(url);
                    SystemUtils.saveImageToGallery(mContext, btp);
                }
            }.start();
        }
        currency.dismiss();
    }
}
