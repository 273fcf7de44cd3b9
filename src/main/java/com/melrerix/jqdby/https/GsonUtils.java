package com.melrerix.jqdby.https;

import com.google.gson.Gson;

/**
 * One shared Gson for turning beans into JSON.
 */
public class GsonUtils {

    private static final Gson gson = new Gson();

    public static String GsonString(Object object) {
        return gson.toJson(object);
    }
}
