package com.melrerix.jqdby.model;

/**
 * Event of the find-password screens; "finish" closes them.
 */
public class FindPwdEvent {
    private String eventName;

    public FindPwdEvent(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
