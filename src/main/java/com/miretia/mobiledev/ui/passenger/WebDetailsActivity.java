/*
 * The setup runs in a fixed order: the toolbar theme first, then the WebView, and the page load
 * last. The WebChromeClient copies each title the page reports into the toolbar. The back arrow,
 * wired by the binding class, calls onViewClicked, which finishes the screen. The theme branch
 * also decides which MyApplication activity list the screen joins.
 */
package com.miretia.mobiledev.ui.passenger;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;

/**
 * Shows the page of the "web_uri" extra; "isColor" "2" gives the driver's dark colours, any other
 * value the passenger's light ones. The title is the page's own.
 */
public class WebDetailsActivity extends BaseActivity {

    ImageView back;
    TextView title;
    Toolbar baseToolbar;
    WebView wvDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_webdetails);
        ButterKnife.bind(this);
        String isColor = getIntent().getStringExtra("isColor");
        // The extra must be present, because equals is called directly on it.
        if (isColor.equals("2")) {
            MyApplication.driverActivlist.add(this);
            title.setTextColor(Color.WHITE);
            back.setImageResource(R.mipmap.white_back);
            StatusBarUtil.setDarkMode(this);
            StatusBarUtil.setColor(this, Color.parseColor("#2F303A"), 0);
            // The toolbar gets the same dark colour as the status bar so the two look like one
            // bar.
            baseToolbar.setBackgroundColor(Color.parseColor("#2F303A"));
        } else {
            MyApplication.userActivitylist.add(this);
            title.setTextColor(Color.parseColor("#2F303A"));
            back.setImageResource(R.mipmap.back_icon);
            StatusBarUtil.setLightMode(this);
            baseToolbar.setBackgroundColor(Color.WHITE);
        }
        // JavaScript is turned on because loaded pages may need scripts to render.
        wvDetails.getSettings().setJavaScriptEnabled(true);
        // Setting any WebViewClient keeps link navigation inside this WebView instead of handing
        // it to a browser app.
        wvDetails.setWebViewClient(new WebViewClient());
        wvDetails.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // The title is replaced every time the page reports one, so it follows in-page
                // navigation.
                title.setText(pageTitle);
            }
        });
        // The page is loaded only once, in onCreate.
        wvDetails.loadUrl(getIntent().getStringExtra("web_uri"));
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }
}
