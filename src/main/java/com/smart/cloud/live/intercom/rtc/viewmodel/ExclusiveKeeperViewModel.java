/*
 * Fetches the data for an exclusive-keeper screen: the user's house list, one staff member's
 * details, and three intercom-enabled flags for a house, the community and a property project.
 * Each public method starts one SDK request and writes either the response or the error into its
 * own ActionLiveData, which the UI reads through the matching getter. The requests share no state,
 * so they can be called in any order. Each subscription is handed to putDisposable from
 * BaseViewModel.
 */
package com.smart.cloud.live.intercom.rtc.viewmodel;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.HouseQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.StaffInfoDTO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ExclusiveKeeperViewModel extends BaseViewModel {

    /**
     * Each LiveData below is written by exactly one query method and nothing resets it, so a
     * repeated call posts again to the same field.
     */
    private final ActionLiveData<Response<Page<HouseDTO>>> houseData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<StaffInfoDTO>> buildingButlerLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<Boolean>> houseOpenTrtcLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<Boolean>> communityOpenTrtcLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<Boolean>> propertyTrtcLiveData = ActionLiveData.newIntance();

    public ExclusiveKeeperViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<Response<Page<HouseDTO>>> getHouseData() {
        return houseData;
    }

    public ActionLiveData<Response<StaffInfoDTO>> getBuildingButlerLiveData() {
        return buildingButlerLiveData;
    }

    public ActionLiveData<Response<Boolean>> getHouseOpenTrtcLiveData() {
        return houseOpenTrtcLiveData;
    }

    public ActionLiveData<Response<Boolean>> getCommunityOpenTrtcLiveData() {
        return communityOpenTrtcLiveData;
    }

    public ActionLiveData<Response<Boolean>> getPropertyTrtcLiveData() {
        return propertyTrtcLiveData;
    }

    /**
     * 查询用户房屋列表
     */
    public void queryHouseList() {
        // Asks only for page 1 with at most 100 houses, filtered by the status string "2"; houses
        // past the hundredth are not fetched by this call.
        HouseQuery houseQuery = new HouseQuery()
                .setCurrent(1L)
                .setSize(100L)
                .setStatus(String.valueOf(2));

        // In RxJava, subscribeOn moves the upstream subscription to the io pool no matter where it
        // sits in the chain, while observeOn delivers the callback on the main thread, so the
        // LiveData is written from the main thread.
        putDisposable(ICloudSdk.getHouseClient().queryHouseList(houseQuery)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((response, throwable) -> {
                    // The two-argument callback gets exactly one non-null value, so a single
                    // request never posts to both the error path and the success path.
                    if (throwable != null) {
                        houseData.postException(throwable);
                    } else {
                        houseData.postChanged(response);
                    }
                }));
    }

    /**
     * 获取楼栋管家信息
     */
    public void queryBuildingButler(String staffId) {
        // staffId is forwarded unchanged, and any Response the SDK emits is posted as it is; only
        // a thrown error takes the exception path, so checking the Response's contents is left to
        // the observer.
        putDisposable(ICloudSdk.getProjectClient().getBuildingButler(staffId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((bannerResponse, throwable) -> {
                    if (throwable != null) {
                        buildingButlerLiveData.postException(throwable);
                    } else {
                        buildingButlerLiveData.postChanged(bannerResponse);
                    }
                }));
    }

    /**
     * 查询房屋是否开通网络对讲
     */
    public void isOpenTRTC(String houseId) {
        // The flag is per house, so each houseId needs its own call, and every answer lands in the
        // same houseOpenTrtcLiveData.
        putDisposable(ICloudSdk.getHouseClient().isOpenTRTC(houseId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((bannerResponse, throwable) -> {
                    if (throwable != null) {
                        houseOpenTrtcLiveData.postException(throwable);
                    } else {
                        houseOpenTrtcLiveData.postChanged(bannerResponse);
                    }
                }));
    }

    /**
     * 社区是否开通网络对讲
     */
    public void isCommunityOpenTRTC() {
        // Takes no argument, so whatever scope the flag covers is decided inside the house client,
        // not here.
        putDisposable(ICloudSdk.getHouseClient().isCommunityOpenTRTC()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((bannerResponse, throwable) -> {
                    if (throwable != null) {
                        communityOpenTrtcLiveData.postException(throwable);
                    } else {
                        communityOpenTrtcLiveData.postChanged(bannerResponse);
                    }
                }));
    }

    /**
     * 获取物业是否开通云对讲
     */
    public void queryPropertyTrtc(String projectId) {
        // Goes through the user client, not the house client, with the given projectId; the result
        // reaches propertyTrtcLiveData by the same error-or-response split as the other queries.
        putDisposable(ICloudSdk.getUserClient().queryPropertyTrtc(projectId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((bannerResponse, throwable) -> {
                    if (throwable != null) {
                        propertyTrtcLiveData.postException(throwable);
                    } else {
                        propertyTrtcLiveData.postChanged(bannerResponse);
                    }
                }));
    }
}
