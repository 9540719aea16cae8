/*
 * Stores, changes and reads BloodSugarTypeMapping rows keyed by id. The constructor builds three
 * statement adapters once, each pairing fixed SQL with a bind method that copies an entity's
 * fields into the placeholders. The suspend-style write methods each run one adapter inside an
 * explicit transaction through CoroutinesRoom.execute, while findAll and doDeleteAll read
 * synchronously on the calling thread. All work goes through the one RoomDatabase held in db.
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

import com.caldazo.telemonitoring.models.BloodSugarTypeMapping;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class BloodSugarTypeMappingDao_Impl extends BloodSugarTypeMappingDao {
  /**
   * Shared by the three adapters and every query; adapters are bound to it at construction.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter<BloodSugarTypeMapping> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<BloodSugarTypeMapping> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<BloodSugarTypeMapping> updateAdapter;

  public BloodSugarTypeMappingDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<BloodSugarTypeMapping>(db) {
      @Override
      public String createQuery() {
        // OR ABORT makes an insert with an id that already exists fail with a constraint error,
        // and the caller's transaction is then rolled back instead of committed.
        return "INSERT OR ABORT INTO `BloodSugarTypeMapping` (`id`,`measureType`,`measureMeal`,`standardSubTypeCode`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodSugarTypeMapping value) {
        // The id is bound as a long. Each nullable string column gets an explicit bindNull,
        // because binding a null string is rejected by the statement.
        stmt.bindLong(1, value.getId());
        if (value.getMeasureType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMeasureType());
        }
        if (value.getMeasureMeal() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMeasureMeal());
        }
        if (value.getStandardSubTypeCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStandardSubTypeCode());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<BloodSugarTypeMapping>(db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone, so the other fields of the passed entity do not affect
        // which row is deleted.
        return "DELETE FROM `BloodSugarTypeMapping` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodSugarTypeMapping value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<BloodSugarTypeMapping>(db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 4 carry the new values and 5 is the key. Both id bindings come from
        // the same getter, so this update rewrites a row in place and never changes its id.
        return "UPDATE OR ABORT `BloodSugarTypeMapping` SET `id` = ?,`measureType` = ?,`measureMeal` = ?,`standardSubTypeCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodSugarTypeMapping value) {
        stmt.bindLong(1, value.getId());
        if (value.getMeasureType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMeasureType());
        }
        if (value.getMeasureMeal() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMeasureMeal());
        }
        if (value.getStandardSubTypeCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStandardSubTypeCode());
        }
        // The WHERE key; an entity whose id matches no row updates nothing and raises no error.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public Object insertDao(final BloodSugarTypeMapping data,
      Continuation<? super Unit> continuation) {
    // The flag true makes Room run the callable on its transaction executor and suspend the
    // caller. The Object return carries either the result or the coroutine suspension marker.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Order matters: if insert throws, setTransactionSuccessful is skipped and endTransaction
        // in finally rolls the transaction back.
        db.beginTransaction();
        try {
          insertionAdapter.insert(data);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAllDao(final List<? extends BloodSugarTypeMapping> data,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Each element is inserted with the same statement inside one transaction. If element 3
          // of 5 fails, elements 1 and 2 are rolled back too. An empty list commits with no
          // change.
          insertionAdapter.insert(data);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteDao(final BloodSugarTypeMapping data,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns the number of affected rows, which is discarded here.
          deletionAdapter.handle(data);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllDao(final List<? extends BloodSugarTypeMapping> data,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // All deletions share one transaction, so either every matched row is removed or none
          // is.
          deletionAdapter.handleMultiple(data);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateDao(final BloodSugarTypeMapping data,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          updateAdapter.handle(data);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAllDao(final List<? extends BloodSugarTypeMapping> data,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // One failing update aborts the whole batch because every element runs in the same
          // transaction.
          updateAdapter.handleMultiple(data);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  protected int doDeleteAll(SupportSQLiteQuery query) {
    // Guards against running this blocking read from inside a suspending transaction, where it
    // could deadlock waiting for the connection.
    db.assertNotSuspendingTransaction();
    // The caller supplies the SQL; the result is read as an int from the first column of the first
    // row.
    Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // An empty result yields 0 rather than an error.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<BloodSugarTypeMapping> findAll() {
    final String _sql = "SELECT * FROM BloodSugarTypeMapping ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop; a missing column throws
      // instead of reading wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMeasureType = CursorUtil.getColumnIndexOrThrow(_cursor, "measureType");
      final int _cursorIndexOfMeasureMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "measureMeal");
      final int _cursorIndexOfStandardSubTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "standardSubTypeCode");
      // Sized from the row count so the list does not grow while filling.
      final List<BloodSugarTypeMapping> _result = new ArrayList<BloodSugarTypeMapping>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BloodSugarTypeMapping _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMeasureType;
        // getString returns null for a SQL NULL, so nullable columns come back as null fields.
        _tmpMeasureType = _cursor.getString(_cursorIndexOfMeasureType);
        final String _tmpMeasureMeal;
        _tmpMeasureMeal = _cursor.getString(_cursorIndexOfMeasureMeal);
        final String _tmpStandardSubTypeCode;
        _tmpStandardSubTypeCode = _cursor.getString(_cursorIndexOfStandardSubTypeCode);
        _item = new BloodSugarTypeMapping(_tmpId,_tmpMeasureType,_tmpMeasureMeal,_tmpStandardSubTypeCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the one read, unlike the observable queries, which keep their
      // statement for re-runs.
      _statement.release();
    }
  }

  /**
   * No type converters are needed by this DAO's queries, so the list is empty.
   */
  public static java.util.List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
