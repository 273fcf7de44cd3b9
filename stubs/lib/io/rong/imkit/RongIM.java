/*
 * Stand-in for the RongCloud IM kit (the IM service is not rebuilt here): init records the app
 * context so the app's start runs through.
 */
package io.rong.imkit;

import android.content.Context;

public class RongIM {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static boolean isInit() {
        return appContext != null;
    }
}
