/*
 * Reply that carries a status (Result, Message) and the list of shipping companies in Data. Each
 * DataBean pairs an int id with a name and, as an IPickerViewData, can be handed straight to an
 * options picker.
 */
package com.melrerix.jqdby.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 物流公司列表; a company shows in the picker by its name.
 */
public class ShippingBean {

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

    public static class DataBean implements IPickerViewData {

        private int ShippingId;
        private String ShippingName;

        public int getShippingId() {
            return ShippingId;
        }

        public String getShippingName() {
            return ShippingName;
        }

        @Override
        public String getPickerViewText() {
            return ShippingName;
        }
    }
}
