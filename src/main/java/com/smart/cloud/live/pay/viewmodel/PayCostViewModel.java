/*
 * Loads what is still owed and the check codes needed before payment: unpaid house fees, a check
 * code for a house payment, a vehicle's monthly parking bills and a check code for a parking bill.
 * Every query has the same shape: the pay-fees client call runs on the io scheduler, the result is
 * observed on the Android main thread, and it is posted to that query's own ActionLiveData, with
 * errors going to postException on the same object. The final fields are the only shared state, so
 * a LiveData obtained through a getter stays the same object for the ViewModel's lifetime.
 */
package com.smart.cloud.live.pay.viewmodel;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.CarBillCheckCodeQuery;
import com.smart.sdk.iowner.entity.CarBillDTO;
import com.smart.sdk.iowner.entity.CostDetailType;
import com.smart.sdk.iowner.entity.PaymentRecordQuery;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class PayCostViewModel extends BaseViewModel {

    /**
     * Unpaid fees nested three map levels deep with String keys and ending in CostDetailType
     * arrays; what each key level means is set by the client, not by this class.
     */
    private final ActionLiveData<Response<Map<String, Map<String, Map<String, CostDetailType[]>>>>> queryNotPayCostLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<String>> queryCheckPayCodeLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<String>> queryCarBillCheckPayCodeLiveData = ActionLiveData.newIntance();
    /**
     * Written by queryCarMonthBillList.
     */
    private final ActionLiveData<Response<List<CarBillDTO>>> queryCarBillsLiveData = ActionLiveData.newIntance();

    public PayCostViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<Response<Map<String, Map<String, Map<String, CostDetailType[]>>>>> getQueryNotPayCostLiveData() {
        return queryNotPayCostLiveData;
    }


    public ActionLiveData<Response<String>> getQueryCheckPayCodeLiveData() {
        return queryCheckPayCodeLiveData;
    }

    public ActionLiveData<Response<String>> getQueryCarBillCheckPayCodeLiveData() {
        return queryCarBillCheckPayCodeLiveData;
    }

    public ActionLiveData<Response<List<CarBillDTO>>> getQueryCarBillsLiveData() {
        return queryCarBillsLiveData;
    }


    /**
     * houseId goes to the client as given; the nested map result or the error arrives on the main
     * thread.
     */
    public void queryNotPayCostList(String houseId) {
        putDisposable(ICloudSdk.getPayFeesClient().queryNotPayCostList(houseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        queryNotPayCostLiveData.postException(throwable);
                    } else {
                        queryNotPayCostLiveData.postChanged(response);
                    }
                })
        );
    }

    /**
     * The check code is posted as a String response to queryCheckPayCodeLiveData; a failure
     * reaches the same LiveData through postException.
     */
    public void queryCheckPayCode(PaymentRecordQuery query) {
        putDisposable(ICloudSdk.getPayFeesClient().queryCheckPayCode(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        queryCheckPayCodeLiveData.postException(throwable);
                    } else {
                        queryCheckPayCodeLiveData.postChanged(response);
                    }
                })
        );
    }


    /**
     * The results go to queryCarBillsLiveData, because no field is named after monthly bills.
     */
    public void queryCarMonthBillList(String iotId) {
        putDisposable(ICloudSdk.getPayFeesClient().queryCarMonthBillList(iotId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        queryCarBillsLiveData.postException(throwable);
                    } else {
                        queryCarBillsLiveData.postChanged(response);
                    }
                })
        );
    }

    /**
     * Uses the two-consumer subscribe: the first method reference gets the success value and the
     * second gets the error. This has the same effect as the branching callback in the other
     * methods.
     */
    public void queryCarBillCheckPayCode(CarBillCheckCodeQuery query) {
        putDisposable(ICloudSdk.getPayFeesClient().queryCarBillCheckPayCode(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(queryCarBillCheckPayCodeLiveData::postChanged, queryCarBillCheckPayCodeLiveData::postException));
    }

}
