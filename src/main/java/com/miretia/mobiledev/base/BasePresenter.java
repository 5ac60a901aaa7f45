/*
 * Holds a presenter's view only through a weak reference, so the presenter does not keep a screen
 * reachable. attachView replaces the reference, detachView clears it, and isViewAttached reports
 * false both after detaching and after the view is collected.
 */
package com.miretia.mobiledev.base;

import com.miretia.mobiledev.callback.BaseView;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<V extends BaseView> {

    protected WeakReference<V> mViewRef;

    public void attachView(V view) {
        mViewRef = new WeakReference<V>(view);
    }


    protected V getView() {
        return mViewRef.get();
    }


    public boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }


    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }

    }


    public abstract void stopNetWorkRequest();


}
