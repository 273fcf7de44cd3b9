/*
 * Wraps one private SharedPreferences file named jqdby. Each getInstance call builds a new wrapper
 * over the application context, and writes use apply, so they return before reaching disk. A
 * missing key reads as 0 or as an empty string.
 */
package com.melrerix.jqdby.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.melrerix.jqdby.application.BaseApplication;

/**
 * The app's stored values (account id, login state) in one SharedPreferences file.
 */
public class SPUtils {

    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getSharedPreferences("jqdby", Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return new SPUtils(BaseApplication.getContext());
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
