/*
 * Stores, changes and observes Country rows, keyed by the pair of countryCode and languageCode.
 * The constructor builds insert, delete and update adapters that bind an entity's fields to fixed
 * SQL, converting the ObjectState enum to an int through the shared objectStateConverter. Each
 * suspend-style write runs inside an explicit transaction via CoroutinesRoom.execute.
 * findAllLiveData returns a list per language that refreshes whenever the Country table changes,
 * and doDeleteAll runs a caller-supplied query synchronously.
 */
package com.caldazo.telemonitoring.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldazo.telemonitoring.models.Country;
import com.caldazo.telemonitoring.room.converters.ObjectStateConverter;
import com.caldazo.telemonitoring.utils.ObjectState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class CountryDao_Impl extends CountryDao {
  /**
   * One database shared by the adapters and queries below.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Country> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<Country> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<Country> updateAdapter;

  /**
   * Used in both directions: toInt when binding the objectState column and toObjectState when
   * reading it back, so the two must stay inverse of each other.
   */
  private final ObjectStateConverter objectStateConverter = new ObjectStateConverter();

  public CountryDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<Country>(db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind: 1 countryCode through
        // 8 objectState.
        return "INSERT OR ABORT INTO `Country` (`countryCode`,`countryName`,`telephonePrefix`,`flagImage`,`languageCode`,`sequence`,`guid`,`objectState`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Country value) {
        // Null string fields are bound as SQL NULL explicitly, since binding a null string is
        // rejected.
        if (value.getCountryCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCountryCode());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCountryName());
        }
        if (value.getTelephonePrefix() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTelephonePrefix());
        }
        if (value.getFlagImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFlagImage());
        }
        if (value.getLanguageCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLanguageCode());
        }
        // sequence is a primitive, so it is bound directly with no null check; it later drives
        // list ordering.
        stmt.bindLong(6, value.getSequence());
        if (value.getGuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGuid());
        }
        // The enum is stored as the int that the converter produces, not as its name.
        stmt.bindLong(8, objectStateConverter.toInt(value.getObjectState()));
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Country>(db) {
      @Override
      public String createQuery() {
        // Both key parts must match. A null countryCode or languageCode binds NULL, and "= NULL"
        // is never true in SQL, so such an entity deletes nothing.
        return "DELETE FROM `Country` WHERE `countryCode` = ? AND `languageCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Country value) {
        if (value.getCountryCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCountryCode());
        }
        if (value.getLanguageCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguageCode());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Country>(db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 8 set the values and 9 to 10 select the row. Because the key values
        // come from the same entity, this update cannot move a row to a different country or
        // language key.
        return "UPDATE OR ABORT `Country` SET `countryCode` = ?,`countryName` = ?,`telephonePrefix` = ?,`flagImage` = ?,`languageCode` = ?,`sequence` = ?,`guid` = ?,`objectState` = ? WHERE `countryCode` = ? AND `languageCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Country value) {
        if (value.getCountryCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCountryCode());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCountryName());
        }
        if (value.getTelephonePrefix() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTelephonePrefix());
        }
        if (value.getFlagImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFlagImage());
        }
        if (value.getLanguageCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLanguageCode());
        }
        stmt.bindLong(6, value.getSequence());
        if (value.getGuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGuid());
        }
        stmt.bindLong(8, objectStateConverter.toInt(value.getObjectState()));
        // The WHERE key repeats the values bound to 1 and 5.
        if (value.getCountryCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountryCode());
        }
        if (value.getLanguageCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLanguageCode());
        }
      }
    };
  }

  @Override
  public Object insertDao(final Country data, Continuation<? super Unit> continuation) {
    // The flag true runs the callable on Room's transaction executor while the caller suspends;
    // the Object return holds the result or the suspension marker.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls back. Because of OR ABORT, an existing key pair fails this way.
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
  public Object insertAllDao(final List<? extends Country> data,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // All elements share one transaction, so one duplicate key undoes the whole batch. An
          // empty list commits with no change.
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
  public Object deleteDao(final Country data, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The affected-row count from handle is discarded, so deleting a row that does not exist
          // is silent.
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
  public Object deleteAllDao(final List<? extends Country> data,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Each element is matched by its own key pair within the single transaction.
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
  public Object updateDao(final Country data, Continuation<? super Unit> continuation) {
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
  public Object updateAllDao(final List<? extends Country> data,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Updates for all elements commit together or not at all.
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
    // Prevents this blocking read from running inside a suspending transaction, where it could
    // deadlock.
    db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      final int _result;
      // Reads the first column of the first row as an int; an empty result gives 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public LiveData<List<Country>> findAllLiveData(String languageCode) {
    // COLLATE NOCASE makes the match ignore ASCII case, so "EN" finds rows stored as "en". Rows
    // come back ordered by sequence, smallest first.
    final String _sql = "SELECT * FROM Country WHERE languageCode = ? COLLATE NOCASE ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null languageCode binds NULL, which matches no row, so observers receive an empty list.
    if (languageCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageCode);
    }
    // The query runs again on a background thread after any write to Country, including writes for
    // other languages.
    return db.getInvalidationTracker().createLiveData(new String[]{"Country"}, false, new Callable<List<Country>>() {
      @Override
      public List<Country> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run; a missing column throws rather
          // than misreading data.
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfTelephonePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "telephonePrefix");
          final int _cursorIndexOfFlagImage = CursorUtil.getColumnIndexOrThrow(_cursor, "flagImage");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfObjectState = CursorUtil.getColumnIndexOrThrow(_cursor, "objectState");
          final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Country _item;
            final String _tmpCountryCode;
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            final String _tmpCountryName;
            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            final String _tmpTelephonePrefix;
            _tmpTelephonePrefix = _cursor.getString(_cursorIndexOfTelephonePrefix);
            final String _tmpFlagImage;
            _tmpFlagImage = _cursor.getString(_cursorIndexOfFlagImage);
            final String _tmpLanguageCode;
            _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final int _tmpObjectState;
            // The raw int is read first and then mapped back to the enum through the same
            // converter that stored it.
            _tmpObjectState = _cursor.getInt(_cursorIndexOfObjectState);
            final ObjectState _tmpObjectState1;
            _tmpObjectState1 = objectStateConverter.toObjectState(_tmpObjectState);
            // Arguments follow the Country constructor order, which differs from the column
            // lookups only in naming.
            _item = new Country(_tmpCountryCode,_tmpCountryName,_tmpTelephonePrefix,_tmpFlagImage,_tmpLanguageCode,_tmpSequence,_tmpGuid,_tmpObjectState1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is reused on every refresh, so it is released only when this
        // callable is collected.
        _statement.release();
      }
    });
  }

  public static java.util.List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
