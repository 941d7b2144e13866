/*
 * Declares a single call that returns the user's cloud address as a String inside Response.
 */
package com.smart.sdk.iowner;

import com.smart.sdk.iowner.base.BaseClient;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.Single;

public interface MyCloudClient extends BaseClient {
    
    /**
     * 我的云地址查询
     */
    Single<Response<String>> queryMyCloudAddress();
}
