/*
 * Fetches one notice message by its id and exposes the outcome through noticeDetailLiveData. If
 * the request fails it posts the error; otherwise it posts the response. The observer callback
 * runs on the main thread.
 */
package com.smart.cloud.live.room.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.MessageDTO;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Notice Detail ViewModel
 */
public class NoticeViewModel extends BaseViewModel {
    private final ActionLiveData<Response<MessageDTO>> noticeDetailLiveData = ActionLiveData.newIntance();

    public NoticeViewModel(@NonNull Application application) {
        super(application);
    }

    public ActionLiveData<Response<MessageDTO>> getNoticeDetailLiveData() {
        return noticeDetailLiveData;
    }

    public void queryMessageDetail(String messageId) {
        Disposable disposable = ICloudSdk.getInformationClient().queryNoticeDetail(messageId)
            .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((response, throwable) -> {
                if (throwable != null) {
                    noticeDetailLiveData.postException(throwable);
                } else {
                    noticeDetailLiveData.postChanged(response);
                }
            });
        // Registers the subscription with the base class instead of discarding the Disposable.
        putDisposable(disposable);
    }
}
