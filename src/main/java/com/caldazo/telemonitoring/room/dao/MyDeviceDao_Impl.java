/*
 * Implements Room persistence for MyDevice rows, mapping the fifteen entity fields to table
 * columns in a fixed order in both directions. Writes (insert, update, delete, bulk delete by
 * state) are suspend functions that run on Room's coroutine executor and wrap each change in an
 * explicit transaction. Reads are either blocking queries, which return a list or a single entity,
 * or a LiveData that re-runs its query whenever the MyDevice table changes. Dates and ObjectState
 * values pass through the two converter instances on the way in and out, so the write-side and
 * read-side conversions must stay inverse to each other.
 */
package com.caldazo.telemonitoring.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldazo.telemonitoring.models.MyDevice;
import com.caldazo.telemonitoring.room.converters.DateConverter;
import com.caldazo.telemonitoring.room.converters.ObjectStateConverter;
import com.caldazo.telemonitoring.utils.ObjectState;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each write method pairs a prepared adapter or shared statement built once in the constructor
 * with a per-call transaction. Read methods build a fresh RoomSQLiteQuery per call and must
 * release it when done.
 */
@SuppressWarnings("unchecked")
public final class MyDeviceDao_Impl extends MyDeviceDao {
  /**
   * Database handle shared by every adapter, statement and query. It is used for transactions,
   * cursor queries and invalidation tracking.
   */
  private final RoomDatabase __db;

  /**
   * Binds all fifteen columns of a MyDevice for insertion; used by both insertDao and
   * insertAllDao.
   */
  private final EntityInsertionAdapter<MyDevice> __insertionAdapterOfMyDevice;

  /**
   * Binds only the id, so deletion matches rows purely by key and ignores every other field of the
   * passed object.
   */
  private final EntityDeletionOrUpdateAdapter<MyDevice> __deletionAdapterOfMyDevice;

  /**
   * Binds every column plus the id a second time for the WHERE clause; used by updateDao and
   * updateAllDao.
   */
  private final EntityDeletionOrUpdateAdapter<MyDevice> __updateAdapterOfMyDevice;

  /**
   * Converts between Date and the Long stored in lastUsedDate, both when binding writes and when
   * reading cursors.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Converts ObjectState to and from the int stored in the objectState column; used for binding,
   * for query filters and for reading rows.
   */
  private final ObjectStateConverter __objectStateConverter = new ObjectStateConverter();

  /**
   * Compiled DELETE statement reused across calls to deleteByObjectState. acquire/release hand it
   * out and take it back, so it is compiled only once.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByObjectState;

  /**
   * All adapters are created here and hold the database reference; their SQL is compiled lazily
   * the first time each adapter is used.
   */
  public MyDeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyDevice = new EntityInsertionAdapter<MyDevice>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation, such as inserting an id that already exists, fail
        // the statement with an exception. The fifteen placeholders follow the column list order,
        // which the bind method below must mirror index for index.
        return "INSERT OR ABORT INTO `MyDevice` (`id`,`patientId`,`lastUsedDate`,`deviceTypeCode`,`serviceUUID`,`modelName`,`macAddress`,`serialNumber`,`deviceName`,`bluetoothDeviceName`,`brandName`,`languageCode`,`deviceImage`,`guid`,`objectState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyDevice value) {
        // A null id is bound as SQL NULL, so the key value is left to the table definition instead
        // of being supplied from the entity.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // patientId is a primitive int, so it is always bound and needs no null branch.
        stmt.bindLong(2, value.getPatientId());
        // The date becomes a nullable Long first. A null date, or a converter result of null, ends
        // up as SQL NULL in column 3.
        final Long _tmp = __dateConverter.toTimestamp(value.getLastUsedDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // Each nullable text field follows the same rule: null becomes SQL NULL, otherwise the
        // string is bound at its fixed position, 4 through 14.
        if (value.getDeviceTypeCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceTypeCode());
        }
        if (value.getServiceUUID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getServiceUUID());
        }
        if (value.getModelName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModelName());
        }
        if (value.getMacAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMacAddress());
        }
        if (value.getSerialNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSerialNumber());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeviceName());
        }
        if (value.getBluetoothDeviceName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBluetoothDeviceName());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBrandName());
        }
        if (value.getLanguageCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLanguageCode());
        }
        if (value.getDeviceImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDeviceImage());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGuid());
        }
        // objectState is bound as a plain int with no null branch, so whatever toInt returns is
        // what gets stored and what the objectState filters later compare against.
        final int _tmp_1 = __objectStateConverter.toInt(value.getObjectState());
        stmt.bindLong(15, _tmp_1);
      }
    };
    this.__deletionAdapterOfMyDevice = new EntityDeletionOrUpdateAdapter<MyDevice>(__db) {
      @Override
      public String createQuery() {
        // The key alone decides which row is removed. With a null id the parameter is NULL, `id =
        // NULL` is never true in SQL, and no row is deleted.
        return "DELETE FROM `MyDevice` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyDevice value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfMyDevice = new EntityDeletionOrUpdateAdapter<MyDevice>(__db) {
      @Override
      public String createQuery() {
        // Every column is overwritten, including id itself. The sixteenth placeholder selects the
        // existing row by its current id.
        return "UPDATE OR ABORT `MyDevice` SET `id` = ?,`patientId` = ?,`lastUsedDate` = ?,`deviceTypeCode` = ?,`serviceUUID` = ?,`modelName` = ?,`macAddress` = ?,`serialNumber` = ?,`deviceName` = ?,`bluetoothDeviceName` = ?,`brandName` = ?,`languageCode` = ?,`deviceImage` = ?,`guid` = ?,`objectState` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyDevice value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Parameters 1–15 repeat the insert binding exactly. Only index 16, the WHERE key, is
        // extra.
        stmt.bindLong(2, value.getPatientId());
        final Long _tmp = __dateConverter.toTimestamp(value.getLastUsedDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getDeviceTypeCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceTypeCode());
        }
        if (value.getServiceUUID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getServiceUUID());
        }
        if (value.getModelName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModelName());
        }
        if (value.getMacAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMacAddress());
        }
        if (value.getSerialNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSerialNumber());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeviceName());
        }
        if (value.getBluetoothDeviceName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBluetoothDeviceName());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBrandName());
        }
        if (value.getLanguageCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLanguageCode());
        }
        if (value.getDeviceImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDeviceImage());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGuid());
        }
        final int _tmp_1 = __objectStateConverter.toInt(value.getObjectState());
        stmt.bindLong(15, _tmp_1);
        // The id is bound again for the WHERE clause. For a device with id 7, positions 1 and 16
        // both receive 7. A null id binds NULL here and the update touches no rows.
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteByObjectState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows that match both the patient and the exact state value. SQLite treats
        // `==` as `=`. The converted state int is bound at run time rather than written into the
        // SQL.
        final String _query = "DELETE FROM MyDevice WHERE patientId = ? AND objectState == ?";
        return _query;
      }
    };
  }

  /**
   * Suspends until the insert finishes. The `true` flag asks CoroutinesRoom to run the block as a
   * transaction on Room's transaction executor instead of the caller's thread.
   */
  @Override
  public Object insertDao(final MyDevice data, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Begin, write, mark successful, then end in finally. If insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the change back before the
        // exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMyDevice.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * All devices are inserted inside one transaction. If any single insert aborts, for instance on
   * a duplicate id, the whole batch is rolled back. An empty list commits an empty transaction.
   */
  @Override
  public Object insertAllDao(final List<? extends MyDevice> data,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMyDevice.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes one row by its id inside a transaction. The affected-row count that handle returns is
   * discarded, so deleting a missing row completes silently.
   */
  @Override
  public Object deleteDao(final MyDevice data, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfMyDevice.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Runs the id-based delete once per list element within a single transaction, so either all
   * deletions commit or none do.
   */
  @Override
  public Object deleteAllDao(final List<? extends MyDevice> data,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfMyDevice.handleMultiple(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes every column of one device over the row with the same id. A device whose id matches no
   * row changes nothing and raises no error.
   */
  @Override
  public Object updateDao(final MyDevice data, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfMyDevice.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Applies the full-row update to each device in the list under one transaction. The returned
   * count of changed rows is ignored.
   */
  @Override
  public Object updateAllDao(final List<? extends MyDevice> data,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfMyDevice.handleMultiple(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes every device of the patient whose stored state equals the given one. For patientId 5
   * it removes only rows where patientId is 5 and objectState equals toInt(objectState).
   */
  @Override
  public Object deleteByObjectState(final int patientId, final ObjectState objectState,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction starts and parameters are bound
        // immediately. Binding happens on every call because the statement may still hold the
        // arguments of an earlier call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByObjectState.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, patientId);
        _argIndex = 2;
        final int _tmp = __objectStateConverter.toInt(objectState);
        _stmt.bindLong(_argIndex, _tmp);
        // The transaction wraps only the execution step. endTransaction runs before release, so
        // the statement goes back for reuse even when the delete throws.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByObjectState.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * The arguments are bound once, when this method is called. The LiveData then re-runs the same
   * bound query each time it is active and the MyDevice table is invalidated, returning rows of
   * the patient whose state differs from the one given.
   */
  @Override
  public LiveData<List<MyDevice>> findAllLiveData(final int patientId,
      final ObjectState objectState) {
    final String _sql = "SELECT * FROM MyDevice WHERE patientId = ? AND objectState != ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, patientId);
    _argIndex = 2;
    final int _tmp = __objectStateConverter.toInt(objectState);
    _statement.bindLong(_argIndex, _tmp);
    // Observes only the MyDevice table. The `false` flag means each re-query runs outside a
    // transaction, and every write through this DAO invalidates the table and triggers a fresh
    // list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MyDevice"}, false, new Callable<List<MyDevice>>() {
      @Override
      public List<MyDevice> call() throws Exception {
        // Each run opens a new cursor over the same bound statement, with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. If a column is missing,
          // getColumnIndexOrThrow throws instead of returning -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
          final int _cursorIndexOfLastUsedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedDate");
          final int _cursorIndexOfDeviceTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeCode");
          final int _cursorIndexOfServiceUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUUID");
          final int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "modelName");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          final int _cursorIndexOfBluetoothDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetoothDeviceName");
          final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfDeviceImage = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceImage");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfObjectState = CursorUtil.getColumnIndexOrThrow(_cursor, "objectState");
          // The list is presized to the row count. A query with no rows yields an empty list, not
          // null.
          final List<MyDevice> _result = new ArrayList<MyDevice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyDevice _item;
            final Integer _tmpId;
            // id is read into a nullable Integer so a NULL key survives as null instead of
            // becoming 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpPatientId;
            _tmpPatientId = _cursor.getInt(_cursorIndexOfPatientId);
            final Long _tmp_1;
            // The NULL check runs before getLong so a missing date reaches the converter as null
            // rather than as a zero timestamp.
            if (_cursor.isNull(_cursorIndexOfLastUsedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastUsedDate);
            }
            final Date _tmpLastUsedDate;
            _tmpLastUsedDate = __dateConverter.toDate(_tmp_1);
            final String _tmpDeviceTypeCode;
            _tmpDeviceTypeCode = _cursor.getString(_cursorIndexOfDeviceTypeCode);
            final String _tmpServiceUUID;
            _tmpServiceUUID = _cursor.getString(_cursorIndexOfServiceUUID);
            final String _tmpModelName;
            _tmpModelName = _cursor.getString(_cursorIndexOfModelName);
            final String _tmpMacAddress;
            _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            final String _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            final String _tmpDeviceName;
            _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            final String _tmpBluetoothDeviceName;
            _tmpBluetoothDeviceName = _cursor.getString(_cursorIndexOfBluetoothDeviceName);
            final String _tmpBrandName;
            _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
            final String _tmpLanguageCode;
            _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
            final String _tmpDeviceImage;
            _tmpDeviceImage = _cursor.getString(_cursorIndexOfDeviceImage);
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final ObjectState _tmpObjectState;
            final int _tmp_2;
            // The stored int is mapped back through the same converter used for binding. It has no
            // null check, matching the write side, which always binds an int.
            _tmp_2 = _cursor.getInt(_cursorIndexOfObjectState);
            _tmpObjectState = __objectStateConverter.toObjectState(_tmp_2);
            // The constructor arguments must follow the entity's parameter order. Changing
            // MyDevice's constructor requires changing this call and the two others like it.
            _item = new MyDevice(_tmpId,_tmpPatientId,_tmpLastUsedDate,_tmpDeviceTypeCode,_tmpServiceUUID,_tmpModelName,_tmpMacAddress,_tmpSerialNumber,_tmpDeviceName,_tmpBluetoothDeviceName,_tmpBrandName,_tmpLanguageCode,_tmpDeviceImage,_tmpGuid,_tmpObjectState);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The bound statement must survive because the
          // LiveData can run this callable again.
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable is garbage-collected, since there is
      // no other point at which the LiveData stops needing it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking, one-shot version of the LiveData query: same filter, same ordering by ascending id,
   * with the result computed on the calling thread.
   */
  @Override
  public List<MyDevice> findAllNotObjectState(final int patientId, final ObjectState objectState) {
    final String _sql = "SELECT * FROM MyDevice WHERE patientId = ? AND objectState != ?  ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, patientId);
    _argIndex = 2;
    final int _tmp = __objectStateConverter.toInt(objectState);
    _statement.bindLong(_argIndex, _tmp);
    // Room's guard against issuing a blocking query from a thread that is not part of a coroutine
    // transaction currently in progress.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
      final int _cursorIndexOfLastUsedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedDate");
      final int _cursorIndexOfDeviceTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeCode");
      final int _cursorIndexOfServiceUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUUID");
      final int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "modelName");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfBluetoothDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetoothDeviceName");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final int _cursorIndexOfDeviceImage = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceImage");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfObjectState = CursorUtil.getColumnIndexOrThrow(_cursor, "objectState");
      // Each row is mapped exactly as in findAllLiveData. An empty result gives an empty list.
      final List<MyDevice> _result = new ArrayList<MyDevice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MyDevice _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpPatientId;
        _tmpPatientId = _cursor.getInt(_cursorIndexOfPatientId);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastUsedDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastUsedDate);
        }
        final Date _tmpLastUsedDate;
        _tmpLastUsedDate = __dateConverter.toDate(_tmp_1);
        final String _tmpDeviceTypeCode;
        _tmpDeviceTypeCode = _cursor.getString(_cursorIndexOfDeviceTypeCode);
        final String _tmpServiceUUID;
        _tmpServiceUUID = _cursor.getString(_cursorIndexOfServiceUUID);
        final String _tmpModelName;
        _tmpModelName = _cursor.getString(_cursorIndexOfModelName);
        final String _tmpMacAddress;
        _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        final String _tmpDeviceName;
        _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        final String _tmpBluetoothDeviceName;
        _tmpBluetoothDeviceName = _cursor.getString(_cursorIndexOfBluetoothDeviceName);
        final String _tmpBrandName;
        _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        final String _tmpLanguageCode;
        _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        final String _tmpDeviceImage;
        _tmpDeviceImage = _cursor.getString(_cursorIndexOfDeviceImage);
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        final ObjectState _tmpObjectState;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfObjectState);
        _tmpObjectState = __objectStateConverter.toObjectState(_tmp_2);
        _item = new MyDevice(_tmpId,_tmpPatientId,_tmpLastUsedDate,_tmpDeviceTypeCode,_tmpServiceUUID,_tmpModelName,_tmpMacAddress,_tmpSerialNumber,_tmpDeviceName,_tmpBluetoothDeviceName,_tmpBrandName,_tmpLanguageCode,_tmpDeviceImage,_tmpGuid,_tmpObjectState);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and the pooled query released second, even when mapping throws.
      // That lets RoomSQLiteQuery reuse the statement object.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every device of the patient in ascending id order, whatever its objectState.
   */
  @Override
  public List<MyDevice> findAll(final int patientId) {
    // Only one argument is bound, so the query is acquired with a slot count of 1.
    final String _sql = "SELECT * FROM MyDevice  WHERE patientId = ?  ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, patientId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
      final int _cursorIndexOfLastUsedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedDate");
      final int _cursorIndexOfDeviceTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeCode");
      final int _cursorIndexOfServiceUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUUID");
      final int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "modelName");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfBluetoothDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetoothDeviceName");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final int _cursorIndexOfDeviceImage = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceImage");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfObjectState = CursorUtil.getColumnIndexOrThrow(_cursor, "objectState");
      final List<MyDevice> _result = new ArrayList<MyDevice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MyDevice _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpPatientId;
        _tmpPatientId = _cursor.getInt(_cursorIndexOfPatientId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastUsedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastUsedDate);
        }
        final Date _tmpLastUsedDate;
        _tmpLastUsedDate = __dateConverter.toDate(_tmp);
        final String _tmpDeviceTypeCode;
        _tmpDeviceTypeCode = _cursor.getString(_cursorIndexOfDeviceTypeCode);
        final String _tmpServiceUUID;
        _tmpServiceUUID = _cursor.getString(_cursorIndexOfServiceUUID);
        final String _tmpModelName;
        _tmpModelName = _cursor.getString(_cursorIndexOfModelName);
        final String _tmpMacAddress;
        _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        final String _tmpDeviceName;
        _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        final String _tmpBluetoothDeviceName;
        _tmpBluetoothDeviceName = _cursor.getString(_cursorIndexOfBluetoothDeviceName);
        final String _tmpBrandName;
        _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        final String _tmpLanguageCode;
        _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        final String _tmpDeviceImage;
        _tmpDeviceImage = _cursor.getString(_cursorIndexOfDeviceImage);
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        final ObjectState _tmpObjectState;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfObjectState);
        _tmpObjectState = __objectStateConverter.toObjectState(_tmp_1);
        _item = new MyDevice(_tmpId,_tmpPatientId,_tmpLastUsedDate,_tmpDeviceTypeCode,_tmpServiceUUID,_tmpModelName,_tmpMacAddress,_tmpSerialNumber,_tmpDeviceName,_tmpBluetoothDeviceName,_tmpBrandName,_tmpLanguageCode,_tmpDeviceImage,_tmpGuid,_tmpObjectState);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads a single device by key, or returns null when no row has that id.
   */
  @Override
  public MyDevice find(final int id) {
    final String _sql = "SELECT * FROM MyDevice WHERE id = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
      final int _cursorIndexOfLastUsedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedDate");
      final int _cursorIndexOfDeviceTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeCode");
      final int _cursorIndexOfServiceUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUUID");
      final int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "modelName");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfBluetoothDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetoothDeviceName");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final int _cursorIndexOfDeviceImage = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceImage");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfObjectState = CursorUtil.getColumnIndexOrThrow(_cursor, "objectState");
      final MyDevice _result;
      // Only the first row is read. When the cursor is empty, moveToFirst returns false and the
      // result is null.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpPatientId;
        _tmpPatientId = _cursor.getInt(_cursorIndexOfPatientId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastUsedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastUsedDate);
        }
        final Date _tmpLastUsedDate;
        _tmpLastUsedDate = __dateConverter.toDate(_tmp);
        final String _tmpDeviceTypeCode;
        _tmpDeviceTypeCode = _cursor.getString(_cursorIndexOfDeviceTypeCode);
        final String _tmpServiceUUID;
        _tmpServiceUUID = _cursor.getString(_cursorIndexOfServiceUUID);
        final String _tmpModelName;
        _tmpModelName = _cursor.getString(_cursorIndexOfModelName);
        final String _tmpMacAddress;
        _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        final String _tmpDeviceName;
        _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        final String _tmpBluetoothDeviceName;
        _tmpBluetoothDeviceName = _cursor.getString(_cursorIndexOfBluetoothDeviceName);
        final String _tmpBrandName;
        _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        final String _tmpLanguageCode;
        _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        final String _tmpDeviceImage;
        _tmpDeviceImage = _cursor.getString(_cursorIndexOfDeviceImage);
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        final ObjectState _tmpObjectState;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfObjectState);
        _tmpObjectState = __objectStateConverter.toObjectState(_tmp_1);
        _result = new MyDevice(_tmpId,_tmpPatientId,_tmpLastUsedDate,_tmpDeviceTypeCode,_tmpServiceUUID,_tmpModelName,_tmpMacAddress,_tmpSerialNumber,_tmpDeviceName,_tmpBluetoothDeviceName,_tmpBrandName,_tmpLanguageCode,_tmpDeviceImage,_tmpGuid,_tmpObjectState);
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
   * Runs a query supplied by the caller and returns the integer in the first column of its first
   * row. If the cursor has no rows, the result is 0. For example, a query whose single row holds 3
   * yields 3.
   */
  @Override
  protected int doDeleteAll(SupportSQLiteQuery query) {
    // Same blocking-query guard as the finders, because this query also runs synchronously on the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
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

  /**
   * An empty list means no converter instances have to be supplied from outside. Both converters
   * used here are created directly as fields.
   */
  public static java.util.List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
