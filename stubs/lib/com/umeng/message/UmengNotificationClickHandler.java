/*
 * Stand-in for the Umeng push SDK's notification click handler: launchApp opens the app's launcher
 * screen, as the push service does when a notification is clicked; the app overrides it.
 */
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    public void launchApp(Context context, UMessage msg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** What the push service calls when the user clicks one of the app's notifications. */
    public void handleMessage(Context context, UMessage msg) {
        launchApp(context, msg);
    }
}
