/*
 * Builds the Room database on first use and shares it afterwards. Each abstract getter returns the
 * DAO that Room's implementation creates for it.
 */
package com.smart.cloud.live.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.smart.cloud.live.db.dao.AppParamDao;
import com.smart.cloud.live.db.dao.CommonDeviceDao;
import com.smart.cloud.live.db.dao.MenuDao;
import com.smart.cloud.live.db.dao.MiyaDeviceUseDao;
import com.smart.cloud.live.db.dao.ProjectDao;
import com.smart.cloud.live.db.dao.UserDao;

/**
 * The app's database: settings, signed-in users, current projects, common menus and devices, and
 * device use counts. Room builds its AppDatabase_Impl.
 */
public abstract class AppDatabase extends RoomDatabase {
    /**
     * File name passed to Room; changing it opens a different, empty database file.
     */
    static final String NAME = "smart_cloud_live.db";
    private static volatile AppDatabase sInstance;
    private static Context sApplication;

    /** One database per application. */
    public static AppDatabase getInstance(Context context) {
        Context application = context.getApplicationContext();
        // The first check skips the lock once the instance is built. The second check, inside the
        // lock, stops two threads from both building it. A different application context also
        // forces a rebuild.
        if (sInstance == null || sApplication != application) {
            synchronized (AppDatabase.class) {
                if (sInstance == null || sApplication != application) {
                    sApplication = application;
                    // No migrations are added, so a schema version change drops and recreates
                    // every table, losing stored rows.
                    sInstance = Room.databaseBuilder(application, AppDatabase.class, NAME)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return sInstance;
    }

    public abstract AppParamDao appParamDao();

    public abstract UserDao userDao();

    public abstract ProjectDao projectDao();

    public abstract MenuDao menuDao();

    public abstract CommonDeviceDao commonDeviceDao();

    public abstract MiyaDeviceUseDao miyaDeviceUseDao();
}
