/*
 * Marker view interface adding nothing to IMvpView for registration screens.
 */
package com.melrerix.jqdby.view;

public interface IRegisterView<T> extends IMvpView<T> {


}
