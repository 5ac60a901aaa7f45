/*
 * Base for fragments with an optional presenter and an optional ButterKnife binding. onCreate gets
 * the presenter from setPresenter and attaches this fragment. onCreateView inflates the layout id
 * from setView, binds views when isButterKnife says so, attaches the presenter again and marks the
 * view ready; onViewCreated then hands the view to setBase. onDestroyView resets the flags,
 * detaches the presenter and unbinds. isInit and isLoad record whether a view exists and whether
 * the visible branch has run, and they are checked again whenever the visibility hint changes.
 */
package com.miretia.mobiledev.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.miretia.mobiledev.callback.BaseView;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    protected P mPresenter;
    public Unbinder bind;
    public Context mContext;
    protected boolean isInit = false;
    public boolean isLoad = false;
    private View inflate;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When the context passed in is null, the hosting activity is used instead.
        if (context != null) {
            mContext = context;
        } else {
            mContext = this.getActivity();
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = setPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }





    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // setView is called twice here; an id of 0 skips inflation, so the value returned is
        // whatever inflate already held, which is null before any inflation.
        if (setView() != 0) {
            // With a null root the inflated view gets no layout params from a parent; the
            // container attaches it later.
            inflate = inflater.inflate(setView(), null, false);
        }
        if (isButterKnife()) {

            bind = ButterKnife.bind(this, inflate);
        }
        // attachView replaces the weak reference, so attaching both here and in onCreate leaves
        // one view; because onDestroyView detaches, this call reattaches the presenter when the
        // view is recreated.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // isInit must be true before isCanLoadData, because that method returns at once while no
        // view exists, as it does when setUserVisibleHint arrives before onCreateView.
        isInit = true;
        isCanLoadData();

        return inflate;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setBase(view);
    }


    /**
     * 初始化组件
     *
     * @param view
     */
    public abstract void setBase(View view);

    /**
     * 布局 (不含黄油刀)
     *
     * @return
     */
    public abstract int setView();


    /**
     * 是否采用黄油刀（可自由扩展功能）
     *
     * @return
     */
    public abstract boolean isButterKnife();

    @Override
    public void onResume() {
        super.onResume();
            // mContext was set in onAttach, which always runs before onResume.
            MobclickAgent.onResume(mContext);
    }

    @Override
    public void onPause() {
        super.onPause();
            MobclickAgent.onPause(mContext);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting both flags makes hint changes do nothing until the view is created again.
        isInit = false;
        isLoad = false;
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (bind != null) {
            // bind stays null when isButterKnife returned false.
            bind.unbind();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }


    /**
     * Example: view ready and hint visible sets isLoad to true; a later hidden hint then calls
     * stopLoad. A hidden hint before the fragment was ever visible does nothing.
     */
    private void isCanLoadData() {
        if (!isInit) {
            return;
        }

        if (getUserVisibleHint()) {
            setView();
            isLoad = true;
        } else {
            if (isLoad) {
                stopLoad();
            }
        }
    }

    /**
     * 隐藏Fragment停止加载
     */
    protected void stopLoad() {
    }

    /**
     * 子类各种场景判断
     *
     * @return 返回 P 类型实体 各种场景固不一样
     */
    protected abstract P setPresenter();

}
