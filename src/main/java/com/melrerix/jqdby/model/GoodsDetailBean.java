/*
 * Carries a response with Data, Message and Result, where the nested DataBean describes one
 * product. Its fields cover names, prices, stock and sales figures, two comment counters, shop
 * name and logo, category codes, a photo list and a list of ServiceAssurancesBean entries. All
 * state is held in private fields moved through plain getter and setter pairs that neither
 * validate nor copy. Unset fields keep Java defaults, so a missing payload shows up as null Data,
 * zero counts and a false IsRecommend.
 */
package com.melrerix.jqdby.model;

import java.util.List;

public class GoodsDetailBean {

    /**
     * Stays null until setData is called, so readers should check it before reaching into the
     * product fields.
     */
    private DataBean Data;
    private String Message;
    private String Result;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    /**
     * Static nested, so instances exist without an outer GoodsDetailBean and can be built and
     * filled on their own.
     */
    public static class DataBean {

        /**
         * ComProductCommentCount and NatProductCommentCount are separate ints; nothing here sums
         * them or keeps either non-negative.
         */
        private int ComProductCommentCount;
        /**
         * Weight is held as text and stored exactly as set.
         */
        private String CommodityWeight;
        /**
         * CreateTime is plain text, so no date format is checked on set and a caller must parse it
         * before comparing times.
         */
        private String CreateTime;
        private boolean IsRecommend;
        private String MarketPrice;
        /**
         * MiniNum reads 0 when unset, and no bound against ProductStock is enforced here.
         */
        private int MiniNum;
        private int NatProductCommentCount;
        /**
         * ProductCategoryCode and SystemProductCategoryCode are both kept; they are set
         * independently and nothing here keeps them in step.
         */
        private String ProductCategoryCode;
        private String ProductDesc;
        private int ProductId;
        private String ProductKeyword;
        private String ProductName;
        private String ProductPic;
        private int ProductState;
        /**
         * ProductStock and SellCount are independent counters, and setting one never changes the
         * other.
         */
        private int ProductStock;
        /**
         * SalestPrice and MarketPrice are strings, so callers must parse them before any numeric
         * comparison, and an unparsable value only surfaces at that point.
         */
        private String SalestPrice;
        private int SellCount;
        /**
         * ShopLogo, ShopName and ShopUserId are separate fields, and no link between them is
         * enforced.
         */
        private String ShopLogo;
        private String ShopName;
        private int ShopUserId;
        private String SystemProductCategoryCode;
        private int UnitsId;
        /**
         * Null until setPhotos is called rather than an empty list, so loops over it need a null
         * guard.
         */
        private List<String> Photos;
        private List<ServiceAssurancesBean> ServiceAssurances;

        public int getComProductCommentCount() {
            return ComProductCommentCount;
        }

        public void setComProductCommentCount(int ComProductCommentCount) {
            this.ComProductCommentCount = ComProductCommentCount;
        }

        public String getCommodityWeight() {
            return CommodityWeight;
        }

        public void setCommodityWeight(String CommodityWeight) {
            this.CommodityWeight = CommodityWeight;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        /**
         * The is-prefixed getter wraps the IsRecommend field name as it stands, giving
         * isIsRecommend.
         */
        public boolean isIsRecommend() {
            return IsRecommend;
        }

        public void setIsRecommend(boolean IsRecommend) {
            this.IsRecommend = IsRecommend;
        }

        public String getMarketPrice() {
            return MarketPrice;
        }

        public void setMarketPrice(String MarketPrice) {
            this.MarketPrice = MarketPrice;
        }

        public int getMiniNum() {
            return MiniNum;
        }

        public void setMiniNum(int MiniNum) {
            this.MiniNum = MiniNum;
        }

        public int getNatProductCommentCount() {
            return NatProductCommentCount;
        }

        public void setNatProductCommentCount(int NatProductCommentCount) {
            this.NatProductCommentCount = NatProductCommentCount;
        }

        public String getProductCategoryCode() {
            return ProductCategoryCode;
        }

        public void setProductCategoryCode(String ProductCategoryCode) {
            this.ProductCategoryCode = ProductCategoryCode;
        }

        public String getProductDesc() {
            return ProductDesc;
        }

        public void setProductDesc(String ProductDesc) {
            this.ProductDesc = ProductDesc;
        }

        public int getProductId() {
            return ProductId;
        }

        public void setProductId(int ProductId) {
            this.ProductId = ProductId;
        }

        public String getProductKeyword() {
            return ProductKeyword;
        }

        public void setProductKeyword(String ProductKeyword) {
            this.ProductKeyword = ProductKeyword;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public String getProductPic() {
            return ProductPic;
        }

        public void setProductPic(String ProductPic) {
            this.ProductPic = ProductPic;
        }

        public int getProductState() {
            return ProductState;
        }

        public void setProductState(int ProductState) {
            this.ProductState = ProductState;
        }

        public int getProductStock() {
            return ProductStock;
        }

        public void setProductStock(int ProductStock) {
            this.ProductStock = ProductStock;
        }

        public String getSalestPrice() {
            return SalestPrice;
        }

        public void setSalestPrice(String SalestPrice) {
            this.SalestPrice = SalestPrice;
        }

        public int getSellCount() {
            return SellCount;
        }

        public void setSellCount(int SellCount) {
            this.SellCount = SellCount;
        }

        public String getShopLogo() {
            return ShopLogo;
        }

        public void setShopLogo(String ShopLogo) {
            this.ShopLogo = ShopLogo;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public int getShopUserId() {
            return ShopUserId;
        }

        public void setShopUserId(int ShopUserId) {
            this.ShopUserId = ShopUserId;
        }

        public String getSystemProductCategoryCode() {
            return SystemProductCategoryCode;
        }

        public void setSystemProductCategoryCode(String SystemProductCategoryCode) {
            this.SystemProductCategoryCode = SystemProductCategoryCode;
        }

        public int getUnitsId() {
            return UnitsId;
        }

        public void setUnitsId(int UnitsId) {
            this.UnitsId = UnitsId;
        }

        public List<String> getPhotos() {
            return Photos;
        }

        /**
         * Stores the given list reference, so a caller's later changes to that list show through
         * getPhotos.
         */
        public void setPhotos(List<String> Photos) {
            this.Photos = Photos;
        }

        public List<ServiceAssurancesBean> getServiceAssurances() {
            return ServiceAssurances;
        }

        /**
         * Stores the given list itself, and a null argument is accepted and returned as is by
         * getServiceAssurances.
         */
        public void setServiceAssurances(List<ServiceAssurancesBean> ServiceAssurances) {
            this.ServiceAssurances = ServiceAssurances;
        }

        /**
         * Same three fields as the ServiceAssurancesBean in EditGoodsDetailBean, declared here in
         * reverse order. The two nested types are still distinct, and an instance of one cannot be
         * assigned to the other.
         */
        public static class ServiceAssurancesBean {

            private int ServiceAssuranceType;
            private String ServiceAssuranceName;
            private int ServiceAssuranceId;

            public int getServiceAssuranceType() {
                return ServiceAssuranceType;
            }

            public void setServiceAssuranceType(int ServiceAssuranceType) {
                this.ServiceAssuranceType = ServiceAssuranceType;
            }

            public String getServiceAssuranceName() {
                return ServiceAssuranceName;
            }

            public void setServiceAssuranceName(String ServiceAssuranceName) {
                this.ServiceAssuranceName = ServiceAssuranceName;
            }

            public int getServiceAssuranceId() {
                return ServiceAssuranceId;
            }

            public void setServiceAssuranceId(int ServiceAssuranceId) {
                this.ServiceAssuranceId = ServiceAssuranceId;
            }
        }
    }
}
