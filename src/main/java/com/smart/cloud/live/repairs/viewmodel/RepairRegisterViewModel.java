/*
 * Backs repair registration: registerRepairRecord submits a filled RepairRegisterDTO, and
 * queryHouseList fetches the houses to choose from. Each request posts its result or error to its
 * own ActionLiveData, so the two observers never mix. Both requests run on the IO scheduler with
 * callbacks on the main thread, and each subscription is handed to putDisposable.
 */
package com.smart.cloud.live.repairs.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.HouseQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.RepairRegisterDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 登记报修
 */
public class RepairRegisterViewModel extends BaseViewModel {

    private ActionLiveData<Result> resultData;
    private ActionLiveData<Response<Page<HouseDTO>>> houseData;

    public RepairRegisterViewModel(@NonNull Application application) {
        super(application);
        resultData = ActionLiveData.newIntance();
        houseData = ActionLiveData.newIntance();
    }

    public ActionLiveData<Result> getRegisterResult() {
        return resultData;
    }

    public ActionLiveData<Response<Page<HouseDTO>>> getHouseData() {
        return houseData;
    }

    /**
     * The caller owns the DTO contents; nothing is checked or filled in here before it is sent.
     */
    public void registerRepairRecord(RepairRegisterDTO repairRegisterDTO) {
        putDisposable(ICloudSdk.getPropertyClient()
                .registerRepairRecord(repairRegisterDTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((resoult, throwable) -> {
                    if (null != throwable) {
                        resultData.postException(throwable);
                    } else resultData.postChanged(resoult);
                }));
    }

    public void queryHouseList() {
        // Asks for page 1 with up to 100 entries filtered by status "2", so only the first 100
        // matching houses can come back.
        HouseQuery houseQuery = new HouseQuery();
        houseQuery.setCurrent(1L);
        houseQuery.setSize(100L);
        houseQuery.setStatus(String.valueOf(2));

        // observeOn is declared before subscribeOn here, but the position of a single subscribeOn
        // does not matter in RxJava. The request still runs on IO and the callback still runs on
        // main.
        putDisposable(ICloudSdk.getHouseClient()
                .queryHouseList(houseQuery)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((response, throwable) -> {
                    if (null != throwable) {
                        houseData.postException(throwable);
                    } else houseData.postChanged(response);
                }));
    }
}
