/*
 * Turns each operation on the parameter table into SQL, run through the Room database handed to
 * the constructor. The constructor builds every write statement once: two insert forms that differ
 * only in how they treat a taken key, a delete and an update by key, and two shared delete
 * statements. Later calls only bind arguments and run them. Every write opens its own transaction
 * and marks it successful only after the statement returned, so a thrown error leaves no partial
 * change. Reads come back either as LiveData that reruns whenever T_Param changes or as a Maybe
 * that queries once per subscription.
 */
package com.smart.cloud.live.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.smart.cloud.live.db.entity.ParamEntity;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room's implementation of AppParamDao over the T_Param table (type and name are the key), in the
 * shape Room's compiler generates.
 */
@SuppressWarnings("unchecked")
public final class AppParamDao_Impl extends AppParamDao {
  /**
   * Every adapter, shared statement, transaction and query below goes through this database.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert: with OR ABORT, a row whose type and name already exist makes the insert throw
   * instead of overwriting it.
   */
  private final EntityInsertionAdapter<ParamEntity> __insertionAdapterOfParamEntity;

  /**
   * Used by insertOrUpdate: OR REPLACE removes the row holding the same type and name and writes
   * the new one. Saving ("app", "law_info_version", "3") over an older value leaves one row, with
   * value 3.
   */
  private final EntityInsertionAdapter<ParamEntity> __insertionAdapterOfParamEntity_1;

  /**
   * Matches rows by the key alone. The entity's value is never bound, so an entity with a stale
   * value still deletes the row.
   */
  private final EntityDeletionOrUpdateAdapter<ParamEntity> __deletionAdapterOfParamEntity;

  /**
   * Used by update: rewrites all three columns of the row found by the entity's current type and
   * name.
   */
  private final EntityDeletionOrUpdateAdapter<ParamEntity> __updateAdapterOfParamEntity;

  /**
   * A shared statement is compiled once, handed out by acquire and given back by release. Each
   * query text has its own instance.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByPK;

  public AppParamDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfParamEntity = new EntityInsertionAdapter<ParamEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `T_Param` (`type`,`name`,`value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParamEntity value) {
        // bindString does not accept null, so each null field is bound with bindNull and stored as
        // SQL NULL.
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
      }
    };
    this.__insertionAdapterOfParamEntity_1 = new EntityInsertionAdapter<ParamEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `T_Param` (`type`,`name`,`value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParamEntity value) {
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
      }
    };
    this.__deletionAdapterOfParamEntity = new EntityDeletionOrUpdateAdapter<ParamEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `T_Param` WHERE `type` = ? AND `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParamEntity value) {
        // A null type or name binds NULL, and "= NULL" is never true in SQL. Such an entity
        // deletes nothing, and handle returns 0.
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__updateAdapterOfParamEntity = new EntityDeletionOrUpdateAdapter<ParamEntity>(__db) {
      @Override
      public String createQuery() {
        // The key appears twice: once among the values written and once in the WHERE clause.
        return "UPDATE OR ABORT `T_Param` SET `type` = ?,`name` = ?,`value` = ? WHERE `type` = ? AND `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParamEntity value) {
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        // Positions 4 and 5 bind the same type and name again for the WHERE clause. The row that
        // is found is written back with the key it already has, so update cannot move a row to a
        // new key.
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM T_Param WHERE type = ?";
      }
    };
    this.__preparedStmtOfDeleteByPK = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM T_Param WHERE type = ? AND name = ?";
      }
    };
  }

  @Override
  public long insert(final ParamEntity obj) {
    // Room's check that no suspending (coroutine) transaction is open on this thread before a
    // blocking one begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // On a taken key the ABORT insert throws before setTransactionSuccessful, so endTransaction
      // in the finally block rolls the transaction back.
      long _result = __insertionAdapterOfParamEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<ParamEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction. If the third of five entities has a taken key, the
      // exception also rolls back the first two. Ids come back in list order.
      long[] _result = __insertionAdapterOfParamEntity.insertAndReturnIdsArray(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrUpdate(final ParamEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction shape as insert. With REPLACE a taken key does not throw, so the call
      // succeeds for new and existing keys alike.
      long _result = __insertionAdapterOfParamEntity_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrUpdate(final List<ParamEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfParamEntity_1.insertAndReturnIdsArray(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ParamEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the DELETE changed, which is 0 when no row has that key.
      _total += __deletionAdapterOfParamEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final List<ParamEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the delete once per entity and adds up the counts. Two existing keys
      // and one missing key give 2.
      _total += __deletionAdapterOfParamEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ParamEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Returns 0 when no row has the key. Update never inserts a missing row; insertOrUpdate
      // does.
      _total += __updateAdapterOfParamEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<ParamEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Sums the changed rows over the list, all inside one transaction.
      _total += __updateAdapterOfParamEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByType(final String type) {
    __db.assertNotSuspendingTransaction();
    // The shared statement must go back through release in the finally block, even when the delete
    // throws, so that the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    int _argIndex = 1;
    // A null type binds NULL, which matches no row, so nothing is deleted.
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    // Only the execution sits inside the transaction; the argument was bound beforehand.
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so callers cannot tell whether anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }

  @Override
  public void deleteByPK(final String type, final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPK.acquire();
    int _argIndex = 1;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    // The name takes the second placeholder, after type, as in the SQL text.
    _argIndex = 2;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPK.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ParamEntity>> queryByType(final String type) {
    // The statement is bound once here and kept for as long as the LiveData lives. Each rerun uses
    // the same argument.
    final String _sql = "SELECT * FROM T_Param WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The table list makes the invalidation tracker rerun call() after any write to T_Param,
    // including rows of other types. The false flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"T_Param"}, false, new Callable<List<ParamEntity>>() {
      @Override
      public List<ParamEntity> call() throws Exception {
        // The cursor is neither copied nor cancellable, because the copy flag is false and the
        // cancellation signal is null.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        // Columns are looked up by name once per run. A column missing from the result throws here
        // instead of being read at index -1.
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // The list is presized from the row count. No match gives an empty list, never null.
          final List<ParamEntity> _result = new ArrayList<ParamEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ParamEntity _item;
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        // Each row becomes a ParamEntity through its three-argument constructor, with nulls kept
        // as nulls.
        _item = new ParamEntity(_tmpType,_tmpName,_tmpValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in the finally block keeps the cursor from leaking when reading a row throws.
          _cursor.close();
        }
      }

      // The bound statement must outlive every rerun. It goes back to RoomSQLiteQuery's pool only
      // when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<ParamEntity> queryByPK(final String type, final String name) {
    // Two placeholders are bound in SQL order: type first, name second.
    final String _sql = "SELECT * FROM T_Param WHERE type = ? AND name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"T_Param"}, false, new Callable<ParamEntity>() {
      @Override
      public ParamEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final ParamEntity _result;
          // Only the first row is read; type and name form the key, so at most one row matches. No
          // match yields null, which the LiveData delivers as its value.
          if (_cursor.moveToFirst()) {
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _result = new ParamEntity(_tmpType,_tmpName,_tmpValue);
          } else {
            _result = null;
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

  @Override
  public Maybe<ParamEntity> rxQueryByPK(final String type, final String name) {
    // Binding happens now, but the query itself runs only when the Maybe is subscribed to.
    final String _sql = "SELECT * FROM T_Param WHERE type = ? AND name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // fromCallable runs call() on the subscribing thread, once per subscription. Returning null
    // makes the Maybe complete empty instead of emitting.
    return Maybe.fromCallable(new Callable<ParamEntity>() {
      @Override
      public ParamEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final ParamEntity _result;
          if (_cursor.moveToFirst()) {
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _result = new ParamEntity(_tmpType,_tmpName,_tmpValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the LiveData queries, the statement is released only when the callable is collected,
      // since every new subscription reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
