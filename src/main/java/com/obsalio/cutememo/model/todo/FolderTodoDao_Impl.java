/*
 * Runs the FolderTodoDao operations on tb_todo_folder through Room's runtime classes. Two entity
 * adapters bind a FolderTodoRoom's six fields to statement placeholders for insert and update. Two
 * shared statements handle the conditional delete and the order change. Three queries read rows
 * back: getAll as LiveData that re-runs when the table changes, getAllSync on the calling thread,
 * and getMaxOrderIndex as one number. Each of the four writes runs in its own transaction and
 * releases what it acquired in a finally block, so a failing statement rolls back and leaves the
 * shared statement reusable.
 */
package com.obsalio.cutememo.model.todo;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class FolderTodoDao_Impl implements FolderTodoDao {
  // Every statement, transaction and query in this class goes through this database.
  private final RoomDatabase __db;

  // Its INSERT OR REPLACE turns a clash on an existing id into a replacement of that row instead
  // of an error.
  private final EntityInsertionAdapter<FolderTodoRoom> __insertionAdapterOfFolderTodoRoom;

  // Matches rows by id; UPDATE OR ABORT stops the statement on a constraint conflict.
  private final EntityDeletionOrUpdateAdapter<FolderTodoRoom> __updateAdapterOfFolderTodoRoom;

  // Compiled once and shared across calls; acquire and release in deleteIfEmpty guard its reuse.
  private final SharedSQLiteStatement __preparedStmtOfDeleteIfEmpty;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOrder;

  public FolderTodoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFolderTodoRoom = new EntityInsertionAdapter<FolderTodoRoom>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which lets the database assign the key for a
        // folder not yet saved; a nonzero id, say 3, is kept and replaces row 3.
        return "INSERT OR REPLACE INTO `tb_todo_folder` (`res_id`,`text_color`,`id`,`folder_name`,`creation_time`,`order_index`) VALUES (?,?,nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final FolderTodoRoom entity) {
        // The todo folder's own columns come first, as in the table.
        if (entity.getResId() == null) {
          // Placeholder numbers follow the column list in createQuery, and nullable fields bind an
          // explicit NULL.
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getResId());
        }
        if (entity.getTextColor() == null) {
          statement.bindNull(2);
        } else {
          // The Integer color is unboxed only here, after the null check above.
          statement.bindLong(2, entity.getTextColor());
        }
        // Position 3 is the nullif slot, so an id of 0 asks for a new row.
        statement.bindLong(3, entity.getId$app_prdRelease());
        if (entity.getFolderName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFolderName());
        }
        if (entity.getCreationTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCreationTime());
        }
        // Bound as it stands; FolderTodoViewModel.insert sets it to the current maximum plus one
        // beforehand.
        statement.bindLong(6, entity.getOrderIndex());
      }
    };
    this.__updateAdapterOfFolderTodoRoom = new EntityDeletionOrUpdateAdapter<FolderTodoRoom>(__db) {
      @Override
      protected String createQuery() {
        // Every column is rewritten, id included; the same id fills positions 3 and 7, so the key
        // itself never changes.
        return "UPDATE OR ABORT `tb_todo_folder` SET `res_id` = ?,`text_color` = ?,`id` = ?,`folder_name` = ?,`creation_time` = ?,`order_index` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final FolderTodoRoom entity) {
        // The todo folder's own columns come first, as in the table.
        if (entity.getResId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getResId());
        }
        if (entity.getTextColor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getTextColor());
        }
        statement.bindLong(3, entity.getId$app_prdRelease());
        if (entity.getFolderName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFolderName());
        }
        if (entity.getCreationTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCreationTime());
        }
        statement.bindLong(6, entity.getOrderIndex());
        // The WHERE key: when no row has this id the update changes nothing and raises no error.
        statement.bindLong(7, entity.getId$app_prdRelease());
      }
    };
    // Shares its compiled form across calls, like the other prepared statement.
    this.__preparedStmtOfDeleteIfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the folder only while no tb_todo row points at it, and the same folderId fills
        // both placeholders. Returns 1 when deleted, and 0 when the folder is missing or still in
        // use.
        final String _query = "\n" +
                "        DELETE FROM tb_todo_folder\n" +
                "        WHERE id = ?\n" +
                "          AND NOT EXISTS (\n" +
                "              SELECT 1 FROM tb_todo WHERE folder_rowid = ?\n" +
                "          )\n" +
                "        ";
        // The folderId fills both placeholders of this query, bound in deleteIfEmpty.
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the order and 2 the folder id; updateOrder must bind them in that
        // order.
        final String _query = "\n" +
                "        UPDATE tb_todo_folder\n" +
                "        SET order_index = ?\n" +
                "        WHERE id = ?\n" +
                "        ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final FolderTodoRoom data) {
    // Fails fast when the caller sits inside a suspending transaction, where this blocking call
    // would not join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id written; for an id of 0 that is the key the database just assigned.
      final long _result = __insertionAdapterOfFolderTodoRoom.insertAndReturnId(data);
      // Marking success before endTransaction commits; if the insert throws, the finally block
      // ends the transaction without it and the write rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FolderTodoRoom data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is dropped, so a caller cannot tell whether any row matched.
      __updateAdapterOfFolderTodoRoom.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteIfEmpty(final int folderId) {
    __db.assertNotSuspendingTransaction();
    // Hands out the shared compiled statement; the outer finally returns it even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIfEmpty.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, folderId);
    _argIndex = 2;
    // The same folderId also feeds the NOT EXISTS subquery on tb_todo.folder_rowid.
    _stmt.bindLong(_argIndex, folderId);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteIfEmpty.release(_stmt);
    }
  }

  @Override
  public void updateOrder(final int folderId, final int orderIndex) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrder.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderIndex);
    _argIndex = 2;
    // The folder id goes second, in the WHERE slot.
    _stmt.bindLong(_argIndex, folderId);
    try {
      __db.beginTransaction();
      try {
        // The count is ignored, so an unknown id is skipped silently and a reorder loop carries
        // on.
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
  public LiveData<List<FolderTodoRoom>> getAll() {
    // Sorting by id second gives a stable order when two folders share an order_index.
    final String _sql = "SELECT * from tb_todo_folder ORDER BY order_index ASC, id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs the query off the main thread whenever tb_todo_folder changes. The statement is kept
    // for those re-runs and released only in finalize.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_todo_folder"}, false, new Callable<List<FolderTodoRoom>>() {
      @Override
      public List<FolderTodoRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, and the lookup throws if a column
          // is absent.
          final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
          final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
          final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "order_index");
          // With no rows the result is an empty list, never null.
          final List<FolderTodoRoom> _result = new ArrayList<FolderTodoRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FolderTodoRoom _item;
            _item = new FolderTodoRoom();
            final String _tmpResId;
            if (_cursor.isNull(_cursorIndexOfResId)) {
              _tmpResId = null;
            } else {
              _tmpResId = _cursor.getString(_cursorIndexOfResId);
            }
            _item.setResId(_tmpResId);
            final Integer _tmpTextColor;
            // Checked first because getInt would turn NULL into 0, and a 0 color would differ from
            // no color.
            if (_cursor.isNull(_cursorIndexOfTextColor)) {
              _tmpTextColor = null;
            } else {
              _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
            }
            _item.setTextColor(_tmpTextColor);
            final int _tmpId$app_prdRelease;
            // Read without a null check, so a NULL id or order_index would arrive as 0.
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
          // Only the cursor is closed after each run; the statement stays for the next re-run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released once the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<FolderTodoRoom> getAllSync() {
    final String _sql = "SELECT * from tb_todo_folder ORDER BY order_index ASC, id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
      final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "order_index");
      final List<FolderTodoRoom> _result = new ArrayList<FolderTodoRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FolderTodoRoom _item;
        _item = new FolderTodoRoom();
        final String _tmpResId;
        if (_cursor.isNull(_cursorIndexOfResId)) {
          _tmpResId = null;
        } else {
          _tmpResId = _cursor.getString(_cursorIndexOfResId);
        }
        _item.setResId(_tmpResId);
        final Integer _tmpTextColor;
        if (_cursor.isNull(_cursorIndexOfTextColor)) {
          _tmpTextColor = null;
        } else {
          _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
        }
        _item.setTextColor(_tmpTextColor);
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
      // Released here because this statement serves a single run, unlike the one in getAll.
      _statement.release();
    }
  }

  @Override
  public int getMaxOrderIndex() {
    // COALESCE gives -1 on an empty table: with orders 0, 1 and 2 this returns 2, and the next
    // insert gets 3; with no rows it returns -1, so the first folder gets 0.
    final String _sql = "SELECT COALESCE(MAX(order_index), -1) FROM tb_todo_folder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query without GROUP BY returns exactly one row, so the value comes from this
      // branch.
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

  // The entity fields are plain strings and numbers, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
