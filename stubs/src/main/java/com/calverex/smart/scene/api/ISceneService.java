// Stand-in for the scene SDK's scene service, over the in-memory cloud (PlatformStore).
package com.calverex.smart.scene.api;

public interface ISceneService {
    ISceneBasicService basicService();

    ISceneExecuteService executeService();

    ISceneLogService logService();

    ISceneConditionService conditionService();

    ISceneDeviceService deviceService();
}
