package com.melrerix.jqdby.model;

import java.util.List;

/**
 * One page of the account's freight templates (Data.Records). Each record is a template in the
 * same shape as TemplateDetailBean's Data.
 */
public class FreightBean2 {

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

    public static class DataBean {

        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() {
            return Records;
        }

        public static class RecordsBean extends TemplateDetailBean.DataBean {
        }
    }
}
