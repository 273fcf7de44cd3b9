/*
 * Carries a response made of a Result string, a Message string and a nested DataBean with one
 * refund record's fields. Each field is private and is reached only through a plain getter and
 * setter pair. The pairs do no checks or conversion and set no defaults beyond Java's own. A
 * DataBean that was never set leaves getData returning null, so callers must test it before
 * reading.
 */
package com.melrerix.jqdby.model;

public class DetailsRefundBean {

    private String Result;
    private String Message;
    /**
     * Stays null until setData is called, because nothing here creates a DataBean.
     */
    private DataBean Data;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Static nested, so it can be built without an outer DetailsRefundBean instance; its int
     * fields read 0 and its String fields null until set.
     */
    public static class DataBean {

        /**
         * RecordId and OrderId are separate ints, and setting one leaves the other unchanged.
         */
        private int RecordId;
        private String RefundSn;
        private String OrderSN;
        private int OrderId;
        /**
         * Both money amounts are kept as text exactly as set, so any arithmetic or comparison
         * needs parsing by the caller first.
         */
        private String OrderAmount;
        private String RefundsAmount;
        private int UserId;
        private int ShopUserId;
        /**
         * OrderState and ShopOrderState are separate ints; this class keeps no link between them
         * and gives their values no meaning.
         */
        private int OrderState;
        /**
         * CreateTime, ConfirmTime and EditDate are plain strings, so no date format is checked or
         * parsed on set.
         */
        private String CreateTime;
        private String ConfirmTime;
        private String EditDate;
        private int ShopOrderState;
        private String OrderRemark;
        private String RefuseReson;

        public int getRecordId() {
            return RecordId;
        }

        public void setRecordId(int RecordId) {
            this.RecordId = RecordId;
        }

        public String getRefundSn() {
            return RefundSn;
        }

        public void setRefundSn(String RefundSn) {
            this.RefundSn = RefundSn;
        }

        public String getOrderSN() {
            return OrderSN;
        }

        public void setOrderSN(String OrderSN) {
            this.OrderSN = OrderSN;
        }

        public int getOrderId() {
            return OrderId;
        }

        public void setOrderId(int OrderId) {
            this.OrderId = OrderId;
        }

        public String getOrderAmount() {
            return OrderAmount;
        }

        public void setOrderAmount(String OrderAmount) {
            this.OrderAmount = OrderAmount;
        }

        public String getRefundsAmount() {
            return RefundsAmount;
        }

        public void setRefundsAmount(String RefundsAmount) {
            this.RefundsAmount = RefundsAmount;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public int getShopUserId() {
            return ShopUserId;
        }

        public void setShopUserId(int ShopUserId) {
            this.ShopUserId = ShopUserId;
        }

        public int getOrderState() {
            return OrderState;
        }

        public void setOrderState(int OrderState) {
            this.OrderState = OrderState;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getConfirmTime() {
            return ConfirmTime;
        }

        public void setConfirmTime(String ConfirmTime) {
            this.ConfirmTime = ConfirmTime;
        }

        public String getEditDate() {
            return EditDate;
        }

        public void setEditDate(String EditDate) {
            this.EditDate = EditDate;
        }

        public int getShopOrderState() {
            return ShopOrderState;
        }

        public void setShopOrderState(int ShopOrderState) {
            this.ShopOrderState = ShopOrderState;
        }

        public String getOrderRemark() {
            return OrderRemark;
        }

        public void setOrderRemark(String OrderRemark) {
            this.OrderRemark = OrderRemark;
        }

        public String getRefuseReson() {
            return RefuseReson;
        }

        /**
         * Stores the argument as given, including null or an empty string.
         */
        public void setRefuseReson(String RefuseReson) {
            this.RefuseReson = RefuseReson;
        }
    }
}
