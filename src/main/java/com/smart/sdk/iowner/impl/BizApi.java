/*
 * Declares one endpoint that records a menu operation as a POST, with every value in a header or
 * the query string and no body; BizRetrofit fills in the project ID and the app type.
 */
package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.entity.Result;

import io.reactivex.Single;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 业务相关的 {@link retrofit2.http.HTTP} 方法的集合
 */
public interface BizApi {

    @POST("log/pmdSave")
    Single<Result> requestSaveMenuOperate(@Header("PROJECT-ID") String projectId,
                                          @Query("appType") String appType,
                                          @Query("menuId") String menuId,
                                          @Query("menuName") String menuName);
}
