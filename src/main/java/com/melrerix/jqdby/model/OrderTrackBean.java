/*
 * Holds the reply of an order's tracking messages as a list of text and time pairs.
 */
package com.melrerix.jqdby.model;

import java.util.List;

/**
 * 订单跟踪: an order's messages, newest first.
 */
public class OrderTrackBean {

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
     * One message. CreateTime is text and nothing here sorts the list, so its order is the order
     * the reply gave.
     */
    public static class DataBean {

        private String MessageContent;
        private String CreateTime;

        public String getMessageContent() {
            return MessageContent;
        }

        public String getCreateTime() {
            return CreateTime;
        }
    }
}
