// Stand-in for the platform's wrapper SDK: starts the framework, registers the app's services, and
// tells every registered module of log-in and log-out ("global_user_event").
package com.calverex.smart.wrapper.api;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.calverex.smart.api.MicroContext;
import com.calverex.smart.api.module.ModuleApp;
import com.calverex.smart.api.service.MicroService;
import com.calverex.smart.api.service.MicroServiceManager;
import com.calverex.smart.api.service.RouteEventListener;
import com.calverex.smart.api.service.ServiceEventListener;
import com.calverex.smart.commonbiz.api.family.AbsFamilyService;
import com.calverex.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;

public final class ThingWrapper {
    private static RouteEventListener sRouteEventListener;

    private ThingWrapper() {
    }

    public static void init(Application application, RouteEventListener routeEventListener,
                            ServiceEventListener serviceEventListener) {
        MicroContext.init(application);
        sRouteEventListener = routeEventListener;
    }

    public static RouteEventListener getRouteEventListener() {
        return sRouteEventListener;
    }

    public static void registerService(Class<? extends MicroService> type, MicroService service) {
        MicroServiceManager.getInstance().registerService(type, service);
        // The app's biz-bundle family service is the platform's family service.
        if (type == AbsBizBundleFamilyService.class) {
            MicroServiceManager.getInstance().registerService(AbsFamilyService.class, service);
        }
    }

    public static void onLogin() {
        sendUserEvent(true);
    }

    public static void onLogout(Context context) {
        sendUserEvent(false);
    }

    private static void sendUserEvent(boolean login) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("login", login);
        for (ModuleApp module : MicroServiceManager.getInstance().getModules()) {
            module.invokeEvent("global_user_event", bundle);
        }
    }
}
