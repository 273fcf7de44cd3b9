package com.melrerix.jqdby.base;

import android.util.Log;

import com.google.gson.JsonParser;
import com.melrerix.jqdby.https.GsonUtils;
import com.melrerix.jqdby.view.IMvpView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Forwards each response to the view with a result code and the caller's flag, so one view can
 * tell its requests apart.
 */
public class BaseObServer<T> implements Observer<T> {

    private static final String TAG = "BaseObServer";
    private IMvpView iMvpView;
    private int flag;

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {

        // the result code is the bean's Result field
        String s = GsonUtils.GsonString(t);
        Log.e(TAG, "onNext: "+s );
        int result = JsonParser.parseString(s).getAsJsonObject().get("Result").getAsInt();
        try {
            if (iMvpView!= null) {
                iMvpView.callBackSuccess(t,result,flag);
            }
        } catch (NullPointerException e) {
            onError(e);
        }

    }

    /**
     * A failed request (or a reply the view could not handle) goes to the view with the caller's
     * flag.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (iMvpView != null) {
            iMvpView.callBackError(e, null, flag);
        }
    }

    @Override
    public void onComplete() {
    }

    public BaseObServer(IMvpView iMvpView, int flag) {
        this.iMvpView = iMvpView;
        this.flag = flag;
    }

}
