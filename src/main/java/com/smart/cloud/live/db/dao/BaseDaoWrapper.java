package com.smart.cloud.live.db.dao;

import android.content.Context;

import com.smart.cloud.live.base.db.BaseDao;

import java.util.concurrent.Executor;

/**
 * Base of the DAO wrappers: they run their writes one after another on the database executor, off
 * the calling thread.
 */
public abstract class BaseDaoWrapper {
    protected final Context mContext;
    protected final Executor mExecutor = BaseDao.EXECUTOR;

    public BaseDaoWrapper(Context context) {
        mContext = context.getApplicationContext();
    }
}
