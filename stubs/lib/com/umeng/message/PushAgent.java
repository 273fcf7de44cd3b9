/*
 * Stand-in for the Umeng push SDK's agent (the push service is not rebuilt here): registration
 * answers with a device token made on this device, an alias is confirmed, the click handler is
 * kept, and a notification click is handed to the handler the app set, as the push service would.
 */
package com.umeng.message;

import android.content.Context;
import android.provider.Settings;

import com.umeng.message.entity.UMessage;

import java.util.Map;

public class PushAgent {

    private static PushAgent instance;
    private final Context context;
    private String resourcePackageName;
    private UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler();

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void setResourcePackageName(String packageName) {
        resourcePackageName = packageName;
    }

    public void register(IUmengRegisterCallback callback) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        callback.onSuccess(resourcePackageName + ":" + id);
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callBack) {
        callBack.onMessage(true, alias);
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }

    /** A click on a notification with these extras, handed to the app's handler. */
    public void notificationClicked(Map<String, String> extra) {
        clickHandler.handleMessage(context, new UMessage(extra));
    }
}
