// Stand-in for the platform router: passes a route through the RedirectService's interceptors, then
// to the module registered for its target (MicroServiceManager.registerModule). A target that no
// module answers is reported to the wrapper's RouteEventListener and logged.
package com.calverex.smart.api.router;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.calverex.smart.android.common.utils.L;
import com.calverex.smart.api.module.ModuleApp;
import com.calverex.smart.api.service.MicroServiceManager;
import com.calverex.smart.api.service.RedirectService;
import com.calverex.smart.api.service.RouteEventListener;
import com.calverex.smart.wrapper.api.ThingWrapper;

public final class UrlRouter {
    private static final String TAG = "UrlRouter";
    /** The error code handed to RouteEventListener for a target that no module answers. */
    public static final int ERROR_NO_MODULE = 1;

    private UrlRouter() {
    }

    public static UrlBuilder makeBuilder(Context context, String target) {
        return new UrlBuilder(context, target);
    }

    public static UrlBuilder makeBuilder(Context context, String target, Bundle bundle) {
        return new UrlBuilder(context, target).putExtras(bundle);
    }

    /** Routes a url such as "thingSmart://miniApp?id=1": its host is the target, its query the parameters. */
    public static boolean execute(Context context, String url) {
        return execute(context, url, null);
    }

    public static boolean execute(Context context, String url, Bundle bundle) {
        if (TextUtils.isEmpty(url)) {
            L.e(TAG, "empty route url");
            return false;
        }
        Uri uri = Uri.parse(url);
        String target = uri.getHost() != null ? uri.getHost() : url;
        UrlBuilder builder = new UrlBuilder(context, target);
        if (uri.isHierarchical()) {
            for (String key : uri.getQueryParameterNames()) {
                builder.params.putString(key, uri.getQueryParameter(key));
            }
        }
        return execute(builder.putExtras(bundle));
    }

    /** Returns whether a module was found for the target (an interceptor may still consume it). */
    public static boolean execute(UrlBuilder builder) {
        final boolean[] routed = {true};
        RedirectService redirect = MicroServiceManager.getInstance().findServiceByInterface(RedirectService.class.getName());
        redirect.redirect(builder, b -> routed[0] = dispatch(b));
        return routed[0];
    }

    private static boolean dispatch(UrlBuilder builder) {
        ModuleApp module = MicroServiceManager.getInstance().findModuleByRoute(builder.target);
        if (module == null) {
            L.e(TAG, "no module for route " + builder);
            RouteEventListener listener = ThingWrapper.getRouteEventListener();
            if (listener != null) {
                listener.onFaild(ERROR_NO_MODULE, builder);
            }
            return false;
        }
        module.route(builder.context, builder.target, builder.params, builder.requestCode);
        return true;
    }
}
