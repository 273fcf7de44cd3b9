/*
 * Holds one reply describing a return order: Result and Message beside a single Data record. That
 * record flattens the original order, its product, the buyer's stated problem with photos, and the
 * return address. Nothing in this class sets the fields, so a missing key leaves text and lists
 * null and ints 0.
 */
package com.melrerix.jqdby.model;

import java.util.List;

/**
 * 退货单详情: one return order with its product, the buyer's reason and the return address.
 */
public class HomeReturnOrderDetailBean {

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

        private String ReturnOrderSn;
        /**
         * OrderId and OrderSn point to the original order, while ReturnOrderSn above names the
         * return itself.
         */
        private int OrderId;
        private String OrderSn;
        private int OrderStatusId;
        /**
         * ReutenOrderStatusId is kept apart from OrderStatusId, so the return and the order each
         * carry their own status number.
         */
        private int ReutenOrderStatusId;
        private String CreateTime;
        private String ProuductName;
        /**
         * ProductCount is an int, but ProductPrice and OrderPrice are text. A total such as 3
         * times "9.90" = 29.70 needs the price parsed first.
         */
        private int ProductCount;
        private String ProductPrice;
        private String ThumbnailsUrl;
        private String OrderPrice;
        private int IsSettlement;
        private String ProblemName;
        private String ProblemDescription;
        /**
         * Photos is a list of strings and is null when the reply has none, so check it before
         * counting.
         */
        private List<String> Photos;
        private String ReceiveName;
        private String ReturnPhone;
        private String ReturnAddress;
        private String RefuseReason;

        public String getReturnOrderSn() {
            return ReturnOrderSn;
        }

        public int getOrderId() {
            return OrderId;
        }

        public String getOrderSn() {
            return OrderSn;
        }

        public int getOrderStatusId() {
            return OrderStatusId;
        }

        public int getReutenOrderStatusId() {
            return ReutenOrderStatusId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getProuductName() {
            return ProuductName;
        }

        public int getProductCount() {
            return ProductCount;
        }

        public String getProductPrice() {
            return ProductPrice;
        }

        public String getThumbnailsUrl() {
            return ThumbnailsUrl;
        }

        public String getOrderPrice() {
            return OrderPrice;
        }

        public int getIsSettlement() {
            return IsSettlement;
        }

        public String getProblemName() {
            return ProblemName;
        }

        public String getProblemDescription() {
            return ProblemDescription;
        }

        public List<String> getPhotos() {
            return Photos;
        }

        public String getReceiveName() {
            return ReceiveName;
        }

        public String getReturnPhone() {
            return ReturnPhone;
        }

        public String getReturnAddress() {
            return ReturnAddress;
        }

        public String getRefuseReason() {
            return RefuseReason;
        }
    }
}
