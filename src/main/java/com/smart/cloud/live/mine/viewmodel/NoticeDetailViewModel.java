/*
 * Loads one notice's detail by message id and republishes the response, or the error, on
 * noticeDetailResult, which the getter exposes to the screen.
 */
package com.smart.cloud.live.mine.viewmodel;

import android.app.Application;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.MessageDTO;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NoticeDetailViewModel extends BaseViewModel {

    private ActionLiveData<Response<MessageDTO>> noticeDetailResult = ActionLiveData.newIntance();

    public NoticeDetailViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<Response<MessageDTO>> getNoticeDetailResult() {
        return noticeDetailResult;
    }

    public void requestMessageDetail(String messageId){
        putDisposable(ICloudSdk.getInformationClient().queryNoticeDetail(messageId)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, e) -> {
                    if (e != null) {
                        noticeDetailResult.postException(e);
                    } else {
                        noticeDetailResult.postChanged(response);
                    }
                }));
    }
}
