/*
 * Hosts two share pages in a ViewPager: page 0 is the driver referral fragment and page 1 the
 * share-code fragment. Each fragment gets its link from a lifecycle callback on the support
 * fragment manager, which fires once that fragment's view exists. A page-change listener keeps two
 * indicator dots and the left and right arrows in step with the current page. onViewClicked closes
 * the screen or moves the pager. The activity also adds itself to MyApplication.driverActivlist
 * and sets a dark status bar.
 */
package com.miretia.mobiledev.ui.passenger;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.base.UriApi;
import com.miretia.mobiledev.ui.fragment.ShareDriverFragement;
import com.miretia.mobiledev.ui.fragment.ShareUserFragment;

/**
 * The driver's "推荐司机" pages: the driver registration link with this account as the recommender,
 * then the share code. The dots and the arrows follow the page.
 */
public class ShareDriverActivity extends BaseActivity {

    /**
     * Package-private so ButterKnife can fill these fields during the bind call in onCreate; they
     * are null before that.
     */
    ImageView back;
    Toolbar baseToolbar;
    ViewPager vpShare;
    ImageView ivPoint1;
    ImageView ivPoint2;
    ImageView ivRight;
    ImageView ivLeft;
    LinearLayout layout;
    /**
     * Both fragments are created with the activity, and the pager adapter and the lifecycle
     * callback compare against these same instances by identity.
     */
    private ShareDriverFragement shareDriverFragement = new ShareDriverFragement();
    private ShareUserFragment shareUserFragment = new ShareUserFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_driver);
        ButterKnife.bind(this);
        MyApplication.driverActivlist.add(this);
        StatusBarUtil.setDarkMode(this);
        // An alpha of 0 applies the colour with no extra dimming layer.
        StatusBarUtil.setColor(this, Color.parseColor("#2F303A"), 0);
        // The fragments' views must exist before they take their links.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                // Fragments are matched by identity, and any other fragment is ignored. The false
                // passed at registration keeps the callback to this manager's own fragments and
                // leaves out their children.
                if (f == shareDriverFragement) {
                    // ShareUtils appends the account id, the recommender, to the link.
                    shareDriverFragement.setMessage(UriApi.QRCODE_H5, "推荐司机", "邀请您注册成为司机");
                } else if (f == shareUserFragment) {
                    // The code page gets only the link, with no title or message text.
                    shareUserFragment.setCode(UriApi.DrCode_H5);
                }
            }
        }, false);
        // FragmentPagerAdapter keeps a fragment once it is added; getItem runs only when the
        // manager has no fragment yet for that position.
        vpShare.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? shareDriverFragement : shareUserFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        vpShare.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setPoint(position);
            }
        });
        // onPageSelected does not fire for the page shown at start, so the indicators for page 0
        // are set by hand.
        setPoint(0);
    }

    /**
     * Only positions 0 and 1 exist. On page 0 the first dot is orange and the left arrow is
     * hidden; on page 1 the second dot is orange and the right arrow is hidden. INVISIBLE is used
     * rather than GONE, so the arrows keep their space.
     */
    private void setPoint(int position) {
        ivPoint1.setImageResource(position == 0 ? R.drawable.shape_icon_orange : R.drawable.shape_icon_grey);
        ivPoint2.setImageResource(position == 1 ? R.drawable.shape_icon_orange : R.drawable.shape_icon_grey);
        ivLeft.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        ivRight.setVisibility(position == 1 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * The right arrow goes to page 1 and the left arrow to page 0. Any id not listed falls through
     * and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_ic_right:
                vpShare.setCurrentItem(1);
                break;
            case R.id.iv_left:
                vpShare.setCurrentItem(0);
                break;
        }
    }

    @Override
    protected BasePresenter setPresenter() {
        // No presenter is supplied for this screen.
        return null;
    }
}
