/*
 * Gathers start-up data: the last logged-in user from the local database, the logged-in user and
 * user-centre info from the cloud client, the law document and the agreed version of it, and
 * whether the guide page is hidden. Network results are posted to ActionLiveData, which the view
 * observes through the matching getter. Local writes (the flag, the profile, the agreed law
 * version and the guide flag) are plain calls on the caller's thread. The agreed-version read is
 * returned as a Maybe for the caller to schedule.
 */
package com.smart.cloud.live.account.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.db.AppDatabase;
import com.smart.cloud.live.db.dao.UserDaoWrapper;
import com.smart.cloud.live.db.entity.UserEntity;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.LawDocument;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.UserInfoDTO;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WelcomeViewModel extends BaseViewModel {

    private ActionLiveData<Response<UserInfoDTO>> userCenterInfoResult = ActionLiveData.newIntance();

    /**
     * Receives the logged-in user, an error, or null when the Maybe completes empty.
     */
    private ActionLiveData<UserInfoDTO> userInfoResult = ActionLiveData.newIntance();

    private ActionLiveData<LawDocument> lawDocumentActionLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Boolean> queryHideGuidePageLiveData = ActionLiveData.newIntance();

    public WelcomeViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<Response<UserInfoDTO>> getUserCenterInfoResult() {
        return userCenterInfoResult;
    }

    public ActionLiveData<UserInfoDTO> getUserInfoResult() {
        return userInfoResult;
    }

    public ActionLiveData<LawDocument> getLawDocumentActionLiveData() {
        return lawDocumentActionLiveData;
    }

    public ActionLiveData<Boolean> getQueryHideGuidePageLiveData() {
        return queryHideGuidePageLiveData;
    }

    /**
     * Each call builds a new DAO wrapper and returns a fresh LiveData from its query.
     */
    public LiveData<UserEntity> getLastLogin() {
        UserDaoWrapper userDao = new UserDaoWrapper(getApplication());
        return userDao.queryLastLogin();
    }

    public void getLoginUser() {
        // Unlike the other requests, this one uses Schedulers.io() and a MaybeObserver whose
        // onSubscribe keeps nothing. As a result, this subscription does not go through
        // putDisposable.
        ICloudSdk.getUserClient().getLoginUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaybeObserver<UserInfoDTO>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(UserInfoDTO userInfoDTO) {
                        userInfoResult.postChanged(userInfoDTO);
                    }

                    @Override
                    public void onError(Throwable e) {
                        userInfoResult.postException(e);
                    }

                    @Override
                    public void onComplete() {
                        // An empty Maybe means no user came back; posting null turns that into a
                        // value rather than a failure, so observers must accept null.
                        userInfoResult.postChanged(null);
                    }
                });
    }

    public void queryUserCenterInfo() {
        Disposable disposable = ICloudSdk.getUserClient().requestUserCenterInfo()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(((response, throwable) -> {
                    if (throwable != null) {
                        userCenterInfoResult.postException(throwable);
                    } else {
                        userCenterInfoResult.postChanged(response);
                    }
                }));
        putDisposable(disposable);
    }

    public void autoLoginCancel() {
        UserDaoWrapper userDao = new UserDaoWrapper(getApplication());
        // Writes false to the stored row for the cached phone, on the calling thread.
        userDao.updateUserInfo(UserCache.getUserPhone(), false);
    }

    public void updateUserInfo(UserInfoDTO userInfoDTO) {
        UserDaoWrapper userDao = new UserDaoWrapper(getApplication());
        // Copies the server DTO into the local row for the cached phone; like the other writes, it
        // runs on the calling thread.
        userDao.updateUserInfo(UserCache.getUserPhone(), userInfoDTO);
    }

    public void queryLawDocument() {
        Disposable disposable = ICloudSdk.queryLawDocument()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lawDocument -> {
                    lawDocumentActionLiveData.postChanged(lawDocument);
                }, throwable -> {
                    lawDocumentActionLiveData.postException(throwable);
                });
        putDisposable(disposable);
    }

    /**
     * Returns the Maybe unsubscribed, so the caller picks the threads. It gives 0 while no
     * version was agreed to.
     */
    public Maybe<Integer> queryAgreeLawInfo(){
        return AppDatabase.getInstance(getApplication()).appParamDao().queryLawInfoVersion();
    }

    public void saveLawInfo(int agreeLawDocumentVersion) {
        // Stores the agreed version through the same DAO that queryAgreeLawInfo reads,
        // synchronously on the calling thread.
        AppDatabase.getInstance(getApplication()).appParamDao().updateLawInfoVersion(agreeLawDocumentVersion);
    }

    public void queryHideGuidePage() {
        // There is no observeOn here, so both handlers run and post on the network executor thread
        // rather than the main thread.
        Disposable disposable = AppDatabase.getInstance(getApplication()).appParamDao().queryHideGuidePage()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .subscribe(queryHideGuidePageLiveData::postChanged,
                        queryHideGuidePageLiveData::postException);
        putDisposable(disposable);
    }

    public void hideGuidePage() {
        // Saves true through the same app parameter DAO that queryHideGuidePage reads, on the
        // calling thread.
        AppDatabase.getInstance(getApplication()).appParamDao().saveHideGuidePage(true);
    }
}
