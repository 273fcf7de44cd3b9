package com.melrerix.jqdby.model;

/**
 * Paged list reply; the product list screens only declare a list of its records.
 */
public class HomeOrderBean {

    public static class DataBean {

        public static class RecordsBean {
        }
    }
}
