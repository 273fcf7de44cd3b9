/*
 * Holds one int refresh value that is set at construction and can be changed afterwards.
 */
package com.melrerix.jqdby.events;

public class RefreshActionEvent {
    private int isRefresh;

    public RefreshActionEvent(int isRefresh) {
        this.isRefresh = isRefresh;
    }

    public int getIsRefresh() {
        return isRefresh;
    }

    public void setIsRefresh(int isRefresh) {
        this.isRefresh = isRefresh;
    }
}
