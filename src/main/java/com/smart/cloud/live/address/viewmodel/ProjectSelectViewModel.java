/*
 * Fetches the projects of one city from the cloud SDK as a single page. It publishes the result or
 * the error on projectLiveData, which ProjectSelectFragment observes to build its list. Each
 * request overwrites the previous value.
 */
package com.smart.cloud.live.address.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.ProjectQuery;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ProjectSelectViewModel extends BaseViewModel {

    /**
     * Holds a ChangedAction with the page response, or an ExceptionAction on failure.
     */
    private final ActionLiveData<Response<Page<ProjectDTO>>> projectLiveData = ActionLiveData.newIntance();

    public ProjectSelectViewModel(@NonNull Application application) {
        super(application);

    }

    public ActionLiveData<Response<Page<ProjectDTO>>> getProjectLiveData() {
        return projectLiveData;
    }


    /**
     * 拉取所有可选项目
     */
    public void requestProject(String cityCode) {
        // Only page 1, with at most 1000 records and an empty name filter, is requested. Projects
        // beyond the first 1000 are never loaded, and name search happens locally in the fragment.
        ProjectQuery projectQuery = new ProjectQuery().setCityCode(cityCode).setSize(1000L).setCurrent(1L).setName("");
        putDisposable(ICloudSdk.getProjectClient()
                .queryProjectList(projectQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(((data, throwable) -> {
                    // The result reaches projectLiveData on the main thread because of observeOn
                    // above.
                    if (throwable != null) {
                        projectLiveData.postException(throwable);
                    } else {
                        projectLiveData.postChanged(data);
                    }
                })));
    }


}
