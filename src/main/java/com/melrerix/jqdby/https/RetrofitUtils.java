package com.melrerix.jqdby.https;

import com.melrerix.jqdby.view.Api;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Api on the back end's address: the system property "jqdby.api" when it is set (a
 * setting, e.g. for a local back end), else Constant.LINK_MAIN. Replies come as strings.
 */
public class RetrofitUtils {

    private static RetrofitUtils instance;
    private Api api;
    private String baseUrl;

    public static synchronized RetrofitUtils getInstance() {
        if (instance == null) {
            instance = new RetrofitUtils();
        }
        return instance;
    }

    public static String baseUrl() {
        return System.getProperty("jqdby.api", Constant.LINK_MAIN);
    }

    public synchronized Api CreateApi() {
        String url = baseUrl();
        if (api == null || !url.equals(baseUrl)) {
            baseUrl = url;
            api = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(new OkHttpClient())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api.class);
        }
        return api;
    }
}
