/*
 * Declares one GET that returns a String address inside Response, scoped by the PROJECT-ID header.
 */
package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.entity.Response;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Header;

/**
 * 智能家居模块API
 */
public interface MyCloudAPI {

    @GET("wjy/url")
    Single<Response<String>> queryMyCloudAddress(@Header("PROJECT-ID") String projectId);

}
