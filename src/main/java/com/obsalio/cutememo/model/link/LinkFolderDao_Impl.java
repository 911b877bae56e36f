/*
 * Runs the link-folder table's reads and writes through Room. Each insert, update, delete and
 * order change goes through a compiled statement inside its own transaction. Each read opens a
 * cursor, maps rows through one shared converter and closes it. The adapters and the shared
 * statement built in the constructor are reused across calls. getById and findByName share
 * __querySingle, which gives the first row or null. getAllWithCount returns LiveData that Room
 * reruns when either table changes, pairing each folder with its count of active links.
 */
package com.obsalio.cutememo.model.link;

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
 * LinkFolderDao over tb_link_folder, in Room's generated form. The @Query strings of the interface
 * name the entity's fields; this class runs them against the table's snake_case columns, and an
 * active link is one whose deleted_time is NULL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LinkFolderDao_Impl implements LinkFolderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LinkFolderRoom> __insertionAdapterOfLinkFolderRoom;

  private final EntityDeletionOrUpdateAdapter<LinkFolderRoom> __deletionAdapterOfLinkFolderRoom;

  private final EntityDeletionOrUpdateAdapter<LinkFolderRoom> __updateAdapterOfLinkFolderRoom;

  // Compiled once and shared across updateOrder calls, so every use must hand it back with
  // release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrder;

  public LinkFolderDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLinkFolderRoom = new EntityInsertionAdapter<LinkFolderRoom>(__db) {
      @Override
      protected String createQuery() {
        // nullif maps an id of 0 to NULL, so SQLite picks a fresh rowid, which insertAndReturnId
        // passes back. A non-zero id replaces the row holding it. Example: id 0 may come back as
        // 5, and a later insert with id 5 overwrites that folder.
        return "INSERT OR REPLACE INTO `tb_link_folder` (`id`,`folder_name`,`order_index`,`created_time`,`updated_time`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final LinkFolderRoom entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getFolderName());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindLong(4, entity.getCreatedTime());
        statement.bindLong(5, entity.getUpdatedTime());
      }
    };
    this.__deletionAdapterOfLinkFolderRoom = new EntityDeletionOrUpdateAdapter<LinkFolderRoom>(__db) {
      @Override
      protected String createQuery() {
        // tb_link's foreign key cascades, so the folder's links go with it.
        return "DELETE FROM `tb_link_folder` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final LinkFolderRoom entity) {
        // Only the id is bound, so the folder's other fields play no part in which row is removed.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfLinkFolderRoom = new EntityDeletionOrUpdateAdapter<LinkFolderRoom>(__db) {
      @Override
      protected String createQuery() {
        // One getter fills both the SET id and the WHERE id, so an update never moves a row to
        // another id. When no row has that id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `tb_link_folder` SET `id` = ?,`folder_name` = ?,`order_index` = ?,`created_time` = ?,`updated_time` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final LinkFolderRoom entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getFolderName());
        statement.bindLong(3, entity.getOrderIndex());
        statement.bindLong(4, entity.getCreatedTime());
        statement.bindLong(5, entity.getUpdatedTime());
        statement.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike update, this touches only order_index and updated_time, leaving folder_name and
        // created_time as stored.
        final String _query = "UPDATE tb_link_folder SET order_index = ?, updated_time = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final LinkFolderRoom folder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the rowid of the row written.
      final long _result = __insertionAdapterOfLinkFolderRoom.insertAndReturnId(folder);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LinkFolderRoom folder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the changed-row count, which is dropped here, so updating a missing folder
      // passes silently.
      __updateAdapterOfLinkFolderRoom.handle(folder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LinkFolderRoom folder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLinkFolderRoom.handle(folder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOrder(final int folderId, final int orderIndex, final long updatedTime) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction opens. It is released in the outer finally,
    // after endTransaction, whether or not the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrder.acquire();
    _stmt.bindLong(1, orderIndex);
    _stmt.bindLong(2, updatedTime);
    _stmt.bindLong(3, folderId);
    try {
      __db.beginTransaction();
      try {
        // An unknown folderId changes no row and is not reported.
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
  public LinkFolderRoom getById(final int id) {
    final String _sql = "SELECT * FROM tb_link_folder WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return __querySingle(_statement);
  }

  @Override
  public LinkFolderRoom findByName(final String folderName) {
    // Matches the name with =. When several folders share a name, the query leaves open which one
    // comes back.
    final String _sql = "SELECT * FROM tb_link_folder WHERE folder_name = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, folderName);
    return __querySingle(_statement);
  }

  @Override
  public List<LinkFolderRoom> getAllSync() {
    // id breaks ties on order_index, so folders with equal indices keep a steady order.
    final String _sql = "SELECT * FROM tb_link_folder ORDER BY order_index ASC, id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LinkFolderRoom> _result = new ArrayList<LinkFolderRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_LinkFolderRoom(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<LinkFolderWithCount>> getAllWithCount() {
    // The deleted_time test sits in the ON clause, so a folder without active links still comes
    // back, with linkCount 0.
    final String _sql = "SELECT f.*, COUNT(l.id) AS linkCount FROM tb_link_folder f LEFT JOIN tb_link l ON l.folder_id = f.id AND l.deleted_time IS NULL GROUP BY f.id ORDER BY f.order_index ASC, f.id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // tb_link is watched too, because the count changes when links are added, removed or
    // soft-deleted, not only when folders change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_link_folder", "tb_link"}, false, new Callable<List<LinkFolderWithCount>>() {
      @Override
      public List<LinkFolderWithCount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT(l.id) counts only joined rows with a non-null id. Example: a folder with two
          // active links and one soft-deleted link gives 2.
          final int _cursorIndexOfLinkCount = CursorUtil.getColumnIndexOrThrow(_cursor, "linkCount");
          final List<LinkFolderWithCount> _result = new ArrayList<LinkFolderWithCount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // f.* plus the one aliased count keep tb_link's own columns out of the result, so the
            // converter's lookup of id finds the folder's id.
            final LinkFolderRoom _tmpFolder = __entityCursorConverter_LinkFolderRoom(_cursor);
            _result.add(new LinkFolderWithCount(_tmpFolder, _cursor.getInt(_cursorIndexOfLinkCount)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is kept for every rerun of the callable and is handed back only when
        // the callable is finalized.
        _statement.release();
      }
    });
  }

  // Takes ownership of the statement and releases it here, so callers must not use it afterwards.
  // On an empty result moveToFirst is false, which gives null.
  private LinkFolderRoom __querySingle(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __entityCursorConverter_LinkFolderRoom(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the row under the cursor; the columns are looked up by name.
  private LinkFolderRoom __entityCursorConverter_LinkFolderRoom(final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(cursor, "folder_name");
    final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_index");
    final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(cursor, "created_time");
    final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(cursor, "updated_time");
    // id and order_index are read with getInt and the two times with getLong. The name goes
    // straight from getString.
    return new LinkFolderRoom(
        cursor.getInt(_cursorIndexOfId),
        cursor.getString(_cursorIndexOfFolderName),
        cursor.getInt(_cursorIndexOfOrderIndex),
        cursor.getLong(_cursorIndexOfCreatedTime),
        cursor.getLong(_cursorIndexOfUpdatedTime));
  }

  // The empty list means no column of this DAO goes through a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
