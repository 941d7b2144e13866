/*
 * Implements MiyaDeviceUseDao against the T_MiyaDeviceUse table, whose rows hold scene and device
 * use counts per user phone, home and timestamp. The constructor builds four statement adapters on
 * the shared RoomDatabase: plain insert, insert-or-replace, delete and update. Each write method
 * wraps one adapter call in its own transaction. Reads bind parameters into a RoomSQLiteQuery and
 * map cursor rows to MiyaDeviceUseEntity objects, either at once, lazily through an RxJava Maybe,
 * or as LiveData that re-queries when the table changes. Delete and update match rows on the
 * triple userPhone, homeId, timestamp.
 */
package com.smart.cloud.live.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.smart.cloud.live.db.entity.MiyaDeviceUseEntity;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class MiyaDeviceUseDao_Impl implements MiyaDeviceUseDao {
  /**
   * Shared database handle. Every adapter and query here runs through it, and the write methods
   * use it to open and close their transactions.
   */
  private final RoomDatabase __db;

  /**
   * Adapter used by insert. Its INSERT OR ABORT statement makes a constraint conflict throw, which
   * rolls back the surrounding transaction.
   */
  private final EntityInsertionAdapter<MiyaDeviceUseEntity> __insertionAdapterOfMiyaDeviceUseEntity;

  /**
   * Adapter used by insertOrUpdate. On a key conflict SQLite deletes the existing row and writes
   * the new one, so an entity with a stored phone, home and timestamp overwrites both counts.
   */
  private final EntityInsertionAdapter<MiyaDeviceUseEntity> __insertionAdapterOfMiyaDeviceUseEntity_1;

  /**
   * Matches on the three key columns only; sceneUseNumber and deviceUseNumber are not bound and
   * play no part in which row is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<MiyaDeviceUseEntity> __deletionAdapterOfMiyaDeviceUseEntity;

  /**
   * Rewrites all five columns of the row whose key equals the entity's current key, so the key
   * columns are set to the values they already had.
   */
  private final EntityDeletionOrUpdateAdapter<MiyaDeviceUseEntity> __updateAdapterOfMiyaDeviceUseEntity;

  public MiyaDeviceUseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMiyaDeviceUseEntity = new EntityInsertionAdapter<MiyaDeviceUseEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `T_MiyaDeviceUse` (`userPhone`,`homeId`,`timestamp`,`sceneUseNumber`,`deviceUseNumber`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MiyaDeviceUseEntity value) {
        // A null phone is bound as SQL NULL rather than as a string. Bind indexes follow the
        // column order in the INSERT list, so the two must change together.
        if (value.getUserPhone() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserPhone());
        }
        stmt.bindLong(2, value.getHomeId());
        stmt.bindLong(3, value.getTimestamp());
        stmt.bindLong(4, value.getSceneUseNumber());
        stmt.bindLong(5, value.getDeviceUseNumber());
      }
    };
    this.__insertionAdapterOfMiyaDeviceUseEntity_1 = new EntityInsertionAdapter<MiyaDeviceUseEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `T_MiyaDeviceUse` (`userPhone`,`homeId`,`timestamp`,`sceneUseNumber`,`deviceUseNumber`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MiyaDeviceUseEntity value) {
        if (value.getUserPhone() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserPhone());
        }
        stmt.bindLong(2, value.getHomeId());
        stmt.bindLong(3, value.getTimestamp());
        stmt.bindLong(4, value.getSceneUseNumber());
        stmt.bindLong(5, value.getDeviceUseNumber());
      }
    };
    this.__deletionAdapterOfMiyaDeviceUseEntity = new EntityDeletionOrUpdateAdapter<MiyaDeviceUseEntity>(__db) {
      @Override
      public String createQuery() {
        // With a null phone the clause becomes userPhone = NULL, which is never true in SQL, so
        // such an entity deletes nothing and counts as 0.
        return "DELETE FROM `T_MiyaDeviceUse` WHERE `userPhone` = ? AND `homeId` = ? AND `timestamp` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MiyaDeviceUseEntity value) {
        if (value.getUserPhone() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserPhone());
        }
        stmt.bindLong(2, value.getHomeId());
        stmt.bindLong(3, value.getTimestamp());
      }
    };
    this.__updateAdapterOfMiyaDeviceUseEntity = new EntityDeletionOrUpdateAdapter<MiyaDeviceUseEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `T_MiyaDeviceUse` SET `userPhone` = ?,`homeId` = ?,`timestamp` = ?,`sceneUseNumber` = ?,`deviceUseNumber` = ? WHERE `userPhone` = ? AND `homeId` = ? AND `timestamp` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MiyaDeviceUseEntity value) {
        if (value.getUserPhone() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserPhone());
        }
        stmt.bindLong(2, value.getHomeId());
        stmt.bindLong(3, value.getTimestamp());
        stmt.bindLong(4, value.getSceneUseNumber());
        stmt.bindLong(5, value.getDeviceUseNumber());
        // Indexes 6 to 8 fill the WHERE clause with the same values as 1 to 3. A null phone again
        // matches no row, so update reports 0 for it.
        if (value.getUserPhone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserPhone());
        }
        stmt.bindLong(7, value.getHomeId());
        stmt.bindLong(8, value.getTimestamp());
      }
    };
  }

  /**
   * Runs the insert in its own transaction. assertNotSuspendingTransaction rejects a call made
   * from inside a suspending Room transaction. If insertAndReturnId throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back.
   */
  @Override
  public long insert(final MiyaDeviceUseEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the new row; a conflict throws instead of returning a value.
      long _result = __insertionAdapterOfMiyaDeviceUseEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All elements go in under one transaction, so a conflict on any element also undoes the ones
   * already inserted. The array holds one row id per element, in list order.
   */
  @Override
  public long[] insert(final List<MiyaDeviceUseEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfMiyaDeviceUseEntity.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrUpdate(final MiyaDeviceUseEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insert, but through the replace adapter, so a row with this
      // key is replaced instead of aborting.
      long _result = __insertionAdapterOfMiyaDeviceUseEntity_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * One transaction for the whole list. If two elements share a key, the later one in the list
   * replaces the earlier.
   */
  @Override
  public long[] insertOrUpdate(final List<MiyaDeviceUseEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfMiyaDeviceUseEntity_1.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MiyaDeviceUseEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the DELETE changed, which is 0 when no stored row has
      // this key.
      _total +=__deletionAdapterOfMiyaDeviceUseEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final List<MiyaDeviceUseEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the DELETE once per element and sums the changed rows. For example,
      // two entities of which only one is stored give 1.
      _total +=__deletionAdapterOfMiyaDeviceUseEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MiyaDeviceUseEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Counts the rows the UPDATE changed. An entity whose key is not stored leaves the table as
      // it was and yields 0; it is not inserted.
      _total +=__updateAdapterOfMiyaDeviceUseEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<MiyaDeviceUseEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfMiyaDeviceUseEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up the row for one home, exact timestamp and phone. The arguments bind in placeholder
   * order, homeId first, time second, phone third, which differs from the parameter order.
   */
  @Override
  public MiyaDeviceUseEntity queryDeviceUseNumber(final long homeId, final long time, final String phone) {
    final String _sql = "SELECT * FROM T_MiyaDeviceUse WHERE homeId =? AND timestamp = ? AND userPhone = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, homeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, time);
    _argIndex = 3;
    // A null phone binds NULL, and userPhone = NULL matches nothing, so the method then returns
    // null.
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    __db.assertNotSuspendingTransaction();
    // Executes synchronously on the calling thread and uses the cursor directly, without copying
    // it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read. A missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
      final int _cursorIndexOfHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "homeId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSceneUseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneUseNumber");
      final int _cursorIndexOfDeviceUseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceUseNumber");
      final MiyaDeviceUseEntity _result;
      // Only the first row is read. If the query yields no row, the method returns null rather
      // than an empty entity.
      if(_cursor.moveToFirst()) {
        _result = new MiyaDeviceUseEntity();
        final String _tmpUserPhone;
        if (_cursor.isNull(_cursorIndexOfUserPhone)) {
          _tmpUserPhone = null;
        } else {
          _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
        }
        _result.setUserPhone(_tmpUserPhone);
        final long _tmpHomeId;
        _tmpHomeId = _cursor.getLong(_cursorIndexOfHomeId);
        _result.setHomeId(_tmpHomeId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final int _tmpSceneUseNumber;
        _tmpSceneUseNumber = _cursor.getInt(_cursorIndexOfSceneUseNumber);
        _result.setSceneUseNumber(_tmpSceneUseNumber);
        final int _tmpDeviceUseNumber;
        _tmpDeviceUseNumber = _cursor.getInt(_cursorIndexOfDeviceUseNumber);
        _result.setDeviceUseNumber(_tmpDeviceUseNumber);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement goes back to RoomSQLiteQuery's pool even if mapping
      // throws. The statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a deferred query. The parameters are bound now, but the SELECT runs only on
   * subscription, on the subscribing thread.
   */
  @Override
  public Maybe<List<MiyaDeviceUseEntity>> queryWeekDeviceUseNumber(final long homeId,
      final long startTime, final long endTime, final String phone) {
    // Both bounds are inclusive. With startTime 100 and endTime 200, rows stamped 100, 150 and 200
    // are returned and 201 is not.
    final String _sql = "SELECT * FROM T_MiyaDeviceUse WHERE homeId =? AND timestamp >=? AND timestamp <=? AND userPhone = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, homeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 4;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    // fromCallable emits the list as a success even when it is empty. Each new subscription
    // re-runs the query with the same bound statement.
    return Maybe.fromCallable(new Callable<List<MiyaDeviceUseEntity>>() {
      @Override
      public List<MiyaDeviceUseEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
          final int _cursorIndexOfHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "homeId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfSceneUseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneUseNumber");
          final int _cursorIndexOfDeviceUseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceUseNumber");
          // getCount sizes the list before the loop. Rows come back in cursor order, because the
          // SQL has no ORDER BY.
          final List<MiyaDeviceUseEntity> _result = new ArrayList<MiyaDeviceUseEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MiyaDeviceUseEntity _item;
            _item = new MiyaDeviceUseEntity();
            final String _tmpUserPhone;
            if (_cursor.isNull(_cursorIndexOfUserPhone)) {
              _tmpUserPhone = null;
            } else {
              _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
            }
            _item.setUserPhone(_tmpUserPhone);
            final long _tmpHomeId;
            _tmpHomeId = _cursor.getLong(_cursorIndexOfHomeId);
            _item.setHomeId(_tmpHomeId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final int _tmpSceneUseNumber;
            _tmpSceneUseNumber = _cursor.getInt(_cursorIndexOfSceneUseNumber);
            _item.setSceneUseNumber(_tmpSceneUseNumber);
            final int _tmpDeviceUseNumber;
            _tmpDeviceUseNumber = _cursor.getInt(_cursorIndexOfDeviceUseNumber);
            _item.setDeviceUseNumber(_tmpDeviceUseNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement lives as long as the callable so repeated subscriptions can reuse it. It
      // returns to the pool only when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Builds LiveData over every row for one home and phone, with no timestamp filter.
   */
  @Override
  public LiveData<List<MiyaDeviceUseEntity>> liveDataWeekDeviceUseNumber(final long homeId,
      final String phone) {
    final String _sql = "SELECT * FROM T_MiyaDeviceUse WHERE homeId =? AND userPhone = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, homeId);
    _argIndex = 2;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    // The invalidation tracker re-runs the callable while the LiveData is observed and whenever
    // T_MiyaDeviceUse changes, so writes through this DAO push fresh lists to observers. The false
    // flag means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"T_MiyaDeviceUse"}, false, new Callable<List<MiyaDeviceUseEntity>>() {
      @Override
      public List<MiyaDeviceUseEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
          final int _cursorIndexOfHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "homeId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfSceneUseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneUseNumber");
          final int _cursorIndexOfDeviceUseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceUseNumber");
          final List<MiyaDeviceUseEntity> _result = new ArrayList<MiyaDeviceUseEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MiyaDeviceUseEntity _item;
            _item = new MiyaDeviceUseEntity();
            final String _tmpUserPhone;
            if (_cursor.isNull(_cursorIndexOfUserPhone)) {
              _tmpUserPhone = null;
            } else {
              _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
            }
            _item.setUserPhone(_tmpUserPhone);
            final long _tmpHomeId;
            _tmpHomeId = _cursor.getLong(_cursorIndexOfHomeId);
            _item.setHomeId(_tmpHomeId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final int _tmpSceneUseNumber;
            _tmpSceneUseNumber = _cursor.getInt(_cursorIndexOfSceneUseNumber);
            _item.setSceneUseNumber(_tmpSceneUseNumber);
            final int _tmpDeviceUseNumber;
            _tmpDeviceUseNumber = _cursor.getInt(_cursorIndexOfDeviceUseNumber);
            _item.setDeviceUseNumber(_tmpDeviceUseNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared statement only when the callable is finalized, since every re-query
      // after a table change reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because no column needs a TypeConverter: the phone binds as a string and
   * the other four as integers.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
