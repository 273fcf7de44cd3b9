/*
 * Holds the reply listing stock units: Result and Message beside Data, a list of id and name
 * pairs.
 */
package com.melrerix.jqdby.model;

import java.util.List;

/**
 * 计量单位列表: the units a product's stock is counted in.
 */
public class ComUnitsBean {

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

    /**
     * One unit: an int UnitsId beside its UnitsName text.
     */
    public static class DataBean {

        private int UnitsId;
        private String UnitsName;

        public int getUnitsId() {
            return UnitsId;
        }

        public String getUnitsName() {
            return UnitsName;
        }
    }
}
