/*
 * Implements MenuDao with Room for the T_MenuEntity table. The constructor builds four statement
 * adapters: an abort-on-conflict insert, a replace insert, and a delete and an update that both
 * match on phoneNumber, projectId and menuId. Each write method runs one adapter inside its own
 * transaction on the shared RoomDatabase. Reads bind their arguments into a pooled RoomSQLiteQuery
 * and map cursor rows to MenuEntity through the four-argument constructor plus setters. They
 * either return one row at once or wrap the query in LiveData that re-runs when the table changes.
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

import com.smart.cloud.live.db.entity.MenuEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MenuDao_Impl implements MenuDao {
  // Shared database handle: all four adapters are built on it, and every method opens its
  // transaction or runs its query through it.
  private final RoomDatabase __db;

  // Plain insert using INSERT OR ABORT, so a row that clashes with an existing key makes the
  // statement throw and roll back instead of overwriting.
  private final EntityInsertionAdapter<MenuEntity> __insertionAdapterOfMenuEntity;

  // Upsert variant used only by insertOrUpdate: INSERT OR REPLACE removes any row that clashes on
  // a unique key and then writes the new one.
  private final EntityInsertionAdapter<MenuEntity> __insertionAdapterOfMenuEntity_1;

  // Deletes by the three-column key phoneNumber, projectId and menuId; the other fields of the
  // passed entity are ignored.
  private final EntityDeletionOrUpdateAdapter<MenuEntity> __deletionAdapterOfMenuEntity;

  // Rewrites all nine columns of the row found by the same three-column key that the delete
  // adapter uses.
  private final EntityDeletionOrUpdateAdapter<MenuEntity> __updateAdapterOfMenuEntity;

  public MenuDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMenuEntity = new EntityInsertionAdapter<MenuEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `T_MenuEntity` (`phoneNumber`,`projectId`,`activityName`,`useNumber`,`menuId`,`parentId`,`menuName`,`timeStamp`,`show`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers follow the column list in createQuery, so adding or reordering a
      // column means changing both together; null String getters bind SQL NULL, and numeric
      // getters are bound as long.
      @Override
      public void bind(SupportSQLiteStatement stmt, MenuEntity value) {
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhoneNumber());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProjectId());
        }
        if (value.getActivityName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivityName());
        }
        stmt.bindLong(4, value.getUseNumber());
        stmt.bindLong(5, value.getMenuId());
        stmt.bindLong(6, value.getParentId());
        if (value.getMenuName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMenuName());
        }
        stmt.bindLong(8, value.getTimeStamp());
        stmt.bindLong(9, value.getShow());
      }
    };
    this.__insertionAdapterOfMenuEntity_1 = new EntityInsertionAdapter<MenuEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `T_MenuEntity` (`phoneNumber`,`projectId`,`activityName`,`useNumber`,`menuId`,`parentId`,`menuName`,`timeStamp`,`show`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Binds exactly as the abort insert does; the two statements differ only in their conflict
      // clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, MenuEntity value) {
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhoneNumber());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProjectId());
        }
        if (value.getActivityName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivityName());
        }
        stmt.bindLong(4, value.getUseNumber());
        stmt.bindLong(5, value.getMenuId());
        stmt.bindLong(6, value.getParentId());
        if (value.getMenuName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMenuName());
        }
        stmt.bindLong(8, value.getTimeStamp());
        stmt.bindLong(9, value.getShow());
      }
    };
    this.__deletionAdapterOfMenuEntity = new EntityDeletionOrUpdateAdapter<MenuEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `T_MenuEntity` WHERE `phoneNumber` = ? AND `projectId` = ? AND `menuId` = ?";
      }

      // A null phoneNumber or projectId binds NULL, and since NULL = NULL is never true in SQL,
      // such an entity deletes nothing and counts 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, MenuEntity value) {
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhoneNumber());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProjectId());
        }
        stmt.bindLong(3, value.getMenuId());
      }
    };
    this.__updateAdapterOfMenuEntity = new EntityDeletionOrUpdateAdapter<MenuEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `T_MenuEntity` SET `phoneNumber` = ?,`projectId` = ?,`activityName` = ?,`useNumber` = ?,`menuId` = ?,`parentId` = ?,`menuName` = ?,`timeStamp` = ?,`show` = ? WHERE `phoneNumber` = ? AND `projectId` = ? AND `menuId` = ?";
      }

      // Slots 1 to 9 fill the SET list and slots 10 to 12 repeat the key for WHERE, read from the
      // same object, so this update can change non-key fields but never move a row to a new key.
      @Override
      public void bind(SupportSQLiteStatement stmt, MenuEntity value) {
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhoneNumber());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProjectId());
        }
        if (value.getActivityName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivityName());
        }
        stmt.bindLong(4, value.getUseNumber());
        stmt.bindLong(5, value.getMenuId());
        stmt.bindLong(6, value.getParentId());
        if (value.getMenuName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMenuName());
        }
        stmt.bindLong(8, value.getTimeStamp());
        stmt.bindLong(9, value.getShow());
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhoneNumber());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProjectId());
        }
        stmt.bindLong(12, value.getMenuId());
      }
    };
  }

  // The row id is returned only after setTransactionSuccessful; if the insert throws, that call is
  // skipped and endTransaction in finally rolls back. assertNotSuspendingTransaction rejects calls
  // made from inside a suspending Room transaction.
  @Override
  public long insert(final MenuEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMenuEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All rows go in one transaction: the array holds one row id per list item, in order, and a
  // conflict on any item rolls back the whole batch.
  @Override
  public long[] insert(final List<MenuEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfMenuEntity.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same flow as insert but through the REPLACE adapter, so a row with the same key is replaced
  // rather than causing a failure.
  @Override
  public long insertOrUpdate(final MenuEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMenuEntity_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Batch upsert in a single transaction; it returns one row id per item, in list order.
  @Override
  public long[] insertOrUpdate(final List<MenuEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfMenuEntity_1.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed, which is 0 when nothing matched the key; _total starts at
  // 0 and receives the single count from handle.
  @Override
  public int delete(final MenuEntity obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfMenuEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the delete once per entity and sums the counts, so a duplicate in the list
  // adds 0 because the first pass already removed the row.
  @Override
  public int delete(final List<MenuEntity> list) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfMenuEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, 0 when no row has the entity's key; it never inserts a
  // missing row.
  @Override
  public int update(final MenuEntity obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfMenuEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Applies every update in one transaction and returns the summed count of changed rows.
  @Override
  public int update(final List<MenuEntity> list) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfMenuEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Only the first row is read via moveToFirst, and an empty result returns null. The cursor is
  // closed and the pooled statement released in finally, so both happen even if reading a column
  // throws.
  @Override
  public MenuEntity queryByMenuId(final int menuId, final String phoneNumber,
      final String projectId) {
    final String _sql = "SELECT * FROM T_MenuEntity WHERE menuId =? AND phoneNumber = ? AND projectId =?";
    // Takes a statement from Room's pool sized for three arguments; it must be released after use,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, menuId);
    _argIndex = 2;
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    _argIndex = 3;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread, with no cursor copy (false) and no cancellation
    // signal.
    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read; a missing column throws
      // instead of returning -1.
      int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityName");
      int _cursorIndexOfUseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "useNumber");
      int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuId");
      int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      int _cursorIndexOfMenuName = CursorUtil.getColumnIndexOrThrow(_cursor, "menuName");
      int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
      final MenuEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpActivityName;
        if (_cursor.isNull(_cursorIndexOfActivityName)) {
          _tmpActivityName = null;
        } else {
          _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
        }
        final int _tmpMenuId;
        _tmpMenuId = _cursor.getInt(_cursorIndexOfMenuId);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        final String _tmpMenuName;
        if (_cursor.isNull(_cursorIndexOfMenuName)) {
          _tmpMenuName = null;
        } else {
          _tmpMenuName = _cursor.getString(_cursorIndexOfMenuName);
        }
        // The constructor takes menuId, parentId, activityName and menuName in that order, and the
        // remaining five columns are filled afterwards through setters.
        _result = new MenuEntity(_tmpMenuId,_tmpParentId,_tmpActivityName,_tmpMenuName);
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _result.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        _result.setProjectId(_tmpProjectId);
        final int _tmpUseNumber;
        _tmpUseNumber = _cursor.getInt(_cursorIndexOfUseNumber);
        _result.setUseNumber(_tmpUseNumber);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _result.setTimeStamp(_tmpTimeStamp);
        final int _tmpShow;
        _tmpShow = _cursor.getInt(_cursorIndexOfShow);
        _result.setShow(_tmpShow);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns visible menus (show = 1) for one phone number and project, most used first, then
  // newest timeStamp first. For example, rows with (useNumber, timeStamp) of (5, 100), (7, 50) and
  // (5, 200) come out as (7, 50), (5, 200), (5, 100). The query runs in call, not here.
  @Override
  public LiveData<List<MenuEntity>> liveDataCommonMenu(final String phoneNumber,
      final String projectId) {
    final String _sql = "SELECT * FROM T_MenuEntity WHERE phoneNumber = ? AND projectId = ? AND show = 1 ORDER BY useNumber DESC, timeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    _argIndex = 2;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    // The invalidation tracker watches T_MenuEntity and re-runs call whenever that table is
    // written while the LiveData is active; false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"T_MenuEntity"}, false, new Callable<List<MenuEntity>>() {
      @Override
      public List<MenuEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityName");
          final int _cursorIndexOfUseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "useNumber");
          final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfMenuName = CursorUtil.getColumnIndexOrThrow(_cursor, "menuName");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
          // Presizes the list to the row count; an empty result gives an empty list, not null.
          final List<MenuEntity> _result = new ArrayList<MenuEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpActivityName;
            if (_cursor.isNull(_cursorIndexOfActivityName)) {
              _tmpActivityName = null;
            } else {
              _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
            }
            final int _tmpMenuId;
            _tmpMenuId = _cursor.getInt(_cursorIndexOfMenuId);
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            final String _tmpMenuName;
            if (_cursor.isNull(_cursorIndexOfMenuName)) {
              _tmpMenuName = null;
            } else {
              _tmpMenuName = _cursor.getString(_cursorIndexOfMenuName);
            }
            final MenuEntity _item = new MenuEntity(_tmpMenuId,_tmpParentId,_tmpActivityName,_tmpMenuName);
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            _item.setPhoneNumber(_tmpPhoneNumber);
            final String _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            }
            _item.setProjectId(_tmpProjectId);
            final int _tmpUseNumber;
            _tmpUseNumber = _cursor.getInt(_cursorIndexOfUseNumber);
            _item.setUseNumber(_tmpUseNumber);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
            final int _tmpShow;
            _tmpShow = _cursor.getInt(_cursorIndexOfShow);
            _item.setShow(_tmpShow);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same bound statement is reused on every re-run of call, so it is released only when
      // this Callable is finalized rather than after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column maps directly to a String, int or long, so no type
  // converter is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
