/*
 * Starts the image loader and the home SDK stack once, guarded by a static flag, so repeated calls
 * such as those from UserManager.login return at once. The steps run in this order: the home SDK,
 * the wrapper (which receives the route and service event listeners), then the family service and
 * the URL interceptor. Last comes a listener that logs in again when the SDK reports an expired
 * session.
 */
package com.smart.cloud.live.sdk;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.smart.cloud.live.sdk.manager.TuyaServiceManager;
import com.smart.cloud.live.util.LogUtils;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.optimus.sdk.ThingOptimusSdk;
import com.calverex.smart.wrapper.api.ThingWrapper;

public final class TuyaApi {
    public static boolean isInit;

    /**
     * 只需要执行一次初始化
     */
    public static void init(Application application) {
        // The flag is set before any step runs, so a later call skips all of the work even if an
        // earlier run threw partway.
        if(isInit)
            return;
        isInit = true;

        Fresco.initialize(application);

        // 初始化 SDK
        ThingHomeSdk.init(application);

        // 初始化 WrapperSdk
        ThingWrapper.init(application, new TuyaRouteEvent(), new TuyaServiceEvent());

        ThingOptimusSdk.init(application.getApplicationContext());
        // 关闭Sdk调试模式日志
        ThingHomeSdk.setDebugMode(false);

        // 注册家庭相关 RouteApi
        TuyaServiceManager.registerFamilyService();

        //注册H5页面拦截器
        TuyaServiceManager.getRedirectService().registerUrlInterceptor(new TuyaRedirectEvent());

        //监听设备登录过期
        ThingHomeSdk.setOnNeedLoginListener(context -> {
            // Passing true forces a new account login even if the SDK still reports a user.
            UserManager.getInstance().login(true);
            LogUtils.d("登录信息过期");
        });
    }

}
