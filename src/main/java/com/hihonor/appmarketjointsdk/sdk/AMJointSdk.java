/*
 * Static entry point of the SDK. init records the app parameters and callback in static fields and
 * hands them to JointDispatcher. Each account method builds a request with a fixed request code
 * and no params, then passes it with the caller's callback to RequestDispatcher.
 */
package com.hihonor.appmarketjointsdk.sdk;

import com.hihonor.appmarketjointsdk.androidx.annotation.Keep;
import com.hihonor.appmarketjointsdk.bean.ApiRequest;
import com.hihonor.appmarketjointsdk.bean.init.AppParams;
import com.hihonor.appmarketjointsdk.callback.APICallback;

import dispatcher.JointDispatcher;
import dispatcher.RequestDispatcher;

@Keep
public class AMJointSdk {

    /**
     * 初始化参数
     */
    public static AppParams initParams;

    /**
     * 初始化回调
     */
    public static APICallback initCallback;

    /**
     * SDK初始化
     *
     * @param params   初始化参数
     * @param callBack 回调
     */
    public static void init(AppParams params, APICallback callBack) {
        // The values are stored before initialization starts, so other code can read them even
        // while JointDispatcher.initialize is still running; a second init call overwrites both.
        initParams = params;
        initCallback = callBack;
        JointDispatcher.initialize(params, callBack);
    }

    /**
     * 1、执行拉起登录
     *
     * @param apiCallback 数据返回
     */
    public static void doLogin(APICallback apiCallback) {
        // Only the request code is set here; seq and params stay null and resultCode stays at -1,
        // the same as for every other request built in this class.
        ApiRequest apiRequest = new ApiRequest(5101);
        RequestDispatcher.dispatch(apiRequest,apiCallback);
    }

    /**
     * 3、获取用户绑定信息
     *
     * @param apiCallback 数据返回
     */
    public static void doAccountInfo(APICallback apiCallback) {
        ApiRequest apiRequest = new ApiRequest(5103);
        RequestDispatcher.dispatch(apiRequest,apiCallback);
    }


    /**
     * 4、判断是否已经登录
     *
     * @param apiCallback 是否已登录
     */
    public static void isLogin(APICallback apiCallback) {
        ApiRequest apiRequest = new ApiRequest(5104);
        RequestDispatcher.dispatch(apiRequest,apiCallback);
    }

    /**
     * 5、退出登录
     *
     * @param apiCallback 回调
     */
    private static void doLoginOut(APICallback apiCallback) {
        ApiRequest apiRequest = new ApiRequest(5105);
        RequestDispatcher.dispatch(apiRequest,apiCallback);
    }

    /**
     * 6、执行拉起解绑
     *
     * @param apiCallback 数据返回
     */
    public static void doAccountAuthCancel(APICallback apiCallback) {
        ApiRequest apiRequest = new ApiRequest(5102);
        RequestDispatcher.dispatch(apiRequest,apiCallback);
    }

}
