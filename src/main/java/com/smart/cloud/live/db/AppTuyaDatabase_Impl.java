/*
 * Implements the smart-home cache for Room at schema version 2, with two tables: one row per user
 * and home, and one per user, home and scene. Opening creates missing tables, and a version change
 * drops and rebuilds them through dropAllTables. The invalidation tracker watches both tables, and
 * familyDao and sceneDao each build their DAO once and reuse it. clearAllTables empties both
 * tables in one transaction, then compacts the file.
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

import com.smart.cloud.live.db.dao.FamilyDao;
import com.smart.cloud.live.db.dao.FamilyDao_Impl;
import com.smart.cloud.live.db.dao.SceneDao;
import com.smart.cloud.live.db.dao.SceneDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppTuyaDatabase, in the shape Room's compiler generates: it creates the
 * tables and hands out the DAOs.
 */
@SuppressWarnings("unchecked")
public final class AppTuyaDatabase_Impl extends AppTuyaDatabase {
  private volatile FamilyDao _familyDao;

  private volatile SceneDao _sceneDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2. A file left at version 1 has no migration path here, so it is dropped and
    // recreated via dropAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // One row per phone number and home. sort is nullable, so a row may have no order value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `T_FamilyEntity` (`phoneNumber` TEXT NOT NULL, `homeId` INTEGER NOT NULL, `strHomeBean` TEXT, `sort` INTEGER, PRIMARY KEY(`phoneNumber`, `homeId`))");
        // Scenes are keyed within their user and home, so the same sceneId can appear under two
        // homes as separate rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `T_SceneEntity` (`phoneNumber` TEXT NOT NULL, `homeId` INTEGER NOT NULL, `sceneId` TEXT NOT NULL, `strSceneBean` TEXT, `sort` INTEGER, PRIMARY KEY(`phoneNumber`, `homeId`, `sceneId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Later opens check this stored hash against the one handed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd9887267da84aef945f4cb42681b4afc')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Dropping both tables loses every cached home and scene; callbacks are told afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `T_FamilyEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `T_SceneEntity`");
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
        // Sets the database and starts change tracking before callbacks run, so their queries are
        // observed.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d9887267da84aef945f4cb42681b4afc", "d9887267da84aef945f4cb42681b4afc");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both table names are tracked, so observed queries on homes or scenes rerun after writes. No
    // shadow tables or views are involved.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "T_FamilyEntity", "T_SceneEntity");
  }

  @Override
  public void clearAllTables() {
    // Main-thread calls are refused unless the builder allowed them.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit or roll back together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `T_FamilyEntity`");
      _db.execSQL("DELETE FROM `T_SceneEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs in finally, after either commit or rollback, and flushes the WAL so
      // VACUUM can shrink the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside an open transaction, so it is skipped while a caller's outer
      // transaction is open.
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
    // Empty: no automatic migrations are defined.
    return Arrays.asList();
  }

  @Override
  public FamilyDao familyDao() {
    if (_familyDao != null) {
      return _familyDao;
    } else {
      synchronized(this) {
        if(_familyDao == null) {
          // Double-checked creation: the volatile field lets later callers skip the lock.
          _familyDao = new FamilyDao_Impl(this);
        }
        return _familyDao;
      }
    }
  }

  @Override
  public SceneDao sceneDao() {
    if (_sceneDao != null) {
      return _sceneDao;
    } else {
      synchronized(this) {
        if(_sceneDao == null) {
          _sceneDao = new SceneDao_Impl(this);
        }
        return _sceneDao;
      }
    }
  }
}
