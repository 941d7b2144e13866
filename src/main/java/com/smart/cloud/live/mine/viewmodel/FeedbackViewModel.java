/*
 * Sends one user feedback entry to the information client off the main thread and republishes the
 * outcome on userFeedBackLiveData. The getter exposes that same holder, so observers see each
 * call's result or error in turn.
 */
package com.smart.cloud.live.mine.viewmodel;

import android.app.Application;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UserFeedback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FeedbackViewModel extends BaseViewModel {

    /**
     * Package-private rather than private, so classes in this package can reach it without the
     * getter.
     */
    ActionLiveData<Result> userFeedBackLiveData = ActionLiveData.newIntance();

    public FeedbackViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<Result> getUserFeedBackLiveData() {
        return userFeedBackLiveData;
    }

    public void userFeedback(UserFeedback feedback){
        // The request runs on the shared network executor, and the result comes back on the main
        // thread. The subscription is handed to putDisposable. A failure goes to postException,
        // never to postChanged.
        putDisposable(ICloudSdk.getInformationClient().userFeedback(feedback)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            userFeedBackLiveData.postChanged(result);
                        },
                        e -> {
                            userFeedBackLiveData.postException(e);
                        })
        );
    }
}
