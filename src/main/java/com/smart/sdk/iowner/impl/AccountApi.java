/*
 * Declares the account endpoints as a Retrofit interface: WeChat registration and binding, phone
 * bind checks, verification code checks, and registering, resetting, changing or setting a
 * password. Unlike the access endpoints, none of these carries a PROJECT-ID header. Only the
 * registration, bind check, code check, password registration and password reset calls take an
 * explicit Authorization header. The bind, unbind, password change, set-password and
 * password-exists calls declare no header at all.
 */
package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.entity.PasswordDTO;
import com.smart.sdk.iowner.entity.PasswordVO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.WeChatInfoDTO;
import com.smart.sdk.iowner.entity.WechatLoginDTO;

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

/**
 * The phone number travels as a path segment in the code check, password registration and reset
 * calls, while passwords always go in a PasswordVO body. userType is a separate query parameter on
 * every password call.
 */
public interface AccountApi {

    /**
     * 1.1微信登录注册
     */
    @POST("register")
    Single<Response<WechatLoginDTO>> register(@Header("Authorization") String authorization,
                                              @Body WechatLoginDTO source);

    /**
     * 1.2查询手机是否绑定
     */
    @GET("register/checkBind")
    Single<Response<WeChatInfoDTO>> checkAccountBind(@Header("Authorization") String authorization,
                                                     @QueryMap Map<String, String> params);

    /**
     * 1.3绑定微信
     */
    @PUT("register/bind")
    Single<Result> bindWeChat(@QueryMap Map<String, String> params);

    /**
     * 1.4解除微信绑定
     */
    @PUT("register/unbind")
    Single<Result> unBindWeChat(@QueryMap Map<String, String> params);

    /**
     * 2.1校验验证码是否正确
     */
    @GET("user/checkCodePassword/{phone}")
    Single<Response<String>> requestCheckCode(@Header("Authorization") String authorization,
                                              @Path("phone") String phone,
                                              @Query("code") String code,
                                              @Query("type") String type,
                                              @Query("userType") String userType);

    /**
     * 2.2注册用户并设置密码
     */
    @POST("user/registerPassword/{phone}")
    Single<Result> registerByPwd(@Header("Authorization") String authorization,
                                 @Path("phone") String phone,
                                 @Query("passwordCode") String passwordCode,
                                 @Query("userType") String userType,
                                 @Body PasswordVO params);

    /**
     * 2.3用户忘记修改密码
     */
    @PUT("user/forgetPassword/{phone}")
    Single<Result> modifyPwdByCode(@Header("Authorization") String authorization,
                                   @Path("phone") String phone,
                                   @Query("passwordCode") String passwordCode,
                                   @Query("userType") String userType,
                                   @Body PasswordVO params);

    /**
     * 3.1用户修改密码
     */
    @PUT("user/updatePasswordByOldPassword")
    Single<Result> modifyPwdByPwd(@Query("userType") String userType,
                                  @Body PasswordVO source);

    /**
     * 3.2绑定手机的用户设置新密码（仅适用于微信登录的用户只设置密码）
     */
    @PUT("user/setPassword")
    Single<Result> setPassword(@Query("userType") String userType,
                               @Body PasswordVO source);

    /**
     * 3.3判断用户是否设置密码
     */
    @GET("user/getPasswordExist")
    Single<Response<PasswordDTO>> getPasswordExist();
}
