/*
 * Fetches one user's details from User/SelectUserById with the caller's map and gives the parsed
 * UserInforByIdBean to the attached view under the given code.
 */
package com.melrerix.jqdby.presenter;

import com.melrerix.jqdby.base.BaseObServer;
import com.melrerix.jqdby.base.BasePresenter;
import com.melrerix.jqdby.https.HttpUtils;
import com.melrerix.jqdby.model.UserInforByIdBean;
import com.melrerix.jqdby.view.IMvpView;

import java.util.Map;

public class MessagePresenter extends BasePresenter<IMvpView> {
    /**
     * 获取用户信息
     */
    public void getUserMessage(Map<String, Object> map, int code) {
        HttpUtils.getRequesDateBeanObject("User/SelectUserById", map,
                UserInforByIdBean.class, new BaseObServer<UserInforByIdBean>(getMvpView(), code));
    }


}
