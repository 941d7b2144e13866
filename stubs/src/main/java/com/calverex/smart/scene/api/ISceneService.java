// Stand-in for the scene SDK's scene service, over the in-memory cloud (PlatformStore).
package com.calverex.smart.scene.api;

public interface ISceneService {
    ISceneBasicService basicService();

    ISceneExecuteService executeService();

    ISceneLogService logService();

    ISceneConditionService conditionService();

    ISceneDeviceService deviceService();

    ISceneRecommendService recommendService();

    /** Scene changes as they happen. */
    kotlinx.coroutines.flow.Flow<com.calverex.smart.scene.api.bean.SceneChangeBean> loadSceneChangeFlow();

    /** Scenes moved to another gateway. */
    kotlinx.coroutines.flow.Flow<com.calverex.smart.scene.api.bean.SceneUpdateBean> loadSceneUpdateFlow();

    /** Changed recommendations. */
    kotlinx.coroutines.flow.Flow<com.calverex.smart.scene.api.bean.RecommendSceneUpdateBean> loadRecommendSceneUpdateFlow();
}
