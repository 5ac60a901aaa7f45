package cn.sharesdk.framework;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

/**
 * Stand-in for ShareSDK's Platform. Its share services are not rebuilt here: share() hands the
 * title, text and link to Android's own share chooser (Intent.ACTION_SEND); an image is not sent.
 */
public class Platform {

    public static final int SHARE_WEBPAGE = 4;

    Platform() {
    }

    public void share(ShareParams params) {
        ShareSDK.context().startActivity(params.toChooser().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static class ShareParams {

        private String title;
        private String text;
        private String url;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageData(Bitmap imageData) {
        }

        public void setShareType(int shareType) {
        }

        /** An ACTION_SEND of the text and the link, wrapped in the chooser titled with the title. */
        public Intent toChooser() {
            StringBuilder body = new StringBuilder();
            if (!TextUtils.isEmpty(text)) {
                body.append(text);
            }
            if (!TextUtils.isEmpty(url)) {
                body.append(body.length() > 0 ? "\n" : "").append(url);
            }
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_SUBJECT, title);
            send.putExtra(Intent.EXTRA_TEXT, body.toString());
            return Intent.createChooser(send, title);
        }
    }
}
