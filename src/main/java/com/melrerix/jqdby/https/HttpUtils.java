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
    public static <T> void postRequestData(String link_ramus, Map<String, String> map, Observer<String> observer) {

        RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();

        api.postRequest(link_ramus, map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //获取字符串数据
    public static <T> void postRequestDataObject(String link_ramus, Map<String, Object> map, Observer<String> observer) {

        RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();

        api.postRequestObject(link_ramus, map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }


    //获取字符串数据
    public static void postRequestDataNot(String link_ramus, Observer<String> observer) {

        RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();

        api.postRequestNot(link_ramus)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //post获取bean数据
    public static <T> void postRequestDataYes(String link_ramus, Map<String, String> map, Class clazz, Observer<T> observer) {

        RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();

        ApiUtils.postYes(link_ramus, map, clazz, api)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //post获取bean数据
    public static <T> void postRequestDataYesObject(String link_ramus, Map<String, Object> map, Class clazz, Observer<T> observer) {

        RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();

        ApiUtils.postYesObject(link_ramus, map, clazz, api)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    public static <T> void postRegistered(String link_ramus, Map<String, String> map, Class clazz, Observer<T> observer) {

        RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();

        ApiUtils.postYes(link_ramus, map, clazz, api)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }


    //get获取bean数据
    public static <T> void getRequesDateBean(String link_ramus, Map<String, String> map, Class clazz, Observer<T> observer) {

        RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();

        ApiUtils.getYes(link_ramus, map, clazz, api)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //get获取bean数据
    public static <T> Observable<T> getRequesDateBeanRx(String link_ramus, Map<String, String> map, Class clazz) {

        RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();

        return ApiUtils.getYes(link_ramus, map, clazz, api)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    //验证码是否过期
    public static <T> void codeIsTimeOut(String link_ramus, Map<String, Object> map, Class clazz, Observer<T> observer) {

        RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();

        ApiUtils.getYesObject(link_ramus, map, clazz, api)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //获取当前手机号是否已注册
    public static <T> void SelectNatShopCountIsExist(String link_ramus, Map<String, Object> map, Class clazz, Observer<T> observer) {

        RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();

        ApiUtils.getYesObject(link_ramus, map, clazz, api)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }


    /**
     * 验证码
     */
    public static <T> void getVerificationCode(String link_ramus, Map<String, Object> map, Class clazz, Observer<T> observer) {

        RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();

        ApiUtils.getYesObject(link_ramus, map, clazz, api)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //get获取bean数据(obejct)
    public static <T> void getRequesDateBeanObject(String link_ramus, Map<String, Object> map, Class clazz, Observer<T> observer) {

        RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();

        ApiUtils.getYesObject(link_ramus, map, clazz, api)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //获取服务保障列表
    public static <T> void getSjGetNatServiceAssuranceList(String link_ramus, Map<String, Object> map, Class clazz, Observer<T> observer) {

        RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();

        ApiUtils.getYesObject(link_ramus, map, clazz, api)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //get获取bean数据
    public static <T> void getRequesDateBeanNot(String link_ramus, Class clazz, Observer<T> observer) {

        RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();

        ApiUtils.getNot(link_ramus, clazz, api)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //获取字符串
    public static void getRequestData(String link_ramus, Map<String, String> map, Observer<String> observer) {

        RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();

        api.getRequest(link_ramus, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void getRequestObjectData(String link_ramus, Map<String, Object> map, Observer<String> observer) {

        RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();

        api.getRequestObject(link_ramus, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void getRequestDataNot(String link_ramus, Observer<String> observer) {

        RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();

        api.getRequestNot(link_ramus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }


}
