package com.melrerix.jqdby.model;

/**
 * Response wrapper for the shop's collection (bank) account. Data is null while no account is
 * set.
 */
public class MAkeCollectionInfoBean {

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
         * Id of the bank from the bank list; 0 when never set.
         */
        private int BankId;
        private String BankName;
        private String BankAccountName;
        private String BankAccount;
        private String BankBranch;

        public int getBankId() {
            return BankId;
        }

        public String getBankName() {
            return BankName;
        }

        public String getBankAccountName() {
            return BankAccountName;
        }

        public String getBankAccount() {
            return BankAccount;
        }

        public String getBankBranch() {
            return BankBranch;
        }
    }
}
