/*
 * Declares the single account-registration POST that MiyaRetrofit calls with the PROJECT-ID header
 * and a MiyaAcountEntity body; the reply's data is a String.
 */
package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.entity.MiyaAcountEntity;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 米雅模块API
 */
public interface MiyaApi {

    @POST("tuya/syncUser")
    Single<Response<String>> registerMiyaAccount(@Header("PROJECT-ID") String projectId, @Body MiyaAcountEntity entity);

}
