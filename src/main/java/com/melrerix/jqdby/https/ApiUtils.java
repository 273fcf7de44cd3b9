/*
 * Wraps Api calls that return raw response strings and turns each emitted string into an object of
 * the requested class using Gson. The get and post helpers differ only in which Api method they
 * call and whether they pass a String-valued or Object-valued parameter map.
 */
package com.melrerix.jqdby.https;

import com.google.gson.Gson;
import com.melrerix.jqdby.view.Api;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.Map;

import retrofit2.http.Url;

public class ApiUtils {
    /**
     * A new Gson is built for each emitted string; if parsing throws, RxJava passes the exception
     * to the subscriber's onError instead of emitting an item.
     */
    public static <T> Observable<T> map(Observable<String> os, final Class<T> clazz) {
        return os.map(new Function<String, T>() {
            @Override
            public T apply(@NonNull String s) {
                return new Gson().fromJson(s,clazz);
            }
        });
    }

    public static <T> Observable<T> getNot(@Url String url, final Class<T> clazz, Api api) {
        return map(api.getRequestNot(url), clazz);
    }

    public static <T> Observable<T> getYes(@Url String url, Map<String, String> map,final Class<T> clazz,Api api) {
        return map(api.getRequest(url, map), clazz);
    }

    /**
     * Same as getYes, but the parameter map accepts Object values.
     */
    public static <T> Observable<T> getYesObject(@Url String url, Map<String, Object> map,final Class<T> clazz,Api api) {
        return map(api.getRequestObject(url, map), clazz);
    }

    public static <T> Observable<T> postNot(@Url String url,final Class<T> clazz,Api api) {
        return map(api.postRequestNot(url), clazz);
    }
    public static <T> Observable<T> postYes(@Url String url, Map<String, String> map,final Class<T> clazz,Api api) {
        return map(api.postRequest(url, map), clazz);
    }

    /**
     * Same as postYes, but the parameter map accepts Object values.
     */
    public static <T> Observable<T> postYesObject(@Url String url, Map<String, Object> map,final Class<T> clazz,Api api) {
        return map(api.postRequestObject(url, map), clazz);
    }
}
