/*
 * Counts all stored measurement rows for one patient across five tables and exposes the count as
 * observable LiveData. The query is built and bound once, and Room's invalidation tracker re-runs
 * it on a background thread whenever any of the five tables changes.
 */
package com.caldazo.telemonitoring.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class AppDao_Impl extends AppDao {
  private final RoomDatabase __db;

  public AppDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<Integer> countInformation(int patientId) {
    // UNION ALL keeps duplicate 'X' rows, so the outer COUNT is the plain total. For example, a
    // patient with 3 BloodPressure rows, 2 Weight rows and none elsewhere yields 5.
    final String _sql = "SELECT COUNT(*) FROM (SELECT 'X' AS X FROM BloodPressure WHERE patientId = ? UNION ALL SELECT 'X' AS X FROM BloodSugar WHERE patientId = ? UNION ALL SELECT 'X' AS X FROM OxygenSaturation WHERE patientId = ? UNION ALL SELECT 'X' AS X FROM Weight WHERE patientId = ? UNION ALL SELECT 'X' AS X FROM Temperature WHERE patientId = ?) uniTable";
    // Five placeholders, one per subquery, all bound to the same patientId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, patientId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, patientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, patientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, patientId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, patientId);
// The table list must name every table in the query, or changes to a missing table would not
// refresh observers; false means the query runs outside a transaction.
return __db.getInvalidationTracker().createLiveData(new String[]{"BloodPressure","BloodSugar","OxygenSaturation","Weight","Temperature"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Each invalidation runs this again with the same bound statement, giving a fresh cursor
        // that is closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
        // The statement outlives each query because every re-run reuses it, so it is returned to
        // the pool only when this callable is collected.
        _statement.release();
      }
    });
  }

  public static java.util.List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
