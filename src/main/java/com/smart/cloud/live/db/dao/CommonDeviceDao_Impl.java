/*
 * Stores and reads CommonDeviceEntity rows in the T_CommonDevice table through Room, as the
 * concrete class behind CommonDeviceDao. The constructor builds reusable statement helpers once:
 * two inserts that differ only in their conflict policy, a delete and an update that both match on
 * six columns, and two parameterised deletes. Each write method wraps one of these helpers in a
 * transaction that it opens and closes itself. The lookups bind their arguments into a pooled
 * query and copy at most one row into an entity, or return null. The list queries return LiveData
 * or a Maybe whose callable reruns the same bound query and maps every row.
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

import com.smart.cloud.live.db.entity.CommonDeviceEntity;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each method opens its own transaction or query, so calls do not depend on one another; the
 * fields hold only shared helpers and no per-call state.
 */
public final class CommonDeviceDao_Impl implements CommonDeviceDao {
  /**
   * Database that every adapter, prepared statement and query below runs against; it also supplies
   * the transaction calls and the invalidation tracker used by the LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR ABORT adapter used by insert: if the new row breaks a constraint of the table,
   * SQLite aborts the statement and the call throws instead of overwriting the existing row.
   */
  private final EntityInsertionAdapter<CommonDeviceEntity> __insertionAdapterOfCommonDeviceEntity;

  /**
   * Same column list and binding as the adapter above but with INSERT OR REPLACE, used by
   * insertOrUpdate: a conflicting existing row is deleted and the new one takes its place.
   */
  private final EntityInsertionAdapter<CommonDeviceEntity> __insertionAdapterOfCommonDeviceEntity_1;

  /**
   * Delete adapter matching on deviceId, projectId, userPhone, roomId, roomCode and
   * commonDeviceType; both delete overloads share it.
   */
  private final EntityDeletionOrUpdateAdapter<CommonDeviceEntity> __deletionAdapterOfCommonDeviceEntity;

  /**
   * Update adapter that rewrites all fifteen columns of the row matched by the same six columns as
   * the delete adapter.
   */
  private final EntityDeletionOrUpdateAdapter<CommonDeviceEntity> __updateAdapterOfCommonDeviceEntity;

  /**
   * Reusable DELETE keyed by device, phone and project; acquiring and releasing it around each
   * call lets the compiled statement be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByDeviceId;

  /**
   * Reusable DELETE keyed by room, type, phone and project.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRoomId;

  /**
   * Creates every helper here, but each one compiles its SQL against the given database only when
   * it is first acquired.
   */
  public CommonDeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A binding position is the 1-based index of the column in the INSERT column list, so the bind
    // calls below must stay in the same order as the fifteen names in createQuery.
    this.__insertionAdapterOfCommonDeviceEntity = new EntityInsertionAdapter<CommonDeviceEntity>(__db) {
      @Override
      public String createQuery() {
        // Fifteen columns and fifteen placeholders; adding a field to the entity means extending
        // this list, the placeholders and bind together.
        return "INSERT OR ABORT INTO `T_CommonDevice` (`deviceId`,`channelNo`,`deviceName`,`deviceDesc`,`deviceSn`,`commonDeviceType`,`online`,`projectId`,`useNumber`,`userPhone`,`timeStamp`,`roomId`,`roomCode`,`roomName`,`show`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommonDeviceEntity value) {
        // Each nullable String field is written as SQL NULL when its getter returns null, because
        // bindString does not accept a null value.
        if (value.getDeviceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeviceId());
        }
        if (value.getChannelNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannelNo());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceName());
        }
        if (value.getDeviceDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceDesc());
        }
        if (value.getDeviceSn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceSn());
        }
        // Type, online, use count, time stamp and show are primitives, so they are bound with
        // bindLong and need no null check; the ints widen to long.
        stmt.bindLong(6, value.getCommonDeviceType());
        stmt.bindLong(7, value.getOnline());
        if (value.getProjectId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProjectId());
        }
        stmt.bindLong(9, value.getUseNumber());
        if (value.getUserPhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserPhone());
        }
        stmt.bindLong(11, value.getTimeStamp());
        if (value.getRoomId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRoomId());
        }
        if (value.getRoomCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRoomCode());
        }
        if (value.getRoomName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRoomName());
        }
        // Position 15 ends the list; a bind count that differs from the placeholders in
        // createQuery would leave a parameter unbound or fail on an out-of-range index.
        stmt.bindLong(15, value.getShow());
      }
    };
    // Second insertion adapter: its bind body matches the first one exactly, and only the conflict
    // clause in the SQL differs.
    this.__insertionAdapterOfCommonDeviceEntity_1 = new EntityInsertionAdapter<CommonDeviceEntity>(__db) {
      @Override
      public String createQuery() {
        // On a conflict, REPLACE removes the old row first. A field left unset on the new object
        // is therefore stored as null or as the primitive's value, not carried over from the old
        // row.
        return "INSERT OR REPLACE INTO `T_CommonDevice` (`deviceId`,`channelNo`,`deviceName`,`deviceDesc`,`deviceSn`,`commonDeviceType`,`online`,`projectId`,`useNumber`,`userPhone`,`timeStamp`,`roomId`,`roomCode`,`roomName`,`show`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Same fifteen positions as the abort variant; both must change together whenever the column
      // list changes.
      @Override
      public void bind(SupportSQLiteStatement stmt, CommonDeviceEntity value) {
        if (value.getDeviceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeviceId());
        }
        if (value.getChannelNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannelNo());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceName());
        }
        if (value.getDeviceDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceDesc());
        }
        if (value.getDeviceSn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceSn());
        }
        stmt.bindLong(6, value.getCommonDeviceType());
        stmt.bindLong(7, value.getOnline());
        if (value.getProjectId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProjectId());
        }
        stmt.bindLong(9, value.getUseNumber());
        if (value.getUserPhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserPhone());
        }
        stmt.bindLong(11, value.getTimeStamp());
        if (value.getRoomId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRoomId());
        }
        if (value.getRoomCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRoomCode());
        }
        if (value.getRoomName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRoomName());
        }
        stmt.bindLong(15, value.getShow());
      }
    };
    // handle binds one entity and runs this DELETE, returning the number of rows it removed.
    this.__deletionAdapterOfCommonDeviceEntity = new EntityDeletionOrUpdateAdapter<CommonDeviceEntity>(__db) {
      @Override
      public String createQuery() {
        // In SQL, = never matches a NULL column or a NULL argument, so an entity with any of these
        // five string keys set to null deletes nothing.
        return "DELETE FROM `T_CommonDevice` WHERE `deviceId` = ? AND `projectId` = ? AND `userPhone` = ? AND `roomId` = ? AND `roomCode` = ? AND `commonDeviceType` = ?";
      }

      // Binding order follows the WHERE clause, not the entity's column order: deviceId 1,
      // projectId 2, userPhone 3, roomId 4, roomCode 5, type 6.
      @Override
      public void bind(SupportSQLiteStatement stmt, CommonDeviceEntity value) {
        if (value.getDeviceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeviceId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProjectId());
        }
        if (value.getUserPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserPhone());
        }
        if (value.getRoomId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRoomId());
        }
        if (value.getRoomCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRoomCode());
        }
        // The type is an int, so it is always bound as a number and never as NULL.
        stmt.bindLong(6, value.getCommonDeviceType());
      }
    };
    // Reads every value, for the SET part and the WHERE part alike, from one entity object.
    this.__updateAdapterOfCommonDeviceEntity = new EntityDeletionOrUpdateAdapter<CommonDeviceEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT: if the new values break a table constraint, the statement aborts and
        // the call throws. Placeholders 1 to 15 are the SET values and 16 to 21 are the WHERE
        // keys.
        return "UPDATE OR ABORT `T_CommonDevice` SET `deviceId` = ?,`channelNo` = ?,`deviceName` = ?,`deviceDesc` = ?,`deviceSn` = ?,`commonDeviceType` = ?,`online` = ?,`projectId` = ?,`useNumber` = ?,`userPhone` = ?,`timeStamp` = ?,`roomId` = ?,`roomCode` = ?,`roomName` = ?,`show` = ? WHERE `deviceId` = ? AND `projectId` = ? AND `userPhone` = ? AND `roomId` = ? AND `roomCode` = ? AND `commonDeviceType` = ?";
      }

      // The WHERE keys come from the same object, so the row updated is the one whose six key
      // columns already equal the object's values. Setting those six columns writes the same
      // values back, and only the other nine columns actually change.
      @Override
      public void bind(SupportSQLiteStatement stmt, CommonDeviceEntity value) {
        if (value.getDeviceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeviceId());
        }
        if (value.getChannelNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannelNo());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceName());
        }
        if (value.getDeviceDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceDesc());
        }
        if (value.getDeviceSn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceSn());
        }
        stmt.bindLong(6, value.getCommonDeviceType());
        stmt.bindLong(7, value.getOnline());
        if (value.getProjectId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProjectId());
        }
        stmt.bindLong(9, value.getUseNumber());
        if (value.getUserPhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserPhone());
        }
        stmt.bindLong(11, value.getTimeStamp());
        if (value.getRoomId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRoomId());
        }
        if (value.getRoomCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRoomCode());
        }
        if (value.getRoomName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRoomName());
        }
        stmt.bindLong(15, value.getShow());
        // Positions 16 to 21 repeat the key getters for the WHERE clause, in the order deviceId,
        // projectId, userPhone, roomId, roomCode, type.
        if (value.getDeviceId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDeviceId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getProjectId());
        }
        if (value.getUserPhone() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUserPhone());
        }
        if (value.getRoomId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRoomId());
        }
        if (value.getRoomCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRoomCode());
        }
        // Last WHERE key; as with the delete adapter, any null string key bound above makes the
        // update match no row.
        stmt.bindLong(21, value.getCommonDeviceType());
      }
    };
    // This SQL filters only on device, phone and project, so roomId, roomCode and type play no
    // part in it.
    this.__preparedStmtOfDeleteByDeviceId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is deviceId, userPhone, projectId, which differs from the order of
        // deleteByDeviceId's parameters; that method maps them by position.
        return "DELETE FROM T_CommonDevice WHERE deviceId =? AND userPhone = ? AND projectId =?";
      }
    };
    // Four placeholders: roomId, type, userPhone, projectId.
    this.__preparedStmtOfDeleteByRoomId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // deviceId and roomCode are not filtered, so every matching row of that type in the room
        // is removed.
        return "DELETE FROM T_CommonDevice WHERE roomId =? AND commonDeviceType=? AND userPhone = ? AND projectId =?";
      }
    };
  }

  /**
   * Inserts one entity under the abort policy and returns the row id that SQLite assigned.
   */
  @Override
  public long insert(final CommonDeviceEntity obj) {
    // Room check that this blocking call is not made inside a suspending transaction; it runs
    // before beginTransaction, so nothing needs rolling back if it fails.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Row id of the inserted row; a conflict throws here, so a rejected row never produces an
      // id.
      long _result = __insertionAdapterOfCommonDeviceEntity.insertAndReturnId(obj);
      // Marking success before endTransaction is what commits the work; if the insert throws, this
      // line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on failure, so the transaction is always closed.
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction: either every row is stored, or the first failing
   * row throws and none of them are kept.
   */
  @Override
  public long[] insert(final List<CommonDeviceEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One row id per list element, in list order; an empty list gives an empty array.
      long[] _result = __insertionAdapterOfCommonDeviceEntity.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or overwrites one entity under the replace policy and returns the row id of the row
   * now stored.
   */
  @Override
  public long insertOrUpdate(final CommonDeviceEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id comes from the REPLACE adapter, so a key clash never throws here; the old row is
      // deleted and the new one is inserted.
      long _result = __insertionAdapterOfCommonDeviceEntity_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of insertOrUpdate. Elements are written in list order, so when two elements clash
   * with each other, the later one is the row that remains.
   */
  @Override
  public long[] insertOrUpdate(final List<CommonDeviceEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per element; for two clashing elements both ids are returned, even though only the
      // later row survives.
      long[] _result = __insertionAdapterOfCommonDeviceEntity_1.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row that matches the entity's six key values and returns how many rows were
   * deleted, which is 0 when none match.
   */
  @Override
  public int delete(final CommonDeviceEntity obj) {
    __db.assertNotSuspendingTransaction();
    // Running count of affected rows; it starts at 0, so the result is 0 when the adapter removes
    // nothing.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfCommonDeviceEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List delete in one transaction; the result is the sum of rows removed per element.
   */
  @Override
  public int delete(final List<CommonDeviceEntity> list) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element. For the list [A, A, B], with A and B both
      // stored, the total is 1 + 0 + 1 = 2, because the second A finds nothing left.
      _total +=__deletionAdapterOfCommonDeviceEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the row matched by the entity's keys and returns the number of rows changed, 0 when no
   * row has those keys; a missing row is not inserted.
   */
  @Override
  public int update(final CommonDeviceEntity obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // A constraint conflict from OR ABORT throws here, so the commit below is skipped and the
      // row keeps its old values.
      _total +=__updateAdapterOfCommonDeviceEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each element in turn inside one transaction and returns the total; an abort on any
   * element throws and rolls back the earlier updates in the list.
   */
  @Override
  public int update(final List<CommonDeviceEntity> list) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The sum counts one per element whose keys found a row, so it can be lower than the list
      // size.
      _total +=__updateAdapterOfCommonDeviceEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row for this device, user and project regardless of room and type; the number
   * removed is discarded.
   */
  @Override
  public void deleteByDeviceId(final String deviceId, final String projectId, final String phone) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; it must be released afterwards, even on failure,
    // which the finally block does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDeviceId.acquire();
    int _argIndex = 1;
    // A null argument is bound as NULL, which matches no row under =, so the delete then removes
    // nothing.
    if (deviceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceId);
    }
    // Position 2 is userPhone in the SQL, so phone goes here even though it is the third
    // parameter; projectId follows at position 3.
    _argIndex = 2;
    if (phone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phone);
    }
    _argIndex = 3;
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    // The delete runs in its own transaction, so a failure leaves the table unchanged.
    __db.beginTransaction();
    try {
      // The count returned by executeUpdateDelete is ignored, so callers cannot tell whether any
      // row was removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, and on the failure path too, so the next call
      // can reuse the same compiled statement.
      __preparedStmtOfDeleteByDeviceId.release(_stmt);
    }
  }

  /**
   * Deletes every row of one type in one room for the given user and project; device and room code
   * are not consulted.
   */
  @Override
  public void deleteByRoomId(final String roomId, final int commonType, final String projectId,
      final String phone) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRoomId.acquire();
    int _argIndex = 1;
    if (roomId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, roomId);
    }
    _argIndex = 2;
    // commonType is an int and is bound as a number at position 2; phone and projectId again
    // follow the order in the SQL, not the parameter order.
    _stmt.bindLong(_argIndex, commonType);
    _argIndex = 3;
    if (phone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phone);
    }
    _argIndex = 4;
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    // Like deleteByDeviceId, the delete runs in its own transaction and its row count is not
    // returned.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned to the shared slot after endTransaction, so a later call with other arguments
      // reuses it.
      __preparedStmtOfDeleteByRoomId.release(_stmt);
    }
  }

  /**
   * Looks up one row by device, phone and project; returns null when no row matches.
   */
  @Override
  public CommonDeviceEntity queryByDeviceId(final String deviceId, final String phone,
      final String projectId) {
    // There is no ORDER BY, so if several rows share these three values, for example one per room,
    // the row returned is whichever one SQLite yields first.
    final String _sql = "SELECT * FROM T_CommonDevice WHERE deviceId =? AND userPhone = ? AND projectId =?";
    // Takes a pooled query object sized for three arguments; the release in the finally block
    // gives it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    _argIndex = 2;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    _argIndex = 3;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    // Checked after binding but still before the query touches the database.
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal; Room refuses
    // such a call on the main thread unless the database allows it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before reading; a missing column throws
      // instead of reading the wrong one.
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfChannelNo = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNo");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDeviceDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceDesc");
      final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSn");
      final int _cursorIndexOfCommonDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "commonDeviceType");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfUseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "useNumber");
      final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfRoomCode = CursorUtil.getColumnIndexOrThrow(_cursor, "roomCode");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
      final CommonDeviceEntity _result;
      // Only the first row is read; any further matches are ignored.
      if (_cursor.moveToFirst()) {
        _result = new CommonDeviceEntity();
        final String _tmpDeviceId;
        // String columns turn SQL NULL into Java null rather than an empty string.
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _result.setDeviceId(_tmpDeviceId);
        final String _tmpChannelNo;
        if (_cursor.isNull(_cursorIndexOfChannelNo)) {
          _tmpChannelNo = null;
        } else {
          _tmpChannelNo = _cursor.getString(_cursorIndexOfChannelNo);
        }
        _result.setChannelNo(_tmpChannelNo);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _result.setDeviceName(_tmpDeviceName);
        final String _tmpDeviceDesc;
        if (_cursor.isNull(_cursorIndexOfDeviceDesc)) {
          _tmpDeviceDesc = null;
        } else {
          _tmpDeviceDesc = _cursor.getString(_cursorIndexOfDeviceDesc);
        }
        _result.setDeviceDesc(_tmpDeviceDesc);
        final String _tmpDeviceSn;
        if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
          _tmpDeviceSn = null;
        } else {
          _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
        }
        _result.setDeviceSn(_tmpDeviceSn);
        // Integer columns are read without a null check and copied straight into the entity's
        // primitive fields.
        final int _tmpCommonDeviceType;
        _tmpCommonDeviceType = _cursor.getInt(_cursorIndexOfCommonDeviceType);
        _result.setCommonDeviceType(_tmpCommonDeviceType);
        final int _tmpOnline;
        _tmpOnline = _cursor.getInt(_cursorIndexOfOnline);
        _result.setOnline(_tmpOnline);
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
        final String _tmpUserPhone;
        if (_cursor.isNull(_cursorIndexOfUserPhone)) {
          _tmpUserPhone = null;
        } else {
          _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
        }
        _result.setUserPhone(_tmpUserPhone);
        // The time stamp is read as a long to keep its full width; the other numeric columns are
        // read as ints.
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _result.setTimeStamp(_tmpTimeStamp);
        final String _tmpRoomId;
        if (_cursor.isNull(_cursorIndexOfRoomId)) {
          _tmpRoomId = null;
        } else {
          _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
        }
        _result.setRoomId(_tmpRoomId);
        final String _tmpRoomCode;
        if (_cursor.isNull(_cursorIndexOfRoomCode)) {
          _tmpRoomCode = null;
        } else {
          _tmpRoomCode = _cursor.getString(_cursorIndexOfRoomCode);
        }
        _result.setRoomCode(_tmpRoomCode);
        final String _tmpRoomName;
        if (_cursor.isNull(_cursorIndexOfRoomName)) {
          _tmpRoomName = null;
        } else {
          _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
        }
        _result.setRoomName(_tmpRoomName);
        final int _tmpShow;
        _tmpShow = _cursor.getInt(_cursorIndexOfShow);
        _result.setShow(_tmpShow);
      } else {
        // A query with no matching row gives null, so callers must check the result before using
        // it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool on every path, including a failed
      // column lookup.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one row by room, type, phone and project. It ignores deviceId, so when the room holds
   * several devices of that type it still returns just one of them.
   */
  @Override
  public CommonDeviceEntity queryCallElevatorHuawei(final String roomId, final int commonType,
      final String phone, final String projectId) {
    // Parameter order and placeholder order agree here: roomId, type, phone, project.
    final String _sql = "SELECT * FROM T_CommonDevice WHERE roomId =? AND commonDeviceType = ? AND userPhone = ? AND projectId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    _argIndex = 2;
    // The type is bound as a number because it is an int, so it can never be NULL.
    _statement.bindLong(_argIndex, commonType);
    _argIndex = 3;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    _argIndex = 4;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfChannelNo = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNo");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDeviceDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceDesc");
      final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSn");
      final int _cursorIndexOfCommonDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "commonDeviceType");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfUseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "useNumber");
      final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfRoomCode = CursorUtil.getColumnIndexOrThrow(_cursor, "roomCode");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
      final CommonDeviceEntity _result;
      // For two rows in the same room with the same type but different devices, the result is one
      // of them, never both; with no ORDER BY, SQLite decides which.
      if (_cursor.moveToFirst()) {
        _result = new CommonDeviceEntity();
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _result.setDeviceId(_tmpDeviceId);
        final String _tmpChannelNo;
        if (_cursor.isNull(_cursorIndexOfChannelNo)) {
          _tmpChannelNo = null;
        } else {
          _tmpChannelNo = _cursor.getString(_cursorIndexOfChannelNo);
        }
        _result.setChannelNo(_tmpChannelNo);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _result.setDeviceName(_tmpDeviceName);
        final String _tmpDeviceDesc;
        if (_cursor.isNull(_cursorIndexOfDeviceDesc)) {
          _tmpDeviceDesc = null;
        } else {
          _tmpDeviceDesc = _cursor.getString(_cursorIndexOfDeviceDesc);
        }
        _result.setDeviceDesc(_tmpDeviceDesc);
        final String _tmpDeviceSn;
        if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
          _tmpDeviceSn = null;
        } else {
          _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
        }
        _result.setDeviceSn(_tmpDeviceSn);
        final int _tmpCommonDeviceType;
        _tmpCommonDeviceType = _cursor.getInt(_cursorIndexOfCommonDeviceType);
        _result.setCommonDeviceType(_tmpCommonDeviceType);
        final int _tmpOnline;
        _tmpOnline = _cursor.getInt(_cursorIndexOfOnline);
        _result.setOnline(_tmpOnline);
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
        final String _tmpUserPhone;
        if (_cursor.isNull(_cursorIndexOfUserPhone)) {
          _tmpUserPhone = null;
        } else {
          _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
        }
        _result.setUserPhone(_tmpUserPhone);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _result.setTimeStamp(_tmpTimeStamp);
        final String _tmpRoomId;
        if (_cursor.isNull(_cursorIndexOfRoomId)) {
          _tmpRoomId = null;
        } else {
          _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
        }
        _result.setRoomId(_tmpRoomId);
        final String _tmpRoomCode;
        if (_cursor.isNull(_cursorIndexOfRoomCode)) {
          _tmpRoomCode = null;
        } else {
          _tmpRoomCode = _cursor.getString(_cursorIndexOfRoomCode);
        }
        _result.setRoomCode(_tmpRoomCode);
        final String _tmpRoomName;
        if (_cursor.isNull(_cursorIndexOfRoomName)) {
          _tmpRoomName = null;
        } else {
          _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
        }
        _result.setRoomName(_tmpRoomName);
        final int _tmpShow;
        _tmpShow = _cursor.getInt(_cursorIndexOfShow);
        _result.setShow(_tmpShow);
      } else {
        // null when room, type, user and project find no row, or when any string argument was
        // null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Narrows the previous lookup by also matching deviceId, so it picks out one device of the given
   * type in the room.
   */
  @Override
  public CommonDeviceEntity queryCallElevatorDong(final String roomId, final String deviceId,
      final int commonType, final String phone, final String projectId) {
    // Five placeholders: roomId, deviceId, type, phone, project, in the same order as the
    // parameters.
    final String _sql = "SELECT * FROM T_CommonDevice WHERE roomId =? AND deviceId=? AND commonDeviceType = ? AND userPhone = ? AND projectId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    _argIndex = 2;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    _argIndex = 3;
    // The int type moves to position 3 here because deviceId takes position 2.
    _statement.bindLong(_argIndex, commonType);
    _argIndex = 4;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    _argIndex = 5;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfChannelNo = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNo");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDeviceDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceDesc");
      final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSn");
      final int _cursorIndexOfCommonDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "commonDeviceType");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfUseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "useNumber");
      final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfRoomCode = CursorUtil.getColumnIndexOrThrow(_cursor, "roomCode");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
      final CommonDeviceEntity _result;
      // Only the first row is read; adding deviceId to the filter means fewer rows can match than
      // in the four-key lookup.
      if (_cursor.moveToFirst()) {
        _result = new CommonDeviceEntity();
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _result.setDeviceId(_tmpDeviceId);
        final String _tmpChannelNo;
        if (_cursor.isNull(_cursorIndexOfChannelNo)) {
          _tmpChannelNo = null;
        } else {
          _tmpChannelNo = _cursor.getString(_cursorIndexOfChannelNo);
        }
        _result.setChannelNo(_tmpChannelNo);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _result.setDeviceName(_tmpDeviceName);
        final String _tmpDeviceDesc;
        if (_cursor.isNull(_cursorIndexOfDeviceDesc)) {
          _tmpDeviceDesc = null;
        } else {
          _tmpDeviceDesc = _cursor.getString(_cursorIndexOfDeviceDesc);
        }
        _result.setDeviceDesc(_tmpDeviceDesc);
        final String _tmpDeviceSn;
        if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
          _tmpDeviceSn = null;
        } else {
          _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
        }
        _result.setDeviceSn(_tmpDeviceSn);
        final int _tmpCommonDeviceType;
        _tmpCommonDeviceType = _cursor.getInt(_cursorIndexOfCommonDeviceType);
        _result.setCommonDeviceType(_tmpCommonDeviceType);
        final int _tmpOnline;
        _tmpOnline = _cursor.getInt(_cursorIndexOfOnline);
        _result.setOnline(_tmpOnline);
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
        final String _tmpUserPhone;
        if (_cursor.isNull(_cursorIndexOfUserPhone)) {
          _tmpUserPhone = null;
        } else {
          _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
        }
        _result.setUserPhone(_tmpUserPhone);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _result.setTimeStamp(_tmpTimeStamp);
        final String _tmpRoomId;
        if (_cursor.isNull(_cursorIndexOfRoomId)) {
          _tmpRoomId = null;
        } else {
          _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
        }
        _result.setRoomId(_tmpRoomId);
        final String _tmpRoomCode;
        if (_cursor.isNull(_cursorIndexOfRoomCode)) {
          _tmpRoomCode = null;
        } else {
          _tmpRoomCode = _cursor.getString(_cursorIndexOfRoomCode);
        }
        _result.setRoomCode(_tmpRoomCode);
        final String _tmpRoomName;
        if (_cursor.isNull(_cursorIndexOfRoomName)) {
          _tmpRoomName = null;
        } else {
          _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
        }
        _result.setRoomName(_tmpRoomName);
        final int _tmpShow;
        _tmpShow = _cursor.getInt(_cursorIndexOfShow);
        _result.setShow(_tmpShow);
      } else {
        // null when no row matches all five values.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable list of up to six shown devices for one user and project; it refreshes itself when
   * T_CommonDevice changes.
   */
  @Override
  public LiveData<List<CommonDeviceEntity>> liveDataCommonDevice(final String phone,
      final String projectId) {
    // show=1 keeps only rows flagged for showing. Rows sort by useNumber, highest first, then by
    // newest time stamp: (useNumber 5, ts 100), (5, 200), (3, 300) come out as (5, 200), (5, 100),
    // (3, 300), and LIMIT 6 keeps at most the first six.
    final String _sql = "SELECT * FROM T_CommonDevice WHERE userPhone=? AND projectId=? AND show=1 ORDER BY useNumber DESC, timeStamp DESC Limit 6";
    // Bound once here and reused by every recomputation, so the arguments stay fixed for the life
    // of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    _argIndex = 2;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    // The tracker reruns the callable whenever T_CommonDevice is invalidated while the LiveData is
    // active; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"T_CommonDevice"}, false, new Callable<List<CommonDeviceEntity>>() {
      @Override
      public List<CommonDeviceEntity> call() throws Exception {
        // Each run opens a fresh cursor over the same bound statement; the statement itself is not
        // released here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfChannelNo = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNo");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          final int _cursorIndexOfDeviceDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceDesc");
          final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSn");
          final int _cursorIndexOfCommonDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "commonDeviceType");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfUseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "useNumber");
          final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfRoomCode = CursorUtil.getColumnIndexOrThrow(_cursor, "roomCode");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
          // Sized from the cursor count, which is at most six because of the LIMIT.
          final List<CommonDeviceEntity> _result = new ArrayList<CommonDeviceEntity>(_cursor.getCount());
          // Every row becomes a new entity; an empty result gives an empty list, never null.
          while(_cursor.moveToNext()) {
            final CommonDeviceEntity _item;
            _item = new CommonDeviceEntity();
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            _item.setDeviceId(_tmpDeviceId);
            final String _tmpChannelNo;
            if (_cursor.isNull(_cursorIndexOfChannelNo)) {
              _tmpChannelNo = null;
            } else {
              _tmpChannelNo = _cursor.getString(_cursorIndexOfChannelNo);
            }
            _item.setChannelNo(_tmpChannelNo);
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            _item.setDeviceName(_tmpDeviceName);
            final String _tmpDeviceDesc;
            if (_cursor.isNull(_cursorIndexOfDeviceDesc)) {
              _tmpDeviceDesc = null;
            } else {
              _tmpDeviceDesc = _cursor.getString(_cursorIndexOfDeviceDesc);
            }
            _item.setDeviceDesc(_tmpDeviceDesc);
            final String _tmpDeviceSn;
            if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
              _tmpDeviceSn = null;
            } else {
              _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
            }
            _item.setDeviceSn(_tmpDeviceSn);
            final int _tmpCommonDeviceType;
            _tmpCommonDeviceType = _cursor.getInt(_cursorIndexOfCommonDeviceType);
            _item.setCommonDeviceType(_tmpCommonDeviceType);
            final int _tmpOnline;
            _tmpOnline = _cursor.getInt(_cursorIndexOfOnline);
            _item.setOnline(_tmpOnline);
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
            final String _tmpUserPhone;
            if (_cursor.isNull(_cursorIndexOfUserPhone)) {
              _tmpUserPhone = null;
            } else {
              _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
            }
            _item.setUserPhone(_tmpUserPhone);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
            final String _tmpRoomId;
            if (_cursor.isNull(_cursorIndexOfRoomId)) {
              _tmpRoomId = null;
            } else {
              _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
            }
            _item.setRoomId(_tmpRoomId);
            final String _tmpRoomCode;
            if (_cursor.isNull(_cursorIndexOfRoomCode)) {
              _tmpRoomCode = null;
            } else {
              _tmpRoomCode = _cursor.getString(_cursorIndexOfRoomCode);
            }
            _item.setRoomCode(_tmpRoomCode);
            final String _tmpRoomName;
            if (_cursor.isNull(_cursorIndexOfRoomName)) {
              _tmpRoomName = null;
            } else {
              _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
            }
            _item.setRoomName(_tmpRoomName);
            final int _tmpShow;
            _tmpShow = _cursor.getInt(_cursorIndexOfShow);
            _item.setShow(_tmpShow);
            // Items are appended in cursor order, so the SQL ordering carries over into the list.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Each run closes only its cursor; the statement stays bound for the next run.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when the callable is garbage-collected, because
      // every recomputation needs it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable list of at most two shown rows whose type is 2 or 3, for one project and user; the
   * parameters come project first, then phone, unlike liveDataCommonDevice.
   */
  @Override
  public LiveData<List<CommonDeviceEntity>> queryElderCommonDevice(final String projectId,
      final String phone) {
    // Sorted only by useNumber descending, so rows with equal counts have no set order: counts 7,
    // 4, 4 give the row with 7 plus one of the two rows with 4.
    final String _sql = "SELECT * FROM T_CommonDevice WHERE (commonDeviceType = 2 OR commonDeviceType = 3) AND show=1 AND projectId = ? AND userPhone = ? ORDER BY useNumber DESC Limit 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // projectId is bound first here because projectId comes before userPhone in this WHERE clause.
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    _argIndex = 2;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    // Recomputed on each change to T_CommonDevice, in the same way as the six-device list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"T_CommonDevice"}, false, new Callable<List<CommonDeviceEntity>>() {
      @Override
      public List<CommonDeviceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfChannelNo = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNo");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          final int _cursorIndexOfDeviceDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceDesc");
          final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSn");
          final int _cursorIndexOfCommonDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "commonDeviceType");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfUseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "useNumber");
          final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfRoomCode = CursorUtil.getColumnIndexOrThrow(_cursor, "roomCode");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
          // At most two elements because of LIMIT 2.
          final List<CommonDeviceEntity> _result = new ArrayList<CommonDeviceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CommonDeviceEntity _item;
            _item = new CommonDeviceEntity();
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            _item.setDeviceId(_tmpDeviceId);
            final String _tmpChannelNo;
            if (_cursor.isNull(_cursorIndexOfChannelNo)) {
              _tmpChannelNo = null;
            } else {
              _tmpChannelNo = _cursor.getString(_cursorIndexOfChannelNo);
            }
            _item.setChannelNo(_tmpChannelNo);
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            _item.setDeviceName(_tmpDeviceName);
            final String _tmpDeviceDesc;
            if (_cursor.isNull(_cursorIndexOfDeviceDesc)) {
              _tmpDeviceDesc = null;
            } else {
              _tmpDeviceDesc = _cursor.getString(_cursorIndexOfDeviceDesc);
            }
            _item.setDeviceDesc(_tmpDeviceDesc);
            final String _tmpDeviceSn;
            if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
              _tmpDeviceSn = null;
            } else {
              _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
            }
            _item.setDeviceSn(_tmpDeviceSn);
            final int _tmpCommonDeviceType;
            _tmpCommonDeviceType = _cursor.getInt(_cursorIndexOfCommonDeviceType);
            _item.setCommonDeviceType(_tmpCommonDeviceType);
            final int _tmpOnline;
            _tmpOnline = _cursor.getInt(_cursorIndexOfOnline);
            _item.setOnline(_tmpOnline);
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
            final String _tmpUserPhone;
            if (_cursor.isNull(_cursorIndexOfUserPhone)) {
              _tmpUserPhone = null;
            } else {
              _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
            }
            _item.setUserPhone(_tmpUserPhone);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
            final String _tmpRoomId;
            if (_cursor.isNull(_cursorIndexOfRoomId)) {
              _tmpRoomId = null;
            } else {
              _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
            }
            _item.setRoomId(_tmpRoomId);
            final String _tmpRoomCode;
            if (_cursor.isNull(_cursorIndexOfRoomCode)) {
              _tmpRoomCode = null;
            } else {
              _tmpRoomCode = _cursor.getString(_cursorIndexOfRoomCode);
            }
            _item.setRoomCode(_tmpRoomCode);
            final String _tmpRoomName;
            if (_cursor.isNull(_cursorIndexOfRoomName)) {
              _tmpRoomName = null;
            } else {
              _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
            }
            _item.setRoomName(_tmpRoomName);
            final int _tmpShow;
            _tmpShow = _cursor.getInt(_cursorIndexOfShow);
            _item.setShow(_tmpShow);
            _result.add(_item);
          }
          // An empty list when no row of type 2 or 3 is shown for this user and project.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the statement to the pool only once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Every shown row for the user and project, in the same order as liveDataCommonDevice but
   * without the limit, delivered once per subscription through a Maybe.
   */
  @Override
  public Maybe<List<CommonDeviceEntity>> queryAllEnableShowDevice(final String projectId,
      final String phone) {
    // Same filter and ordering as the six-device query, but with no LIMIT, so all shown rows are
    // returned.
    final String _sql = "SELECT * FROM T_CommonDevice WHERE userPhone=? AND projectId=? AND show=1 ORDER BY useNumber DESC, timeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // phone is bound first even though it is the second parameter, because userPhone comes first
    // in this WHERE clause.
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    _argIndex = 2;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    // fromCallable holds the query back until subscription and reruns it for each subscriber;
    // unlike the LiveData queries, it does not follow later table changes.
    return Maybe.fromCallable(new Callable<List<CommonDeviceEntity>>() {
      @Override
      public List<CommonDeviceEntity> call() throws Exception {
        // Runs on the thread the subscription happens on, so callers choose the scheduler.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfChannelNo = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNo");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          final int _cursorIndexOfDeviceDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceDesc");
          final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSn");
          final int _cursorIndexOfCommonDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "commonDeviceType");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfUseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "useNumber");
          final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfRoomCode = CursorUtil.getColumnIndexOrThrow(_cursor, "roomCode");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
          // The list is never null, so the Maybe emits a list, possibly empty, and does not
          // complete without a value.
          final List<CommonDeviceEntity> _result = new ArrayList<CommonDeviceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CommonDeviceEntity _item;
            _item = new CommonDeviceEntity();
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            _item.setDeviceId(_tmpDeviceId);
            final String _tmpChannelNo;
            if (_cursor.isNull(_cursorIndexOfChannelNo)) {
              _tmpChannelNo = null;
            } else {
              _tmpChannelNo = _cursor.getString(_cursorIndexOfChannelNo);
            }
            _item.setChannelNo(_tmpChannelNo);
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            _item.setDeviceName(_tmpDeviceName);
            final String _tmpDeviceDesc;
            if (_cursor.isNull(_cursorIndexOfDeviceDesc)) {
              _tmpDeviceDesc = null;
            } else {
              _tmpDeviceDesc = _cursor.getString(_cursorIndexOfDeviceDesc);
            }
            _item.setDeviceDesc(_tmpDeviceDesc);
            final String _tmpDeviceSn;
            if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
              _tmpDeviceSn = null;
            } else {
              _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
            }
            _item.setDeviceSn(_tmpDeviceSn);
            final int _tmpCommonDeviceType;
            _tmpCommonDeviceType = _cursor.getInt(_cursorIndexOfCommonDeviceType);
            _item.setCommonDeviceType(_tmpCommonDeviceType);
            final int _tmpOnline;
            _tmpOnline = _cursor.getInt(_cursorIndexOfOnline);
            _item.setOnline(_tmpOnline);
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
            final String _tmpUserPhone;
            if (_cursor.isNull(_cursorIndexOfUserPhone)) {
              _tmpUserPhone = null;
            } else {
              _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
            }
            _item.setUserPhone(_tmpUserPhone);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
            final String _tmpRoomId;
            if (_cursor.isNull(_cursorIndexOfRoomId)) {
              _tmpRoomId = null;
            } else {
              _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
            }
            _item.setRoomId(_tmpRoomId);
            final String _tmpRoomCode;
            if (_cursor.isNull(_cursorIndexOfRoomCode)) {
              _tmpRoomCode = null;
            } else {
              _tmpRoomCode = _cursor.getString(_cursorIndexOfRoomCode);
            }
            _item.setRoomCode(_tmpRoomCode);
            final String _tmpRoomName;
            if (_cursor.isNull(_cursorIndexOfRoomName)) {
              _tmpRoomName = null;
            } else {
              _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
            }
            _item.setRoomName(_tmpRoomName);
            final int _tmpShow;
            _tmpShow = _cursor.getInt(_cursorIndexOfShow);
            _item.setShow(_tmpShow);
            // Rows are added in cursor order, keeping the useNumber and time stamp ordering from
            // the SQL.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement when the callable is collected; until then, each subscription
      // reuses the values bound to it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed, since every column maps to a String, int or long field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
