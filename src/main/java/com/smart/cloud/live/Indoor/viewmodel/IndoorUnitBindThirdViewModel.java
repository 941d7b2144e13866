/*
 * Fetches the houses a user can pick for an indoor unit and publishes the result for
 * IndoorUnitSelectHouseActivity. The query is fixed, so each call repeats the same request and
 * posts one outcome to houseLiveData.
 */
package com.smart.cloud.live.Indoor.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.HouseQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IndoorUnitBindThirdViewModel extends BaseViewModel {
    public IndoorUnitBindThirdViewModel(@NonNull Application application) {
        super(application);
    }

    private ActionLiveData<Response<Page<HouseDTO>>> houseLiveData = ActionLiveData.newIntance();

    public ActionLiveData<Response<Page<HouseDTO>>> getHouseLiveData() {
        return houseLiveData;
    }


    public void queryHouseList() {
        // Asks for page 1 with size 100 and status "2". Only this first page is ever requested
        // here.
        HouseQuery query = new HouseQuery()
                .setCurrent(1L)
                .setSize(100L)
                .setStatus(String.valueOf(2));

        Disposable disposable = ICloudSdk.getHouseClient().queryHouseList(query)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((response, throwable) -> {
                    // Errors become exception actions, and any server reply becomes a change
                    // action, which the activity unpacks with a cast to the page type.
                    if (throwable != null) {
                        houseLiveData.postException(throwable);
                    } else {
                        houseLiveData.postChanged(response);
                    }
                });
        // The subscription is handed to the base class through putDisposable so it is not left
        // untracked.
        putDisposable(disposable);

    }

}
