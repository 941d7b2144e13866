package com.smart.cloud.live.db.dao;

import android.content.Context;

import com.calverex.smart.home.sdk.bean.scene.SceneBean;
import com.smart.cloud.live.base.db.BaseDao;
import com.smart.cloud.live.db.AppTuyaDatabase;
import com.smart.cloud.live.db.entity.SceneEntity;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

/**
 * The cached scenes of each home, in the order the home SDK gave them, so the home screen shows
 * scenes before the SDK answers.
 */
public class SceneDaoWrapper extends BaseDaoWrapper {
    private final SceneDao sceneDao;

    public SceneDaoWrapper(Context context) {
        super(context);
        sceneDao = AppTuyaDatabase.getInstance(context.getApplicationContext()).sceneDao();
    }

    /** Replaces the home's cached scenes with the list, keeping its order. */
    public void insertOrUpdate(long homeId, List<SceneBean> scenes) {
        List<SceneEntity> entities = new ArrayList<>();
        for (int i = 0; scenes != null && i < scenes.size(); i++) {
            entities.add(new SceneEntity(homeId, scenes.get(i), i));
        }
        mExecutor.execute(() -> {
            sceneDao.deleteAllScene(homeId);
            sceneDao.insertOrUpdate(entities);
        });
    }

    public void deleteAllScene(long homeId) {
        mExecutor.execute(() -> sceneDao.deleteAllScene(homeId));
    }

    /** Read on the database executor, after the writes queued before it. */
    public Maybe<List<SceneBean>> querySceneList(long homeId) {
        return sceneDao.querySceneList(homeId).subscribeOn(BaseDao.SCHEDULER).map(entities -> {
            List<SceneBean> scenes = new ArrayList<>();
            for (SceneEntity entity : entities) {
                scenes.add(entity.getSceneBean());
            }
            return scenes;
        });
    }
}
