/*
 * Holds the state that the city and project selection screens of one activity share: city and
 * project search keywords, the chosen city and the chosen project, each as LiveData. Fragments
 * write these values and observe them to react to one another. ProjectSelectFragment, for example,
 * reloads on selectCityLiveData and filters on projectSearchLiveData. The class also loads the
 * auto project list from the cloud SDK and exposes the current project from the local database.
 */
package com.smart.cloud.live.address.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.smart.cloud.live.address.bean.CityBean;
import com.smart.cloud.live.address.bean.ProjectBean;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.db.dao.ProjectDaoWrapper;
import com.smart.cloud.live.db.entity.ProjectEntity;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AreaSelectViewModel extends BaseViewModel {

    //搜索城市
    private final MutableLiveData<String> citySearchLiveData = new MutableLiveData<>();
    //搜索项目
    private final MutableLiveData<String> projectSearchLiveData = new MutableLiveData<>();
    //选择的城市
    private final MutableLiveData<CityBean> selectCityLiveData = new MutableLiveData<>();
    //选择的项目
    private final MutableLiveData<ProjectBean> selectProjectLiveData = new MutableLiveData<>();

    /**
     * Written only by requestAutoProjectList: postChanged with the response on success,
     * postException with the error otherwise.
     */
    private final ActionLiveData<Response<List<ProjectDTO>>> mAllProjectList = ActionLiveData.newIntance();


    public AreaSelectViewModel(@NonNull Application application) {
        super(application);

    }


    /**
     * The getters return the mutable objects themselves, so any holder can set values directly and
     * bypass the checks in the setters.
     */
    public MutableLiveData<String> getCitySearchLiveData() {
        return citySearchLiveData;
    }

    public MutableLiveData<String> getProjectSearchLiveData() {
        return projectSearchLiveData;
    }

    public MutableLiveData<CityBean> getSelectCityLiveData() {
        return selectCityLiveData;
    }

    public MutableLiveData<ProjectBean> getSelectProjectLiveData() {
        return selectProjectLiveData;
    }

    public ActionLiveData<Response<List<ProjectDTO>>> getAllProjectList() {
        return mAllProjectList;
    }

    /**
     * Dispatched on every call, even when the keyword repeats. setValue requires the main thread.
     */
    public void setCitySearch(String keyword) {
        citySearchLiveData.setValue(keyword);
    }

    /**
     * A non-null keyword equal to the current value is dropped, so observers such as the project
     * filter do not run again. A null keyword is always dispatched, even when the current value is
     * null.
     */
    public void setProjectSearch(String keyword) {
        if (keyword != null && keyword.equals(projectSearchLiveData.getValue())) {
            return;
        }
        projectSearchLiveData.setValue(keyword);
    }


    /**
     * Each call builds a new ProjectDaoWrapper and returns its LiveData.
     */
    public LiveData<ProjectEntity> queryCurrentProject() {
        return new ProjectDaoWrapper(getApplication()).queryCurrentProject();
    }


    /**
     * 拉取项目列表
     */
    public void requestAutoProjectList() {
        // The request runs on the io scheduler and delivers on the main thread. Its disposable is
        // registered through BaseViewModel's putDisposable.
        putDisposable(ICloudSdk.getProjectClient()
                .getAutoProjectList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(((data, throwable) -> {
                    // A non-null throwable marks a failed request; otherwise the data is posted.
                    if (throwable != null) {
                        mAllProjectList.postException(throwable);
                    } else {
                        mAllProjectList.postChanged(data);
                    }
                }))
        );
    }
}
