/*
 * Fetches a visitor's QR code through the SDK's visitor client and publishes the response or the
 * error on the single qrCode ActionLiveData that the QR code screen observes.
 */
package com.smart.cloud.live.opendoor.viewmodel;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.QRCodeDTO;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class QRCodeViewModel extends BaseViewModel {
    private ActionLiveData<Response<QRCodeDTO>> qrCode = ActionLiveData.newIntance();

    public QRCodeViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<Response<QRCodeDTO>> getQRCode() {
        return qrCode;
    }

    public void getVisitorQRCode(String visitId) {
        // Serves the first load, retries and each hourly refresh alike; every call posts to the
        // same qrCode stream, with a non-null throwable posted as an exception instead of a
        // result.
        final Disposable disposable = ICloudSdk.getVistorClient().getVisitorQRCode(visitId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((qrCodeDTOResponse, throwable) -> {
                    if (throwable != null) {
                        qrCode.postException(throwable);
                        return;
                    }
                    qrCode.postChanged(qrCodeDTOResponse);
                });
        putDisposable(disposable);
    }
}
