/*
 * Holds one reply page of settlement records: Result and Message beside Data, whose Records list
 * the settlements. Nothing in this class sets the fields, so a missing Data or Records stays null.
 * A missing SettleMentState reads 0, which is neither documented state.
 */
package com.melrerix.jqdby.model;

import java.util.List;

/**
 * Response wrapper for one page of settlements. A single settlement comes as
 * SettleOrderDetailBean.
 */
public class SettleOrderBean {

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

        /**
         * SettleMentState is 1 for not yet settled and 2 for settled. ShopPrice is text.
         */
        public static class RecordsBean {

            /**
             * SettleMentId identifies the record as a number, separate from the text
             * NSettlementSN.
             */
            private int SettleMentId;
            private String NSettlementSN;
            private int SettleMentState;
            /**
             * ShopPrice must be parsed before summing; for example, "100.00" and "50.50" total
             * 150.50.
             */
            private String ShopPrice;
            private String CreateTime;

            public int getSettleMentId() {
                return SettleMentId;
            }

            public String getNSettlementSN() {
                return NSettlementSN;
            }

            public int getSettleMentState() {
                return SettleMentState;
            }

            public String getShopPrice() {
                return ShopPrice;
            }

            public String getCreateTime() {
                return CreateTime;
            }
        }
    }
}
