/*
 * Exposes home, scene, message and project data to the UI, each kind in its own ActionLiveData.
 * The request methods pass the matching holder to FamilyManager or SceneManager, which fill it
 * from the SDK. The query methods read the local database through FamilyDaoWrapper or
 * SceneDaoWrapper on an IO thread and publish on the main thread. getAllProjectAndHouseList does
 * the same through the project client of ICloudSdk. Each Rx subscription is handed to
 * putDisposable, and no SDK listener is attached here.
 */
package com.smart.cloud.live.fragment.viewmodel;

import android.app.Application;
import android.util.Log;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.db.dao.FamilyDaoWrapper;
import com.smart.cloud.live.db.dao.SceneDaoWrapper;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.sdk.manager.SceneManager;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.BindProjectDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.MessageHasNew;
import com.calverex.smart.home.sdk.bean.scene.SceneBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SmartHomeViewModel extends BaseViewModel {
    private FamilyDaoWrapper familyDaoWrapper;
    private SceneDaoWrapper sceneDaoWrapper;

    public SmartHomeViewModel(Application application) {
        super(application);
        familyDaoWrapper = new FamilyDaoWrapper(application);
        sceneDaoWrapper = new SceneDaoWrapper(application);
    }

    private ActionLiveData<HomeBean> homeDetailData = ActionLiveData.newIntance();
    private ActionLiveData<HomeBean> localHomeDetailData = ActionLiveData.newIntance();

    /**
     * Filled from the database by queryHomeBeanList, while requestHomeBeanList below holds the
     * server list.
     */
    private ActionLiveData<List<HomeBean>> homeBeanList = ActionLiveData.newIntance();
    private ActionLiveData<List<SceneBean>> requestSceneBeanList = ActionLiveData.newIntance();
    private ActionLiveData<List<SceneBean>> querySceneBeanList = ActionLiveData.newIntance();
    private ActionLiveData<List<HomeBean>> requestHomeBeanList = ActionLiveData.newIntance();
    private ActionLiveData<Integer> requestSceneExecute = ActionLiveData.newIntance();
    /**
     * Gets the same database home list as homeBeanList, but in its own holder, so the observer of
     * this case and the observer of the normal list do not react to each other's results.
     */
    private ActionLiveData<List<HomeBean>> queryDelCurHomeBeanList = ActionLiveData.newIntance();
    private ActionLiveData<MessageHasNew> requestMessageNew = ActionLiveData.newIntance();
    private ActionLiveData<SceneBean> requestSceneDetail = ActionLiveData.newIntance();
    private final ActionLiveData<Response<Page<BindProjectDTO>>> allProjectAndHouseLiveData = ActionLiveData.newIntance();

    public ActionLiveData<HomeBean> getHomeDetailData() {
        return homeDetailData;
    }

    public ActionLiveData<List<HomeBean>> homeBeanList() {
        return homeBeanList;
    }

    public ActionLiveData<List<SceneBean>> getRequestSceneBeanList() {
        return requestSceneBeanList;
    }

    public ActionLiveData<List<SceneBean>> getQuerySceneBeanList() {
        return querySceneBeanList;
    }

    public ActionLiveData<List<HomeBean>> getRequestHomeBeanList() {
        return requestHomeBeanList;
    }

    public ActionLiveData<Integer> getRequestSceneExecute() {
        return requestSceneExecute;
    }

    public ActionLiveData<List<HomeBean>> getQueryDelCurHomeBeanList() {
        return queryDelCurHomeBeanList;
    }

    public ActionLiveData<HomeBean> getLocalHomeDetailData() {
        return localHomeDetailData;
    }

    public ActionLiveData<MessageHasNew> getRequestMessageNew() {
        return requestMessageNew;
    }

    public ActionLiveData<SceneBean> getRequestSceneDetail() {
        return requestSceneDetail;
    }

    public ActionLiveData<Response<Page<BindProjectDTO>>> getAllProjectAndHouseLiveData() {
        return allProjectAndHouseLiveData;
    }

    public void requestHomeDetail(long id) {
        // FamilyManager posts the server result straight into homeDetailData. Nothing is cached
        // locally here.
        FamilyManager.getInstance().getHomeDetail(id, homeDetailData);
    }

    public void queryHomeDetail(long homeId) {
        Disposable disposable = familyDaoWrapper.queryHome(homeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A failure is only logged, so localHomeDetailData keeps its previous value.
                    localHomeDetailData.postChanged(bean);
                }, throwable -> Log.e("SmartHomeViewModel", "queryHomeDetail failed", throwable));
        putDisposable(disposable);
    }

    public void requestHomeBeanList() {
        FamilyManager.getInstance().getHomeList(requestHomeBeanList);
    }

    public void queryHomeBeanList() {
        // Reads the same stored home list as queryDelCurHomeBeanList but posts it to homeBeanList.
        Disposable disposable = familyDaoWrapper.queryHomeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(homeBeans -> {
                    homeBeanList.postChanged(homeBeans);
                });
        putDisposable(disposable);
    }

    public void requestSceneList(long homeId) {
        // The server list goes to requestSceneBeanList. The local copy is read separately by
        // queryLocalSceneList into querySceneBeanList.
        SceneManager.getInstance().getSceneList(homeId, requestSceneBeanList);
    }

    public void queryLocalSceneList(long homeId) {
        Disposable disposable = sceneDaoWrapper.querySceneList(homeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sceneBeanList -> {
                    querySceneBeanList.postChanged(sceneBeanList);
                }, querySceneBeanList::postException);
        putDisposable(disposable);
    }

    public void requestSceneExecute(String sceneId) {
        // SceneManager posts the integer result of running the scene into requestSceneExecute.
        SceneManager.getInstance().executeScene(sceneId, requestSceneExecute);
    }

    public void queryDelCurHomeBeanList() {
        Disposable disposable = familyDaoWrapper.queryHomeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(homeBeans -> {
                    queryDelCurHomeBeanList.postChanged(homeBeans);
                });
        putDisposable(disposable);
    }

    public void requestMessageNew() {
        FamilyManager.getInstance().requestMessageNew(requestMessageNew);
    }

    public void requestSceneDetail(long homeId, String sceneId) {
        SceneManager.getInstance().getSceneDetail(homeId, sceneId, requestSceneDetail);
    }


    /**
     * 多项目部分获取所有项目和房屋
     */
    public void getAllProjectAndHouseList() {
        // Uses the two-argument subscribe form, which receives either a response or a throwable. A
        // failure goes to postException and returns early, so the error case never also posts a
        // null response.
        Disposable disposable = ICloudSdk.getProjectClient().getAllProjectAndHouseList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        allProjectAndHouseLiveData.postException(throwable);
                        return;
                    }
                    allProjectAndHouseLiveData.postChanged(response);
                });
        putDisposable(disposable);
    }
}
