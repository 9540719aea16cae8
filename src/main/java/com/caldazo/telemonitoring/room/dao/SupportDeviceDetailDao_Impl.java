/*
 * Stores and reads SupportDeviceDetail rows in SQLite through the given RoomDatabase. Three
 * statement adapters are built once in the constructor: one inserts, one deletes by id and one
 * updates by id, each turning an entity's fields into bound parameters. The write methods hand
 * those adapters to CoroutinesRoom.execute inside an explicit transaction, while findByModelName
 * and doDeleteAll block on the caller's thread and map cursor rows back into values. One
 * ObjectStateConverter instance converts objectState to an int when writing and back when reading,
 * so both directions share its mapping.
 */
package com.caldazo.telemonitoring.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldazo.telemonitoring.models.SupportDeviceDetail;
import com.caldazo.telemonitoring.room.converters.ObjectStateConverter;
import com.caldazo.telemonitoring.utils.ObjectState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SupportDeviceDetailDao_Impl extends SupportDeviceDetailDao {
  // Database behind every statement, cursor and transaction in this class; supplied once to the
  // constructor.
  private final RoomDatabase db;

  // INSERT OR ABORT makes a constraint conflict throw instead of replacing the existing row.
  private final EntityInsertionAdapter<SupportDeviceDetail> __insertionAdapterOfSupportDeviceDetail;

  // Matches rows by id alone; the entity's other fields play no part in a delete.
  private final EntityDeletionOrUpdateAdapter<SupportDeviceDetail> __deletionAdapterOfSupportDeviceDetail;

  private final EntityDeletionOrUpdateAdapter<SupportDeviceDetail> __updateAdapterOfSupportDeviceDetail;

  // Shared by the insert and update binders and by findByModelName, so stored ints and read-back
  // states stay consistent.
  private final ObjectStateConverter __objectStateConverter = new ObjectStateConverter();

  public SupportDeviceDetailDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfSupportDeviceDetail = new EntityInsertionAdapter<SupportDeviceDetail>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes below: id is 1 and objectState is 6.
        return "INSERT OR ABORT INTO `SupportDeviceDetail` (`id`,`deviceTypeCode`,`modelName`,`isPairing`,`guid`,`objectState`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SupportDeviceDetail value) {
        // Each nullable field binds SQL NULL rather than being skipped, so all six placeholders
        // are always filled.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDeviceTypeCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceTypeCode());
        }
        if (value.getModelName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModelName());
        }
        final Integer _tmp;
        // The Boolean is stored as an integer, with true as 1, false as 0 and null as NULL, so all
        // three states survive a round trip.
        _tmp = value.isPairing() == null ? null : (value.isPairing() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getGuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGuid());
        }
        // Unlike the other columns this has no null branch; whatever int the converter returns is
        // bound.
        stmt.bindLong(6, __objectStateConverter.toInt(value.getObjectState()));
      }
    };
    this.__deletionAdapterOfSupportDeviceDetail = new EntityDeletionOrUpdateAdapter<SupportDeviceDetail>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so such an entity deletes
        // nothing.
        return "DELETE FROM `SupportDeviceDetail` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SupportDeviceDetail value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfSupportDeviceDetail = new EntityDeletionOrUpdateAdapter<SupportDeviceDetail>(__db) {
      @Override
      public String createQuery() {
        // id is set to the same value the WHERE clause matches, so the row keeps its key; rows
        // whose id is absent are left untouched.
        return "UPDATE OR ABORT `SupportDeviceDetail` SET `id` = ?,`deviceTypeCode` = ?,`modelName` = ?,`isPairing` = ?,`guid` = ?,`objectState` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SupportDeviceDetail value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDeviceTypeCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceTypeCode());
        }
        if (value.getModelName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModelName());
        }
        final Integer _tmp;
        _tmp = value.isPairing() == null ? null : (value.isPairing() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getGuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGuid());
        }
        stmt.bindLong(6, __objectStateConverter.toInt(value.getObjectState()));
        // Seventh parameter is the WHERE key; it repeats parameter 1 so the update targets the
        // entity's own row.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
  }

  // Returns either the finished Unit or the coroutine suspension marker, as a Kotlin suspend
  // function does; the true flag asks Room to run the callable on its transaction executor.
  @Override
  public Object insertDao(final SupportDeviceDetail data,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfSupportDeviceDetail.insert(data);
          // Reached only if the insert did not throw; otherwise endTransaction in the finally
          // block rolls the work back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // The whole list is inserted in one transaction, so if one item aborts on a conflict none of the
  // list is kept.
  @Override
  public Object insertAllDao(final List<? extends SupportDeviceDetail> data,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfSupportDeviceDetail.insert(data);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteDao(final SupportDeviceDetail data,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns the number of rows removed, which is discarded here.
          __deletionAdapterOfSupportDeviceDetail.handle(data);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Each entity is deleted by id in one transaction; ids with no matching row just remove nothing.
  @Override
  public Object deleteAllDao(final List<? extends SupportDeviceDetail> data,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __deletionAdapterOfSupportDeviceDetail.handleMultiple(data);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateDao(final SupportDeviceDetail data,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfSupportDeviceDetail.handle(data);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates every entity by its id in a single transaction, so a failure on any one rolls back all
  // of them.
  @Override
  public Object updateAllDao(final List<? extends SupportDeviceDetail> data,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfSupportDeviceDetail.handleMultiple(data);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public List<SupportDeviceDetail> findByModelName(final String modelName) {
    // NOCASE folds only ASCII letters, so "ABC" matches "abc" but accented letters are compared as
    // written.
    final String _sql = "SELECT * FROM SupportDeviceDetail WHERE modelName = ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, which no row equals, so the result is an empty list.
    if (modelName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modelName);
    }
    // Fails fast if called inside a Room suspending transaction, because this blocking query would
    // otherwise run outside it.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Indexes are looked up by name once before the loop, because SELECT * gives no fixed column
      // order; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeCode");
      final int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "modelName");
      final int _cursorIndexOfIsPairing = CursorUtil.getColumnIndexOrThrow(_cursor, "isPairing");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfObjectState = CursorUtil.getColumnIndexOrThrow(_cursor, "objectState");
      // Capacity is preset to the row count, so the list never grows while it fills.
      final List<SupportDeviceDetail> _result = new ArrayList<SupportDeviceDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SupportDeviceDetail _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpDeviceTypeCode;
        // getString yields null for a NULL column, so text fields need no isNull check.
        _tmpDeviceTypeCode = _cursor.getString(_cursorIndexOfDeviceTypeCode);
        final String _tmpModelName;
        _tmpModelName = _cursor.getString(_cursorIndexOfModelName);
        final Boolean _tmpIsPairing;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsPairing)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsPairing);
        }
        // Any nonzero value reads as true, e.g. 2 becomes true, while NULL stays null.
        _tmpIsPairing = _tmp == null ? null : _tmp != 0;
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        final ObjectState _tmpObjectState;
        final int _tmp_1;
        // No isNull check here; a NULL column is read as 0 and passed to the converter.
        _tmp_1 = _cursor.getInt(_cursorIndexOfObjectState);
        _tmpObjectState = __objectStateConverter.toObjectState(_tmp_1);
        _item = new SupportDeviceDetail(_tmpId,_tmpDeviceTypeCode,_tmpModelName,_tmpIsPairing,_tmpGuid,_tmpObjectState);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws; the released statement goes back to Room's pool and must
      // not be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a query supplied by the caller and returns the int in the first column of the first row,
  // or 0 when there are no rows; a query returning 3 in one row gives 3.
  @Override
  protected int doDeleteAll(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // This DAO needs no converters supplied from outside; its one converter is created in a field
  // here.
  public static java.util.List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
