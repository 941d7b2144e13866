/*
 * Fetches the detail of one complaint record through the SDK's property client and publishes the
 * outcome on one ActionLiveData, which screens read through getComplainDetailList. Each call to
 * queryComplainRecordDetail starts a new request and registers it with putDisposable. Its response
 * or throwable is posted to that same holder, so when calls overlap, observers see the results in
 * the order they complete.
 */
package com.smart.cloud.live.complain.viewmodel;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.ComplainRecordDetailDTO;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ComplainDetailViewModel extends BaseViewModel {

    /**
     * Receives the response on success and the throwable on failure; both outcomes go through this
     * one holder.
     */
    private ActionLiveData<Response<ComplainRecordDetailDTO>> complainDetailList = ActionLiveData.newIntance();

    public ComplainDetailViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<Response<ComplainRecordDetailDTO>> getComplainDetailList() {
        return complainDetailList;
    }

    /**
     * 查询投诉记录详情
     *
     * @param id
     */
    public void queryComplainRecordDetail(String id) {
        // The request runs on the io scheduler and the callback on the main thread. One of
        // response and throwable is null, and that picks the branch.
        putDisposable(ICloudSdk.getPropertyClient().queryComplainRecordDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        complainDetailList.postException(throwable);
                    } else {
                        complainDetailList.postChanged(response);
                    }
                })
        );
    }
}
