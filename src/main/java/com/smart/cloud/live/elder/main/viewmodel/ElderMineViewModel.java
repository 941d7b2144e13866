/*
 * Loads and updates the user's own data: the unread notice count, the user-center info and the
 * elder-mode flag. Each request method subscribes to an ICloudSdk call and receives the outcome on
 * the Android main thread. It then posts either the response or the throwable to the matching
 * ActionLiveData, which the getters expose for observation. Each subscription is handed to
 * putDisposable from BaseViewModel, and the methods do not depend on one another's order.
 */
package com.smart.cloud.live.elder.main.viewmodel;

import android.app.Application;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.UserInfoDTO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ElderMineViewModel extends BaseViewModel {

    /**
     * Filled by queryUserCenterInfo with the user-center response or its error.
     */
    private ActionLiveData<Response<UserInfoDTO>> userInfoResult = ActionLiveData.newIntance();
    private final ActionLiveData<Response<Integer>> unreadCountResult = ActionLiveData.newIntance();

    /**
     * 修改用户老年版模式
     */
    private final ActionLiveData<Response<Boolean>> modifyUserElderType = ActionLiveData.newIntance();

    public ElderMineViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<Response<UserInfoDTO>> getUserInfoResult() {
        return userInfoResult;
    }

    public ActionLiveData<Response<Integer>> getUnreadCountResult() {
        return unreadCountResult;
    }

    public ActionLiveData<Response<Boolean>> getModifyUserElderType() {
        return modifyUserElderType;
    }

    /**
     * Runs on Schedulers.io(), while the two user-client methods below run on the AppExecutors
     * network executor wrapped by Schedulers.from.
     */
    public void requestUnreadNoticeCount() {
        putDisposable(
                ICloudSdk.getInformationClient().queryUnreadNoticeCount()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((result, throwable) -> {
                            if (throwable != null) {
                                unreadCountResult.postException(throwable);
                            } else {
                                unreadCountResult.postChanged(result);
                            }
                        })

        );
    }

    /**
     * elderType is sent as given, and the Response<Boolean> or the throwable is posted to
     * modifyUserElderType.
     */
    public void modifyUserElderType(boolean elderType) {
        putDisposable(
                ICloudSdk.getUserClient().modifyUserElderType(elderType)
                        .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((result, throwable) -> {
                            if (throwable != null) {
                                modifyUserElderType.postException(throwable);
                            } else {
                                modifyUserElderType.postChanged(result);
                            }
                        })
        );
    }

    /**
     * Uses the same network executor as modifyUserElderType, and the user-center response lands in
     * userInfoResult.
     */
    public void queryUserCenterInfo() {
        putDisposable(
                ICloudSdk.getUserClient().requestUserCenterInfo()
                        .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((result, throwable) -> {
                            if (throwable != null) {
                                userInfoResult.postException(throwable);
                            } else {
                                userInfoResult.postChanged(result);
                            }
                        })
        );
    }

}
