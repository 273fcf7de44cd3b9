/*
 * Loads the home page figures: one call sends the caller's map to
 * SJNatShopAccount/NatShopGetIndexCount and gives the parsed HomePageBean to the attached view
 * under the given code.
 */
package com.melrerix.jqdby.presenter;

import com.melrerix.jqdby.base.BaseObServer;
import com.melrerix.jqdby.base.BasePresenter;
import com.melrerix.jqdby.https.HttpUtils;
import com.melrerix.jqdby.model.HomePageBean;
import com.melrerix.jqdby.view.IMvpView;

import java.util.Map;

public class HomePagePresenter extends BasePresenter<IMvpView> {
    /**
     * 首页数据
     */
    public void getHomePageData(Map<String, Object> map, int code) {
        HttpUtils.getRequesDateBeanObject("SJNatShopAccount/NatShopGetIndexCount"
                , map, HomePageBean.class, new BaseObServer<HomePageBean>(getMvpView(), code));
    }
}
