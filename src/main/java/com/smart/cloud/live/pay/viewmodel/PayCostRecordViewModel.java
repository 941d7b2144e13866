/*
 * Fetches payment-history data for the UI: paid-fee records, the fee-type dictionary, parking-fee
 * records and the detail of one parking bill, all through the pay-fees client from ICloudSdk. Each
 * query method starts its request on the RxJava io scheduler, switches to the Android main thread
 * for the result, and pushes the response or the error into the one ActionLiveData that belongs to
 * that query. Screens get those LiveData through the getters and then trigger the matching query.
 * The fields are the only shared state and are never reassigned, so the queries can be called in
 * any order and repeatedly.
 */
package com.smart.cloud.live.pay.viewmodel;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.AlreadyPayCostQuery;
import com.smart.sdk.iowner.entity.CarBillDTO;
import com.smart.sdk.iowner.entity.CarBillRecordDTO;
import com.smart.sdk.iowner.entity.CarBillRecordQuery;
import com.smart.sdk.iowner.entity.PayPage;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class PayCostRecordViewModel extends BaseViewModel {

    /**
     * Fee-type dictionary result, a list of string-to-string maps, written only by
     * queryPayCostTypeDict.
     */
    private final ActionLiveData<Response<List<Map<String, String>>>> queryPayCostTypeDictLiveData = ActionLiveData.newIntance();
    /**
     * Paged paid-fee records whose page content is typed as String, written only by
     * queryPayCostRecord.
     */
    private final ActionLiveData<Response<PayPage<String>>> queryPayCostRecordLiveData = ActionLiveData.newIntance();
    /**
     * Parking-fee record list, written only by queryCarPayCostRecordList; the field below holds
     * one parking bill's detail and is written only by queryCarBillInfoDetail.
     */
    private final ActionLiveData<Response<List<CarBillRecordDTO>>> queryCarPayCostRecordLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<CarBillDTO>> queryCarBillInfoDetailLiveData = ActionLiveData.newIntance();

    public PayCostRecordViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<Response<List<Map<String, String>>>> getQueryPayCostTypeDictLiveData() {
        return queryPayCostTypeDictLiveData;
    }

    public ActionLiveData<Response<PayPage<String>>> getQueryPayCostRecordLiveData() {
        return queryPayCostRecordLiveData;
    }

    public ActionLiveData<Response<List<CarBillRecordDTO>>> getQueryCarPayCostRecordLiveData() {
        return queryCarPayCostRecordLiveData;
    }

    public ActionLiveData<Response<CarBillDTO>> getQueryCarBillInfoDetailLiveData() {
        return queryCarBillInfoDetailLiveData;
    }

    /**
     * The two-argument subscribe callback receives either a response or a throwable. A non-null
     * throwable goes to postException and nothing else, so a failed request never posts a response
     * value.
     */
    public void queryPayCostRecord(AlreadyPayCostQuery query) {
        // subscribeOn moves the client call onto the io pool and observeOn delivers the callback
        // on the main thread; the returned Disposable is handed to putDisposable of the base
        // class.
        putDisposable(ICloudSdk.getPayFeesClient().queryPayCostRecord(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        queryPayCostRecordLiveData.postException(throwable);
                    } else {
                        queryPayCostRecordLiveData.postChanged(response);
                    }
                })
        );
    }

    public void queryPayCostTypeDict() {
        putDisposable(ICloudSdk.getPayFeesClient().queryPayCostTypeDict()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        queryPayCostTypeDictLiveData.postException(throwable);
                    } else {
                        queryPayCostTypeDictLiveData.postChanged(response);
                    }
                })
        );
    }

    public void queryCarPayCostRecordList(CarBillRecordQuery query) {
        putDisposable(ICloudSdk.getPayFeesClient().queryCarPayCostRecordList(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        queryCarPayCostRecordLiveData.postException(throwable);
                    } else {
                        queryCarPayCostRecordLiveData.postChanged(response);
                    }
                })
        );
    }

    /**
     * Both ids are passed to the client unchecked, and each call subscribes anew, so overlapping
     * calls all post to the same LiveData.
     */
    public void queryCarBillInfoDetail(String parkingIotId, String costId) {
        putDisposable(ICloudSdk.getPayFeesClient().queryCarBillInfoDetail(parkingIotId, costId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        queryCarBillInfoDetailLiveData.postException(throwable);
                    } else {
                        queryCarBillInfoDetailLiveData.postChanged(response);
                    }
                })
        );
    }
}
