/*
 * Declares an empty presenter bound to IMvpView, relying only on BasePresenter.
 */
package com.melrerix.jqdby.presenter;

import com.melrerix.jqdby.base.BasePresenter;
import com.melrerix.jqdby.view.IMvpView;

public class OffTheStocksPresenter extends BasePresenter<IMvpView> {
}
