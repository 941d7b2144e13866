/*
 * Hook that receives each redirected builder along with the callback that resumes routing.
 */
package com.smart.cloud.live.router.impl;

import com.smart.cloud.live.router.entity.RouterBuilder;

public interface IUrlInterceptor {
    void forUrlBuilder(RouterBuilder builder, InterceptorCallback interceptorCallback);
}
