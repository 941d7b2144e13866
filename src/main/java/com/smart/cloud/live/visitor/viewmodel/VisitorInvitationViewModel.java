/*
 * Loads visitor invitations for a screen. queryVisitorInvitationList sends the caller's query
 * through the cloud SDK on the io scheduler. It then posts either the paged reply or the error to
 * the single ActionLiveData exposed by getVisitorInvitationList, on the main thread.
 */
package com.smart.cloud.live.visitor.viewmodel;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.VistorInvitationQuery;
import com.smart.sdk.iowner.entity.VistorRecordDTO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VisitorInvitationViewModel extends BaseViewModel {
    private ActionLiveData<Response<Page<VistorRecordDTO>>> visitorInvitationList = ActionLiveData.newIntance();

    public ActionLiveData<Response<Page<VistorRecordDTO>>> getVisitorInvitationList() {
        return visitorInvitationList;
    }

    public VisitorInvitationViewModel(Application application) {
        super(application);
    }

    public void queryVisitorInvitationList(VistorInvitationQuery query) {
        putDisposable(ICloudSdk.getVistorClient().queryVistorInvitationList(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    // A failed request posts the throwable, and a completed one posts the whole
                    // paged Response.
                    if (throwable != null) {
                        visitorInvitationList.postException(throwable);
                    } else {
                        visitorInvitationList.postChanged(result);
                    }
                }));
    }

}
