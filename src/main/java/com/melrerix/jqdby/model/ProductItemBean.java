/*
 * Holds a paged product list response: an outer Result/Message/Data envelope, a DataBean pairing
 * paging counters with one page of product records, and a record type with a getter and setter per
 * field. No accessor checks, derives or copies anything; each one only reads or writes its own
 * field, so every rule about ranges or meaning sits in the code that fills or reads these objects.
 * Object fields start as null and int fields as 0 until set, so a record built without a source
 * value reports 0 rather than failing. Within this file only the record type implements
 * Serializable.
 */
package com.melrerix.jqdby.model;

import java.io.Serializable;
import java.util.List;

public class ProductItemBean {

    /**
     * Result and Message are kept as raw text; nothing here compares them with expected values, so
     * callers decide what counts as success.
     */
    private String Result;
    private String Message;
    /**
     * Stays null until setData is called, so getData().getRecords() throws NullPointerException on
     * a response that carried no data.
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
     * Pairs the paging counters with the records of one page; neither field is initialised, so
     * either can be null.
     */
    public static class DataBean {

        private PagingBean Paging;
        /**
         * The setter stores the given list reference and the getter returns that same list, so
         * changes made through getRecords() show in this bean and in the caller's list.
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
         * Four independent int counters; nothing recomputes Pages from Total and PageSize, so they
         * agree only if the values put in agree.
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
         * Implements Serializable, and every field is an int or a String, so a whole record can go
         * through Java serialization with no field skipped.
         */
        public static class RecordsBean implements Serializable{

            private int ProductId;
            private String ProductName;
            /**
             * ProucutNo and SalestPrice keep these exact spellings in their getters and setters,
             * so callers must use getProucutNo and getSalestPrice as written.
             */
            private String ProucutNo;
            private String ItemNo;
            /**
             * The price is held as text, not a number, so any sum or comparison must parse it
             * first and deal with a null or non-numeric value.
             */
            private String SalestPrice;
            private int ProductStock;
            private int SellCount;
            private String ProductPic;
            private int ShopUserId;
            /**
             * ProductState, IsRecommend, IsCheck and State are plain ints with no allowed range
             * enforced; any int is stored as given.
             */
            private int ProductState;
            private int IsRecommend;
            private int IsCheck;
            private int State;
            private String ProductCategoryCode;// 商品类别
            /**
             * Each code field has a matching CodeName field; the setters never keep a code and its
             * name in step, so setting one leaves the other unchanged.
             */
            private String SystemProductCategoryCode;

            private String SystemProductCategoryCodeName;// 店铺类别
            private String ProductCategoryCodeName;

            public String getProductCategoryCode() {
                return ProductCategoryCode;
            }

            /**
             * The parameter is lower-case, so the bare name on the left resolves to the field and
             * no this. is needed.
             */
            public void setProductCategoryCode(String productCategoryCode) {
                ProductCategoryCode = productCategoryCode;
            }

            public String getSystemProductCategoryCode() {
                return SystemProductCategoryCode;
            }

            public void setSystemProductCategoryCode(String systemProductCategoryCode) {
                SystemProductCategoryCode = systemProductCategoryCode;
            }

            public String getSystemProductCategoryCodeName() {
                return SystemProductCategoryCodeName;
            }

            public void setSystemProductCategoryCodeName(String systemProductCategoryCodeName) {
                SystemProductCategoryCodeName = systemProductCategoryCodeName;
            }

            public String getProductCategoryCodeName() {
                return ProductCategoryCodeName;
            }

            public void setProductCategoryCodeName(String productCategoryCodeName) {
                ProductCategoryCodeName = productCategoryCodeName;
            }

            public int getIsCheck() {
                return IsCheck;
            }

            public void setIsCheck(int isCheck) {
                IsCheck = isCheck;
            }

            public int getState() {
                return State;
            }

            public void setState(int state) {
                State = state;
            }

            public int getIsRecommend() {
                return IsRecommend;
            }

            public void setIsRecommend(int isRecommend) {
                IsRecommend = isRecommend;
            }

            public int getProductId() {
                return ProductId;
            }

            public void setProductId(int ProductId) {
                // Here the parameter has the field's exact name, so without this. the line would
                // assign the parameter to itself and leave the field at 0.
                this.ProductId = ProductId;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public String getProucutNo() {
                return ProucutNo;
            }

            public void setProucutNo(String ProucutNo) {
                this.ProucutNo = ProucutNo;
            }

            public String getItemNo() {
                return ItemNo;
            }

            public void setItemNo(String ItemNo) {
                this.ItemNo = ItemNo;
            }

            public String getSalestPrice() {
                return SalestPrice;
            }

            public void setSalestPrice(String SalestPrice) {
                this.SalestPrice = SalestPrice;
            }

            public int getProductStock() {
                return ProductStock;
            }

            public void setProductStock(int ProductStock) {
                this.ProductStock = ProductStock;
            }

            public int getSellCount() {
                return SellCount;
            }

            public void setSellCount(int SellCount) {
                this.SellCount = SellCount;
            }

            public String getProductPic() {
                return ProductPic;
            }

            public void setProductPic(String ProductPic) {
                this.ProductPic = ProductPic;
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
        }
    }
}
