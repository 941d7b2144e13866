/*
 * Fetches a paged house list through the house client and posts the response or the error to
 * houseListLiveData, which screens read through the getter. The query matches the one in
 * PaymentServiceViewModel but keeps its own LiveData, so the two ViewModels do not see each
 * other's results.
 */
package com.smart.cloud.live.pay.viewmodel;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.HouseQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 选择房屋起缴费
 */

public class SelectHousePayViewModel extends BaseViewModel {

    private final ActionLiveData<Response<Page<HouseDTO>>> houseListLiveData = ActionLiveData.newIntance();


    public SelectHousePayViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<Response<Page<HouseDTO>>> getHouseListLiveData() {
        return houseListLiveData;
    }


    /**
     * The callback runs on the main thread because of observeOn, and subscribeOn still moves the
     * source to io even though it comes after observeOn. A non-null throwable goes to
     * postException; otherwise the page response is posted.
     */
    public void queryHouseList(HouseQuery query){
        putDisposable(ICloudSdk.getHouseClient()
                .queryHouseList(query)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        houseListLiveData.postException(throwable);
                    } else {
                        houseListLiveData.postChanged(response);
                    }
                }));
    }
}
