/*
 * Lists the houses and the vehicles that can be paid for, each as a paged Response posted to its
 * own ActionLiveData. The house query goes through the house client on the Rx io scheduler. The
 * vehicle query goes through the pay-fees client on the executor from AppExecutors.networkIO. Both
 * deliver on the Android main thread, and errors go to postException of the same LiveData.
 */
package com.smart.cloud.live.pay.viewmodel;

import android.app.Application;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.CarDTO;
import com.smart.sdk.iowner.entity.CarQuery;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.HouseQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PaymentServiceViewModel extends BaseViewModel {

    private final ActionLiveData<Response<Page<HouseDTO>>> houseListLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<Page<CarDTO>>> queryCarLiveData = ActionLiveData.newIntance();

    public PaymentServiceViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<Response<Page<HouseDTO>>> getHouseListLiveData() {
        return houseListLiveData;
    }

    public ActionLiveData<Response<Page<CarDTO>>> getQueryCarLiveData() {
        return queryCarLiveData;
    }

    /**
     * observeOn comes before subscribeOn here, but subscribeOn still moves the source call to io
     * wherever it appears in the chain, and observeOn still puts both consumers on the main
     * thread.
     */
    public void queryHouseList(HouseQuery query) {
        putDisposable(ICloudSdk.getHouseClient().queryHouseList(query)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(houseListLiveData::postChanged, houseListLiveData::postException)
        );
    }

    /**
     * Runs on the AppExecutors network executor wrapped by Schedulers.from, not on the Rx io pool,
     * so it shares threads with other work submitted to that executor.
     */
    public void queryCarBillInfoList(CarQuery carQuery){
        putDisposable(ICloudSdk.getPayFeesClient()
                .queryCarBillInfoList(carQuery)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(queryCarLiveData::postChanged, queryCarLiveData::postException));
    }


}
