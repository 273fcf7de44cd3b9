/*
 * Wraps each network call in one RxJava pipeline: obtain the Api from the RetrofitUtils singleton,
 * build an Observable for a POST or GET, run the request on the io scheduler and deliver results
 * on the Android main thread. The result is either a raw String from Api directly or a bean built
 * through ApiUtils from the passed Class. Every method except getRequesDateBeanRx subscribes the
 * caller's Observer at once, so calling it starts the request; getRequesDateBeanRx hands the
 * configured Observable back instead. The variants differ only in the map's value type (String or
 * Object), whether a map is sent at all, and which Api or ApiUtils call builds the Observable.
 */
package com.melrerix.jqdby.https;

import com.melrerix.jqdby.view.Api;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * des:网络请求工具类
 */
public class HttpUtils {

    //获取字符串数据
    public static <T> void postRequestData(String url, Map<String, String> map, Observer<String> observer) {

        // Looked up on every call and not kept in a field, so each request uses whatever Api the
        // singleton returns at that moment.
        Api api = RetrofitUtils.getInstance().CreateApi();

        // Putting observeOn before subscribeOn still works: subscribeOn moves the subscription,
        // and with it the request, onto io wherever it sits, while observeOn moves onNext, onError
        // and onComplete onto the main thread, so the Observer may touch views but must not block.
        api.postRequest(url, map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //获取字符串数据
    public static <T> void postRequestDataObject(String url, Map<String, Object> map, Observer<String> observer) {

        // Same chain as postRequestData, except the map values may be any Object and go through
        // postRequestObject.
        Api api = RetrofitUtils.getInstance().CreateApi();

        api.postRequestObject(url, map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }


    //获取字符串数据
    public static void postRequestDataNot(String url, Observer<String> observer) {

        Api api = RetrofitUtils.getInstance().CreateApi();

        api.postRequestNot(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //post获取bean数据
    public static <T> void postRequestDataYes(String url, Map<String, String> map, Class clazz, Observer<T> observer) {

        Api api = RetrofitUtils.getInstance().CreateApi();

        // clazz is a raw Class, so the compiler does not check it against the Observer's T; a
        // mismatch between the two can only show up at runtime.
        ApiUtils.postYes(url, map, clazz, api)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //post获取bean数据
    public static <T> void postRequestDataYesObject(String url, Map<String, Object> map, Class clazz, Observer<T> observer) {

        Api api = RetrofitUtils.getInstance().CreateApi();

        ApiUtils.postYesObject(url, map, clazz, api)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    public static <T> void postRegistered(String url, Map<String, String> map, Class clazz, Observer<T> observer) {

        Api api = RetrofitUtils.getInstance().CreateApi();

        // Identical chain and arguments to postRequestDataYes, going through ApiUtils.postYes.
        ApiUtils.postYes(url, map, clazz, api)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }


    //get获取bean数据
    public static <T> void getRequesDateBean(String url, Map<String, String> map, Class clazz, Observer<T> observer) {

        Api api = RetrofitUtils.getInstance().CreateApi();

        ApiUtils.getYes(url, map, clazz, api)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //get获取bean数据
    public static <T> Observable<T> getRequesDateBeanRx(String url, Map<String, String> map, Class clazz) {

        Api api = RetrofitUtils.getInstance().CreateApi();

        // Unlike its siblings this does not subscribe; subscribeOn only takes effect at
        // subscription, so no io work starts until the caller subscribes to the returned
        // Observable.
        return ApiUtils.getYes(url, map, clazz, api)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    //验证码是否过期
    public static <T> void codeIsTimeOut(String url, Map<String, Object> map, Class clazz, Observer<T> observer) {

        Api api = RetrofitUtils.getInstance().CreateApi();

        // Built by ApiUtils.getYesObject, the same GET-with-Object-values chain used by
        // getRequesDateBeanObject; only the method name differs.
        ApiUtils.getYesObject(url, map, clazz, api)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //获取当前手机号是否已注册
    public static <T> void SelectNatShopCountIsExist(String url, Map<String, Object> map, Class clazz, Observer<T> observer) {

        Api api = RetrofitUtils.getInstance().CreateApi();

        ApiUtils.getYesObject(url, map, clazz, api)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }


    /**
     * 验证码
     */
    public static <T> void getVerificationCode(String url, Map<String, Object> map, Class clazz, Observer<T> observer) {

        Api api = RetrofitUtils.getInstance().CreateApi();

        ApiUtils.getYesObject(url, map, clazz, api)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //get获取bean数据(obejct)
    public static <T> void getRequesDateBeanObject(String url, Map<String, Object> map, Class clazz, Observer<T> observer) {

        Api api = RetrofitUtils.getInstance().CreateApi();

        ApiUtils.getYesObject(url, map, clazz, api)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //获取服务保障列表
    public static <T> void getSjGetNatServiceAssuranceList(String url, Map<String, Object> map, Class clazz, Observer<T> observer) {

        Api api = RetrofitUtils.getInstance().CreateApi();

        // Same getYesObject chain as codeIsTimeOut, SelectNatShopCountIsExist and
        // getVerificationCode under another name.
        ApiUtils.getYesObject(url, map, clazz, api)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //get获取bean数据
    public static <T> void getRequesDateBeanNot(String url, Class clazz, Observer<T> observer) {

        Api api = RetrofitUtils.getInstance().CreateApi();

        // No parameter map is sent: ApiUtils.getNot gets only the path, clazz and the Api.
        ApiUtils.getNot(url, clazz, api)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //获取字符串
    public static void getRequestData(String url, Map<String, String> map, Observer<String> observer) {

        Api api = RetrofitUtils.getInstance().CreateApi();

        // The String-returning GET methods from here down put subscribeOn before observeOn; the
        // threading result is the same as the reverse order above.
        api.getRequest(url, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void getRequestObjectData(String url, Map<String, Object> map, Observer<String> observer) {

        Api api = RetrofitUtils.getInstance().CreateApi();

        api.getRequestObject(url, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void getRequestDataNot(String url, Observer<String> observer) {

        Api api = RetrofitUtils.getInstance().CreateApi();

        // Sends no parameter map; the url alone defines the request.
        api.getRequestNot(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }


}
