/*
 * Stores and reads Insulin rows in a Room database. The constructor builds reusable insert, delete
 * and update adapters plus two shared delete statements. The single-row, list and patient-scoped
 * writes each hand a Callable to CoroutinesRoom.execute, so each runs in its own transaction.
 * Reads come in two forms. Blocking lookups build a RoomSQLiteQuery, map the cursor and release
 * the query in finally. LiveData lookups keep their bound query and rerun it whenever the Insulin
 * table changes. All mapping goes through the same DateConverter and ObjectStateConverter fields,
 * so stored values and WHERE parameters are encoded alike. The compound delete-then-insert
 * delegates to the parent class inside withTransaction, so its steps commit or roll back together.
 */
package com.caldazo.telemonitoring.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldazo.telemonitoring.models.Insulin;
import com.caldazo.telemonitoring.room.converters.DateConverter;
import com.caldazo.telemonitoring.room.converters.ObjectStateConverter;
import com.caldazo.telemonitoring.utils.ObjectState;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Concrete DAO whose members all share the fields below; every SQL statement targets the single
 * Insulin table.
 */
public final class InsulinDao_Impl extends InsulinDao {
  /**
   * Every adapter and statement below is bound to this database. All transactions begin and end on
   * it, and its invalidation tracker drives the LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused. insert(...) accepts one entity or a list and binds
   * all seventeen columns for each row.
   */
  private final EntityInsertionAdapter<Insulin> __insertionAdapterOfInsulin;

  /**
   * Matches rows by id only, so every other field of the passed entity is ignored when deleting.
   */
  private final EntityDeletionOrUpdateAdapter<Insulin> __deletionAdapterOfInsulin;

  /**
   * Rewrites all seventeen columns of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<Insulin> __updateAdapterOfInsulin;

  /**
   * One shared instance, so dates bound on writes and dates bound as query parameters go through
   * the same conversion. A date compared in a WHERE clause must be encoded the way the stored
   * column was.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Shared in the same way for ObjectState. The state is stored as an int and compared as an int
   * in the filters and the state-based delete.
   */
  private final ObjectStateConverter __objectStateConverter = new ObjectStateConverter();

  /**
   * SharedSQLiteStatement lends out a compiled statement on acquire. Each acquire must be paired
   * with a release, or the statement is not returned for reuse.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByObjectState;

  /**
   * Lent out and returned the same way as the state-based delete above.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPatientId;

  /**
   * No SQL runs here. The adapters and shared statements only hold their query text until first
   * use, so the database must be ready before any DAO method is called.
   */
  public InsulinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR ABORT turns a constraint conflict, such as a duplicate id, into an exception instead of
    // replacing the row. The write methods then never reach setTransactionSuccessful, so their
    // transaction rolls back.
    this.__insertionAdapterOfInsulin = new EntityInsertionAdapter<Insulin>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Insulin` (`id`,`patientId`,`dose`,`bloodSugarId`,`measureDate`,`remark`,`attachFile`,`attachFileByte`,`isIrregular`,`deviceKey`,`insulinName`,`insulinId`,`bloodSugarGuid`,`createdDate`,`isManual`,`guid`,`objectState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds by 1-based position in the column list above, so the order here must match
      // createQuery exactly. A field added to one but not the other shifts every later value into
      // the wrong column.
      @Override
      public void bind(SupportSQLiteStatement stmt, Insulin value) {
        // A null id is bound as NULL rather than unboxed; passing a null Integer to bindLong would
        // throw NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // patientId is bound with no null check, so every stored row has a numeric patientId that
        // the reads take with a plain getInt.
        stmt.bindLong(2, value.getPatientId());
        // The dose is stored through bindDouble and read back later with getFloat into a Float.
        if (value.getDose() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getDose());
        }
        if (value.getBloodSugarId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getBloodSugarId());
        }
        // DateConverter decides the Long encoding. If it yields null, the column gets NULL, and
        // such a row never satisfies the measureDate >= ? filters of the date-bounded queries.
        final Long _tmp;
        _tmp = __dateConverter.toTimestamp(value.getMeasureDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getRemark() == null) {
          stmt.bindNull(6);
        } else {
          // Strings are bound only when present, so an absent remark is stored as NULL rather than
          // as an empty string.
          stmt.bindString(6, value.getRemark());
        }
        if (value.getAttachFile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAttachFile());
        }
        // The attachment bytes live in the same row as a BLOB and are read back by every query
        // below, because they all select *.
        if (value.getAttachFileByte() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindBlob(8, value.getAttachFileByte());
        }
        // isIrregular is a primitive flag stored as 1 or 0. The reads turn any nonzero value back
        // into true.
        final int _tmp_1;
        _tmp_1 = value.isIrregular() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getDeviceKey() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeviceKey());
        }
        if (value.getInsulinName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInsulinName());
        }
        // insulinId is a nullable Integer kept separate from the row id at position 1 and from
        // bloodSugarId at position 4.
        if (value.getInsulinId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getInsulinId());
        }
        if (value.getBloodSugarGuid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBloodSugarGuid());
        }
        final Long _tmp_2;
        _tmp_2 = __dateConverter.toTimestamp(value.getCreatedDate());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        // isManual is a nullable Boolean, so three states are kept: null becomes SQL NULL, true
        // becomes 1 and false becomes 0. The reads restore NULL to null rather than to false.
        final Integer _tmp_3;
        if (value.isManual() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isManual() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_3);
        }
        if (value.getGuid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGuid());
        }
        // Bound with no null check, so the converter's int is stored for every row. This same int
        // form is what deleteByObjectState and the objectState != ? filters compare against.
        stmt.bindLong(17, __objectStateConverter.toInt(value.getObjectState()));
      }
    };
    // The row is matched on id only. An entity with a null id binds NULL, and id = NULL is never
    // true in SQL, so nothing is deleted and no error is raised.
    this.__deletionAdapterOfInsulin = new EntityDeletionOrUpdateAdapter<Insulin>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Insulin` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Insulin value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Positions 1 to 17 set the columns in the insert's order; position 18 is the WHERE key. The
    // id is therefore written back to its own value, and the row is located by the id the entity
    // already has.
    this.__updateAdapterOfInsulin = new EntityDeletionOrUpdateAdapter<Insulin>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Insulin` SET `id` = ?,`patientId` = ?,`dose` = ?,`bloodSugarId` = ?,`measureDate` = ?,`remark` = ?,`attachFile` = ?,`attachFileByte` = ?,`isIrregular` = ?,`deviceKey` = ?,`insulinName` = ?,`insulinId` = ?,`bloodSugarGuid` = ?,`createdDate` = ?,`isManual` = ?,`guid` = ?,`objectState` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Insulin value) {
        // This body repeats the insert binding column for column. Any change to the insert mapping
        // has to be made here too, or updated rows will be encoded differently from inserted ones.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getPatientId());
        if (value.getDose() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getDose());
        }
        if (value.getBloodSugarId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getBloodSugarId());
        }
        final Long _tmp;
        _tmp = __dateConverter.toTimestamp(value.getMeasureDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getRemark() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRemark());
        }
        if (value.getAttachFile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAttachFile());
        }
        if (value.getAttachFileByte() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindBlob(8, value.getAttachFileByte());
        }
        final int _tmp_1;
        _tmp_1 = value.isIrregular() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getDeviceKey() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeviceKey());
        }
        if (value.getInsulinName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInsulinName());
        }
        if (value.getInsulinId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getInsulinId());
        }
        if (value.getBloodSugarGuid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBloodSugarGuid());
        }
        final Long _tmp_2;
        _tmp_2 = __dateConverter.toTimestamp(value.getCreatedDate());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.isManual() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isManual() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_3);
        }
        if (value.getGuid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGuid());
        }
        stmt.bindLong(17, __objectStateConverter.toInt(value.getObjectState()));
        // This is the key for WHERE id = ?. A null id matches no row, so the update then affects
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getId());
        }
      }
    };
    // SQLite accepts == as equality, so this removes only the patient's rows whose stored state
    // equals the bound int.
    this.__preparedStmtOfDeleteByObjectState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Insulin WHERE patientId = ? AND objectState == ?";
        return _query;
      }
    };
    // Removes every row for the patient, whatever its state.
    this.__preparedStmtOfDeleteByPatientId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Insulin WHERE patientId = ?";
        return _query;
      }
    };
  }

  /**
   * Suspend function in Kotlin calling form: the Continuation is the caller's coroutine, and the
   * Object result is Unit or a suspension marker. The true flag makes CoroutinesRoom run the
   * Callable in a transaction context away from the caller's thread.
   */
  @Override
  public Object insertDao(final Insulin data, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The order begin, setTransactionSuccessful, end must be kept. endTransaction commits only
        // if setTransactionSuccessful ran, so an exception from insert skips it and rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfInsulin.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Sits in finally so the transaction is always closed, even when insert throws.
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * The whole list is inserted in one transaction, so if any row aborts on a conflict, none of the
   * list is kept. An empty list commits an empty transaction.
   */
  @Override
  public Object insertAllDao(final List<? extends Insulin> data, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfInsulin.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Deletes one row by its id. handle returns a changed-row count that is dropped here, so a
   * missing row is not reported.
   */
  @Override
  public Object deleteDao(final Insulin data, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfInsulin.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * handleMultiple runs the id delete for each entity inside one transaction, so the list is
   * removed all or nothing. Entities whose ids match no row simply contribute nothing.
   */
  @Override
  public Object deleteAllDao(final List<? extends Insulin> data, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfInsulin.handleMultiple(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Overwrites the stored row matching the entity's id with all of the entity's fields. An id that
   * is not in the table changes nothing and raises no error.
   */
  @Override
  public Object updateDao(final Insulin data, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfInsulin.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * All the updates share one transaction, so an OR ABORT conflict on any entity also rolls back
   * the ones before it.
   */
  @Override
  public Object updateAllDao(final List<? extends Insulin> data, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfInsulin.handleMultiple(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Runs the parent class's body of this method inside withTransaction, so every DAO call it makes
   * joins one transaction and its deletes and inserts commit or fail together. patientId,
   * insulins, isTher and isUpdate are passed through unchanged.
   */
  @Override
  public Object deleteByPatientIdAndInsertAll(final int patientId, final List<Insulin> insulins,
      final boolean isTher, final boolean isUpdate, Continuation<? super Unit> p4) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // InsulinDao_Impl.super reaches the abstract class's implementation. Calling the method
        // without super here would re-enter this override and recurse.
        return InsulinDao_Impl.super.deleteByPatientIdAndInsertAll(patientId, insulins, isTher, isUpdate, __cont);
      }
    }, p4);
  }

  /**
   * Removes the patient's rows whose state is exactly the given one, the opposite selection of the
   * objectState != ? reads.
   */
  @Override
  public Object deleteByObjectState(final int patientId, final ObjectState objectState,
      Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Parameters are bound before the transaction starts. The statement comes from the shared
        // pool and must go back through release.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByObjectState.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, patientId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, __objectStateConverter.toInt(objectState));
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of removed rows, which is discarded, so
          // deleting zero rows is not distinguished from deleting many.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction and inside finally, so the statement returns to the pool
          // even if the delete throws.
          __preparedStmtOfDeleteByObjectState.release(_stmt);
        }
      }
    }, p2);
  }

  /**
   * Has the same shape as deleteByObjectState, with only the patient filter bound at position 1.
   */
  @Override
  public Object deleteByPatientId(final int patientId, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPatientId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, patientId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByPatientId.release(_stmt);
        }
      }
    }, p1);
  }

  /**
   * Returns one patient's rows measured at or after dateExpire and not in the given state, newest
   * first. id breaks ties between equal measure dates: rows with ids 4 and 7 that share one
   * measureDate come out 7, then 4.
   */
  @Override
  public LiveData<List<Insulin>> findAllLiveData(final int patientId, final Date dateExpire,
      final ObjectState objectState) {
    final String _sql = "SELECT * FROM Insulin WHERE patientId = ? AND measureDate >= ? AND objectState != ? ORDER BY measureDate DESC, id DESC ";
    // The query object holds the bound arguments for the whole life of the LiveData, because the
    // tracker reruns the same Callable each time the table changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, patientId);
    _argIndex = 2;
    final Long _tmp;
    // If the converter returns null, the parameter is NULL and measureDate >= NULL matches
    // nothing, so the emitted list is empty.
    _tmp = __dateConverter.toTimestamp(dateExpire);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, __objectStateConverter.toInt(objectState));
    // Only the Insulin table is observed, so changes to other tables do not rerun this query.
    // false means the Callable does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Insulin"}, false, new Callable<List<Insulin>>() {
      @Override
      public List<Insulin> call() throws Exception {
        // The null cancellation signal means a run cannot be cancelled once the query starts.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name on each run rather than assumed from position, so the
          // column order of SELECT * does not matter. A missing column makes getColumnIndexOrThrow
          // throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
          final int _cursorIndexOfDose = CursorUtil.getColumnIndexOrThrow(_cursor, "dose");
          final int _cursorIndexOfBloodSugarId = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodSugarId");
          final int _cursorIndexOfMeasureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "measureDate");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfAttachFile = CursorUtil.getColumnIndexOrThrow(_cursor, "attachFile");
          final int _cursorIndexOfAttachFileByte = CursorUtil.getColumnIndexOrThrow(_cursor, "attachFileByte");
          final int _cursorIndexOfIsIrregular = CursorUtil.getColumnIndexOrThrow(_cursor, "isIrregular");
          final int _cursorIndexOfDeviceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceKey");
          final int _cursorIndexOfInsulinName = CursorUtil.getColumnIndexOrThrow(_cursor, "insulinName");
          final int _cursorIndexOfInsulinId = CursorUtil.getColumnIndexOrThrow(_cursor, "insulinId");
          final int _cursorIndexOfBloodSugarGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodSugarGuid");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfIsManual = CursorUtil.getColumnIndexOrThrow(_cursor, "isManual");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfObjectState = CursorUtil.getColumnIndexOrThrow(_cursor, "objectState");
          // Presized with the row count. An empty result yields an empty list, not null.
          final List<Insulin> _result = new ArrayList<Insulin>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Insulin _item;
            final Integer _tmpId;
            // getInt cannot return null, so each nullable integer column is checked with isNull
            // first, which keeps a NULL distinct from 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpPatientId;
            // patientId is read without an isNull check because every write binds it.
            _tmpPatientId = _cursor.getInt(_cursorIndexOfPatientId);
            final Float _tmpDose;
            if (_cursor.isNull(_cursorIndexOfDose)) {
              _tmpDose = null;
            } else {
              _tmpDose = _cursor.getFloat(_cursorIndexOfDose);
            }
            final Integer _tmpBloodSugarId;
            if (_cursor.isNull(_cursorIndexOfBloodSugarId)) {
              _tmpBloodSugarId = null;
            } else {
              _tmpBloodSugarId = _cursor.getInt(_cursorIndexOfBloodSugarId);
            }
            final Date _tmpMeasureDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMeasureDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfMeasureDate);
            }
            // toDate receives null for a NULL column and decides the resulting Date itself.
            _tmpMeasureDate = __dateConverter.toDate(_tmp_1);
            final String _tmpRemark;
            // Strings and the blob below are read directly without an isNull check.
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final String _tmpAttachFile;
            _tmpAttachFile = _cursor.getString(_cursorIndexOfAttachFile);
            final byte[] _tmpAttachFileByte;
            _tmpAttachFileByte = _cursor.getBlob(_cursorIndexOfAttachFileByte);
            final boolean _tmpIsIrregular;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsIrregular);
            // Any nonzero stored value counts as true: 1 gives true, 0 gives false.
            _tmpIsIrregular = _tmp_2 != 0;
            final String _tmpDeviceKey;
            _tmpDeviceKey = _cursor.getString(_cursorIndexOfDeviceKey);
            final String _tmpInsulinName;
            _tmpInsulinName = _cursor.getString(_cursorIndexOfInsulinName);
            final Integer _tmpInsulinId;
            if (_cursor.isNull(_cursorIndexOfInsulinId)) {
              _tmpInsulinId = null;
            } else {
              _tmpInsulinId = _cursor.getInt(_cursorIndexOfInsulinId);
            }
            final String _tmpBloodSugarGuid;
            _tmpBloodSugarGuid = _cursor.getString(_cursorIndexOfBloodSugarGuid);
            final Date _tmpCreatedDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = __dateConverter.toDate(_tmp_3);
            final Boolean _tmpIsManual;
            final Integer _tmp_4;
            // The two steps keep all three states apart: NULL gives null, 0 gives false and any
            // other value gives true.
            if (_cursor.isNull(_cursorIndexOfIsManual)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsManual);
            }
            if (_tmp_4 == null) {
              _tmpIsManual = null;
            } else {
              _tmpIsManual = _tmp_4 != 0;
            }
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final ObjectState _tmpObjectState;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfObjectState);
            // Maps the stored int back through the same converter used when writing.
            _tmpObjectState = __objectStateConverter.toObjectState(_tmp_5);
            // The argument order must follow the Insulin constructor's parameter order. Swapping
            // values of the same type, such as the three Integer ids, would still compile but mix
            // the fields.
            _item = new Insulin(_tmpId,_tmpPatientId,_tmpDose,_tmpBloodSugarId,_tmpMeasureDate,_tmpRemark,_tmpAttachFile,_tmpAttachFileByte,_tmpIsIrregular,_tmpDeviceKey,_tmpInsulinName,_tmpInsulinId,_tmpBloodSugarGuid,_tmpCreatedDate,_tmpIsManual,_tmpGuid,_tmpObjectState);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the query object is kept for the next run.
          _cursor.close();
        }
      }

      // The bound query is released only when this Callable is finalized, because it must outlive
      // the individual runs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of all of a patient's rows in every state, newest first. Room rejects it on the
   * main thread unless the database was built to allow that.
   */
  @Override
  public List<Insulin> findAll(final int patientId) {
    final String _sql = "SELECT * FROM Insulin  WHERE patientId = ?  ORDER BY measureDate DESC, id DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, patientId);
    // Room throws here if this blocking read is called from a coroutine context that carries a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
      final int _cursorIndexOfDose = CursorUtil.getColumnIndexOrThrow(_cursor, "dose");
      final int _cursorIndexOfBloodSugarId = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodSugarId");
      final int _cursorIndexOfMeasureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "measureDate");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfAttachFile = CursorUtil.getColumnIndexOrThrow(_cursor, "attachFile");
      final int _cursorIndexOfAttachFileByte = CursorUtil.getColumnIndexOrThrow(_cursor, "attachFileByte");
      final int _cursorIndexOfIsIrregular = CursorUtil.getColumnIndexOrThrow(_cursor, "isIrregular");
      final int _cursorIndexOfDeviceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceKey");
      final int _cursorIndexOfInsulinName = CursorUtil.getColumnIndexOrThrow(_cursor, "insulinName");
      final int _cursorIndexOfInsulinId = CursorUtil.getColumnIndexOrThrow(_cursor, "insulinId");
      final int _cursorIndexOfBloodSugarGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodSugarGuid");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfIsManual = CursorUtil.getColumnIndexOrThrow(_cursor, "isManual");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfObjectState = CursorUtil.getColumnIndexOrThrow(_cursor, "objectState");
      final List<Insulin> _result = new ArrayList<Insulin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Insulin _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpPatientId;
        _tmpPatientId = _cursor.getInt(_cursorIndexOfPatientId);
        final Float _tmpDose;
        if (_cursor.isNull(_cursorIndexOfDose)) {
          _tmpDose = null;
        } else {
          _tmpDose = _cursor.getFloat(_cursorIndexOfDose);
        }
        final Integer _tmpBloodSugarId;
        if (_cursor.isNull(_cursorIndexOfBloodSugarId)) {
          _tmpBloodSugarId = null;
        } else {
          _tmpBloodSugarId = _cursor.getInt(_cursorIndexOfBloodSugarId);
        }
        final Date _tmpMeasureDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfMeasureDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfMeasureDate);
        }
        _tmpMeasureDate = __dateConverter.toDate(_tmp);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final String _tmpAttachFile;
        _tmpAttachFile = _cursor.getString(_cursorIndexOfAttachFile);
        final byte[] _tmpAttachFileByte;
        _tmpAttachFileByte = _cursor.getBlob(_cursorIndexOfAttachFileByte);
        final boolean _tmpIsIrregular;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsIrregular);
        _tmpIsIrregular = _tmp_1 != 0;
        final String _tmpDeviceKey;
        _tmpDeviceKey = _cursor.getString(_cursorIndexOfDeviceKey);
        final String _tmpInsulinName;
        _tmpInsulinName = _cursor.getString(_cursorIndexOfInsulinName);
        final Integer _tmpInsulinId;
        if (_cursor.isNull(_cursorIndexOfInsulinId)) {
          _tmpInsulinId = null;
        } else {
          _tmpInsulinId = _cursor.getInt(_cursorIndexOfInsulinId);
        }
        final String _tmpBloodSugarGuid;
        _tmpBloodSugarGuid = _cursor.getString(_cursorIndexOfBloodSugarGuid);
        final Date _tmpCreatedDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = __dateConverter.toDate(_tmp_2);
        final Boolean _tmpIsManual;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsManual)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsManual);
        }
        if (_tmp_3 == null) {
          _tmpIsManual = null;
        } else {
          _tmpIsManual = _tmp_3 != 0;
        }
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        final ObjectState _tmpObjectState;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfObjectState);
        _tmpObjectState = __objectStateConverter.toObjectState(_tmp_4);
        _item = new Insulin(_tmpId,_tmpPatientId,_tmpDose,_tmpBloodSugarId,_tmpMeasureDate,_tmpRemark,_tmpAttachFile,_tmpAttachFileByte,_tmpIsIrregular,_tmpDeviceKey,_tmpInsulinName,_tmpInsulinId,_tmpBloodSugarGuid,_tmpCreatedDate,_tmpIsManual,_tmpGuid,_tmpObjectState);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData variant, the query goes back to the pool right after its one use.
      _statement.release();
    }
  }

  /**
   * Single-row LiveData form of the date-bounded query. LIMIT 1 with the same ordering picks the
   * newest qualifying row, and the LiveData carries null while no row qualifies.
   */
  @Override
  public LiveData<Insulin> findOneData(final int patientId, final Date dateExpire,
      final ObjectState objectState) {
    final String _sql = "SELECT * FROM Insulin WHERE patientId = ? AND measureDate >= ? AND objectState != ? ORDER BY measureDate DESC, id DESC  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, patientId);
    _argIndex = 2;
    final Long _tmp;
    _tmp = __dateConverter.toTimestamp(dateExpire);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, __objectStateConverter.toInt(objectState));
    // Uses the same tracker setup as findAllLiveData, but each run emits one Insulin or null
    // instead of a list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Insulin"}, false, new Callable<Insulin>() {
      @Override
      public Insulin call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
          final int _cursorIndexOfDose = CursorUtil.getColumnIndexOrThrow(_cursor, "dose");
          final int _cursorIndexOfBloodSugarId = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodSugarId");
          final int _cursorIndexOfMeasureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "measureDate");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfAttachFile = CursorUtil.getColumnIndexOrThrow(_cursor, "attachFile");
          final int _cursorIndexOfAttachFileByte = CursorUtil.getColumnIndexOrThrow(_cursor, "attachFileByte");
          final int _cursorIndexOfIsIrregular = CursorUtil.getColumnIndexOrThrow(_cursor, "isIrregular");
          final int _cursorIndexOfDeviceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceKey");
          final int _cursorIndexOfInsulinName = CursorUtil.getColumnIndexOrThrow(_cursor, "insulinName");
          final int _cursorIndexOfInsulinId = CursorUtil.getColumnIndexOrThrow(_cursor, "insulinId");
          final int _cursorIndexOfBloodSugarGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodSugarGuid");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfIsManual = CursorUtil.getColumnIndexOrThrow(_cursor, "isManual");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfObjectState = CursorUtil.getColumnIndexOrThrow(_cursor, "objectState");
          final Insulin _result;
          // moveToFirst returns false on an empty result, which leads to the null branch below.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpPatientId;
            _tmpPatientId = _cursor.getInt(_cursorIndexOfPatientId);
            final Float _tmpDose;
            if (_cursor.isNull(_cursorIndexOfDose)) {
              _tmpDose = null;
            } else {
              _tmpDose = _cursor.getFloat(_cursorIndexOfDose);
            }
            final Integer _tmpBloodSugarId;
            if (_cursor.isNull(_cursorIndexOfBloodSugarId)) {
              _tmpBloodSugarId = null;
            } else {
              _tmpBloodSugarId = _cursor.getInt(_cursorIndexOfBloodSugarId);
            }
            final Date _tmpMeasureDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMeasureDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfMeasureDate);
            }
            _tmpMeasureDate = __dateConverter.toDate(_tmp_1);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final String _tmpAttachFile;
            _tmpAttachFile = _cursor.getString(_cursorIndexOfAttachFile);
            final byte[] _tmpAttachFileByte;
            _tmpAttachFileByte = _cursor.getBlob(_cursorIndexOfAttachFileByte);
            final boolean _tmpIsIrregular;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsIrregular);
            _tmpIsIrregular = _tmp_2 != 0;
            final String _tmpDeviceKey;
            _tmpDeviceKey = _cursor.getString(_cursorIndexOfDeviceKey);
            final String _tmpInsulinName;
            _tmpInsulinName = _cursor.getString(_cursorIndexOfInsulinName);
            final Integer _tmpInsulinId;
            if (_cursor.isNull(_cursorIndexOfInsulinId)) {
              _tmpInsulinId = null;
            } else {
              _tmpInsulinId = _cursor.getInt(_cursorIndexOfInsulinId);
            }
            final String _tmpBloodSugarGuid;
            _tmpBloodSugarGuid = _cursor.getString(_cursorIndexOfBloodSugarGuid);
            final Date _tmpCreatedDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = __dateConverter.toDate(_tmp_3);
            final Boolean _tmpIsManual;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsManual)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsManual);
            }
            if (_tmp_4 == null) {
              _tmpIsManual = null;
            } else {
              _tmpIsManual = _tmp_4 != 0;
            }
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final ObjectState _tmpObjectState;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfObjectState);
            _tmpObjectState = __objectStateConverter.toObjectState(_tmp_5);
            _result = new Insulin(_tmpId,_tmpPatientId,_tmpDose,_tmpBloodSugarId,_tmpMeasureDate,_tmpRemark,_tmpAttachFile,_tmpAttachFileByte,_tmpIsIrregular,_tmpDeviceKey,_tmpInsulinName,_tmpInsulinId,_tmpBloodSugarGuid,_tmpCreatedDate,_tmpIsManual,_tmpGuid,_tmpObjectState);
          } else {
            // With no matching row, null is what observers receive.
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

  /**
   * Blocking counterpart of findOneData with the same SQL. It returns the newest row measured at
   * or after dateExpire that is not in the given state, or null.
   */
  @Override
  public Insulin findCurrentData(final int patientId, final Date dateExpire,
      final ObjectState objectState) {
    final String _sql = "SELECT * FROM Insulin WHERE patientId = ? AND measureDate >= ? AND objectState != ? ORDER BY measureDate DESC, id DESC  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, patientId);
    _argIndex = 2;
    final Long _tmp;
    _tmp = __dateConverter.toTimestamp(dateExpire);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    // The same converter as the writes turns the state into the int compared by objectState != ?.
    _statement.bindLong(_argIndex, __objectStateConverter.toInt(objectState));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
      final int _cursorIndexOfDose = CursorUtil.getColumnIndexOrThrow(_cursor, "dose");
      final int _cursorIndexOfBloodSugarId = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodSugarId");
      final int _cursorIndexOfMeasureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "measureDate");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfAttachFile = CursorUtil.getColumnIndexOrThrow(_cursor, "attachFile");
      final int _cursorIndexOfAttachFileByte = CursorUtil.getColumnIndexOrThrow(_cursor, "attachFileByte");
      final int _cursorIndexOfIsIrregular = CursorUtil.getColumnIndexOrThrow(_cursor, "isIrregular");
      final int _cursorIndexOfDeviceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceKey");
      final int _cursorIndexOfInsulinName = CursorUtil.getColumnIndexOrThrow(_cursor, "insulinName");
      final int _cursorIndexOfInsulinId = CursorUtil.getColumnIndexOrThrow(_cursor, "insulinId");
      final int _cursorIndexOfBloodSugarGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodSugarGuid");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfIsManual = CursorUtil.getColumnIndexOrThrow(_cursor, "isManual");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfObjectState = CursorUtil.getColumnIndexOrThrow(_cursor, "objectState");
      final Insulin _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpPatientId;
        _tmpPatientId = _cursor.getInt(_cursorIndexOfPatientId);
        final Float _tmpDose;
        if (_cursor.isNull(_cursorIndexOfDose)) {
          _tmpDose = null;
        } else {
          _tmpDose = _cursor.getFloat(_cursorIndexOfDose);
        }
        final Integer _tmpBloodSugarId;
        if (_cursor.isNull(_cursorIndexOfBloodSugarId)) {
          _tmpBloodSugarId = null;
        } else {
          _tmpBloodSugarId = _cursor.getInt(_cursorIndexOfBloodSugarId);
        }
        final Date _tmpMeasureDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMeasureDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfMeasureDate);
        }
        _tmpMeasureDate = __dateConverter.toDate(_tmp_1);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final String _tmpAttachFile;
        _tmpAttachFile = _cursor.getString(_cursorIndexOfAttachFile);
        final byte[] _tmpAttachFileByte;
        _tmpAttachFileByte = _cursor.getBlob(_cursorIndexOfAttachFileByte);
        final boolean _tmpIsIrregular;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsIrregular);
        _tmpIsIrregular = _tmp_2 != 0;
        final String _tmpDeviceKey;
        _tmpDeviceKey = _cursor.getString(_cursorIndexOfDeviceKey);
        final String _tmpInsulinName;
        _tmpInsulinName = _cursor.getString(_cursorIndexOfInsulinName);
        final Integer _tmpInsulinId;
        if (_cursor.isNull(_cursorIndexOfInsulinId)) {
          _tmpInsulinId = null;
        } else {
          _tmpInsulinId = _cursor.getInt(_cursorIndexOfInsulinId);
        }
        final String _tmpBloodSugarGuid;
        _tmpBloodSugarGuid = _cursor.getString(_cursorIndexOfBloodSugarGuid);
        final Date _tmpCreatedDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = __dateConverter.toDate(_tmp_3);
        final Boolean _tmpIsManual;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsManual)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsManual);
        }
        if (_tmp_4 == null) {
          _tmpIsManual = null;
        } else {
          _tmpIsManual = _tmp_4 != 0;
        }
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        final ObjectState _tmpObjectState;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfObjectState);
        _tmpObjectState = __objectStateConverter.toObjectState(_tmp_5);
        _result = new Insulin(_tmpId,_tmpPatientId,_tmpDose,_tmpBloodSugarId,_tmpMeasureDate,_tmpRemark,_tmpAttachFile,_tmpAttachFileByte,_tmpIsIrregular,_tmpDeviceKey,_tmpInsulinName,_tmpInsulinId,_tmpBloodSugarGuid,_tmpCreatedDate,_tmpIsManual,_tmpGuid,_tmpObjectState);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like findAll, but rows in the given state are skipped; no date bound applies.
   */
  @Override
  public List<Insulin> findAllNotObjectState(final int patientId, final ObjectState objectState) {
    final String _sql = "SELECT * FROM Insulin WHERE patientId = ? AND objectState != ?  ORDER BY measureDate DESC, id DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, patientId);
    _argIndex = 2;
    // If this state is the one deleteByObjectState uses, these rows are exactly the ones that
    // delete would leave for the patient.
    _statement.bindLong(_argIndex, __objectStateConverter.toInt(objectState));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
      final int _cursorIndexOfDose = CursorUtil.getColumnIndexOrThrow(_cursor, "dose");
      final int _cursorIndexOfBloodSugarId = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodSugarId");
      final int _cursorIndexOfMeasureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "measureDate");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfAttachFile = CursorUtil.getColumnIndexOrThrow(_cursor, "attachFile");
      final int _cursorIndexOfAttachFileByte = CursorUtil.getColumnIndexOrThrow(_cursor, "attachFileByte");
      final int _cursorIndexOfIsIrregular = CursorUtil.getColumnIndexOrThrow(_cursor, "isIrregular");
      final int _cursorIndexOfDeviceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceKey");
      final int _cursorIndexOfInsulinName = CursorUtil.getColumnIndexOrThrow(_cursor, "insulinName");
      final int _cursorIndexOfInsulinId = CursorUtil.getColumnIndexOrThrow(_cursor, "insulinId");
      final int _cursorIndexOfBloodSugarGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodSugarGuid");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfIsManual = CursorUtil.getColumnIndexOrThrow(_cursor, "isManual");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfObjectState = CursorUtil.getColumnIndexOrThrow(_cursor, "objectState");
      final List<Insulin> _result = new ArrayList<Insulin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Insulin _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpPatientId;
        _tmpPatientId = _cursor.getInt(_cursorIndexOfPatientId);
        final Float _tmpDose;
        if (_cursor.isNull(_cursorIndexOfDose)) {
          _tmpDose = null;
        } else {
          _tmpDose = _cursor.getFloat(_cursorIndexOfDose);
        }
        final Integer _tmpBloodSugarId;
        if (_cursor.isNull(_cursorIndexOfBloodSugarId)) {
          _tmpBloodSugarId = null;
        } else {
          _tmpBloodSugarId = _cursor.getInt(_cursorIndexOfBloodSugarId);
        }
        final Date _tmpMeasureDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfMeasureDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfMeasureDate);
        }
        _tmpMeasureDate = __dateConverter.toDate(_tmp);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final String _tmpAttachFile;
        _tmpAttachFile = _cursor.getString(_cursorIndexOfAttachFile);
        final byte[] _tmpAttachFileByte;
        _tmpAttachFileByte = _cursor.getBlob(_cursorIndexOfAttachFileByte);
        final boolean _tmpIsIrregular;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsIrregular);
        _tmpIsIrregular = _tmp_1 != 0;
        final String _tmpDeviceKey;
        _tmpDeviceKey = _cursor.getString(_cursorIndexOfDeviceKey);
        final String _tmpInsulinName;
        _tmpInsulinName = _cursor.getString(_cursorIndexOfInsulinName);
        final Integer _tmpInsulinId;
        if (_cursor.isNull(_cursorIndexOfInsulinId)) {
          _tmpInsulinId = null;
        } else {
          _tmpInsulinId = _cursor.getInt(_cursorIndexOfInsulinId);
        }
        final String _tmpBloodSugarGuid;
        _tmpBloodSugarGuid = _cursor.getString(_cursorIndexOfBloodSugarGuid);
        final Date _tmpCreatedDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = __dateConverter.toDate(_tmp_2);
        final Boolean _tmpIsManual;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsManual)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsManual);
        }
        if (_tmp_3 == null) {
          _tmpIsManual = null;
        } else {
          _tmpIsManual = _tmp_3 != 0;
        }
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        final ObjectState _tmpObjectState;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfObjectState);
        _tmpObjectState = __objectStateConverter.toObjectState(_tmp_4);
        _item = new Insulin(_tmpId,_tmpPatientId,_tmpDose,_tmpBloodSugarId,_tmpMeasureDate,_tmpRemark,_tmpAttachFile,_tmpAttachFileByte,_tmpIsIrregular,_tmpDeviceKey,_tmpInsulinName,_tmpInsulinId,_tmpBloodSugarGuid,_tmpCreatedDate,_tmpIsManual,_tmpGuid,_tmpObjectState);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks a row up by id. The ORDER BY matters only if several rows share the id, in which case
   * the first row wins. Returns null when the id is absent.
   */
  @Override
  public Insulin find(final int id) {
    final String _sql = "SELECT * FROM Insulin WHERE id = ? ORDER BY measureDate DESC, id DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
      final int _cursorIndexOfDose = CursorUtil.getColumnIndexOrThrow(_cursor, "dose");
      final int _cursorIndexOfBloodSugarId = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodSugarId");
      final int _cursorIndexOfMeasureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "measureDate");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfAttachFile = CursorUtil.getColumnIndexOrThrow(_cursor, "attachFile");
      final int _cursorIndexOfAttachFileByte = CursorUtil.getColumnIndexOrThrow(_cursor, "attachFileByte");
      final int _cursorIndexOfIsIrregular = CursorUtil.getColumnIndexOrThrow(_cursor, "isIrregular");
      final int _cursorIndexOfDeviceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceKey");
      final int _cursorIndexOfInsulinName = CursorUtil.getColumnIndexOrThrow(_cursor, "insulinName");
      final int _cursorIndexOfInsulinId = CursorUtil.getColumnIndexOrThrow(_cursor, "insulinId");
      final int _cursorIndexOfBloodSugarGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodSugarGuid");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfIsManual = CursorUtil.getColumnIndexOrThrow(_cursor, "isManual");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfObjectState = CursorUtil.getColumnIndexOrThrow(_cursor, "objectState");
      final Insulin _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpPatientId;
        _tmpPatientId = _cursor.getInt(_cursorIndexOfPatientId);
        final Float _tmpDose;
        if (_cursor.isNull(_cursorIndexOfDose)) {
          _tmpDose = null;
        } else {
          _tmpDose = _cursor.getFloat(_cursorIndexOfDose);
        }
        final Integer _tmpBloodSugarId;
        if (_cursor.isNull(_cursorIndexOfBloodSugarId)) {
          _tmpBloodSugarId = null;
        } else {
          _tmpBloodSugarId = _cursor.getInt(_cursorIndexOfBloodSugarId);
        }
        final Date _tmpMeasureDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfMeasureDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfMeasureDate);
        }
        _tmpMeasureDate = __dateConverter.toDate(_tmp);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final String _tmpAttachFile;
        _tmpAttachFile = _cursor.getString(_cursorIndexOfAttachFile);
        final byte[] _tmpAttachFileByte;
        _tmpAttachFileByte = _cursor.getBlob(_cursorIndexOfAttachFileByte);
        final boolean _tmpIsIrregular;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsIrregular);
        _tmpIsIrregular = _tmp_1 != 0;
        final String _tmpDeviceKey;
        _tmpDeviceKey = _cursor.getString(_cursorIndexOfDeviceKey);
        final String _tmpInsulinName;
        _tmpInsulinName = _cursor.getString(_cursorIndexOfInsulinName);
        final Integer _tmpInsulinId;
        if (_cursor.isNull(_cursorIndexOfInsulinId)) {
          _tmpInsulinId = null;
        } else {
          _tmpInsulinId = _cursor.getInt(_cursorIndexOfInsulinId);
        }
        final String _tmpBloodSugarGuid;
        _tmpBloodSugarGuid = _cursor.getString(_cursorIndexOfBloodSugarGuid);
        final Date _tmpCreatedDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = __dateConverter.toDate(_tmp_2);
        final Boolean _tmpIsManual;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsManual)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsManual);
        }
        if (_tmp_3 == null) {
          _tmpIsManual = null;
        } else {
          _tmpIsManual = _tmp_3 != 0;
        }
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        final ObjectState _tmpObjectState;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfObjectState);
        _tmpObjectState = __objectStateConverter.toObjectState(_tmp_4);
        _result = new Insulin(_tmpId,_tmpPatientId,_tmpDose,_tmpBloodSugarId,_tmpMeasureDate,_tmpRemark,_tmpAttachFile,_tmpAttachFileByte,_tmpIsIrregular,_tmpDeviceKey,_tmpInsulinName,_tmpInsulinId,_tmpBloodSugarGuid,_tmpCreatedDate,_tmpIsManual,_tmpGuid,_tmpObjectState);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a query supplied by the caller rather than fixed SQL. It returns the int in the first
   * column of the first row, or 0 when the query yields no rows.
   */
  @Override
  protected int doDeleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 is read by position, so the caller's query must put the wanted number first.
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list because both converters this class uses are constructed directly as
   * fields rather than supplied from outside.
   */
  public static java.util.List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
