package com.melrerix.jqdby.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply with one level of a category tree: the categories under the ParentCode asked for.
 */
public class ParentCategoryBean {

    private String Result;
    private String Message;
    private List<DataBean> Data;

    public String getResult() {
        return Result;
    }

    public String getMessage() {
        return Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * One category; passed on alone as an intent extra, so it is Serializable.
     */
    public static class DataBean implements Serializable {
        private String ProductCategoryCode;
        private String ProductCategoryName;

        public String getProductCategoryCode() {
            return ProductCategoryCode;
        }

        public String getProductCategoryName() {
            return ProductCategoryName;
        }

        // The category screens' fields (shop categories: CategoryProductActivity and its editor).
        private int ProductCategoryId;
        private String ShortName;
        private String Sort;
        private String ParentCode;

        public int getProductCategoryId() {
            return ProductCategoryId;
        }

        public String getShortName() {
            return ShortName;
        }

        public String getSort() {
            return Sort;
        }

        public String getParentCode() {
            return ParentCode;
        }
    }
}
