/*
 * Routing contract: register a URL interceptor, then redirect builders through it to a
 * continuation callback.
 */
package com.smart.cloud.live.router.impl;

import com.smart.cloud.live.router.entity.RouterBuilder;

public interface IRedirectService {

    void registerUrlInterceptor(IUrlInterceptor urlInterceptor);

    void redirectUrl(RouterBuilder builder, InterceptorCallback interceptorCallback);

}
