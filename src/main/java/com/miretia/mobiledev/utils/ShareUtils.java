/*
 * Builds share content and QR codes and sends them through ShareSDK. Some methods use the
 * OnekeyShare chooser UI, while others post directly to the Wechat or WechatMoments platform. A
 * single eagerly created instance works with a static Context set by init(), which must run before
 * any other method. Some methods throw a RuntimeException when the context is missing, while the
 * others use it directly. User values such as uid, phone, token and the stored id come from
 * SharedPreferencedUtils. initShareNetWork fetches the share data from the server and, on success,
 * opens the share UI through onShowWeChatFriend. The QR methods go through QRCodeUtil with a
 * centred logo at 0.2 ratio.
 */
package com.miretia.mobiledev.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSONObject;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.http.HttpUtils;
import com.miretia.mobiledev.http.IhttpCallBack;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;

/**
 * 二维码设置和分享
 */
public class ShareUtils {
    /**
     * Created at class load and shared by every caller, together with the static context below.
     */
    private static ShareUtils INSTANCE = new ShareUtils();
    /**
     * Null until init() runs; a later init() call replaces it for every user of the instance.
     */
    private static Context mContext;

    public static ShareUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Returns this so calls can be chained, e.g. getInstance().init(context).shareImage().
     */
    public ShareUtils init(Context context) {
        mContext = context;
        return this;
    }

    /**
     * 初始化分享网络请求
     */
    public void initShareNetWork(String orderId) {
        if(mContext==null)
            throw new RuntimeException("Please initialize ShareUtils->init()");
        HttpParams params = new HttpParams();
        // uid, phone and token are read from preferences at call time, so they reflect whatever is
        // stored when the request is built.
        params.put("uid", SharedPreferencedUtils.getString("uid"));
        params.put("phone", SharedPreferencedUtils.getString("phone"));
        params.put("order_id", orderId);
        params.put("token", SharedPreferencedUtils.getString("token"));

        HttpUtils.post(mContext, "https://api.carhailing.example/home/Discount/getRedPacketUrl", params, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject json) {
                org.json.JSONObject jsonObject;
                try {
                    // The fastjson object is parsed again as org.json through its string form, so
                    // a missing key raises JSONException instead of returning null.
                    jsonObject = new org.json.JSONObject(json.toJSONString());
                    // Any status other than "1" ends here, with no toast and no share UI.
                    if (jsonObject.getString("status").equals("1")) {
                        // The data field is read as text whether it is a nested object or a
                        // string, then parsed again to reach its fields.
                        String info = jsonObject.getString("data");
                        org.json.JSONObject obj = new org.json.JSONObject(info);
                        String url = obj.getString("url");
                        String title = obj.getString("title");
                        String content = obj.getString("content");
                        // Argument order is title, content, url, matching the (title, text, urls)
                        // parameters.
                        onShowWeChatFriend(title, content, url);
                    }
                } catch (JSONException e) {
                    // Missing keys or malformed data are logged and reported to the user.
                    e.printStackTrace();
                    ToastUtil.showShortSafe("分享失败");
                }
            }

            @Override
            public void onFailure(String str) {
                // The failure message is shown as given; showShortSafe posts it to the main
                // thread.
                ToastUtil.showShortSafe(str);
            }
        });
    }

    /**
     * 添加分享到微信朋友圈、微信好友
     *
     * @param urls 分享链接
     * @param text 内容
     */
    private void onShowWeChatFriend(String title, String text, String urls) {
        if(mContext==null)
            throw new RuntimeException("Please initialize ShareUtils->init()");
        // The image may be null, because the asset helper returns null when the file cannot be
        // opened.
        Bitmap bitmap = getImageFromAssetsFile("icon_share.png");

        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setText(text);
        oks.setImageData(bitmap);
        oks.setUrl(urls);
        // 启动分享GUI
        oks.show(mContext);
    }

    /**
     * 分享行程详情
     */
    public void setDirectSharingUri(String carNumber, String driverName, String orderId) {
        if(mContext==null)
            throw new RuntimeException("Please initialize ShareUtils->init()");

        Bitmap bitmap = getImageFromAssetsFile("icon_share.png");

        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle("我正在使用示例平台约车，点击可查看行程详情");
        // Values are concatenated as given, so a null car number or driver name appears as the
        // text "null".
        oks.setText("车牌：" + carNumber + "，司机：" + driverName);
        oks.setImageData(bitmap);
        // The order id is appended to the query string without encoding.
        oks.setUrl("http://api.carhailing.example/home/weixin/shareorder?order_id=" + orderId);
        // 启动分享GUI
        oks.show(mContext);
    }


    /**
     * 通过OneKeyShare实现调用第三方分享
     */
    public void shareImage() {
        if(mContext==null)
            throw new RuntimeException("Please initialize ShareUtils->init()");

        OnekeyShare oks = new OnekeyShare();
        //添加二维码图片
        String url = "http://api.carhailing.example/home/driver_center/register?recommend_driver=" + SharedPreferencedUtils.getString("id");
        // The link ends with the stored id, and the app logo is drawn at 20% of the 480 px code.
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.logo);
        //生成带logo的二维码图片
        Bitmap qrCodeBitmap = QRCodeUtil.createQRCodeBitmap(url, 480, bitmap, 0.2f);
        oks.disableSSOWhenAuthorize();
        // Only the image is set, with no title, text or url, so the share carries just the QR
        // code.
        oks.setImageData(qrCodeBitmap);
        oks.show(mContext);
    }

    /**
     * 设置内部我的二维码
     */
    public void showQRCode(String urlAddress, ImageView qRCodeImg) {
        // A null ImageView makes the call do nothing; otherwise mContext must already be set by
        // init().
        if (qRCodeImg != null) {
            //添加二维码图片
            String url = urlAddress + SharedPreferencedUtils.getString("id");
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.logo);
            //生成带logo的二维码图片
            Bitmap qrCodeBitmap = QRCodeUtil.createQRCodeBitmap(url, 480, bitmap, 0.2f);
            // If encoding failed, the bitmap is null and the view's image is cleared.
            qRCodeImg.setImageBitmap(qrCodeBitmap);
        }
    }

    /**
     * 分享到微信
     */
    public void shareWeChat(String urlAddress, String title, String content) {
        // Posts straight to the Wechat platform without the OnekeyShare UI; it differs from
        // shareWeFirends only in the platform it uses.
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setUrl(urlAddress + SharedPreferencedUtils.getString("id"));
        sp.setTitle(title);
        sp.setText(content);
        Resources r = mContext.getResources();
        Bitmap bmp = BitmapFactory.decodeResource(r, R.mipmap.recruit_hand);
        sp.setImageData(bmp);
        // Uses the webpage share type, which carries the url together with the title, text and
        // image.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        // 执行图文分享
        weChat.share(sp);
    }

    /**
     * 分享到微信朋友圈
     */
    public void shareWeFirends(String urlAddress, String title, String content) {
        // Same as shareWeChat, but sent to the WechatMoments platform.
        Platform weChat = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setUrl(urlAddress + SharedPreferencedUtils.getString("id"));
        sp.setTitle(title);
        sp.setText(content);
        Resources r = mContext.getResources();
        Bitmap bmp = BitmapFactory.decodeResource(r, R.mipmap.recruit_hand);
        sp.setImageData(bmp);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        // 执行图文分享
        weChat.share(sp);
    }

    /**
     * 生成二维码图片
     */
    public Bitmap setImageBitmap(String urlAddress) {
        //添加二维码图片
        String url = urlAddress + SharedPreferencedUtils.getString("id");
        // Uses the qr_code drawable as the centre logo rather than the app logo; the bitmap is
        // returned, not displayed.
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.qr_code);
        //生成带logo的二维码图片
        Bitmap qrCodeBitmap = QRCodeUtil.createQRCodeBitmap(url, 480, bitmap, 0.2f);
        return qrCodeBitmap;
    }

    public void getImagePath(Bitmap bitmap){
        // Saving is handed to SystemUtils with the shared context, and nothing is returned to the
        // caller.
        SystemUtils.saveImageToGallery(mContext  ,bitmap);
    }



    /**
     * 从Assets中读取图片
     */
    private Bitmap getImageFromAssetsFile(String fileName) {
        if(mContext==null)
            throw new RuntimeException("Please initialize ShareUtils->init()");
        Bitmap image = null;
        // Returns null when the asset cannot be opened; the exception is only printed.
        AssetManager am = mContext.getResources().getAssets();
        try {
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            // The stream is closed after decoding; if open() throws, no stream exists to close.
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;

    }

}
