/*
 * Carries one public int, index, which is 0 unless assigned.
 */
package com.melrerix.jqdby.model;

public class UpDateMessageBean {
    public int index;
}
