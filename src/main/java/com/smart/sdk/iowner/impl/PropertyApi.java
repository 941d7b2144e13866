/*
 * Declares the Retrofit endpoints of the property service: a paged contact list, plus register,
 * list, detail and appraise calls for repair records and for complaints. Retrofit builds the
 * implementation from these annotations and resolves each relative path against the base URL of
 * the service that creates it. Every method sends the project id in the PROJECT-ID header and
 * returns an RxJava Single that emits the decoded body once.
 */
package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.entity.ComplainAppraiseDTO;
import com.smart.sdk.iowner.entity.ComplainRecordDTO;
import com.smart.sdk.iowner.entity.ComplainRecordDetailDTO;
import com.smart.sdk.iowner.entity.ComplainRegisterDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.PropertyContactDTO;
import com.smart.sdk.iowner.entity.RepairAppraiseDTO;
import com.smart.sdk.iowner.entity.RepairRecordDTO;
import com.smart.sdk.iowner.entity.RepairRecordDetailDTO;
import com.smart.sdk.iowner.entity.RepairRegisterDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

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

public interface PropertyApi {
    /**
     * Pages through property contacts; current and size go out as query parameters of the same
     * names.
     */
    @GET("property-contact/page")
    Single<Response<Page<PropertyContactDTO>>> queryPropertyContactList(@Header("PROJECT-ID") String projectId,
                                                                        @Query("current") long current,
                                                                        @Query("size") long size);

    /**
     * Posts the repair form as the request body.
     */
    @POST("repair-record")
    Single<Result> registerRepairRecord(@Header("PROJECT-ID") String projectId, @Body RepairRegisterDTO repair);

    /**
     * Each entry of the map becomes one query parameter, so the filter and paging keys are
     * whatever the caller puts in it.
     */
    @GET("repair-record/page")
    Single<Response<Page<RepairRecordDTO>>> queryRepairRecordList(@Header("PROJECT-ID") String projectId,
                                                                  @QueryMap Map<String,String> query);

    /**
     * The repair id fills the {repairId} path segment.
     */
    @GET("repair-record/{repairId}")
    Single<Response<RepairRecordDetailDTO>> queryRepairRecordDetail(@Header("PROJECT-ID") String projectId,
                                                                    @Path("repairId") String repairId);

    @PUT("repair-record/appraise")
    Single<Result> appraiseRepairRecord(@Header("PROJECT-ID") String projectId, @Body RepairAppraiseDTO repair);

    @POST("complain/request")
    Single<Result> registerComplainRecord(@Header("PROJECT-ID") String projectId, @Body ComplainRegisterDTO complain);

    /**
     * Same map-driven query as the repair list, against the complaint page path.
     */
    @GET("complain/page")
    Single<Response<Page<ComplainRecordDTO>>> queryComplainRecordList(@Header("PROJECT-ID") String projectId,
                                                                      @QueryMap Map<String,String> query);

    @GET("complain/{complainId}")
    Single<Response<ComplainRecordDetailDTO>> queryComplainRecordDetail(@Header("PROJECT-ID") String projectId,
                                                              @Path("complainId") String complainId);

    /**
     * Sends the complaint appraisal as the body of a PUT.
     */
    @PUT("complain/appraise")
    Single<Result> appraiseComplainRecord(@Header("PROJECT-ID") String projectId, @Body ComplainAppraiseDTO complain);
}
