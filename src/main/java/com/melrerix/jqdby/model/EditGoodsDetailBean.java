/*
 * Carries a response holding Result and Message strings and a nested DataBean that describes one
 * product's editable fields. Those fields include category names, unit and freight template
 * details, a list of photo strings and a list of ServiceAssurancesBean entries. Data moves only
 * through getter and setter pairs that store and return references as given. The list setters keep
 * the caller's list object rather than copying it, so later edits made through either reference
 * are seen by both. Nothing here validates or converts values, and unset objects read null, ints 0
 * and the boolean false.
 */
package com.melrerix.jqdby.model;

import java.util.List;

public class EditGoodsDetailBean {

    private String Result;
    private String Message;
    /**
     * Null until setData runs, so getData callers must guard against a response with no payload.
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
     * Static nested type, so it can be created on its own without an enclosing
     * EditGoodsDetailBean.
     */
    public static class DataBean {

        private int ProductId;
        private String ProductName;
        private String ItemNo;
        private String EANCode;
        private String SystemProductCategoryCode;
        /**
         * SalestPrice and MarketPrice are strings, so they are kept exactly as set and a caller
         * must parse them before any arithmetic or comparison.
         */
        private String SalestPrice;
        private String MarketPrice;
        /**
         * ProductStock and StocksForewarn are independent ints; no check here keeps either
         * non-negative or relates one to the other.
         */
        private int ProductStock;
        private int StocksForewarn;
        /**
         * UnitsId sits beside UnitsName, and FreightTemplateId sits beside FreightTemplateName.
         * Setting one of a pair never updates the other, so a caller changing the id must also set
         * the name to keep them consistent.
         */
        private int UnitsId;
        /**
         * Weight is text too, and no unit or format is enforced here.
         */
        private String CommodityWeight;
        private String ProductPic;
        private String ProductDesc;
        private int ShopUserId;
        private int ProductState;
        /**
         * Defaults to false when never set.
         */
        private boolean IsRecommend;
        private String ProucutNo;
        private int FreightTemplateId;
        /**
         * The three category name strings are stored independently of SystemProductCategoryCode,
         * so changing the code leaves them as they were.
         */
        private String ProductFirstCodeName;
        private String ProductSecondCodeName;
        private String ProductThreeCodeName;
        private String UnitsName;
        private String FreightTemplateName;
        /**
         * Null until setPhotos is called, not an empty list, so iteration needs a null check.
         */
        private List<String> Photos;
        private List<ServiceAssurancesBean> ServiceAssurances;

        public int getProductId() {
            return ProductId;
        }

        public void setProductId(int ProductId) {
            this.ProductId = ProductId;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public String getItemNo() {
            return ItemNo;
        }

        public void setItemNo(String ItemNo) {
            this.ItemNo = ItemNo;
        }

        public String getEANCode() {
            return EANCode;
        }

        public void setEANCode(String EANCode) {
            this.EANCode = EANCode;
        }

        public String getSystemProductCategoryCode() {
            return SystemProductCategoryCode;
        }

        public void setSystemProductCategoryCode(String SystemProductCategoryCode) {
            this.SystemProductCategoryCode = SystemProductCategoryCode;
        }

        public String getSalestPrice() {
            return SalestPrice;
        }

        public void setSalestPrice(String SalestPrice) {
            this.SalestPrice = SalestPrice;
        }

        public String getMarketPrice() {
            return MarketPrice;
        }

        public void setMarketPrice(String MarketPrice) {
            this.MarketPrice = MarketPrice;
        }

        public int getProductStock() {
            return ProductStock;
        }

        public void setProductStock(int ProductStock) {
            this.ProductStock = ProductStock;
        }

        public int getStocksForewarn() {
            return StocksForewarn;
        }

        public void setStocksForewarn(int StocksForewarn) {
            this.StocksForewarn = StocksForewarn;
        }

        public int getUnitsId() {
            return UnitsId;
        }

        public void setUnitsId(int UnitsId) {
            this.UnitsId = UnitsId;
        }

        public String getCommodityWeight() {
            return CommodityWeight;
        }

        public void setCommodityWeight(String CommodityWeight) {
            this.CommodityWeight = CommodityWeight;
        }

        public String getProductPic() {
            return ProductPic;
        }

        public void setProductPic(String ProductPic) {
            this.ProductPic = ProductPic;
        }

        public String getProductDesc() {
            return ProductDesc;
        }

        public void setProductDesc(String ProductDesc) {
            this.ProductDesc = ProductDesc;
        }

        public int getShopUserId() {
            return ShopUserId;
        }

        public void setShopUserId(int ShopUserId) {
            this.ShopUserId = ShopUserId;
        }

        public int getProductState() {
            return ProductState;
        }

        public void setProductState(int ProductState) {
            this.ProductState = ProductState;
        }

        /**
         * Boolean getter formed from the is prefix plus the field name as it stands, so the
         * accessor reads isIsRecommend.
         */
        public boolean isIsRecommend() {
            return IsRecommend;
        }

        public void setIsRecommend(boolean IsRecommend) {
            this.IsRecommend = IsRecommend;
        }

        public String getProucutNo() {
            return ProucutNo;
        }

        public void setProucutNo(String ProucutNo) {
            this.ProucutNo = ProucutNo;
        }

        public int getFreightTemplateId() {
            return FreightTemplateId;
        }

        public void setFreightTemplateId(int FreightTemplateId) {
            this.FreightTemplateId = FreightTemplateId;
        }

        public String getProductFirstCodeName() {
            return ProductFirstCodeName;
        }

        public void setProductFirstCodeName(String ProductFirstCodeName) {
            this.ProductFirstCodeName = ProductFirstCodeName;
        }

        public String getProductSecondCodeName() {
            return ProductSecondCodeName;
        }

        public void setProductSecondCodeName(String ProductSecondCodeName) {
            this.ProductSecondCodeName = ProductSecondCodeName;
        }

        public String getProductThreeCodeName() {
            return ProductThreeCodeName;
        }

        public void setProductThreeCodeName(String ProductThreeCodeName) {
            this.ProductThreeCodeName = ProductThreeCodeName;
        }

        public String getUnitsName() {
            return UnitsName;
        }

        public void setUnitsName(String UnitsName) {
            this.UnitsName = UnitsName;
        }

        public String getFreightTemplateName() {
            return FreightTemplateName;
        }

        public void setFreightTemplateName(String FreightTemplateName) {
            this.FreightTemplateName = FreightTemplateName;
        }

        public List<String> getPhotos() {
            return Photos;
        }

        /**
         * Keeps the caller's list reference itself, so adding or removing photos through that
         * reference afterwards changes what getPhotos returns.
         */
        public void setPhotos(List<String> Photos) {
            this.Photos = Photos;
        }

        public List<ServiceAssurancesBean> getServiceAssurances() {
            return ServiceAssurances;
        }

        /**
         * Same sharing as setPhotos: the given list is stored, not copied, and may be null.
         */
        public void setServiceAssurances(List<ServiceAssurancesBean> ServiceAssurances) {
            this.ServiceAssurances = ServiceAssurances;
        }

        /**
         * Describes one service assurance entry by id, name and integer type; this class gives the
         * type values no meaning and checks none of them.
         */
        public static class ServiceAssurancesBean {

            private int ServiceAssuranceId;
            private String ServiceAssuranceName;
            private int ServiceAssuranceType;

            public int getServiceAssuranceId() {
                return ServiceAssuranceId;
            }

            public void setServiceAssuranceId(int ServiceAssuranceId) {
                this.ServiceAssuranceId = ServiceAssuranceId;
            }

            public String getServiceAssuranceName() {
                return ServiceAssuranceName;
            }

            public void setServiceAssuranceName(String ServiceAssuranceName) {
                this.ServiceAssuranceName = ServiceAssuranceName;
            }

            public int getServiceAssuranceType() {
                return ServiceAssuranceType;
            }

            public void setServiceAssuranceType(int ServiceAssuranceType) {
                this.ServiceAssuranceType = ServiceAssuranceType;
            }
        }
    }
}
