/*
 * Process-wide single redirect service holding at most one interceptor. redirectUrl hands each
 * builder to that interceptor, or straight to the callback when none is registered. Registering
 * again replaces the previous interceptor.
 */
package com.smart.cloud.live.router.impl;

import com.smart.cloud.live.router.entity.RouterBuilder;

public class RedirectServiceImpl implements IRedirectService {
    private static RedirectServiceImpl mInstance;
    private IUrlInterceptor urlInterceptor;

    public static RedirectServiceImpl getInstance() {
        // Lazy creation with a second null check inside the class lock, so two threads racing on
        // the first call still create only one instance.
        if (mInstance == null) {
            synchronized (RedirectServiceImpl.class) {
                if (mInstance == null)
                    mInstance = new RedirectServiceImpl();
            }
        }
        return mInstance;
    }

    private RedirectServiceImpl() {
    }

    @Override
    public void registerUrlInterceptor(IUrlInterceptor urlInterceptor) {
        this.urlInterceptor = urlInterceptor;
    }

    @Override
    public void redirectUrl(RouterBuilder builder, InterceptorCallback interceptorCallback) {
        // With an interceptor set, only it decides whether and when onContinue runs; without one,
        // routing continues at once.
        if (urlInterceptor != null) {
            urlInterceptor.forUrlBuilder(builder, interceptorCallback);
        } else {
            interceptorCallback.onContinue(builder);
        }
    }
}
