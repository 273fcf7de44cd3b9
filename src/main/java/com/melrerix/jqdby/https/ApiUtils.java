package com.melrerix.jqdby.https;

import com.google.gson.Gson;
import com.melrerix.jqdby.view.Api;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.Map;

import retrofit2.http.Url;

/**
 * Wraps Api calls that return raw strings and turns each response into an object of the given
 * class.
 */
public class ApiUtils {
    /**
     * A new Gson parses every emitted string; a parse failure inside map reaches the subscriber as
     * onError.
     */
    public static <T> Observable<T> map(Observable<String> os, final Class<T> clazz) {
        return os.map(new Function<String, T>() {
            @Override
            public T apply(@NonNull String s) {
                return new Gson().fromJson(s,clazz);
            }
        });
    }

    /**
     * The Not variants send no parameters; the Yes variants pass the map through to the request.
     */
    public static <T> Observable<T> getNot(@Url String url, final Class<T> clazz, Api api) {
        Observable<String> getNot = api.getRequestNot(url);
        return map(getNot, clazz);
    }

    public static <T> Observable<T> getYes(@Url String url, Map<String, String> map,final Class<T> clazz,Api api) {
        Observable<String> get = api.getRequest(url, map);
        return map(get, clazz);
    }

    /**
     * Same as getYes but with Object values, for parameters that are not strings.
     */
    public static <T> Observable<T> getYesObject(@Url String url, Map<String, Object> map,final Class<T> clazz,Api api) {
        Observable<String> get = api.getRequestObject(url, map);
        return map(get, clazz);
    }

    public static <T> Observable<T> postNot(@Url String url,final Class<T> clazz,Api api) {
        Observable<String> postNot = api.postRequestNot(url);
        return map(postNot, clazz);
    }
    public static <T> Observable<T> postYes(@Url String url, Map<String, String> map,final Class<T> clazz,Api api) {
        Observable<String> post = api.postRequest(url, map);
        return map(post, clazz);
    }

    public static <T> Observable<T> postYesObject(@Url String url, Map<String, Object> map,final Class<T> clazz,Api api) {
        Observable<String> post = api.postRequestObject(url, map);
        return map(post, clazz);
    }
}
