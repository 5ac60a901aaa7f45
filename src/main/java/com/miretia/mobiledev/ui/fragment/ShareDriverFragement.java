/*
 * Lets a driver share a link. setMessage stores url, title and content and renders url as a QR
 * code, two share views send the link out, and a long press on the code offers to save it as an
 * image. setBase must run before setMessage uses ivQrCode and before any long press, because it
 * sets the listener and builds the Currency dialog, whose confirm and cancel callbacks are setOnQr
 * and setOnQx.
 */
package com.miretia.mobiledev.ui.fragment;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseFragment;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.ui.dialog.Currency;
import com.miretia.mobiledev.utils.ShareUtils;
import com.miretia.mobiledev.utils.StringUtils;
import com.miretia.mobiledev.utils.ToastUtil;

public class ShareDriverFragement extends BaseFragment implements View.OnLongClickListener, Currency.OnCurrencyListener {
    ImageView ivQrCode;
    ImageView ivWeChat;
    ImageView ivWeFriends;
    /**
     * Start empty so the emptiness checks below work before setMessage is called.
     */
    private String content = "";
    private String title = "";
    private String url = "";
    private Currency currency;

    @Override
    public boolean isButterKnife() {
        return true;
    }

    @Override
    public int setView() {

        return R.layout.fr_share_driver;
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


    public void setMessage(String url, String title, String content) {
        this.url = url;
        this.title = title;
        this.content = content;
        // With an empty url the fields are still stored, but the QR view is left unchanged.
        if (!StringUtils.isEmpty(url)) {
            ShareUtils.getInstance().init(mContext).showQRCode(this.url, ivQrCode);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_weChat:
                // Sharing goes ahead if any one of url, title or content is non-empty. For
                // example, an empty url with a non-empty title still shares.
                if (!TextUtils.isEmpty(url) || !TextUtils.isEmpty(title) || !TextUtils.isEmpty(content)) {
                    ToastUtil.showShortSafe("正在分享请稍等...");
                    ShareUtils.getInstance().init(mContext).shareWeChat(url, title, content);
                }
                break;
            case R.id.iv_weFriends:
                if (!TextUtils.isEmpty(url) || !TextUtils.isEmpty(title) || !TextUtils.isEmpty(content)) {
                    ToastUtil.showShortSafe("正在分享请稍等...");
                    ShareUtils.getInstance().init(mContext).shareWeFirends(url, title, content);
                }
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // The dialog is offered only once url is set. Returning false reports the long press as
        // not consumed.
        if (!TextUtils.isEmpty(url)) {
            currency.show();
        } else {
            ToastUtil.showShortSafe("请等待二维码加载完成...");
        }
        return false;
    }

    @Override
    public void setOnQx() {
        currency.dismiss();
    }

    @Override
    public void setOnQr() {
        // The bitmap is fetched and saved on a new thread so that this work stays off the calling
        // thread. The dialog is dismissed right away in either case.
        if (!StringUtils.isEmpty(url)) {
            new Thread() {
                @Override
                public void run() {
                    Bitmap mBitmap = ShareUtils.getInstance().setImageBitmap(url);
                    ShareUtils.getInstance().getImagePath(mBitmap);
                }
            }.start();
        }
        currency.dismiss();
    }
}
