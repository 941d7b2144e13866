/*
 * Connects the login screens to LoginRepository. Each request method passes the repository one of
 * this class's result holders, and the repository delivers the outcome into it. Where a repository
 * call returns a Disposable, the method hands it to putDisposable from BaseViewModel. The screen
 * observes the holders through the getters, so it must observe before it calls a request method.
 * The password, verify-code and WeChat logins all report into the same holder.
 */
package com.smart.cloud.live.login;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.db.entity.UserEntity;
import com.smart.sdk.iowner.entity.HouseStatusDTO;
import com.smart.sdk.iowner.entity.LawDocument;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UserInfoDTO;
import com.smart.sdk.iowner.entity.WechatLoginDTO;

import io.reactivex.Maybe;

import javax.inject.Inject;

public class LoginViewModel extends BaseViewModel {

    /**
     * Each ActionLiveData is created once and is final, so observers attached through the getters
     * stay valid for the life of this view model.
     */
    private final ActionLiveData<Result> sendVerifyCodeResult = ActionLiveData.newIntance();
    private final ActionLiveData<UserInfoDTO> loginResult = ActionLiveData.newIntance();
    private final ActionLiveData<Response<UserInfoDTO>> userCenterInfoResult = ActionLiveData.newIntance();
    private final ActionLiveData<Response<HouseStatusDTO>> bindHouseStatusResult = ActionLiveData.newIntance();
    private final ActionLiveData<LawDocument> lawDocumentActionLiveData = ActionLiveData.newIntance();

    /**
     * The only plain MutableLiveData here; queryLastLoginInfo fills it through the repository.
     */
    private final MutableLiveData<UserEntity> userEntityMutableLiveData = new MutableLiveData<>();
    private final ActionLiveData<Result> saveWeChatAvatarLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<WechatLoginDTO>> registerLiveData = ActionLiveData.newIntance();

    /**
     * The dependency injector supplies the Application and the repository; the constructor only
     * stores them.
     */
    @Inject
    public LoginViewModel(Application application, LoginRepository loginRepository) {
        super(application);
        this.loginRepository = loginRepository;
    }

    /**
     * Declared after the constructor but final, so the constructor must assign it exactly once.
     */
    private final LoginRepository loginRepository;

    public LoginRepository getLoginRepository() {
        return loginRepository;
    }

    public ActionLiveData<Result> getSendVerifyCodeResult() {
        return sendVerifyCodeResult;
    }

    public ActionLiveData<UserInfoDTO> getLoginResult() {
        return loginResult;
    }

    public ActionLiveData<Response<UserInfoDTO>> getUserCenterInfoResult() {
        return userCenterInfoResult;
    }

    public ActionLiveData<Response<HouseStatusDTO>> getBindHouseStatusResult() {
        return bindHouseStatusResult;
    }

    public ActionLiveData<LawDocument> getLawDocumentActionLiveData() {
        return lawDocumentActionLiveData;
    }

    public MutableLiveData<UserEntity> getUserEntityMutableLiveData() {
        return userEntityMutableLiveData;
    }

    public ActionLiveData<Result> getSaveWeChatAvatarLiveData() {
        return saveWeChatAvatarLiveData;
    }

    /**
     * The Disposable returned by the repository goes to putDisposable in BaseViewModel rather than
     * being kept here.
     */
    public void sendVerifyCode(String phone) {
        putDisposable(loginRepository.sendVerifyCode(phone, sendVerifyCodeResult));
    }

    public void login(String phone, String verifyCode) {
        putDisposable(loginRepository.login(phone, verifyCode, loginResult));
    }

    /**
     * Reports into the same loginResult as login and wechatLogin, so one observer handles all
     * three login paths and cannot tell from the value which path produced it.
     */
    public void loginByPwd(String account, String password) {
        putDisposable(loginRepository.loginByPwd(account, password, loginResult));
    }

    public void queryUserCenterInfo() {
        putDisposable(loginRepository.queryUserCenterInfo(userCenterInfoResult));
    }

    public void queryBindHouseStatus() {
        putDisposable(loginRepository.queryBindHouseStatus(bindHouseStatusResult));
    }

    public void queryLawDocument() {
        putDisposable(loginRepository.queryLawDocument(lawDocumentActionLiveData));
    }

    /**
     * Unlike the other queries, the Maybe goes back to the caller, which must subscribe to it and
     * manage that subscription itself.
     */
    public Maybe<Integer> queryAgreeLawInfoVersion() {
        return loginRepository.queryAgreeLawInfoVersion();
    }

    /**
     * No Disposable is returned here, so nothing is handed to putDisposable; the same holds for
     * the save, update and cancel calls below.
     */
    public void saveLawInfo(int version) {
        loginRepository.saveLawInfo(version);
    }

    public void queryLastLoginInfo() {
        putDisposable(loginRepository.queryLastLoginInfo(userEntityMutableLiveData));
    }

    public void saveUserInfo(UserInfoDTO userInfoDTO) {
        loginRepository.saveUserInfo(userInfoDTO);
    }

    public void updateUserInfo(UserInfoDTO userInfoDTO) {
        loginRepository.updateUserInfo(userInfoDTO);
    }

    public void autoLoginCancel() {
        loginRepository.autoLoginCancel();
    }

    /**
     * Overload that passes a user id; the no-argument form above calls the repository without one.
     */
    public void autoLoginCancel(String userId) {
        loginRepository.autoLoginCancel(userId);
    }

    public ActionLiveData<Response<WechatLoginDTO>> getRegisterLiveData() {
        return registerLiveData;
    }

    public void register(WechatLoginDTO wechatRegisterDTO) {
        putDisposable(loginRepository.register(wechatRegisterDTO, registerLiveData));
    }

    /**
     * Signs in with a WeChat openId and reports into the shared loginResult.
     */
    public void wechatLogin(String openId) {
        putDisposable(loginRepository.loginByOpenId(openId, loginResult));
    }

    /**
     * The outcome arrives in saveWeChatAvatarLiveData.
     */
    public void saveWeChatAvatar() {
        putDisposable(loginRepository.saveWeChatAvatar(saveWeChatAvatarLiveData));
    }
}
