package com.melrerix.jqdby.model;

import java.util.List;

/**
 * Response wrapper for one page of order bills. A single bill comes as VerifyAccountDetailBean,
 * asked for by POrderBillId.
 */
public class VerifyAccountOrderBean {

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
         * POBState is 1 for not yet credited and 2 for credited. ShopPrice is text.
         */
        public static class RecordsBean {

            private int POrderBillId;
            private String OrderSn;
            private int POBState;
            private String ShopPrice;
            private String CreateOrderTime;

            public int getPOrderBillId() {
                return POrderBillId;
            }

            public String getOrderSn() {
                return OrderSn;
            }

            public int getPOBState() {
                return POBState;
            }

            public String getShopPrice() {
                return ShopPrice;
            }

            public String getCreateOrderTime() {
                return CreateOrderTime;
            }
        }
    }
}
