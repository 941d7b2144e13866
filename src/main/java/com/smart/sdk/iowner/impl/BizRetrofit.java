/*
 * Implements BizClient against the business host and adds the cached project ID to each request.
 * getInstance lazily creates the single instance with double-checked locking, and the private
 * constructor binds it to ICloudConfig.getBizHost().
 */
package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.BizClient;
import com.smart.sdk.iowner.base.BaseRetrofit;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.base.ICloudConfig;
import com.smart.sdk.iowner.entity.Result;

import io.reactivex.Single;

/**
 * 业务相关的 {@link retrofit2.http.HTTP} 方法的集合
 */

public final class BizRetrofit extends BaseRetrofit implements BizClient {

    private static BizRetrofit mInstance;

    public static BizRetrofit getInstance() {
        if (mInstance == null) {
            synchronized (BizRetrofit.class) {
                if (mInstance == null) {
                    mInstance = new BizRetrofit();
                }
            }
        }
        return mInstance;
    }

    private BizRetrofit() {
        super(ICloudConfig.getBizHost());
    }

    private BizApi service() {
        return createService(BizApi.class);
    }

    @Override
    public Single<Result> requestSaveMenuOperate(String menuId, String menuName) {
        final String projectId = ICloudCache.getInstance().getProjectId();
        // appType is always sent as "0", and the project ID is read from ICloudCache on each call,
        // so a change to the cached project applies to the next request.
        return service().requestSaveMenuOperate(projectId, "0", menuId, menuName);
    }
}
