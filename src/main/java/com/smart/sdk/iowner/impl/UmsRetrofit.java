/*
 * Client on the UMS host, exposed through a lazily created shared instance, that reports and
 * deletes the user's session, always under the fixed client id appYezhu.
 */
package com.smart.sdk.iowner.impl;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.smart.sdk.iowner.UmsClient;
import com.smart.sdk.iowner.base.BaseRetrofit;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.base.ICloudConfig;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.UmsSession;
import com.smart.sdk.iowner.entity.UmsSessionQuery;

import io.reactivex.Single;

public final class UmsRetrofit extends BaseRetrofit implements UmsClient {

    private static UmsClient mInstance;
    private final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    public static UmsClient getInstance() {
        if (mInstance == null) {
            synchronized (UmsClient.class) {
                if (mInstance == null) {
                    mInstance = new UmsRetrofit();
                }
            }
        }
        return mInstance;
    }

    public UmsRetrofit() {
        super(ICloudConfig.getUmsHost());
    }

    private UmsApi service() {
        return createService(UmsApi.class);
    }


    @Override
    public Single<Response<String>> reportSession(int userId, String imei, int pushType, String pushClientId) {
        // Builds the session payload from the device identifier and push settings passed in.
        UmsSession session = new UmsSession().setImei(imei).setPushPlatformType(pushType).setPushClientId(pushClientId);

        // The session is embedded as a JSON string inside the query rather than as a nested
        // object.
        UmsSessionQuery query = new UmsSessionQuery().setClientId("appYezhu").setUserId(userId).setSession(gson.toJson(session));

        return service().reportSession(query);
    }

    @Override
    public Single<Response<String>> deleteSession() {
        // Deletes by the user id cached in ICloudCache, not by a parameter, under the same client
        // id used when reporting.
        String userId = ICloudCache.getInstance().getUserId();
        return service().deleteSession("appYezhu", userId);
    }
}
