/*
 * Loads a page of indoor units from the house client and publishes the outcome through one
 * ActionLiveData that a screen observes. The network call runs on the IO scheduler, and its single
 * result is delivered on the main thread.
 */
package com.smart.cloud.live.Indoor.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.IndoorUnitDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.PageQuery;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IndoorUnitBindListViewModel extends BaseViewModel {

    public IndoorUnitBindListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Carries either the response or the failure of the latest query; observers tell the two apart
     * by action type.
     */
    private final ActionLiveData<Response<Page<IndoorUnitDTO>>> indoorListLiveData = ActionLiveData.newIntance();

    public ActionLiveData<Response<Page<IndoorUnitDTO>>> getIndoorListLiveData() {
        return indoorListLiveData;
    }

    public void queryIndoorUnitList(PageQuery pageQuery) {
        Disposable disposable = ICloudSdk.getHouseClient().queryIndoorUnitList(pageQuery)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((response, throwable) -> {
                    // In this callback exactly one of response and throwable is non-null, so each
                    // query posts exactly once.
                    if (throwable != null) {
                        indoorListLiveData.postException(throwable);
                    } else {
                        indoorListLiveData.postChanged(response);
                    }
                });
        // The subscription is handed to the base class through putDisposable rather than dropped.
        putDisposable(disposable);
    }
}
