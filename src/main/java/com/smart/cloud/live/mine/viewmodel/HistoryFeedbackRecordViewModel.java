/*
 * Fetches a page of the user's past feedback entries that match a query, and hands the server
 * response, or the error, to one observable holder. Each call to queryUserFeedback starts a new
 * request, and results from overlapping calls arrive on the same holder in the order they
 * complete.
 */
package com.smart.cloud.live.mine.viewmodel;

import android.app.Application;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.UserFeedbackDTO;
import com.smart.sdk.iowner.entity.UserFeedbackQuery;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HistoryFeedbackRecordViewModel extends BaseViewModel {

    private ActionLiveData<Response<Page<UserFeedbackDTO>>> queryUserFeedbackLiveData = ActionLiveData.newIntance();


    public HistoryFeedbackRecordViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<Response<Page<UserFeedbackDTO>>> getQueryUserFeedbackLiveData() {
        return queryUserFeedbackLiveData;
    }

    public void queryUserFeedback(UserFeedbackQuery userFeedbackQuery){
        // Paging and filtering come entirely from the query the caller builds; nothing is checked
        // here. Work runs on the network executor, delivery happens on the main thread, and the
        // subscription is kept through putDisposable.
        putDisposable(ICloudSdk.getInformationClient().queryUserFeedback(userFeedbackQuery)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            queryUserFeedbackLiveData.postChanged(response);
                        },
                        e -> {
                            queryUserFeedbackLiveData.postException(e);
                        })
        );
    }


}
