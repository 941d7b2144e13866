/*
 * Backs a screen that can log the user out through the user client and reset the locally stored
 * law-info version. logout is asynchronous and reports through logoutResult. CancelLawInfoAuth
 * writes straight to the local database on whatever thread calls it.
 */
package com.smart.cloud.live.mine.viewmodel;

import android.app.Application;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.db.AppDatabase;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LawInfoViewModel extends BaseViewModel {

    private final ActionLiveData<Result> logoutResult = ActionLiveData.newIntance();//登出

    public LawInfoViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<Result> getLogoutResult() {
        return logoutResult;
    }

    /**
     * 登出
     */
    public void logout() {
        putDisposable(ICloudSdk.getUserClient()
                .logout()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, e) -> {
                    if (e != null) {
                        logoutResult.postException(e);
                    } else {
                        logoutResult.postChanged(result);
                    }
                }));
    }

    public void CancelLawInfoAuth(){
        AppDatabase appDatabase = AppDatabase.getInstance(getApplication());
        // Stores 0 as the version. There is no scheduler, so the database write happens
        // synchronously on the caller's thread.
        appDatabase.appParamDao().updateLawInfoVersion(0);
    }




}
