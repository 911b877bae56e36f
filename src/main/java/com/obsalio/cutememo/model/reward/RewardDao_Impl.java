/*
 * Stores and reads reward rows in the SQLite table tb_reward through Room, mapping each RewardRoom
 * to the columns id, res_id, status and creation_time. The constructor builds four statement
 * adapters once, for insert-or-replace, insert-or-abort, delete by id and update by id, and each
 * write method runs its adapter inside a transaction. The three read methods run a SELECT on the
 * calling thread and copy cursor rows into new RewardRoom objects. In every binding and read here,
 * status is the column that can be NULL: it travels as an Integer and maps to SQL NULL when
 * absent.
 */
package com.obsalio.cutememo.model.reward;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RewardDao_Impl implements RewardDao {
  // Shared by every adapter and query below; all reads and writes go through this one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RewardRoom> __insertionAdapterOfRewardRoom;

  private final EntityInsertionAdapter<RewardRoom> __insertAbortAdapterOfRewardRoom;

  private final EntityDeletionOrUpdateAdapter<RewardRoom> __deletionAdapterOfRewardRoom;

  private final EntityDeletionOrUpdateAdapter<RewardRoom> __updateAdapterOfRewardRoom;

  public RewardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRewardRoom = new EntityInsertionAdapter<RewardRoom>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, leaving the key to the database, so a new
        // RewardRoom with id 0 is not stored under 0. With REPLACE, a row that conflicts with an
        // existing one, such as id 7 when row 7 exists, overwrites that row.
        return "INSERT OR REPLACE INTO `tb_reward` (`id`,`res_id`,`status`,`creation_time`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RewardRoom value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getResId());
        // status is an Integer; binding NULL here avoids unboxing a null, which would throw a
        // NullPointerException.
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getStatus());
        }
        stmt.bindString(4, value.getCreationTime());
      }
    };
    this.__insertAbortAdapterOfRewardRoom = new EntityInsertionAdapter<RewardRoom>(__db) {
      @Override
      protected String createQuery() {
        // Same columns and binding as the replace adapter, but a constraint conflict aborts the
        // statement and throws instead of overwriting.
        return "INSERT OR ABORT INTO `tb_reward` (`id`,`res_id`,`status`,`creation_time`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RewardRoom value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getResId());
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getStatus());
        }
        stmt.bindString(4, value.getCreationTime());
      }
    };
    this.__deletionAdapterOfRewardRoom = new EntityDeletionOrUpdateAdapter<RewardRoom>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `tb_reward` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RewardRoom value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRewardRoom = new EntityDeletionOrUpdateAdapter<RewardRoom>(__db) {
      @Override
      protected String createQuery() {
        // Parameter 5 is the id matched in WHERE; parameter 1 binds the same value, so the key
        // itself never changes, and an id with no row updates nothing.
        return "UPDATE OR ABORT `tb_reward` SET `id` = ?,`res_id` = ?,`status` = ?,`creation_time` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RewardRoom value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getResId());
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getStatus());
        }
        stmt.bindString(4, value.getCreationTime());
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public long insert(RewardRoom data) {
    // Room's check that this blocking call is not made inside a suspending transaction; it throws
    // rather than run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if the insert did not throw, so endTransaction in
      // finally commits on success and rolls back otherwise.
      long _result = __insertionAdapterOfRewardRoom.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<RewardRoom> datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: if any row conflicts, ABORT throws and the
      // rollback discards the rows already inserted, so the list is stored entirely or not at all.
      __insertAbortAdapterOfRewardRoom.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(RewardRoom data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the id is bound, so the other fields of data do not matter; an id with no row deletes
      // nothing.
      __deletionAdapterOfRewardRoom.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(RewardRoom data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRewardRoom.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RewardRoom> getAllSync() {
    final String _sql = "SELECT * from tb_reward";
    // The query object is taken from Room's pool with no arguments and must be released, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, throwing if a column is missing, so the loop
      // reads by index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<RewardRoom> _result = new ArrayList<RewardRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RewardRoom _item;
        _item = new RewardRoom();
        // The id column is read with getInt, as an int.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setResId(_cursor.getString(_cursorIndexOfResId));
        final Integer _tmpStatus;
        // The isNull check keeps a NULL status as null; getInt alone would report it as 0.
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        _item.setCreationTime(_cursor.getString(_cursorIndexOfCreationTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, on both normal return
      // and exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RewardRoom> getStatusSync(int status) {
    final String _sql = "SELECT * from tb_reward WHERE status =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // status is bound as a long; rows whose status is NULL never satisfy the = comparison, so they
    // are never returned.
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
      // Same column lookup and row copying as getAllSync, limited to rows with the given status.
      final List<RewardRoom> _result = new ArrayList<RewardRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RewardRoom _item;
        _item = new RewardRoom();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setResId(_cursor.getString(_cursorIndexOfResId));
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        _item.setCreationTime(_cursor.getString(_cursorIndexOfCreationTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RewardRoom getRewardSync(String resId) {
    // With no ORDER BY, if several rows share res_id, which one LIMIT 1 returns is left to SQLite.
    final String _sql = "SELECT * from tb_reward WHERE res_id =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
      final RewardRoom _result;
      // moveToFirst is false when no row matches, and the method then returns null instead of an
      // empty RewardRoom.
      if(_cursor.moveToFirst()) {
        _result = new RewardRoom();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setResId(_cursor.getString(_cursorIndexOfResId));
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        _result.setCreationTime(_cursor.getString(_cursorIndexOfCreationTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column maps straight to a long, int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
