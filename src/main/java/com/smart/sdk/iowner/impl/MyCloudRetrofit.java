/*
 * Exposes MyCloudClient's address lookup as a lazily created singleton on the API host. Each call
 * reads the current project id from ICloudCache and sends it as the PROJECT-ID header.
 */
package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.MyCloudClient;
import com.smart.sdk.iowner.base.BaseRetrofit;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.base.ICloudConfig;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.Single;

/**
 * 智能家居模块
 */
public final class MyCloudRetrofit extends BaseRetrofit implements MyCloudClient {


    /**
     * Typed as the concrete class, so getInstance returns MyCloudRetrofit rather than the client
     * interface that the sibling classes return.
     */
    private static MyCloudRetrofit mInstance;

    public static MyCloudRetrofit getInstance(){
        if (mInstance == null) {
            synchronized (MyCloudRetrofit.class) {
                if (mInstance == null) {
                    mInstance = new MyCloudRetrofit();
                }
            }
        }
        return mInstance;
    }

    private MyCloudRetrofit() {
        super(ICloudConfig.getApiHost());
    }

    private MyCloudAPI service() {
        return createService(MyCloudAPI.class);
    }

    @Override
    public Single<Response<String>> queryMyCloudAddress() {
        String headerProjectId = ICloudCache.getInstance().getProjectId();
        return service().queryMyCloudAddress(headerProjectId);
    }
}
