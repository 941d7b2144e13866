/*
 * Backs the smart-home screen with five ActionLiveData streams: the scene list, scene detail,
 * scene execution, automation on/off and weekly device-use counts. Each stream is created once in
 * the constructor and exposed through a getter. The scene-list and device-use requests go through
 * the injected MainSmartHomeRepository. The detail, execute, enable and disable requests go
 * straight to the SceneManager singleton. Any request that returns a Disposable is registered with
 * putDisposable. Requests that return nothing only receive the live data to post into.
 */
package com.smart.cloud.live.main;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.db.entity.MiyaDeviceUseEntity;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.sdk.manager.SceneManager;
import com.calverex.smart.home.sdk.bean.scene.SceneBean;

import java.util.List;

import javax.inject.Inject;

public class MainSmartHomeViewModel extends BaseViewModel {

    private final ActionLiveData<List<SceneBean>> sceneBeanLiveData;
    private final ActionLiveData<SceneBean> sceneDetailLiveData;
    private final ActionLiveData<Integer> sceneExecuteLiveData;
    /**
     * Both enableAuto and disableAuto post into this one stream, so an observer cannot tell from
     * the stream alone which call produced a given value.
     */
    private final ActionLiveData<Integer> enableAutoLiveData;
    private final ActionLiveData<List<MiyaDeviceUseEntity>> miyaWeekDeviceUseNumberLiveData;

    private final MainSmartHomeRepository mainSmartHomeRepository;

    @Inject
    public MainSmartHomeViewModel(Application application, MainSmartHomeRepository mainSmartHomeRepository) {
        super(application);
        sceneBeanLiveData = ActionLiveData.newIntance();
        sceneDetailLiveData = ActionLiveData.newIntance();
        sceneExecuteLiveData = ActionLiveData.newIntance();
        enableAutoLiveData = ActionLiveData.newIntance();
        miyaWeekDeviceUseNumberLiveData = ActionLiveData.newIntance();

        this.mainSmartHomeRepository = mainSmartHomeRepository;
    }

    public ActionLiveData<List<SceneBean>> getSceneBeanLiveData() {
        return sceneBeanLiveData;
    }

    public ActionLiveData<SceneBean> getSceneDetailLiveData() {
        return sceneDetailLiveData;
    }

    public ActionLiveData<Integer> getSceneExecuteLiveData() {
        return sceneExecuteLiveData;
    }

    public ActionLiveData<Integer> getEnableAutoLiveData() {
        return enableAutoLiveData;
    }

    public ActionLiveData<List<MiyaDeviceUseEntity>> getMiyaWeekDeviceUseNumberLiveData() {
        return miyaWeekDeviceUseNumberLiveData;
    }

    /**
     * 请求场景列表
     */
    public void requestSceneList(long homeId) {
        // This repository call returns nothing, so unlike getLocalSceneList there is no Disposable
        // to register. Both calls feed sceneBeanLiveData, so observers get local and remote lists
        // on the same stream.
        mainSmartHomeRepository.requestSceneList(homeId, sceneBeanLiveData);
    }

    public void getLocalSceneList(long homeId) {
        putDisposable(mainSmartHomeRepository.getLocalSceneList(homeId, sceneBeanLiveData));
    }

    /**
     * 获取场景详情
     */
    public void requestSceneDetail(String sceneId) {
        // Takes the home id from FamilyManager's current home. enableAuto and disableAuto instead
        // take the home id as a parameter from the caller.
        SceneManager.getInstance().getSceneDetail(FamilyManager.getInstance().getCurrentHomeId(), sceneId, sceneDetailLiveData);
    }

    /**
     * 请求场景执行
     */
    public void requestSceneExecute(String sceneId) {
        SceneManager.getInstance().executeScene(sceneId, sceneExecuteLiveData);
    }

    /**
     * 请求启动自动化
     */
    public void enableAuto(long homeId, String sceneId) {
        SceneManager.getInstance().enableScene(homeId, sceneId, enableAutoLiveData);
    }

    /**
     * 请求停止自动化
     */
    public void disableAuto(long homeId, String sceneId) {
        SceneManager.getInstance().disableScene(homeId, sceneId, enableAutoLiveData);
    }

    public void queryWeekDeviceUseNumber(long homeId) {
        // The result is posted into miyaWeekDeviceUseNumberLiveData.
        putDisposable(mainSmartHomeRepository.queryWeekDeviceUseNumber(homeId, miyaWeekDeviceUseNumberLiveData));
    }

    /**
     * Returns the repository's LiveData as is, without storing it in any field. Callers must keep
     * and observe the returned object, because it is separate from
     * getMiyaWeekDeviceUseNumberLiveData.
     */
    public LiveData<List<MiyaDeviceUseEntity>> liveWeekDeviceUseNumber(long homeId) {
        return mainSmartHomeRepository.liveDataWeekDeviceUseNumber(homeId);
    }
}
