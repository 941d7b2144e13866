// Stand-in for the home SDK's handle on one scene (ThingHomeSdk.newSceneInstance).
package com.calverex.smart.home.sdk.api;

import com.calverex.smart.sdk.api.IResultCallback;

public interface IThingScene {
    void enableScene(String sceneId, IResultCallback callback);

    void disableScene(String sceneId, IResultCallback callback);

    void executeScene(IResultCallback callback);

    void onDestroy();
}
