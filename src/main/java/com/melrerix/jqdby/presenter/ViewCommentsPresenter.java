/*
 * Gets the comment for an order's product, lists product comments, fetches freight template
 * details and posts comment reports. Each of the five methods builds the same shape of call: the
 * endpoint path, the caller's map, the bean class for parsing, and a new BaseObServer. That
 * observer is made from the view attached at the moment of the call and the caller's flag.
 */
package com.melrerix.jqdby.presenter;

import com.melrerix.jqdby.base.BaseObServer;
import com.melrerix.jqdby.base.BasePresenter;
import com.melrerix.jqdby.https.HttpUtils;
import com.melrerix.jqdby.model.CommentBean;
import com.melrerix.jqdby.model.FreightBean2;
import com.melrerix.jqdby.model.ObjectBean;
import com.melrerix.jqdby.model.ProductCommentBean;
import com.melrerix.jqdby.view.IMvpView;

import java.util.Map;

public class ViewCommentsPresenter extends BasePresenter<IMvpView> {

    /**
     *  获取评论
     * @param map
     * @param flag
     */
    public void getCommentcomproduct(Map<String, Object> map, int flag) {
        HttpUtils.getRequesDateBeanObject("SJNatProductOrder/SjGetCommentNatProduct",map,ProductCommentBean.class,new BaseObServer(getMvpView(), flag));
    }
    /**
     * 获取评论列表
     * @param map
     * @param flag
     */
    public void getComproductcommentlist(Map<String, Object> map, int flag){
        // This uses the same endpoint and bean class as getNatProductCommentList below, so either
        // method sends the same request for the same map.
        HttpUtils.getRequesDateBeanObject("NatProduct/GetNatProductCommentList",map,CommentBean.class,new BaseObServer(getMvpView(), flag));
    }

    /**
     *  获取运费详情
     * @param map
     * @param flag
     */
    public void getNatFreightTemplateList(Map<String, Object> map, int flag){
        HttpUtils.getRequesDateBeanObject("SJNatShopAccount/SjGetNatFreightTemplateList",map,FreightBean2.class,new BaseObServer(getMvpView(), flag));
    }

    /**
     * 获取评论列表
     * @param map
     * @param flag
     */
    public void getNatProductCommentList(Map<String, Object> map, int flag) {
        HttpUtils.getRequesDateBeanObject("NatProduct/GetNatProductCommentList", map, CommentBean.class, new BaseObServer(getMvpView(), flag));
    }

    /**
     * 曝光新增
     *
     * @param map
     * @param flag
     */
    public void addNatProductCommentReport(Map<String, Object> map, int flag) {
        // Unlike the other methods here, this one uses postRequestDataYesObject and parses the
        // reply only as ObjectBean.
        HttpUtils.postRequestDataYesObject("NatProduct/AddNatProductCommentReport", map, ObjectBean.class, new BaseObServer(getMvpView(), flag));
    }
}
