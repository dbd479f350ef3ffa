/*
 * Stores server lookup results for phone numbers in the server_response table and reads them back
 * as ServerNumberResponseModel objects. Each write binds the model's fields in the fixed column
 * order of its SQL, turning booleans into 1 or 0 and the nested user and results models into JSON
 * strings through the shared Converters instance; each read reverses this mapping. Writes run
 * inside a database transaction that is committed only if the statement finishes. Reusable
 * statements and pooled query objects are released in finally blocks. Each insert, delete and
 * query method first asserts that the thread is not inside a suspending transaction before
 * touching the database.
 */
package com.prisazo.spamcallblocker.callprotect.dao.serverCall;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisazo.spamcallblocker.callprotect.commons.msgUtil.Converters;
import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber.AppUserResponseModel;
import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber.ResultsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServerResponseDao_Impl implements ServerResponseDao {
  // Database that owns the transactions and connections every insert, delete and query here uses.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so a row clashing on a unique key is replaced; used only by
  // insertOrUpdate.
  private final EntityInsertionAdapter<ServerNumberResponseModel> __insertionAdapterOfServerNumberResponseModel;

  // Same bindings but INSERT OR IGNORE, so on a clash nothing is written; used only by
  // insertOrIgnore.
  private final EntityInsertionAdapter<ServerNumberResponseModel> __insertionAdapterOfServerNumberResponseModel_1;

  // Converts the nested models to and from the JSON strings held in the user_result and results
  // columns; shared by both insert adapters and both queries.
  private final Converters __converters = new Converters();

  // Compiled once and reused by delete; each acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ServerResponseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServerNumberResponseModel = new EntityInsertionAdapter<ServerNumberResponseModel>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so a model with id 0 is written without an explicit
        // id, while a model with id 7 is written with id 7.
        return "INSERT OR REPLACE INTO `server_response` (`phoneNumber`,`status`,`appUser`,`message`,`user_result`,`results`,`location_info`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ServerNumberResponseModel value) {
        // Bind indexes must follow the column list in createQuery, from 1 for phoneNumber to 8 for
        // id. Only location_info is checked for null, so the other string values go to bindString
        // directly and must be non-null.
        stmt.bindString(1, value.getPhoneNumber());
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0.
        _tmp = value.getStatus() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAppUser() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        stmt.bindString(4, value.getMessage());
        final String _tmp_2;
        _tmp_2 = __converters.AppUserResponseModelToJson(value.getUser_result());
        stmt.bindString(5, _tmp_2);
        final String _tmp_3;
        _tmp_3 = __converters.ResultsModelToJson(value.getResults());
        stmt.bindString(6, _tmp_3);
        // location_info is the one column this code allows to hold NULL.
        if (value.getLocation_info() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocation_info());
        }
        stmt.bindLong(8, value.getId());
      }
    };
    this.__insertionAdapterOfServerNumberResponseModel_1 = new EntityInsertionAdapter<ServerNumberResponseModel>(__db) {
      @Override
      protected String createQuery() {
        // Differs from the replace adapter only in its conflict clause; the bind steps below must
        // stay in the same order.
        return "INSERT OR IGNORE INTO `server_response` (`phoneNumber`,`status`,`appUser`,`message`,`user_result`,`results`,`location_info`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ServerNumberResponseModel value) {
        stmt.bindString(1, value.getPhoneNumber());
        final int _tmp;
        _tmp = value.getStatus() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAppUser() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        stmt.bindString(4, value.getMessage());
        final String _tmp_2;
        _tmp_2 = __converters.AppUserResponseModelToJson(value.getUser_result());
        stmt.bindString(5, _tmp_2);
        final String _tmp_3;
        _tmp_3 = __converters.ResultsModelToJson(value.getResults());
        stmt.bindString(6, _tmp_3);
        if (value.getLocation_info() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocation_info());
        }
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM server_response WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM server_response";
        return _query;
      }
    };
  }

  @Override
  public long insertOrUpdate(final ServerNumberResponseModel data) {
    // Fails at once if the thread is inside a suspending transaction, before any transaction is
    // opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the written row.
      final long _result = __insertionAdapterOfServerNumberResponseModel.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction in finally commits only if setTransactionSuccessful ran; an exception from
      // the insert rolls the write back.
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrIgnore(final ServerNumberResponseModel data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR IGNORE, a clash leaves the existing row untouched.
      final long _result = __insertionAdapterOfServerNumberResponseModel_1.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // The id is bound before the transaction begins. The statement is released in the outer
    // finally even if the delete throws. An id matching no row deletes nothing.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // With no WHERE clause, this removes every row in the table.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ServerNumberResponseModel> getAll() {
    final String _sql = "SELECT * FROM server_response";
    // Acquires a pooled query object declaring zero arguments; it is returned to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query; a missing column throws before any
      // row is read.
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAppUser = CursorUtil.getColumnIndexOrThrow(_cursor, "appUser");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfUserResult = CursorUtil.getColumnIndexOrThrow(_cursor, "user_result");
      final int _cursorIndexOfResults = CursorUtil.getColumnIndexOrThrow(_cursor, "results");
      final int _cursorIndexOfLocationInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "location_info");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<ServerNumberResponseModel> _result = new ArrayList<ServerNumberResponseModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ServerNumberResponseModel _item;
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        final boolean _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        // Any non-zero stored value reads as true, so 1 gives true and 0 gives false.
        _tmpStatus = _tmp != 0;
        final boolean _tmpAppUser;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAppUser);
        _tmpAppUser = _tmp_1 != 0;
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final AppUserResponseModel _tmpUser_result;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfUserResult);
        // The JSON text written by AppUserResponseModelToJson is turned back into the model here.
        _tmpUser_result = __converters.jsonToAppUserResponseModel(_tmp_2);
        final ResultsModel _tmpResults;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfResults);
        _tmpResults = __converters.jsonToResultsModel(_tmp_3);
        final String _tmpLocation_info;
        // Checked before getString so that a stored NULL location stays null.
        if (_cursor.isNull(_cursorIndexOfLocationInfo)) {
          _tmpLocation_info = null;
        } else {
          _tmpLocation_info = _cursor.getString(_cursorIndexOfLocationInfo);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // Constructor arguments follow the same field order as the insert bindings.
        _item = new ServerNumberResponseModel(_tmpPhoneNumber,_tmpStatus,_tmpAppUser,_tmpMessage,_tmpUser_result,_tmpResults,_tmpLocation_info,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ServerNumberResponseModel getResponseByPhoneNumber(final String phoneNumber) {
    final String _sql = "SELECT * FROM server_response WHERE phoneNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the caller's number as argument 1. Matching is exact string equality, so "+15550100"
    // and "5550100" are different keys.
    _statement.bindString(_argIndex, phoneNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAppUser = CursorUtil.getColumnIndexOrThrow(_cursor, "appUser");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfUserResult = CursorUtil.getColumnIndexOrThrow(_cursor, "user_result");
      final int _cursorIndexOfResults = CursorUtil.getColumnIndexOrThrow(_cursor, "results");
      final int _cursorIndexOfLocationInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "location_info");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ServerNumberResponseModel _result;
      // Only the first matching row is mapped; later rows with the same number are ignored, and no
      // match returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        final boolean _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = _tmp != 0;
        final boolean _tmpAppUser;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAppUser);
        _tmpAppUser = _tmp_1 != 0;
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final AppUserResponseModel _tmpUser_result;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfUserResult);
        _tmpUser_result = __converters.jsonToAppUserResponseModel(_tmp_2);
        final ResultsModel _tmpResults;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfResults);
        _tmpResults = __converters.jsonToResultsModel(_tmp_3);
        final String _tmpLocation_info;
        if (_cursor.isNull(_cursorIndexOfLocationInfo)) {
          _tmpLocation_info = null;
        } else {
          _tmpLocation_info = _cursor.getString(_cursorIndexOfLocationInfo);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new ServerNumberResponseModel(_tmpPhoneNumber,_tmpStatus,_tmpAppUser,_tmpMessage,_tmpUser_result,_tmpResults,_tmpLocation_info,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether mapping succeeds or a converter
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so no converter class is listed as required; the Converters instance is
  // created inside this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
