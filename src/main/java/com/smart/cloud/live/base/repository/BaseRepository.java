/*
 * Holds the Application passed at construction so repository subclasses can reach application-wide
 * context through getApplication().
 */
package com.smart.cloud.live.base.repository;

import android.app.Application;

/**
 * desc   : 基础仓库实现类
 */
public class BaseRepository {

    private final Application application;

    public BaseRepository(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
