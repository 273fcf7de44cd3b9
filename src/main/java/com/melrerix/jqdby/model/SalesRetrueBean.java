/*
 * Holds a paged return-order response: the Result/Message/Data envelope, a DataBean with paging
 * counters and one page of records, and a record type with one getter and setter per field.
 * Accessors only read and write fields, with no validation, derivation or copying. Unlike the
 * product record, this record type does not implement Serializable, so it cannot go through Java
 * serialization as is.
 */
package com.melrerix.jqdby.model;

import java.util.List;

public class SalesRetrueBean {

    private String Result;
    private String Message;
    /**
     * Null until set, so code reading getData() must handle a response that carried no data.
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

        private PagingBean Paging;
        /**
         * The setter keeps the given list reference and the getter hands back that same list, so
         * edits through either side are shared.
         */
        private List<RecordsBean> Records;

        public PagingBean getPaging() {
            return Paging;
        }

        public void setPaging(PagingBean Paging) {
            this.Paging = Paging;
        }

        public List<RecordsBean> getRecords() {
            return Records;
        }

        public void setRecords(List<RecordsBean> Records) {
            this.Records = Records;
        }

        /**
         * Counters are independent ints; nothing recomputes Pages from Total and PageSize, so they
         * match only if the values set match.
         */
        public static class PagingBean {

            private int Total;
            private int PageIndex;
            private int PageSize;
            private int Pages;

            public int getTotal() {
                return Total;
            }

            public void setTotal(int Total) {
                this.Total = Total;
            }

            public int getPageIndex() {
                return PageIndex;
            }

            public void setPageIndex(int PageIndex) {
                this.PageIndex = PageIndex;
            }

            public int getPageSize() {
                return PageSize;
            }

            public void setPageSize(int PageSize) {
                this.PageSize = PageSize;
            }

            public int getPages() {
                return Pages;
            }

            public void setPages(int Pages) {
                this.Pages = Pages;
            }
        }

        /**
         * Does not implement Serializable, so writing one of these records with Java serialization
         * throws NotSerializableException.
         */
        public static class RecordsBean {

            private int NatReturnOrderId;
            private String OrderSn;
            private String ReturnOrderSn;
            private int UserId;
            private int ShopUserId;
            /**
             * ReutenOrderStatusId and IsSettlement are raw ints; no set of allowed values is
             * enforced here.
             */
            private int ReutenOrderStatusId;
            /**
             * PayStatus is the only boolean here, so its getter takes the isX form and is read
             * with isPayStatus().
             */
            private boolean PayStatus;
            /**
             * CreateTime is kept as text; no date parsing or format check happens here.
             */
            private String CreateTime;
            private int ProductId;
            /**
             * The field and its accessors use the spelling ProuductName, so calls must use
             * getProuductName and setProuductName.
             */
            private String ProuductName;
            private int ProductCount;
            /**
             * ProductPrice and OrderPrice are strings, and nothing here ties OrderPrice to
             * ProductPrice times ProductCount; a count of 2 at price 10 does not force an order
             * price of 20.
             */
            private String ProductPrice;
            private String ThumbnailsUrl;
            private String OrderPrice;
            private int IsSettlement;

            public int getNatReturnOrderId() {
                return NatReturnOrderId;
            }

            public void setNatReturnOrderId(int NatReturnOrderId) {
                this.NatReturnOrderId = NatReturnOrderId;
            }

            public String getOrderSn() {
                return OrderSn;
            }

            public void setOrderSn(String OrderSn) {
                this.OrderSn = OrderSn;
            }

            public String getReturnOrderSn() {
                return ReturnOrderSn;
            }

            public void setReturnOrderSn(String ReturnOrderSn) {
                this.ReturnOrderSn = ReturnOrderSn;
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

            public int getReutenOrderStatusId() {
                return ReutenOrderStatusId;
            }

            public void setReutenOrderStatusId(int ReutenOrderStatusId) {
                this.ReutenOrderStatusId = ReutenOrderStatusId;
            }

            public boolean isPayStatus() {
                return PayStatus;
            }

            public void setPayStatus(boolean PayStatus) {
                this.PayStatus = PayStatus;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getProductId() {
                return ProductId;
            }

            public void setProductId(int ProductId) {
                this.ProductId = ProductId;
            }

            public String getProuductName() {
                return ProuductName;
            }

            public void setProuductName(String ProuductName) {
                this.ProuductName = ProuductName;
            }

            public int getProductCount() {
                return ProductCount;
            }

            public void setProductCount(int ProductCount) {
                this.ProductCount = ProductCount;
            }

            public String getProductPrice() {
                return ProductPrice;
            }

            public void setProductPrice(String ProductPrice) {
                this.ProductPrice = ProductPrice;
            }

            public String getThumbnailsUrl() {
                return ThumbnailsUrl;
            }

            public void setThumbnailsUrl(String ThumbnailsUrl) {
                this.ThumbnailsUrl = ThumbnailsUrl;
            }

            public String getOrderPrice() {
                return OrderPrice;
            }

            public void setOrderPrice(String OrderPrice) {
                this.OrderPrice = OrderPrice;
            }

            public int getIsSettlement() {
                return IsSettlement;
            }

            public void setIsSettlement(int IsSettlement) {
                this.IsSettlement = IsSettlement;
            }
        }
    }
}
