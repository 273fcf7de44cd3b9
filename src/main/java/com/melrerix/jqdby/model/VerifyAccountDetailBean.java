/*
 * Holds one response as a plain mutable bean: a Result string, a Message string and a nested
 * DataBean whose fields carry order, price, state and shop values. There is no logic or
 * validation. Each getter returns exactly what its setter last stored, and every field stays null
 * or 0 until it is set. Callers reach the order values through getData(), which returns null until
 * setData is called.
 */
package com.melrerix.jqdby.model;

/**
 * The field names keep their capitalised spelling and the accessors follow get/set naming, so any
 * code that maps by field or property name depends on both staying as they are.
 */
public class VerifyAccountDetailBean {

    private String Result;
    private String Message;
    /**
     * This is null until setData runs, so getData().getX() needs a null check when a response
     * carries no data.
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
     * As a static nested class, instances can be built and read on their own, without an outer
     * VerifyAccountDetailBean.
     */
    public static class DataBean {

        private String OrderSn;
        /**
         * Integer codes such as POBType, POBState, SettleMentState, DeliveryMode and PayId default
         * to 0 when never set, and that cannot be told apart from a real 0.
         */
        private int POBType;
        /**
         * Times are kept as raw strings, and nothing here parses or checks their format.
         */
        private String CreateOrderTime;
        private String EndOrderTime;
        /**
         * Amounts are strings, not numbers, so any sum or comparison must parse them first. For
         * example, "10" and "10.00" differ as strings though they are equal in value.
         */
        private String ShopPrice;
        private String PayFee;
        private String OrderPrice;
        private String ProductPrice;
        private String ShipFee;
        private String POBBackPrice;
        private int POBState;
        private String WaitPOBEditDate;
        private String PaymentDays;
        private String CSettlementSN;
        private int SettleMentState;
        private String SMPOBEditDate;
        private String POBPic;
        private String OrderType;
        private int DeliveryMode;
        private int PayId;
        /**
         * NSettlementSN and CSettlementSN are separate fields with separate accessors, so setting
         * one leaves the other unchanged.
         */
        private String NSettlementSN;
        private String ShippingName;
        private String ShopName;
        private int ShopUserID;

        public String getShippingName() {
            return ShippingName;
        }

        /**
         * The parameter differs from the field only in case, so the assignment needs no this
         * qualifier, unlike the other setters.
         */
        public void setShippingName(String shippingName) {
            ShippingName = shippingName;
        }

        public String getNSettlementSN() {
            return NSettlementSN;
        }

        public void setNSettlementSN(String NSettlementSN) {
            this.NSettlementSN = NSettlementSN;
        }

        public int getShopUserID() {
            return ShopUserID;
        }

        public void setShopUserID(int ShopUserID) {
            this.ShopUserID = ShopUserID;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public String getOrderSn() {
            return OrderSn;
        }

        public void setOrderSn(String OrderSn) {
            this.OrderSn = OrderSn;
        }

        public int getPOBType() {
            return POBType;
        }

        public void setPOBType(int POBType) {
            this.POBType = POBType;
        }

        public String getCreateOrderTime() {
            return CreateOrderTime;
        }

        public void setCreateOrderTime(String CreateOrderTime) {
            this.CreateOrderTime = CreateOrderTime;
        }

        public String getEndOrderTime() {
            return EndOrderTime;
        }

        public void setEndOrderTime(String EndOrderTime) {
            this.EndOrderTime = EndOrderTime;
        }

        public String getShopPrice() {
            return ShopPrice;
        }

        public void setShopPrice(String ShopPrice) {
            this.ShopPrice = ShopPrice;
        }

        public String getPayFee() {
            return PayFee;
        }

        public void setPayFee(String PayFee) {
            this.PayFee = PayFee;
        }

        public String getOrderPrice() {
            return OrderPrice;
        }

        public void setOrderPrice(String OrderPrice) {
            this.OrderPrice = OrderPrice;
        }

        public String getProductPrice() {
            return ProductPrice;
        }

        public void setProductPrice(String ProductPrice) {
            this.ProductPrice = ProductPrice;
        }

        public String getShipFee() {
            return ShipFee;
        }

        public void setShipFee(String ShipFee) {
            this.ShipFee = ShipFee;
        }

        public String getPOBBackPrice() {
            return POBBackPrice;
        }

        public void setPOBBackPrice(String POBBackPrice) {
            this.POBBackPrice = POBBackPrice;
        }

        public int getPOBState() {
            return POBState;
        }

        public void setPOBState(int POBState) {
            this.POBState = POBState;
        }

        public String getWaitPOBEditDate() {
            return WaitPOBEditDate;
        }

        public void setWaitPOBEditDate(String WaitPOBEditDate) {
            this.WaitPOBEditDate = WaitPOBEditDate;
        }

        public String getPaymentDays() {
            return PaymentDays;
        }

        public void setPaymentDays(String PaymentDays) {
            this.PaymentDays = PaymentDays;
        }

        public String getCSettlementSN() {
            return CSettlementSN;
        }

        public void setCSettlementSN(String CSettlementSN) {
            this.CSettlementSN = CSettlementSN;
        }

        public int getSettleMentState() {
            return SettleMentState;
        }

        public void setSettleMentState(int SettleMentState) {
            this.SettleMentState = SettleMentState;
        }

        public String getSMPOBEditDate() {
            return SMPOBEditDate;
        }

        public void setSMPOBEditDate(String SMPOBEditDate) {
            this.SMPOBEditDate = SMPOBEditDate;
        }

        public String getPOBPic() {
            return POBPic;
        }

        public void setPOBPic(String POBPic) {
            this.POBPic = POBPic;
        }

        public String getOrderType() {
            return OrderType;
        }

        public void setOrderType(String OrderType) {
            this.OrderType = OrderType;
        }

        public int getDeliveryMode() {
            return DeliveryMode;
        }

        public void setDeliveryMode(int DeliveryMode) {
            this.DeliveryMode = DeliveryMode;
        }

        public int getPayId() {
            return PayId;
        }

        public void setPayId(int PayId) {
            this.PayId = PayId;
        }
    }
}
