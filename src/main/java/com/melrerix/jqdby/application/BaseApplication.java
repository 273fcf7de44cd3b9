/*
 * Sets up process-wide state when the app starts: it stores the static instance and context,
 * initializes RongIM, resolves a cache directory and configures Umeng push. The push setup
 * registers the device, sets an alias from the stored account id, and installs a click handler
 * that opens a screen chosen by the message's extras. The class also keeps a list of activities
 * through add and remove calls.
 */
package com.melrerix.jqdby.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.melrerix.jqdby.tools.SPUtils;
import com.melrerix.jqdby.view.activity.ForARefundActivity;
import com.melrerix.jqdby.view.activity.HomeOrderListActivity;
import com.melrerix.jqdby.view.activity.SalesReturnActivity;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 自定义类
 */
public class BaseApplication extends Application {

    /**
     * Set once in onCreate, so getContext returns null if it is called before the application is
     * created.
     */
    private static Context context;
    public static String cacheDirectory;
    private static BaseApplication instance;
    private List<Activity> activityList;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        initRongIM();
        cacheDirectory = getExternalFilesDir("okttpcaches").getPath();

        UMConfigure.init(this, 1, "YOUR_UMENG_APP_KEY");
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.setResourcePackageName("com.melrerix.jqdby");
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.e("推送服务注册成功", "返回的deviceToken是" + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e("推送服务注册失败", "返回的错误信息是" + s);
            }
        });

        // The alias is the int stored under BusAccountId, turned into a string, with alias type
        // "0"; the callback ignores the result.
        mPushAgent.addAlias(String.valueOf(SPUtils.getInstance().getInt("BusAccountId")), "0", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {

            }
        });

        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler(){
            @Override
            public void launchApp(Context context, UMessage msg) {
                // The default launch runs first, so the app opens even when no specific screen
                // matches below.
                super.launchApp(context, msg);
                Map<String, String> map = msg.extra;
                // Key1 selects the target screen; the Key2 value is read but not used.
                String state = map.get("Key1");
                map.get("Key2");
                // The value stays -1 when Key1 matches none of the codes, and the second switch
                // then does nothing. For example, "45" maps to 0 and opens the order list with 2,
                // "46" opens the refund screen, "47" the sales return screen, and "43" or "44" map
                // to 3 or 4, which open nothing more.
                int type = -1;
                // A push without Key1 opens no screen of its own.
                switch (state == null ? "" : state){
                    case "46":
                        type=1;
                        break;
                    case "47":
                        type=2;
                        break;
                    case "43":
                        type=3;
                        break;
                    case "44":
                        type=4;
                        break;
                    case "45":
                        type=0;
                        break;
                }


                switch (type) {
                    case 0:
                        HomeOrderListActivity.launcher(context, 2);
                        break;
                    case 1:
                        ForARefundActivity.launcher(context);
                        break;
                    case 2:
                        SalesReturnActivity.launcher(context);
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                }
            }
        };
        mPushAgent.setNotificationClickHandler(notificationClickHandler);

    }

    public void initRongIM() {
        RongIM.init(this);
    }

    public static Context getContext() {
        return context;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * The list is created on the first add; the same activity can be added twice, and each
     * removeActivity call drops only one entry.
     */
    public void addActivity(Activity activity) {
        if (activityList == null) {
            activityList = new ArrayList<>();
        }
        activityList.add(activity);
    }

    /**
     * Does nothing if no activity was ever added or this one is not in the list.
     */
    public void removeActivity(Activity activity) {
        if (activityList != null) {
            activityList.remove(activity);
        }
    }
}
