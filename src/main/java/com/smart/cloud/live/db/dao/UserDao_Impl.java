/*
 * Stores and reads user rows in T_User through the Room database passed to the constructor. The
 * constructor compiles one insert-or-replace adapter and five shared statements. The three
 * updateUserInfo overloads, deleteByPhone and deleteAll each acquire one of these statements, bind
 * the arguments, run it in its own transaction and release it. Reads find a user by phone number
 * or by the isLastLogin flag, either as LiveData that reruns after any write to T_User or as a
 * Maybe that queries on each subscription. Booleans are stored as 1 or 0 and read back as true for
 * any non-zero value.
 */
package com.smart.cloud.live.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.smart.cloud.live.db.entity.UserEntity;

import io.reactivex.Maybe;

import java.util.concurrent.Callable;

/**
 * Room's implementation of UserDao over the T_User table (keyed by phone number), in the shape
 * Room's compiler generates.
 */
@SuppressWarnings("unchecked")
public final class UserDao_Impl implements UserDao {
  /**
   * Every transaction, statement and query below runs against this database.
   */
  private final RoomDatabase __db;

  /**
   * phoneNumber is the key. Saving a user whose phone already exists replaces the whole row, so
   * every column, including isLastLogin, takes the entity's value.
   */
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  /**
   * Sets only the last-login flag of one phone's row. The three numbered update statements belong
   * to the three updateUserInfo overloads, in the order they are declared below.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserInfo;

  /**
   * Rewrites the profile columns and isModify. userId, tenantId, isLastLogin and the phone number
   * stay as they were.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserInfo_1;

  /**
   * Touches only trueName and sex.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserInfo_2;

  /**
   * Deletes the single row keyed by the phone number.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPhone;

  /**
   * Empties the table and takes no arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind positions 1 to 11 below. Adding a column means changing
        // both this list and bind().
        return "INSERT OR REPLACE INTO `T_User` (`phoneNumber`,`userId`,`tenantId`,`avatar`,`trueName`,`sex`,`username`,`agingUi`,`isTrtc`,`isModify`,`isLastLogin`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // bindString does not accept null, so a null string field is bound with bindNull.
        if (value.getUserPhone() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserPhone());
        }
        // Primitive fields have no null case and are bound directly as longs.
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getTenantId());
        if (value.getAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatar());
        }
        if (value.getTrueName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTrueName());
        }
        stmt.bindLong(6, value.getSex());
        if (value.getUserName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserName());
        }
        stmt.bindLong(8, value.getIsAgingUi());
        if (value.getIsTrtc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIsTrtc());
        }
        // Booleans are stored as 1 or 0: a user marked as last login stores 1 in position 11.
        final int _tmp10 = value.isModify() ? 1 : 0;
        stmt.bindLong(10, _tmp10);
        final int _tmp11 = value.isLastLogin() ? 1 : 0;
        stmt.bindLong(11, _tmp11);
      }
    };
    this.__preparedStmtOfUpdateUserInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause touches only this phone's row. Setting one user to 1 leaves any other
        // row that holds 1 unchanged.
        return "update T_User set isLastLogin =? where phoneNumber = ?";
      }
    };
    this.__preparedStmtOfUpdateUserInfo_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 7 hold the new values, and position 8 is the phone number in the WHERE
        // clause.
        return "update T_User set  avatar=?, trueName=?, sex=?, username=?, agingUi=?, isTrtc=?, isModify= ? where phoneNumber = ?";
      }
    };
    this.__preparedStmtOfUpdateUserInfo_2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update T_User set  trueName=?, sex=? where phoneNumber = ?";
      }
    };
    this.__preparedStmtOfDeleteByPhone = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from T_User where phoneNumber = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from T_User";
      }
    };
  }

  @Override
  public void insertOrUpdate(final UserEntity entity) {
    // Room's check that no suspending (coroutine) transaction is open on this thread before a
    // blocking one begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Unlike the parameter table's insert, this call returns no row id.
      __insertionAdapterOfUserEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUserInfo(final String phoneNumber, final boolean expectIsLastLogin) {
    __db.assertNotSuspendingTransaction();
    // The shared statement must go back through release in the finally block, even when the update
    // throws, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserInfo.acquire();
    int _argIndex = 1;
    // true binds 1 and false binds 0, matching how the insert stores the flag.
    final int _tmpexpectIsLastLogin = expectIsLastLogin ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmpexpectIsLastLogin);
    _argIndex = 2;
    if (phoneNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phoneNumber);
    }
    __db.beginTransaction();
    try {
      // If no row has that phone number, nothing changes and no error is raised, because the
      // changed-row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserInfo.release(_stmt);
    }
  }

  @Override
  public void updateUserInfo(final String phoneNumber, final String avatar, final String trueName, final int sex, final String username, final int agingUi, final String isTrtc, final boolean isModify) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserInfo_1.acquire();
    int _argIndex = 1;
    if (avatar == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, avatar);
    }
    _argIndex = 2;
    if (trueName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, trueName);
    }
    _argIndex = 3;
    // sex and agingUi are ints with no null case, so they go straight to bindLong.
    _stmt.bindLong(_argIndex, sex);
    _argIndex = 4;
    if (username == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, username);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, agingUi);
    _argIndex = 6;
    if (isTrtc == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isTrtc);
    }
    _argIndex = 7;
    final int _tmpisModify = isModify ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmpisModify);
    // The phone number takes the last position, after the seven values, matching the single
    // placeholder in the WHERE clause.
    _argIndex = 8;
    if (phoneNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phoneNumber);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserInfo_1.release(_stmt);
    }
  }

  @Override
  public void updateUserInfo(final String phoneNumber, final String trueName, final int sex) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserInfo_2.acquire();
    int _argIndex = 1;
    if (trueName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, trueName);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, sex);
    _argIndex = 3;
    // A null phone number binds NULL, which matches no row, so nothing is updated.
    if (phoneNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phoneNumber);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserInfo_2.release(_stmt);
    }
  }

  @Override
  public void deleteByPhone(final String phoneNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPhone.acquire();
    int _argIndex = 1;
    if (phoneNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phoneNumber);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPhone.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();

    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<UserEntity> queryByPhone(final String phoneNumber) {
    // The statement is bound once here and reused by every rerun for as long as the LiveData
    // lives.
    final String _sql = "select * from T_User where phoneNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    // The invalidation tracker reruns call() after any write to T_User, including changes to other
    // users' rows. The false flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"T_User"}, false, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run. A column missing from the result
          // throws instead of being read at -1.
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfTrueName = CursorUtil.getColumnIndexOrThrow(_cursor, "trueName");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfAgingUi = CursorUtil.getColumnIndexOrThrow(_cursor, "agingUi");
          final int _cursorIndexOfIsTrtc = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrtc");
          final int _cursorIndexOfIsModify = CursorUtil.getColumnIndexOrThrow(_cursor, "isModify");
          final int _cursorIndexOfIsLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isLastLogin");
          final UserEntity _result;
          // Only the first row is read, and the phone number is the key. No row for that phone
          // yields null as the LiveData's value.
          if (_cursor.moveToFirst()) {
            // The entity is built with the no-argument constructor and filled column by column
            // through setters.
            _result = new UserEntity();
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _result.setUserPhone(null);
            } else {
              _result.setUserPhone(_cursor.getString(_cursorIndexOfPhoneNumber));
            }
            _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
            _result.setTenantId(_cursor.getInt(_cursorIndexOfTenantId));
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _result.setAvatar(null);
            } else {
              _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
            }
            if (_cursor.isNull(_cursorIndexOfTrueName)) {
              _result.setTrueName(null);
            } else {
              _result.setTrueName(_cursor.getString(_cursorIndexOfTrueName));
            }
            _result.setSex(_cursor.getInt(_cursorIndexOfSex));
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _result.setUserName(null);
            } else {
              _result.setUserName(_cursor.getString(_cursorIndexOfUsername));
            }
            _result.setIsAgingUi(_cursor.getInt(_cursorIndexOfAgingUi));
            if (_cursor.isNull(_cursorIndexOfIsTrtc)) {
              _result.setIsTrtc(null);
            } else {
              _result.setIsTrtc(_cursor.getString(_cursorIndexOfIsTrtc));
            }
            // Any non-zero value reads as true, so a stored 1 becomes isModify = true.
            _result.setModify(_cursor.getInt(_cursorIndexOfIsModify) != 0);
            _result.setLastLogin(_cursor.getInt(_cursorIndexOfIsLastLogin) != 0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement goes back to RoomSQLiteQuery's pool only when this callable is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<UserEntity> rxQueryByPhone(final String phoneNumber) {
    final String _sql = "select * from T_User where phoneNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    // fromCallable runs call() on the subscribing thread, once per subscription. A missing user
    // makes the Maybe complete empty instead of emitting.
    return Maybe.fromCallable(new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfTrueName = CursorUtil.getColumnIndexOrThrow(_cursor, "trueName");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfAgingUi = CursorUtil.getColumnIndexOrThrow(_cursor, "agingUi");
          final int _cursorIndexOfIsTrtc = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrtc");
          final int _cursorIndexOfIsModify = CursorUtil.getColumnIndexOrThrow(_cursor, "isModify");
          final int _cursorIndexOfIsLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isLastLogin");
          final UserEntity _result;
          if (_cursor.moveToFirst()) {
            _result = new UserEntity();
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _result.setUserPhone(null);
            } else {
              _result.setUserPhone(_cursor.getString(_cursorIndexOfPhoneNumber));
            }
            _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
            _result.setTenantId(_cursor.getInt(_cursorIndexOfTenantId));
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _result.setAvatar(null);
            } else {
              _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
            }
            if (_cursor.isNull(_cursorIndexOfTrueName)) {
              _result.setTrueName(null);
            } else {
              _result.setTrueName(_cursor.getString(_cursorIndexOfTrueName));
            }
            _result.setSex(_cursor.getInt(_cursorIndexOfSex));
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _result.setUserName(null);
            } else {
              _result.setUserName(_cursor.getString(_cursorIndexOfUsername));
            }
            _result.setIsAgingUi(_cursor.getInt(_cursorIndexOfAgingUi));
            if (_cursor.isNull(_cursorIndexOfIsTrtc)) {
              _result.setIsTrtc(null);
            } else {
              _result.setIsTrtc(_cursor.getString(_cursorIndexOfIsTrtc));
            }
            _result.setModify(_cursor.getInt(_cursorIndexOfIsModify) != 0);
            _result.setLastLogin(_cursor.getInt(_cursorIndexOfIsLastLogin) != 0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on collection, as in the LiveData form, because every subscription reuses the
      // statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<UserEntity> queryLastLogin() {
    // Matches on the flag alone. Keeping a single row at 1 depends on the updates callers make.
    final String _sql = "select * from T_User where isLastLogin = 1";
    // The query is acquired with zero arguments, so nothing is bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    // Reruns after any write to T_User, so setting or clearing the flag on any row refreshes this
    // LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"T_User"}, false, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfTrueName = CursorUtil.getColumnIndexOrThrow(_cursor, "trueName");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfAgingUi = CursorUtil.getColumnIndexOrThrow(_cursor, "agingUi");
          final int _cursorIndexOfIsTrtc = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrtc");
          final int _cursorIndexOfIsModify = CursorUtil.getColumnIndexOrThrow(_cursor, "isModify");
          final int _cursorIndexOfIsLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isLastLogin");
          final UserEntity _result;
          // The SQL has no ORDER BY. If several rows hold isLastLogin = 1, which one comes first
          // is whatever order SQLite returns.
          if (_cursor.moveToFirst()) {
            _result = new UserEntity();
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _result.setUserPhone(null);
            } else {
              _result.setUserPhone(_cursor.getString(_cursorIndexOfPhoneNumber));
            }
            _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
            _result.setTenantId(_cursor.getInt(_cursorIndexOfTenantId));
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _result.setAvatar(null);
            } else {
              _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
            }
            if (_cursor.isNull(_cursorIndexOfTrueName)) {
              _result.setTrueName(null);
            } else {
              _result.setTrueName(_cursor.getString(_cursorIndexOfTrueName));
            }
            _result.setSex(_cursor.getInt(_cursorIndexOfSex));
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _result.setUserName(null);
            } else {
              _result.setUserName(_cursor.getString(_cursorIndexOfUsername));
            }
            _result.setIsAgingUi(_cursor.getInt(_cursorIndexOfAgingUi));
            if (_cursor.isNull(_cursorIndexOfIsTrtc)) {
              _result.setIsTrtc(null);
            } else {
              _result.setIsTrtc(_cursor.getString(_cursorIndexOfIsTrtc));
            }
            _result.setModify(_cursor.getInt(_cursorIndexOfIsModify) != 0);
            _result.setLastLogin(_cursor.getInt(_cursorIndexOfIsLastLogin) != 0);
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
  public Maybe<UserEntity> rxQueryLastLogin() {
    final String _sql = "select * from T_User where isLastLogin = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    // Queries on each subscription. It completes empty when no row holds the flag.
    return Maybe.fromCallable(new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfTrueName = CursorUtil.getColumnIndexOrThrow(_cursor, "trueName");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfAgingUi = CursorUtil.getColumnIndexOrThrow(_cursor, "agingUi");
          final int _cursorIndexOfIsTrtc = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrtc");
          final int _cursorIndexOfIsModify = CursorUtil.getColumnIndexOrThrow(_cursor, "isModify");
          final int _cursorIndexOfIsLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isLastLogin");
          final UserEntity _result;
          if (_cursor.moveToFirst()) {
            _result = new UserEntity();
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _result.setUserPhone(null);
            } else {
              _result.setUserPhone(_cursor.getString(_cursorIndexOfPhoneNumber));
            }
            _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
            _result.setTenantId(_cursor.getInt(_cursorIndexOfTenantId));
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _result.setAvatar(null);
            } else {
              _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
            }
            if (_cursor.isNull(_cursorIndexOfTrueName)) {
              _result.setTrueName(null);
            } else {
              _result.setTrueName(_cursor.getString(_cursorIndexOfTrueName));
            }
            _result.setSex(_cursor.getInt(_cursorIndexOfSex));
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _result.setUserName(null);
            } else {
              _result.setUserName(_cursor.getString(_cursorIndexOfUsername));
            }
            _result.setIsAgingUi(_cursor.getInt(_cursorIndexOfAgingUi));
            if (_cursor.isNull(_cursorIndexOfIsTrtc)) {
              _result.setIsTrtc(null);
            } else {
              _result.setIsTrtc(_cursor.getString(_cursorIndexOfIsTrtc));
            }
            _result.setModify(_cursor.getInt(_cursorIndexOfIsModify) != 0);
            _result.setLastLogin(_cursor.getInt(_cursorIndexOfIsLastLogin) != 0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays pooled-out until this callable is collected, since each subscription
      // reruns it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
