package com.melrerix.jqdby.model;

/**
 * Reply with one category (SjGetNatProductCategoryById). The record is the one ParentCategoryBean
 * lists; only the reply's shape differs (one category instead of a list).
 */
public class ParentCategoryBean2 {

    private String Result;
    private String Message;
    private DataBean Data;

    public String getResult() {
        return Result;
    }

    public String getMessage() {
        return Message;
    }

    public DataBean getData() {
        return Data;
    }

    /**
     * The same category record as ParentCategoryBean's, under the name its callers use.
     */
    public static class DataBean extends ParentCategoryBean.DataBean {
    }
}
