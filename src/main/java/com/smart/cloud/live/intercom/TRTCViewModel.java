/*
 * Exposes TRTC login, device control and device read results to the UI through three
 * ActionLiveData fields, and leaves the network work to the injected TRTCRepository. Each action
 * method passes its own LiveData into the matching repository call. It then registers the returned
 * Disposable with putDisposable, so the outcome reaches whoever observes that action's getter.
 */
package com.smart.cloud.live.intercom;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.rtc.icloud.entity.DeviceIdDTO;
import com.smart.sdk.rtc.icloud.entity.DevicePropertyDTO;
import com.smart.sdk.rtc.icloud.entity.ResponseDTO;
import com.smart.sdk.rtc.icloud.entity.ResultDTO;

import javax.inject.Inject;

public class TRTCViewModel extends BaseViewModel {

    /**
     * Each field is written only through the action method that owns it: loginLiveData by
     * loginTRTC, controlLiveData by controlDeviceData, and devicePropertyLiveData by
     * getDeviceData.
     */
    private final ActionLiveData<ResultDTO> loginLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<ResultDTO> controlLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<ResponseDTO<DevicePropertyDTO>> devicePropertyLiveData = ActionLiveData.newIntance();
    private final TRTCRepository trtcRepository;

    @Inject
    public TRTCViewModel(@NonNull Application application, TRTCRepository trtcRepository) {
        super(application);
        this.trtcRepository = trtcRepository;
    }

    public ActionLiveData<ResultDTO> getLoginLiveData() {
        return loginLiveData;
    }

    public ActionLiveData<ResultDTO> getControlLiveData() {
        return controlLiveData;
    }

    public ActionLiveData<ResponseDTO<DevicePropertyDTO>> getDevicePropertyLiveData() {
        return devicePropertyLiveData;
    }

    /**
     * goAppCode is handed to the repository as the user id for the RTC login.
     */
    public void loginTRTC(String goAppCode) {
        putDisposable(trtcRepository.loginTRTC(loginLiveData, goAppCode));
    }

    public void controlDeviceData(DevicePropertyDTO device) {
        putDisposable(trtcRepository.controlDeviceData(controlLiveData, device));
    }

    public void getDeviceData(DeviceIdDTO deviceIdDTO) {
        putDisposable(trtcRepository.getDeviceData(devicePropertyLiveData, deviceIdDTO));
    }
}
