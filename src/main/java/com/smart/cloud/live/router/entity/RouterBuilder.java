/*
 * Carries one routing request: a target key, an optional Context and a Bundle of parameters,
 * passed through the redirect service and its interceptor. Setters return the builder so calls can
 * be chained. putString and putBuilder create the Bundle on first use, so parameters can be added
 * whichever constructor was used.
 */
package com.smart.cloud.live.router.entity;

import android.content.Context;
import android.os.Bundle;

import com.smart.cloud.live.router.annotation.RouterTarget;

public class RouterBuilder {
    private String target;
    private Context context;
    private Bundle params;

    public RouterBuilder(Context context, @RouterTarget String target) {
        this.context = context;
        this.target = target;
    }

    public RouterBuilder(Context context, @RouterTarget String target, Bundle params) {
        this.context = context;
        this.target = target;
        this.params = params;
    }


    /**
     * This constructor leaves context null, so anything reading getContext must cope with null or
     * call setContext first.
     */
    public RouterBuilder(@RouterTarget String target, Bundle params) {
        this.target = target;
        this.params = params;
    }

    public Bundle getParams() {
        return params;
    }

    public RouterBuilder setParams(Bundle params) {
        this.params = params;
        return this;
    }

    public String getTarget() {
        return target;
    }

    public RouterBuilder setTarget(@RouterTarget String target) {
        this.target = target;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public RouterBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public RouterBuilder putString(String key, String value) {
        // Lazily creates the Bundle so a builder made without params can still take entries.
        if (params == null) {
            params = new Bundle();
        }
        params.putString(key, value);
        return this;
    }

    public RouterBuilder putBuilder(Bundle bundle) {
        if (params == null) {
            params = new Bundle();
        }
        // putAll copies every entry of the given bundle; a key already present in params is
        // overwritten.
        params.putAll(bundle);
        return this;
    }
}
