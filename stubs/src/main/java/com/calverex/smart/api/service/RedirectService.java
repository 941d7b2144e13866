// Stand-in for the platform router's redirect service: the app's interceptors see each route
// before a module does, and either consume it or let it continue.
package com.calverex.smart.api.service;

import com.calverex.smart.api.router.UrlBuilder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RedirectService extends MicroService {

    public interface InterceptorCallback {
        void onContinue(UrlBuilder builder);
    }

    public interface UrlInterceptor {
        void forUrlBuilder(UrlBuilder builder, InterceptorCallback callback);
    }

    private final List<UrlInterceptor> interceptors = new CopyOnWriteArrayList<>();

    public void registerUrlInterceptor(UrlInterceptor interceptor) {
        interceptors.add(interceptor);
    }

    /** Runs the interceptors in order; the last continuation reaches the given callback. */
    public void redirect(UrlBuilder builder, InterceptorCallback last) {
        next(0, builder, last);
    }

    private void next(int index, UrlBuilder builder, InterceptorCallback last) {
        if (index >= interceptors.size()) {
            last.onContinue(builder);
            return;
        }
        interceptors.get(index).forUrlBuilder(builder, b -> next(index + 1, b, last));
    }
}
