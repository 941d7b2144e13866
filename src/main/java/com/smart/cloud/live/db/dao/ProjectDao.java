/*
 * Declares deletes and lookups on T_ProjectEntity by project id or by phone number. The phone
 * lookup comes in three forms: a blocking read, LiveData that updates after writes to the table,
 * and a Maybe.
 */
package com.smart.cloud.live.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.smart.cloud.live.base.db.BaseDao;
import com.smart.cloud.live.db.entity.ProjectEntity;

import io.reactivex.Maybe;

/**
 * DAO of the ProjectEntity table; Room's generated ProjectDao_Impl implements it.
 */
@Dao
public interface ProjectDao extends BaseDao<ProjectEntity> {

    @Query("DELETE FROM T_ProjectEntity WHERE projectId =:projectId")
    void deleteByProjectId(String projectId);

    @Query("DELETE FROM T_ProjectEntity WHERE phoneNumber =:phoneNumber")
    void deleteByPhoneNumber(String phoneNumber);

    /**
     * Blocking read: Room returns null when no row matches.
     */
    @Query("SELECT * FROM T_ProjectEntity WHERE  phoneNumber=:phoneNumber")
    ProjectEntity queryByPhoneNumber(String phoneNumber);

    @Query("SELECT * FROM T_ProjectEntity WHERE  projectId=:project")
    ProjectEntity queryByProjectId(String project);

    @Query("SELECT * FROM T_ProjectEntity WHERE  phoneNumber=:phoneNumber")
    LiveData<ProjectEntity> queryCurrentProject(String phoneNumber);

    @Query("SELECT * FROM T_ProjectEntity WHERE phoneNumber= :phoneNumber ")
    Maybe<ProjectEntity> rxQueryCurrentProject(String phoneNumber);
}
