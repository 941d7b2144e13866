/*
 * Wraps the RTC SDK's login and device calls and the cloud user client's TRTC setting calls as
 * RxJava requests whose results land in an ActionLiveData the caller supplies. Every method
 * subscribes at once, runs the request off the main thread and switches back to the main thread.
 * It then posts the value through postChanged or the error through postException. Each method
 * returns its Disposable instead of keeping it, so the caller owns the subscription; TRTCViewModel
 * hands the ones it starts to putDisposable. The class declares no fields of its own.
 */
package com.smart.cloud.live.intercom;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.repository.BaseRepository;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.rtc.RTCSdk;
import com.smart.sdk.rtc.icloud.entity.DeviceIdDTO;
import com.smart.sdk.rtc.icloud.entity.DevicePropertyDTO;
import com.smart.sdk.rtc.icloud.entity.ResponseDTO;
import com.smart.sdk.rtc.icloud.entity.ResultDTO;

import dagger.Module;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@Module
public class TRTCRepository extends BaseRepository {

    /**
     * Constructor injection lets the injector build this repository from the Application alone,
     * which is what TRTCRepository_Factory does.
     */
    @Inject
    public TRTCRepository(@NonNull Application application) {
        super(application);
    }

    /**
     * Logs userId into the RTC service on the AppExecutors network executor; the login result or
     * its error is posted to actionLiveData.
     */
    public Disposable loginTRTC(ActionLiveData<ResultDTO> actionLiveData, String userId) {
        return RTCSdk.iotAuth()
                .login(userId)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((resultDTO, throwable) -> {
                    if (throwable != null) {
                        actionLiveData.postException(throwable);
                    } else {
                        actionLiveData.postChanged(resultDTO);
                    }
                });
    }

    /**
     * Sends the property values in device as a control command and posts the service's result to
     * actionLiveData.
     */
    public Disposable controlDeviceData(ActionLiveData<ResultDTO> actionLiveData, DevicePropertyDTO device) {
        return RTCSdk.iotDevice()
                .controlDeviceData(device)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((resultDTO, throwable) -> {
                    if (throwable != null) {
                        actionLiveData.postException(throwable);
                    } else {
                        actionLiveData.postChanged(resultDTO);
                    }
                });
    }

    /**
     * Reads the current properties of the device named by device. Unlike the other methods here,
     * the request runs on RxJava's io scheduler instead of the AppExecutors network executor.
     */
    public Disposable getDeviceData(ActionLiveData<ResponseDTO<DevicePropertyDTO>> actionLiveData,DeviceIdDTO device) {
        return RTCSdk.iotDevice()
                .getDeviceData(device)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((resultDTO, throwable) -> {
                    if (throwable != null) {
                        actionLiveData.postException(throwable);
                    } else {
                        actionLiveData.postChanged(resultDTO);
                    }
                });
    }

    /**
     * Queries the user client's house TRTC open state and posts the Boolean response wrapped in
     * Response.
     */
    public Disposable queryHouseOpenTrtc(ActionLiveData<Response<Boolean>> actionLiveData) {
        return ICloudSdk.getUserClient()
                .queryHouseOpenTrtc()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        actionLiveData.postException(throwable);
                    } else {
                        actionLiveData.postChanged(response);
                    }
                });
    }

    /**
     * Passes isAllHouseOpen to the user client to change the TRTC type setting, then posts the
     * plain Result.
     */
    public Disposable modifyTrtcType(ActionLiveData<Result> actionLiveData,boolean isAllHouseOpen) {
        return ICloudSdk.getUserClient()
                .modifyTrtcType(isAllHouseOpen)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        actionLiveData.postException(throwable);
                    } else {
                        actionLiveData.postChanged(response);
                    }
                });
    }
}
