/*
 * Sends two requests through HttpUtils, each to a fixed endpoint path with parameters from the
 * caller. Each parsed reply goes to a BaseObServer bound to the current view, and the caller's
 * type value is passed through unchanged.
 */
package com.melrerix.jqdby.presenter;

import com.melrerix.jqdby.base.BaseObServer;
import com.melrerix.jqdby.base.BasePresenter;
import com.melrerix.jqdby.https.HttpUtils;
import com.melrerix.jqdby.model.DetailsRefundBean;
import com.melrerix.jqdby.model.ObjectBean;
import com.melrerix.jqdby.view.IMvpView;

import java.util.Map;

public class DetailsRefundPresenter extends BasePresenter<IMvpView> {
    /**
     * 退货详情
     */
    public void getDetailsRefundData(Map<String, Object> params, int type) {
        // getMvpView() is read at call time, so the observer reports to whichever view is attached
        // when the request starts.
        HttpUtils.getRequesDateBeanObject("SJNatProductOrder/SjGetNatReturnRecordById", params, DetailsRefundBean.class, new BaseObServer<DetailsRefundBean>(getMvpView(), type));
    }

    /**
     * 商家同意退货
     */
    public void getAgreeToaRefund(Map<String, Object> params, int type) {
        // The reply is parsed as ObjectBean rather than a detail bean.
        HttpUtils.getRequesDateBeanObject("SJNatProductOrder/SjNatAgreeReturn", params, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), type));
    }

}
