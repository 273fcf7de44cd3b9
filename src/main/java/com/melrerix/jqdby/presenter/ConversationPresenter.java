/*
 * Declares a presenter over IMvpView with only what BasePresenter supplies.
 */
package com.melrerix.jqdby.presenter;

import com.melrerix.jqdby.base.BasePresenter;
import com.melrerix.jqdby.view.IMvpView;

public class ConversationPresenter extends BasePresenter<IMvpView>{

}
