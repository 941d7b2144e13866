/*
 * Implements AccountClient as a singleton that prepares arguments before calling AccountApi. It
 * fetches the Authorization value from ICloudConfig on each call that needs it and fixes userType
 * to "YZ". Every password field is encrypted with AES in CBC mode before it is put into a
 * PasswordVO. Registration stamps the payload with the application type and rewrites the returned
 * avatar into a full file URL. Login by open id, saving the WeChat avatar and sending verification
 * codes are forwarded to the AuthRetrofit singleton.
 */
package com.smart.sdk.iowner.impl;

import android.text.TextUtils;

import com.smart.sdk.iowner.AccountClient;
import com.smart.sdk.iowner.base.BaseRetrofit;
import com.smart.sdk.iowner.base.ICloudConfig;
import com.smart.sdk.iowner.entity.CheckPhoneQuery;
import com.smart.sdk.iowner.entity.PasswordDTO;
import com.smart.sdk.iowner.entity.PasswordVO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UserInfoDTO;
import com.smart.sdk.iowner.entity.WeChatInfoDTO;
import com.smart.sdk.iowner.entity.WechatLoginDTO;
import com.smart.sdk.iowner.util.AESUtils;

import io.reactivex.Single;

/**
 * 账户业务实现类
 */
public final class AccountRetrofit extends BaseRetrofit implements AccountClient {

    /**
     * Written into the type field of every registration payload by register.
     */
    private static final String APPLICATION_TYPE = "APP_HOMEOWNERS";
    private static AccountRetrofit mInstance;

    /**
     * Double-checked locking on this class, so only one instance is built even if several threads
     * race on first use.
     */
    public static AccountRetrofit getInstance() {
        if (mInstance == null) {
            synchronized (AccountRetrofit.class) {
                if (mInstance == null) {
                    mInstance = new AccountRetrofit();
                }
            }
        }
        return mInstance;
    }

    private AccountRetrofit() {
        super(ICloudConfig.getApiHost());
    }

    private AccountApi service() {
        return createService(AccountApi.class);
    }

    @Override
    public Single<Response<WechatLoginDTO>> register(WechatLoginDTO source) {
        String authorization = ICloudConfig.getAuthorization();
        // This mutates the caller's WechatLoginDTO in place, so the caller's object also ends up
        // with this type.
        source.setType(APPLICATION_TYPE);
        return service().register(authorization, source)
                .doOnSuccess(loginVOResponse -> {
                    // Runs only when data exists and the avatar is non-empty. It drops the
                    // avatar's first character and prefixes the file host. For example,
                    // "/img/a.png" with host H becomes H + "img/a.png". The change is applied to
                    // the emitted response before subscribers see it.
                    if ((loginVOResponse.getData() != null)
                            && !TextUtils.isEmpty(loginVOResponse.getData().getAvatar())) {
                        loginVOResponse.getData().setAvatar(
                                ICloudConfig.getFileHost() + loginVOResponse.getData().getAvatar().substring(1));
                    }
                });
    }

    @Override
    public Single<UserInfoDTO> loginByOpenId(String openId) {
        return AuthRetrofit.getInstance().loginByOpenId(openId);
    }

    @Override
    public Single<Result> saveWeChatAvatar() {
        return AuthRetrofit.getInstance().saveWeChatAvatar();
    }

    @Override
    public Single<Response<WeChatInfoDTO>> checkAccountBind(CheckPhoneQuery query) {
        String authorization = ICloudConfig.getAuthorization();
        return service().checkAccountBind(authorization, toQueryMap(query));
    }

    @Override
    public Single<Result> bindWeChat(CheckPhoneQuery query) {
        return service().bindWeChat(toQueryMap(query));
    }

    @Override
    public Single<Result> unBindWeChat(CheckPhoneQuery query) {
        return service().unBindWeChat(toQueryMap(query));
    }

    @Override
    public Single<Result> sendVerifyCode(String phone, String type) {
        return AuthRetrofit.getInstance().sendVerifyCode(phone, type);
    }

    @Override
    public Single<Response<String>> requestCheckCode(String phone, String code, String type) {
        String authorization = ICloudConfig.getAuthorization();
        // The caller's type is passed through unchanged, while userType is always "YZ".
        return service().requestCheckCode(authorization, phone, code, type, "YZ");
    }

    @Override
    public Single<Result> registerByPwd(String phone, String password, String passwordCode) {
        String authorization = ICloudConfig.getAuthorization();
        PasswordVO vo = new PasswordVO();
        // Only the password is encrypted. passwordCode is sent as given in the query string.
        vo.setNewPassword(encrypt(password));
        return service().registerByPwd(authorization, phone, passwordCode, "YZ", vo);
    }

    @Override
    public Single<Result> modifyPwdByCode(String phone, String newPassword, String passwordCode) {
        String authorization = ICloudConfig.getAuthorization();
        PasswordVO vo = new PasswordVO();
        vo.setNewPassword(encrypt(newPassword));
        return service().modifyPwdByCode(authorization, phone, passwordCode, "YZ", vo);
    }

    @Override
    public Single<Result> modifyPwdByPwd(String newPassword, String oldPassword) {
        PasswordVO vo = new PasswordVO();
        vo.setNewPassword(encrypt(newPassword));
        // Both the new and the old password are encrypted with the same key and IV, so the server
        // receives them in the same form.
        vo.setOldPassword(encrypt(oldPassword));
        return service().modifyPwdByPwd("YZ", vo);
    }

    @Override
    public Single<Result> setPassword(String newPassword) {
        PasswordVO vo = new PasswordVO();
        vo.setNewPassword(encrypt(newPassword));
        return service().setPassword("YZ", vo);
    }

    @Override
    public Single<Response<PasswordDTO>> getPasswordExist() {
        return service().getPasswordExist();
    }

    /**
     * Encrypts with AESUtils using fixed key and IV strings. Any Throwable is wrapped in a
     * RuntimeException, so a failure is thrown synchronously from the calling method before any
     * Single is created.
     */
    private String encrypt(String content) {
        try {
            return AESUtils.getInstance().encryptByCBC("AES_KEY_16_CHARS", "AES_KEY_16_CHARS", content);
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
