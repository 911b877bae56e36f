/*
 * Runs each link read and write against tb_link through one RoomDatabase. insert and update bind a
 * whole LinkRoom through __bindLink, and hardDelete binds only its id. The four narrow updates
 * bind ids, flags and times into shared statements that __executeUpdate runs, and each write is
 * its own transaction. Reads acquire a RoomSQLiteQuery and pass it to __queryList or __queryCount
 * for one result on the calling thread, or to __liveList for LiveData that queries again on
 * tb_link changes. __readLinks turns rows into LinkRoom objects. Every query except getById
 * filters on deleted_time IS NULL.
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
 * LinkDao over tb_link, in Room's generated form. The @Query strings of the interface name the
 * entity's fields; this class runs them against the table's snake_case columns: a link is in the
 * trash while deleted_time is set (isDeleted = 1) and active while it is NULL (isDeleted = 0), and
 * its host is the domain column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LinkDao_Impl implements LinkDao {
  // The binding order for positions 1 to 13, used by the insert. The update's SET names the same
  // columns in the same order, so __bindLink fills both. A new column must go into this list, the
  // update SQL, __bindLink and __readLinks together.
  private static final String COLUMNS = "`id`,`normalized_url`,`original_url`,`folder_id`,`memo`,`title`,`description`,`domain`,`favicon_url`,`is_favorite`,`created_time`,`updated_time`,`deleted_time`";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LinkRoom> __insertionAdapterOfLinkRoom;

  private final EntityDeletionOrUpdateAdapter<LinkRoom> __deletionAdapterOfLinkRoom;

  private final EntityDeletionOrUpdateAdapter<LinkRoom> __updateAdapterOfLinkRoom;

  // A shared statement is compiled once and lent out by acquire. It must go back through release
  // before the compiled form can be reused.
  private final SharedSQLiteStatement __preparedStmtOfSetFavorite;

  private final SharedSQLiteStatement __preparedStmtOfTouch;

  private final SharedSQLiteStatement __preparedStmtOfSoftDelete;

  private final SharedSQLiteStatement __preparedStmtOfRestore;

  // No SQL runs here; each adapter and statement hands Room its SQL through createQuery when it is
  // used.
  public LinkDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLinkRoom = new EntityInsertionAdapter<LinkRoom>(__db) {
      @Override
      protected String createQuery() {
        // An id of 0 leaves the key to the database; an existing id is replaced.
        return "INSERT OR REPLACE INTO `tb_link` (" + COLUMNS + ") VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final LinkRoom entity) {
        // These are the same bindings as the update's first 13, so insert and update write
        // identical values for one LinkRoom.
        __bindLink(statement, entity);
      }
    };
    this.__deletionAdapterOfLinkRoom = new EntityDeletionOrUpdateAdapter<LinkRoom>(__db) {
      @Override
      protected String createQuery() {
        // Only the id selects the row. The passed LinkRoom's other fields are ignored, and an
        // unknown id deletes nothing.
        return "DELETE FROM `tb_link` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final LinkRoom entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfLinkRoom = new EntityDeletionOrUpdateAdapter<LinkRoom>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint failure throw and undo this statement. The id is written
        // back unchanged, because positions 1 and 14 both take entity.getId().
        return "UPDATE OR ABORT `tb_link` SET `id` = ?,`normalized_url` = ?,`original_url` = ?,`folder_id` = ?,`memo` = ?,`title` = ?,`description` = ?,`domain` = ?,`favicon_url` = ?,`is_favorite` = ?,`created_time` = ?,`updated_time` = ?,`deleted_time` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final LinkRoom entity) {
        __bindLink(statement, entity);
        statement.bindLong(14, entity.getId());
      }
    };
    this.__preparedStmtOfSetFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changing the flag also sets updated_time, so the link moves in every order that uses
        // updated_time.
        return "UPDATE tb_link SET is_favorite = ?, updated_time = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfTouch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only updated_time changes, which moves the link in the updated_time orders without
        // touching its content.
        return "UPDATE tb_link SET updated_time = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfSoftDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // updated_time keeps its value here. The row stays in the table and drops out of every
        // query that requires deleted_time IS NULL.
        return "UPDATE tb_link SET deleted_time = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfRestore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clearing deleted_time returns the row to the active queries, and the new updated_time
        // places it in the recency orders.
        return "UPDATE tb_link SET deleted_time = NULL, updated_time = ? WHERE id = ?";
      }
    };
  }

  // Binds positions 1 to 13 in the order of COLUMNS.
  private static void __bindLink(final SupportSQLiteStatement statement, final LinkRoom entity) {
    // nullif in the insert turns an id of 0 into NULL, so a new link gets a database key.
    statement.bindLong(1, entity.getId());
    // Unlike the optional text columns, normalized_url goes straight to bindString with no null
    // branch.
    statement.bindString(2, entity.getNormalizedUrl());
    __bindNullable(statement, 3, entity.getOriginalUrl());
    statement.bindLong(4, entity.getFolderId());
    __bindNullable(statement, 5, entity.getMemo());
    __bindNullable(statement, 6, entity.getTitle());
    __bindNullable(statement, 7, entity.getDescription());
    __bindNullable(statement, 8, entity.getDomain());
    __bindNullable(statement, 9, entity.getFaviconUrl());
    // Booleans are stored as 1 or 0, and __readLinks reads any non-zero value back as true.
    statement.bindLong(10, entity.isFavorite() ? 1 : 0);
    statement.bindLong(11, entity.getCreatedTime());
    statement.bindLong(12, entity.getUpdatedTime());
    // A null deletedTime binds SQL NULL, not 0, so the deleted_time IS NULL filters still see the
    // link as active.
    if (entity.getDeletedTime() == null) {
      statement.bindNull(13);
    } else {
      statement.bindLong(13, entity.getDeletedTime());
    }
  }

  // Keeps a missing string as SQL NULL rather than binding it as text.
  private static void __bindNullable(final SupportSQLiteStatement statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  // Returns the new rowid. If the given id already exists, REPLACE deletes the old row and writes
  // this one under the same id, which is then returned.
  @Override
  public long insert(final LinkRoom link) {
    __db.assertNotSuspendingTransaction();
    // Each call opens its own transaction. If one is already open on this thread, this one nests
    // inside it, and nothing commits until the outermost one ends.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfLinkRoom.insertAndReturnId(link);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // handle returns the number of rows changed, and that number is dropped here; an id with no row
  // writes nothing.
  @Override
  public void update(final LinkRoom link) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLinkRoom.handle(link);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row for good, unlike softDelete, which only sets deleted_time and leaves the link
  // available to restore.
  @Override
  public void hardDelete(final LinkRoom link) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLinkRoom.handle(link);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes only is_favorite and updated_time; the row's other columns keep their stored values.
  @Override
  public void setFavorite(final int id, final boolean isFavorite, final long updatedTime) {
    // The bindings follow the ? marks of the SQL: flag, time, then id.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetFavorite.acquire();
    _stmt.bindLong(1, isFavorite ? 1 : 0);
    _stmt.bindLong(2, updatedTime);
    _stmt.bindLong(3, id);
    __executeUpdate(__preparedStmtOfSetFavorite, _stmt);
  }

  @Override
  public void touch(final int id, final long updatedTime) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfTouch.acquire();
    _stmt.bindLong(1, updatedTime);
    _stmt.bindLong(2, id);
    __executeUpdate(__preparedStmtOfTouch, _stmt);
  }

  // After this call the link's normalized_url no longer counts in countActiveByUrl, so the same
  // address can be saved as a new active link.
  @Override
  public void softDelete(final int id, final long deletedTime) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDelete.acquire();
    _stmt.bindLong(1, deletedTime);
    _stmt.bindLong(2, id);
    __executeUpdate(__preparedStmtOfSoftDelete, _stmt);
  }

  // Binds updatedTime first and id second, matching the SQL's placeholders. deleted_time needs no
  // binding because the SQL sets it to NULL.
  @Override
  public void restore(final int id, final long updatedTime) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfRestore.acquire();
    _stmt.bindLong(1, updatedTime);
    _stmt.bindLong(2, id);
    __executeUpdate(__preparedStmtOfRestore, _stmt);
  }

  // Runs one bound shared statement in its own transaction and hands it back.
  private void __executeUpdate(final SharedSQLiteStatement shared, final SupportSQLiteStatement _stmt) {
    __db.assertNotSuspendingTransaction();
    // The outer finally hands the statement back even when beginTransaction or the update throws.
    try {
      __db.beginTransaction();
      try {
        // The count of changed rows is not used; an id with no row changes nothing and raises
        // nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      shared.release(_stmt);
    }
  }

  // Favorites come first, then the most recently updated. For example, a favorite updated
  // yesterday sorts above a non-favorite updated today.
  @Override
  public LiveData<List<LinkRoom>> getAllActive() {
    final String _sql = "SELECT * FROM tb_link WHERE deleted_time IS NULL ORDER BY is_favorite DESC, updated_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __liveList(_statement);
  }

  // Uses the same order as getAllActive within one folder. The LiveData queries again on any
  // tb_link change, including changes in other folders.
  @Override
  public LiveData<List<LinkRoom>> getByFolderNewest(final int folderId) {
    final String _sql = "SELECT * FROM tb_link WHERE folder_id = ? AND deleted_time IS NULL ORDER BY is_favorite DESC, updated_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, folderId);
    return __liveList(_statement);
  }

  @Override
  public LinkRoom getById(final int id) {
    // There is no deleted_time filter, so a trashed link is found too; the result is null when no
    // row has the id.
    final String _sql = "SELECT * FROM tb_link WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    final List<LinkRoom> _rows = __queryList(_statement);
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  @Override
  public LinkRoom findActiveByUrl(final String normalizedUrl) {
    // Only active rows match, so a trashed link with this URL is not returned. If several active
    // rows match, LIMIT 1 keeps whichever one SQLite yields first.
    final String _sql = "SELECT * FROM tb_link WHERE normalized_url = ? AND deleted_time IS NULL LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, normalizedUrl);
    final List<LinkRoom> _rows = __queryList(_statement);
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  @Override
  public int countActiveByUrl(final String normalizedUrl) {
    final String _sql = "SELECT COUNT(*) FROM tb_link WHERE normalized_url = ? AND deleted_time IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, normalizedUrl);
    return __queryCount(_statement);
  }

  // Leaving out excludeId lets a link being edited keep its own URL: that link alone gives 0, not
  // 1.
  @Override
  public int countActiveByUrlExcludingId(final String normalizedUrl, final int excludeId) {
    final String _sql = "SELECT COUNT(*) FROM tb_link WHERE normalized_url = ? AND id != ? AND deleted_time IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, normalizedUrl);
    _statement.bindLong(2, excludeId);
    return __queryCount(_statement);
  }

  @Override
  public List<LinkRoom> getLatest(final int limit) {
    // Plain recency with no favorites-first step; SQLite treats a negative limit as no limit.
    final String _sql = "SELECT * FROM tb_link WHERE deleted_time IS NULL ORDER BY updated_time DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, limit);
    return __queryList(_statement);
  }

  @Override
  public List<LinkRoom> getFavoriteLatest(final int limit) {
    final String _sql = "SELECT * FROM tb_link WHERE deleted_time IS NULL AND is_favorite = 1 ORDER BY updated_time DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, limit);
    return __queryList(_statement);
  }

  @Override
  public int countFavorites() {
    final String _sql = "SELECT COUNT(*) FROM tb_link WHERE deleted_time IS NULL AND is_favorite = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryCount(_statement);
  }

  // The same count as countFavorites, run again whenever tb_link changes while the LiveData is
  // observed.
  @Override
  public LiveData<Integer> countFavoritesLive() {
    final String _sql = "SELECT COUNT(*) FROM tb_link WHERE deleted_time IS NULL AND is_favorite = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_link"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int countActiveByFolder(final int folderId) {
    // A folder that holds only trashed links counts 0.
    final String _sql = "SELECT COUNT(*) FROM tb_link WHERE folder_id = ? AND deleted_time IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, folderId);
    return __queryCount(_statement);
  }

  // The caller escapes %, _ and the backslash itself with a backslash; ESCAPE makes them literal.
  @Override
  public List<LinkRoom> searchByKeyword(final String keyword) {
    // The LIKE patterns add no wildcards, so the caller wraps keyword in % for a substring match.
    // SQLite's default LIKE ignores case for ASCII letters only.
    final String _sql = "SELECT * FROM tb_link WHERE deleted_time IS NULL AND (title LIKE ? ESCAPE '\\' OR memo LIKE ? ESCAPE '\\' OR normalized_url LIKE ? ESCAPE '\\' OR original_url LIKE ? ESCAPE '\\') ORDER BY updated_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // The one keyword fills all four placeholders: title, memo, normalized_url and original_url. A
    // NULL column simply fails its own test.
    for (int _argIndex = 1; _argIndex <= 4; _argIndex++) {
      _statement.bindString(_argIndex, keyword);
    }
    return __queryList(_statement);
  }

  @Override
  public List<LinkRoom> getAllNewestSync() {
    final String _sql = "SELECT * FROM tb_link WHERE deleted_time IS NULL ORDER BY updated_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryList(_statement);
  }

  @Override
  public List<LinkRoom> getAllOldestSync() {
    // Sorts by created_time, oldest first, so later edits do not change the order.
    final String _sql = "SELECT * FROM tb_link WHERE deleted_time IS NULL ORDER BY created_time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryList(_statement);
  }

  @Override
  public List<LinkRoom> getAllTitleSync() {
    // The CASE key puts links with a NULL or empty title last. The rest sort by title ignoring
    // ASCII case, so 'b', NULL, 'A' gives 'A', 'b', NULL.
    final String _sql = "SELECT * FROM tb_link WHERE deleted_time IS NULL ORDER BY CASE WHEN title IS NULL OR title = '' THEN 1 ELSE 0 END ASC, title COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryList(_statement);
  }

  @Override
  public List<LinkRoom> getAllDomainSync() {
    // SQLite sorts NULL domains first in ascending order; links with the same domain show the
    // latest update first.
    final String _sql = "SELECT * FROM tb_link WHERE deleted_time IS NULL ORDER BY domain COLLATE NOCASE ASC, updated_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryList(_statement);
  }

  @Override
  public List<LinkRoom> getAllFavoritesNewestSync() {
    // Favorites sort by created_time here, not by updated_time as in getFavoriteLatest.
    final String _sql = "SELECT * FROM tb_link WHERE deleted_time IS NULL AND is_favorite = 1 ORDER BY created_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryList(_statement);
  }

  @Override
  public List<LinkRoom> getAllFavoritesOldestSync() {
    final String _sql = "SELECT * FROM tb_link WHERE deleted_time IS NULL AND is_favorite = 1 ORDER BY created_time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryList(_statement);
  }

  @Override
  public List<LinkRoom> getAllFavoritesTitleSync() {
    final String _sql = "SELECT * FROM tb_link WHERE deleted_time IS NULL AND is_favorite = 1 ORDER BY CASE WHEN title IS NULL OR title = '' THEN 1 ELSE 0 END ASC, title COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryList(_statement);
  }

  @Override
  public List<LinkRoom> getAllFavoritesDomainSync() {
    final String _sql = "SELECT * FROM tb_link WHERE deleted_time IS NULL AND is_favorite = 1 ORDER BY domain COLLATE NOCASE ASC, updated_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryList(_statement);
  }

  @Override
  public List<LinkRoom> getByFolderNewestSync(final int folderId) {
    // Runs the SQL of getByFolderNewest once on the calling thread instead of as an observed
    // query.
    final String _sql = "SELECT * FROM tb_link WHERE folder_id = ? AND deleted_time IS NULL ORDER BY is_favorite DESC, updated_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, folderId);
    return __queryList(_statement);
  }

  @Override
  public List<LinkRoom> getByFolderOldest(final int folderId) {
    // Favorites first, then the oldest created first within each group.
    final String _sql = "SELECT * FROM tb_link WHERE folder_id = ? AND deleted_time IS NULL ORDER BY is_favorite DESC, created_time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, folderId);
    return __queryList(_statement);
  }

  @Override
  public List<LinkRoom> getByFolderTitle(final int folderId) {
    // Unlike the other folder orders, title order has no favorites-first step.
    final String _sql = "SELECT * FROM tb_link WHERE folder_id = ? AND deleted_time IS NULL ORDER BY CASE WHEN title IS NULL OR title = '' THEN 1 ELSE 0 END ASC, title COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, folderId);
    return __queryList(_statement);
  }

  @Override
  public List<LinkRoom> getByFolderDomain(final int folderId) {
    // Favorites first, then domain from A to Z ignoring ASCII case, then the newest update within
    // each domain.
    final String _sql = "SELECT * FROM tb_link WHERE folder_id = ? AND deleted_time IS NULL ORDER BY is_favorite DESC, domain COLLATE NOCASE ASC, updated_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, folderId);
    return __queryList(_statement);
  }

  // Runs once on the calling thread and releases the statement after the cursor closes, so each
  // query object passed in serves exactly one call.
  private List<LinkRoom> __queryList(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readLinks(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Re-runs the query whenever tb_link changes while observed; the statement is kept for those
  // re-runs and released in finalize.
  private LiveData<List<LinkRoom>> __liveList(final RoomSQLiteQuery _statement) {
    // The false argument asks Room not to wrap each new run in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_link"}, false, new Callable<List<LinkRoom>>() {
      @Override
      public List<LinkRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readLinks(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads column 0 of the first row; a result with no row gives 0.
  private int __queryCount(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up each column index by name once, then builds one LinkRoom per row in cursor order, so
  // the SQL's ORDER BY is kept.
  private static List<LinkRoom> __readLinks(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfNormalizedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_url");
    final int _cursorIndexOfOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_url");
    final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
    final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
    final int _cursorIndexOfFaviconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "favicon_url");
    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
    final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_time");
    final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_time");
    final int _cursorIndexOfDeletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_time");
    final List<LinkRoom> _result = new ArrayList<LinkRoom>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      // Only nullable columns get an isNull check; the rest are read straight into the constructor
      // in the order of COLUMNS.
      _result.add(new LinkRoom(
          _cursor.getInt(_cursorIndexOfId),
          _cursor.getString(_cursorIndexOfNormalizedUrl),
          _cursor.isNull(_cursorIndexOfOriginalUrl) ? null : _cursor.getString(_cursorIndexOfOriginalUrl),
          _cursor.getInt(_cursorIndexOfFolderId),
          _cursor.isNull(_cursorIndexOfMemo) ? null : _cursor.getString(_cursorIndexOfMemo),
          _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),
          _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription),
          _cursor.isNull(_cursorIndexOfDomain) ? null : _cursor.getString(_cursorIndexOfDomain),
          _cursor.isNull(_cursorIndexOfFaviconUrl) ? null : _cursor.getString(_cursorIndexOfFaviconUrl),
          _cursor.getInt(_cursorIndexOfIsFavorite) != 0,
          _cursor.getLong(_cursorIndexOfCreatedTime),
          _cursor.getLong(_cursorIndexOfUpdatedTime),
          _cursor.isNull(_cursorIndexOfDeletedTime) ? null : _cursor.getLong(_cursorIndexOfDeletedTime)));
    }
    return _result;
  }

  // Every column is mapped by hand to a string, number or boolean, so Room needs no type
  // converters for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
