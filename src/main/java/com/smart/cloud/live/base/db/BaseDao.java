package com.smart.cloud.live.base.db;

import com.smart.cloud.live.AppExecutors;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * DAO contract for entity type T. SCHEDULER wraps the same disk I/O executor, so Rx work and
 * executor work share those threads.
 */
public interface BaseDao<T> {

    Executor EXECUTOR = AppExecutors.diskIO();
    Scheduler SCHEDULER = Schedulers.from(EXECUTOR);

    /**
     *  Insert an object in the database.
     *
     * @param obj the object to be inserted.
     */
    long insert(T obj);

    /**
     * Insert a list of objects in the database.
     *
     * @param objs the objects to be inserted.
     */
    long[] insert(List<T> objs);

    int update(T obj);

    int update(List<T> objs);

    int delete(T obj);

    int delete(List<T> objs);

    long insertOrUpdate(T obj);

    long[] insertOrUpdate(List<T> objs);

}
