package com.melrerix.jqdby.base;

import com.melrerix.jqdby.view.IMvpView;

public class BasePresenter<T extends IMvpView> {

    private T mT;

    /**
     * Package-private, so only classes in this package can attach the view; getMvpView is null
     * until then.
     */
    void attachView(T t) {
        mT=t;
    }

    public T getMvpView() {
        return mT;
    }

}
