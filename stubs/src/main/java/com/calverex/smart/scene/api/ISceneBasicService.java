// Stand-in for the scene SDK's basic scene service: a home's scenes as the cloud keeps them.
package com.calverex.smart.scene.api;

import com.calverex.smart.scene.model.FusionPageNormalScenes;
import com.calverex.smart.scene.model.NormalScene;
import com.calverex.smart.scene.model.edit.SceneStyle;

import java.util.List;

public interface ISceneBasicService {
    /** Every scene of the home, tap-to-run and automation, in the home's order. */
    void getSimpleSceneAll(long relationId, IResultCallback<List<NormalScene>> callback);

    /** One page (from 0) of the home's scenes of one rule genre, in the home's order. */
    void getSimpleScenesByType(long relationId, int ruleGenre, int pageSize, int page,
                               IResultCallback<FusionPageNormalScenes> callback);

    void getSceneDetail(long relationId, String sceneId, IResultCallback<NormalScene> callback);

    /** The scenes of one rule genre that can no longer run: each of their actions lost its device. */
    void getInvalidSceneList(long relationId, int ruleGenre, IResultCallback<List<NormalScene>> callback);

    /** Orders the home's scenes as the ids give, the others after them. */
    void sortSceneList(long relationId, List<String> sceneIds, IResultCallback<Boolean> callback);

    void modifyRoomsBatch(long relationId, List<String> sceneIds, List<Long> roomIds, IResultCallback<Boolean> callback);

    /** Creates a scene in the home; the cloud gives it its id. */
    void saveScene(long relationId, NormalScene scene, IResultCallback<NormalScene> callback);

    void modifyScene(long relationId, NormalScene scene, IResultCallback<NormalScene> callback);

    void deleteSceneBatch(long relationId, List<String> sceneIds, IResultCallback<Boolean> callback);

    void enableAutomation(String sceneId, IResultCallback<Boolean> callback);

    void disableAutomation(String sceneId, IResultCallback<Boolean> callback);

    /** The icons and colours the cloud offers for a scene's look. */
    void getIconStyle(IResultCallback<SceneStyle> callback);
}
