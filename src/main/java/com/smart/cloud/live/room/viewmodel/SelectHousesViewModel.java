/*
 * Loads a page of houses matching a HouseQuery, and the project frames for a parent id, both
 * through the cloud SDK's house client. Each request runs its subscription on the RxJava io
 * scheduler, switches to the Android main thread for the callback, and posts the error or the
 * response into its own ActionLiveData. The two requests are independent, and each Disposable is
 * handed to the base class through putDisposable.
 */
package com.smart.cloud.live.room.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.HouseQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.ProjectFrameDTO;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SelectHousesViewModel extends BaseViewModel {
    private ActionLiveData<Response<Page<HouseDTO>>> houseListResult = ActionLiveData.newIntance();
    /**
     * Receives a flat list of ProjectFrameDTO, unlike the Page wrapper used for the house results.
     */
    private ActionLiveData<Response<List<ProjectFrameDTO>>> projectTreeResult = ActionLiveData.newIntance();

    public SelectHousesViewModel(@NonNull Application application) {
        super(application);
    }

    public ActionLiveData<Response<Page<HouseDTO>>> getHouseListResult() {
        return houseListResult;
    }

    public ActionLiveData<Response<List<ProjectFrameDTO>>> getProjectTreeResult() {
        return projectTreeResult;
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

    public void queryProjectByPid(String pid) {
      Disposable disposable = ICloudSdk.getHouseClient().queryProjectFrameByPuid(pid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        projectTreeResult.postException(throwable);
                    } else {
                        projectTreeResult.postChanged(response);
                    }
                });
        putDisposable(disposable);
    }

}
