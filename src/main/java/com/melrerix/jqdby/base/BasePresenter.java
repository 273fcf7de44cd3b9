/*
 * Holds the view that a presenter reports to; getMvpView returns null until attachView has been
 * called from this package.
 */
package com.melrerix.jqdby.base;

import com.melrerix.jqdby.view.IMvpView;

public class BasePresenter<T extends IMvpView> {

    private T mMvpView;

    void attachView(T mvpView) {
        mMvpView=mvpView;
    }

    public T getMvpView() {
        return mMvpView;
    }

}
