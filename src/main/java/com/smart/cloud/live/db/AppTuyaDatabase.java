package com.smart.cloud.live.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.smart.cloud.live.db.dao.FamilyDao;
import com.smart.cloud.live.db.dao.SceneDao;

/**
 * The smart-home cache: each user's homes and each home's scenes as the home SDK last gave them. Room builds its
 * AppTuyaDatabase_Impl.
 */
public abstract class AppTuyaDatabase extends RoomDatabase {
    static final String NAME = "smart_cloud_live_home.db";
    private static volatile AppTuyaDatabase sInstance;
    private static Context sApplication;

    /** One database per application. */
    public static AppTuyaDatabase getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (sInstance == null || sApplication != application) {
            synchronized (AppTuyaDatabase.class) {
                if (sInstance == null || sApplication != application) {
                    sApplication = application;
                    sInstance = Room.databaseBuilder(application, AppTuyaDatabase.class, NAME)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return sInstance;
    }

    public abstract FamilyDao familyDao();

    public abstract SceneDao sceneDao();
}
