package com.melrerix.jqdby.view;

public interface IMvpView<T> {

    /**
     * flag names which request answered and tag names which outcome branch, so one view can
     * route several concurrent calls.
     */
    void callBackSuccess(T t, int tag,int flag);


    void callBackError(T error, T data, int flag);
}
