package com.melrerix.jqdby.model;

/**
 * One banner picture of the product detail screen.
 */
public class DataBean {

    private String imageUrl;

    public DataBean(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
