/*
 * Queries the project frame hierarchy through the cloud SDK's house client in three ways: the
 * whole tree, the frames for a given parent id, and the frames at a given level. Each query
 * subscribes on the RxJava io scheduler, returns to the Android main thread, and posts either the
 * error or the response into its own ActionLiveData, read through the matching getter. The three
 * requests are independent and may be issued in any order. Each Disposable is registered with the
 * base class through putDisposable.
 */
package com.smart.cloud.live.room.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.ProjectFrameDTO;
import com.smart.sdk.iowner.entity.ProjectFrameTreeDTO;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SelectBuildViewModel extends BaseViewModel {
    /**
     * Holds the full tree as ProjectFrameTreeDTO items, while the other two fields hold flat
     * ProjectFrameDTO lists.
     */
    private ActionLiveData<Response<List<ProjectFrameTreeDTO>>> communityTreeResult = ActionLiveData.newIntance();
    private ActionLiveData<Response<List<ProjectFrameDTO>>> projectTreeResult = ActionLiveData.newIntance();
    private ActionLiveData<Response<List<ProjectFrameDTO>>> projectByLevelResult = ActionLiveData.newIntance();

    public SelectBuildViewModel(@NonNull Application application) {
        super(application);
    }

    public ActionLiveData<Response<List<ProjectFrameTreeDTO>>> getCommunityTreeResult() {
        return communityTreeResult;
    }

    public ActionLiveData<Response<List<ProjectFrameDTO>>> getProjectTreeResult() {
        return projectTreeResult;
    }

    public ActionLiveData<Response<List<ProjectFrameDTO>>> getProjectByLevelResult() {
        return projectByLevelResult;
    }

    public void requestCommunityTree() {
        Disposable disposable = ICloudSdk.getHouseClient().queryProjectFrameTree()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        communityTreeResult.postException(throwable);
                    } else {
                        communityTreeResult.postChanged(response);
                    }
                });
        putDisposable(disposable);
    }

    public void queryProjectByPid(String pid) {
        Disposable disposable =  ICloudSdk.getHouseClient().queryProjectFrameByPuid(pid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        projectTreeResult.postException(throwable);
                    } else {
                        projectTreeResult.postChanged(response);
                    }
                });
        putDisposable(disposable);
    }

    /**
     * The level string is passed to the SDK unchanged; no null or empty check is made here.
     */
    public void queryProjectFrameByLevel(String level) {
        Disposable disposable = ICloudSdk.getHouseClient().queryProjectFrameByLevel(level)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        projectByLevelResult.postException(throwable);
                    } else {
                        projectByLevelResult.postChanged(response);
                    }
                });
        putDisposable(disposable);
    }
}
