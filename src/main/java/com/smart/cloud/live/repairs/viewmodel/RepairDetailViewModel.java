/*
 * Loads the detail of one repair record by id and publishes either the Response or the error
 * through repairDetailList. The request runs on the IO scheduler, its callback runs on the main
 * thread, and the subscription is passed to putDisposable.
 */
package com.smart.cloud.live.repairs.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.RepairRecordDetailDTO;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RepairDetailViewModel extends BaseViewModel {

    private ActionLiveData<Response<RepairRecordDetailDTO>> repairDetailList;

    public RepairDetailViewModel(@NonNull Application application) {
        super(application);
        repairDetailList = ActionLiveData.newIntance();
    }

    public ActionLiveData<Response<RepairRecordDetailDTO>> getRepairDetailList() {
        return repairDetailList;
    }

    public void queryRepairRecordDetail(String id) {
        // A throwable is routed to postException; otherwise the whole Response, not just its
        // payload, is posted, so observers must unwrap the RepairRecordDetailDTO themselves.
        putDisposable(ICloudSdk.getPropertyClient()
                .queryRepairRecordDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, throwable) -> {
                    if (null != throwable) {
                        repairDetailList.postException(throwable);
                    } else repairDetailList.postChanged(response);
                }));
    }

}
