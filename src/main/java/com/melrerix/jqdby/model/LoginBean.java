/*
 * Holds the login reply, where Data carries only the account's BusAccountId.
 */
package com.melrerix.jqdby.model;

/**
 * Login reply: on Result "1" Data holds the logged-in account.
 */
public class LoginBean {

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

        /**
         * BusAccountId is 0 when the key is missing, so check Result before using it.
         */
        private int BusAccountId;

        public int getBusAccountId() {
            return BusAccountId;
        }
    }
}
