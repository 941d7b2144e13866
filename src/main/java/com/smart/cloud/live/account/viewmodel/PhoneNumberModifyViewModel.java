/*
 * Drives two steps of changing the account's phone number: requesting a verification code for the
 * current user, and submitting a new number together with a code. Each request runs on the network
 * executor and switches to the main thread. Each reports on its own ActionLiveData, so an observer
 * can tell which step finished. Both subscriptions go to the base class through putDisposable.
 */
package com.smart.cloud.live.account.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PhoneNumberModifyViewModel extends BaseViewModel {

    /**
     * Result or error of the last verification-code request; modifyPhoneResult plays the same role
     * for the number change.
     */
    private ActionLiveData<Result> sendVerifyResult = ActionLiveData.newIntance();
    private ActionLiveData<Result> modifyPhoneResult = ActionLiveData.newIntance();

    public PhoneNumberModifyViewModel(@NonNull Application application) {
        super(application);
    }

    public ActionLiveData<Result> getModifyPhoneResult() {
        return modifyPhoneResult;
    }

    public ActionLiveData<Result> getSendVerifyResult() {
        return sendVerifyResult;
    }

    public void sendVerify(String phone) {
        Disposable disposable = ICloudSdk.getUserClient()
                .sendVerifyCodeByCurUser()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        sendVerifyResult.postException(throwable);
                    } else {
                        sendVerifyResult.postChanged(result);
                    }
                });
        putDisposable(disposable);
    }

    public void modifyPhoneNumber(String phone, String verifyCode){
        // The new number and the code go in one call, and the outcome lands on modifyPhoneResult.
        Disposable disposable = ICloudSdk.getUserClient().modifyUserPhone(phone, verifyCode)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result,throwable) -> {
                    if (throwable != null){
                        modifyPhoneResult.postException(throwable);
                    } else {
                        modifyPhoneResult.postChanged(result);
                    }
                });
        putDisposable(disposable);
    }
}
