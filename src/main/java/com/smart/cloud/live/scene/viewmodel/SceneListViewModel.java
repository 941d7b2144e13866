/*
 * Backs a scene list screen: it fetches the remote scene list, reads the stored list, runs a scene
 * and loads one scene's detail. Each result goes to its own ActionLiveData. Remote work is
 * delegated to SceneManager with the live data passed in to receive the result. The local query is
 * an Rx stream subscribed on io and observed on the main thread, with its subscription handed to
 * putDisposable.
 */
package com.smart.cloud.live.scene.viewmodel;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.db.dao.SceneDaoWrapper;
import com.smart.cloud.live.sdk.manager.SceneManager;
import com.calverex.smart.home.sdk.bean.scene.SceneBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SceneListViewModel extends BaseViewModel {

    private ActionLiveData<List<SceneBean>> sceneListLiveData = ActionLiveData.newIntance();

    private ActionLiveData<List<SceneBean>> localSceneBeanLiveData = ActionLiveData.newIntance();

    private ActionLiveData<Integer> executeSceneLiveData = ActionLiveData.newIntance();

    /**
     * Receives the single SceneBean loaded by requestSceneDetail, unlike the other fields, which
     * carry a list or an integer status.
     */
    private ActionLiveData<SceneBean> requestSceneDetail = ActionLiveData.newIntance();

    private SceneDaoWrapper sceneDaoWrapper;

    public SceneListViewModel(Application application) {
        super(application);

        sceneDaoWrapper = new SceneDaoWrapper(getApplication());
    }

    public ActionLiveData<List<SceneBean>> getSceneListLiveData() {
        return sceneListLiveData;
    }

    public ActionLiveData<List<SceneBean>> getLocalSceneListLiveData() {
        return localSceneBeanLiveData;
    }

    public ActionLiveData<Integer> getExecuteSceneLiveData() {
        return executeSceneLiveData;
    }

    public ActionLiveData<SceneBean> getRequestSceneDetail() {
        return requestSceneDetail;
    }

    public void getSceneList(long homeId) {
        SceneManager.getInstance().getSceneList(homeId, sceneListLiveData);
    }

    public void getLocalSceneList(long homeId) {
        // Errors from the query are posted through postException rather than thrown, so observers
        // see both outcomes on the same live data.
        putDisposable(sceneDaoWrapper.querySceneList(homeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(datas->{
                    localSceneBeanLiveData.postChanged(datas);
                }, localSceneBeanLiveData::postException));
    }

    /**
     * Unlike the other SceneManager calls here, this one takes no home id; the outcome is posted
     * to executeSceneLiveData.
     */
    public void executeScene(String sceneId) {
        SceneManager.getInstance().executeScene(sceneId, executeSceneLiveData);
    }

    public void requestSceneDetail(long homeId, String sceneId) {
        // The detail is looked up by both home id and scene id, and the resulting bean arrives in
        // requestSceneDetail.
        SceneManager.getInstance().getSceneDetail(homeId, sceneId, requestSceneDetail);
    }
}
