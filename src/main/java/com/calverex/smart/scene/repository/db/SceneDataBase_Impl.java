/*
 * Builds the scene database's SQLite helper and hands out its DAOs. createOpenHelper wires a
 * RoomOpenHelper whose delegate does three things: it creates the scene and log tables, drops them
 * on a destructive migration, and checks on each open that both tables still have the expected
 * columns. The configuration's factory then makes the helper. The scene and log DAOs are created
 * lazily, once per database, and share this instance for transactions and statement pools. The
 * location and family DAOs are empty objects.
 */
package com.calverex.smart.scene.repository.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Room's implementation of SceneDataBase, in the shape its annotation processor generates (no
 * processor runs in this build).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SceneDataBase_Impl extends SceneDataBase {
  // Volatile, so the unlocked first read in the accessors sees a DAO fully published by another
  // thread.
  private volatile SceneFstDao _sceneFstDao;

  private volatile LogFstDao _logFstDao;

  private volatile LocationFstDao _locationFstDao;

  private volatile FamilyFstDao _familyFstDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The key is the pair of relationId and sceneId, so the same scene id can appear under
        // different homes. relationId is TEXT here but INTEGER in the log table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scene` (`relationId` TEXT NOT NULL, `sceneId` TEXT NOT NULL, `ruleGenre` INTEGER NOT NULL, `sortIndex` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`relationId`, `sceneId`))");
        // AUTOINCREMENT keeps log ids growing, which the log queries rely on for newest-first and
        // insertion order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `relationId` INTEGER NOT NULL, `eventId` TEXT, `actionId` TEXT NOT NULL, `json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash written here is the same string passed to RoomOpenHelper below. On
        // open, Room compares the stored hash with it to tell whether the schema has changed.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd7a1c3e5f9b2048c6e1a3b5d7f9c0e24')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `scene`");
        _db.execSQL("DROP TABLE IF EXISTS `log`");
        // Each registered callback is told of the destructive migration after both tables are
        // dropped.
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
        // The opened database is stored before the invalidation tracker starts, so the tracker and
        // the callbacks work on this handle.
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
        // Validation rebuilds each table's expected shape (column types, not-null flags and
        // primary-key positions) and compares it with what TableInfo reads from the file. A
        // mismatch fails the open, and the message shows both shapes.
        final HashMap<String, TableInfo.Column> _columnsScene = new HashMap<String, TableInfo.Column>(5);
        // The fourth argument is the column's place in the primary key: 1 for relationId, 2 for
        // sceneId, and 0 for columns outside the key.
        _columnsScene.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("sceneId", new TableInfo.Column("sceneId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("ruleGenre", new TableInfo.Column("ruleGenre", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("sortIndex", new TableInfo.Column("sortIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoScene = new TableInfo("scene", _columnsScene, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingScene = TableInfo.read(_db, "scene");
        if (!_infoScene.equals(_existingScene)) {
          return new RoomOpenHelper.ValidationResult(false, "scene(com.calverex.smart.scene.repository.db.SceneEntity).\n"
                  + " Expected:\n" + _infoScene + "\n"
                  + " Found:\n" + _existingScene);
        }
        final HashMap<String, TableInfo.Column> _columnsLog = new HashMap<String, TableInfo.Column>(5);
        _columnsLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("relationId", new TableInfo.Column("relationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("eventId", new TableInfo.Column("eventId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("actionId", new TableInfo.Column("actionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoLog = new TableInfo("log", _columnsLog, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingLog = TableInfo.read(_db, "log");
        if (!_infoLog.equals(_existingLog)) {
          return new RoomOpenHelper.ValidationResult(false, "log(com.calverex.smart.scene.repository.db.LogEntity).\n"
                  + " Expected:\n" + _infoLog + "\n"
                  + " Found:\n" + _existingLog);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d7a1c3e5f9b2048c6e1a3b5d7f9c0e24", "c2b4f5e1a7d3096e8f1b2a4c6d8e0f13");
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
    HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
    // Room watches the scene and log tables, so writes to them reach the Flows that SceneFstDao
    // builds over scene.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "scene","log");
  }

  @Override
  public void clearAllTables() {
    // Both tables are cleared in one transaction, which must not run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `scene`");
      _db.execSQL("DELETE FROM `log`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction, a full WAL checkpoint runs, and a VACUUM follows when no outer
      // transaction is still open, to shrink the file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SceneFstDao sceneFtsDao() {
    // Double-checked locking: the unlocked read serves the common case, and the locked recheck
    // makes concurrent first calls share one DAO.
    if (_sceneFstDao != null) {
      return _sceneFstDao;
    } else {
      synchronized(this) {
        if(_sceneFstDao == null) {
          _sceneFstDao = new SceneFstDao_Impl(this);
        }
        return _sceneFstDao;
      }
    }
  }

  @Override
  public LogFstDao logFstDao() {
    if (_logFstDao != null) {
      return _logFstDao;
    } else {
      synchronized(this) {
        if(_logFstDao == null) {
          _logFstDao = new LogFstDao_Impl(this);
        }
        return _logFstDao;
      }
    }
  }

  @Override
  public LocationFstDao locationFstDao() {
    // LocationFstDao declares no methods, so an empty anonymous implementation serves;
    // familyFstDao below does the same.
    if (_locationFstDao == null) {
      _locationFstDao = new LocationFstDao() { };
    }
    return _locationFstDao;
  }

  @Override
  public FamilyFstDao familyFstDao() {
    if (_familyFstDao == null) {
      _familyFstDao = new FamilyFstDao() { };
    }
    return _familyFstDao;
  }
}
