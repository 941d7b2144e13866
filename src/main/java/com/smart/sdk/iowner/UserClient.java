/*
 * Declares the account calls: mobile login by verification code or password, the cached login
 * user, verification codes for several purposes, profile and phone changes, avatar upload, TRTC
 * and elder-mode switches, and account cancellation checks. The two login calls return UserInfoDTO
 * directly, without the Response or Result wrapper used elsewhere. getLoginUser is the only Maybe
 * in the interface. Write calls mostly return Result, while reads return Response with a typed
 * body.
 */
package com.smart.sdk.iowner;

import com.smart.sdk.iowner.base.BaseClient;
import com.smart.sdk.iowner.entity.FileUrlDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UserDetailDTO;
import com.smart.sdk.iowner.entity.UserInfoDTO;
import com.smart.sdk.iowner.entity.UserInfoModify;
import com.smart.sdk.iowner.entity.UserLogoutDTO;
import com.smart.sdk.iowner.entity.UserLogoutVerifyInfo;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.io.File;

/**
 * Phone changes have two paths with different results. modifyNewPhone takes a verification code
 * and the new phone and returns Response<Boolean>. modifyUserPhone takes a phone and a code and
 * returns a bare Result.
 */
public interface UserClient extends BaseClient {

    /**
     * 登录-验证码登录
     *
     * @param mobile     mobile
     * @param verifyCode verifyCode
     * @return UserInfo
     */
    Single<UserInfoDTO> login(String mobile, String verifyCode, String pushToken);

    /**
     * 登录-密码登录
     *
     * @param mobile   mobile
     * @param password password
     * @return UserInfo
     */
    Single<UserInfoDTO> loginByPwd(String mobile, String password);

    /**
     * 查询缓存用户，无则返回空
     * @return UserInfo
     */
    Maybe<UserInfoDTO> getLoginUser();

    /**
     * 保存用户ID
     * @param userId userId
     * @return Result
     */
    Single<Result> saveUserId(String userId);

    /**
     * 请求用户中心获取用户信息
     *
     * @return UserInfo
     */
    Single<Response<UserInfoDTO>> requestUserCenterInfo();

    /**
     * 发送验证码
     *
     * @return Result
     */
    Single<Result> sendVerifyCode(String mobile);

    /**
     * 用户登出
     *
     * @return Result
     */
    Single<Result> logout();

    /**
     * 移除token、用户基本信息、用户详细信息和项目ID
     */
    Single<Result> removeToken();

    /**
     * 修改用户基本信息
     */
    Single<Result> modifyUserInfo(UserInfoModify user);

    /**
     * 发送绑定微信的验证码
     */
    Single<Result> sendBindWXVerifyCode(String mobile);

    /**
     * 查询用户详细信息
     */
    Single<Response<UserDetailDTO>> queryUserInfoByPhone();

    /**
     * Overload that takes the phone number explicitly, unlike the no-argument queryUserInfoByPhone
     * above, where the caller supplies no number.
     */
    Single<Response<UserDetailDTO>> queryUserInfoByPhone(String phone);

    /**
     * 上传头像
     */
    Single<Response<FileUrlDTO>> uploadAvatarFile(File file);

    /**
     * 发送随行人员添加的验证码
     */
    Single<Result> sendMemberVerifyCode(String mobile);

    /**
     * 验证并修改新手机号
     */
    Single<Response<Boolean>> modifyNewPhone(String verifyCode, String newPhone);

    /**
     * 调用统一身份认证获取二维码并返回二维码信息
     */
    Single<Response<Boolean>> getNewPhoneQRCode(String phone);

    /**
     * 修改与健康通的TRTC开关
     */
    Single<Response<Boolean>> modifyTrtcType(boolean trtcType);

    /**
     * 查询是否开启健康通TRTC功能
     */
    Single<Response<Boolean>> queryHouseOpenTrtc();

    /**
     * 修改用户老年人类型开关
     */
    Single<Response<Boolean>> modifyUserElderType(boolean isElderType);

    /**
     * 发送验证码
     *
     * @return Result
     */
    Single<Result> sendVerifyCodeByCurUser();

    /**
     * 修改用户手机号
     */
    Single<Result> modifyUserPhone(String phone,String vertyCode);

    /**
     * 查询是否开启TRTC功能
     */
    Single<Response<Boolean>> queryPropertyTrtc(String userId);

    /**
     * 请求用户注销
     */
    Single<Result> userLogout(UserLogoutDTO userLogoutDTO);

    /**
     * 校验用户是否可以注销账户
     */
    Single<Response<UserLogoutVerifyInfo>> verifyUserLogout(String phone);
}
