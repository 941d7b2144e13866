/*
 * Looks up delay data for a plate and submits a delay request through the car client. Both calls
 * run on Schedulers.io() and deliver on the Android main thread into their own ActionLiveData
 * field, using postChanged for data and postException for errors. Each subscription is passed to
 * putDisposable.
 */
package com.smart.cloud.live.car;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.CarRegisterQuery;
import com.smart.sdk.iowner.entity.DelayCarDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CarDelayVideModel extends BaseViewModel {
    private final ActionLiveData<Response<DelayCarDTO>> queryDelayCarInfoLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Result> delayCarLiveData = ActionLiveData.newIntance();

    public CarDelayVideModel(Application application) {
        super(application);
    }

    public ActionLiveData<Response<DelayCarDTO>> getQueryDelayCarInfoLiveData() {
        return queryDelayCarInfoLiveData;
    }

    public ActionLiveData<Result> getDelayCarLiveData() {
        return delayCarLiveData;
    }

    /**
     * Although named like the lookup in AddCarViewModel, this calls queryDelayCarInfo and posts a
     * DelayCarDTO response.
     */
    public void requestCarInfoByPlateNumber(String plateNumber) {
        putDisposable(ICloudSdk.getCarClient().queryDelayCarInfo(plateNumber)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((data, throwable) -> {
                    // Only one of data and throwable is non-null, so the throwable check alone
                    // chooses the branch.
                    if (throwable != null) {
                        queryDelayCarInfoLiveData.postException(throwable);
                    } else {
                        queryDelayCarInfoLiveData.postChanged(data);
                    }
                }));
    }


    /**
     * Uses the same CarRegisterQuery type as registration. The Result lands in delayCarLiveData,
     * kept apart from the lookup field.
     */
    public void requestCarDelay(CarRegisterQuery query) {
        putDisposable(ICloudSdk.getCarClient().requestCarDelay(query)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((data, throwable) -> {
                    if (throwable != null) {
                        delayCarLiveData.postException(throwable);
                    } else {
                        delayCarLiveData.postChanged(data);
                    }
                }));
    }
}
