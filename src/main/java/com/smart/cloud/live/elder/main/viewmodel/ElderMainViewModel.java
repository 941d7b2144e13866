/*
 * Starts the elder-mode network requests through the ICloudSdk clients and publishes each outcome
 * to its own ActionLiveData, which callers get from the matching getter and observe. Each request
 * method builds its query, runs it on an RxJava background scheduler, switches back to the Android
 * main thread, and hands either the response or the throwable to its LiveData. The subscription is
 * then passed to putDisposable from BaseViewModel. The methods do not depend on each other and may
 * be called in any order. Calling one again starts a fresh request whose outcome goes to the same
 * LiveData. The stored common devices and the current project are read through DAO wrappers
 * instead of the network.
 */
package com.smart.cloud.live.elder.main.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.db.dao.CommonDeviceDaoWrapper;
import com.smart.cloud.live.db.dao.ProjectDaoWrapper;
import com.smart.cloud.live.db.entity.CommonDeviceEntity;
import com.smart.cloud.live.db.entity.ProjectEntity;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.DoorDeviceDTO;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.HouseQuery;
import com.smart.sdk.iowner.entity.MenuDTO;
import com.smart.sdk.iowner.entity.NoticeDTO;
import com.smart.sdk.iowner.entity.OpenDoorQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.QRCodeDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.StaffInfoDTO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ElderMainViewModel extends BaseViewModel {
    /**
     * 未读消息
     **/
    private final ActionLiveData<Response<NoticeDTO>> unreadNoticeLiveData = ActionLiveData.newIntance();

    /**
     * Built once in the constructor from the application and read only by
     * liveDataElderCommonDevice.
     */
    private final CommonDeviceDaoWrapper commonDeviceDaoWrapper;

    /**
     * 常用门禁列表
     **/
    private final LiveData<List<CommonDeviceEntity>> commonDeviceList = new MutableLiveData<>();

    /**
     * 查询门禁(设备)
     */
    private final ActionLiveData<Response<Page<DoorDeviceDTO>>> queryDoorDeviceLiveData = ActionLiveData.newIntance();

    /**
     * 请求开/绑门禁(设备)
     **/
    private final ActionLiveData<Result> requestUnlockLiveData = ActionLiveData.newIntance();

    /**
     * 扫码开门
     **/
    private final ActionLiveData<Response<QRCodeDTO>> qrCodeDTO = ActionLiveData.newIntance();

    /**
     * 请求菜单权限
     **/
    private final ActionLiveData<Response<List<MenuDTO>>> requestMenuPermissionLiveData = ActionLiveData.newIntance();

    /**
     * 业主房屋
     */
    private final ActionLiveData<Response<Page<HouseDTO>>> houseData = ActionLiveData.newIntance();
    /**
     * 楼栋管家
     **/
    private final ActionLiveData<Response<StaffInfoDTO>> buildingButlerLiveData = ActionLiveData.newIntance();

    /**
     * 房屋/小区是否开通TRTC
     */
    private final ActionLiveData<Response<Boolean>> houseOpenTrtcLiveData = ActionLiveData.newIntance();
    /**
     * Community-level counterpart of houseOpenTrtcLiveData, filled only by isCommunityOpenTRTC, so
     * the house check and the community check never post into the same LiveData.
     */
    private final ActionLiveData<Response<Boolean>> communityOpenTrtcLiveData = ActionLiveData.newIntance();

    public ElderMainViewModel(Application application) {
        super(application);
        commonDeviceDaoWrapper = new CommonDeviceDaoWrapper(application);
    }

    public ActionLiveData<Response<NoticeDTO>> getUnreadNoticeLiveData() {
        return unreadNoticeLiveData;
    }

    /**
     * 关联用户常用列表
     */
    public LiveData<List<CommonDeviceEntity>> liveDataElderCommonDevice() {
        // Returns the wrapper's LiveData directly; this view model keeps no list of its own for
        // the common devices, so observers see whatever the wrapper emits.
        return commonDeviceDaoWrapper.liveDataElderCommonDevice();
    }

    /**
     * 查询门禁(设备)
     */
    public ActionLiveData<Response<Page<DoorDeviceDTO>>> getQueryDoorDeviceLiveData() {
        return queryDoorDeviceLiveData;
    }

    /**
     * 扫码开门
     */
    public ActionLiveData<Response<QRCodeDTO>> getQrCodeDTO() {
        return qrCodeDTO;
    }

    /**
     * 请求开/绑定门禁(设备)
     */
    public ActionLiveData<Result> getRequestUnlockLiveData() {
        return requestUnlockLiveData;
    }

    /**
     * 请求菜单权限
     */
    public ActionLiveData<Response<List<MenuDTO>>> getRequestMenuPermissionLiveData() {
        return requestMenuPermissionLiveData;
    }

    /**
     * 业主房屋
     */
    public ActionLiveData<Response<Page<HouseDTO>>> getHouseData() {
        return houseData;
    }

    /**
     * 楼栋管家
     */
    public ActionLiveData<Response<StaffInfoDTO>> getBuildingButlerLiveData() {
        return buildingButlerLiveData;
    }

    /**
     * 房屋是否开通TRTC
     */
    public ActionLiveData<Response<Boolean>> getHouseOpenTrtcLiveData() {
        return houseOpenTrtcLiveData;
    }

    public ActionLiveData<Response<Boolean>> getCommunityOpenTrtcLiveData() {
        return communityOpenTrtcLiveData;
    }

    public LiveData<ProjectEntity> queryCurrentProject() {
        // A fresh ProjectDaoWrapper is built on every call instead of being kept in a field, and
        // the returned LiveData comes straight from its queryCurrentProject.
        ProjectDaoWrapper projectDaoWrapper = new ProjectDaoWrapper(getApplication());
        return projectDaoWrapper.queryCurrentProject();
    }

    /**
     * 查询未读公告
     */
    public void queryUnreadNotice() {
        // subscribe with a two-argument callback fires once with a non-null result on success or a
        // non-null throwable on failure; the throwable is checked first, so a failed call never
        // posts a result.
        Disposable disposable = ICloudSdk.getInformationClient()
                .queryUnreadNotice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        unreadNoticeLiveData.postException(throwable);
                    } else {
                        unreadNoticeLiveData.postChanged(result);
                    }
                });
        // The subscription is handed to BaseViewModel through putDisposable, as in every request
        // method of this class.
        putDisposable(disposable);
    }

    /**
     * 查询门禁(设备)
     */
    public void queryDoorDeviceList() {
        // Only page 1 with at most 100 devices is requested and no further page is ever asked for,
        // so a user with 150 non-Bluetooth devices would get the first 100 only.
        OpenDoorQuery query = new OpenDoorQuery();
        query.setCurrent(1L).setSize(100L);
        //指定非蓝牙门禁
        query.setIsBluetooth("0");
        Disposable disposable = ICloudSdk.getAccessClient()
                .queryDoorDeviceList(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        queryDoorDeviceLiveData.postException(throwable);
                    } else {
                        queryDoorDeviceLiveData.postChanged(result);
                    }
                });
        putDisposable(disposable);
    }

    /**
     * 请求开门/绑定
     *
     * @param deviceId  门禁(设备)id
     * @param channelNo channelNo
     */
    public void requestUnlock(String deviceId, String channelNo) {
        // The open type is always sent as the string "1", whatever the deviceId or channelNo.
        String openType = String.valueOf(1);
        // When no current project user info is cached, personId stays an empty string rather than
        // null and is sent as such.
        String personId = "";
        if (UserCache.getCurProjectUserInfo() != null) {
            personId = UserCache.getCurProjectUserInfo().getPersonId();
        }
        // deviceId and channelNo are passed through unchanged; the outcome is a plain Result
        // rather than a Response and goes to requestUnlockLiveData.
        Disposable disposable = ICloudSdk.getAccessClient()
                .requestUnlock(deviceId, openType, personId, channelNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        requestUnlockLiveData.postException(throwable);
                    } else {
                        requestUnlockLiveData.postChanged(result);
                    }
                });
        putDisposable(disposable);
    }


    /**
     * 扫码开门
     */
    public void getQRCode() {
        // Takes no arguments; the QRCodeDTO response or the error is posted to qrCodeDTO, which
        // getQrCodeDTO exposes.
        Disposable disposable = ICloudSdk.getAccessClient()
                .getQRCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        qrCodeDTO.postException(throwable);
                    } else {
                        qrCodeDTO.postChanged(result);
                    }
                });
        putDisposable(disposable);
    }


    /**
     * 请求菜单权限
     */
    public void requestMenuPermission() {
        // Menu permissions come from the project client, not the access client, and the list
        // response lands in requestMenuPermissionLiveData.
        Disposable disposable = ICloudSdk.getProjectClient()
                .queryMenuPermission()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        requestMenuPermissionLiveData.postException(throwable);
                    } else {
                        requestMenuPermissionLiveData.postChanged(result);
                    }
                });
        putDisposable(disposable);
    }

    /**
     * 查询业主所有房屋数据
     */
    public void queryHouseList() {
        //status 审核状态
        HouseQuery query = new HouseQuery().setCurrent(1L).setSize(100L)
                .setStatus(String.valueOf(2));


        // Requests page 1 with up to 100 houses filtered by status "2". Here observeOn comes
        // before subscribeOn, unlike the methods above, but the effect is the same: subscribeOn
        // moves the request onto the IO scheduler wherever it appears in the chain, and observeOn
        // still delivers the callback on the main thread.
        Disposable disposable = ICloudSdk.getHouseClient()
                .queryHouseList(query)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        houseData.postException(throwable);
                    } else {
                        houseData.postChanged(result);
                    }
                });
        putDisposable(disposable);
    }

    /**
     * 获取楼栋管家
     */
    public void queryBuildingButler(String houseId) {
        // houseId is forwarded to the project client as is, with no null or empty check in this
        // method.
        Disposable disposable = ICloudSdk.getProjectClient()
                .getBuildingButler(houseId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        buildingButlerLiveData.postException(throwable);
                    } else {
                        buildingButlerLiveData.postChanged(result);
                    }
                });
        putDisposable(disposable);
    }

    /**
     * 判断房屋是否开通TRTC
     *
     * @param houseId 房屋id
     */
    public void isOpenTRTC(String houseId) {
        // Every call posts to the same houseOpenTrtcLiveData, so after two calls with different
        // house ids an observer cannot tell from the LiveData alone which house a Boolean answer
        // belongs to.
        Disposable disposable = ICloudSdk.getHouseClient()
                .isOpenTRTC(houseId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        houseOpenTrtcLiveData.postException(throwable);
                    } else {
                        houseOpenTrtcLiveData.postChanged(result);
                    }
                });
        putDisposable(disposable);
    }

    /**
     * 判断小区是否开通TRTC
     */
    public void isCommunityOpenTRTC() {
        // Needs no house id; the Boolean response goes only to communityOpenTrtcLiveData, leaving
        // the house-level result untouched.
        Disposable disposable = ICloudSdk.getHouseClient()
                .isCommunityOpenTRTC()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        communityOpenTrtcLiveData.postException(throwable);
                    } else {
                        communityOpenTrtcLiveData.postChanged(result);
                    }
                });
        putDisposable(disposable);
    }


}
