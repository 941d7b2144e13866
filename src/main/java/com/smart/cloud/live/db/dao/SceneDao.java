/*
 * Declares deletes and Maybe lookups on T_SceneEntity, either by scene id or by home id.
 */
package com.smart.cloud.live.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.smart.cloud.live.base.db.BaseDao;
import com.smart.cloud.live.db.entity.SceneEntity;

import io.reactivex.Maybe;

import java.util.List;

/**
 * DAO of the SceneEntity table; Room's generated SceneDao_Impl implements it.
 */
@Dao
public interface SceneDao extends BaseDao<SceneEntity> {

    /**
     * Clears every scene of one home. homeId is a long, while sceneId is a string.
     */
    @Query("DELETE FROM T_SceneEntity WHERE homeId =:homeId")
    void deleteAllScene(long homeId);

    @Query("DELETE FROM T_SceneEntity WHERE sceneId =:sceneId")
    void deleteBySceneId(String sceneId);

    @Query("SELECT * FROM T_SceneEntity WHERE sceneId=:sceneId")
    Maybe<SceneEntity> queryScene(String sceneId);

    /**
     * Scenes come back in ascending sort order.
     */
    @Query("SELECT * FROM T_SceneEntity WHERE homeId =:homeId ORDER BY sort")
    Maybe<List<SceneEntity>> querySceneList(long homeId);
}
