/*
 * Fetches the open-door QR code through the SDK's access client and publishes the outcome on one
 * ActionLiveData stream. getOpenDoorQRCode starts the request, and observers read the result
 * through getQrCodeDTO as either the response or the error.
 */
package com.smart.cloud.live.elder.door.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.QRCodeDTO;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ElderOpenDoorViewModel extends BaseViewModel {

    private final ActionLiveData<Response<QRCodeDTO>> qrCodeDTO = ActionLiveData.newIntance();

    public ElderOpenDoorViewModel(@NonNull Application application) {
        super(application);
    }


    public ActionLiveData<Response<QRCodeDTO>> getQrCodeDTO() {
        return qrCodeDTO;
    }

    /**
     * The request runs on an io thread and its callback runs on the main thread; the subscription
     * is passed to putDisposable.
     */
    public void getOpenDoorQRCode() {
        putDisposable(ICloudSdk.getAccessClient()
                .getQRCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((res, throwable) -> {
                    if (throwable != null) {
                        qrCodeDTO.postException(throwable);
                    } else {
                        qrCodeDTO.postChanged(res);
                    }
                }));
    }

}
