/*
 * Drives the RTC intercom flow: logging in an account, reading device properties, fetching a
 * user's call status, accepting a call, monitoring a device, switching from monitoring to talking,
 * unlocking and calling a user. Each method starts one RTCSdk request and posts the error or the
 * result to its own ActionLiveData, read through the getters. No call order is enforced here.
 * Threading differs: login and call-status requests subscribe on the AppExecutors network
 * executor, the device-data, monitor and call-user requests subscribe on the io pool, and accept,
 * monitorToTalk and unlock have no subscribeOn at all. Every callback is observed on the main
 * thread.
 */
package com.smart.cloud.live.intercom.rtc.viewmodel;

import android.app.Application;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.rtc.RTCSdk;
import com.smart.sdk.rtc.icloud.entity.CallRegainDTO;
import com.smart.sdk.rtc.icloud.entity.DeviceIdDTO;
import com.smart.sdk.rtc.icloud.entity.DevicePropertyDTO;
import com.smart.sdk.rtc.icloud.entity.ResponseDTO;
import com.smart.sdk.rtc.icloud.entity.ResultDTO;
import com.smart.sdk.rtc.iotrtc.entity.CallData;
import com.smart.sdk.rtc.iotrtc.entity.CallMessage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TRTCIntercomViewModel extends BaseViewModel {

    /**
     * Login and the three action calls (accept, monitorToTalk, unlock) post a plain ResultDTO,
     * while the device and call queries post a ResponseDTO that carries a payload.
     */
    private final ActionLiveData<ResultDTO> loginLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<ResponseDTO<DevicePropertyDTO>> TRTCDevicePropertyLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<ResponseDTO<CallMessage>> userCallInfoLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<ResultDTO> acceptLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<ResponseDTO<CallMessage>> monitorDeviceLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<ResultDTO> monitorToTalkLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<ResultDTO> unLockLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<ResponseDTO<CallMessage>> callUserLiveData = ActionLiveData.newIntance();
    public TRTCIntercomViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<ResultDTO> getLoginLiveData() {
        return loginLiveData;
    }

    public ActionLiveData<ResponseDTO<DevicePropertyDTO>> getTRTCDevicePropertyLiveData() {
        return TRTCDevicePropertyLiveData;
    }

    public ActionLiveData<ResponseDTO<CallMessage>> getUserCallInfoLiveData() {
        return userCallInfoLiveData;
    }

    public ActionLiveData<ResultDTO> getAcceptLiveData() {
        return acceptLiveData;
    }

    public ActionLiveData<ResponseDTO<CallMessage>> getMonitorDeviceLiveData() {
        return monitorDeviceLiveData;
    }

    public ActionLiveData<ResultDTO> getMonitorToTalkLiveData() {
        return monitorToTalkLiveData;
    }

    public ActionLiveData<ResultDTO> getUnLockLiveData() {
        return unLockLiveData;
    }

    public ActionLiveData<ResponseDTO<CallMessage>> getCallUserLiveData() {
        return callUserLiveData;
    }

    public void loginTRTC(String account) {
        // Schedulers.from turns the app's network executor into a scheduler, so login runs on that
        // executor's threads rather than the shared io pool.
        putDisposable(RTCSdk.iotAuth().login(account)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((resultDTO, throwable) -> {
                    if (throwable != null) {
                        loginLiveData.postException(throwable);
                    } else {
                        loginLiveData.postChanged(resultDTO);
                    }
                }));
    }

    public void getDeviceData(DeviceIdDTO deviceIdDTO) {
        // Subscribes on the io pool rather than the network executor; the properties for the given
        // deviceIdDTO go to TRTCDevicePropertyLiveData.
        putDisposable(RTCSdk.iotDevice().getDeviceData(deviceIdDTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((resultDTO, throwable) -> {
                    if (throwable != null) {
                        TRTCDevicePropertyLiveData.postException(throwable);
                    } else {
                        TRTCDevicePropertyLiveData.postChanged(resultDTO);
                    }
                }));
    }

    public void getUserCallInfo(CallRegainDTO callRegainDTO) {
        // Uses the same network executor as login; the call-status CallMessage reaches
        // userCallInfoLiveData.
        putDisposable(RTCSdk.iotDevice().getUserCallStatus(callRegainDTO)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((callMessageResultDTO, throwable) -> {
                    if (throwable != null) {
                        userCallInfoLiveData.postException(throwable);
                    } else {
                        userCallInfoLiveData.postChanged(callMessageResultDTO);
                    }
                }));
    }

    public void accept() {
        // With no subscribeOn, the accept request is subscribed on whichever thread calls
        // accept(); only the result delivery is moved to the main thread.
        putDisposable(RTCSdk.iotRTC().accept()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((resultDTO, throwable) -> {
                    if (throwable != null) {
                        acceptLiveData.postException(throwable);
                    } else {
                        acceptLiveData.postChanged(resultDTO);
                    }
                }));
    }

    public void monitorDevice(CallData callData) {
        // callData is passed unchanged; the monitoring session's CallMessage arrives on
        // monitorDeviceLiveData.
        putDisposable(RTCSdk.iotRTC().monitorDevice(callData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((responseDTO, throwable) -> {
                    if (throwable != null) {
                        monitorDeviceLiveData.postException(throwable);
                    } else {
                        monitorDeviceLiveData.postChanged(responseDTO);
                    }
                }));
    }

    public void monitorToTalk(String deviceId) {
        // Subscribes on the calling thread, like accept; only deviceId identifies which monitored
        // device switches to two-way talk.
        putDisposable(RTCSdk.iotRTC().monitorToTalk(deviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((resultDTO, throwable) -> {
                    if (throwable != null) {
                        monitorToTalkLiveData.postException(throwable);
                    } else {
                        monitorToTalkLiveData.postChanged(resultDTO);
                    }
                }));
    }

    public void unlock(String devId, String houseNum) {
        // devId and houseNum are forwarded unchanged, and the request is subscribed on the calling
        // thread; the ResultDTO goes to unLockLiveData.
        putDisposable(RTCSdk.iotRTC().unlock(devId, houseNum)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((resultDTO, throwable) -> {
                    if (throwable != null) {
                        unLockLiveData.postException(throwable);
                    } else {
                        unLockLiveData.postChanged(resultDTO);
                    }
                }));
    }

    public void callUser(CallData callData) {
        // Same io threading as monitorDevice and the same CallData input, but the resulting
        // CallMessage is posted to callUserLiveData.
        putDisposable(RTCSdk.iotRTC().callUser(callData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((responseDTO, throwable) -> {
                    if (throwable != null) {
                        callUserLiveData.postException(throwable);
                    } else {
                        callUserLiveData.postChanged(responseDTO);
                    }
                }));
    }
}
