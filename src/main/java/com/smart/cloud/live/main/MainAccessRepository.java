/*
 * Requests access QR codes and pass-permission checks through the SDK's access and project clients
 * and posts each outcome to an ActionLiveData. The first QR request also renders the returned QR
 * text as a bitmap before posting. None of these methods observe on the main thread, so
 * postChanged and postException are called from the background thread the request ran on. Each
 * method returns its Disposable to the caller.
 */
package com.smart.cloud.live.main;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.repository.BaseRepository;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.repository.app.R;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.QRCodeDTO;
import com.smart.sdk.iowner.entity.QrCodeQuery;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.zxing.QREncoder;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 说明: 关于二维码请求地址管理
 * **/
@dagger.Module
public class MainAccessRepository extends BaseRepository{
    /**
     * One encoder instance is reused for every QR response this repository renders.
     */
    private final QREncoder qrEncoder = new QREncoder();

    @Inject
    public MainAccessRepository(Application application) {
        super(application);
    }

    /**
     * The bitmap is encoded inside the subscriber, which runs on the io scheduler, so the heavy
     * drawing stays off the main thread.
     */
    public Disposable queryQrCodeData(final ActionLiveData<Response<QRCodeDTO>> liveData){
        return ICloudSdk.getAccessClient().getQRCode()
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    // A bitmap is made only for a successful response whose QR text is non-empty.
                    // Otherwise the response is posted unchanged, with no bitmap set.
                    if (response.isSuccess()){
                        String imgQr = response.getData().getImgQrCode();
                        if (!TextUtils.isEmpty(imgQr)){
                            // The image size comes from the dp_200 dimension resource, read
                            // through AppHolder.getDimensionPixelSize.
                            Bitmap bitmap = qrEncoder.encodeAsBitmap(imgQr,AppHolder.getDimensionPixelSize(R.dimen.dp_200));
                            response.getData().setQrBitmap(bitmap);
                        }
                    }
                    liveData.postChanged(response);
                }, liveData::postException);
    }

    public Disposable checkPersonPassPermissions(final ActionLiveData<Response<String>> liveData, String projectId){
        // When there is no current project user info, an empty person id is sent rather than the
        // call failing here.
        String personId = UserCache.getCurProjectUserInfo() != null ? UserCache.getCurProjectUserInfo().getPersonId() : "";
        return ICloudSdk.getProjectClient().checkPersonPassPermissions(personId,projectId)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .subscribe(liveData::postChanged, liveData::postException);
    }

    /**
     * Here liveData is the last argument, unlike the other methods in this class. Both limits go
     * into QrCodeQuery as strings unchanged, and the response is posted without any bitmap
     * rendering.
     */
    public Disposable queryShareQrCode(String effectiveTime, String validCount, ActionLiveData<Response<QRCodeDTO>> liveData){
        QrCodeQuery code = new QrCodeQuery().setEffectiveTime(effectiveTime).setCount(validCount);
        return ICloudSdk.getAccessClient().getQRCode(code)
                .subscribeOn(Schedulers.io())
                .subscribe(liveData::postChanged, liveData::postException);
    }
}
