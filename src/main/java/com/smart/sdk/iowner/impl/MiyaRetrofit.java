/*
 * Builds the account-registration request for MiyaClient on the API host, as a lazily created
 * singleton. The method reads the cached project id and replaces the password with its lowercased
 * MD5Utils digest. It then fills a MiyaAcountEntity and posts it through MiyaApi.
 */
package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.MiyaClient;
import com.smart.sdk.iowner.base.BaseRetrofit;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.base.ICloudConfig;
import com.smart.sdk.iowner.entity.MiyaAcountEntity;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.util.MD5Utils;

import io.reactivex.Single;

/**
 * 米雅模块
 */
public final class MiyaRetrofit extends BaseRetrofit implements MiyaClient {


    private static MiyaClient mInstance;

    public static MiyaClient getInstance(){
        if (mInstance == null) {
            synchronized (MiyaClient.class) {
                if (mInstance == null) {
                    mInstance = new MiyaRetrofit();
                }
            }
        }
        return mInstance;
    }

    private MiyaRetrofit() {
        super(ICloudConfig.getApiHost());
    }

    private MiyaApi service() {
        return createService(MiyaApi.class);
    }

    @Override
    public Single<Response<String>> registerMiyaAccount(String account, String password, String schema, int usernameType) {
        String headerProjectId = ICloudCache.getInstance().getProjectId();
        // Only the digest goes into the request. Lowercasing keeps the text in one case whatever
        // case MD5Utils returns.
        String passwordMD5 = MD5Utils.toMD5String(password).toLowerCase();
        MiyaAcountEntity entity = new MiyaAcountEntity();
        entity.setAccount(account);
        entity.setPassword(passwordMD5);
        entity.setSchema(schema);
        entity.setUsernameType(usernameType);
        return service().registerMiyaAccount(headerProjectId, entity);
    }

}
