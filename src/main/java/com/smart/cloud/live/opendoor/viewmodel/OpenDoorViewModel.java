/*
 * Runs the door-access screens' remote calls and publishes each outcome on its own ActionLiveData
 * stream. Every request method follows one pattern: it calls an ICloudSdk client on the io
 * scheduler, observes on the main thread, posts either the throwable with postException or the
 * result with postChanged, and passes the Disposable to putDisposable from BaseViewModel. Results
 * are posted as received, with no check of any response code, so observers decide what counts as
 * success. requestDeviceTop and requestCancelDeviceTop share one stream, and
 * setShortcutUnlockDevice posts a locally built value without any network call.
 */
package com.smart.cloud.live.opendoor.viewmodel;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.cache.UserCache;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.AccessPasswordDTO;
import com.smart.sdk.iowner.entity.DevicePasswordDTO;
import com.smart.sdk.iowner.entity.DoorDeviceDTO;
import com.smart.sdk.iowner.entity.OpenDoorQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.ProjectConfigDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OpenDoorViewModel extends BaseViewModel {
    /**
     * Paged door-device list, filled by queryDoorDeviceListByType.
     */
    private final ActionLiveData<Response<Page<DoorDeviceDTO>>> doorDeviceList = ActionLiveData.newIntance();
    private final ActionLiveData<Result> requestUnlock = ActionLiveData.newIntance();
    /**
     * Shared by requestDeviceTop and requestCancelDeviceTop, so a value here does not say which of
     * the two produced it; an observer must track which call it made.
     */
    private final ActionLiveData<Result> requestDeviceTopLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<DoorDeviceDTO>> submitBluetoothUnlockRecordLivaData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<DevicePasswordDTO>> devicePasswordLiveData = ActionLiveData.newIntance();
    /**
     * Fed only by setShortcutUnlockDevice, carrying just a device id and a channel number.
     */
    private final ActionLiveData<DoorDeviceDTO> unlockDeviceLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Result> saveMenuOperateLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<AccessPasswordDTO>> accessPwdLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Result> createAccessPwdLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<ProjectConfigDTO>> projectConfigLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<List<DoorDeviceDTO>>> blueDeviceListLivaData = ActionLiveData.newIntance();

    public OpenDoorViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<Response<Page<DoorDeviceDTO>>> getDoorDeviceList() {
        return doorDeviceList;
    }

    public ActionLiveData<Result> getRequestUnlock() {
        return requestUnlock;
    }

    public ActionLiveData<Result> getRequestDeviceTopLiveData() {
        return requestDeviceTopLiveData;
    }

    public ActionLiveData<Response<DoorDeviceDTO>> getSubmitBluetoothUnlockRecordLivaData() {
        return submitBluetoothUnlockRecordLivaData;
    }

    public ActionLiveData<Response<DevicePasswordDTO>> getDevicePasswordLiveData() {
        return devicePasswordLiveData;
    }

    public ActionLiveData<DoorDeviceDTO> getUnlockDeviceLiveData() {
        return unlockDeviceLiveData;
    }

    public ActionLiveData<Result> getSaveMenuOperateLiveData() {
        return saveMenuOperateLiveData;
    }

    public ActionLiveData<Response<AccessPasswordDTO>> getAccessPwdLiveData() {
        return accessPwdLiveData;
    }

    public ActionLiveData<Result> getCreateAccessPwdLiveData() {
        return createAccessPwdLiveData;
    }

    public ActionLiveData<Response<ProjectConfigDTO>> getProjectConfigLiveData() {
        return projectConfigLiveData;
    }

    public ActionLiveData<Response<List<DoorDeviceDTO>>> getBlueDeviceListLivaData() {
        return blueDeviceListLivaData;
    }

    public void queryDoorDeviceListByType(OpenDoorQuery query, int type) {
        // Mutates the caller's query: type 2 sets isBluetooth to "1", and any other type, 0
        // included, sets "0"; e.g. type 1 asks for "0".
        query.setIsBluetooth(2 == type ? "1" : "0");
        // The lambda receives either a result or a throwable; a non-null throwable is posted as an
        // exception and nothing else is posted for that call.
        final Disposable disposable = ICloudSdk.getAccessClient().queryDoorDeviceList(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((responseResult, throwable) -> {
                    if (throwable != null) {
                        doorDeviceList.postException(throwable);
                        return;
                    }
                    doorDeviceList.postChanged(responseResult);
                });
        putDisposable(disposable);
    }

    public void requestUnlock(String deviceId, String channelNo) {
        // The unlock type is always the string "1"; the person id comes from the current project's
        // cached user info, which must be present before this is called.
        String unlockType = String.valueOf(1);
        String personId = UserCache.getCurProjectUserInfo().getPersonId();
        final Disposable disposable = ICloudSdk.getAccessClient().requestUnlock(deviceId, unlockType, personId, channelNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        requestUnlock.postException(throwable);
                        return;
                    }
                    requestUnlock.postChanged(result);
                });
        putDisposable(disposable);
    }

    public void requestDeviceTop(String deviceNo) {
        // Pins deviceNo for the current project's person, read from the same cached user info as
        // requestUnlock.
        String personId = UserCache.getCurProjectUserInfo().getPersonId();
        final Disposable disposable = ICloudSdk.getAccessClient().requestDeviceTop(deviceNo, personId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        requestDeviceTopLiveData.postException(throwable);
                        return;
                    }
                    requestDeviceTopLiveData.postChanged(result);
                });
        putDisposable(disposable);
    }

    public void requestCancelDeviceTop(String deviceNo) {
        String personId = UserCache.getCurProjectUserInfo().getPersonId();
        // Same call shape and same LiveData as requestDeviceTop, so pin and unpin results arrive
        // on one stream.
        final Disposable disposable = ICloudSdk.getAccessClient().requestCancelDeviceTop(deviceNo, personId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        requestDeviceTopLiveData.postException(throwable);
                        return;
                    }
                    requestDeviceTopLiveData.postChanged(result);
                });
        putDisposable(disposable);
    }

    public void submitBluetoothUnLockRecord(String deviceNo, String eventNo) {
        // Reports a Bluetooth unlock event for deviceNo; unlike requestUnlock, no person id is
        // sent from here.
        final Disposable disposable = ICloudSdk.getAccessClient().submitBluetoothUnLockRecord(deviceNo, eventNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        submitBluetoothUnlockRecordLivaData.postException(throwable);
                        return;
                    }
                    submitBluetoothUnlockRecordLivaData.postChanged(result);
                });
        putDisposable(disposable);
    }

    public void queryDevicePassword(DevicePasswordDTO devicePasswordDTO) {
        // The caller-built DevicePasswordDTO is both the query and the type of the returned
        // payload.
        final Disposable disposable = ICloudSdk.getAccessClient().queryDevicePassword(devicePasswordDTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        devicePasswordLiveData.postException(throwable);
                        return;
                    }
                    devicePasswordLiveData.postChanged(result);
                });
        putDisposable(disposable);
    }

    public void setShortcutUnlockDevice(String deviceId, String channelNo) {
        // Builds the DTO locally and posts it straight away; nothing is fetched and no disposable
        // is registered.
        DoorDeviceDTO doorDeviceDTO = new DoorDeviceDTO();
        doorDeviceDTO.setDeviceId(deviceId);
        doorDeviceDTO.setChannelNo(channelNo);
        unlockDeviceLiveData.postChanged(doorDeviceDTO);
    }

    public void requestSaveMenuOperate(String menuCode, String operateValue) {
        // Uses the biz client rather than the access client; menuCode and operateValue are passed
        // through unchanged.
        final Disposable disposable = ICloudSdk.getBizClient().requestSaveMenuOperate(menuCode, operateValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        saveMenuOperateLiveData.postException(throwable);
                        return;
                    }
                    saveMenuOperateLiveData.postChanged(result);
                });
        putDisposable(disposable);
    }

    public void queryPersonAccessPwd() {
        // Takes no arguments; the query carries no person id from this class.
        final Disposable disposable = ICloudSdk.getAccessClient().queryPersonAccessPwd()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        accessPwdLiveData.postException(throwable);
                        return;
                    }
                    accessPwdLiveData.postChanged(result);
                });
        putDisposable(disposable);
    }

    public void createPersonAccessPwd() {
        // Posts to its own stream, separate from the query result in accessPwdLiveData.
        final Disposable disposable = ICloudSdk.getAccessClient().createPersonAccessPwd()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        createAccessPwdLiveData.postException(throwable);
                        return;
                    }
                    createAccessPwdLiveData.postChanged(result);
                });
        putDisposable(disposable);
    }

    public void requestProjectConfig() {
        // Reads project configuration through the project client rather than the access client.
        final Disposable disposable = ICloudSdk.getProjectClient().queryProjectConfigInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        projectConfigLiveData.postException(throwable);
                        return;
                    }
                    projectConfigLiveData.postChanged(response);
                });
        putDisposable(disposable);
    }

    public void queryAllBlueDeviceList() {
        // Reads the person id through UserCache.getCurProjectPersonId, while the unlock and pin
        // calls go through getCurProjectUserInfo().getPersonId().
        String personId = UserCache.getCurProjectPersonId();
        final Disposable disposable = ICloudSdk.getAccessClient().queryAllBlueDevice(personId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        blueDeviceListLivaData.postException(throwable);
                        return;
                    }
                    blueDeviceListLivaData.postChanged(response);
                });
        putDisposable(disposable);
    }
}
