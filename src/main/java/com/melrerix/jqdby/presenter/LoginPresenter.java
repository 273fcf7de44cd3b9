/*
 * Sends login, password reset, SMS code, device, push alias and chat token requests, each by
 * handing HttpUtils an endpoint path, the caller's map and a reply class. It also passes a
 * BaseObServer carrying the current view and the caller's code. The posting methods (login, device
 * id, password reset) take Map<String,String> for postRequestDataYes; the rest take
 * Map<String,Object> for getRequesDateBeanObject. No fields are held, so calls share no state.
 */
package com.melrerix.jqdby.presenter;

import com.melrerix.jqdby.base.BaseObServer;
import com.melrerix.jqdby.base.BasePresenter;
import com.melrerix.jqdby.https.HttpUtils;
import com.melrerix.jqdby.model.LoginBean;
import com.melrerix.jqdby.model.ObjectBean;
import com.melrerix.jqdby.model.ObjectBean3;
import com.melrerix.jqdby.model.TimeOutCodeBean;
import com.melrerix.jqdby.model.VerifyCodeBean;
import com.melrerix.jqdby.view.IMvpView;

import java.util.Map;

public class LoginPresenter extends BasePresenter<IMvpView> {
    /**
     * 登录
     */
    public void getLoginData(Map<String, String> map, int code) {
        // Parses into LoginBean; every map value must already be a string, since
        // postRequestDataYes takes Map<String,String>.
        HttpUtils.postRequestDataYes("SJNatShopAccount/NatAccountLogin", map, LoginBean.class, new BaseObServer<LoginBean>(getMvpView(), code));
    }

    /**
     * 保存各终端设备id
     */
    public void getUMDevicce(Map<String, String> map, int code) {
        HttpUtils.postRequestDataYes("UMDevice/UpdateUserDevice", map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), code));

    }

    /**
     * 各终端注册别名
     */
    public void addUMAlas(Map<String, Object> map, int code) {
        HttpUtils.getRequesDateBeanObject("SJComShopAccount/UpdateShopIsRegistym", map, ObjectBean3.class, new BaseObServer<ObjectBean3>(getMvpView(), code));

    }

    /**
     * 确认新密码
     */
    public void comAccountResetPassword(Map<String, String> map, int code) {
        HttpUtils.postRequestDataYes("SJNatShopAccount/NatAccountResetPassword", map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), code));
    }

    /**
     * 发送验证码
     */
    public void sendSMSCode(Map<String, Object> map, int code) {
        // HomeOrderPresenter sends the same SMS paths with other reply types; here they parse into
        // VerifyCodeBean and TimeOutCodeBean.
        HttpUtils.getRequesDateBeanObject("SMS/SendSMSCode", map, VerifyCodeBean.class, new BaseObServer<VerifyCodeBean>(getMvpView(), code));
    }

    /**
     * 检测验证码是否超时
     */
    public void codeIsTimeOut(Map<String, Object> map, int code) {
        HttpUtils.getRequesDateBeanObject("SMS/CodeIsTimeOut", map, TimeOutCodeBean.class, new BaseObServer<TimeOutCodeBean>(getMvpView(), code));
    }

    /**
     * 获取即时通讯token
     */
    public void getToken(Map<String, Object> map, int code) {
        HttpUtils.getRequesDateBeanObject("IM/GetToken", map, TimeOutCodeBean.class, new BaseObServer<TimeOutCodeBean>(getMvpView(), code));

    }
}
