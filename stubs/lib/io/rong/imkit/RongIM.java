/*
 * Stand-in for the RongCloud IM kit (the IM service is not rebuilt here): init does nothing, so
 * the app's start runs through.
 */
package io.rong.imkit;

import android.content.Context;

public class RongIM {

    public static void init(Context context) {
    }
}
