/*
 * Holds a shop detail response: the Result/Message/Data envelope around one DataBean describing a
 * shop, with a getter and setter per field. The DataBean implements Serializable and holds only
 * ints, booleans and Strings, so the shop record can be written with Java serialization while the
 * outer envelope cannot. Accessors store and return values unchanged, so codes and their display
 * names, coordinates and delivery bounds are only as consistent as the values put in.
 */
package com.melrerix.jqdby.model;

import java.io.Serializable;

public class ShopInfoBean {

    private String Result;
    private String Message;
    /**
     * Null until set, so code reading shop fields must handle getData() returning null.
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
     * Every field is an int, a boolean or a String, so serialization covers the whole record with
     * no extra handling.
     */
    public static class DataBean implements Serializable {

        private int ShopInfoId;
        private String ShopName;
        private int BusAccountId;
        private String BusinessHours;
        private String ContactTelephone;
        private String Businesslicense;
        /**
         * StarLevel, ServiceRadiusKm, CodeCount, FollowCount, DeliveryMode and IsAttention are
         * ints with no range enforced; a negative value is stored as given.
         */
        private int StarLevel;
        /**
         * ProvinceCode, CityCode and DistrictCode each have a matching CodeName field further
         * down; each setter updates only its own field, never both of a pair.
         */
        private String ProvinceCode;
        private String CityCode;
        private String DistrictCode;
        /**
         * Both coordinates are strings, so any numeric use needs parsing first, and a null or
         * non-numeric value must be handled by the caller; lng is the only lower-case field, yet
         * its accessors are getLng and setLng.
         */
        private String lng;
        private String Lat;
        private String ShopAddress;
        private int ServiceRadiusKm;
        private String ShopIntroduction;
        private String ShopLogo;
        private int CodeCount;
        private int FollowCount;
        private int DeliveryMode;
        private String DaDaShopNo;
        private int IsAttention;
        /**
         * CreateTime is text; no date parsing or format check happens here.
         */
        private String CreateTime;
        private String ProductCategoryName;
        private String Contract;
        /**
         * MinDelivery and MaxDelivery are strings with no check that the minimum does not exceed
         * the maximum; "50" and "20" are stored as given.
         */
        private String MinDelivery;
        private String MaxDelivery;
        private String ProvinceCodeName;
        private String CityCodeName;
        private String DistrictCodeName;
        /**
         * The boolean getter is named isIsDelete because the is prefix is added in front of the
         * field's own Is.
         */
        private boolean IsDelete;
        /**
         * Its setter takes a lower-case parameter, so it assigns without this.; the other setters
         * need this. because their parameters share the field's exact name.
         */
        private String ContactUserName;

        public int getShopInfoId() {
            return ShopInfoId;
        }

        public void setShopInfoId(int ShopInfoId) {
            this.ShopInfoId = ShopInfoId;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public int getBusAccountId() {
            return BusAccountId;
        }

        public void setBusAccountId(int BusAccountId) {
            this.BusAccountId = BusAccountId;
        }

        public String getBusinessHours() {
            return BusinessHours;
        }

        public void setBusinessHours(String BusinessHours) {
            this.BusinessHours = BusinessHours;
        }

        public String getContactTelephone() {
            return ContactTelephone;
        }

        public void setContactTelephone(String ContactTelephone) {
            this.ContactTelephone = ContactTelephone;
        }

        public String getBusinesslicense() {
            return Businesslicense;
        }

        public void setBusinesslicense(String Businesslicense) {
            this.Businesslicense = Businesslicense;
        }

        public int getStarLevel() {
            return StarLevel;
        }

        public void setStarLevel(int StarLevel) {
            this.StarLevel = StarLevel;
        }

        public String getProvinceCode() {
            return ProvinceCode;
        }

        public void setProvinceCode(String ProvinceCode) {
            this.ProvinceCode = ProvinceCode;
        }

        public String getCityCode() {
            return CityCode;
        }

        public void setCityCode(String CityCode) {
            this.CityCode = CityCode;
        }

        public String getDistrictCode() {
            return DistrictCode;
        }

        public void setDistrictCode(String DistrictCode) {
            this.DistrictCode = DistrictCode;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return Lat;
        }

        public void setLat(String Lat) {
            this.Lat = Lat;
        }

        public String getShopAddress() {
            return ShopAddress;
        }

        public void setShopAddress(String ShopAddress) {
            this.ShopAddress = ShopAddress;
        }

        public int getServiceRadiusKm() {
            return ServiceRadiusKm;
        }

        public void setServiceRadiusKm(int ServiceRadiusKm) {
            this.ServiceRadiusKm = ServiceRadiusKm;
        }

        public String getShopIntroduction() {
            return ShopIntroduction;
        }

        public void setShopIntroduction(String ShopIntroduction) {
            this.ShopIntroduction = ShopIntroduction;
        }

        public String getShopLogo() {
            return ShopLogo;
        }

        public void setShopLogo(String ShopLogo) {
            this.ShopLogo = ShopLogo;
        }

        public int getCodeCount() {
            return CodeCount;
        }

        public void setCodeCount(int CodeCount) {
            this.CodeCount = CodeCount;
        }

        public int getFollowCount() {
            return FollowCount;
        }

        public void setFollowCount(int FollowCount) {
            this.FollowCount = FollowCount;
        }

        public int getDeliveryMode() {
            return DeliveryMode;
        }

        public void setDeliveryMode(int DeliveryMode) {
            this.DeliveryMode = DeliveryMode;
        }

        public String getDaDaShopNo() {
            return DaDaShopNo;
        }

        public void setDaDaShopNo(String DaDaShopNo) {
            this.DaDaShopNo = DaDaShopNo;
        }

        public int getIsAttention() {
            return IsAttention;
        }

        public void setIsAttention(int IsAttention) {
            this.IsAttention = IsAttention;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getProductCategoryName() {
            return ProductCategoryName;
        }

        public void setProductCategoryName(String ProductCategoryName) {
            this.ProductCategoryName = ProductCategoryName;
        }

        public String getContract() {
            return Contract;
        }

        public void setContract(String Contract) {
            this.Contract = Contract;
        }

        public String getMinDelivery() {
            return MinDelivery;
        }

        public void setMinDelivery(String MinDelivery) {
            this.MinDelivery = MinDelivery;
        }

        public String getMaxDelivery() {
            return MaxDelivery;
        }

        public void setMaxDelivery(String MaxDelivery) {
            this.MaxDelivery = MaxDelivery;
        }

        public String getProvinceCodeName() {
            return ProvinceCodeName;
        }

        public void setProvinceCodeName(String ProvinceCodeName) {
            this.ProvinceCodeName = ProvinceCodeName;
        }

        public String getCityCodeName() {
            return CityCodeName;
        }

        public void setCityCodeName(String CityCodeName) {
            this.CityCodeName = CityCodeName;
        }

        public String getDistrictCodeName() {
            return DistrictCodeName;
        }

        public void setDistrictCodeName(String DistrictCodeName) {
            this.DistrictCodeName = DistrictCodeName;
        }

        public boolean isIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(boolean IsDelete) {
            this.IsDelete = IsDelete;
        }

        public String getContactUserName() {
            return ContactUserName;
        }

        public void setContactUserName(String contactUserName) {
            ContactUserName = contactUserName;
        }
    }
}
