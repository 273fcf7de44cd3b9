/*
 * Fetches the pending return records and agrees to a return. Each call gets its own new
 * BaseObServer, built from the view attached at call time and the caller's flag.
 */
package com.melrerix.jqdby.presenter;

import com.melrerix.jqdby.base.BaseObServer;
import com.melrerix.jqdby.base.BasePresenter;
import com.melrerix.jqdby.https.HttpUtils;
import com.melrerix.jqdby.model.ForArefundBean;
import com.melrerix.jqdby.model.ObjectBean;
import com.melrerix.jqdby.view.IMvpView;

import java.util.Map;

public class PendingPresenter extends BasePresenter<IMvpView> {

    /**
     * 获取待办数据
     * @param map
     * @param flag
     */
    public void getPendingDatas( Map<String, Object> map, int flag) {
        HttpUtils.getRequesDateBeanObject("SJNatProductOrder/SjGetNatReturnRecordList",map, ForArefundBean.class,new BaseObServer(getMvpView(),flag));

    }

    /**
     * 同意退款
     * @param map
     * @param flag
     */
    public void getAgreeToaRefund(Map<String, Object> map, int flag) {
        // The reply is parsed as ObjectBean, not the ForArefundBean used for the list.
        HttpUtils.getRequesDateBeanObject("SJNatProductOrder/SjNatAgreeReturn", map, ObjectBean.class, new BaseObServer(getMvpView(), flag));
    }
}
