/*
 * Lists registered cars and runs remove, revoke, delay-check and current-user-info calls. Each
 * call runs on AppExecutors.networkIO() through Schedulers.from and delivers on the Android main
 * thread into its own ActionLiveData field. Four methods use the two-consumer subscribe
 * (postChanged, postException); the user-info call branches inside one callback. Every
 * subscription is passed to putDisposable.
 */
package com.smart.cloud.live.car;

import android.app.Application;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.CarQuery;
import com.smart.sdk.iowner.entity.CarRecordDTO;
import com.smart.sdk.iowner.entity.CarRegisterQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UserDetailDTO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CarListViewModel extends BaseViewModel {
    private final ActionLiveData<Response<Page<CarRecordDTO>>> queryCarLiveData = ActionLiveData.newIntance();
    /**
     * Removal, revocation and delay check each get their own Result field. That keeps every
     * outcome tied to the action that caused it, even when calls overlap.
     */
    private final ActionLiveData<Result> removeCarLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Result> revokeRegisterCarLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Result> delayCheckLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<UserDetailDTO>> userDetailResult = ActionLiveData.newIntance();

    public CarListViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<Response<Page<CarRecordDTO>>> getQueryCarLiveData() {
        return queryCarLiveData;
    }

    public ActionLiveData<Result> getRemoveCarLiveData() {
        return removeCarLiveData;
    }

    public ActionLiveData<Result> getRevokeRegisterCarLiveData() {
        return revokeRegisterCarLiveData;
    }

    public ActionLiveData<Result> getDelayCheckLiveData() {
        return delayCheckLiveData;
    }

    public ActionLiveData<Response<UserDetailDTO>> getUserDetailResult() {
        return userDetailResult;
    }

    /**
     * The caller builds the CarQuery; matching records arrive as a Page of CarRecordDTO.
     */
    public void queryRegisterCarList(CarQuery carQuery) {
        putDisposable(ICloudSdk.getCarClient().queryRegisterCarList(carQuery)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(queryCarLiveData::postChanged, queryCarLiveData::postException));
    }

    /**
     * Both removeCar and revokeRegisterCar take only a plate number, but they post to different
     * fields, so observers can tell which action finished.
     */
    public void removeCar(String plateNumber) {
        putDisposable(ICloudSdk.getCarClient().removeCar(plateNumber)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(removeCarLiveData::postChanged, removeCarLiveData::postException));
    }

    public void revokeRegisterCar(String plateNumber) {
        putDisposable(ICloudSdk.getCarClient().revokeRegisterCar(plateNumber)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(revokeRegisterCarLiveData::postChanged, revokeRegisterCarLiveData::postException));
    }

    public void requestDelayCheck(CarRegisterQuery query) {
        putDisposable(ICloudSdk.getCarClient().requestDelayCheck(query)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(delayCheckLiveData::postChanged, delayCheckLiveData::postException));
    }

    /**
     * queryUserInfoByPhone is called with no argument, so which user comes back is decided inside
     * the user client.
     */
    public void queryCurrentProjectUserInfo() {
        putDisposable(ICloudSdk.getUserClient().queryUserInfoByPhone()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((data, throwable) -> {
                    // On failure the value is null and the throwable is set, so the throwable
                    // check alone picks postException or postChanged.
                    if (throwable != null) {
                        userDetailResult.postException(throwable);
                    } else {
                        userDetailResult.postChanged(data);
                    }
                }));
    }
}
