/*
 * Declares the object-storage calls used by MinioRetrofit: three fixed resources under the base
 * URL, plus a raw download whose @Url argument is resolved against the base URL on each request.
 */
package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.entity.SmartConfig;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * minio操作云对象存储API
 */
public interface MinioApi {

    @GET
    Single<ResponseBody> downLoadFile(@Url String url);
    @GET("public/lbs/city-code.json")
    Single<Map<String, String>> queryCityMap();

    @GET("public/plate-number.json")
    Single<Map<String, String>> queryCityPlateNumberMap();

    @GET("smartlive/config.json")
    Single<SmartConfig> querySmartConfig();

}
