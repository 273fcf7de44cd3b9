package com.melrerix.jqdby.view;

public interface IMvpView<T> {

    /**
     * flag names which request answered and requestTag names which outcome branch, so one view can
     * route several concurrent calls.
     */
    void callBackSuccess(T t, int requestTag,int flag);


    void callBackError(T a1, T a2, int requestTag);
}
