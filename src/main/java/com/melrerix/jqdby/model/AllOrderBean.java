/*
 * Holds one reply of the order list: Result and Message beside Data, whose Records are the orders,
 * each with a nested list of its products. Nothing in this class sets the fields, so a missing key
 * leaves an object or list null and an int 0. Callers should check Data, Records and Products
 * before walking them.
 */
package com.melrerix.jqdby.model;

import java.util.List;

/**
 * 订单列表: one page of a shop's orders, each with its products.
 */
public class AllOrderBean {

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

    /**
     * Only the page's Records are declared on this wrapper.
     */
    public static class DataBean {

        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() {
            return Records;
        }

        public static class RecordsBean {

            private int OrderId;
            private String OrderSn;
            private int OrderStatusId;
            /**
             * OrderAmount is text, not a number, so it must be parsed before any arithmetic.
             */
            private String OrderAmount;
            /**
             * 1 the buyer cancelled, otherwise the shop refused.
             */
            private int BuyOrSellerCancale;
            /**
             * As in OrderDetailsBean, CancleMessage goes with a BuyOrSellerCancale of 1 and
             * OrderRemarks with any other value.
             */
            private String CancleMessage;
            private String OrderRemarks;
            /**
             * Products is null, not empty, when the reply has no Products key.
             */
            private List<ProductsBean> Products;

            public int getOrderId() {
                return OrderId;
            }

            public String getOrderSn() {
                return OrderSn;
            }

            public int getOrderStatusId() {
                return OrderStatusId;
            }

            public String getOrderAmount() {
                return OrderAmount;
            }

            public int getBuyOrSellerCancale() {
                return BuyOrSellerCancale;
            }

            public String getCancleMessage() {
                return CancleMessage;
            }

            public String getOrderRemarks() {
                return OrderRemarks;
            }

            public List<ProductsBean> getProducts() {
                return Products;
            }

            /**
             * One line of an order. ProductPrice is text and BuyCount an int, so a line total
             * needs the price parsed first; for example, "12.50" with BuyCount 2 gives 25.00.
             */
            public static class ProductsBean {

                /**
                 * This OrderId is the product's own field, separate from the OrderId of the record
                 * that holds it.
                 */
                private int OrderId;
                private String ProductName;
                private String ThumbnailsUrl;
                private String ProductPrice;
                private int BuyCount;

                public int getOrderId() {
                    return OrderId;
                }

                public String getProductName() {
                    return ProductName;
                }

                public String getThumbnailsUrl() {
                    return ThumbnailsUrl;
                }

                public String getProductPrice() {
                    return ProductPrice;
                }

                public int getBuyCount() {
                    return BuyCount;
                }
            }
        }
    }
}
