/*
 * Exposes three LiveData streams for the access screen: the access QR code, the pass-permission
 * check and the shareable QR code. Each request method forwards its LiveData to
 * MainAccessRepository and registers the returned Disposable with putDisposable. The repository's
 * callbacks post from a background thread, so values reach these LiveData off the main thread.
 */
package com.smart.cloud.live.main;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.entity.QRCodeDTO;
import com.smart.sdk.iowner.entity.Response;

import javax.inject.Inject;

public class MainAccessViewModel extends BaseViewModel {

    private final ActionLiveData<Response<QRCodeDTO>> qrCodeLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<String>> checkPersonPassPermissionsLiveData = ActionLiveData.newIntance();
    /**
     * Separate from qrCodeLiveData, so share QR results and access QR results reach different
     * observers.
     */
    private final ActionLiveData<Response<QRCodeDTO>> shareQrCodeLiveData = ActionLiveData.newIntance();

    private final MainAccessRepository mainAccessRepository;

    @Inject
    public MainAccessViewModel(Application application,MainAccessRepository repository) {
        super(application);
        this.mainAccessRepository = repository;
    }

    public ActionLiveData<Response<QRCodeDTO>> getQrCodeLiveData() {
        return qrCodeLiveData;
    }

    public ActionLiveData<Response<String>> getCheckPersonPassPermissionsLiveData() {
        return checkPersonPassPermissionsLiveData;
    }

    public ActionLiveData<Response<QRCodeDTO>> getShareQrCodeLiveData() {
        return shareQrCodeLiveData;
    }

    public void queryQrCodeData(){
        putDisposable(mainAccessRepository.queryQrCodeData(qrCodeLiveData));
    }

    /**
     * The project id is passed as an empty string; the repository looks up the person id from
     * UserCache.
     */
    public void checkPersonPassPermissions(){
        putDisposable(mainAccessRepository.checkPersonPassPermissions(checkPersonPassPermissionsLiveData,""));
    }

    public void queryShareQrCode(String effectiveTime, String validCount){
        putDisposable(mainAccessRepository.queryShareQrCode(effectiveTime,validCount,shareQrCodeLiveData));
    }
}
