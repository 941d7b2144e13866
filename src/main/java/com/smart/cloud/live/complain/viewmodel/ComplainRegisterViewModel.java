/*
 * Supports the complaint registration screen with two independent requests: submitting a new
 * complaint and loading a list of houses. Each request is registered through putDisposable and
 * runs on the io scheduler. Each delivers its result or throwable on the main thread into its own
 * ActionLiveData: resultData for the submission and houseData for the house list. The two methods
 * share no state, so they may be called in any order and any number of times.
 */
package com.smart.cloud.live.complain.viewmodel;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.ComplainRegisterDTO;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.HouseQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ComplainRegisterViewModel extends BaseViewModel {

    /**
     * Gets the submission's Result, or the throwable when registerComplainRecord fails.
     */
    private ActionLiveData<Result> resultData = ActionLiveData.newIntance();
    /**
     * Gets the house page from queryHouseList, or its failure. It is never written by the
     * submission path.
     */
    private ActionLiveData<Response<Page<HouseDTO>>> houseData = ActionLiveData.newIntance();

    public ComplainRegisterViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<Result> getResultData() {
        return resultData;
    }

    public ActionLiveData<Response<Page<HouseDTO>>> getHouseData() {
        return houseData;
    }

    /**
     * 新增投诉登记
     *
     * @param item
     */
    public void registerComplainRecord(ComplainRegisterDTO item) {
        putDisposable(ICloudSdk.getPropertyClient().registerComplainRecord(item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        resultData.postException(throwable);
                    } else {
                        resultData.postChanged(result);
                    }
                })
        );
    }

    /**
     * 查询我的房屋列表
     */
    public void queryHouseList() {
        // The query is fixed: it always asks for page 1 with a size of 100 and status "2". With
        // more than 100 matching houses, only the first 100 come back in this response.
        HouseQuery query = new HouseQuery();
        query.setCurrent(1L);
        query.setSize(100L);
        query.setStatus(String.valueOf(2));
        // Even though subscribeOn comes after observeOn, it still moves the request onto the io
        // scheduler, while the callback is delivered on the main thread.
        putDisposable(ICloudSdk.getHouseClient().queryHouseList(query)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        houseData.postException(throwable);
                    } else {
                        houseData.postChanged(response);
                    }
                })
        );
    }
}
