/*
 * Lazily created singleton on the API host that lists undone items and sets an item's ignore flag,
 * each time sending the project id cached in ICloudCache as the PROJECT-ID header.
 */
package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.UndoneClient;
import com.smart.sdk.iowner.base.BaseRetrofit;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.base.ICloudConfig;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UndoneDTO;

import io.reactivex.Single;

import java.util.List;

public final class UndoneRetrofit extends BaseRetrofit implements UndoneClient {
    private static UndoneRetrofit mInstance;

    /**
     * Returns the concrete class rather than the UndoneClient interface; the second null check
     * inside the lock keeps concurrent first calls to one instance.
     */
    public static UndoneRetrofit getInstance() {
        if (mInstance == null) {
            synchronized (UndoneRetrofit.class) {
                if (mInstance == null) {
                    mInstance = new UndoneRetrofit();
                }
            }
        }
        return mInstance;
    }

    public UndoneRetrofit() {
        super(ICloudConfig.getApiHost());
    }

    private UndoneApi service() {
        return createService(UndoneApi.class);
    }

    @Override
    public Single<Response<List<UndoneDTO>>> queryUndoneList() {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryUndoneList(projectId);
    }

    @Override
    public Single<Result> setUndoneStatus(UndoneDTO undone) {
        String projectId = ICloudCache.getInstance().getProjectId();
        // Sends the DTO's ignore flag as "1" for true and "0" for false, with its business id,
        // item type and person type copied across unchanged.
        return service().setUndoneStatus(projectId,undone.getBusinessId(), undone.isIgnore() ? "1" : "0",undone.getItemType(),undone.getPersonType());
    }
}
