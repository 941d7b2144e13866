/*
 * Continuation called with the builder, possibly changed, once routing may go on.
 */
package com.smart.cloud.live.router.impl;

import com.smart.cloud.live.router.entity.RouterBuilder;

public interface InterceptorCallback {
    void onContinue(RouterBuilder builder);
}
