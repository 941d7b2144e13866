/*
 * Updates the user's profile in two separate places. setUserInfo sends the change to the cloud
 * user client and posts the Result or error on userInfoModifyResult on the main thread.
 * updateUserInfo writes name and sex into the local user table for the phone in UserCache. The two
 * are not linked here, so the caller decides when the local write happens.
 */
package com.smart.cloud.live.account.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.db.dao.UserDaoWrapper;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UserInfoModify;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class UserInfoViewModel extends BaseViewModel {

    private ActionLiveData<Result> userInfoModifyResult = ActionLiveData.newIntance();

    public UserInfoViewModel(@NonNull Application application) {
        super(application);
    }

    public ActionLiveData<Result> getUserInfoModifyResult() {
        return userInfoModifyResult;
    }

    public void setUserInfo(UserInfoModify userInfoModify) {
        Disposable disposable = ICloudSdk.getUserClient().modifyUserInfo(userInfoModify)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        userInfoModifyResult.postException(throwable);
                    } else {
                        userInfoModifyResult.postChanged(result);
                    }
                });
        putDisposable(disposable);
    }

    public void updateUserInfo(String trueName, int sex) {
        // A new DAO wrapper is made per call and the write runs on the calling thread. It is keyed
        // by the cached phone number, not by anything in the arguments.
        UserDaoWrapper userDao = new UserDaoWrapper(getApplication());
        userDao.updateUserInfo(UserCache.getUserPhone(), trueName, sex);
    }
}
