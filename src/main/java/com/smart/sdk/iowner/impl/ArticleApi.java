/*
 * Declares the endpoints for topics that project members submit for review as a Retrofit
 * interface: paged listing, detail, withdrawing a pending item, the category dictionary and
 * submitting a new topic. Every call carries the PROJECT-ID header.
 */
package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.entity.ArticleReleaseDTO;
import com.smart.sdk.iowner.entity.DictionaryDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * queryArticleReleaseById and revokeAudit share the path projectItemAudit/{id}. Only the HTTP
 * method, GET or DELETE, decides whether the item is read or withdrawn.
 */
public interface ArticleApi {

    /**
     * 1.1查询发布话题分页列表
     */
    @GET("projectItemAudit/page")
    Single<Response<Page<ArticleReleaseDTO>>> queryArticleReleaseList(@Header("PROJECT-ID") String projectId,
                                                                      @QueryMap Map<String, String> params);

    /**
     * 1.2查询发布话题详情
     */
    @GET("projectItemAudit/{id}")
    Single<Response<ArticleReleaseDTO>> queryArticleReleaseById(@Header("PROJECT-ID") String projectId,
                                                                @Path("id") String id);

    /**
     * 1.3撤销待审核状态的发布内容
     */
    @DELETE("projectItemAudit/{id}")
    Single<Result> revokeAudit(@Header("PROJECT-ID") String projectId,
                               @Path("id") String id);

    /**
     * 1.4.1查询发布话题分类
     */
    @GET("projectItemAudit/getDict")
    Single<Response<List<DictionaryDTO>>> queryReleaseTypeByDict(@Header("PROJECT-ID") String projectId);

    /**
     * 1.4.2新增发布话题
     */
    @POST("projectItemAudit")
    Single<Result> addArticleAudit(@Header("PROJECT-ID") String projectId, @Body ArticleReleaseDTO source);
}
