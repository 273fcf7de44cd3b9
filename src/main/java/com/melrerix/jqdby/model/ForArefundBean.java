/*
 * Holds one reply of refund records: Result and Message beside Data, whose Records list the page's
 * refunds. Nothing in this class sets the fields, so a missing key leaves objects null and ints 0.
 * A ShopOrderState of 0 therefore matches none of the documented states.
 */
package com.melrerix.jqdby.model;

import java.util.List;

/**
 * 退款记录列表: one page of refund records of one ShopOrderState.
 */
public class ForArefundBean {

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
         * One refund record; ShopOrderState 1 pending, 2 agreed, 3 refused.
         */
        public static class RecordsBean {

            private int RecordId;
            private String RefundSn;
            private String OrderSN;
            /**
             * RefundsAmount and CreateTime are kept as text, so they must be parsed before
             * comparing or summing.
             */
            private String RefundsAmount;
            private String CreateTime;
            private int ShopOrderState;
            /**
             * RefuseReson is read together with a ShopOrderState of 3, the refused state.
             */
            private String RefuseReson;

            public int getRecordId() {
                return RecordId;
            }

            public String getRefundSn() {
                return RefundSn;
            }

            public String getOrderSN() {
                return OrderSN;
            }

            public String getRefundsAmount() {
                return RefundsAmount;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public int getShopOrderState() {
                return ShopOrderState;
            }

            public String getRefuseReson() {
                return RefuseReson;
            }
        }
    }
}
