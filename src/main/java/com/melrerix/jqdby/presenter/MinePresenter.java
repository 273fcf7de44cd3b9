/*
 * Reads shop data for the account screen through getRequesDateBeanObject, delivering each reply to
 * the attached view under the caller's code. getComShopInfoById parses into ShopInfoBean, and
 * getDaDaShopNoByBusAccountId parses into ObjectBean2.
 */
package com.melrerix.jqdby.presenter;

import com.melrerix.jqdby.base.BaseObServer;
import com.melrerix.jqdby.base.BasePresenter;
import com.melrerix.jqdby.https.HttpUtils;
import com.melrerix.jqdby.model.ObjectBean2;
import com.melrerix.jqdby.model.ShopInfoBean;
import com.melrerix.jqdby.view.IMvpView;

import java.util.Map;

public class MinePresenter extends BasePresenter<IMvpView> {

    /**
     * 获取店铺信息
     */
    public void getComShopInfoById(Map<String,Object> map,int code){
        HttpUtils.getRequesDateBeanObject("SJNatShopAccount/NatShopInfoById"
                ,map, ShopInfoBean.class,new BaseObServer<ShopInfoBean>(getMvpView(),code));
    }

    /**
     * 获取店铺编号
     */
    public void getDaDaShopNoByBusAccountId(Map<String,Object> map,int code){
        // Goes under SJComShopAccount while the shop info call uses SJNatShopAccount; the two can
        // run in any order.
        HttpUtils.getRequesDateBeanObject("SJComShopAccount/GetDaDaShopNoByBusAccountId"
                ,map, ObjectBean2.class,new BaseObServer<ObjectBean2>(getMvpView(),code));
    }
}
