/*
 * Carries one int, pos, which is 0 unless assigned.
 */
package com.melrerix.jqdby.model;

/**
 * 申请售后
 */
public class SalesRetrunBean {
    public int pos;
}
