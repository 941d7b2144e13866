/*
 * Declares the user and person endpoints: user profile read and edit, token deletion, person
 * lookups within a project, account-lock requests and checks, elder-mode and TRTC switches, and
 * the phone-change check. Only the two person lookups and the house TRTC query carry the
 * PROJECT-ID header; the rest declare only path, query or body values.
 */
package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UserDetailDTO;
import com.smart.sdk.iowner.entity.UserInfoDTO;
import com.smart.sdk.iowner.entity.UserLogoutDTO;
import com.smart.sdk.iowner.entity.UserLogoutVerifyInfo;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserApi {
    @GET("user/{id}")
    Single<Response<UserInfoDTO>> requestUserCenterInfo(@Path("id") String id);

    /**
     * Sends the map as the request body, so the edited fields are exactly its entries.
     */
    @PUT("user/edit")
    Single<Result> modifyUserInfo(@Body Map<String, String> data);

    @DELETE("user/token/{token}")
    Single<Result> loginOut(@Path("token")String token);

    @GET("person")
    Single<Response<UserDetailDTO>> queryUserInfo(@Header("PROJECT-ID") String projectId);

    @GET("person/phone/{phone}")
    Single<Response<UserDetailDTO>> queryUserInfoByPhone(@Header("PROJECT-ID") String projectId,
                                                        @Path("phone") String phone);


    @POST("user_lock")
    Single<Result> userLogout(@Body UserLogoutDTO userLogoutDTO);

    /**
     * Both phone and type are path segments; type is an integer code.
     */
    @GET("user_lock/{phone}/{type}")
    Single<Response<UserLogoutVerifyInfo>> verifyUserLogout(@Path("phone") String phone,@Path("type") int type);

    /**
     * type is an integer in the path; the client maps a boolean to 1 or 0.
     */
    @PUT("user/upateSuitableForAging/{type}")
    Single<Response<Boolean>> modifyUserElderType(@Path("type") int type);

    @PUT("person/saveUserId/{personId}")
    Single<Result> saveUserId(@Path("personId") String personId);

    /**
     * The new phone goes in the path, while the code and its type code go in the query.
     */
    @PUT("mobile/checkNewPhoneQRCode/{phone}")
    Single<Response<Boolean>> modifyNewPhone(@Path("phone") String phone,@Query("code") String code,@Query("codeType") String codeType);


    @PUT("user/updateIsTrtcType/{type}")
    Single<Response<Boolean>> modifyTrtcType(@Path("type") int type);

    @GET("person/isTrtcSwitch")
    Single<Response<Boolean>> queryHouseOpenTrtc(@Header("PROJECT-ID") String projectId);

    @GET("user/getIsTrtcByUserId")
    Single<Response<Boolean>> queryPropertyTrtc(@Query("userId") String userId);

}
