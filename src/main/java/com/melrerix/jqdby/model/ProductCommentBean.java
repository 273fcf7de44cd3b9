/*
 * Holds the reply listing comments: Result and Message beside Data, one record per commented
 * product. CommentBean extends this class for a product's comment list, so a field changed here
 * changes both.
 */
package com.melrerix.jqdby.model;

import java.util.List;

/**
 * 订单评论: the buyer's comment on each product of one order.
 */
public class ProductCommentBean {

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
     * ProductId ties a comment to its product; CreateTime is kept as text.
     */
    public static class DataBean {

        private int ProductId;
        private String ProductName;
        private String ThumbnailsUrl;
        private String CommentContent;
        private String CreateTime;

        public int getProductId() {
            return ProductId;
        }

        public String getProductName() {
            return ProductName;
        }

        public String getThumbnailsUrl() {
            return ThumbnailsUrl;
        }

        public String getCommentContent() {
            return CommentContent;
        }

        public String getCreateTime() {
            return CreateTime;
        }
    }
}
