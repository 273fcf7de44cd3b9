/*
 * Stand-in for the Umeng SDK's configuration entry (the push service is not rebuilt here): init
 * takes the device type and push secret and does nothing, so the app's start runs through.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
