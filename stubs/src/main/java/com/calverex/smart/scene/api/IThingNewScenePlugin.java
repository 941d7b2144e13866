// Stand-in for the scene SDK's plug-in (PluginManager.service): the entry to its scene service.
package com.calverex.smart.scene.api;

public interface IThingNewScenePlugin {
    ISceneService sceneServiceInstance();
}
