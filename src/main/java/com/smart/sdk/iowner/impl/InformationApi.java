/*
 * Declares the Retrofit endpoints for carousels, news, user feedback and notices.
 * InformationRetrofit builds an implementation through createService and fills the PROJECT-ID
 * header from ICloudCache on every call. Each method returns an RxJava Single that emits one
 * decoded body: either a Response carrying data and a success flag, or a bare Result.
 */
package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.entity.CarouselDTO;
import com.smart.sdk.iowner.entity.MessageDTO;
import com.smart.sdk.iowner.entity.NewsDTO;
import com.smart.sdk.iowner.entity.NoticeDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UserFeedback;
import com.smart.sdk.iowner.entity.UserFeedbackDTO;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * 信息公告模块API
 */
public interface InformationApi {

    /**
     * The type path segment selects which carousel list is returned; InformationRetrofit passes
     * "1" here.
     */
    @GET("projectCarousel/list/{type}")
    Single<Response<List<CarouselDTO>>> queryCarouselList(@Header("PROJECT-ID") String headerProjectId, @Path("type") String type);
    @GET("carousel/{carouselId}")
    Single<Response<NewsDTO>> queryNewsDetail(@Header("PROJECT-ID") String headerProjectId, @Path("carouselId") String carouselId);
    @GET("carousel/page")
    Single<Response<Page<NewsDTO>>> queryNewsList(@Header("PROJECT-ID") String headerProjectId, @QueryMap Map<String, String> params);
    /**
     * The feedback object is sent as the request body, and the reply is a Result with no typed
     * data.
     */
    @POST("feedback/register")
    Single<Result> userFeedback(@Header("PROJECT-ID") String headerProjectId, @Body UserFeedback userFeedback);
    @GET("feedback/page")
    Single<Response<Page<UserFeedbackDTO>>> queryUserFeedback(@Header("PROJECT-ID") String headerProjectId, @QueryMap Map<String, String> params);
    @GET("notice/{noticeId}")
    Single<Response<MessageDTO>> queryNoticeDetail(@Header("PROJECT-ID") String headerProjectId, @Path("noticeId") String noticeId);
    @GET("notice/page")
    Single<Response<Page<MessageDTO>>> queryMessageList(@Header("PROJECT-ID") String headerProjectId, @QueryMap Map<String, String> params);
    /**
     * Sends a PUT with no body, so the only scope is the PROJECT-ID header.
     */
    @PUT("notice/checkedAll")
    Single<Result> checkedAllNotice(@Header("PROJECT-ID") String headerProjectId);
    /**
     * Each page record is a map from a string key to a list of NoticeDTO, unlike notice/page,
     * which returns flat MessageDTO records.
     */
    @GET("notice/pageByTime")
    Single<Response<Page<Map<String, List<NoticeDTO>>>>> queryNoticeList(@Header("PROJECT-ID") String headerProjectId, @QueryMap Map<String, String> params);
    /**
     * The data is a bare Integer count rather than a page.
     */
    @GET("notice/count")
    Single<Response<Integer>> queryUnreadNoticeCount(@Header("PROJECT-ID") String headerProjectId);
    @GET("notice/getUnreadNotice")
    Single<Response<NoticeDTO>> queryUnreadNotice(@Header("PROJECT-ID") String headerProjectId);

}
