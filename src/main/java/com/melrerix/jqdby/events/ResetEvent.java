/*
 * Holds one int reset value that is set at construction and can be changed afterwards.
 */
package com.melrerix.jqdby.events;

public class ResetEvent {
    private int isReset;

    public ResetEvent(int isReset) {
        this.isReset = isReset;
    }

    public int getIsReset() {
        return isReset;
    }

    public void setIsReset(int isReset) {
        this.isReset = isReset;
    }
}
