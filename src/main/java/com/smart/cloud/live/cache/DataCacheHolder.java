/*
 * Holds one process-wide map from cache keys to arbitrary values, created lazily with
 * double-checked locking.
 */
package com.smart.cloud.live.cache;

import java.util.WeakHashMap;

public class DataCacheHolder<T> {

    /**
     * One instance serves every type argument, since getInstance returns the same raw object for
     * any T.
     */
    private static DataCacheHolder instance;

    /**
     * A WeakHashMap holds its keys weakly, so an entry can be dropped once its key is no longer
     * strongly reachable.
     */
    private WeakHashMap<String, T> dataMap;

    public static <T> DataCacheHolder<T> getInstance() {
        if (instance == null) {
            synchronized (DataCacheHolder.class) {
                if (instance == null) {
                    instance = new DataCacheHolder<>();
                }
            }

        }
        return instance;
    }

    private DataCacheHolder() {
        dataMap = new WeakHashMap<>();
    }

    public void saveCacheData(@DataCacheConst String key, T message) {
        dataMap.put(key, message);
    }

    public T getCacheData(@DataCacheConst String key) {
        return dataMap.get(key);
    }

    public void removeCacheData(@DataCacheConst String key) {
        dataMap.remove(key);
    }
}
