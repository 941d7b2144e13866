/*
 * Runs the scene table's SQL for SceneFstDao. Writes block the caller inside their own
 * transaction: insertAll writes the whole list through a reusable insertion adapter, and
 * deleteByType runs a shared delete statement. The two reads bind their arguments into a pooled
 * RoomSQLiteQuery and wrap it in a SceneListCallable. CoroutinesRoom reruns that callable whenever
 * the scene table is invalidated, so collectors get the current rows each time.
 */
package com.calverex.smart.scene.repository.db;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

/**
 * Room's implementation of SceneFstDao, in the shape its annotation processor generates (no
 * processor runs in this build).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SceneFstDao_Impl implements SceneFstDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SceneEntity> __insertionAdapterOfSceneEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  public SceneFstDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSceneEntity = new EntityInsertionAdapter<SceneEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a scene already cached under the same relationId and
        // sceneId instead of adding a duplicate.
        return "INSERT OR REPLACE INTO `scene` (`relationId`,`sceneId`,`ruleGenre`,`sortIndex`,`json`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SceneEntity value) {
        stmt.bindString(1, value.getRelationId());
        stmt.bindString(2, value.getSceneId());
        stmt.bindLong(3, value.getRuleGenre());
        stmt.bindLong(4, value.getSortIndex());
        stmt.bindString(5, value.getJson());
      }
    };
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM scene WHERE relationId = ? AND ruleGenre = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<SceneEntity> scenes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All scenes go in within one transaction, so a failure partway leaves none of the list
      // written.
      __insertionAdapterOfSceneEntity.insert(scenes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByType(final String relationId, final int ruleGenre) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, relationId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, ruleGenre);
    // The shared statement is bound before the transaction and returned to its pool in finally,
    // after the transaction ends.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }

  @Override
  public Flow<List<SceneEntity>> getSceneAll(final String relationId) {
    final String _sql = "SELECT * FROM scene WHERE relationId = ? ORDER BY ruleGenre, sortIndex";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, relationId);
    // false marks the Flow as not run in a transaction, and only changes to the scene table make
    // it query again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"scene"}, new SceneListCallable(_statement));
  }

  @Override
  public Flow<List<SceneEntity>> getScenesByType(final String relationId, final int ruleGenre) {
    final String _sql = "SELECT * FROM scene WHERE relationId = ? AND ruleGenre = ? ORDER BY sortIndex";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, relationId);
    _statement.bindLong(2, ruleGenre);
    // Nothing runs until the Flow is collected, and the bound statement is kept for every rerun.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"scene"}, new SceneListCallable(_statement));
  }

  // Maps one run of a bound query to SceneEntity rows. The same statement serves every call, so it
  // is not released after a query.
  private final class SceneListCallable implements Callable<List<SceneEntity>> {
    private final RoomSQLiteQuery _statement;

    SceneListCallable(RoomSQLiteQuery statement) {
      this._statement = statement;
    }

    @Override
    public List<SceneEntity> call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
        final int _cursorIndexOfSceneId = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneId");
        final int _cursorIndexOfRuleGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleGenre");
        final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
        final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
        // The list is sized by the cursor's row count and filled in SQL order: by sortIndex, with
        // ruleGenre first in the all-scenes query.
        final List<SceneEntity> _result = new ArrayList<SceneEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          _result.add(new SceneEntity(_cursor.getString(_cursorIndexOfRelationId), _cursor.getString(_cursorIndexOfSceneId),
              _cursor.getInt(_cursorIndexOfRuleGenre), _cursor.getInt(_cursorIndexOfSortIndex), _cursor.getString(_cursorIndexOfJson)));
        }
        // An empty result is an empty list, never null.
        return _result;
      } finally {
        _cursor.close();
      }
    }

    @Override
    protected void finalize() {
      // The pooled statement goes back to Room only when the callable is garbage-collected,
      // because every rerun of the Flow reads it.
      _statement.release();
    }
  }
}
