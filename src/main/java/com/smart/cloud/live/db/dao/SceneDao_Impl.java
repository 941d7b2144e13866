/*
 * Stores and reads scene rows of the `T_SceneEntity` table through Room, and implements `SceneDao`
 * on top of a shared `RoomDatabase`. The constructor builds the insert, delete and update adapters
 * and two shared delete statements once, and every write method reuses them. Each write runs on
 * the caller's thread inside its own transaction: begin, run the statement, mark it successful,
 * then end it in `finally`, so an exception ends the transaction without committing. The read
 * methods bind their arguments at call time, return a `Maybe` that runs the query on subscription,
 * and map each row to a new `SceneEntity`.
 */
package com.smart.cloud.live.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.smart.cloud.live.db.entity.SceneEntity;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SceneDao_Impl implements SceneDao {
  /**
   * Every method first checks, through this database, that it is not running inside a suspending
   * transaction. It then opens its own transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Used by both `insert` overloads. With OR ABORT, a row that breaks a table constraint, such as
   * a duplicate key, makes the statement throw.
   */
  private final EntityInsertionAdapter<SceneEntity> __insertionAdapterOfSceneEntity;

  /**
   * Used by `insertOrUpdate`. With OR REPLACE, a clashing row is deleted and the new one inserted
   * in its place, so no exception is raised.
   */
  private final EntityInsertionAdapter<SceneEntity> __insertionAdapterOfSceneEntity_1;

  /**
   * Matches rows on phoneNumber, homeId and sceneId only. strSceneBean and sort play no part in
   * finding the row.
   */
  private final EntityDeletionOrUpdateAdapter<SceneEntity> __deletionAdapterOfSceneEntity;

  /**
   * Binds the same entity's key to both SET and WHERE. The key columns are therefore set to their
   * own values, and only strSceneBean and sort really change.
   */
  private final EntityDeletionOrUpdateAdapter<SceneEntity> __updateAdapterOfSceneEntity;

  /**
   * Despite its name, it removes only the rows of one homeId. It is acquired and released around
   * each call to `deleteAllScene`.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllScene;

  /**
   * Removes every row with the given sceneId, across all homeIds and phone numbers.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySceneId;

  public SceneDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSceneEntity = new EntityInsertionAdapter<SceneEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 5 used in `bind` below.
        return "INSERT OR ABORT INTO `T_SceneEntity` (`phoneNumber`,`homeId`,`sceneId`,`strSceneBean`,`sort`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SceneEntity value) {
        // The string columns bind NULL when unset. homeId and sort are bound with `bindLong`
        // without a null check.
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhoneNumber());
        }
        stmt.bindLong(2, value.getHomeId());
        if (value.getSceneId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSceneId());
        }
        if (value.getStrSceneBean() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStrSceneBean());
        }
        stmt.bindLong(5, value.getSort());
      }
    };
    this.__insertionAdapterOfSceneEntity_1 = new EntityInsertionAdapter<SceneEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `T_SceneEntity` (`phoneNumber`,`homeId`,`sceneId`,`strSceneBean`,`sort`) VALUES (?,?,?,?,?)";
      }

      // The binding is identical to the OR ABORT adapter. If a column is added to the table, both
      // adapters must change together.
      @Override
      public void bind(SupportSQLiteStatement stmt, SceneEntity value) {
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhoneNumber());
        }
        stmt.bindLong(2, value.getHomeId());
        if (value.getSceneId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSceneId());
        }
        if (value.getStrSceneBean() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStrSceneBean());
        }
        stmt.bindLong(5, value.getSort());
      }
    };
    this.__deletionAdapterOfSceneEntity = new EntityDeletionOrUpdateAdapter<SceneEntity>(__db) {
      @Override
      public String createQuery() {
        // In SQL, `= NULL` never matches. An entity whose phoneNumber or sceneId is null therefore
        // deletes nothing and counts 0.
        return "DELETE FROM `T_SceneEntity` WHERE `phoneNumber` = ? AND `homeId` = ? AND `sceneId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SceneEntity value) {
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhoneNumber());
        }
        stmt.bindLong(2, value.getHomeId());
        if (value.getSceneId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSceneId());
        }
      }
    };
    this.__updateAdapterOfSceneEntity = new EntityDeletionOrUpdateAdapter<SceneEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `T_SceneEntity` SET `phoneNumber` = ?,`homeId` = ?,`sceneId` = ?,`strSceneBean` = ?,`sort` = ? WHERE `phoneNumber` = ? AND `homeId` = ? AND `sceneId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SceneEntity value) {
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhoneNumber());
        }
        stmt.bindLong(2, value.getHomeId());
        if (value.getSceneId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSceneId());
        }
        if (value.getStrSceneBean() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStrSceneBean());
        }
        stmt.bindLong(5, value.getSort());
        // Positions 6 to 8 repeat the key for the WHERE clause. An entity whose key is not already
        // stored updates 0 rows and raises no error.
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneNumber());
        }
        stmt.bindLong(7, value.getHomeId());
        if (value.getSceneId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSceneId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllScene = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM T_SceneEntity WHERE homeId =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySceneId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM T_SceneEntity WHERE sceneId =?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final SceneEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid. If OR ABORT throws, `setTransactionSuccessful` is skipped, and
      // `finally` ends the transaction without committing.
      long _result = __insertionAdapterOfSceneEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<SceneEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction, and the ids come back in list order. One failing
      // row throws, and none of the list is committed.
      long[] _result = __insertionAdapterOfSceneEntity.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrUpdate(final SceneEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflict replaces the old row instead of throwing. The returned rowid is that of the
      // newly inserted row.
      long _result = __insertionAdapterOfSceneEntity_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrUpdate(final List<SceneEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfSceneEntity_1.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final SceneEntity obj) {
    __db.assertNotSuspendingTransaction();
    // `handle` returns the number of rows changed. For an entity that matches nothing, the total
    // stays 0.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfSceneEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final List<SceneEntity> list) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // `handleMultiple` adds up the count for each entity. For example, three entities of which
      // two are stored give 2.
      _total +=__deletionAdapterOfSceneEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SceneEntity obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 1 if the stored row with this key was updated, or 0 if no row has that key.
      _total +=__updateAdapterOfSceneEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<SceneEntity> list) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The list is updated in one transaction. The result is the sum of rows matched by each
      // entity.
      _total +=__updateAdapterOfSceneEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllScene(final long homeId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding. It is released in `finally` after the transaction
    // ends, so it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllScene.acquire();
    _stmt.bindLong(1, homeId);
    __db.beginTransaction();
    try {
      // The number of rows removed is discarded, so callers cannot tell whether any home rows
      // existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllScene.release(_stmt);
    }
  }

  @Override
  public void deleteBySceneId(final String sceneId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySceneId.acquire();
    // A null sceneId binds NULL, and `sceneId = NULL` matches no row, so the call deletes nothing.
    if (sceneId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, sceneId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBySceneId.release(_stmt);
    }
  }

  @Override
  public Maybe<SceneEntity> queryScene(final String sceneId) {
    final String _sql = "SELECT * FROM T_SceneEntity WHERE sceneId=?";
    // The query is acquired and bound now, when `queryScene` is called, not when the `Maybe` is
    // subscribed. Every later subscription reuses these bound arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sceneId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sceneId);
    }
    // Each subscription runs the query on whichever thread subscribes. Returning null from the
    // callable makes the `Maybe` complete empty instead of emitting an item.
    return Maybe.fromCallable(new Callable<SceneEntity>() {
      @Override
      public SceneEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looking up the columns by name throws if the table lacks one of them, so a schema
          // mismatch fails at query time.
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "homeId");
          final int _cursorIndexOfSceneId = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneId");
          final int _cursorIndexOfStrSceneBean = CursorUtil.getColumnIndexOrThrow(_cursor, "strSceneBean");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final SceneEntity _result;
          // Only the first row is read. Several rows can share a sceneId under different homes,
          // and with no ORDER BY, which one comes first is not fixed.
          if(_cursor.moveToFirst()) {
            _result = new SceneEntity();
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            _result.setPhoneNumber(_tmpPhoneNumber);
            final long _tmpHomeId;
            _tmpHomeId = _cursor.getLong(_cursorIndexOfHomeId);
            _result.setHomeId(_tmpHomeId);
            final String _tmpSceneId;
            if (_cursor.isNull(_cursorIndexOfSceneId)) {
              _tmpSceneId = null;
            } else {
              _tmpSceneId = _cursor.getString(_cursorIndexOfSceneId);
            }
            _result.setSceneId(_tmpSceneId);
            final String _tmpStrSceneBean;
            if (_cursor.isNull(_cursorIndexOfStrSceneBean)) {
              _tmpStrSceneBean = null;
            } else {
              _tmpStrSceneBean = _cursor.getString(_cursorIndexOfStrSceneBean);
            }
            _result.setStrSceneBean(_tmpStrSceneBean);
            final long _tmpSort;
            _tmpSort = _cursor.getLong(_cursorIndexOfSort);
            _result.setSort(_tmpSort);
          } else {
            // No matching row gives null, which turns into an empty completion of the `Maybe`.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is given back only when this callable is garbage-collected. Until then
      // the `Maybe` can be subscribed again with the same argument.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<SceneEntity>> querySceneList(final long homeId) {
    // Rows come back in ascending sort order. Rows with equal sort values have no fixed order
    // among themselves.
    final String _sql = "SELECT * FROM T_SceneEntity WHERE homeId =? ORDER BY sort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, homeId);
    return Maybe.fromCallable(new Callable<List<SceneEntity>>() {
      @Override
      public List<SceneEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "homeId");
          final int _cursorIndexOfSceneId = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneId");
          final int _cursorIndexOfStrSceneBean = CursorUtil.getColumnIndexOrThrow(_cursor, "strSceneBean");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          // The list is sized to the row count. A home with no scenes gives an empty list, which
          // the `Maybe` emits as a success rather than completing empty.
          final List<SceneEntity> _result = new ArrayList<SceneEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SceneEntity _item;
            _item = new SceneEntity();
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            _item.setPhoneNumber(_tmpPhoneNumber);
            final long _tmpHomeId;
            _tmpHomeId = _cursor.getLong(_cursorIndexOfHomeId);
            _item.setHomeId(_tmpHomeId);
            final String _tmpSceneId;
            if (_cursor.isNull(_cursorIndexOfSceneId)) {
              _tmpSceneId = null;
            } else {
              _tmpSceneId = _cursor.getString(_cursorIndexOfSceneId);
            }
            _item.setSceneId(_tmpSceneId);
            final String _tmpStrSceneBean;
            if (_cursor.isNull(_cursorIndexOfStrSceneBean)) {
              _tmpStrSceneBean = null;
            } else {
              _tmpStrSceneBean = _cursor.getString(_cursorIndexOfStrSceneBean);
            }
            _item.setStrSceneBean(_tmpStrSceneBean);
            final long _tmpSort;
            _tmpSort = _cursor.getLong(_cursorIndexOfSort);
            _item.setSort(_tmpSort);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed, because every column maps to a String or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
