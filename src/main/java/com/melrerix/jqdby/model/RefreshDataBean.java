/*
 * Carries a single list position; the no-argument constructor leaves position at 0.
 */
package com.melrerix.jqdby.model;

public class RefreshDataBean {
    public int position;
    public RefreshDataBean(int position) {
        super();
        this.position = position;
    }
    public RefreshDataBean() {
        super();
    }
}
