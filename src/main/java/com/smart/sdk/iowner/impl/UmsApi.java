/*
 * Declares the two user-session endpoints of the UMS service: a POST that reports a session and a
 * DELETE that removes the session of one user under one client id, both answering with a string
 * payload.
 */
package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.UmsSessionQuery;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UmsApi {
    @POST("ums/user/session")
    Single<Response<String>> reportSession(@Body UmsSessionQuery query);

    @DELETE("ums/user/session/{clientId}/{userId}")
    Single<Response<String>> deleteSession(@Path("clientId") String clientId,
                                           @Path("userId") String userId);
}
