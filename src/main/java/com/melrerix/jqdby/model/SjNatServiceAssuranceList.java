/*
 * Reply of Result and Message plus a Data list, where each DataBean pairs an int service-assurance
 * id with its display name; both classes only expose getters over their fields.
 */
package com.melrerix.jqdby.model;

import java.util.List;

/**
 * 服务保障列表: the service assurances a product can offer, by id and name.
 */
public class SjNatServiceAssuranceList {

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

    public static class DataBean {

        private int ServiceAssuranceId;
        private String ServiceAssuranceName;

        public int getServiceAssuranceId() {
            return ServiceAssuranceId;
        }

        public String getServiceAssuranceName() {
            return ServiceAssuranceName;
        }
    }
}
