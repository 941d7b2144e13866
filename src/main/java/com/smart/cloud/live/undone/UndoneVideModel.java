/*
 * View model for the pending-item list. It fetches items and submits status changes through the
 * SDK's undone client on the network executor. Each outcome is delivered on the main thread into
 * one of two ActionLiveData streams, either as an exception or as a changed value. Subscriptions
 * are handed to the base class through putDisposable. It also stores the item count in the local
 * database under a key built from the user's phone and the current project.
 */
package com.smart.cloud.live.undone;

import android.app.Application;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.db.AppDatabase;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UndoneDTO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class UndoneVideModel extends BaseViewModel {

    /**
     * Carries results of queryUndoneList. Observers tell success from failure by the type of
     * action posted.
     */
    private final ActionLiveData<Response<List<UndoneDTO>>> undoneListLiveData = ActionLiveData.newIntance();

    private final ActionLiveData<Result> setUndoneStatusLiveData = ActionLiveData.newIntance();

    public UndoneVideModel(Application application) {
        super(application);
    }

    public ActionLiveData<Response<List<UndoneDTO>>> getUndoneListLiveData() {
        return undoneListLiveData;
    }

    public ActionLiveData<Result> getSetUndoneStatusLiveData() {
        return setUndoneStatusLiveData;
    }

    public void queryUndoneList(){
        // Errors are posted into the LiveData instead of escaping the stream. A failed request
        // therefore still reaches the observer, which closes its loading dialog.
        putDisposable(ICloudSdk.getUndoneClient()
                .queryUndoneList()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, throwable) -> {
                    if (throwable != null){
                        undoneListLiveData.postException(throwable);
                    } else {
                        undoneListLiveData.postChanged(response);
                    }
                }));
    }

    public void setUndoneStatus(UndoneDTO dto){
        // Same pattern as the list query. The activity reloads the list only after this stream
        // posts a successful result.
        putDisposable(ICloudSdk.getUndoneClient()
                .setUndoneStatus(dto)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(((result, throwable) -> {
                    if (throwable != null){
                        setUndoneStatusLiveData.postException(throwable);
                    } else {
                        setUndoneStatusLiveData.postChanged(result);
                    }
                })));

    }

    /**
     * Runs on the caller's thread; the activity calls it from its list observer. The key is per
     * user and project, so a phone P and project id 42 give "P-42".
     */
    public void saveUndoneCount(int count){
        AppDatabase
                .getInstance(getApplication())
                .appParamDao()
                .saveUndoneCount(
                        UserCache.getUserPhone() + "-" + ICloudSdk.getProjectClient().getCurrentProjectId(),
                        count
                );
    }

}
