/*
 * Sends a new indoor unit to the house client and reports the server's reply, a Response holding a
 * String, through a single ActionLiveData. The work runs on the IO scheduler, and the result is
 * observed on the main thread.
 */
package com.smart.cloud.live.Indoor.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.IndoorUnitDTO;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IndoorUnitBindSecondViewModel extends BaseViewModel {
    public IndoorUnitBindSecondViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Receives either the add response or the thrown error for each addIndoorUnit call.
     */
    private final ActionLiveData<Response<String>> addIndoorUnitLiveData = ActionLiveData.newIntance();

    public ActionLiveData<Response<String>> getAddIndoorUnitLiveData() {
        return addIndoorUnitLiveData;
    }

    public void addIndoorUnit(IndoorUnitDTO dto) {
        Disposable disposable = ICloudSdk.getHouseClient().addIndoorUnit(dto)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((response, throwable) -> {
                    // A transport error goes out as an exception. A server reply, successful or
                    // not, goes out as a change, so observers must still check the response
                    // itself.
                    if (throwable != null) {
                        addIndoorUnitLiveData.postException(throwable);
                    } else {
                        addIndoorUnitLiveData.postChanged(response);
                    }
                });

        // Kept with the base class like the other view models' subscriptions.
        putDisposable(disposable);
    }
}
