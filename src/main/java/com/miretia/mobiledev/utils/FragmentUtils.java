/*
 * Swaps the Fragment shown in one container of a FragmentActivity. setResId must be called before
 * showFragment, so the replace transaction has a container id to target.
 */
package com.miretia.mobiledev.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * 在一个容器里切换显示的 Fragment
 */
public class FragmentUtils {

    private final FragmentActivity mActivity;
    private int mResId;

    public FragmentUtils(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * 容器 id
     */
    public void setResId(int resId) {
        mResId = resId;
    }

    /**
     * 用 fragment 替换容器里当前的内容
     */
    public void showFragment(Fragment fragment) {
        // commitAllowingStateLoss does not throw when the activity has already saved its state,
        // but such a change may be lost if the activity is later restored.
        mActivity.getSupportFragmentManager().beginTransaction()
                .replace(mResId, fragment)
                .commitAllowingStateLoss();
    }
}
