/*
 * Exposes remote and locally stored scene lists for a home, and the result of enabling or
 * disabling a scene, each through its own ActionLiveData that the view observes. Remote requests
 * go to the SceneManager singleton along with the target live data, so results arrive through that
 * object rather than as return values. The local list comes from the database wrapper as an Rx
 * stream, and its subscription is handed to putDisposable.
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

public class AutomationViewModel extends BaseViewModel {

    /**
     * Filled by SceneManager when getSceneList runs; it is kept apart from localSceneBeanLiveData,
     * which receives the database copy.
     */
    private ActionLiveData<List<SceneBean>> sceneBeanLiveData = ActionLiveData.newIntance();

    private ActionLiveData<List<SceneBean>> localSceneBeanLiveData = ActionLiveData.newIntance();

    /**
     * Shared by enableScene and disableScene, so a value here does not by itself show which of the
     * two calls produced it.
     */
    private ActionLiveData<Integer> enableSceneLiveData = ActionLiveData.newIntance();

    private SceneDaoWrapper sceneDaoWrapper;

    public AutomationViewModel(Application application) {
        super(application);

        sceneDaoWrapper = new SceneDaoWrapper(application.getApplicationContext());
    }

    public ActionLiveData<List<SceneBean>> getSceneBeanLiveData() {
        return sceneBeanLiveData;
    }

    public ActionLiveData<List<SceneBean>> getLocalSceneBeanLiveData() {
        return localSceneBeanLiveData;
    }

    public ActionLiveData<Integer> getEnableSceneLiveData() {
        return enableSceneLiveData;
    }

    public void getSceneList(long homeId) {
       SceneManager.getInstance().getSceneList(homeId, sceneBeanLiveData);
    }

    public void getLocalSceneList(long homeId) {
        // The query runs on the io scheduler and is observed on the main thread; success posts the
        // list with postChanged, and failure posts the throwable with postException.
        putDisposable(sceneDaoWrapper.querySceneList(homeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(datas->{
                    localSceneBeanLiveData.postChanged(datas);
                }, localSceneBeanLiveData::postException));
    }

    public void enableScene(long homeId, String sceneId) {
        // The home id and scene id pass straight through; the outcome is posted to
        // enableSceneLiveData by SceneManager.
        SceneManager.getInstance().enableScene(homeId, sceneId, enableSceneLiveData);
    }

    public void disableScene(long homeId, String sceneId) {
        SceneManager.getInstance().disableScene(homeId, sceneId, enableSceneLiveData);
    }


}
