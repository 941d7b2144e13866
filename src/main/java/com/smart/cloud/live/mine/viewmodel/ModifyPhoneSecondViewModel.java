/*
 * Asks the user client for a QR code for a new phone number and publishes the boolean response, or
 * the error, on phoneQRCodeLiveData.
 */
package com.smart.cloud.live.mine.viewmodel;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ModifyPhoneSecondViewModel extends BaseViewModel {

    private final ActionLiveData<Response<Boolean>> phoneQRCodeLiveData = ActionLiveData.newIntance();

    public ModifyPhoneSecondViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<Response<Boolean>> getPhoneQRCodeLiveData() {
        return phoneQRCodeLiveData;
    }

    /**
     * 获取新手机号二维码
     */
    public void getNewPhoneQRCode(String phone){
        // The phone string is passed on unchecked. This request subscribes on RxJava's shared io
        // scheduler rather than the app's network executor, and the callback still runs on the
        // main thread.
        putDisposable(ICloudSdk.getUserClient()
                .getNewPhoneQRCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, e) -> {
                    if (e != null) {
                        phoneQRCodeLiveData.postException(e);
                    } else {
                        phoneQRCodeLiveData.postChanged(response);
                    }
                }));
    }

}
