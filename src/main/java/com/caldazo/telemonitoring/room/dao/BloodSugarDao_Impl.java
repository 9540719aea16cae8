/*
 * Maps BloodSugar objects to rows of the BloodSugar table and back, filling in the abstract
 * methods of the DAO this class extends. Writes go through an insertion adapter, a deletion
 * adapter, an update adapter and two shared delete statements. Each is bound field by field in the
 * column order of its SQL, and each suspending write runs on Room's coroutine executor inside a
 * transaction that commits only if no exception escapes. Reads bind parameters into pooled
 * RoomSQLiteQuery objects, walk the cursor and rebuild each BloodSugar by running the same
 * conversions in reverse. Two reads return LiveData that re-run their query when the table
 * changes; the rest block the calling thread.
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

import com.caldazo.telemonitoring.models.BloodSugar;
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
 * Concrete DAO for the BloodSugar table. The database handle, both converters, the three adapters
 * and the two prepared statements are created once here and shared by every call on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BloodSugarDao_Impl extends BloodSugarDao {
  // Database handle that every query, statement and transaction below runs against.
  private final RoomDatabase __db;

  // Compiles the INSERT once and reuses it. For a list, it rebinds and executes the same statement
  // once per element.
  private final EntityInsertionAdapter<BloodSugar> __insertionAdapterOfBloodSugar;

  // Converts between Date and the Long stored in measureDate and createdDate, both when binding
  // and when reading rows back.
  private final DateConverter __dateConverter = new DateConverter();

  // Converts ObjectState to and from the integer code stored in the objectState column, both for
  // entity rows and for query parameters.
  private final ObjectStateConverter __objectStateConverter = new ObjectStateConverter();

  // Deletes by id only, so every other field of the passed object is ignored.
  private final EntityDeletionOrUpdateAdapter<BloodSugar> __deletionAdapterOfBloodSugar;

  // Rewrites every column of the row whose id matches the object's id.
  private final EntityDeletionOrUpdateAdapter<BloodSugar> __updateAdapterOfBloodSugar;

  // One compiled statement reused across calls. Each acquire must be paired with a release, or the
  // next caller compiles a fresh statement instead of reusing this one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByObjectState;

  // Same reuse rule as the statement above, for the patient-wide delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPatientId;

  // Builds every adapter and statement up front. Their SQL is compiled only when first used, so
  // construction does no database work.
  public BloodSugarDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The parameter numbers in bind must follow the column list in createQuery exactly. Adding or
    // reordering a column means changing both, or values land in the wrong columns.
    this.__insertionAdapterOfBloodSugar = new EntityInsertionAdapter<BloodSugar>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict aborts this statement and throws. The exception
        // propagates out of insertDao or insertAllDao, so their transaction ends without being
        // marked successful and nothing from that call is kept.
        return "INSERT OR ABORT INTO `BloodSugar` (`id`,`patientId`,`bloodSugar`,`measureType`,`measureMeal`,`remark`,`measureDate`,`isIrregular`,`deviceKey`,`hasInsulin`,`createdDate`,`isManual`,`guid`,`attachFile`,`attachFileByte`,`objectState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodSugar value) {
        // A null id is bound as SQL NULL instead of being skipped. The parameter count therefore
        // stays at sixteen for every row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // patientId is a primitive int, so it is always bound and never NULL.
        stmt.bindLong(2, value.getPatientId());
        if (value.getBloodSugar() == null) {
          stmt.bindNull(3);
        } else {
          // The Float is widened to double, which is exact. For example, 5.6f becomes
          // 5.599999904632568, and reading it back with getFloat yields 5.6f again.
          stmt.bindDouble(3, value.getBloodSugar());
        }
        if (value.getMeasureType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMeasureType());
        }
        if (value.getMeasureMeal() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMeasureMeal());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRemark());
        }
        // The date goes through the converter. Whenever the converter returns null, the column
        // gets NULL rather than a number.
        final Long _tmp = __dateConverter.toTimestamp(value.getMeasureDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        // isIrregular is a primitive boolean, so this column always receives 0 or 1 and never
        // NULL.
        final int _tmp_1 = value.isIrregular() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getDeviceKey() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeviceKey());
        }
        // hasInsulin is a nullable Boolean with three stored states: null becomes NULL, true
        // becomes 1 and false becomes 0. The read paths below restore all three.
        final Integer _tmp_2;
        if (value.getHasInsulin() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getHasInsulin() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        // createdDate uses the same converter as measureDate, so both date columns hold values in
        // one format.
        final Long _tmp_3 = __dateConverter.toTimestamp(value.getCreatedDate());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        // isManual keeps the same three states as hasInsulin: NULL, 1 or 0.
        final Integer _tmp_4;
        if (value.isManual() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isManual() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_4);
        }
        if (value.getGuid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGuid());
        }
        if (value.getAttachFile() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAttachFile());
        }
        if (value.getAttachFileByte() == null) {
          stmt.bindNull(15);
        } else {
          // The byte array is bound as a BLOB as given. A null array is stored as NULL, not as an
          // empty blob.
          stmt.bindBlob(15, value.getAttachFileByte());
        }
        // The object state is not null-checked here. Whatever integer the converter returns is
        // bound as the last column.
        stmt.bindLong(16, __objectStateConverter.toInt(value.getObjectState()));
      }
    };
    // The adapter binds a single parameter, the id, for each entity it handles.
    this.__deletionAdapterOfBloodSugar = new EntityDeletionOrUpdateAdapter<BloodSugar>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BloodSugar` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodSugar value) {
        // With a null id the statement becomes WHERE id = NULL, which SQL never treats as true.
        // The call then deletes nothing and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Shares the column order of the insertion adapter for parameters 1 to 16 and adds the id
    // again as parameter 17 for the WHERE clause.
    this.__updateAdapterOfBloodSugar = new EntityDeletionOrUpdateAdapter<BloodSugar>(__db) {
      @Override
      public String createQuery() {
        // Every column is overwritten, including the nullable ones. A field left null on the
        // object clears the stored value rather than keeping it.
        return "UPDATE OR ABORT `BloodSugar` SET `id` = ?,`patientId` = ?,`bloodSugar` = ?,`measureType` = ?,`measureMeal` = ?,`remark` = ?,`measureDate` = ?,`isIrregular` = ?,`deviceKey` = ?,`hasInsulin` = ?,`createdDate` = ?,`isManual` = ?,`guid` = ?,`attachFile` = ?,`attachFileByte` = ?,`objectState` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodSugar value) {
        // Parameter 1 sets the id column and parameter 17 selects the row. Both read the same
        // getter, so a matched row keeps its id.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // From here to parameter 16 the bindings repeat the insertion adapter's. Keep the two in
        // step when the entity changes.
        stmt.bindLong(2, value.getPatientId());
        if (value.getBloodSugar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getBloodSugar());
        }
        if (value.getMeasureType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMeasureType());
        }
        if (value.getMeasureMeal() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMeasureMeal());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRemark());
        }
        final Long _tmp = __dateConverter.toTimestamp(value.getMeasureDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        // The primitive flag again binds 0 or 1 and never NULL.
        final int _tmp_1 = value.isIrregular() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getDeviceKey() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeviceKey());
        }
        // Null is preserved as NULL, and true or false as 1 or 0, as in the insert path.
        final Integer _tmp_2;
        if (value.getHasInsulin() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getHasInsulin() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        final Long _tmp_3 = __dateConverter.toTimestamp(value.getCreatedDate());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.isManual() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isManual() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_4);
        }
        if (value.getGuid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGuid());
        }
        if (value.getAttachFile() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAttachFile());
        }
        if (value.getAttachFileByte() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindBlob(15, value.getAttachFileByte());
        }
        // Same unguarded object state binding as the insert, so both paths store identical codes.
        stmt.bindLong(16, __objectStateConverter.toInt(value.getObjectState()));
        // A null id binds NULL in the WHERE clause, which matches no row, so nothing is updated.
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getId());
        }
      }
    };
    // Deletes one patient's rows that carry a given state code. In SQLite, == is the same
    // comparison as =.
    this.__preparedStmtOfDeleteByObjectState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BloodSugar WHERE patientId = ? AND objectState == ?";
        return _query;
      }
    };
    // Deletes every row for a patient regardless of state.
    this.__preparedStmtOfDeleteByPatientId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BloodSugar WHERE patientId = ?";
        return _query;
      }
    };
  }

  // Suspends until a single entity has been inserted.
  @Override
  public Object insertDao(final BloodSugar data, Continuation<? super Unit> cont) {
    // With the second argument true, Room runs the Callable on its transaction executor and
    // resumes the caller when it finishes. If a transaction is already open in the caller's
    // context, the Callable joins it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Each beginTransaction here is matched by endTransaction in finally. A begin left open
        // would keep the database inside a transaction after this call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBloodSugar.insert(data);
          // The transaction is marked successful only after insert returns. If insert throws,
          // endTransaction rolls the insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  // Inserts a whole list as one unit: if any element conflicts, the rollback discards the rows
  // already inserted for that list. An empty list commits an empty transaction.
  @Override
  public Object insertAllDao(final List<? extends BloodSugar> data,
      Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBloodSugar.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  // Suspends until the row with this entity's id has been deleted.
  @Override
  public Object deleteDao(final BloodSugar data, Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted. The count is discarded, so a call that
          // matches no row looks the same to the caller as one that does.
          __deletionAdapterOfBloodSugar.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  // Deletes each listed entity by id within one transaction. Either every delete in the list is
  // kept or, on an exception, none are.
  @Override
  public Object deleteAllDao(final List<? extends BloodSugar> data,
      Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and runs the DELETE once per element; duplicates in the list
          // simply find no row the second time.
          __deletionAdapterOfBloodSugar.handleMultiple(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  // Suspends until the row matching this entity's id has been rewritten with all its fields.
  @Override
  public Object updateDao(final BloodSugar data, Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An id that matches no row updates nothing and throws nothing.
          __updateAdapterOfBloodSugar.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  // Applies every update in the list inside one transaction, so a failure part-way rolls back the
  // earlier updates in the same list.
  @Override
  public Object updateAllDao(final List<? extends BloodSugar> data,
      Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBloodSugar.handleMultiple(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  // Runs the inherited implementation of this method inside a single suspending transaction,
  // passing all four arguments through unchanged.
  @Override
  public Object deleteByPatientIdAndInsertAll(final int patientId, final List<BloodSugar> data,
      final boolean replaceExisting, final boolean clearFirst, Continuation<? super Unit> cont) {
    // withTransaction commits only if the block completes normally and rolls back if it throws.
    // Any DAO calls the inherited body makes on this database therefore commit or fail together.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Calls the superclass body directly. Calling this.deleteByPatientIdAndInsertAll instead
        // would re-enter this override.
        return BloodSugarDao_Impl.super.deleteByPatientIdAndInsertAll(patientId, data, replaceExisting, clearFirst, __cont);
      }
    }, cont);
  }

  // Removes one patient's rows whose state equals the given state, leaving rows in other states.
  @Override
  public Object deleteByObjectState(final int patientId, final ObjectState objectState,
      Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before binding, so the two parameters below overwrite any
        // values left from an earlier call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByObjectState.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, patientId);
        _argIndex = 2;
        // The state is bound by its integer code, the same code the adapters store in objectState,
        // so the comparison matches stored rows.
        _stmt.bindLong(_argIndex, __objectStateConverter.toInt(objectState));
        __db.beginTransaction();
        try {
          // The number of rows deleted is discarded. Zero matches still completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released after endTransaction, in finally, so it returns to the
          // shared slot whether the delete succeeded or threw.
          __preparedStmtOfDeleteByObjectState.release(_stmt);
        }
      }
    }, cont);
  }

  // Removes every row for the patient in one statement and one transaction.
  @Override
  public Object deleteByPatientId(final int patientId, Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquire and release bracket the whole call. Forgetting the release leaves later calls
        // compiling their own statement.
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
    }, cont);
  }

  // Returns observable rows for one patient measured at or after a cutoff, leaving out one state.
  // The parameters are bound once, when this method is called.
  @Override
  public LiveData<List<BloodSugar>> findAllLiveData(int patientId, Date measureDate,
      ObjectState objectState) {
    // Example: patientId 7, a cutoff date and an excluded state return patient 7's rows dated at
    // or after the cutoff in any other state. They are ordered newest first, with the higher id
    // first on equal dates. Rows with a NULL measureDate never pass >= and are excluded.
    final String _sql = "SELECT * FROM BloodSugar WHERE patientId = ? AND measureDate >= ? AND objectState != ? ORDER BY measureDate DESC, id DESC ";
    // The 3 is the number of parameters, matching the three placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, patientId);
    _argIndex = 2;
    // If the converter returns null for the cutoff, NULL is bound. measureDate >= NULL is never
    // true, so every emission is an empty list.
    final Long _tmp = __dateConverter.toTimestamp(measureDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, __objectStateConverter.toInt(objectState));
    // The LiveData watches the BloodSugar table and re-runs the Callable each time that table is
    // written while the LiveData is active. The false means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"BloodSugar"}, false, new Callable<List<BloodSugar>>() {
      @Override
      public List<BloodSugar> call() throws Exception {
        // Each re-run executes the same bound statement again. The parameters fixed when this
        // method was called never change for this LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run. If a column is absent from SELECT
          // *, getColumnIndexOrThrow throws rather than reading the wrong position.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
          final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodSugar");
          final int _cursorIndexOfMeasureType = CursorUtil.getColumnIndexOrThrow(_cursor, "measureType");
          final int _cursorIndexOfMeasureMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "measureMeal");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfMeasureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "measureDate");
          final int _cursorIndexOfIsIrregular = CursorUtil.getColumnIndexOrThrow(_cursor, "isIrregular");
          final int _cursorIndexOfDeviceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceKey");
          final int _cursorIndexOfHasInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "hasInsulin");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfIsManual = CursorUtil.getColumnIndexOrThrow(_cursor, "isManual");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfAttachFile = CursorUtil.getColumnIndexOrThrow(_cursor, "attachFile");
          final int _cursorIndexOfAttachFileByte = CursorUtil.getColumnIndexOrThrow(_cursor, "attachFileByte");
          final int _cursorIndexOfObjectState = CursorUtil.getColumnIndexOrThrow(_cursor, "objectState");
          // The cursor's row count is used as the list's initial capacity, so adding the rows
          // needs no resizing.
          final List<BloodSugar> _result = new ArrayList<BloodSugar>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BloodSugar _item;
            final Integer _tmpId;
            // id is read as a nullable Integer, so a NULL id stays null instead of becoming 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpPatientId;
            _tmpPatientId = _cursor.getInt(_cursorIndexOfPatientId);
            final Float _tmpBloodSugar;
            if (_cursor.isNull(_cursorIndexOfBloodSugar)) {
              _tmpBloodSugar = null;
            } else {
              // The stored REAL is narrowed back to float, which reverses the widening done when
              // binding.
              _tmpBloodSugar = _cursor.getFloat(_cursorIndexOfBloodSugar);
            }
            final String _tmpMeasureType;
            // For a NULL column, getString returns null, so the text fields come back null without
            // an explicit check.
            _tmpMeasureType = _cursor.getString(_cursorIndexOfMeasureType);
            final String _tmpMeasureMeal;
            _tmpMeasureMeal = _cursor.getString(_cursorIndexOfMeasureMeal);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final Date _tmpMeasureDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMeasureDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfMeasureDate);
            }
            // The Long, or null for a NULL column, goes through the same converter that produced
            // it on insert.
            _tmpMeasureDate = __dateConverter.toDate(_tmp_1);
            final boolean _tmpIsIrregular;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsIrregular);
            // Any nonzero value reads as true. For example, 1 or 2 gives true and 0 gives false,
            // and a NULL cell reads as 0, so it also gives false.
            _tmpIsIrregular = _tmp_2 != 0;
            final String _tmpDeviceKey;
            _tmpDeviceKey = _cursor.getString(_cursorIndexOfDeviceKey);
            final Boolean _tmpHasInsulin;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfHasInsulin)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfHasInsulin);
            }
            // All three states are restored: NULL gives null, 0 gives false and any other value
            // gives true.
            _tmpHasInsulin = _tmp_3 == null ? null : _tmp_3 != 0;
            final Date _tmpCreatedDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = __dateConverter.toDate(_tmp_4);
            final Boolean _tmpIsManual;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsManual)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsManual);
            }
            // isManual follows the same three-state rule as hasInsulin.
            _tmpIsManual = _tmp_5 == null ? null : _tmp_5 != 0;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpAttachFile;
            _tmpAttachFile = _cursor.getString(_cursorIndexOfAttachFile);
            final byte[] _tmpAttachFileByte;
            // getBlob returns null for a NULL cell, so an absent attachment stays null.
            _tmpAttachFileByte = _cursor.getBlob(_cursorIndexOfAttachFileByte);
            final ObjectState _tmpObjectState;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfObjectState);
            // The stored code is turned back into an ObjectState by the converter used when
            // writing.
            _tmpObjectState = __objectStateConverter.toObjectState(_tmp_6);
            // Arguments are positional, so they must follow the order of BloodSugar's constructor
            // parameters, not the column order of the table.
            _item = new BloodSugar(_tmpId,_tmpPatientId,_tmpBloodSugar,_tmpMeasureType,_tmpMeasureMeal,_tmpRemark,_tmpMeasureDate,_tmpIsIrregular,_tmpDeviceKey,_tmpHasInsulin,_tmpCreatedDate,_tmpIsManual,_tmpGuid,_tmpAttachFile,_tmpAttachFileByte,_tmpObjectState);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement must survive for the next
          // invalidation.
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when this Callable is garbage-collected,
      // because every re-run needs it bound and ready.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of all of a patient's rows in every state, newest first.
  @Override
  public List<BloodSugar> findAll(int patientId) {
    final String _sql = "SELECT * FROM BloodSugar  WHERE patientId = ?  ORDER BY measureDate DESC, id DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, patientId);
    // Room's check that this blocking query is not being run in a thread-blocking way while a
    // suspending transaction is open; it throws instead of letting the call stall.
    __db.assertNotSuspendingTransaction();
    // The false tells the helper not to copy the cursor, so rows are read straight from the query
    // result.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
      final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodSugar");
      final int _cursorIndexOfMeasureType = CursorUtil.getColumnIndexOrThrow(_cursor, "measureType");
      final int _cursorIndexOfMeasureMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "measureMeal");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfMeasureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "measureDate");
      final int _cursorIndexOfIsIrregular = CursorUtil.getColumnIndexOrThrow(_cursor, "isIrregular");
      final int _cursorIndexOfDeviceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceKey");
      final int _cursorIndexOfHasInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "hasInsulin");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfIsManual = CursorUtil.getColumnIndexOrThrow(_cursor, "isManual");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfAttachFile = CursorUtil.getColumnIndexOrThrow(_cursor, "attachFile");
      final int _cursorIndexOfAttachFileByte = CursorUtil.getColumnIndexOrThrow(_cursor, "attachFileByte");
      final int _cursorIndexOfObjectState = CursorUtil.getColumnIndexOrThrow(_cursor, "objectState");
      // An empty result yields an empty list, never null.
      final List<BloodSugar> _result = new ArrayList<BloodSugar>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BloodSugar _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpPatientId;
        _tmpPatientId = _cursor.getInt(_cursorIndexOfPatientId);
        final Float _tmpBloodSugar;
        if (_cursor.isNull(_cursorIndexOfBloodSugar)) {
          _tmpBloodSugar = null;
        } else {
          _tmpBloodSugar = _cursor.getFloat(_cursorIndexOfBloodSugar);
        }
        final String _tmpMeasureType;
        _tmpMeasureType = _cursor.getString(_cursorIndexOfMeasureType);
        final String _tmpMeasureMeal;
        _tmpMeasureMeal = _cursor.getString(_cursorIndexOfMeasureMeal);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final Date _tmpMeasureDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfMeasureDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfMeasureDate);
        }
        // A NULL measureDate column passes null to the converter, unlike the filtered queries,
        // which never return such rows.
        _tmpMeasureDate = __dateConverter.toDate(_tmp);
        final boolean _tmpIsIrregular;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsIrregular);
        _tmpIsIrregular = _tmp_1 != 0;
        final String _tmpDeviceKey;
        _tmpDeviceKey = _cursor.getString(_cursorIndexOfDeviceKey);
        final Boolean _tmpHasInsulin;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHasInsulin)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasInsulin);
        }
        // hasInsulin keeps its three states here as well: NULL, false or true.
        _tmpHasInsulin = _tmp_2 == null ? null : _tmp_2 != 0;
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
        _tmpIsManual = _tmp_4 == null ? null : _tmp_4 != 0;
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        final String _tmpAttachFile;
        _tmpAttachFile = _cursor.getString(_cursorIndexOfAttachFile);
        final byte[] _tmpAttachFileByte;
        _tmpAttachFileByte = _cursor.getBlob(_cursorIndexOfAttachFileByte);
        final ObjectState _tmpObjectState;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfObjectState);
        _tmpObjectState = __objectStateConverter.toObjectState(_tmp_5);
        // Each row becomes a new BloodSugar, so changing a returned object does not affect other
        // results.
        _item = new BloodSugar(_tmpId,_tmpPatientId,_tmpBloodSugar,_tmpMeasureType,_tmpMeasureMeal,_tmpRemark,_tmpMeasureDate,_tmpIsIrregular,_tmpDeviceKey,_tmpHasInsulin,_tmpCreatedDate,_tmpIsManual,_tmpGuid,_tmpAttachFile,_tmpAttachFileByte,_tmpObjectState);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both happen even when
      // reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Observable single row: the newest row for the patient at or after the cutoff that is not in
  // the given state.
  @Override
  public LiveData<BloodSugar> findOneData(int patientId, Date measureDate,
      ObjectState objectState) {
    // Same filter and order as findAllLiveData, cut to one row by LIMIT 1. Equal dates pick the
    // higher id.
    final String _sql = "SELECT * FROM BloodSugar WHERE patientId = ? AND measureDate >= ? AND objectState != ? ORDER BY measureDate DESC, id DESC  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, patientId);
    _argIndex = 2;
    final Long _tmp = __dateConverter.toTimestamp(measureDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    // The state code is bound as the third parameter, matching objectState != ? in the SQL.
    _statement.bindLong(_argIndex, __objectStateConverter.toInt(objectState));
    // Re-run whenever the BloodSugar table changes, so a newer row or a state change makes the
    // LiveData emit a different object.
    return __db.getInvalidationTracker().createLiveData(new String[]{"BloodSugar"}, false, new Callable<BloodSugar>() {
      @Override
      public BloodSugar call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
          final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodSugar");
          final int _cursorIndexOfMeasureType = CursorUtil.getColumnIndexOrThrow(_cursor, "measureType");
          final int _cursorIndexOfMeasureMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "measureMeal");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfMeasureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "measureDate");
          final int _cursorIndexOfIsIrregular = CursorUtil.getColumnIndexOrThrow(_cursor, "isIrregular");
          final int _cursorIndexOfDeviceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceKey");
          final int _cursorIndexOfHasInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "hasInsulin");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfIsManual = CursorUtil.getColumnIndexOrThrow(_cursor, "isManual");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfAttachFile = CursorUtil.getColumnIndexOrThrow(_cursor, "attachFile");
          final int _cursorIndexOfAttachFileByte = CursorUtil.getColumnIndexOrThrow(_cursor, "attachFileByte");
          final int _cursorIndexOfObjectState = CursorUtil.getColumnIndexOrThrow(_cursor, "objectState");
          final BloodSugar _result;
          // Only the first row is read. When the filter matches nothing, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpPatientId;
            _tmpPatientId = _cursor.getInt(_cursorIndexOfPatientId);
            final Float _tmpBloodSugar;
            if (_cursor.isNull(_cursorIndexOfBloodSugar)) {
              _tmpBloodSugar = null;
            } else {
              _tmpBloodSugar = _cursor.getFloat(_cursorIndexOfBloodSugar);
            }
            final String _tmpMeasureType;
            _tmpMeasureType = _cursor.getString(_cursorIndexOfMeasureType);
            final String _tmpMeasureMeal;
            _tmpMeasureMeal = _cursor.getString(_cursorIndexOfMeasureMeal);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final Date _tmpMeasureDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMeasureDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfMeasureDate);
            }
            _tmpMeasureDate = __dateConverter.toDate(_tmp_1);
            final boolean _tmpIsIrregular;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsIrregular);
            _tmpIsIrregular = _tmp_2 != 0;
            final String _tmpDeviceKey;
            _tmpDeviceKey = _cursor.getString(_cursorIndexOfDeviceKey);
            final Boolean _tmpHasInsulin;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfHasInsulin)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfHasInsulin);
            }
            _tmpHasInsulin = _tmp_3 == null ? null : _tmp_3 != 0;
            final Date _tmpCreatedDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = __dateConverter.toDate(_tmp_4);
            final Boolean _tmpIsManual;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsManual)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsManual);
            }
            _tmpIsManual = _tmp_5 == null ? null : _tmp_5 != 0;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpAttachFile;
            _tmpAttachFile = _cursor.getString(_cursorIndexOfAttachFile);
            final byte[] _tmpAttachFileByte;
            _tmpAttachFileByte = _cursor.getBlob(_cursorIndexOfAttachFileByte);
            final ObjectState _tmpObjectState;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfObjectState);
            _tmpObjectState = __objectStateConverter.toObjectState(_tmp_6);
            _result = new BloodSugar(_tmpId,_tmpPatientId,_tmpBloodSugar,_tmpMeasureType,_tmpMeasureMeal,_tmpRemark,_tmpMeasureDate,_tmpIsIrregular,_tmpDeviceKey,_tmpHasInsulin,_tmpCreatedDate,_tmpIsManual,_tmpGuid,_tmpAttachFile,_tmpAttachFileByte,_tmpObjectState);
          } else {
            // null here means no matching row, not an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the list query, the statement stays bound until this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of a patient's rows in every state but one, with no date cutoff.
  @Override
  public List<BloodSugar> findAllNotObjectState(int patientId, ObjectState objectState) {
    // The order is the same as in the other list queries: newest measureDate first, with the
    // higher id first on ties.
    final String _sql = "SELECT * FROM BloodSugar WHERE patientId = ? AND objectState != ?  ORDER BY measureDate DESC, id DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, patientId);
    _argIndex = 2;
    // The excluded state is compared by its stored integer code.
    _statement.bindLong(_argIndex, __objectStateConverter.toInt(objectState));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
      final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodSugar");
      final int _cursorIndexOfMeasureType = CursorUtil.getColumnIndexOrThrow(_cursor, "measureType");
      final int _cursorIndexOfMeasureMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "measureMeal");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfMeasureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "measureDate");
      final int _cursorIndexOfIsIrregular = CursorUtil.getColumnIndexOrThrow(_cursor, "isIrregular");
      final int _cursorIndexOfDeviceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceKey");
      final int _cursorIndexOfHasInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "hasInsulin");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfIsManual = CursorUtil.getColumnIndexOrThrow(_cursor, "isManual");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfAttachFile = CursorUtil.getColumnIndexOrThrow(_cursor, "attachFile");
      final int _cursorIndexOfAttachFileByte = CursorUtil.getColumnIndexOrThrow(_cursor, "attachFileByte");
      final int _cursorIndexOfObjectState = CursorUtil.getColumnIndexOrThrow(_cursor, "objectState");
      // With no matching rows the list is empty and the loop below never runs.
      final List<BloodSugar> _result = new ArrayList<BloodSugar>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BloodSugar _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpPatientId;
        _tmpPatientId = _cursor.getInt(_cursorIndexOfPatientId);
        final Float _tmpBloodSugar;
        if (_cursor.isNull(_cursorIndexOfBloodSugar)) {
          _tmpBloodSugar = null;
        } else {
          _tmpBloodSugar = _cursor.getFloat(_cursorIndexOfBloodSugar);
        }
        final String _tmpMeasureType;
        _tmpMeasureType = _cursor.getString(_cursorIndexOfMeasureType);
        final String _tmpMeasureMeal;
        _tmpMeasureMeal = _cursor.getString(_cursorIndexOfMeasureMeal);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final Date _tmpMeasureDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfMeasureDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfMeasureDate);
        }
        _tmpMeasureDate = __dateConverter.toDate(_tmp);
        final boolean _tmpIsIrregular;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsIrregular);
        _tmpIsIrregular = _tmp_1 != 0;
        final String _tmpDeviceKey;
        _tmpDeviceKey = _cursor.getString(_cursorIndexOfDeviceKey);
        final Boolean _tmpHasInsulin;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHasInsulin)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasInsulin);
        }
        _tmpHasInsulin = _tmp_2 == null ? null : _tmp_2 != 0;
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
        _tmpIsManual = _tmp_4 == null ? null : _tmp_4 != 0;
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        final String _tmpAttachFile;
        _tmpAttachFile = _cursor.getString(_cursorIndexOfAttachFile);
        final byte[] _tmpAttachFileByte;
        _tmpAttachFileByte = _cursor.getBlob(_cursorIndexOfAttachFileByte);
        final ObjectState _tmpObjectState;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfObjectState);
        _tmpObjectState = __objectStateConverter.toObjectState(_tmp_5);
        _item = new BloodSugar(_tmpId,_tmpPatientId,_tmpBloodSugar,_tmpMeasureType,_tmpMeasureMeal,_tmpRemark,_tmpMeasureDate,_tmpIsIrregular,_tmpDeviceKey,_tmpHasInsulin,_tmpCreatedDate,_tmpIsManual,_tmpGuid,_tmpAttachFile,_tmpAttachFileByte,_tmpObjectState);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking lookup of one row by its id.
  @Override
  public BloodSugar find(int id) {
    final String _sql = "SELECT * FROM BloodSugar WHERE id = ? ORDER BY measureDate DESC, id DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long, so every int value is represented exactly.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
      final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodSugar");
      final int _cursorIndexOfMeasureType = CursorUtil.getColumnIndexOrThrow(_cursor, "measureType");
      final int _cursorIndexOfMeasureMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "measureMeal");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfMeasureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "measureDate");
      final int _cursorIndexOfIsIrregular = CursorUtil.getColumnIndexOrThrow(_cursor, "isIrregular");
      final int _cursorIndexOfDeviceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceKey");
      final int _cursorIndexOfHasInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "hasInsulin");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfIsManual = CursorUtil.getColumnIndexOrThrow(_cursor, "isManual");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfAttachFile = CursorUtil.getColumnIndexOrThrow(_cursor, "attachFile");
      final int _cursorIndexOfAttachFileByte = CursorUtil.getColumnIndexOrThrow(_cursor, "attachFileByte");
      final int _cursorIndexOfObjectState = CursorUtil.getColumnIndexOrThrow(_cursor, "objectState");
      final BloodSugar _result;
      // If no row has this id, the method returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpPatientId;
        _tmpPatientId = _cursor.getInt(_cursorIndexOfPatientId);
        final Float _tmpBloodSugar;
        if (_cursor.isNull(_cursorIndexOfBloodSugar)) {
          _tmpBloodSugar = null;
        } else {
          _tmpBloodSugar = _cursor.getFloat(_cursorIndexOfBloodSugar);
        }
        final String _tmpMeasureType;
        _tmpMeasureType = _cursor.getString(_cursorIndexOfMeasureType);
        final String _tmpMeasureMeal;
        _tmpMeasureMeal = _cursor.getString(_cursorIndexOfMeasureMeal);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final Date _tmpMeasureDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfMeasureDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfMeasureDate);
        }
        _tmpMeasureDate = __dateConverter.toDate(_tmp);
        final boolean _tmpIsIrregular;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsIrregular);
        _tmpIsIrregular = _tmp_1 != 0;
        final String _tmpDeviceKey;
        _tmpDeviceKey = _cursor.getString(_cursorIndexOfDeviceKey);
        final Boolean _tmpHasInsulin;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHasInsulin)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasInsulin);
        }
        _tmpHasInsulin = _tmp_2 == null ? null : _tmp_2 != 0;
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
        _tmpIsManual = _tmp_4 == null ? null : _tmp_4 != 0;
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        final String _tmpAttachFile;
        _tmpAttachFile = _cursor.getString(_cursorIndexOfAttachFile);
        final byte[] _tmpAttachFileByte;
        _tmpAttachFileByte = _cursor.getBlob(_cursorIndexOfAttachFileByte);
        final ObjectState _tmpObjectState;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfObjectState);
        _tmpObjectState = __objectStateConverter.toObjectState(_tmp_5);
        // The whole row is mapped, including the attachment bytes, just as in the list queries.
        _result = new BloodSugar(_tmpId,_tmpPatientId,_tmpBloodSugar,_tmpMeasureType,_tmpMeasureMeal,_tmpRemark,_tmpMeasureDate,_tmpIsIrregular,_tmpDeviceKey,_tmpHasInsulin,_tmpCreatedDate,_tmpIsManual,_tmpGuid,_tmpAttachFile,_tmpAttachFileByte,_tmpObjectState);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released only after the cursor is closed.
      _statement.release();
    }
  }

  // Runs a caller-built query and returns the integer in the first column of its first row. Any
  // further rows or columns are ignored.
  @Override
  protected int doDeleteAll(SupportSQLiteQuery query) {
    // Same guard as the other blocking reads, since this call also runs synchronously on the
    // caller's thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 is read as an int. A NULL there reads as 0.
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        // A query that returns no rows yields 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list, so the database builder does not have to supply converter instances for
  // this DAO. Both converters are created in the field initialisers above.
  public static java.util.List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
