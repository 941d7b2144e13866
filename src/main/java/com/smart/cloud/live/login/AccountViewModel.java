/*
 * Runs account requests through the SDK's account client and hands each outcome to an observable
 * holder for the UI: sending and checking a verification code, and setting or changing a password.
 * Every request subscribes on a scheduler built over the network executor and switches to the
 * Android main thread. Success then goes to postChanged and any error to postException. Each
 * subscription is passed to putDisposable from the base view model. The four password methods
 * share one holder, so its observers see all their results the same way.
 */
package com.smart.cloud.live.login;

import android.app.Application;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AccountViewModel extends BaseViewModel {
    private final ActionLiveData<Result> sendCodeLiveData = ActionLiveData.newIntance();

    private final ActionLiveData<Response<String>> requestCheckCodeLiveData = ActionLiveData.newIntance();

    /**
     * Shared by registerByPwd, modifyPwdByCode, modifyPwdByPwd and setPassword; a value here does
     * not say which call produced it, so if two of them run at once, observers cannot tell their
     * results apart.
     */
    private final ActionLiveData<Result> setPasswordLiveData = ActionLiveData.newIntance();

    public AccountViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<Result> getSendCodeLiveData() {
        return sendCodeLiveData;
    }

    public ActionLiveData<Response<String>> getRequestCheckCodeLiveData() {
        return requestCheckCodeLiveData;
    }

    public ActionLiveData<Result> getSetPasswordLiveData() {
        return setPasswordLiveData;
    }

    public void sendVerifyCode(String phone, String userCode) {
        // subscribeOn puts the request's work on the network executor, and observeOn makes both
        // callbacks run on the main thread, so the holder is updated only from there.
        putDisposable(ICloudSdk.getAccountClient().sendVerifyCode(phone, userCode)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sendCodeLiveData::postChanged, sendCodeLiveData::postException));
    }

    /**
     * The user's code is sent with the phone and userCode; the Response<String> reply and any
     * error both arrive in requestCheckCodeLiveData.
     */
    public void requestCheckCode(String phone, String code, String userCode) {
        putDisposable(ICloudSdk.getAccountClient().requestCheckCode(phone, code, userCode)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(requestCheckCodeLiveData::postChanged, requestCheckCodeLiveData::postException));
    }

    public void registerByPwd(String phone, String password, String userCode) {
        putDisposable(ICloudSdk.getAccountClient().registerByPwd(phone, password, userCode)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(setPasswordLiveData::postChanged, setPasswordLiveData::postException));
    }

    public void modifyPwdByCode(String phone, String password, String code) {
        putDisposable(ICloudSdk.getAccountClient().modifyPwdByCode(phone, password, code)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(setPasswordLiveData::postChanged, setPasswordLiveData::postException));
    }

    public void modifyPwdByPwd(String oldPwd, String newPwd) {
        putDisposable(ICloudSdk.getAccountClient().modifyPwdByPwd(oldPwd, newPwd)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(setPasswordLiveData::postChanged, setPasswordLiveData::postException));
    }

    public void setPassword(String password) {
        putDisposable(ICloudSdk.getAccountClient().setPassword(password)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(setPasswordLiveData::postChanged, setPasswordLiveData::postException));
    }
}
