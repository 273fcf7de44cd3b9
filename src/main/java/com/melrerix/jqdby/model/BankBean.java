package com.melrerix.jqdby.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Response wrapper for the banks a collection account can be opened with. Each bank is one
 * entry of the bank picker.
 */
public class BankBean {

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

        private int BankId;
        private String BankName;

        public int getBankId() {
            return BankId;
        }

        public String getBankName() {
            return BankName;
        }

        /**
         * The picker shows BankName.
         */
        @Override
        public String getPickerViewText() {
            return BankName;
        }
    }
}
