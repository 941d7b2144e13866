/*
 * Loads a page of houses, deletes a house member and fetches a house's arrears bill, all through
 * the house client of the cloud SDK. Each method builds one request, runs its subscription on the
 * RxJava io scheduler and delivers the outcome on the Android main thread. The outcome is posted
 * as either the error or the response into that method's own ActionLiveData, which callers read
 * through the matching getter. Each Disposable is registered with the base class through
 * putDisposable. The three requests keep no shared state, so they may be issued in any order.
 */
package com.smart.cloud.live.room.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.HouseArrearsDTO;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.HouseQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HousesViewModel extends BaseViewModel {
    private ActionLiveData<Response<Page<HouseDTO>>> houseListResult = ActionLiveData.newIntance();
    private ActionLiveData<Result> deleteHouseResult = ActionLiveData.newIntance();
    private ActionLiveData<Response<HouseArrearsDTO>> houseBillLiveData = ActionLiveData.newIntance();

    public HousesViewModel(@NonNull Application application) {
        super(application);
    }

    public ActionLiveData<Response<Page<HouseDTO>>> getHouseListResult() {
        return houseListResult;
    }

    public ActionLiveData<Result> getDeleteHouseResult() {
        return deleteHouseResult;
    }

    public ActionLiveData<Response<HouseArrearsDTO>> getHouseBillLiveData() {
        return houseBillLiveData;
    }

    public void queryHouseList(HouseQuery query) {
        Disposable subscribe = ICloudSdk.getHouseClient().queryHouseList(query)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe((response, throwable) -> {
                if (throwable != null) {
                    houseListResult.postException(throwable);
                } else {
                    houseListResult.postChanged(response);
                }
            });
        putDisposable(subscribe);
    }

    public void deleteHouse(String memberId) {
        Disposable subscribe = ICloudSdk.getHouseClient().requestDelHouseMember(memberId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((result, throwable) -> {
                    // The outcome of removing a member goes only to deleteHouseResult; the house
                    // list is not reloaded here, so a caller that needs fresh data must call
                    // queryHouseList again.
                    if (throwable != null) {
                        deleteHouseResult.postException(throwable);
                    } else {
                        deleteHouseResult.postChanged(result);
                    }
                });
        putDisposable(subscribe);
    }

    public void getBillByHouseId(String houseId) {
        Disposable subscribe = ICloudSdk.getHouseClient().getBillByHouseId(houseId)
                .observeOn(AndroidSchedulers.mainThread())
               .subscribeOn(Schedulers.io())
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        houseBillLiveData.postException(throwable);
                    } else {
                        houseBillLiveData.postChanged(response);
                    }
                });
       putDisposable(subscribe);
    }
}
