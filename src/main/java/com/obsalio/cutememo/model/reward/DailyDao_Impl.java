/*
 * Implements DailyDao over a RoomDatabase. insert binds a DailyRoom into a single INSERT OR
 * REPLACE statement, runs it in its own transaction and returns the row id. getRewardSync reads at
 * most one tb_daily row for a yymmdd and copies its columns into a new DailyRoom. The insertion
 * adapter is built once in the constructor and reused by every insert.
 */
package com.obsalio.cutememo.model.reward;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DailyDao_Impl implements DailyDao {
  private final RoomDatabase __db;

  // Holds the compiled insert statement, and bind below fills it for each DailyRoom.
  private final EntityInsertionAdapter<DailyRoom> __insertionAdapterOfDailyRoom;

  public DailyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDailyRoom = new EntityInsertionAdapter<DailyRoom>(__db) {
      @Override
      protected String createQuery() {
        // An id of 0 is turned into NULL by nullif, so SQLite assigns a new rowid; any other id is
        // written as given and replaces the row that holds it.
        return "INSERT OR REPLACE INTO `tb_daily` (`id`,`yymmdd`,`reward`,`creation_time`,`update_time`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DailyRoom value) {
        // Placeholders are numbered from 1 in the column order of createQuery, so changing one
        // without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // A null field is bound as SQL NULL, and because REPLACE rewrites the whole row, no stored
        // value survives for that column.
        if (value.getYymmdd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getYymmdd());
        }
        if (value.getReward() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getReward());
        }
        if (value.getCreationTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreationTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdateTime());
        }
      }
    };
  }

  @Override
  public long insert(DailyRoom data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is the row id SQLite gave the written row, whether the row is new or
      // replaced.
      long _result = __insertionAdapterOfDailyRoom.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DailyRoom getRewardSync(String yymmdd) {
    // Only the first matching row is read; the table does not keep yymmdd unique.
    final String _sql = "SELECT * from tb_daily WHERE yymmdd =? LIMIT 1";
    // A pooled query with one argument slot, which the finally below releases.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, yymmdd);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfYymmdd = CursorUtil.getColumnIndexOrThrow(_cursor, "yymmdd");
      final int _cursorIndexOfReward = CursorUtil.getColumnIndexOrThrow(_cursor, "reward");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final DailyRoom _result;
      if(_cursor.moveToFirst()) {
        _result = new DailyRoom();
        // id is read without a null check, since as the integer primary key it cannot be NULL.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setYymmdd(_cursor.isNull(_cursorIndexOfYymmdd) ? null : _cursor.getString(_cursorIndexOfYymmdd));
        // Without the isNull check a stored NULL reward would come back as 0 instead of null.
        _result.setReward(_cursor.isNull(_cursorIndexOfReward) ? null : _cursor.getInt(_cursorIndexOfReward));
        _result.setCreationTime(_cursor.isNull(_cursorIndexOfCreationTime) ? null : _cursor.getString(_cursorIndexOfCreationTime));
        _result.setUpdateTime(_cursor.isNull(_cursorIndexOfUpdateTime) ? null : _cursor.getString(_cursorIndexOfUpdateTime));
      } else {
        // Callers get null, not an exception, when no row matches.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor closes before the statement goes back to the pool, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column maps to a number or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
