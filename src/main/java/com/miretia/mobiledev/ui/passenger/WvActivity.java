/*
 * Loads the "url" extra in a JavaScript-enabled WebView under the "title" extra. It uses the same
 * layout as WebDetailsActivity, but always with a light status bar and no theme switch. It joins
 * MyApplication.userActivitylist, and the back arrow finishes it through onViewClicked.
 */
package com.miretia.mobiledev.ui.passenger;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;

/**
 * The bank's web payment page, when its app is missing: the "url" extra under the "title" extra.
 */
public class WvActivity extends BaseActivity {

    TextView title;
    WebView wvDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_webdetails);
        ButterKnife.bind(this);
        MyApplication.userActivitylist.add(this);
        StatusBarUtil.setLightMode(this);
        // The title stays as passed in, because no WebChromeClient is set to replace it with the
        // page's own title.
        title.setText(getIntent().getStringExtra("title"));
        wvDetails.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps redirects and links inside this screen instead of opening a
        // browser.
        wvDetails.setWebViewClient(new WebViewClient());
        wvDetails.loadUrl(getIntent().getStringExtra("url"));
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }
}
