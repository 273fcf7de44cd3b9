/*
 * Holds a single settlement detail response: the Result/Message/Data envelope around one DataBean
 * of settlement fields with plain getters and setters. No value is checked or derived, and
 * amounts, dates and days are stored as text.
 */
package com.melrerix.jqdby.model;

public class SettleOrderDetailBean {

    private String Result;
    private String Message;
    /**
     * Null until set, so a response without data gives getData() null.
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

    public static class DataBean {

        /**
         * Declared apart from the other fields but stored the same way; getNSettlementSN and
         * getCSettlementSN differ only in their first letter, so callers must pick the right one.
         */
        private String NSettlementSN;

        public String getNSettlementSN() {
            return NSettlementSN;
        }

        public void setNSettlementSN(String NSettlementSN) {
            this.NSettlementSN = NSettlementSN;
        }

        private int SettleMentId;
        private String CSettlementSN;
        /**
         * Ends in a capital ID, so its accessors are getShopUserID and setShopUserID, not the
         * getShopUserId form used in other beans.
         */
        private int ShopUserID;
        /**
         * SettleMentState and POBSettlementType are raw ints with no enforced set of values.
         */
        private int SettleMentState;
        /**
         * ShopPrice, CreateTime and PaymentDays are strings, so any arithmetic or date handling
         * needs parsing and a plan for null or malformed text.
         */
        private String ShopPrice;
        private String CreateTime;
        private String POBPic;
        private int POBSettlementType;
        private String PaymentDays;

        public int getSettleMentId() {
            return SettleMentId;
        }

        public void setSettleMentId(int SettleMentId) {
            this.SettleMentId = SettleMentId;
        }

        public String getCSettlementSN() {
            return CSettlementSN;
        }

        public void setCSettlementSN(String CSettlementSN) {
            this.CSettlementSN = CSettlementSN;
        }

        public int getShopUserID() {
            return ShopUserID;
        }

        public void setShopUserID(int ShopUserID) {
            this.ShopUserID = ShopUserID;
        }

        public int getSettleMentState() {
            return SettleMentState;
        }

        public void setSettleMentState(int SettleMentState) {
            this.SettleMentState = SettleMentState;
        }

        public String getShopPrice() {
            return ShopPrice;
        }

        public void setShopPrice(String ShopPrice) {
            this.ShopPrice = ShopPrice;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getPOBPic() {
            return POBPic;
        }

        public void setPOBPic(String POBPic) {
            this.POBPic = POBPic;
        }

        public int getPOBSettlementType() {
            return POBSettlementType;
        }

        public void setPOBSettlementType(int POBSettlementType) {
            this.POBSettlementType = POBSettlementType;
        }

        public String getPaymentDays() {
            return PaymentDays;
        }

        public void setPaymentDays(String PaymentDays) {
            this.PaymentDays = PaymentDays;
        }
    }
}
