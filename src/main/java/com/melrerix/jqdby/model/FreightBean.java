package com.melrerix.jqdby.model;

import java.util.List;

/**
 * The account's freight templates as one list (Data), for the product form's freight picker.
 * Each item is a template in the same shape as TemplateDetailBean's Data.
 */
public class FreightBean {

    private String Result;
    private String Message;
    private List<DataBean> Data;

    public String getResult() {
        return Result;
    }

    public String getMessage() {
        return Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean extends TemplateDetailBean.DataBean {
    }
}
