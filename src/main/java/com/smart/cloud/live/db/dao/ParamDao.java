/*
 * Stores named values grouped by type in ParamEntity rows and offers typed put and query helpers
 * over the abstract Room queries. Puts are posted to BaseDao's EXECUTOR and return at once.
 * Queries subscribe the primary-key lookup on SCHEDULER, map the row to a value, and fall back to
 * a caller-given default.
 */
package com.smart.cloud.live.db.dao;

import androidx.lifecycle.LiveData;

import com.smart.cloud.live.base.db.BaseDao;
import com.smart.cloud.live.db.entity.ParamEntity;

import io.reactivex.Maybe;

import java.util.List;

public abstract class ParamDao implements BaseDao<ParamEntity> {
    public abstract LiveData<List<ParamEntity>> queryByType(String type);

    public abstract LiveData<ParamEntity> queryByPK(String type, String name);

    public abstract Maybe<ParamEntity> rxQueryByPK(String type, String name);

    public abstract void deleteByType(String type);

    public abstract void deleteByPK(String type, String name);

    /**
     * The write runs later on EXECUTOR, so a read made right after this call may still return the
     * old value.
     */
    public void putString(final String type, final String name, final String value) {
        EXECUTOR.execute(() -> insertOrUpdate(new ParamEntity(type, name, value)));
    }

    public void putBoolean(final String type, final String name, final boolean value) {
        EXECUTOR.execute(() -> insertOrUpdate(new ParamEntity(type, name, value)));
    }

    public void putInteger(final String type, final String name, final int value) {
        EXECUTOR.execute(() -> insertOrUpdate(new ParamEntity(type, name, value)));
    }

    /**
     * If rxQueryByPK completes empty because no row exists, defaultIfEmpty emits defVal instead.
     */
    public Maybe<String> queryString(final String type, final String name, final String defVal) {
        return rxQueryByPK(type, name)
                .subscribeOn(SCHEDULER)
                .map(ParamEntity::getValue)
                .defaultIfEmpty(defVal);
    }

    /**
     * defVal is used twice: it is passed to the entity's own getBoolean, and defaultIfEmpty emits
     * it when no row exists.
     */
    public Maybe<Boolean> queryBoolean(final String type, final String name, final boolean defVal) {
        return rxQueryByPK(type, name)
                .subscribeOn(SCHEDULER)
                .map(paramEntity -> paramEntity.getBoolean(defVal))
                .defaultIfEmpty(defVal);
    }

    public Maybe<Integer> queryInteger(final String type, final String name, final int defVal) {
        return rxQueryByPK(type, name)
                .subscribeOn(SCHEDULER)
                .map(paramEntity -> paramEntity.getInteger(defVal))
                .defaultIfEmpty(defVal);
    }
}
