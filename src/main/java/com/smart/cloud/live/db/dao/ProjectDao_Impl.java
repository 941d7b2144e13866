/*
 * Stores and reads rows of the T_ProjectEntity table through the Room library, mapping each
 * ProjectEntity to one row made of its phone number plus the flattened fields of its ProjectDTO.
 * The constructor builds reusable statement adapters once. Each write method borrows one of these
 * adapters inside a transaction opened on the shared database handle, and commits only after the
 * statement has run. The blocking readers bind one key, look up every column by name and rebuild a
 * ProjectEntity from the first row, or return null. The LiveData and Maybe readers put the same
 * cursor mapping into a callable that runs later, possibly many times, so their bound query is
 * released only when that callable object is finalized.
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

import com.smart.cloud.live.db.entity.ProjectEntity;
import com.smart.sdk.iowner.entity.ProjectDTO;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Silences unchecked-generic warnings for the whole class; it has no effect at run time.
 */
@SuppressWarnings("unchecked")
public final class ProjectDao_Impl implements ProjectDao {
  /**
   * Database handle shared by every adapter and statement built in the constructor. Each
   * transaction in the write methods begins and ends on it, and the deferred callables of the
   * reactive readers query it from whatever thread runs them.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter with ABORT conflict handling. When a row breaks a uniqueness or other
   * constraint, SQLite aborts the statement and the insert throws instead of writing. That skips
   * setTransactionSuccessful, so the surrounding transaction is rolled back.
   */
  private final EntityInsertionAdapter<ProjectEntity> __insertionAdapterOfProjectEntity;

  /**
   * Same column list and binding as the ABORT adapter, but the statement uses REPLACE. A
   * conflicting row is removed and the new one written, so the insertOrUpdate methods do not fail
   * on a duplicate key.
   */
  private final EntityInsertionAdapter<ProjectEntity> __insertionAdapterOfProjectEntity_1;

  /**
   * Deletes rows matched only on phoneNumber. Every other field of the entity is ignored, so two
   * entities with the same phone number delete the same rows.
   */
  private final EntityDeletionOrUpdateAdapter<ProjectEntity> __deletionAdapterOfProjectEntity;

  /**
   * Rewrites all 19 columns of the rows whose phoneNumber equals the entity's own phone number;
   * see the placeholder layout in its query.
   */
  private final EntityDeletionOrUpdateAdapter<ProjectEntity> __updateAdapterOfProjectEntity;

  /**
   * Reusable delete-by-project-id statement: acquired and released around each call of
   * deleteByProjectId, so concurrent callers do not share a half-bound statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByProjectId;

  /**
   * Reusable delete-by-phone-number statement, handled with the same acquire and release pattern
   * as the project-id one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPhoneNumber;

  /**
   * Only wires SQL text and binding callbacks to the given database; no statement is executed
   * here. Each adapter's SQL is first used when a write method calls it.
   */
  public ProjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProjectEntity = new EntityInsertionAdapter<ProjectEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes: 1 is phoneNumber and 2 to 19 are the DTO fields
        // in exactly this order. Adding or moving a column means changing this SQL, every index in
        // the bind methods and the cursor mappings in the readers together.
        return "INSERT OR ABORT INTO `T_ProjectEntity` (`phoneNumber`,`provinceCode`,`cityCode`,`countyCode`,`streetCode`,`address`,`lat`,`lon`,`distance`,`picPath`,`companyId`,`companyName`,`projectGroupId`,`projectGroupName`,`projectId`,`projectName`,`shortName`,`enable`,`cityName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 19 placeholders from the entity. Each string getter is checked first, and a null
      // value is stored as SQL NULL through bindNull rather than passed to bindString.
      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectEntity value) {
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhoneNumber());
        }
        // Reads the DTO once into a local, so every field below comes from the same object even if
        // the entity's reference changes meanwhile.
        final ProjectDTO _tmpProjectDTO = value.getProjectDTO();
        // A null DTO takes the else branch, which writes NULL to all 18 DTO columns. The readers
        // turn a row whose 18 DTO columns are all NULL back into a null DTO, so a missing DTO
        // survives a save and load.
        if (_tmpProjectDTO != null) {
          if (_tmpProjectDTO.getProvinceCode() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpProjectDTO.getProvinceCode());
          }
          if (_tmpProjectDTO.getCityCode() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpProjectDTO.getCityCode());
          }
          if (_tmpProjectDTO.getCountyCode() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpProjectDTO.getCountyCode());
          }
          if (_tmpProjectDTO.getStreetCode() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpProjectDTO.getStreetCode());
          }
          if (_tmpProjectDTO.getAddress() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpProjectDTO.getAddress());
          }
          // Lat, lon and distance are bound directly as doubles with no null branch. These three
          // columns therefore hold NULL only when the whole DTO was null.
          stmt.bindDouble(7, _tmpProjectDTO.getLat());
          stmt.bindDouble(8, _tmpProjectDTO.getLon());
          stmt.bindDouble(9, _tmpProjectDTO.getDistance());
          if (_tmpProjectDTO.getPicPath() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpProjectDTO.getPicPath());
          }
          if (_tmpProjectDTO.getCompanyId() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpProjectDTO.getCompanyId());
          }
          if (_tmpProjectDTO.getCompanyName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpProjectDTO.getCompanyName());
          }
          if (_tmpProjectDTO.getProjectGroupId() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpProjectDTO.getProjectGroupId());
          }
          if (_tmpProjectDTO.getProjectGroupName() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpProjectDTO.getProjectGroupName());
          }
          // projectId is stored through bindLong; the readers read it back with getLong.
          stmt.bindLong(15, _tmpProjectDTO.getProjectId());
          if (_tmpProjectDTO.getProjectName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpProjectDTO.getProjectName());
          }
          if (_tmpProjectDTO.getShortName() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpProjectDTO.getShortName());
          }
          // enable is also bound as a long and has no null branch; the readers read it back with
          // getInt.
          stmt.bindLong(18, _tmpProjectDTO.getEnable());
          if (_tmpProjectDTO.getCityName() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpProjectDTO.getCityName());
          }
        } else {
          // Indexes 2 to 19 all become NULL, numeric ones included. This lets a row saved without
          // a DTO be told apart from one whose numbers are zero.
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
    // Used only by the two insertOrUpdate overloads. Its bind body repeats the ABORT adapter's
    // bind, and the two must be changed in step whenever a column is added or reordered.
    this.__insertionAdapterOfProjectEntity_1 = new EntityInsertionAdapter<ProjectEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the conflict clause differs from the ABORT insert. The 19 placeholders keep the
        // same meaning and order.
        return "INSERT OR REPLACE INTO `T_ProjectEntity` (`phoneNumber`,`provinceCode`,`cityCode`,`countyCode`,`streetCode`,`address`,`lat`,`lon`,`distance`,`picPath`,`companyId`,`companyName`,`projectGroupId`,`projectGroupName`,`projectId`,`projectName`,`shortName`,`enable`,`cityName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectEntity value) {
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhoneNumber());
        }
        final ProjectDTO _tmpProjectDTO = value.getProjectDTO();
        // A null DTO again clears columns 2 to 19, so replacing a row with a DTO-less entity wipes
        // its project fields.
        if (_tmpProjectDTO != null) {
          if (_tmpProjectDTO.getProvinceCode() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpProjectDTO.getProvinceCode());
          }
          if (_tmpProjectDTO.getCityCode() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpProjectDTO.getCityCode());
          }
          if (_tmpProjectDTO.getCountyCode() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpProjectDTO.getCountyCode());
          }
          if (_tmpProjectDTO.getStreetCode() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpProjectDTO.getStreetCode());
          }
          if (_tmpProjectDTO.getAddress() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpProjectDTO.getAddress());
          }
          stmt.bindDouble(7, _tmpProjectDTO.getLat());
          stmt.bindDouble(8, _tmpProjectDTO.getLon());
          stmt.bindDouble(9, _tmpProjectDTO.getDistance());
          if (_tmpProjectDTO.getPicPath() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpProjectDTO.getPicPath());
          }
          if (_tmpProjectDTO.getCompanyId() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpProjectDTO.getCompanyId());
          }
          if (_tmpProjectDTO.getCompanyName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpProjectDTO.getCompanyName());
          }
          if (_tmpProjectDTO.getProjectGroupId() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpProjectDTO.getProjectGroupId());
          }
          if (_tmpProjectDTO.getProjectGroupName() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpProjectDTO.getProjectGroupName());
          }
          stmt.bindLong(15, _tmpProjectDTO.getProjectId());
          if (_tmpProjectDTO.getProjectName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpProjectDTO.getProjectName());
          }
          if (_tmpProjectDTO.getShortName() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpProjectDTO.getShortName());
          }
          stmt.bindLong(18, _tmpProjectDTO.getEnable());
          if (_tmpProjectDTO.getCityName() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpProjectDTO.getCityName());
          }
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
    // Used by both delete overloads; only the phone number is bound.
    this.__deletionAdapterOfProjectEntity = new EntityDeletionOrUpdateAdapter<ProjectEntity>(__db) {
      @Override
      public String createQuery() {
        // If the phone number is null, NULL is bound. In SQL, NULL = NULL is never true, so such
        // an entity deletes nothing and the reported count is 0.
        return "DELETE FROM `T_ProjectEntity` WHERE `phoneNumber` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectEntity value) {
        // The single placeholder is filled from the phone number alone.
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhoneNumber());
        }
      }
    };
    // Used by both update overloads. Unlike insertOrUpdate, it never creates a row that does not
    // already exist.
    this.__updateAdapterOfProjectEntity = new EntityDeletionOrUpdateAdapter<ProjectEntity>(__db) {
      @Override
      public String createQuery() {
        // There are 20 placeholders: 1 to 19 are the new values in insert order, and 20 is the key
        // in WHERE. Index 1 and index 20 come from the same getter. An update therefore rewrites
        // phoneNumber with the value it already has and cannot move a row to a new phone number;
        // that takes a delete followed by an insert.
        return "UPDATE OR ABORT `T_ProjectEntity` SET `phoneNumber` = ?,`provinceCode` = ?,`cityCode` = ?,`countyCode` = ?,`streetCode` = ?,`address` = ?,`lat` = ?,`lon` = ?,`distance` = ?,`picPath` = ?,`companyId` = ?,`companyName` = ?,`projectGroupId` = ?,`projectGroupName` = ?,`projectId` = ?,`projectName` = ?,`shortName` = ?,`enable` = ?,`cityName` = ? WHERE `phoneNumber` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectEntity value) {
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhoneNumber());
        }
        // Same per-field binding as the inserts. A null DTO sets columns 2 to 19 of the matched
        // row to NULL.
        final ProjectDTO _tmpProjectDTO = value.getProjectDTO();
        if (_tmpProjectDTO != null) {
          if (_tmpProjectDTO.getProvinceCode() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpProjectDTO.getProvinceCode());
          }
          if (_tmpProjectDTO.getCityCode() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpProjectDTO.getCityCode());
          }
          if (_tmpProjectDTO.getCountyCode() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpProjectDTO.getCountyCode());
          }
          if (_tmpProjectDTO.getStreetCode() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpProjectDTO.getStreetCode());
          }
          if (_tmpProjectDTO.getAddress() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpProjectDTO.getAddress());
          }
          stmt.bindDouble(7, _tmpProjectDTO.getLat());
          stmt.bindDouble(8, _tmpProjectDTO.getLon());
          stmt.bindDouble(9, _tmpProjectDTO.getDistance());
          if (_tmpProjectDTO.getPicPath() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpProjectDTO.getPicPath());
          }
          if (_tmpProjectDTO.getCompanyId() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpProjectDTO.getCompanyId());
          }
          if (_tmpProjectDTO.getCompanyName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpProjectDTO.getCompanyName());
          }
          if (_tmpProjectDTO.getProjectGroupId() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpProjectDTO.getProjectGroupId());
          }
          if (_tmpProjectDTO.getProjectGroupName() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpProjectDTO.getProjectGroupName());
          }
          stmt.bindLong(15, _tmpProjectDTO.getProjectId());
          if (_tmpProjectDTO.getProjectName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpProjectDTO.getProjectName());
          }
          if (_tmpProjectDTO.getShortName() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpProjectDTO.getShortName());
          }
          stmt.bindLong(18, _tmpProjectDTO.getEnable());
          if (_tmpProjectDTO.getCityName() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpProjectDTO.getCityName());
          }
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // Index 20 feeds the WHERE clause. A null phone number matches no row, so the update
        // reports 0.
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPhoneNumber());
        }
      }
    };
    // Removes every row holding the given project id, possibly more than one. The entity delete
    // adapter, by contrast, always keys on phoneNumber.
    this.__preparedStmtOfDeleteByProjectId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder is filled by deleteByProjectId with a string, even though the insert
        // adapters write projectId through bindLong.
        final String _query = "DELETE FROM T_ProjectEntity WHERE projectId =?";
        return _query;
      }
    };
    // Keyed like the entity delete adapter, but takes a bare string, so callers need no entity.
    this.__preparedStmtOfDeleteByPhoneNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM T_ProjectEntity WHERE phoneNumber =?";
        return _query;
      }
    };
  }

  /**
   * Returns the rowid SQLite reports for the new row. On a constraint conflict the ABORT insert
   * throws and the finally still ends the transaction. Because the success mark was skipped,
   * nothing is written.
   */
  @Override
  public long insert(final ProjectEntity obj) {
    // Throws if this thread is inside a suspending transaction, where opening a blocking
    // transaction is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the entity through the adapter's bind, executes the insert and
      // hands back the new rowid.
      final long _result = __insertionAdapterOfProjectEntity.insertAndReturnId(obj);
      // The success mark must come after the work and before endTransaction; without it,
      // endTransaction rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and failure alike. It commits if the transaction was marked successful and
      // rolls back otherwise, so the connection is never left inside an open transaction.
      __db.endTransaction();
    }
  }

  /**
   * All entities are written in one transaction, so a conflict on any element also undoes the rows
   * written before it. The result holds one rowid per element, in list order: three entities give
   * three ids.
   */
  @Override
  public long[] insert(final List<ProjectEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The same adapter statement is bound and executed once per element.
      final long[] _result = __insertionAdapterOfProjectEntity.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the rowid of the row now holding the entity. When REPLACE removes a conflicting row
   * first, the returned id may differ from that old row's id.
   */
  @Override
  public long insertOrUpdate(final ProjectEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // REPLACE means a key clash overwrites the stored row instead of aborting, so this path only
      // fails for errors other than such conflicts.
      final long _result = __insertionAdapterOfProjectEntity_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the list in one transaction. If two elements share a key, the later one replaces the
   * earlier one written in the same call, and the result still holds one id per element.
   */
  @Override
  public long[] insertOrUpdate(final List<ProjectEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in list order, matching the input elements index for index.
      final long[] _result = __insertionAdapterOfProjectEntity_1.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows SQLite reports as removed for the entity's phone number; 0 when
   * nothing matched.
   */
  @Override
  public int delete(final ProjectEntity obj) {
    // The counter starts at zero and only ever receives the adapter's count.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the phone number, runs the DELETE and returns the affected-row count.
      _total +=__deletionAdapterOfProjectEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each element in turn inside one transaction and returns the summed count. For example,
   * three entities where two phone numbers exist give 2. A phone number repeated in the list
   * counts only on its first delete.
   */
  @Override
  public int delete(final List<ProjectEntity> list) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element and adds up each affected-row count.
      _total +=__deletionAdapterOfProjectEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the rows changed, which is 0 when no row has the entity's phone number. No row is
   * inserted in that case.
   */
  @Override
  public int update(final ProjectEntity obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Affected rows come from the WHERE on index 20, which is bound from the entity's phone
      // number.
      _total +=__updateAdapterOfProjectEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each element inside one transaction and returns the summed count. An ABORT conflict
   * from any element rolls back the whole list.
   */
  @Override
  public int update(final List<ProjectEntity> list) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the UPDATE for every element and adds the counts.
      _total +=__updateAdapterOfProjectEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row for a project id and reports no count. The statement is bound before the
   * transaction opens and is released in finally even if the delete throws, so it can be reused.
   */
  @Override
  public void deleteByProjectId(final String projectId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement; it must be handed back through release after use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProjectId.acquire();
    int _argIndex = 1;
    // A null id binds NULL, which matches no row.
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    // The transaction wraps only the execution; binding above does not touch the database.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the affected-row count, which is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must follow endTransaction in finally; otherwise a thrown delete would leave the
      // shared statement checked out.
      __preparedStmtOfDeleteByProjectId.release(_stmt);
    }
  }

  /**
   * Deletes every row for a phone number, using the same bind, transaction and release order as
   * deleteByProjectId.
   */
  @Override
  public void deleteByPhoneNumber(final String phoneNumber) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared phone-number statement for this call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPhoneNumber.acquire();
    int _argIndex = 1;
    if (phoneNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phoneNumber);
    }
    __db.beginTransaction();
    try {
      // The number of removed rows is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPhoneNumber.release(_stmt);
    }
  }

  /**
   * Blocking lookup by phone number. Returns null when no row matches; when several rows match,
   * only the first one the cursor yields is mapped.
   */
  @Override
  public ProjectEntity queryByPhoneNumber(final String phoneNumber) {
    // The single placeholder is bound at index 1 below; the extra space has no effect on the
    // query.
    final String _sql = "SELECT * FROM T_ProjectEntity WHERE  phoneNumber=?";
    // Takes a pooled query object sized for one argument; it is given back through release in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    // Checked only after binding, because binding does not touch the database.
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal. The live cursor
    // is read directly and closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, so the column order of SELECT * does not
      // matter. A missing column throws before any row is read.
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceCode");
      final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
      final int _cursorIndexOfCountyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countyCode");
      final int _cursorIndexOfStreetCode = CursorUtil.getColumnIndexOrThrow(_cursor, "streetCode");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfPicPath = CursorUtil.getColumnIndexOrThrow(_cursor, "picPath");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfProjectGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectGroupId");
      final int _cursorIndexOfProjectGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectGroupName");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      // Declared final and assigned on both branches below, so every path either builds an entity
      // or yields null.
      final ProjectEntity _result;
      // Only the first row is read; an empty result goes to the else branch.
      if(_cursor.moveToFirst()) {
        final ProjectDTO _tmpProjectDTO;
        // A DTO is built unless all 18 DTO columns are NULL, which mirrors the null-DTO case in
        // the adapters. For example, a row with only cityName set still yields a DTO with cityName
        // filled, null strings elsewhere and numeric fields read as stored.
        if (! (_cursor.isNull(_cursorIndexOfProvinceCode) && _cursor.isNull(_cursorIndexOfCityCode) && _cursor.isNull(_cursorIndexOfCountyCode) && _cursor.isNull(_cursorIndexOfStreetCode) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLon) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfPicPath) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfProjectGroupId) && _cursor.isNull(_cursorIndexOfProjectGroupName) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfProjectName) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfEnable) && _cursor.isNull(_cursorIndexOfCityName))) {
          _tmpProjectDTO = new ProjectDTO();
          if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
            _tmpProjectDTO.setProvinceCode(null);
          } else {
            _tmpProjectDTO.setProvinceCode(_cursor.getString(_cursorIndexOfProvinceCode));
          }
          if (_cursor.isNull(_cursorIndexOfCityCode)) {
            _tmpProjectDTO.setCityCode(null);
          } else {
            _tmpProjectDTO.setCityCode(_cursor.getString(_cursorIndexOfCityCode));
          }
          if (_cursor.isNull(_cursorIndexOfCountyCode)) {
            _tmpProjectDTO.setCountyCode(null);
          } else {
            _tmpProjectDTO.setCountyCode(_cursor.getString(_cursorIndexOfCountyCode));
          }
          if (_cursor.isNull(_cursorIndexOfStreetCode)) {
            _tmpProjectDTO.setStreetCode(null);
          } else {
            _tmpProjectDTO.setStreetCode(_cursor.getString(_cursorIndexOfStreetCode));
          }
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpProjectDTO.setAddress(null);
          } else {
            _tmpProjectDTO.setAddress(_cursor.getString(_cursorIndexOfAddress));
          }
          // Numeric columns are read without an isNull check. Writes leave them NULL only when the
          // DTO was null, and that case has already taken the else branch.
          _tmpProjectDTO.setLat(_cursor.getDouble(_cursorIndexOfLat));
          _tmpProjectDTO.setLon(_cursor.getDouble(_cursorIndexOfLon));
          _tmpProjectDTO.setDistance(_cursor.getDouble(_cursorIndexOfDistance));
          if (_cursor.isNull(_cursorIndexOfPicPath)) {
            _tmpProjectDTO.setPicPath(null);
          } else {
            _tmpProjectDTO.setPicPath(_cursor.getString(_cursorIndexOfPicPath));
          }
          if (_cursor.isNull(_cursorIndexOfCompanyId)) {
            _tmpProjectDTO.setCompanyId(null);
          } else {
            _tmpProjectDTO.setCompanyId(_cursor.getString(_cursorIndexOfCompanyId));
          }
          if (_cursor.isNull(_cursorIndexOfCompanyName)) {
            _tmpProjectDTO.setCompanyName(null);
          } else {
            _tmpProjectDTO.setCompanyName(_cursor.getString(_cursorIndexOfCompanyName));
          }
          if (_cursor.isNull(_cursorIndexOfProjectGroupId)) {
            _tmpProjectDTO.setProjectGroupId(null);
          } else {
            _tmpProjectDTO.setProjectGroupId(_cursor.getString(_cursorIndexOfProjectGroupId));
          }
          if (_cursor.isNull(_cursorIndexOfProjectGroupName)) {
            _tmpProjectDTO.setProjectGroupName(null);
          } else {
            _tmpProjectDTO.setProjectGroupName(_cursor.getString(_cursorIndexOfProjectGroupName));
          }
          // Read as a long, matching the bindLong used when writing.
          _tmpProjectDTO.setProjectId(_cursor.getLong(_cursorIndexOfProjectId));
          if (_cursor.isNull(_cursorIndexOfProjectName)) {
            _tmpProjectDTO.setProjectName(null);
          } else {
            _tmpProjectDTO.setProjectName(_cursor.getString(_cursorIndexOfProjectName));
          }
          if (_cursor.isNull(_cursorIndexOfShortName)) {
            _tmpProjectDTO.setShortName(null);
          } else {
            _tmpProjectDTO.setShortName(_cursor.getString(_cursorIndexOfShortName));
          }
          // Read as an int, although it was written through bindLong.
          _tmpProjectDTO.setEnable(_cursor.getInt(_cursorIndexOfEnable));
          if (_cursor.isNull(_cursorIndexOfCityName)) {
            _tmpProjectDTO.setCityName(null);
          } else {
            _tmpProjectDTO.setCityName(_cursor.getString(_cursorIndexOfCityName));
          }
        }  else  {
          // All DTO columns were NULL, so the entity gets a null DTO, as it had when saved.
          _tmpProjectDTO = null;
        }
        // The constructor takes only the DTO, so the phone number is set separately afterwards.
        _result = new ProjectEntity(_tmpProjectDTO);
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        // A NULL phone number column is passed on as null.
        _result.setPhoneNumber(_tmpPhoneNumber);
      } else {
        // No matching row gives null, not an exception.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor even when the mapping throws, and then returns the query object to its
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking lookup by project id. The argument is bound as text, and only the first matching row
   * is mapped, using the same logic as queryByPhoneNumber; null if none.
   */
  @Override
  public ProjectEntity queryByProjectId(final String project) {
    // Filters on projectId, a column that can hold the same value on several rows.
    final String _sql = "SELECT * FROM T_ProjectEntity WHERE  projectId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (project == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Bound as a string, while the writers store projectId through bindLong.
      _statement.bindString(_argIndex, project);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceCode");
      final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
      final int _cursorIndexOfCountyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countyCode");
      final int _cursorIndexOfStreetCode = CursorUtil.getColumnIndexOrThrow(_cursor, "streetCode");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfPicPath = CursorUtil.getColumnIndexOrThrow(_cursor, "picPath");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfProjectGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectGroupId");
      final int _cursorIndexOfProjectGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectGroupName");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final ProjectEntity _result;
      // No row gives null; otherwise only the first row is mapped.
      if(_cursor.moveToFirst()) {
        final ProjectDTO _tmpProjectDTO;
        // Same all-NULL test as in queryByPhoneNumber decides whether the DTO is rebuilt or left
        // null.
        if (! (_cursor.isNull(_cursorIndexOfProvinceCode) && _cursor.isNull(_cursorIndexOfCityCode) && _cursor.isNull(_cursorIndexOfCountyCode) && _cursor.isNull(_cursorIndexOfStreetCode) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLon) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfPicPath) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfProjectGroupId) && _cursor.isNull(_cursorIndexOfProjectGroupName) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfProjectName) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfEnable) && _cursor.isNull(_cursorIndexOfCityName))) {
          _tmpProjectDTO = new ProjectDTO();
          if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
            _tmpProjectDTO.setProvinceCode(null);
          } else {
            _tmpProjectDTO.setProvinceCode(_cursor.getString(_cursorIndexOfProvinceCode));
          }
          if (_cursor.isNull(_cursorIndexOfCityCode)) {
            _tmpProjectDTO.setCityCode(null);
          } else {
            _tmpProjectDTO.setCityCode(_cursor.getString(_cursorIndexOfCityCode));
          }
          if (_cursor.isNull(_cursorIndexOfCountyCode)) {
            _tmpProjectDTO.setCountyCode(null);
          } else {
            _tmpProjectDTO.setCountyCode(_cursor.getString(_cursorIndexOfCountyCode));
          }
          if (_cursor.isNull(_cursorIndexOfStreetCode)) {
            _tmpProjectDTO.setStreetCode(null);
          } else {
            _tmpProjectDTO.setStreetCode(_cursor.getString(_cursorIndexOfStreetCode));
          }
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpProjectDTO.setAddress(null);
          } else {
            _tmpProjectDTO.setAddress(_cursor.getString(_cursorIndexOfAddress));
          }
          _tmpProjectDTO.setLat(_cursor.getDouble(_cursorIndexOfLat));
          _tmpProjectDTO.setLon(_cursor.getDouble(_cursorIndexOfLon));
          _tmpProjectDTO.setDistance(_cursor.getDouble(_cursorIndexOfDistance));
          if (_cursor.isNull(_cursorIndexOfPicPath)) {
            _tmpProjectDTO.setPicPath(null);
          } else {
            _tmpProjectDTO.setPicPath(_cursor.getString(_cursorIndexOfPicPath));
          }
          if (_cursor.isNull(_cursorIndexOfCompanyId)) {
            _tmpProjectDTO.setCompanyId(null);
          } else {
            _tmpProjectDTO.setCompanyId(_cursor.getString(_cursorIndexOfCompanyId));
          }
          if (_cursor.isNull(_cursorIndexOfCompanyName)) {
            _tmpProjectDTO.setCompanyName(null);
          } else {
            _tmpProjectDTO.setCompanyName(_cursor.getString(_cursorIndexOfCompanyName));
          }
          if (_cursor.isNull(_cursorIndexOfProjectGroupId)) {
            _tmpProjectDTO.setProjectGroupId(null);
          } else {
            _tmpProjectDTO.setProjectGroupId(_cursor.getString(_cursorIndexOfProjectGroupId));
          }
          if (_cursor.isNull(_cursorIndexOfProjectGroupName)) {
            _tmpProjectDTO.setProjectGroupName(null);
          } else {
            _tmpProjectDTO.setProjectGroupName(_cursor.getString(_cursorIndexOfProjectGroupName));
          }
          _tmpProjectDTO.setProjectId(_cursor.getLong(_cursorIndexOfProjectId));
          if (_cursor.isNull(_cursorIndexOfProjectName)) {
            _tmpProjectDTO.setProjectName(null);
          } else {
            _tmpProjectDTO.setProjectName(_cursor.getString(_cursorIndexOfProjectName));
          }
          if (_cursor.isNull(_cursorIndexOfShortName)) {
            _tmpProjectDTO.setShortName(null);
          } else {
            _tmpProjectDTO.setShortName(_cursor.getString(_cursorIndexOfShortName));
          }
          _tmpProjectDTO.setEnable(_cursor.getInt(_cursorIndexOfEnable));
          if (_cursor.isNull(_cursorIndexOfCityName)) {
            _tmpProjectDTO.setCityName(null);
          } else {
            _tmpProjectDTO.setCityName(_cursor.getString(_cursorIndexOfCityName));
          }
        }  else  {
          _tmpProjectDTO = null;
        }
        // The entity is created from the possibly null DTO, and the phone number is applied below.
        _result = new ProjectEntity(_tmpProjectDTO);
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _result.setPhoneNumber(_tmpPhoneNumber);
      } else {
        _result = null;
      }
      // The cursor and the pooled query are both released in finally before the caller sees the
      // result.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData for the phone number's row. While it has active observers, the query re-runs
   * whenever a write through this database invalidates T_ProjectEntity. The value is null when no
   * row matches. The query runs later, off the calling thread, so this method neither blocks nor
   * checks transaction state.
   */
  @Override
  public LiveData<ProjectEntity> queryCurrentProject(final String phoneNumber) {
    // Bound once here and reused by every later run of the callable, so the phone number cannot
    // change for this LiveData.
    final String _sql = "SELECT * FROM T_ProjectEntity WHERE  phoneNumber=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    // The array names the table the invalidation tracker watches. The false flag means each run of
    // the callable queries outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"T_ProjectEntity"}, false, new Callable<ProjectEntity>() {
      @Override
      public ProjectEntity call() throws Exception {
        // Each run opens a fresh cursor and closes it in finally, but keeps the bound statement
        // for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceCode");
          final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
          final int _cursorIndexOfCountyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countyCode");
          final int _cursorIndexOfStreetCode = CursorUtil.getColumnIndexOrThrow(_cursor, "streetCode");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfPicPath = CursorUtil.getColumnIndexOrThrow(_cursor, "picPath");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
          final int _cursorIndexOfProjectGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectGroupId");
          final int _cursorIndexOfProjectGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectGroupName");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final ProjectEntity _result;
          // Same first-row rule as the blocking readers.
          if(_cursor.moveToFirst()) {
            final ProjectDTO _tmpProjectDTO;
            if (! (_cursor.isNull(_cursorIndexOfProvinceCode) && _cursor.isNull(_cursorIndexOfCityCode) && _cursor.isNull(_cursorIndexOfCountyCode) && _cursor.isNull(_cursorIndexOfStreetCode) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLon) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfPicPath) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfProjectGroupId) && _cursor.isNull(_cursorIndexOfProjectGroupName) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfProjectName) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfEnable) && _cursor.isNull(_cursorIndexOfCityName))) {
              _tmpProjectDTO = new ProjectDTO();
              if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
                _tmpProjectDTO.setProvinceCode(null);
              } else {
                _tmpProjectDTO.setProvinceCode(_cursor.getString(_cursorIndexOfProvinceCode));
              }
              if (_cursor.isNull(_cursorIndexOfCityCode)) {
                _tmpProjectDTO.setCityCode(null);
              } else {
                _tmpProjectDTO.setCityCode(_cursor.getString(_cursorIndexOfCityCode));
              }
              if (_cursor.isNull(_cursorIndexOfCountyCode)) {
                _tmpProjectDTO.setCountyCode(null);
              } else {
                _tmpProjectDTO.setCountyCode(_cursor.getString(_cursorIndexOfCountyCode));
              }
              if (_cursor.isNull(_cursorIndexOfStreetCode)) {
                _tmpProjectDTO.setStreetCode(null);
              } else {
                _tmpProjectDTO.setStreetCode(_cursor.getString(_cursorIndexOfStreetCode));
              }
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpProjectDTO.setAddress(null);
              } else {
                _tmpProjectDTO.setAddress(_cursor.getString(_cursorIndexOfAddress));
              }
              _tmpProjectDTO.setLat(_cursor.getDouble(_cursorIndexOfLat));
              _tmpProjectDTO.setLon(_cursor.getDouble(_cursorIndexOfLon));
              _tmpProjectDTO.setDistance(_cursor.getDouble(_cursorIndexOfDistance));
              if (_cursor.isNull(_cursorIndexOfPicPath)) {
                _tmpProjectDTO.setPicPath(null);
              } else {
                _tmpProjectDTO.setPicPath(_cursor.getString(_cursorIndexOfPicPath));
              }
              if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                _tmpProjectDTO.setCompanyId(null);
              } else {
                _tmpProjectDTO.setCompanyId(_cursor.getString(_cursorIndexOfCompanyId));
              }
              if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                _tmpProjectDTO.setCompanyName(null);
              } else {
                _tmpProjectDTO.setCompanyName(_cursor.getString(_cursorIndexOfCompanyName));
              }
              if (_cursor.isNull(_cursorIndexOfProjectGroupId)) {
                _tmpProjectDTO.setProjectGroupId(null);
              } else {
                _tmpProjectDTO.setProjectGroupId(_cursor.getString(_cursorIndexOfProjectGroupId));
              }
              if (_cursor.isNull(_cursorIndexOfProjectGroupName)) {
                _tmpProjectDTO.setProjectGroupName(null);
              } else {
                _tmpProjectDTO.setProjectGroupName(_cursor.getString(_cursorIndexOfProjectGroupName));
              }
              _tmpProjectDTO.setProjectId(_cursor.getLong(_cursorIndexOfProjectId));
              if (_cursor.isNull(_cursorIndexOfProjectName)) {
                _tmpProjectDTO.setProjectName(null);
              } else {
                _tmpProjectDTO.setProjectName(_cursor.getString(_cursorIndexOfProjectName));
              }
              if (_cursor.isNull(_cursorIndexOfShortName)) {
                _tmpProjectDTO.setShortName(null);
              } else {
                _tmpProjectDTO.setShortName(_cursor.getString(_cursorIndexOfShortName));
              }
              _tmpProjectDTO.setEnable(_cursor.getInt(_cursorIndexOfEnable));
              if (_cursor.isNull(_cursorIndexOfCityName)) {
                _tmpProjectDTO.setCityName(null);
              } else {
                _tmpProjectDTO.setCityName(_cursor.getString(_cursorIndexOfCityName));
              }
            }  else  {
              _tmpProjectDTO = null;
            }
            _result = new ProjectEntity(_tmpProjectDTO);
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            _result.setPhoneNumber(_tmpPhoneNumber);
          } else {
            _result = null;
          }
          // Null is delivered to observers when no row matches, for example right after the row is
          // deleted.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is garbage collected. Any later
      // invalidation can run call again and needs the statement still bound, so releasing it
      // inside call would return it to the pool while still in use.
      @Override
      protected void finalize() {
        // Returns the pooled query object once nothing can run this callable anymore.
        _statement.release();
      }
    });
  }

  /**
   * Returns a Maybe that runs the query each time it is subscribed. With Maybe.fromCallable, a
   * null result completes empty instead of emitting, so a missing row reaches onComplete. It runs
   * once per subscription and does not follow later table changes.
   */
  @Override
  public Maybe<ProjectEntity> rxQueryCurrentProject(final String phoneNumber) {
    // The spaces around the placeholder have no effect; it is bound at index 1 below.
    final String _sql = "SELECT * FROM T_ProjectEntity WHERE phoneNumber= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    // Nothing touches the database until subscription, and the work runs on whatever scheduler the
    // subscriber chooses.
    return Maybe.fromCallable(new Callable<ProjectEntity>() {
      @Override
      public ProjectEntity call() throws Exception {
        // Each subscription opens its own cursor over the shared bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceCode");
          final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
          final int _cursorIndexOfCountyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countyCode");
          final int _cursorIndexOfStreetCode = CursorUtil.getColumnIndexOrThrow(_cursor, "streetCode");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfPicPath = CursorUtil.getColumnIndexOrThrow(_cursor, "picPath");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
          final int _cursorIndexOfProjectGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectGroupId");
          final int _cursorIndexOfProjectGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectGroupName");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final ProjectEntity _result;
          // Only the first matching row is mapped, as in the other readers.
          if(_cursor.moveToFirst()) {
            final ProjectDTO _tmpProjectDTO;
            if (! (_cursor.isNull(_cursorIndexOfProvinceCode) && _cursor.isNull(_cursorIndexOfCityCode) && _cursor.isNull(_cursorIndexOfCountyCode) && _cursor.isNull(_cursorIndexOfStreetCode) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLon) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfPicPath) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfProjectGroupId) && _cursor.isNull(_cursorIndexOfProjectGroupName) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfProjectName) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfEnable) && _cursor.isNull(_cursorIndexOfCityName))) {
              _tmpProjectDTO = new ProjectDTO();
              if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
                _tmpProjectDTO.setProvinceCode(null);
              } else {
                _tmpProjectDTO.setProvinceCode(_cursor.getString(_cursorIndexOfProvinceCode));
              }
              if (_cursor.isNull(_cursorIndexOfCityCode)) {
                _tmpProjectDTO.setCityCode(null);
              } else {
                _tmpProjectDTO.setCityCode(_cursor.getString(_cursorIndexOfCityCode));
              }
              if (_cursor.isNull(_cursorIndexOfCountyCode)) {
                _tmpProjectDTO.setCountyCode(null);
              } else {
                _tmpProjectDTO.setCountyCode(_cursor.getString(_cursorIndexOfCountyCode));
              }
              if (_cursor.isNull(_cursorIndexOfStreetCode)) {
                _tmpProjectDTO.setStreetCode(null);
              } else {
                _tmpProjectDTO.setStreetCode(_cursor.getString(_cursorIndexOfStreetCode));
              }
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpProjectDTO.setAddress(null);
              } else {
                _tmpProjectDTO.setAddress(_cursor.getString(_cursorIndexOfAddress));
              }
              _tmpProjectDTO.setLat(_cursor.getDouble(_cursorIndexOfLat));
              _tmpProjectDTO.setLon(_cursor.getDouble(_cursorIndexOfLon));
              _tmpProjectDTO.setDistance(_cursor.getDouble(_cursorIndexOfDistance));
              if (_cursor.isNull(_cursorIndexOfPicPath)) {
                _tmpProjectDTO.setPicPath(null);
              } else {
                _tmpProjectDTO.setPicPath(_cursor.getString(_cursorIndexOfPicPath));
              }
              if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                _tmpProjectDTO.setCompanyId(null);
              } else {
                _tmpProjectDTO.setCompanyId(_cursor.getString(_cursorIndexOfCompanyId));
              }
              if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                _tmpProjectDTO.setCompanyName(null);
              } else {
                _tmpProjectDTO.setCompanyName(_cursor.getString(_cursorIndexOfCompanyName));
              }
              if (_cursor.isNull(_cursorIndexOfProjectGroupId)) {
                _tmpProjectDTO.setProjectGroupId(null);
              } else {
                _tmpProjectDTO.setProjectGroupId(_cursor.getString(_cursorIndexOfProjectGroupId));
              }
              if (_cursor.isNull(_cursorIndexOfProjectGroupName)) {
                _tmpProjectDTO.setProjectGroupName(null);
              } else {
                _tmpProjectDTO.setProjectGroupName(_cursor.getString(_cursorIndexOfProjectGroupName));
              }
              _tmpProjectDTO.setProjectId(_cursor.getLong(_cursorIndexOfProjectId));
              if (_cursor.isNull(_cursorIndexOfProjectName)) {
                _tmpProjectDTO.setProjectName(null);
              } else {
                _tmpProjectDTO.setProjectName(_cursor.getString(_cursorIndexOfProjectName));
              }
              if (_cursor.isNull(_cursorIndexOfShortName)) {
                _tmpProjectDTO.setShortName(null);
              } else {
                _tmpProjectDTO.setShortName(_cursor.getString(_cursorIndexOfShortName));
              }
              _tmpProjectDTO.setEnable(_cursor.getInt(_cursorIndexOfEnable));
              if (_cursor.isNull(_cursorIndexOfCityName)) {
                _tmpProjectDTO.setCityName(null);
              } else {
                _tmpProjectDTO.setCityName(_cursor.getString(_cursorIndexOfCityName));
              }
            }  else  {
              _tmpProjectDTO = null;
            }
            _result = new ProjectEntity(_tmpProjectDTO);
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            _result.setPhoneNumber(_tmpPhoneNumber);
          } else {
            // Null here makes the Maybe complete without a value.
            _result = null;
          }
          // A non-null entity is emitted as the Maybe's single success value.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when the callable is collected, because the same Maybe may be subscribed
      // again and each subscription reruns call on this statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports that no type converters are needed: every column maps directly to a string, double or
   * integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
