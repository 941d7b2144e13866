/*
 * View model for the WeChat phone-binding screen. Each request method passes the matching result
 * holder to WXBindMobileNumberRepository and gives the returned Disposable to putDisposable. The
 * screen reads results only through the getters, so it should observe before it calls
 * sendVerifyCode, checkAccountBind, bindAccount or saveWeChatAvatar.
 */
package com.smart.cloud.live.login;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.entity.CheckPhoneQuery;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UserInfoDTO;
import com.smart.sdk.iowner.entity.WeChatInfoDTO;

import javax.inject.Inject;

public class WXBindMobileNumberViewModel extends BaseViewModel {
    private final ActionLiveData<Result> sendVerifyCodeLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<WeChatInfoDTO>> checkAccountLiveData = ActionLiveData.newIntance();
    /**
     * bindAccount reports here because binding runs through the SDK's login call and yields a
     * UserInfoDTO.
     */
    private final ActionLiveData<UserInfoDTO> loginResult = ActionLiveData.newIntance();
    private final ActionLiveData<Result> saveWeChatAvatarLiveData = ActionLiveData.newIntance();

    private final WXBindMobileNumberRepository repository;

    @Inject
    public WXBindMobileNumberViewModel(Application application, WXBindMobileNumberRepository repository) {
        super(application);
        this.repository = repository;
    }

    public ActionLiveData<Response<WeChatInfoDTO>> getCheckAccountLiveData() {
        return checkAccountLiveData;
    }

    public ActionLiveData<UserInfoDTO> getLoginResult() {
        return loginResult;
    }

    public ActionLiveData<Result> getSendVerifyCodeLiveData() {
        return sendVerifyCodeLiveData;
    }

    public ActionLiveData<Result> getSaveWeChatAvatarLiveData() {
        return saveWeChatAvatarLiveData;
    }

    public void sendVerifyCode(String phone) {
        putDisposable(repository.sendVerifyCode(phone, sendVerifyCodeLiveData));
    }

    public void checkAccountBind(CheckPhoneQuery checkPhoneQuery) {
        putDisposable(repository.checkAccountBind(checkPhoneQuery, checkAccountLiveData));
    }

    /**
     * The repository adds the binding prefix to the phone, so callers pass the plain number.
     */
    public void bindAccount(String phone, String verifyCode) {
        putDisposable(repository.bindAccount(phone, verifyCode, loginResult));
    }

    /**
     * Writes the user straight to local storage with no Disposable, so nothing is handed to
     * putDisposable.
     */
    public void saveUserInfo(UserInfoDTO userInfoDTO) {
        repository.saveUserInfo(userInfoDTO);
    }

    public void saveWeChatAvatar() {
        putDisposable(repository.saveWeChatAvatar(saveWeChatAvatarLiveData));
    }
}
