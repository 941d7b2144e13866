/*
 * Declares the Retrofit endpoints for visitor registration, the apply and invitation lists, visit
 * detail, audit decisions, the QR code and the photo lookup, each returning an RxJava Single.
 * Every method takes the project id as a PROJECT-ID header in its first argument, and
 * VistorRetrofit fills it in from the cached project.
 */
package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.QRCodeDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.VistorRecordDTO;
import com.smart.sdk.iowner.entity.VistorRecordDetailDTO;
import com.smart.sdk.iowner.entity.VistorRegisterDTO;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface VisitorApi {

    @POST("visitor/register")
    Single<Result> requestInviteVistor(@Header("PROJECT-ID") String projectId, @Body VistorRegisterDTO raw);

    /**
     * Filters and paging arrive as a flat string map, so the query string holds exactly the keys
     * the caller puts in it.
     */
    @GET("visitor/apply/page")
    Single<Response<Page<VistorRecordDTO>>> queryVistorApplyList(@Header("PROJECT-ID") String projectId, @QueryMap Map<String, String> params);

    @GET("visitor/invitation/page")
    Single<Response<Page<VistorRecordDTO>>> queryVistorInvitationList(@Header("PROJECT-ID") String projectId, @QueryMap Map<String, String> params);

    @GET("visitor/{visitId}")
    Single<Response<VistorRecordDetailDTO>> queryVistorInvitationDetail(@Header("PROJECT-ID") String projectId, @Path("visitId") String visitId);

    /**
     * Approve and reject take the same body type, are both sent as PUT and differ only in path.
     */
    @PUT("visitor/pass-audit")
    Single<Result> agreeVistorApply(@Header("PROJECT-ID") String projectId, @Body VistorRecordDTO data);

    @PUT("visitor/reject-audit")
    Single<Result> rejectVistorApply(@Header("PROJECT-ID") String projectId, @Body VistorRecordDTO data);

    /**
     * The visit id goes into the path, and the QR source is fetched under a device route rather
     * than the visitor route.
     */
    @GET("device/qr-code-src/visitor/{visitId}")
    Single<Response<QRCodeDTO>> getVisitorQRCode(@Header("PROJECT-ID") String projectId, @Path("visitId") String visitId);

    /**
     * Looks a visitor up by mobile number; the photo path in the reply is relative and the client
     * completes it.
     */
    @GET("visitor/getVisitorInfoByMobileNoPicUrl")
    Single<Response<VistorRecordDetailDTO>> getVisitorPic(@Header("PROJECT-ID") String projectId, @Query("mobileNo") String mobileNo);
}
