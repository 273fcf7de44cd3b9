/*
 * Stand-in for the Umeng push SDK's message: a notification's custom extras.
 */
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {

    public Map<String, String> extra = new HashMap<>();

    public UMessage(Map<String, String> extra) {
        this.extra = extra;
    }
}
