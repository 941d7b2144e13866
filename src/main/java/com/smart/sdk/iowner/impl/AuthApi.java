/*
 * Declares the Retrofit endpoints for the authentication host: SMS and password token login, token
 * refresh and logout, verification-code sending, phone change and avatar save. Each method returns
 * an RxJava Single that emits one parsed response or an error. AuthRetrofit builds the
 * implementation through createService and supplies the Authorization header, the timestamps and
 * the encrypted secrets these methods take.
 */
package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.entity.LoginInfoDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import io.reactivex.Single;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 用户登录相关的 {@link retrofit2.http.HTTP} 方法的集合
 */
public interface AuthApi {

    /**
     * The mobile, code and code type travel as query parameters even though this is a POST, so the
     * request has no body.
     */
    @POST("auth/mobile/token/sms")
    Single<LoginInfoDTO> login(@Header("Authorization") String header,
                               @Query("mobile") String mobile,
                               @Query("code") String code,
                               @Query("codeType") String codeType);

    @FormUrlEncoded
    @POST("auth/oauth/token")
    Single<LoginInfoDTO> loginByPwd(@Header("Authorization") String header,
                                    @Query("randomStr") String randomStr,
                                    @Query("grant_type") String grantType,
                                    @Query("source") String source,
                                    @Field("username") String username,
                                    @Field("password") String pwd);

    /**
     * The phone fills the {phone} path segment and the verification code goes in the query string.
     */
    @PUT("admin/user/checkNewPhoneQRCode/{phone}")
    Single<Result> modifyUserPhone(@Path("phone") String phone, @Query("code") String code);

    /**
     * The header value is sent exactly as passed; AuthRetrofit.removeToken supplies the cached
     * access token.
     */
    @DELETE("auth/token/logout")
    Single<Result> removeToken(@Header("Authorization") String header);

    /**
     * secret and timestamp belong together: AuthRetrofit derives secret from the same millisecond
     * value it sends as timestamp.
     */
    @GET("admin/mobile/service/{mobile}")
    Single<Result> sendVerifyCode(@Header("Authorization") String header, @Path("mobile") String mobile, @Query("secret") String secret, @Query("codeType") String codeType, @Query("timestamp") String timeStamp);

    /**
     * Same secret and timestamp pairing as sendVerifyCode, but with no Authorization header and a
     * Response<Boolean> result.
     */
    @GET("admin/newUser/service/getUpdatePhoneCode/{mobile}")
    Single<Response<Boolean>> requestNewPhoneVerifyCode(@Path("mobile") String mobile, @Query("secret") String secret, @Query("timestamp") String timeStamp, @Query("codeType") String codeType);

    @GET("admin/user/getPhoneQRCode")
    Single<Result> sendVerifyCodeByCurrentUser();

    /**
     * Uses GET on the same token path that password login posts to; AuthRetrofit passes grant_type
     * "refresh_token".
     */
    @GET("auth/oauth/token")
    Single<LoginInfoDTO> refreshToken(@Header("Authorization") String header, @Query("refresh_token") String refreshToken, @Query("grant_type") String grantType);

    /**
     * The mobile query carries a login name that AuthRetrofit builds from the application type,
     * "@" and the open ID.
     */
    @POST("auth/mobile/token/social")
    Single<LoginInfoDTO> loginByOpenId(@Header("Authorization") String header, @Query("mobile") String loginName);

    @POST("admin/user/saveAvatar")
    Single<Result> saveWeChatAvatar();

}
