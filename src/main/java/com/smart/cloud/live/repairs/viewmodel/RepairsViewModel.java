/*
 * Fetches a page of repair records for a caller-built RepairQuery and publishes the paged Response
 * or the error through repairRecordList. The request runs on the IO scheduler, the callback runs
 * on the main thread, and the subscription is passed to putDisposable.
 */
package com.smart.cloud.live.repairs.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.RepairQuery;
import com.smart.sdk.iowner.entity.RepairRecordDTO;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 维修
 */
public class RepairsViewModel extends BaseViewModel {

    private ActionLiveData<Response<Page<RepairRecordDTO>>> repairRecordList;
    public RepairsViewModel(@NonNull Application application) {
        super(application);
        repairRecordList = ActionLiveData.newIntance();
    }
    public ActionLiveData<Response<Page<RepairRecordDTO>>> getRepairRecordList() {
        return repairRecordList;
    }
    public void queryRepairRecordList(RepairQuery repairQuery){
        // Each call posts into the same repairRecordList, so results for different queries or
        // pages reach one observer, and any merging of pages has to happen there.
        putDisposable(ICloudSdk.getPropertyClient()
            .queryRepairRecordList(repairQuery)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((response, throwable) -> {
                if (null != throwable) {
                    repairRecordList.postException(throwable);
                } else repairRecordList.postChanged(response);
            }));
    }
}
