/*
 * Declares two pending-item endpoints: one lists the owner's undone items for a project, and the
 * other ignores or recovers one item, identified and flagged entirely through query parameters.
 */
package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UndoneDTO;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface UndoneApi {
    @GET("projectIgnoreUndoneMobile/getOwnerUndoneList")
    Single<Response<List<UndoneDTO>>> queryUndoneList(@Header("PROJECT-ID") String projectId);

    /**
     * ignore travels as a string; the caller supplies its textual form.
     */
    @PUT("projectIgnoreUndoneMobile/IgnoreOrRecoverUndone")
    Single<Result> setUndoneStatus(@Header("PROJECT-ID") String projectId,@Query("businessId") String businessId, @Query("ignore") String ignore,
                                   @Query("itemType") String itemType,@Query("personType") String personType);
}
