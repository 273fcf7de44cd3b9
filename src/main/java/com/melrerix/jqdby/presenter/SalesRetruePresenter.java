/*
 * Submits return orders, lists them, and loads the province and city data for the address. A
 * submit goes through HttpUtils.postRequestDataYesObject, while the list and region lookups use
 * getRequesDateBeanObject. Every method passes the endpoint path, the caller's map and the bean
 * class to parse into. It also passes a new BaseObServer bound to the currently attached view and
 * the flag.
 */
package com.melrerix.jqdby.presenter;

import com.melrerix.jqdby.base.BaseObServer;
import com.melrerix.jqdby.base.BasePresenter;
import com.melrerix.jqdby.https.HttpUtils;
import com.melrerix.jqdby.model.ObjectBean;
import com.melrerix.jqdby.model.ProvincesBean;
import com.melrerix.jqdby.model.SalesRetrueBean;
import com.melrerix.jqdby.view.IMvpView;

import java.util.Map;

public class SalesRetruePresenter extends BasePresenter<IMvpView> {

    /**
     *  提交退货单
     * @param map
     * @param flag
     */
    public void getSalesRetrueData(Map<String, Object> map, int flag) {
        // The reply is parsed as ObjectBean rather than the SalesRetrueBean that the list request
        // below returns.
        HttpUtils.postRequestDataYesObject("SJNatProductOrder/AddNatReturnOrderAddress", map, ObjectBean.class, new BaseObServer(getMvpView(), flag));
    }

    /**
     *  获取退货单
     * @param map
     * @param flag
     */
    public void getComReturnOrderList(Map<String, Object> map, int flag) {
        HttpUtils.getRequesDateBeanObject("SJNatProductOrder/SjGetNatReturnOrderList", map, SalesRetrueBean.class, new BaseObServer(getMvpView(), flag));
    }

    /**
     *  获取省
     * @param map
     * @param flag
     */
    public void setProvinceData(Map<String, Object> map, int flag) {
        HttpUtils.getRequesDateBeanObject("Location/SelectProvinces", map, ProvincesBean.class, new BaseObServer(getMvpView(), flag));
    }

    /**
     *  获取省下面的市
     * @param map
     * @param flag
     */
    public void getAreaByCodeData(Map<String, Object> map, int flag) {
        // Cities are parsed into the same ProvincesBean as provinces, so one bean type serves both
        // lookups.
        HttpUtils.getRequesDateBeanObject("Location/SelectAreaByCode", map, ProvincesBean.class, new BaseObServer(getMvpView(), flag));
    }

}
