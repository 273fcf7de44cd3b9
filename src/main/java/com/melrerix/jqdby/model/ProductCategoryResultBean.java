/*
 * Carries a picked category as three code and name pairs filled through setters. It is
 * Serializable so it can travel as an extra, and every field is a String.
 */
package com.melrerix.jqdby.model;

import java.io.Serializable;

/**
 * The category picked in CategoryGoodsActivity, handed back as the "result" extra: parent, child
 * and (in mode 1) grandson code and name.
 */
public class ProductCategoryResultBean implements Serializable {

    /**
     * Each code goes with the name below it; the setters do not check that the two match.
     */
    private String parentCode;
    private String parentName;
    private String childCode;
    private String childName;
    /**
     * The grandson pair stays null unless a setter fills it, as happens when no third level was
     * picked.
     */
    private String grandsonCode;
    private String grandsonName;

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getChildCode() {
        return childCode;
    }

    public void setChildCode(String childCode) {
        this.childCode = childCode;
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public String getGrandsonCode() {
        return grandsonCode;
    }

    public void setGrandsonCode(String grandsonCode) {
        this.grandsonCode = grandsonCode;
    }

    public String getGrandsonName() {
        return grandsonName;
    }

    public void setGrandsonName(String grandsonName) {
        this.grandsonName = grandsonName;
    }
}
