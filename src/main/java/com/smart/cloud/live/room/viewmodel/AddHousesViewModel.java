/*
 * Serves the add-house flow with two kinds of work: network requests through the cloud SDK, and
 * reads and writes of the locally stored current project through ProjectDaoWrapper. Each network
 * method starts one call on the networkIO executor or Schedulers.io, then posts the error or the
 * reply into its own ActionLiveData on the main thread. The database methods create a new
 * ProjectDaoWrapper on each call. queryCurrentProject returns the DAO's LiveData directly instead
 * of posting into a field. saveProjectToDb takes the same ProjectDTO type that requestCommunity
 * returns in its page.
 */
package com.smart.cloud.live.room.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.db.dao.ProjectDaoWrapper;
import com.smart.cloud.live.db.entity.ProjectEntity;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.BindHouseDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.ProjectQuery;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AddHousesViewModel extends BaseViewModel {

    private ActionLiveData<Result> addHouseResult = ActionLiveData.newIntance();
    private ActionLiveData<Response<Page<ProjectDTO>>> currentPageList = ActionLiveData.newIntance();
    private ActionLiveData<Response<Boolean>> houseHasOwnerLiveData = ActionLiveData.newIntance();
    private ActionLiveData<Result> bindHouseAgainResult = ActionLiveData.newIntance();

    public AddHousesViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<Result> getAddHouseResult() {
        return addHouseResult;
    }

    public ActionLiveData<Response<Page<ProjectDTO>>> getCurrentPageList() {
        return currentPageList;
    }

    public ActionLiveData<Response<Boolean>> getHouseHasOwnerLiveData() {
        return houseHasOwnerLiveData;
    }

    public ActionLiveData<Result> getBindHouseAgainResult() {
        return bindHouseAgainResult;
    }

    public void addHouses(BindHouseDTO bindHouseDTO) {
        // Same bind request as the member screen, but run on the networkIO executor.
        Disposable disposable = ICloudSdk.getHouseClient().requestBindHouse(bindHouseDTO)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        addHouseResult.postException(throwable);
                    } else {
                        addHouseResult.postChanged(result);
                    }
                });
        putDisposable(disposable);
    }

    /**
     * 查询本地保存的当前小区
     */
    public LiveData<ProjectEntity> queryCurrentProject() {
        // The returned LiveData comes from the DAO, so the caller observes it directly; nothing
        // here posts to it.
        ProjectDaoWrapper daoWrapper = new ProjectDaoWrapper(getApplication());
        return daoWrapper.queryCurrentProject();
    }

    /**
     * 按城市编码请求小区列表
     */
    public void requestCommunity(String currentCityCode) {
        ProjectQuery projectQuery = new ProjectQuery();
        projectQuery.setCityCode(currentCityCode);
        // Page 1 with size 1 means at most one project of the city comes back in the page.
        projectQuery.setCurrent(1L);
        projectQuery.setSize(1L);
        Disposable disposable = ICloudSdk.getProjectClient().queryProjectList(projectQuery)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        currentPageList.postException(throwable);
                    } else {
                        currentPageList.postChanged(result);
                    }
                });
        putDisposable(disposable);
    }

    /**
     * 查询当前房屋是否有业主
     */
    public void queryHouseHasOwner(String houseId) {
        // observeOn sits before subscribeOn, but the call still runs on networkIO and the callback
        // still lands on the main thread, because subscribeOn affects the source regardless of its
        // position.
        Disposable disposable = ICloudSdk.getHouseClient().queryHouseHasOwner(houseId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        houseHasOwnerLiveData.postException(throwable);
                    } else {
                        houseHasOwnerLiveData.postChanged(result);
                    }
                });
        putDisposable(disposable);
    }

    /**
     * 增加房屋成员，发送多次
     */
    public void requestBindHouseAgain(BindHouseDTO bindHouseDTO) {
        // Uses Schedulers.io, unlike the other network calls in this class.
        Disposable disposable = ICloudSdk.getHouseClient().requestBindHouseAgain(bindHouseDTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        bindHouseAgainResult.postException(throwable);
                    } else {
                        bindHouseAgainResult.postChanged(result);
                    }
                });
        putDisposable(disposable);
    }

    /**
     * 保存/更新数据库
     */
    public void saveProjectToDb(ProjectDTO project) {
        ProjectDaoWrapper projectDaoWrapper = new ProjectDaoWrapper(getApplication());
        // The DTO is converted into a ProjectEntity before the write, and insertOrUpdate serves
        // both a first save and a later one.
        ProjectEntity projectEntity = new ProjectEntity(project);
        projectDaoWrapper.insertOrUpdate(projectEntity);
    }

    /**
     * 根据当前用户手机号删除本地保存的小区
     */
    public void deleteProject() {
        ProjectDaoWrapper projectDaoWrapper = new ProjectDaoWrapper(getApplication());
        // Rows are removed by the phone number held in UserCache, so only the current user's saved
        // project is targeted.
        projectDaoWrapper.deleteByPhoneNumber(UserCache.getUserPhone());
    }

    public void insertProject(ProjectEntity project) {
        // Same write as saveProjectToDb, for a caller that already holds a ProjectEntity.
        ProjectDaoWrapper projectDaoWrapper = new ProjectDaoWrapper(getApplication());
        projectDaoWrapper.insertOrUpdate(project);
    }
}
