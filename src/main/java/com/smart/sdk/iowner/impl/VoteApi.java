/*
 * Declares the Retrofit endpoints for listing votes, fetching one vote and casting a vote. Each
 * call carries both a PROJECT-ID and a VERSION header, which VoteRetrofit fills in.
 */
package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.VoteDTO;
import com.smart.sdk.iowner.entity.VoteQuery;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface VoteApi {

    /**
     * Paging and filter fields come in as a flat string map built from a query object.
     */
    @GET("projectVote/pageForMobile")
    Single<Response<Page<VoteDTO>>> queryVoteList(@Header("PROJECT-ID") String projectId, @Header("VERSION") String version,
                                                        @QueryMap Map<String, String> queryDTO);

    @GET("projectVote/detail/{voteId}")
    Single<Response<VoteDTO>> queryVoteDetail(@Header("PROJECT-ID") String projectId, @Header("VERSION") String version,
                                              @Path("voteId") String voteId);

    /**
     * The ballot travels as the request body, not as query parameters.
     */
    @POST("projectVote/vote")
    Single<Result> vote(@Header("PROJECT-ID") String projectId, @Header("VERSION") String version,
                                  @Body VoteQuery queryDTO);
}
