/*
 * Holds the reply for one order in full: Result and Message beside a Data record. That record
 * carries the order's amounts, times, payment, shipping and cancel details, a nested delivery
 * address and a list of product lines. Nothing in this class sets the fields, so a missing key
 * leaves objects and lists null and ints 0; check Data, UserAddress and Products first. Every
 * money field is text.
 */
package com.melrerix.jqdby.model;

import java.util.List;

/**
 * 订单详情: one order with its address, products, money, payment and shipping.
 */
public class OrderDetailsBean {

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

        private int OrderId;
        private String OrderSn;
        /**
         * Nothing in this class relates ShipFee, CouponMoney, FullCut and OrderAmount to one
         * another. Any sum must parse the text first; for example, "10.00" plus "2.50" gives
         * 12.50.
         */
        private String ShipFee;
        private String CouponMoney;
        private String FullCut;
        private String OrderAmount;
        /**
         * CreateTime, PayTime and ShippingTime are kept as text, not parsed dates.
         */
        private String CreateTime;
        /**
         * PayFee is text like the other amounts.
         */
        private String PayName;
        private String PayFee;
        private String PayTime;
        /**
         * 1 the buyer cancelled (CancleMessage), otherwise the shop refused (OrderRemarks).
         */
        private int BuyOrSellerCancale;
        /**
         * Which of CancleMessage and OrderRemarks applies depends on BuyOrSellerCancale above.
         */
        private String CancleMessage;
        private String OrderRemarks;
        private String ShippingName;
        private String ShippingTime;
        /**
         * UserAddress is a single nested object, not a list, and is null when the reply has none.
         */
        private UserAddressBean UserAddress;
        private List<ProductsBean> Products;

        public int getOrderId() {
            return OrderId;
        }

        public String getOrderSn() {
            return OrderSn;
        }

        public String getShipFee() {
            return ShipFee;
        }

        public String getCouponMoney() {
            return CouponMoney;
        }

        public String getFullCut() {
            return FullCut;
        }

        public String getOrderAmount() {
            return OrderAmount;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getPayName() {
            return PayName;
        }

        public String getPayFee() {
            return PayFee;
        }

        public String getPayTime() {
            return PayTime;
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

        public String getShippingName() {
            return ShippingName;
        }

        public String getShippingTime() {
            return ShippingTime;
        }

        public UserAddressBean getUserAddress() {
            return UserAddress;
        }

        public List<ProductsBean> getProducts() {
            return Products;
        }

        /**
         * The address is split into parts from ProvinceName down to DetailAddress. A full line
         * comes from joining the parts in that order, skipping any that are null.
         */
        public static class UserAddressBean {

            private String ReceiverName;
            private String MobilePhone;
            private String ProvinceName;
            private String CityName;
            private String CountyName;
            private String TownName;
            private String DetailAddress;

            public String getReceiverName() {
                return ReceiverName;
            }

            public String getMobilePhone() {
                return MobilePhone;
            }

            public String getProvinceName() {
                return ProvinceName;
            }

            public String getCityName() {
                return CityName;
            }

            public String getCountyName() {
                return CountyName;
            }

            public String getTownName() {
                return TownName;
            }

            public String getDetailAddress() {
                return DetailAddress;
            }
        }

        /**
         * One product line. Unlike AllOrderBean's product, it has no OrderId. The price is text
         * and BuyCount an int; for example, "8.00" with 3 gives 24.00 for the line.
         */
        public static class ProductsBean {

            private String ProductName;
            private String ThumbnailsUrl;
            private String ProductPrice;
            private int BuyCount;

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
