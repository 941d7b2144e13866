/*
 * Runs the cloud queries for the monitor device list screen and publishes each result on its own
 * ActionLiveData. Each method subscribes to an ICloudSdk call and registers the subscription with
 * putDisposable. A throwable goes out through postException and a response goes out through
 * postChanged. Results are observed on the main thread; the TRTC check and the house list
 * subscribe on Schedulers.io, and the other three subscribe on the network executor. The methods
 * keep no state between calls, so the caller chains them and keeps any selection itself.
 */
package com.smart.cloud.live.intercom.dong.viewmodel;

import android.app.Application;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.DeviceDTO;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.HouseQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MonitorDeviceListViewModel extends BaseViewModel {

    /**
     * Each holder is final and created once, so observers registered once keep receiving every
     * later result.
     */
    private final ActionLiveData<Response<Boolean>> communityOpenTrtcLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<List<DeviceDTO>>> queryDongDeviceList = ActionLiveData.newIntance();
    private final ActionLiveData<Response<Boolean>> queryDongPermissions = ActionLiveData.newIntance();
    private final ActionLiveData<Response<List<DeviceDTO>>> queryTrtcDeviceList = ActionLiveData.newIntance();
    private final ActionLiveData<Response<Page<HouseDTO>>> houseListLiveData = ActionLiveData.newIntance();
    public MonitorDeviceListViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<Response<Boolean>> getCommunityOpenTrtcLiveData() {
        return communityOpenTrtcLiveData;
    }

    public ActionLiveData<Response<List<DeviceDTO>>> getQueryDongDeviceList() {
        return queryDongDeviceList;
    }

    public ActionLiveData<Response<Boolean>> getQueryDongPermissions() {
        return queryDongPermissions;
    }

    public ActionLiveData<Response<List<DeviceDTO>>> getQueryTrtcDeviceList() {
        return queryTrtcDeviceList;
    }

    public ActionLiveData<Response<Page<HouseDTO>>> getHouseListLiveData() {
        return houseListLiveData;
    }

    /**
     * 查看小区是否开通TRTC功能
     */
    public void queryCommunityOpenTRTC() {
        // In RxJava the position of subscribeOn does not matter, so the call still runs on the io
        // scheduler even though observeOn comes first.
        putDisposable(ICloudSdk.getHouseClient()
                .isCommunityOpenTRTC()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((data, throwable) -> {
                    // A response goes out unchanged whether or not it reports success; the
                    // observer checks isSuccess itself.
                    if (throwable != null) {
                        communityOpenTrtcLiveData.postException(throwable);
                    } else {
                        communityOpenTrtcLiveData.postChanged(data);

                    }
                }));
    }
    /**
     * 查询当前房屋下可用的门口机,户口机,东胜门口机,门禁服务器视频监控设备列表
     */
    public void queryDongDeviceList() {
        putDisposable(ICloudSdk.getAccessClient().queryDeviceListByDong()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((data, throwable) -> {
                    if (throwable != null) {
                        queryDongDeviceList.postException(throwable);
                    } else {
                        queryDongDeviceList.postChanged(data);

                    }
                }));
    }

    /**
     * The serial and the person id are passed to the cloud call unchanged.
     */
    public void queryDongPermissions(String deviceSn, String personId) {
        putDisposable(ICloudSdk.getHouseClient()
                .queryDongPermissions(deviceSn, personId)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((data, throwable) -> {
                    if (throwable != null) {
                        queryDongPermissions.postException(throwable);
                    } else {
                        queryDongPermissions.postChanged(data);
                    }
                }));
    }

    /**
     * 查询当前房屋下可用的云对讲门口机,户口机,云服务器视频监控设备列表
     */
    public void queryTRTCDeviceList() {
        putDisposable(ICloudSdk.getAccessClient().queryDeviceListByTRTC()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((data, throwable) -> {
                    if (throwable != null) {
                        queryTrtcDeviceList.postException(throwable);
                    } else {
                        queryTrtcDeviceList.postChanged(data);

                    }
                }));
    }

    /**
     * 查询房屋列表
     */
    public void queryHouseList() {
        // Asks for the first page of at most 100 houses with status "2"; houses beyond that page
        // are never fetched, so a device belonging to one of them falls back to an empty house
        // code.
        HouseQuery houseQuery = new HouseQuery().setCurrent(1L).setSize(100L).setStatus(String.valueOf(2));

        putDisposable(ICloudSdk.getHouseClient()
                .queryHouseList(houseQuery)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((data, throwable) -> {
                    if (throwable != null) {
                        houseListLiveData.postException(throwable);
                    } else {
                        houseListLiveData.postChanged(data);

                    }
                }));
    }
}
