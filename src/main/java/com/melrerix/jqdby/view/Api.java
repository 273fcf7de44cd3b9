/*
 * Declares Retrofit endpoints that take the full request URL per call through @Url and return
 * RxJava Observables. Most return the raw String body for the caller to parse. Form POSTs send
 * their maps as fields and GETs send theirs as query parameters. One method streams a ResponseBody
 * for downloads and one sends multipart parts.
 */
package com.melrerix.jqdby.view;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface Api {
    /**
     * post形式的请求
     */
    @FormUrlEncoded
    @POST
    Observable<String> postRequest(@Url String url, @FieldMap Map<String, String> map);

    /**
     * get形式的请求
     */
    @GET
    Observable<String> getRequest(@Url String url, @QueryMap Map<String, String> map);

    /**
     * post形式的请求
     */
    @FormUrlEncoded
    @POST
    Observable<String> postRequestObject(@Url String url, @FieldMap Map<String, Object> map);

    /**
     * get形式的请求
     */
    @GET
    Observable<String> getRequestObject(@Url String url, @QueryMap Map<String, Object> map);

    /**
     * get形式的请求
     */
    @GET
    Observable<String> getRequestNot(@Url String url);

    /**
     * post形式的请求 (no form fields, so not form-encoded)
     */
    @POST
    Observable<String> postRequestNot(@Url String url);

    @GET
    @Streaming
    Observable<ResponseBody> downloadApp(@Header("Range") String range, @Url String fileUrl);

    @Multipart
    @POST()
    Observable<String> getBean(@Url String url, @PartMap Map<String, RequestBody> requestBody);
}
