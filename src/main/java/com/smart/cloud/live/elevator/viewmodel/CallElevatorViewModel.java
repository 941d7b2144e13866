/*
 * Exposes cloud SDK queries for a call-elevator screen as observable results. Each public query
 * method starts an RxJava request through ICloudSdk and runs it off the main thread. On the main
 * thread it posts either the response or the error into one ActionLiveData, which the screen reads
 * through the matching getter. Every subscription's Disposable is handed to putDisposable from
 * BaseViewModel. No state is kept between calls apart from these holders, so the methods can be
 * called in any order, and each call posts one more result.
 */
package com.smart.cloud.live.elevator.viewmodel;

import android.app.Application;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.DeviceDTO;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.HouseQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.ProjectConfigDTO;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CallElevatorViewModel extends BaseViewModel {

    /**
     * The holders are final and created once per ViewModel, so observers attached through the
     * getters keep receiving every later post.
     */
    private final ActionLiveData<Response<Page<HouseDTO>>> houseData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<ProjectConfigDTO>> projectConfigLiveData = ActionLiveData.newIntance();
    /**
     * Shared by getLadderDeviceVersion and getDeviceVersion, so an observer cannot tell which of
     * the two produced a value; when both run, the one that completes last is seen last.
     */
    private final ActionLiveData<Response<String>> deviceVersionLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<Boolean>> callElevatorLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<List<DeviceDTO>>> queryDongDeviceList = ActionLiveData.newIntance();

    public CallElevatorViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<Response<Page<HouseDTO>>> getHouseData() {
        return houseData;
    }

    public ActionLiveData<Response<ProjectConfigDTO>> getProjectConfigLiveData() {
        return projectConfigLiveData;
    }

    public ActionLiveData<Response<String>> getDeviceVersionLiveData() {
        return deviceVersionLiveData;
    }

    public ActionLiveData<Response<Boolean>> getCallElevatorLiveData() {
        return callElevatorLiveData;
    }

    public ActionLiveData<Response<List<DeviceDTO>>> getQueryDongDeviceList() {
        return queryDongDeviceList;
    }

    /**
     * Asks for page 1 with at most 100 houses and status "2" in a single request; houses beyond
     * the first 100 are never fetched, because nothing requests a later page.
     */
    public void queryHouseList() {

        HouseQuery houseQuery = new HouseQuery();
        houseQuery.setCurrent(1L);
        houseQuery.setSize(100L);
        houseQuery.setStatus(String.valueOf(2));
        // observeOn comes before subscribeOn here and this still works: subscribeOn moves the
        // request onto the io scheduler wherever it appears in the chain, while observeOn makes
        // the callback run on the main thread.
        putDisposable(ICloudSdk.getHouseClient().queryHouseList(houseQuery)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((data, throwable) -> {
                    // The BiConsumer receives exactly one non-null argument, so checking throwable
                    // first chooses between the error post and the success post; every method
                    // below repeats this pattern.
                    if (throwable != null) {
                        houseData.postException(throwable);
                    } else {
                        houseData.postChanged(data);
                    }
                }));
    }

    public void queryProjectConfigInfo() {
        putDisposable(ICloudSdk.getProjectClient().queryProjectConfigInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((data, throwable) -> {
                    if (throwable != null) {
                        projectConfigLiveData.postException(throwable);
                    } else {
                        projectConfigLiveData.postChanged(data);
                    }
                }));
    }

    public void getLadderDeviceVersion() {
        putDisposable(ICloudSdk.getProjectClient().getLadderDeviceVersion()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((data, throwable) -> {
                    if (throwable != null) {
                        deviceVersionLiveData.postException(throwable);
                    } else {
                        deviceVersionLiveData.postChanged(data);
                    }
                }));
    }

    /**
     * The parent device id is passed unchanged to the SDK, and results land in the same holder
     * that getLadderDeviceVersion uses.
     */
    public void getDeviceVersion(String parentDeviceId) {
        putDisposable(ICloudSdk.getProjectClient().getDeviceVersion(parentDeviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((data, throwable) -> {
                    if (throwable != null) {
                        deviceVersionLiveData.postException(throwable);
                    } else {
                        deviceVersionLiveData.postChanged(data);
                    }
                }));
    }

    /**
     * floorNum is forwarded as a string without any checks; either the Boolean response or the
     * error reaches observers through callElevatorLiveData.
     */
    public void queryCallElevator(String floorNum) {
        putDisposable(ICloudSdk.getProjectClient().queryCallElevator(floorNum)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((data, throwable) -> {
                    if (throwable != null) {
                        callElevatorLiveData.postException(throwable);
                    } else {
                        callElevatorLiveData.postChanged(data);
                    }
                }));
    }

    /**
     * Unlike the other queries, this one runs on the AppExecutors.networkIO() executor wrapped as
     * a scheduler, not on Schedulers.io().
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
}
