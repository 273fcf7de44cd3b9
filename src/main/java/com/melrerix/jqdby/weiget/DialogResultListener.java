package com.melrerix.jqdby.weiget;

/**
 * What the product row's select dialog hands back: shelve/unshelve, recommend or not, delete.
 */
public interface DialogResultListener {

    void onSetRecommend(Object result);

    void onShelve(Object result);

    void deleteProduct(Object result);
}
