/*
 * Asks the cloud user client to remove the account whose phone number is held in UserCache, and
 * reports the outcome through one ActionLiveData. The request runs on the network executor, its
 * result or error arrives on the main thread, and the subscription goes to the base class through
 * putDisposable.
 */
package com.smart.cloud.live.account.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.cache.UserCache;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UserLogoutDTO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CancelAccountViewModel extends BaseViewModel {

    /**
     * Holds either the server Result or the throwable of the last removal request; the view reads
     * it through getRemoveUserLiveData.
     */
    private ActionLiveData<Result> removeUserLiveData = ActionLiveData.newIntance();

    public CancelAccountViewModel(@NonNull Application application) {
        super(application);
    }

    public ActionLiveData<Result> getRemoveUserLiveData() {
        return removeUserLiveData;
    }

    public void userLogout(){
        UserLogoutDTO userLogoutDTO = new UserLogoutDTO();
        // The phone is read from UserCache when the request is built, not when the view model is
        // created.
        userLogoutDTO.setPhone(UserCache.getUserPhone());
        Disposable disposable = ICloudSdk.getUserClient().userLogout(userLogoutDTO)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result ->{
                    removeUserLiveData.postChanged(result);
                },throwable -> {
                    removeUserLiveData.postException(throwable);
                });
        putDisposable(disposable);
    }
}
