/*
 * Loads a page of complaint records for a caller-built ComplainQuery via the property client and
 * publishes each response or failure on complainRecordList. The query is passed through as given,
 * so paging and filtering are whatever the caller set on it. Every call adds a disposable through
 * putDisposable and reuses the same LiveData, so results of overlapping calls reach observers in
 * completion order.
 */
package com.smart.cloud.live.complain.viewmodel;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.ComplainQuery;
import com.smart.sdk.iowner.entity.ComplainRecordDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ComplainViewModel extends BaseViewModel {

    private ActionLiveData<Response<Page<ComplainRecordDTO>>> complainRecordList = ActionLiveData.newIntance();

    public ComplainViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<Response<Page<ComplainRecordDTO>>> getComplainRecordList() {
        return complainRecordList;
    }

    /**
     * 查询投诉记录列表
     *
     * @param query
     */
    public void queryComplainRecordList(ComplainQuery query) {
        // Network work runs on io and the callback posts on the main thread. The error branch is
        // taken whenever a throwable is present.
        putDisposable(ICloudSdk.getPropertyClient().queryComplainRecordList(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        complainRecordList.postException(throwable);
                    } else {
                        complainRecordList.postChanged(response);
                    }
                })
        );
    }
}
