/*
 * Runs the log table's SQL for LogFstDao against the database it is given. Writes go through an
 * insertion adapter and a shared delete statement, both built once in the constructor, and each
 * write runs in its own transaction. Reads bind their arguments into a pooled RoomSQLiteQuery and
 * pass it to one private query method, which maps the cursor rows to LogEntity and releases the
 * statement. Every method blocks the calling thread and asserts that it is not inside a suspending
 * transaction.
 */
package com.calverex.smart.scene.repository.db;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.List;

/**
 * Room's implementation of LogFstDao, in the shape its annotation processor generates (no
 * processor runs in this build).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LogFstDao_Impl implements LogFstDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LogEntity> __insertionAdapterOfLogEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public LogFstDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogEntity = new EntityInsertionAdapter<LogEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next autoincrement id.
        // Any other id replaces the row that has that id, because the statement is INSERT OR
        // REPLACE.
        return "INSERT OR REPLACE INTO `log` (`id`,`relationId`,`eventId`,`actionId`,`json`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRelationId());
        if (value.getEventId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventId());
        }
        stmt.bindString(4, value.getActionId());
        stmt.bindString(5, value.getJson());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM log WHERE relationId = ? AND eventId IS ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LogEntity log) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLogEntity.insert(log);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long relationId, final String eventId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally block,
    // after the transaction ends, so a failed delete still returns it for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    _stmt.bindLong(1, relationId);
    if (eventId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, eventId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public LogEntity searchLogById(final String actionId) {
    // ORDER BY id DESC with LIMIT 1 leaves at most one row, the latest insert for this action id;
    // an empty result becomes null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM log WHERE actionId = ? ORDER BY id DESC LIMIT 1", 1);
    _statement.bindString(1, actionId);
    final List<LogEntity> _result = query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public LogEntity searchLogByIdAndEventId(final String actionId, final String eventId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM log WHERE actionId = ? AND eventId IS ? ORDER BY id DESC LIMIT 1", 2);
    _statement.bindString(1, actionId);
    // A null eventId binds as NULL, and IS then matches only rows whose eventId is NULL, where =
    // would match nothing.
    if (eventId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, eventId);
    }
    final List<LogEntity> _result = query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<LogEntity> searchAllById(final long relationId, final String eventId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM log WHERE relationId = ? AND eventId IS ? ORDER BY id", 2);
    _statement.bindLong(1, relationId);
    if (eventId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, eventId);
    }
    // Returns an empty list, not null, when no row matches; rows come in insertion order by id.
    return query(_statement);
  }

  private List<LogEntity> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, and a missing column throws
      // rather than reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "actionId");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final List<LogEntity> _result = new ArrayList<LogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // The eventId column is nullable, so SQL NULL is read as null instead of through
        // getString.
        _result.add(new LogEntity(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfRelationId),
            _cursor.isNull(_cursorIndexOfEventId) ? null : _cursor.getString(_cursorIndexOfEventId),
            _cursor.getString(_cursorIndexOfActionId), _cursor.getString(_cursorIndexOfJson)));
      }
      return _result;
    } finally {
      // The cursor is closed and the statement goes back to Room's pool even when reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
