/*
 * Maps FamilyEntity objects to and from rows of the T_FamilyEntity table, where a row is found by
 * its phoneNumber and homeId pair. The constructor builds the insert, replace, delete and update
 * adapters and three reusable raw statements once, all tied to the same RoomDatabase. Each write
 * method wraps its statement in a transaction on that database. Reads come in two forms:
 * Maybe-returning ones bind their arguments at once but run the query only on subscription, and
 * blocking ones query, map and release the statement before returning.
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

import com.smart.cloud.live.db.entity.FamilyEntity;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FamilyDao_Impl implements FamilyDao {
  // Shared by every adapter and statement below, and the target of all transactions and queries.
  private final RoomDatabase __db;

  // Plain insert: with OR ABORT, a row whose key conflicts makes the statement fail with an
  // exception instead of overwriting the stored row.
  private final EntityInsertionAdapter<FamilyEntity> __insertionAdapterOfFamilyEntity;

  // Insert with OR REPLACE, so a conflicting row is removed and the new values take its place; it
  // backs both insertOrUpdate methods.
  private final EntityInsertionAdapter<FamilyEntity> __insertionAdapterOfFamilyEntity_1;

  // Deletes the row whose phoneNumber and homeId equal the entity's; strHomeBean and sort of the
  // entity are not used.
  private final EntityDeletionOrUpdateAdapter<FamilyEntity> __deletionAdapterOfFamilyEntity;

  private final EntityDeletionOrUpdateAdapter<FamilyEntity> __updateAdapterOfFamilyEntity;

  // A SharedSQLiteStatement compiles its SQL once and hands out the same statement on acquire, so
  // every acquire must be paired with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPhoneNumber;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllHome;

  private final SharedSQLiteStatement __preparedStmtOfUpdateByPhoneNumber;

  public FamilyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFamilyEntity = new EntityInsertionAdapter<FamilyEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `T_FamilyEntity` (`phoneNumber`,`homeId`,`strHomeBean`,`sort`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FamilyEntity value) {
        // A null string is bound as SQL NULL, while homeId and sort are primitive longs and are
        // always bound as numbers.
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhoneNumber());
        }
        stmt.bindLong(2, value.getHomeId());
        if (value.getStrHomeBean() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStrHomeBean());
        }
        stmt.bindLong(4, value.getSort());
      }
    };
    this.__insertionAdapterOfFamilyEntity_1 = new EntityInsertionAdapter<FamilyEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `T_FamilyEntity` (`phoneNumber`,`homeId`,`strHomeBean`,`sort`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FamilyEntity value) {
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhoneNumber());
        }
        stmt.bindLong(2, value.getHomeId());
        if (value.getStrHomeBean() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStrHomeBean());
        }
        stmt.bindLong(4, value.getSort());
      }
    };
    this.__deletionAdapterOfFamilyEntity = new EntityDeletionOrUpdateAdapter<FamilyEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `T_FamilyEntity` WHERE `phoneNumber` = ? AND `homeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FamilyEntity value) {
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhoneNumber());
        }
        stmt.bindLong(2, value.getHomeId());
      }
    };
    this.__updateAdapterOfFamilyEntity = new EntityDeletionOrUpdateAdapter<FamilyEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 4 hold the new values and 5 and 6 find the row, all read from the same
        // entity, so the key columns are rewritten with their own values: an entity with phone p
        // and homeId 7 updates only row (p, 7) and cannot move it to another key.
        return "UPDATE OR ABORT `T_FamilyEntity` SET `phoneNumber` = ?,`homeId` = ?,`strHomeBean` = ?,`sort` = ? WHERE `phoneNumber` = ? AND `homeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FamilyEntity value) {
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhoneNumber());
        }
        stmt.bindLong(2, value.getHomeId());
        if (value.getStrHomeBean() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStrHomeBean());
        }
        stmt.bindLong(4, value.getSort());
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoneNumber());
        }
        stmt.bindLong(6, value.getHomeId());
      }
    };
    this.__preparedStmtOfDeleteByPhoneNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM T_FamilyEntity WHERE phoneNumber =? AND homeId =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllHome = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM T_FamilyEntity WHERE phoneNumber =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateByPhoneNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only strHomeBean; sort and the key columns keep their stored values.
        final String _query = "UPDATE T_FamilyEntity SET strHomeBean =? WHERE phoneNumber =? AND homeId =? ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final FamilyEntity obj) {
    // Room precondition: this blocking call must not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id; on a key conflict OR ABORT throws, setTransactionSuccessful is
      // skipped and endTransaction rolls the work back.
      final long _result = __insertionAdapterOfFamilyEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path; without the success mark set above, the transaction is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<FamilyEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in list order; one conflicting entity throws, and because the whole list
      // shares one transaction, none of its rows stay inserted.
      final long[] _result = __insertionAdapterOfFamilyEntity.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrUpdate(final FamilyEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row that conflicts on a key is deleted first, and the returned id is the row id of the
      // newly written row.
      final long _result = __insertionAdapterOfFamilyEntity_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrUpdate(final List<FamilyEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfFamilyEntity_1.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final FamilyEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows deleted, 0 when no row has this key; _total starts at 0,
      // so the method returns exactly that count.
      _total +=__deletionAdapterOfFamilyEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final List<FamilyEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the delete once per entity and sums the counts: deleting (p,1), (p,2)
      // and (p,9) when only the first two exist returns 2.
      _total +=__deletionAdapterOfFamilyEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final FamilyEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Returns the number of rows matched by the entity's key, 0 when none; a constraint failure
      // throws because of OR ABORT.
      _total +=__updateAdapterOfFamilyEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<FamilyEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfFamilyEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByPhoneNumber(final long homeId, final String phone) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPhoneNumber.acquire();
    int _argIndex = 1;
    if (phone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phone);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, homeId);
    __db.beginTransaction();
    try {
      // The rows-affected count is discarded, so the method returns the same way whether or not a
      // row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in the same finally block as endTransaction, so the shared statement goes
      // back for reuse even when the delete throws.
      __preparedStmtOfDeleteByPhoneNumber.release(_stmt);
    }
  }

  @Override
  public void deleteAllHome(final String phone) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllHome.acquire();
    int _argIndex = 1;
    if (phone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phone);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllHome.release(_stmt);
    }
  }

  @Override
  public void updateByPhoneNumber(final long homeId, final String phone, final String strHomeBean) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByPhoneNumber.acquire();
    int _argIndex = 1;
    if (strHomeBean == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, strHomeBean);
    }
    _argIndex = 2;
    if (phone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phone);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, homeId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateByPhoneNumber.release(_stmt);
    }
  }

  @Override
  public Maybe<FamilyEntity> queryHome(final long homeId, final String phone) {
    final String _sql = "SELECT * FROM T_FamilyEntity WHERE  phoneNumber=? AND homeId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, homeId);
    // fromCallable treats a null result as no value, so a missing row makes the Maybe complete
    // without emitting.
    return Maybe.fromCallable(new Callable<FamilyEntity>() {
      @Override
      public FamilyEntity call() throws Exception {
        // false and null ask DBUtil for the cursor as it is, without copying it and without a
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if a column is missing from the result, so a schema
          // mismatch fails loudly instead of reading the wrong column.
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "homeId");
          final int _cursorIndexOfStrHomeBean = CursorUtil.getColumnIndexOrThrow(_cursor, "strHomeBean");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final FamilyEntity _result;
          // Only the first row is read; if several rows share this phone and homeId, the rest are
          // ignored.
          if(_cursor.moveToFirst()) {
            _result = new FamilyEntity();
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
            final String _tmpStrHomeBean;
            if (_cursor.isNull(_cursorIndexOfStrHomeBean)) {
              _tmpStrHomeBean = null;
            } else {
              _tmpStrHomeBean = _cursor.getString(_cursorIndexOfStrHomeBean);
            }
            _result.setStrHomeBean(_tmpStrHomeBean);
            final long _tmpSort;
            _tmpSort = _cursor.getLong(_cursorIndexOfSort);
            _result.setSort(_tmpSort);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is finalized, not after each run, so
      // the same Maybe can be subscribed again and rerun the query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public FamilyEntity queryMainHome(final long homeId, final String phone) {
    final String _sql = "SELECT * FROM T_FamilyEntity WHERE  phoneNumber=? AND homeId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, homeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "homeId");
      final int _cursorIndexOfStrHomeBean = CursorUtil.getColumnIndexOrThrow(_cursor, "strHomeBean");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final FamilyEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new FamilyEntity();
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
        final String _tmpStrHomeBean;
        if (_cursor.isNull(_cursorIndexOfStrHomeBean)) {
          _tmpStrHomeBean = null;
        } else {
          _tmpStrHomeBean = _cursor.getString(_cursorIndexOfStrHomeBean);
        }
        _result.setStrHomeBean(_tmpStrHomeBean);
        final long _tmpSort;
        _tmpSort = _cursor.getLong(_cursorIndexOfSort);
        _result.setSort(_tmpSort);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<List<FamilyEntity>> queryHomeList(final String phone) {
    // Rows come sorted ascending by sort; SQL fixes no order among rows with equal sort.
    final String _sql = "SELECT * FROM T_FamilyEntity WHERE  phoneNumber=? ORDER BY sort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    // The list is never null, so a phone with no homes yields an empty list rather than an empty
    // Maybe.
    return Maybe.fromCallable(new Callable<List<FamilyEntity>>() {
      @Override
      public List<FamilyEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "homeId");
          final int _cursorIndexOfStrHomeBean = CursorUtil.getColumnIndexOrThrow(_cursor, "strHomeBean");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          // getCount sizes the list to the row count up front.
          final List<FamilyEntity> _result = new ArrayList<FamilyEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FamilyEntity _item;
            _item = new FamilyEntity();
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
            final String _tmpStrHomeBean;
            if (_cursor.isNull(_cursorIndexOfStrHomeBean)) {
              _tmpStrHomeBean = null;
            } else {
              _tmpStrHomeBean = _cursor.getString(_cursorIndexOfStrHomeBean);
            }
            _item.setStrHomeBean(_tmpStrHomeBean);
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

  @Override
  public List<FamilyEntity> queryMainHomeList(final String phone) {
    final String _sql = "SELECT * FROM T_FamilyEntity WHERE  phoneNumber=? ORDER BY sort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "homeId");
      final int _cursorIndexOfStrHomeBean = CursorUtil.getColumnIndexOrThrow(_cursor, "strHomeBean");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final List<FamilyEntity> _result = new ArrayList<FamilyEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FamilyEntity _item;
        _item = new FamilyEntity();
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
        final String _tmpStrHomeBean;
        if (_cursor.isNull(_cursorIndexOfStrHomeBean)) {
          _tmpStrHomeBean = null;
        } else {
          _tmpStrHomeBean = _cursor.getString(_cursorIndexOfStrHomeBean);
        }
        _item.setStrHomeBean(_tmpStrHomeBean);
        final long _tmpSort;
        _tmpSort = _cursor.getLong(_cursorIndexOfSort);
        _item.setSort(_tmpSort);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to a String or long and needs no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
