package com.melrerix.jqdby.base;

import com.melrerix.jqdby.view.IMvpView;

/**
 * Test support: attaches a view to a presenter as BaseActivity does (attachView is package-private).
 */
public final class ViewAttacher {

    private ViewAttacher() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <P extends BasePresenter> P attach(P presenter, IMvpView view) {
        presenter.attachView(view);
        return presenter;
    }
}
