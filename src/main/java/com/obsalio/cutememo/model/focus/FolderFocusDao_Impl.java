/*
 * Maps FolderFocusRoom objects to and from tb_focus_folder rows. The constructor builds an insert,
 * update and delete adapter and one shared order statement against the given database. Each write
 * method wraps its adapter or statement in its own transaction, so a write either commits whole or
 * is rolled back when it throws. getAll hands out a LiveData that re-reads the whole table after
 * each change, while getAllSync and getMaxOrderIndex read once on the calling thread.
 */
package com.obsalio.cutememo.model.focus;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * FolderFocusDao over tb_focus_folder, in Room's generated form. The @Query strings of the
 * interface name the entity's fields; this class runs them against the table's snake_case columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FolderFocusDao_Impl implements FolderFocusDao {
  // Every adapter and statement below runs against this database, and its transactions bracket
  // each write method.
  private final RoomDatabase __db;

  // Binds the four columns in table order; a null folder_name or creation_time is stored as SQL
  // NULL.
  private final EntityInsertionAdapter<FolderFocusRoom> __insertionAdapterOfFolderFocusRoom;

  // Matches the row by the entity's id and also rewrites id with that same value; an id with no
  // row updates nothing.
  private final EntityDeletionOrUpdateAdapter<FolderFocusRoom> __updateAdapterOfFolderFocusRoom;

  // Deletes by id alone; the other fields of the passed folder are not read.
  private final EntityDeletionOrUpdateAdapter<FolderFocusRoom> __deletionAdapterOfFolderFocusRoom;

  // One compiled UPDATE reused across updateOrder calls, so it isn't prepared again each time.
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrder;

  public FolderFocusDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFolderFocusRoom = new EntityInsertionAdapter<FolderFocusRoom>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns id 0 into NULL so SQLite assigns a new rowid, which insertAndReturnId
        // returns. A non-zero id that already exists aborts the insert.
        return "INSERT OR ABORT INTO `tb_focus_folder` (`id`,`folder_name`,`creation_time`,`order_index`) VALUES (nullif(?, 0),?,?,?)";
      }

      // Positions 1 to 4 follow the column list in createQuery; changing one without the other
      // would put values into the wrong columns.
      @Override
      protected void bind(final SupportSQLiteStatement statement, final FolderFocusRoom entity) {
        statement.bindLong(1, entity.getId$app_prdRelease());
        if (entity.getFolderName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFolderName());
        }
        if (entity.getCreationTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreationTime());
        }
        statement.bindLong(4, entity.getOrderIndex());
      }
    };
    this.__updateAdapterOfFolderFocusRoom = new EntityDeletionOrUpdateAdapter<FolderFocusRoom>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT: a constraint failure stops this statement, and update's transaction then ends
        // without being marked successful, so the exception reaches the caller and nothing is
        // kept.
        return "UPDATE OR ABORT `tb_focus_folder` SET `id` = ?,`folder_name` = ?,`creation_time` = ?,`order_index` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final FolderFocusRoom entity) {
        // id fills both SET id and the WHERE clause at position 5, so the row keeps its key.
        statement.bindLong(1, entity.getId$app_prdRelease());
        if (entity.getFolderName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFolderName());
        }
        if (entity.getCreationTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreationTime());
        }
        statement.bindLong(4, entity.getOrderIndex());
        statement.bindLong(5, entity.getId$app_prdRelease());
      }
    };
    this.__deletionAdapterOfFolderFocusRoom = new EntityDeletionOrUpdateAdapter<FolderFocusRoom>(__db) {
      @Override
      protected String createQuery() {
        // Nothing guards focus folders: the row goes even while tb_focus rows still point at it.
        return "DELETE FROM `tb_focus_folder` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final FolderFocusRoom entity) {
        statement.bindLong(1, entity.getId$app_prdRelease());
      }
    };
    this.__preparedStmtOfUpdateOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // An autoGenerate integer primary key is SQLite's alias for rowid, so WHERE rowid = ?
        // matches the folder whose id is bound.
        final String _query = "UPDATE tb_focus_folder SET order_index = ? WHERE rowid = ?";
        return _query;
      }
    };
  }

  // Returns the row id of the inserted folder, which is the id SQLite assigned when the passed id
  // was 0.
  @Override
  public long insert(final FolderFocusRoom data) {
    // Room's check that this blocking call isn't made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFolderFocusRoom.insertAndReturnId(data);
      // Only after setTransactionSuccessful does endTransaction in finally commit; a throw skips
      // this line and the insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Changes at most the one row whose id equals the folder's, inside its own transaction.
  @Override
  public void update(final FolderFocusRoom data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFolderFocusRoom.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FolderFocusRoom data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle deletes the row whose id matches the folder; an id with no row leaves the table
      // unchanged.
      __deletionAdapterOfFolderFocusRoom.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets one folder's order_index; a folderId with no row changes nothing and raises no error.
  @Override
  public void updateOrder(final int folderId, final int orderIndex) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrder.acquire();
    int _argIndex = 1;
    // The parameters arrive as (folderId, orderIndex), but the SQL needs order_index first, so
    // updateOrder(4, 2) binds 2 to position 1 and 4 to position 2.
    _stmt.bindLong(_argIndex, orderIndex);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, folderId);
    // The statement is released in the outer finally, so it goes back for reuse even when the
    // transaction throws.
    try {
      __db.beginTransaction();
      try {
        // The changed-row count that executeUpdateDelete gives is not passed on; this method
        // returns nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateOrder.release(_stmt);
    }
  }

  @Override
  public LiveData<List<FolderFocusRoom>> getAll() {
    // Folders with equal order_index show newest first (creation_time compared as text).
    final String _sql = "SELECT * FROM tb_focus_folder ORDER BY order_index ASC, creation_time DESC";
    // The query has no placeholders, so it is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs the query off the main thread whenever tb_focus_folder changes. The statement is kept
    // for those re-runs and released only in finalize.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_focus_folder"}, false, new Callable<List<FolderFocusRoom>>() {
      // Each run reads every row into new FolderFocusRoom objects; the cursor closes in finally,
      // while the statement stays for the next run.
      @Override
      public List<FolderFocusRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a missing column throws here
          // instead of reading a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
          final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
          final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "order_index");
          // Sized to the row count so the list doesn't grow while it fills.
          final List<FolderFocusRoom> _result = new ArrayList<FolderFocusRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FolderFocusRoom _item;
            _item = new FolderFocusRoom();
            final int _tmpId$app_prdRelease;
            // id is an integer primary key and cannot be NULL, so it is read without a null check.
            _tmpId$app_prdRelease = _cursor.getInt(_cursorIndexOfId);
            _item.setId$app_prdRelease(_tmpId$app_prdRelease);
            final String _tmpFolderName;
            // folder_name and creation_time may be NULL and then stay null on the object.
            if (_cursor.isNull(_cursorIndexOfFolderName)) {
              _tmpFolderName = null;
            } else {
              _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
            }
            _item.setFolderName(_tmpFolderName);
            final String _tmpCreationTime;
            if (_cursor.isNull(_cursorIndexOfCreationTime)) {
              _tmpCreationTime = null;
            } else {
              _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
            }
            _item.setCreationTime(_tmpCreationTime);
            final int _tmpOrderIndex;
            // order_index has no null check and is read as a plain int.
            _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
            _item.setOrderIndex(_tmpOrderIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing here ties the statement's life to this Callable, which the LiveData keeps for
      // its re-runs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same query, order and mapping as getAll, run once on the calling thread; the statement is
  // released with the cursor in finally.
  @Override
  public List<FolderFocusRoom> getAllSync() {
    final String _sql = "SELECT * FROM tb_focus_folder ORDER BY order_index ASC, creation_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
      final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "order_index");
      final List<FolderFocusRoom> _result = new ArrayList<FolderFocusRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FolderFocusRoom _item;
        _item = new FolderFocusRoom();
        final int _tmpId$app_prdRelease;
        _tmpId$app_prdRelease = _cursor.getInt(_cursorIndexOfId);
        _item.setId$app_prdRelease(_tmpId$app_prdRelease);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        _item.setFolderName(_tmpFolderName);
        final String _tmpCreationTime;
        if (_cursor.isNull(_cursorIndexOfCreationTime)) {
          _tmpCreationTime = null;
        } else {
          _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
        }
        _item.setCreationTime(_tmpCreationTime);
        final int _tmpOrderIndex;
        _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
        _item.setOrderIndex(_tmpOrderIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the highest order_index, e.g. 4 when the folders hold 0, 2 and 4.
  @Override
  public int getMaxOrderIndex() {
    // MAX is NULL on an empty table, which reads as 0 below.
    final String _sql = "SELECT MAX(order_index) FROM tb_focus_folder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      _statement.release();
    }
  }

  // No type converters are needed: every column maps to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
