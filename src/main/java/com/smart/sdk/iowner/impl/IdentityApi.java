package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.entity.HouseholdAuditDetailDTO;
import com.smart.sdk.iowner.entity.HouseholdAuditRecordDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.PersonVerifyQuery;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 住户模块接口
 */
public interface IdentityApi {

    /**
     * 住户认证
     *
     * @param deptOwnerVerifyDto 住户信息
     */
    @PUT("house/owner/ownerVerify")
    Single<Response<String>> personVerify(@Header("PROJECT-ID") String projectId, @Body PersonVerifyQuery deptOwnerVerifyDto);

    /**
     * 获取住户认证
     *
     * @param queryParams 查询条件
     */
    @GET("house/owner/auditPage")
    Single<Response<Page<HouseholdAuditRecordDTO>>> queryIdentityList(@Header("PROJECT-ID") String projectId,
                                                                      @QueryMap Map<String, String> queryParams);

    /**
     * 住户获取已认证详细信息
     *
     * @param houseOwnerRelaId 住户关联id
     */
    @GET("house/owner/getDetailById")
    Single<Response<HouseholdAuditDetailDTO>> queryIdentityDetail(@Header("PROJECT-ID") String projectId,
                                                                  @Query("relaId") String houseOwnerRelaId);

}
