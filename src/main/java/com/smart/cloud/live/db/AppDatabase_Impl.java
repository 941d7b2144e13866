/*
 * Implements the app database for Room. createOpenHelper supplies a delegate that creates, drops
 * and opens the six tables at schema version 1, and createInvalidationTracker names the same six
 * tables for change notification. Each DAO getter builds its DAO on first call and reuses it after
 * that. clearAllTables empties all tables in one transaction off the main thread, then compacts
 * the file.
 */
package com.smart.cloud.live.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.smart.cloud.live.db.dao.AppParamDao;
import com.smart.cloud.live.db.dao.AppParamDao_Impl;
import com.smart.cloud.live.db.dao.CommonDeviceDao;
import com.smart.cloud.live.db.dao.CommonDeviceDao_Impl;
import com.smart.cloud.live.db.dao.MenuDao;
import com.smart.cloud.live.db.dao.MenuDao_Impl;
import com.smart.cloud.live.db.dao.MiyaDeviceUseDao;
import com.smart.cloud.live.db.dao.MiyaDeviceUseDao_Impl;
import com.smart.cloud.live.db.dao.ProjectDao;
import com.smart.cloud.live.db.dao.ProjectDao_Impl;
import com.smart.cloud.live.db.dao.UserDao;
import com.smart.cloud.live.db.dao.UserDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase, in the shape Room's compiler generates: it creates the
 * tables and hands out the DAOs.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile, so the unlocked read in the getter sees a DAO fully built by another thread.
   */
  private volatile AppParamDao _appParamDao;

  private volatile UserDao _userDao;

  private volatile ProjectDao _projectDao;

  private volatile MenuDao _menuDao;

  private volatile CommonDeviceDao _commonDeviceDao;

  private volatile MiyaDeviceUseDao _miyaDeviceUseDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The number given to the delegate is the schema version. A stored file with another version
    // goes through migration, and since none is defined, it is destroyed and recreated.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Keyed by phone number alone, so each phone number holds at most one project row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `T_ProjectEntity` (`phoneNumber` TEXT NOT NULL, `provinceCode` TEXT, `cityCode` TEXT, `countyCode` TEXT, `streetCode` TEXT, `address` TEXT, `lat` REAL, `lon` REAL, `distance` REAL, `picPath` TEXT, `companyId` TEXT, `companyName` TEXT, `projectGroupId` TEXT, `projectGroupName` TEXT, `projectId` INTEGER, `projectName` TEXT, `shortName` TEXT, `enable` INTEGER, `cityName` TEXT, PRIMARY KEY(`phoneNumber`))");
        // All six key columns are NOT NULL. The same deviceId can hold separate rows for each
        // project, user, room id, room code and commonDeviceType.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `T_CommonDevice` (`deviceId` TEXT NOT NULL, `channelNo` TEXT, `deviceName` TEXT, `deviceDesc` TEXT, `deviceSn` TEXT, `commonDeviceType` INTEGER NOT NULL, `online` INTEGER, `projectId` TEXT NOT NULL, `useNumber` INTEGER, `userPhone` TEXT NOT NULL, `timeStamp` INTEGER, `roomId` TEXT NOT NULL, `roomCode` TEXT NOT NULL, `roomName` TEXT, `show` INTEGER, PRIMARY KEY(`deviceId`, `projectId`, `userPhone`, `roomId`, `roomCode`, `commonDeviceType`))");
        // A menu row is unique per user, project and menuId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `T_MenuEntity` (`phoneNumber` TEXT NOT NULL, `projectId` TEXT NOT NULL, `activityName` TEXT, `useNumber` INTEGER, `menuId` INTEGER NOT NULL, `parentId` INTEGER, `menuName` TEXT, `timeStamp` INTEGER, `show` INTEGER, PRIMARY KEY(`phoneNumber`, `projectId`, `menuId`))");
        // Use counts are stored per user, home and timestamp, so each timestamp gives its own row
        // for that home.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `T_MiyaDeviceUse` (`userPhone` TEXT NOT NULL, `homeId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `sceneUseNumber` INTEGER, `deviceUseNumber` INTEGER, PRIMARY KEY(`userPhone`, `homeId`, `timestamp`))");
        // Settings are keyed by type and name together, so the same name can hold different values
        // under different types.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `T_Param` (`type` TEXT NOT NULL, `name` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`type`, `name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `T_User` (`phoneNumber` TEXT NOT NULL, `userId` INTEGER, `tenantId` INTEGER, `avatar` TEXT, `trueName` TEXT, `sex` INTEGER, `username` TEXT, `agingUi` INTEGER, `isTrtc` TEXT, `isModify` INTEGER, `isLastLogin` INTEGER, PRIMARY KEY(`phoneNumber`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // On later opens, Room reads this stored identity hash and compares it with the hash
        // passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f48131bcd805e431fad32202e78f5f2f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `T_ProjectEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `T_CommonDevice`");
        _db.execSQL("DROP TABLE IF EXISTS `T_MenuEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `T_MiyaDeviceUse`");
        _db.execSQL("DROP TABLE IF EXISTS `T_Param`");
        _db.execSQL("DROP TABLE IF EXISTS `T_User`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored and the invalidation tracker set up before user callbacks
        // run, so any query a callback makes goes through a tracked database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text-search sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f48131bcd805e431fad32202e78f5f2f", "f48131bcd805e431fad32202e78f5f2f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration builds the actual SQLite helper with Room's callback
    // attached, so Room's create, open and migrate hooks run on every open.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE statements, or observed queries on a table are not
    // refreshed when it changes. The empty maps mean no shadow tables or views are tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "T_ProjectEntity", "T_CommonDevice", "T_MenuEntity", "T_MiyaDeviceUse", "T_Param", "T_User");
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread unless main-thread queries were allowed on the builder, since the
    // deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes commit together. If one fails, setTransactionSuccessful is never reached
      // and none of them are kept.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `T_ProjectEntity`");
      _db.execSQL("DELETE FROM `T_CommonDevice`");
      _db.execSQL("DELETE FROM `T_MenuEntity`");
      _db.execSQL("DELETE FROM `T_MiyaDeviceUse`");
      _db.execSQL("DELETE FROM `T_Param`");
      _db.execSQL("DELETE FROM `T_User`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failed delete. A full WAL checkpoint writes pending changes into the
      // main file before it is compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // There are no automatic migrations and no spec classes, which leaves version changes to the
    // builder's destructive fallback.
    return Arrays.asList();
  }

  @Override
  public AppParamDao appParamDao() {
    if (_appParamDao != null) {
      return _appParamDao;
    } else {
      synchronized(this) {
        if(_appParamDao == null) {
          // Built at most once per database under this instance's lock. The second null check
          // covers a thread that arrived while another was building.
          _appParamDao = new AppParamDao_Impl(this);
        }
        return _appParamDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          // Same once-only construction as appParamDao.
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public ProjectDao projectDao() {
    if (_projectDao != null) {
      return _projectDao;
    } else {
      synchronized(this) {
        if(_projectDao == null) {
          _projectDao = new ProjectDao_Impl(this);
        }
        return _projectDao;
      }
    }
  }

  @Override
  public MenuDao menuDao() {
    if (_menuDao != null) {
      return _menuDao;
    } else {
      synchronized(this) {
        if(_menuDao == null) {
          _menuDao = new MenuDao_Impl(this);
        }
        return _menuDao;
      }
    }
  }

  @Override
  public CommonDeviceDao commonDeviceDao() {
    if (_commonDeviceDao != null) {
      return _commonDeviceDao;
    } else {
      synchronized(this) {
        if(_commonDeviceDao == null) {
          _commonDeviceDao = new CommonDeviceDao_Impl(this);
        }
        return _commonDeviceDao;
      }
    }
  }

  @Override
  public MiyaDeviceUseDao miyaDeviceUseDao() {
    if (_miyaDeviceUseDao != null) {
      return _miyaDeviceUseDao;
    } else {
      synchronized(this) {
        if(_miyaDeviceUseDao == null) {
          _miyaDeviceUseDao = new MiyaDeviceUseDao_Impl(this);
        }
        return _miyaDeviceUseDao;
      }
    }
  }
}
