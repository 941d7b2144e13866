// Stand-in for the scene SDK's scene service (IThingNewScenePlugin), over the in-memory cloud: the
// scenes are the store's, seen as the scene module's NormalScene. A scene without conditions is
// tap-to-run. An action on a device that the store no longer holds is marked as removed, and a
// scene whose every action is so marked is invalid.
package com.calverex.smart.home.sdk;

import com.calverex.smart.home.sdk.bean.scene.SceneBean;
import com.calverex.smart.home.sdk.bean.scene.SceneTask;
import com.calverex.smart.scene.api.IResultCallback;
import com.calverex.smart.scene.api.ISceneBasicService;
import com.calverex.smart.scene.api.ISceneService;
import com.calverex.smart.scene.api.IThingNewScenePlugin;
import com.calverex.smart.scene.model.NormalScene;
import com.calverex.smart.scene.model.action.SceneAction;
import com.calverex.smart.scene.model.condition.SceneCondition;
import com.calverex.smart.scene.model.constant.SceneType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class NewSceneService implements IThingNewScenePlugin, ISceneService, ISceneBasicService {
    private final PlatformStore store = PlatformStore.get();

    @Override
    public ISceneService sceneServiceInstance() {
        return this;
    }

    @Override
    public ISceneBasicService basicService() {
        return this;
    }

    @Override
    public void getSimpleSceneAll(long relationId, IResultCallback<List<NormalScene>> callback) {
        if (store.getHomeBean(relationId) == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "home not found: " + relationId);
            return;
        }
        List<NormalScene> list = new ArrayList<>();
        for (SceneBean bean : store.getHomeScenes(relationId)) {
            list.add(toNormalScene(bean));
        }
        callback.onSuccess(list);
    }

    @Override
    public void getSceneDetail(long relationId, String sceneId, IResultCallback<NormalScene> callback) {
        SceneBean bean = store.getScene(sceneId);
        if (bean == null || !store.getHomeScenes(relationId).contains(bean)) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "no scene " + sceneId + " in home " + relationId);
            return;
        }
        callback.onSuccess(toNormalScene(bean));
    }

    @Override
    public void getInvalidSceneList(long relationId, int ruleGenre, IResultCallback<List<NormalScene>> callback) {
        getSimpleSceneAll(relationId, new IResultCallback<List<NormalScene>>() {
            @Override
            public void onSuccess(List<NormalScene> result) {
                List<NormalScene> invalid = new ArrayList<>();
                for (NormalScene scene : result) {
                    if (scene.getRuleGenre() == ruleGenre && isInvalid(scene)) {
                        invalid.add(scene);
                    }
                }
                callback.onSuccess(invalid);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                callback.onError(errorCode, errorMessage);
            }
        });
    }

    @Override
    public void deleteSceneBatch(long relationId, List<String> sceneIds, IResultCallback<Boolean> callback) {
        List<SceneBean> homeScenes = store.getHomeScenes(relationId);
        for (String id : sceneIds) {
            if (!homeScenes.contains(store.getScene(id))) {
                callback.onError(PlatformStore.ERROR_NOT_FOUND, "no scene " + id + " in home " + relationId);
                return;
            }
        }
        for (String id : sceneIds) {
            store.removeScene(id);
        }
        callback.onSuccess(true);
        ThingHomeSdk.getSceneManagerInstance().tellUpdate();
    }

    @Override
    public void enableAutomation(String sceneId, IResultCallback<Boolean> callback) {
        setEnabled(sceneId, true, callback);
    }

    @Override
    public void disableAutomation(String sceneId, IResultCallback<Boolean> callback) {
        setEnabled(sceneId, false, callback);
    }

    private void setEnabled(String sceneId, boolean enabled, IResultCallback<Boolean> callback) {
        SceneBean bean = store.getScene(sceneId);
        if (bean == null || bean.conditions == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "no automation " + sceneId);
            return;
        }
        bean.enabled = enabled;
        callback.onSuccess(true);
        ThingHomeSdk.getSceneManagerInstance().tellUpdate();
    }

    private static boolean isInvalid(NormalScene scene) {
        List<SceneAction> actions = scene.getActions();
        if (actions == null || actions.isEmpty()) {
            return false;
        }
        for (SceneAction action : actions) {
            if (!action.isDevDelMark()) {
                return false;
            }
        }
        return true;
    }

    private NormalScene toNormalScene(SceneBean bean) {
        NormalScene scene = new NormalScene();
        scene.setId(bean.id);
        scene.setName(bean.name);
        scene.setDisplayColor(bean.displayColor);
        scene.setCoverIcon(bean.coverIcon);
        scene.setEnabled(bean.enabled);
        scene.setRuleGenre(bean.conditions == null
                ? SceneType.SCENE_TYPE_MANUAL.getType() : SceneType.SCENE_TYPE_AUTOMATION.getType());
        List<SceneAction> actions = new ArrayList<>();
        for (SceneTask task : bean.actions) {
            SceneAction action = new SceneAction();
            action.setEntityId(task.entityId);
            action.setEntityName(task.entityName);
            action.setActionExecutor(task.actionExecutor);
            action.setExecutorProperty(new LinkedHashMap<>(task.executorProperty));
            action.setDevDelMark(task.devDelMark
                    || ("dpIssue".equals(task.actionExecutor) && store.getDeviceBean(task.entityId) == null));
            actions.add(action);
        }
        scene.setActions(actions);
        if (bean.conditions != null) {
            List<SceneCondition> conditions = new ArrayList<>();
            for (Object condition : bean.conditions) {
                if (condition instanceof SceneCondition) {
                    conditions.add((SceneCondition) condition);
                }
            }
            scene.setConditions(conditions);
        }
        return scene;
    }
}
