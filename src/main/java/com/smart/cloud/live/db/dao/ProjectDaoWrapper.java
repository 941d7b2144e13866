/*
 * Keeps the signed-in user's project row. Writes are handed to the shared database executor, and
 * reads come as LiveData keyed by the current phone number.
 */
package com.smart.cloud.live.db.dao;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.db.AppDatabase;
import com.smart.cloud.live.db.entity.ProjectEntity;

import dagger.Module;
import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

/**
 * The signed-in user's current project, one row per phone number.
 */
@Module
public class ProjectDaoWrapper extends BaseDaoWrapper {
    private final ProjectDao projectDao;

    @Inject
    public ProjectDaoWrapper(@ApplicationContext Context context) {
        super(context);
        projectDao = AppDatabase.getInstance(context.getApplicationContext()).projectDao();
    }

    public void insertOrUpdate(ProjectEntity entity) {
        // Returns at once, and the write runs later on mExecutor. A read started right after may
        // not see it yet.
        mExecutor.execute(() -> projectDao.insertOrUpdate(entity));
    }

    public void deleteByPhoneNumber(String phoneNumber) {
        mExecutor.execute(() -> projectDao.deleteByPhoneNumber(phoneNumber));
    }

    /**
     * The phone number is read from UserCache at call time, so after a user switch this must be
     * called again to get a LiveData for the new user.
     */
    public LiveData<ProjectEntity> queryCurrentProject() {
        return projectDao.queryCurrentProject(UserCache.getUserPhone());
    }
}
