/*
 * Issues cloud SDK requests for service expiry, menu permissions, one project, one notice and a
 * house list, and exposes each result through its own one-shot live data. Every request method
 * subscribes off the main thread, sends a success to postChanged and an error to postException on
 * the matching live data, and passes the subscription to putDisposable so the base class disposes
 * it in onCleared. The menu request also updates the shared PushMenuUtils menu list, and
 * saveSelectedProject writes a chosen project to the local database.
 */
package com.smart.cloud.live.base.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.db.AppDatabase;
import com.smart.cloud.live.db.dao.ProjectDao;
import com.smart.cloud.live.db.dao.ProjectDaoWrapper;
import com.smart.cloud.live.db.entity.ProjectEntity;
import com.smart.cloud.live.util.PushMenuUtils;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.HouseQuery;
import com.smart.sdk.iowner.entity.MenuDTO;
import com.smart.sdk.iowner.entity.MessageDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.ProjectServiceDTO;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PushNoticeViewModel extends BaseViewModel {

    /**
     * Each of these live data fields is filled by exactly one request method and read by observers
     * through its getter.
     */
    private final ActionLiveData<Response<ProjectServiceDTO>> propertyServiceExpireLiveData;

    private final ActionLiveData<Response<List<MenuDTO>>> requestMenuList;

    private final ActionLiveData<Response<ProjectDTO>> projectDetailLiveData;
    private final ActionLiveData<Response<MessageDTO>> noticeDetailLiveData;
    private final ActionLiveData<Response<Page<HouseDTO>>> houseListLiveData;

    private final ProjectDao projectDao;

    public PushNoticeViewModel(@NonNull Application app) {
        super(app);
        propertyServiceExpireLiveData = ActionLiveData.newIntance();
        requestMenuList = ActionLiveData.newIntance();
        projectDetailLiveData = ActionLiveData.newIntance();
        noticeDetailLiveData = ActionLiveData.newIntance();
        houseListLiveData = ActionLiveData.newIntance();
        projectDao = AppDatabase.getInstance(app.getApplicationContext()).projectDao();
    }

    public ActionLiveData<Response<ProjectServiceDTO>> getPropertyServiceExpireLiveData() {
        return propertyServiceExpireLiveData;
    }

    public ActionLiveData<Response<List<MenuDTO>>> getRequestMenuList() {
        return requestMenuList;
    }

    public ActionLiveData<Response<ProjectDTO>> getProjectDetailLiveData() {
        return projectDetailLiveData;
    }

    public ActionLiveData<Response<MessageDTO>> getNoticeDetailLiveData() {
        return noticeDetailLiveData;
    }

    public ActionLiveData<Response<Page<HouseDTO>>> getHouseListLiveData() {
        return houseListLiveData;
    }


    /**
     * 查询服务是否到期
     */
    public void queryServerExpire() {
        // Subscribes on the io scheduler with no observeOn, so both callbacks run on an io thread.
        Disposable disposable = ICloudSdk.getProjectClient().queryServerExpire("YZ")
                .subscribeOn(Schedulers.io())
                .subscribe(propertyServiceExpireLiveData::postChanged, propertyServiceExpireLiveData::postException);
        putDisposable(disposable);
    }

    public void requestMenuList() {
        Disposable disposable = ICloudSdk.getProjectClient().queryMenuPermission()
                .subscribeOn(Schedulers.io())
                .subscribe((data, error) -> {
                    // The shared menu list is reset to null before the error is posted, mirroring
                    // the success path, which stores data.getData() before posting, so the list is
                    // already updated when observers are notified.
                    if (error != null) {
                        PushMenuUtils.getInstance().setMenuList(null);
                        requestMenuList.postException(error);
                    } else {
                        PushMenuUtils.getInstance().setMenuList(data.getData());
                        requestMenuList.postChanged(data);
                    }
                });
        putDisposable(disposable);
    }


    public void queryCurrentProjectInfo(String projectId) {
        Disposable disposable = ICloudSdk.getProjectClient().queryProjectById(projectId)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((data, error) -> {
                    if (error != null) {
                        projectDetailLiveData.postException(error);
                    } else {
                        projectDetailLiveData.postChanged(data);
                    }
                });
        putDisposable(disposable);
    }

    public void requestMessageDetail(String noticeId) {
        Disposable disposable = ICloudSdk.getInformationClient().queryNoticeDetail(noticeId)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((data, error) -> {
                    if (error != null) {
                        noticeDetailLiveData.postException(error);
                    } else {
                        noticeDetailLiveData.postChanged(data);
                    }
                });
        putDisposable(disposable);
    }


    public void saveSelectedProject(ProjectDTO dto) {
        // Creates a new ProjectDaoWrapper for each call and converts the DTO to a ProjectEntity
        // before the insert-or-update.
        new ProjectDaoWrapper(getApplication()).insertOrUpdate(new ProjectEntity(dto));
    }


    public void queryPassedHouse() {
        // The status is sent as the string "2" and the size as 1L; the whole Response page is
        // posted unchanged.
        HouseQuery query = new HouseQuery().setStatus(String.valueOf(2)).setSize(1L);
        Disposable disposable = ICloudSdk.getHouseClient().queryHouseList(query)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((data, error) -> {
                    if (error != null) {
                        houseListLiveData.postException(error);
                    } else {
                        houseListLiveData.postChanged(data);
                    }
                });
        putDisposable(disposable);
    }
}
