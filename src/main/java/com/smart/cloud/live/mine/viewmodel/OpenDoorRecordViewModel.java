/*
 * Loads door-opening records for one screen: a page of records for a query, and the list of months
 * that have records for a given value. Both requests use RxJava's io scheduler rather than the
 * app's network executor, return to the main thread, and report on separate holders.
 */
package com.smart.cloud.live.mine.viewmodel;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.DoorRecordQuery;
import com.smart.sdk.iowner.entity.OpenDoorRecordDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OpenDoorRecordViewModel extends BaseViewModel {

    private ActionLiveData<Response<Page<OpenDoorRecordDTO>>> openDoorRecord = ActionLiveData.newIntance();
    /**
     * The month list arrives as a plain String array inside the response, and its format comes
     * from the server.
     */
    private ActionLiveData<Response<String[]>> openMonthDoorRecord = ActionLiveData.newIntance();


    public OpenDoorRecordViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<Response<Page<OpenDoorRecordDTO>>> getOpenDoorRecord() {
        return openDoorRecord;
    }


    public ActionLiveData<Response<String[]>> getOpenMonthDoorRecord() {
        return openMonthDoorRecord;
    }

    /**
     * 查询开门记录
     */
    public void queryOpenDoorRecord(DoorRecordQuery doorRecordQuery) {
        // Paging and filters come only from the caller's DoorRecordQuery. Overlapping calls report
        // to openDoorRecord in completion order, so a slow earlier page can arrive after a later
        // one.
        putDisposable(ICloudSdk.getAccessClient().queryOpenDoorRecord(doorRecordQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, e) -> {
                    if (e != null) {
                        openDoorRecord.postException(e);
                    } else {
                        openDoorRecord.postChanged(response);
                    }
                }));
    }

    /**
     * 查询开门记录的月份列表
     */
    public void queryMonthOpenDoorRecord(String data) {
        // data is passed unchanged as the only argument; the access client sets its expected
        // format.
        putDisposable(ICloudSdk.getAccessClient().queryMonthOpenDoorRecord(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, e) -> {
                    if (e != null) {
                        openMonthDoorRecord.postException(e);
                    } else {
                        openMonthDoorRecord.postChanged(response);
                    }
                }));
    }
}
