/*
 * Implements UserClient as a lazily created singleton on the API host. Profile, person,
 * account-lock and switch calls go through UserApi; verify codes, login and phone changes are
 * handed to AuthRetrofit, and avatar upload goes to FileSysRetrofit. Responses that carry stored
 * image paths are rewritten in place into full file-host URLs before the caller sees them. Logout
 * triggers AuthRetrofit's own logout only after the server accepts the token deletion.
 */
package com.smart.sdk.iowner.impl;

import android.text.TextUtils;

import com.smart.sdk.iowner.UserClient;
import com.smart.sdk.iowner.base.BaseRetrofit;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.base.ICloudConfig;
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

public final class UserRetrofit extends BaseRetrofit implements UserClient {
    private static UserClient mInstance;

    public static UserClient getInstance() {
        if (mInstance == null) {
            synchronized (UserClient.class) {
                if (mInstance == null) {
                    mInstance = new UserRetrofit();
                }
            }
        }
        return mInstance;
    }

    private UserRetrofit() {
        super(ICloudConfig.getApiHost());
    }

    private UserApi service() {
        return createService(UserApi.class);
    }

    @Override
    public Single<Response<UserInfoDTO>> requestUserCenterInfo() {
        String userId = ICloudCache.getInstance().getUserId();
        // doOnSuccess edits the response in place; the avatar gets the file host prefixed after
        // its first character is dropped, e.g. "/u/1.png" becomes the file host followed by
        // "u/1.png". Null data or an empty avatar is left as is.
        return service().requestUserCenterInfo(userId).doOnSuccess(r -> {
            if (r.getData() != null && !TextUtils.isEmpty(r.getData().getAvatar())) {
                r.getData().setAvatar(ICloudConfig.getFileHost() + r.getData().getAvatar().substring(1));
            }
        });
    }


    @Override
    public Single<Response<FileUrlDTO>> uploadAvatarFile(File file) {
        return FileSysRetrofit.getInstance().uploadPhotoFile(file);
    }

    @Override
    public Single<Result> modifyUserInfo(UserInfoModify modify) {
        // The modify object is flattened into a string map by the base class's toQueryMap and sent
        // as the request body.
        return service().modifyUserInfo(toQueryMap(modify));
    }

    @Override
    public Single<Result> sendVerifyCode(String phone) {
        // sendVerifyCode and sendBindWXVerifyCode differ only in the fixed type code passed to
        // AuthRetrofit.
        return AuthRetrofit.getInstance().sendVerifyCode(phone,"YZ_DEFAULT");
    }

    @Override
    public Single<Result> sendBindWXVerifyCode(String phone) {
        return AuthRetrofit.getInstance().sendVerifyCode(phone,"YZ_BIND_WECHAT");
    }

    @Override
    public Maybe<UserInfoDTO> getLoginUser() {
        return AuthRetrofit.getInstance().getLoginUser();
    }


    @Override
    public Single<UserInfoDTO> login(String phone, String code, String regId) {
        return AuthRetrofit.getInstance().login(phone, code,regId);
    }

    @Override
    public Single<UserInfoDTO> loginByPwd(String phone, String password) {
        return AuthRetrofit.getInstance().loginByPwd(phone,password);
    }

    @Override
    public Single<Result> sendVerifyCodeByCurUser() {
        return AuthRetrofit.getInstance().sendVerifyCodeByCurUser();
    }

    @Override
    public Single<Result> modifyUserPhone(String codeNew,String phone) {
        return AuthRetrofit.getInstance().modifyPhone(codeNew,phone);
    }

    @Override
    public Single<Result> logout() {
        // The access token comes from the cached login info and is placed in the request path.
        String token = ICloudCache.getInstance().getLoginInfo().getAccessToken();
        return service().loginOut(token).doOnSuccess(result -> {
            // AuthRetrofit's logout runs only when the server reports success; a failed result
            // reaches the caller with that step skipped.
            if (result.isSuccess()) {
                AuthRetrofit.getInstance().logout();
            }
        });
    }

    @Override
    public Single<Result> removeToken() {
        return AuthRetrofit.getInstance().removeToken();
    }

    @Override
    public Single<Result> userLogout(UserLogoutDTO userLogoutDTO) {
        return service().userLogout(userLogoutDTO);
    }

    @Override
    public Single<Response<UserLogoutVerifyInfo>> verifyUserLogout(String phone) {
        // The lock check always sends type 1.
        return service().verifyUserLogout(phone,1);
    }

    @Override
    public Single<Response<Boolean>> modifyUserElderType(boolean elderType) {
        // true maps to 1, false to 0.
        return service().modifyUserElderType(elderType?1:0);
    }

    @Override
    public Single<Response<Boolean>> modifyTrtcType(boolean open) {
        return service().modifyTrtcType(open?1:0);
    }

    @Override
    public Single<Response<Boolean>> queryHouseOpenTrtc() {
        // The PROJECT-ID header here is the literal "0", not the cached project id used by the
        // person lookups.
        return service().queryHouseOpenTrtc("0");
    }

    /**
     * Null data returns early. The ID-card images are rewritten only when both paths are
     * non-empty; if either is missing, neither changes. Each one loses its first character and
     * gets the file host prefixed.
     */
    private void IdCardAddDomainName(Response<UserDetailDTO> result) {
        if (result.getData()==null)return;
        if (!TextUtils.isEmpty(result.getData().getCredentialPicFront()) && !TextUtils.isEmpty(result.getData().getCredentialPicBack())) {
            result.getData().setCredentialPicFront(ICloudConfig.getFileHost() + result.getData().getCredentialPicFront().substring(1));
            result.getData().setCredentialPicBack(ICloudConfig.getFileHost() + result.getData().getCredentialPicBack().substring(1));
        }
    }

    @Override
    public Single<Result> saveUserId(String personId) {
        return service().saveUserId(personId);
    }

    @Override
    public Single<Response<Boolean>> getNewPhoneQRCode(String phone) {
        return AuthRetrofit.getInstance().requestNewPhoneVerifyCode(phone);
    }

    @Override
    public Single<Response<Boolean>> modifyNewPhone(String code, String phone) {
        // The order differs from this method's parameters: the phone goes first to UserApi, then
        // the code, then a fixed code type.
        return service().modifyNewPhone(phone,code,"YZ_UPDATE_PHONE");
    }

    @Override
    public Single<Result> sendMemberVerifyCode(String phone) {
        return AuthRetrofit.getInstance().sendMemberVerifyCode(phone);
    }

    @Override
    public Single<Response<Boolean>> queryPropertyTrtc(String userId) {
        return service().queryPropertyTrtc(userId);
    }

    @Override
    public Single<Response<UserDetailDTO>> queryUserInfoByPhone(String phone) {
        String projectId = ICloudCache.getInstance().getProjectId();
        // The person record's ID-card image paths are expanded to full URLs through
        // IdCardAddDomainName before emission.
        return service().queryUserInfoByPhone(projectId,phone)
                .doOnSuccess(this::IdCardAddDomainName);
    }

    @Override
    public Single<Response<UserDetailDTO>> queryUserInfoByPhone() {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryUserInfo(projectId)
                        .doOnSuccess(this::IdCardAddDomainName);
    }

}
