/*
 * Stand-in for the Umeng SDK's configuration entry (the push service is not rebuilt here): keeps
 * the app key and device type it is given so the app's start runs through.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    private static String appKey;

    public static void init(Context context, int deviceType, String pushSecret) {
        appKey = pushSecret;
    }

    public static boolean isInit() {
        return appKey != null;
    }
}
