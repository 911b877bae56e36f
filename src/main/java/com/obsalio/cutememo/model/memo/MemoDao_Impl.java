/*
 * Maps rows of the SQLite table tb_memo to MemoRoom objects and back, implementing MemoDao on a
 * Room database. Writes go through four statement adapters built once in the constructor. Each
 * adapter binds a MemoRoom's fields to positional parameters in a fixed column order, and each
 * write method wraps its adapter call in a transaction. Reads come in three forms: LiveData
 * queries that Room re-runs after changes to tb_memo, blocking queries that map a cursor into a
 * list or one object and release their statement at once, and raw cursors handed to the caller
 * unmapped. All mapped reads share one row-to-object conversion that keeps SQL NULL as Java null
 * for every column except id.
 */
package com.obsalio.cutememo.model.memo;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MemoDao_Impl implements MemoDao {
  // The database that every transaction, query and adapter in this class runs against; the
  // adapters are created from this same handle in the constructor.
  private final RoomDatabase __db;

  // Single-row writer used by insert(); its statement replaces any existing row that has the same
  // id instead of failing.
  private final EntityInsertionAdapter<MemoRoom> __insertionAdapterOfMemoRoom;

  // Batch writer used by insertAll(); its bindings match the adapter above, but a key conflict
  // aborts instead of replacing.
  private final EntityInsertionAdapter<MemoRoom> __insertionAdapterOfMemoRoom_1;

  // Deleter used by delete(); it matches rows by id only.
  private final EntityDeletionOrUpdateAdapter<MemoRoom> __deletionAdapterOfMemoRoom;

  // Full-row updater used by update(); it rewrites every column of the row whose id matches.
  private final EntityDeletionOrUpdateAdapter<MemoRoom> __updateAdapterOfMemoRoom;

  // Only builds the four adapters; no SQL runs here, and each adapter prepares its statement the
  // first time it is used and then reuses it.
  public MemoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that already holds the bound id is removed and the new values
    // are written in its place, so insert() also serves as an upsert.
    this.__insertionAdapterOfMemoRoom = new EntityInsertionAdapter<MemoRoom>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so a memo whose id is 0 gets a key chosen by the
        // database instead of the literal 0. Any other id, say 7, is kept as is and under OR
        // REPLACE overwrites whatever row 7 held.
        return "INSERT OR REPLACE INTO `tb_memo` (`id`,`memostr`,`resource_id`,`res_id`,`date`,`creation_time`,`modify_time`,`folder_rowid`,`text_color`,`text_before`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final MemoRoom value) {
        // id is bound without a null branch; a value of 0 turns into NULL only through nullif in
        // the SQL, not here.
        statement.bindLong(1, value.getId());
        final String _tmp;
        _tmp = value.getMemoStr();
        // Each text field is bound with bindNull when absent, so a missing memo text is stored as
        // SQL NULL rather than as an empty string.
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // Boxed integer fields are tested for null before bindLong unboxes them; passing a null
        // Integer to bindLong would throw a NullPointerException.
        if (value.getResourceId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getResourceId());
        }
        final String _tmp_1;
        _tmp_1 = value.getResId();
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = value.getDate();
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = value.getCreationTime();
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = value.getModifyTime();
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_4);
        }
        // A null folder_rowid is stored as NULL, which keeps the memo out of every folder query
        // and count below, since folder_rowid = ? is never true for NULL.
        if (value.getFolderRowid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getFolderRowid());
        }
        // A null text color stays NULL in the table, and the read path later turns it back into
        // null rather than 0.
        if (value.getTextColor() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getTextColor());
        }
        final String _tmp_5;
        // text_before is the last parameter; adding a column means extending the SQL column list,
        // the VALUES placeholders and this binding together.
        _tmp_5 = value.getTextBefore();
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_5);
        }
      }
    };
    // The bindings are the same ten columns as the replacing adapter; only the conflict clause in
    // the SQL differs.
    this.__insertionAdapterOfMemoRoom_1 = new EntityInsertionAdapter<MemoRoom>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR ABORT raises a constraint error when the id already exists instead of
        // overwriting the row. nullif still sends id 0 as NULL, so new memos in a batch each get a
        // fresh key.
        return "INSERT OR ABORT INTO `tb_memo` (`id`,`memostr`,`resource_id`,`res_id`,`date`,`creation_time`,`modify_time`,`folder_rowid`,`text_color`,`text_before`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final MemoRoom value) {
        statement.bindLong(1, value.getId());
        final String _tmp;
        _tmp = value.getMemoStr();
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // As in the first adapter, the Integer is checked before unboxing so that a memo without a
        // resource id is stored as NULL.
        if (value.getResourceId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getResourceId());
        }
        final String _tmp_1;
        _tmp_1 = value.getResId();
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = value.getDate();
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = value.getCreationTime();
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = value.getModifyTime();
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_4);
        }
        // A batch may mix memos with and without a folder; each null folder id becomes NULL
        // independently.
        if (value.getFolderRowid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getFolderRowid());
        }
        if (value.getTextColor() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getTextColor());
        }
        final String _tmp_5;
        _tmp_5 = value.getTextBefore();
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_5);
        }
      }
    };
    // Deletion needs only the key, so the other fields of the passed memo are never read.
    this.__deletionAdapterOfMemoRoom = new EntityDeletionOrUpdateAdapter<MemoRoom>(__db) {
      @Override
      protected String createQuery() {
        // A memo whose id matches no row deletes nothing and raises no error.
        return "DELETE FROM `tb_memo` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final MemoRoom value) {
        // Unlike the inserts, no nullif is applied, so an id of 0 is bound as 0 and matches only a
        // row actually stored under key 0.
        statement.bindLong(1, value.getId());
      }
    };
    // Update adapter: it binds 11 parameters, the ten new column values followed by the key that
    // selects the row.
    this.__updateAdapterOfMemoRoom = new EntityDeletionOrUpdateAdapter<MemoRoom>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT rewrites all ten columns of the row chosen by the 11th parameter; if a
        // constraint is violated the statement aborts and the row keeps its previous values.
        return "UPDATE OR ABORT `tb_memo` SET `id` = ?,`memostr` = ?,`resource_id` = ?,`res_id` = ?,`date` = ?,`creation_time` = ?,`modify_time` = ?,`folder_rowid` = ?,`text_color` = ?,`text_before` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final MemoRoom value) {
        // Position 1 sets id to the same value used in the WHERE clause at position 11, so the key
        // of an existing row never changes through this path.
        statement.bindLong(1, value.getId());
        final String _tmp;
        // Null fields of the object become NULL in the row, so updating from a partly filled
        // MemoRoom clears the columns it lacks.
        _tmp = value.getMemoStr();
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (value.getResourceId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getResourceId());
        }
        final String _tmp_1;
        _tmp_1 = value.getResId();
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = value.getDate();
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = value.getCreationTime();
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = value.getModifyTime();
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_4);
        }
        if (value.getFolderRowid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getFolderRowid());
        }
        if (value.getTextColor() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getTextColor());
        }
        final String _tmp_5;
        _tmp_5 = value.getTextBefore();
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_5);
        }
        // Position 11 is the WHERE key. If no row has this id, nothing changes and, unlike the
        // replacing insert, no row is created.
        statement.bindLong(11, value.getId());
      }
    };
  }

  @Override
  public long insert(final MemoRoom memoData) {
    // Throws if this blocking call is made from within a suspending Room transaction, whose
    // connection belongs to a different coroutine context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // setTransactionSuccessful is reached only if the insert returns normally; on an exception,
    // endTransaction in the finally block rolls the write back.
    try {
      final long _result = __insertionAdapterOfMemoRoom.insertAndReturnId(memoData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always runs, so the transaction is closed whether the insert committed or failed.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<MemoRoom> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the aborting adapter rather than the replacing one, so a bulk insert never overwrites
      // existing memos.
      __insertionAdapterOfMemoRoom_1.insert(users);
      // Marks the batch for commit only after every row went in; reaching this line means no
      // conflict occurred.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MemoRoom user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds and runs the cached DELETE statement once for this memo.
      __deletionAdapterOfMemoRoom.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MemoRoom memoData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure inside handle throws before the success mark below, so the
      // transaction rolls back and the row stays unchanged.
      __updateAdapterOfMemoRoom.handle(memoData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<MemoRoom>> getAll() {
    // The adapters bind modify_time as a string, so it is cast to INTEGER here to sort by number.
    // With values '9' and '10', the cast puts '10' first in DESC order, where a text comparison
    // would put '9' first. Text that does not start with digits casts to 0, and NULL stays NULL,
    // which SQLite places after every number in DESC order.
    final String _sql = "SELECT * From tb_memo ORDER BY CAST(modify_time AS INTEGER) DESC";
    // Acquired once and reused by every re-run of the callable, since the query has no arguments
    // that could change; it goes back to Room's pool only in finalize().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name tells the invalidation tracker which writes trigger a re-query; false means
    // the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_memo"}, false, new Callable<List<MemoRoom>>() {
      @Override
      public List<MemoRoom> call() throws Exception {
        // Each run opens a new cursor; false asks for no copy of the cursor window and null passes
        // no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run; a missing column throws
          // IllegalArgumentException instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMemoStr = CursorUtil.getColumnIndexOrThrow(_cursor, "memostr");
          final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
          final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
          final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
          final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
          final int _cursorIndexOfTextBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "text_before");
          // The list is presized to the row count, so it does not grow while it is filled.
          final List<MemoRoom> _result = new ArrayList<MemoRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MemoRoom _item;
            _item = new MemoRoom();
            final int _tmpId;
            // id is read without a null check, unlike every other column.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpMemoStr;
            // Checking isNull before getString keeps SQL NULL distinct from an empty string.
            if (_cursor.isNull(_cursorIndexOfMemoStr)) {
              _tmpMemoStr = null;
            } else {
              _tmpMemoStr = _cursor.getString(_cursorIndexOfMemoStr);
            }
            _item.setMemoStr(_tmpMemoStr);
            final Integer _tmpResourceId;
            // For integer columns the check matters more: getInt on a NULL cell does not give
            // null, so without it a memo with no resource id could not be told apart from one with
            // a stored value.
            if (_cursor.isNull(_cursorIndexOfResourceId)) {
              _tmpResourceId = null;
            } else {
              _tmpResourceId = _cursor.getInt(_cursorIndexOfResourceId);
            }
            _item.setResourceId(_tmpResourceId);
            final String _tmpResId;
            if (_cursor.isNull(_cursorIndexOfResId)) {
              _tmpResId = null;
            } else {
              _tmpResId = _cursor.getString(_cursorIndexOfResId);
            }
            _item.setResId(_tmpResId);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final String _tmpCreationTime;
            if (_cursor.isNull(_cursorIndexOfCreationTime)) {
              _tmpCreationTime = null;
            } else {
              _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
            }
            _item.setCreationTime(_tmpCreationTime);
            final String _tmpModifyTime;
            if (_cursor.isNull(_cursorIndexOfModifyTime)) {
              _tmpModifyTime = null;
            } else {
              _tmpModifyTime = _cursor.getString(_cursorIndexOfModifyTime);
            }
            _item.setModifyTime(_tmpModifyTime);
            final Integer _tmpFolderRowid;
            if (_cursor.isNull(_cursorIndexOfFolderRowid)) {
              _tmpFolderRowid = null;
            } else {
              _tmpFolderRowid = _cursor.getInt(_cursorIndexOfFolderRowid);
            }
            _item.setFolderRowid(_tmpFolderRowid);
            final Integer _tmpTextColor;
            if (_cursor.isNull(_cursorIndexOfTextColor)) {
              _tmpTextColor = null;
            } else {
              _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
            }
            _item.setTextColor(_tmpTextColor);
            final String _tmpTextBefore;
            if (_cursor.isNull(_cursorIndexOfTextBefore)) {
              _tmpTextBefore = null;
            } else {
              _tmpTextBefore = _cursor.getString(_cursorIndexOfTextBefore);
            }
            _item.setTextBefore(_tmpTextBefore);
            _result.add(_item);
          }
          // An empty table produces an empty list, never null.
          return _result;
        } finally {
          // The cursor is closed in finally so it is freed even if mapping throws; the statement
          // stays acquired because later re-runs still need it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared statement to Room's pool only once the callable is garbage collected,
        // that is, after the LiveData holding it is no longer referenced.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<MemoRoom>> getAllSort(final String type) {
    // The CASE picks the sort key for each row. 'modify_time' and 'creation_time' select that
    // column cast to INTEGER; any other string makes the CASE yield NULL for every row, and the
    // row order is then unspecified. Matching is exact and case-sensitive, so 'Modify_Time' falls
    // into that unspecified case.
    final String _sql = "SELECT * From tb_memo ORDER BY CASE ? WHEN 'modify_time' THEN CAST(modify_time AS INTEGER) WHEN 'creation_time' THEN CAST(creation_time AS INTEGER) END DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // type is passed as a bound value, not pasted into the SQL, so it can only select a branch of
    // the CASE and never names a column by itself.
    _statement.bindString(_argIndex, type);
    // Like getAll, this result is invalidated by any write to tb_memo, and the query is re-run
    // with the same bound type.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_memo"}, false, new Callable<List<MemoRoom>>() {
      @Override
      public List<MemoRoom> call() throws Exception {
        // Reuses the statement with the type bound above; every re-run sees the same sort choice.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMemoStr = CursorUtil.getColumnIndexOrThrow(_cursor, "memostr");
          final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
          final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
          final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
          final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
          final int _cursorIndexOfTextBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "text_before");
          // Row mapping is the same as getAll; only the ORDER BY decides the list order.
          final List<MemoRoom> _result = new ArrayList<MemoRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MemoRoom _item;
            _item = new MemoRoom();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpMemoStr;
            if (_cursor.isNull(_cursorIndexOfMemoStr)) {
              _tmpMemoStr = null;
            } else {
              _tmpMemoStr = _cursor.getString(_cursorIndexOfMemoStr);
            }
            _item.setMemoStr(_tmpMemoStr);
            final Integer _tmpResourceId;
            if (_cursor.isNull(_cursorIndexOfResourceId)) {
              _tmpResourceId = null;
            } else {
              _tmpResourceId = _cursor.getInt(_cursorIndexOfResourceId);
            }
            _item.setResourceId(_tmpResourceId);
            final String _tmpResId;
            if (_cursor.isNull(_cursorIndexOfResId)) {
              _tmpResId = null;
            } else {
              _tmpResId = _cursor.getString(_cursorIndexOfResId);
            }
            _item.setResId(_tmpResId);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final String _tmpCreationTime;
            if (_cursor.isNull(_cursorIndexOfCreationTime)) {
              _tmpCreationTime = null;
            } else {
              _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
            }
            _item.setCreationTime(_tmpCreationTime);
            final String _tmpModifyTime;
            if (_cursor.isNull(_cursorIndexOfModifyTime)) {
              _tmpModifyTime = null;
            } else {
              _tmpModifyTime = _cursor.getString(_cursorIndexOfModifyTime);
            }
            _item.setModifyTime(_tmpModifyTime);
            final Integer _tmpFolderRowid;
            if (_cursor.isNull(_cursorIndexOfFolderRowid)) {
              _tmpFolderRowid = null;
            } else {
              _tmpFolderRowid = _cursor.getInt(_cursorIndexOfFolderRowid);
            }
            _item.setFolderRowid(_tmpFolderRowid);
            final Integer _tmpTextColor;
            if (_cursor.isNull(_cursorIndexOfTextColor)) {
              _tmpTextColor = null;
            } else {
              _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
            }
            _item.setTextColor(_tmpTextColor);
            final String _tmpTextBefore;
            if (_cursor.isNull(_cursorIndexOfTextBefore)) {
              _tmpTextBefore = null;
            } else {
              _tmpTextBefore = _cursor.getString(_cursorIndexOfTextBefore);
            }
            _item.setTextBefore(_tmpTextBefore);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the bound statement must survive for re-runs and is
          // released in finalize().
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
  public List<MemoRoom> getAllSync(final int limit) {
    // modify_time is not cast here, unlike in getAll, so the order follows SQLite's comparison of
    // the stored values; for values stored as text, '9' ranks above '10'.
    final String _sql = "SELECT * From tb_memo ORDER BY modify_time DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // limit is widened to long for LIMIT. 0 yields an empty list, and by SQLite's LIMIT rules a
    // negative value removes the cap entirely.
    _statement.bindLong(_argIndex, limit);
    // Throws if this blocking call is made from within a suspending Room transaction, as in the
    // write methods.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMemoStr = CursorUtil.getColumnIndexOrThrow(_cursor, "memostr");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
      final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
      final int _cursorIndexOfTextBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "text_before");
      // The list size is at most limit, since SQLite stops after that many rows.
      final List<MemoRoom> _result = new ArrayList<MemoRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MemoRoom _item;
        _item = new MemoRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMemoStr;
        if (_cursor.isNull(_cursorIndexOfMemoStr)) {
          _tmpMemoStr = null;
        } else {
          _tmpMemoStr = _cursor.getString(_cursorIndexOfMemoStr);
        }
        _item.setMemoStr(_tmpMemoStr);
        final Integer _tmpResourceId;
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _tmpResourceId = null;
        } else {
          _tmpResourceId = _cursor.getInt(_cursorIndexOfResourceId);
        }
        _item.setResourceId(_tmpResourceId);
        final String _tmpResId;
        if (_cursor.isNull(_cursorIndexOfResId)) {
          _tmpResId = null;
        } else {
          _tmpResId = _cursor.getString(_cursorIndexOfResId);
        }
        _item.setResId(_tmpResId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpCreationTime;
        if (_cursor.isNull(_cursorIndexOfCreationTime)) {
          _tmpCreationTime = null;
        } else {
          _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
        }
        _item.setCreationTime(_tmpCreationTime);
        final String _tmpModifyTime;
        if (_cursor.isNull(_cursorIndexOfModifyTime)) {
          _tmpModifyTime = null;
        } else {
          _tmpModifyTime = _cursor.getString(_cursorIndexOfModifyTime);
        }
        _item.setModifyTime(_tmpModifyTime);
        final Integer _tmpFolderRowid;
        if (_cursor.isNull(_cursorIndexOfFolderRowid)) {
          _tmpFolderRowid = null;
        } else {
          _tmpFolderRowid = _cursor.getInt(_cursorIndexOfFolderRowid);
        }
        _item.setFolderRowid(_tmpFolderRowid);
        final Integer _tmpTextColor;
        if (_cursor.isNull(_cursorIndexOfTextColor)) {
          _tmpTextColor = null;
        } else {
          _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
        }
        _item.setTextColor(_tmpTextColor);
        final String _tmpTextBefore;
        if (_cursor.isNull(_cursorIndexOfTextBefore)) {
          _tmpTextBefore = null;
        } else {
          _tmpTextBefore = _cursor.getString(_cursorIndexOfTextBefore);
        }
        _item.setTextBefore(_tmpTextBefore);
        _result.add(_item);
      }
      // The list holds new MemoRoom objects not linked to the database; changing them has no
      // effect until update() or insert() is called.
      return _result;
    } finally {
      // Both cursor and statement are released here because this statement serves a single call;
      // release returns it to Room's shared pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MemoRoom> getAllSyncASC(final int limit) {
    // No cast is applied, so ascending order follows the stored values just as the descending form
    // does.
    final String _sql = "SELECT * From tb_memo ORDER BY modify_time ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The cap counts from the oldest end; with limit 3, the three earliest-modified memos are
    // returned.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMemoStr = CursorUtil.getColumnIndexOrThrow(_cursor, "memostr");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
      final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
      final int _cursorIndexOfTextBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "text_before");
      final List<MemoRoom> _result = new ArrayList<MemoRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MemoRoom _item;
        _item = new MemoRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMemoStr;
        if (_cursor.isNull(_cursorIndexOfMemoStr)) {
          _tmpMemoStr = null;
        } else {
          _tmpMemoStr = _cursor.getString(_cursorIndexOfMemoStr);
        }
        _item.setMemoStr(_tmpMemoStr);
        final Integer _tmpResourceId;
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _tmpResourceId = null;
        } else {
          _tmpResourceId = _cursor.getInt(_cursorIndexOfResourceId);
        }
        _item.setResourceId(_tmpResourceId);
        final String _tmpResId;
        if (_cursor.isNull(_cursorIndexOfResId)) {
          _tmpResId = null;
        } else {
          _tmpResId = _cursor.getString(_cursorIndexOfResId);
        }
        _item.setResId(_tmpResId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpCreationTime;
        if (_cursor.isNull(_cursorIndexOfCreationTime)) {
          _tmpCreationTime = null;
        } else {
          _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
        }
        _item.setCreationTime(_tmpCreationTime);
        final String _tmpModifyTime;
        if (_cursor.isNull(_cursorIndexOfModifyTime)) {
          _tmpModifyTime = null;
        } else {
          _tmpModifyTime = _cursor.getString(_cursorIndexOfModifyTime);
        }
        _item.setModifyTime(_tmpModifyTime);
        final Integer _tmpFolderRowid;
        if (_cursor.isNull(_cursorIndexOfFolderRowid)) {
          _tmpFolderRowid = null;
        } else {
          _tmpFolderRowid = _cursor.getInt(_cursorIndexOfFolderRowid);
        }
        _item.setFolderRowid(_tmpFolderRowid);
        final Integer _tmpTextColor;
        if (_cursor.isNull(_cursorIndexOfTextColor)) {
          _tmpTextColor = null;
        } else {
          _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
        }
        _item.setTextColor(_tmpTextColor);
        final String _tmpTextBefore;
        if (_cursor.isNull(_cursorIndexOfTextBefore)) {
          _tmpTextBefore = null;
        } else {
          _tmpTextBefore = _cursor.getString(_cursorIndexOfTextBefore);
        }
        _item.setTextBefore(_tmpTextBefore);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally so that an exception while mapping still returns the statement to the
      // pool.
      _statement.release();
    }
  }

  @Override
  public List<MemoRoom> getAllSyncCreate(final int limit) {
    // creation_time is compared without a cast, the same way getAllSync compares modify_time.
    final String _sql = "SELECT * From tb_memo ORDER BY creation_time DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As elsewhere, a negative limit means no cap and 0 means no rows.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMemoStr = CursorUtil.getColumnIndexOrThrow(_cursor, "memostr");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
      final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
      final int _cursorIndexOfTextBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "text_before");
      final List<MemoRoom> _result = new ArrayList<MemoRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MemoRoom _item;
        _item = new MemoRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMemoStr;
        if (_cursor.isNull(_cursorIndexOfMemoStr)) {
          _tmpMemoStr = null;
        } else {
          _tmpMemoStr = _cursor.getString(_cursorIndexOfMemoStr);
        }
        _item.setMemoStr(_tmpMemoStr);
        final Integer _tmpResourceId;
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _tmpResourceId = null;
        } else {
          _tmpResourceId = _cursor.getInt(_cursorIndexOfResourceId);
        }
        _item.setResourceId(_tmpResourceId);
        final String _tmpResId;
        if (_cursor.isNull(_cursorIndexOfResId)) {
          _tmpResId = null;
        } else {
          _tmpResId = _cursor.getString(_cursorIndexOfResId);
        }
        _item.setResId(_tmpResId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpCreationTime;
        if (_cursor.isNull(_cursorIndexOfCreationTime)) {
          _tmpCreationTime = null;
        } else {
          _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
        }
        _item.setCreationTime(_tmpCreationTime);
        final String _tmpModifyTime;
        if (_cursor.isNull(_cursorIndexOfModifyTime)) {
          _tmpModifyTime = null;
        } else {
          _tmpModifyTime = _cursor.getString(_cursorIndexOfModifyTime);
        }
        _item.setModifyTime(_tmpModifyTime);
        final Integer _tmpFolderRowid;
        if (_cursor.isNull(_cursorIndexOfFolderRowid)) {
          _tmpFolderRowid = null;
        } else {
          _tmpFolderRowid = _cursor.getInt(_cursorIndexOfFolderRowid);
        }
        _item.setFolderRowid(_tmpFolderRowid);
        final Integer _tmpTextColor;
        if (_cursor.isNull(_cursorIndexOfTextColor)) {
          _tmpTextColor = null;
        } else {
          _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
        }
        _item.setTextColor(_tmpTextColor);
        final String _tmpTextBefore;
        if (_cursor.isNull(_cursorIndexOfTextBefore)) {
          _tmpTextBefore = null;
        } else {
          _tmpTextBefore = _cursor.getString(_cursorIndexOfTextBefore);
        }
        _item.setTextBefore(_tmpTextBefore);
        _result.add(_item);
      }
      // The list order is the SQL order, so callers can show it as is.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MemoRoom> getAllSyncCreateASC(final int limit) {
    // Ascending creation_time with no cast, so the sort uses SQLite's comparison of the stored
    // values.
    final String _sql = "SELECT * From tb_memo ORDER BY creation_time ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMemoStr = CursorUtil.getColumnIndexOrThrow(_cursor, "memostr");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
      final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
      final int _cursorIndexOfTextBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "text_before");
      final List<MemoRoom> _result = new ArrayList<MemoRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MemoRoom _item;
        _item = new MemoRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMemoStr;
        if (_cursor.isNull(_cursorIndexOfMemoStr)) {
          _tmpMemoStr = null;
        } else {
          _tmpMemoStr = _cursor.getString(_cursorIndexOfMemoStr);
        }
        _item.setMemoStr(_tmpMemoStr);
        final Integer _tmpResourceId;
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _tmpResourceId = null;
        } else {
          _tmpResourceId = _cursor.getInt(_cursorIndexOfResourceId);
        }
        _item.setResourceId(_tmpResourceId);
        final String _tmpResId;
        if (_cursor.isNull(_cursorIndexOfResId)) {
          _tmpResId = null;
        } else {
          _tmpResId = _cursor.getString(_cursorIndexOfResId);
        }
        _item.setResId(_tmpResId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpCreationTime;
        if (_cursor.isNull(_cursorIndexOfCreationTime)) {
          _tmpCreationTime = null;
        } else {
          _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
        }
        _item.setCreationTime(_tmpCreationTime);
        final String _tmpModifyTime;
        if (_cursor.isNull(_cursorIndexOfModifyTime)) {
          _tmpModifyTime = null;
        } else {
          _tmpModifyTime = _cursor.getString(_cursorIndexOfModifyTime);
        }
        _item.setModifyTime(_tmpModifyTime);
        final Integer _tmpFolderRowid;
        if (_cursor.isNull(_cursorIndexOfFolderRowid)) {
          _tmpFolderRowid = null;
        } else {
          _tmpFolderRowid = _cursor.getInt(_cursorIndexOfFolderRowid);
        }
        _item.setFolderRowid(_tmpFolderRowid);
        final Integer _tmpTextColor;
        if (_cursor.isNull(_cursorIndexOfTextColor)) {
          _tmpTextColor = null;
        } else {
          _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
        }
        _item.setTextColor(_tmpTextColor);
        final String _tmpTextBefore;
        if (_cursor.isNull(_cursorIndexOfTextBefore)) {
          _tmpTextBefore = null;
        } else {
          _tmpTextBefore = _cursor.getString(_cursorIndexOfTextBefore);
        }
        _item.setTextBefore(_tmpTextBefore);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after each call because it was acquired only for this call.
      _statement.release();
    }
  }

  @Override
  public Cursor getAllSyncCursor() {
    // Same order as getAllSync but without LIMIT, so every memo is included.
    final String _sql = "SELECT * From tb_memo ORDER BY modify_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs right away; column lookups and reading values are left to the caller's code.
    return __db.query(_statement);
  }

  @Override
  public Cursor getAllSyncASCCursor() {
    final String _sql = "SELECT * From tb_memo ORDER BY modify_time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing is read from this cursor here, so it is positioned before the first row when
    // returned.
    return __db.query(_statement);
  }

  @Override
  public Cursor getAllSyncCreateCursor() {
    final String _sql = "SELECT * From tb_memo ORDER BY creation_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Returned unmapped: the caller reads the same columns that the mapped queries resolve by
    // name.
    return __db.query(_statement);
  }

  @Override
  public Cursor getAllSyncCreateASCCursor() {
    final String _sql = "SELECT * From tb_memo ORDER BY creation_time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // As with the other cursor methods, the returned cursor is the only handle to the query's
    // results.
    return __db.query(_statement);
  }

  @Override
  public MemoRoom getSync(final int rid) {
    // The id filter is a bound parameter; rid is widened to long when it is bound below.
    final String _sql = "SELECT * From tb_memo WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // rid is bound as given; 0 is not mapped to NULL, so it matches only a row stored with key 0.
    _statement.bindLong(_argIndex, rid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMemoStr = CursorUtil.getColumnIndexOrThrow(_cursor, "memostr");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
      final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
      final int _cursorIndexOfTextBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "text_before");
      final MemoRoom _result;
      // moveToFirst returns false when nothing matched; otherwise only the first row is mapped.
      if(_cursor.moveToFirst()) {
        _result = new MemoRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpMemoStr;
        if (_cursor.isNull(_cursorIndexOfMemoStr)) {
          _tmpMemoStr = null;
        } else {
          _tmpMemoStr = _cursor.getString(_cursorIndexOfMemoStr);
        }
        _result.setMemoStr(_tmpMemoStr);
        final Integer _tmpResourceId;
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _tmpResourceId = null;
        } else {
          // As in the list queries, the null check keeps a missing resource id as null.
          _tmpResourceId = _cursor.getInt(_cursorIndexOfResourceId);
        }
        _result.setResourceId(_tmpResourceId);
        final String _tmpResId;
        if (_cursor.isNull(_cursorIndexOfResId)) {
          _tmpResId = null;
        } else {
          _tmpResId = _cursor.getString(_cursorIndexOfResId);
        }
        _result.setResId(_tmpResId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result.setDate(_tmpDate);
        final String _tmpCreationTime;
        if (_cursor.isNull(_cursorIndexOfCreationTime)) {
          _tmpCreationTime = null;
        } else {
          _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
        }
        _result.setCreationTime(_tmpCreationTime);
        final String _tmpModifyTime;
        if (_cursor.isNull(_cursorIndexOfModifyTime)) {
          _tmpModifyTime = null;
        } else {
          _tmpModifyTime = _cursor.getString(_cursorIndexOfModifyTime);
        }
        _result.setModifyTime(_tmpModifyTime);
        final Integer _tmpFolderRowid;
        if (_cursor.isNull(_cursorIndexOfFolderRowid)) {
          _tmpFolderRowid = null;
        } else {
          _tmpFolderRowid = _cursor.getInt(_cursorIndexOfFolderRowid);
        }
        _result.setFolderRowid(_tmpFolderRowid);
        final Integer _tmpTextColor;
        if (_cursor.isNull(_cursorIndexOfTextColor)) {
          _tmpTextColor = null;
        } else {
          _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
        }
        _result.setTextColor(_tmpTextColor);
        final String _tmpTextBefore;
        if (_cursor.isNull(_cursorIndexOfTextBefore)) {
          _tmpTextBefore = null;
        } else {
          _tmpTextBefore = _cursor.getString(_cursorIndexOfTextBefore);
        }
        _result.setTextBefore(_tmpTextBefore);
      } else {
        // No match gives null rather than an empty MemoRoom.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor and statement are both released because this statement serves only this one lookup.
      _statement.release();
    }
  }

  @Override
  public LiveData<MemoRoom> get(final int rid) {
    final String _sql = "SELECT * From tb_memo WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // rid is bound once, so this LiveData always follows the same id.
    _statement.bindLong(_argIndex, rid);
    // Any write to tb_memo re-runs this lookup, even one that touches another memo, so observers
    // may receive an equal object again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_memo"}, false, new Callable<MemoRoom>() {
      @Override
      public MemoRoom call() throws Exception {
        // Each re-run opens a new cursor on the shared statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMemoStr = CursorUtil.getColumnIndexOrThrow(_cursor, "memostr");
          final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
          final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
          final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
          final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
          final int _cursorIndexOfTextBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "text_before");
          final MemoRoom _result;
          // When the row is gone, the else branch below emits null instead of keeping the last
          // value.
          if(_cursor.moveToFirst()) {
            _result = new MemoRoom();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpMemoStr;
            if (_cursor.isNull(_cursorIndexOfMemoStr)) {
              _tmpMemoStr = null;
            } else {
              _tmpMemoStr = _cursor.getString(_cursorIndexOfMemoStr);
            }
            _result.setMemoStr(_tmpMemoStr);
            final Integer _tmpResourceId;
            if (_cursor.isNull(_cursorIndexOfResourceId)) {
              _tmpResourceId = null;
            } else {
              _tmpResourceId = _cursor.getInt(_cursorIndexOfResourceId);
            }
            _result.setResourceId(_tmpResourceId);
            final String _tmpResId;
            if (_cursor.isNull(_cursorIndexOfResId)) {
              _tmpResId = null;
            } else {
              _tmpResId = _cursor.getString(_cursorIndexOfResId);
            }
            _result.setResId(_tmpResId);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _result.setDate(_tmpDate);
            final String _tmpCreationTime;
            if (_cursor.isNull(_cursorIndexOfCreationTime)) {
              _tmpCreationTime = null;
            } else {
              _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
            }
            _result.setCreationTime(_tmpCreationTime);
            final String _tmpModifyTime;
            if (_cursor.isNull(_cursorIndexOfModifyTime)) {
              _tmpModifyTime = null;
            } else {
              _tmpModifyTime = _cursor.getString(_cursorIndexOfModifyTime);
            }
            _result.setModifyTime(_tmpModifyTime);
            final Integer _tmpFolderRowid;
            if (_cursor.isNull(_cursorIndexOfFolderRowid)) {
              _tmpFolderRowid = null;
            } else {
              _tmpFolderRowid = _cursor.getInt(_cursorIndexOfFolderRowid);
            }
            _result.setFolderRowid(_tmpFolderRowid);
            final Integer _tmpTextColor;
            if (_cursor.isNull(_cursorIndexOfTextColor)) {
              _tmpTextColor = null;
            } else {
              _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
            }
            _result.setTextColor(_tmpTextColor);
            final String _tmpTextBefore;
            if (_cursor.isNull(_cursorIndexOfTextBefore)) {
              _tmpTextBefore = null;
            } else {
              _tmpTextBefore = _cursor.getString(_cursorIndexOfTextBefore);
            }
            _result.setTextBefore(_tmpTextBefore);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed; the statement lives on for re-runs until finalize().
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to the pool once the callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<MemoRoom> getFolderSync(final int id, final int limit) {
    // The WHERE clause uses equality, so memos with a NULL folder_rowid never appear in any
    // folder's list.
    final String _sql = "SELECT * From tb_memo WHERE folder_rowid =? ORDER BY modify_time DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Position 1 is the folder id and position 2 the row cap; swapping them would filter by the
    // limit value and cap by the folder id.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // As in getAllSync, a negative limit means no cap for this folder.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMemoStr = CursorUtil.getColumnIndexOrThrow(_cursor, "memostr");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
      final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
      final int _cursorIndexOfTextBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "text_before");
      final List<MemoRoom> _result = new ArrayList<MemoRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MemoRoom _item;
        _item = new MemoRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMemoStr;
        if (_cursor.isNull(_cursorIndexOfMemoStr)) {
          _tmpMemoStr = null;
        } else {
          _tmpMemoStr = _cursor.getString(_cursorIndexOfMemoStr);
        }
        _item.setMemoStr(_tmpMemoStr);
        final Integer _tmpResourceId;
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _tmpResourceId = null;
        } else {
          _tmpResourceId = _cursor.getInt(_cursorIndexOfResourceId);
        }
        _item.setResourceId(_tmpResourceId);
        final String _tmpResId;
        if (_cursor.isNull(_cursorIndexOfResId)) {
          _tmpResId = null;
        } else {
          _tmpResId = _cursor.getString(_cursorIndexOfResId);
        }
        _item.setResId(_tmpResId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpCreationTime;
        if (_cursor.isNull(_cursorIndexOfCreationTime)) {
          _tmpCreationTime = null;
        } else {
          _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
        }
        _item.setCreationTime(_tmpCreationTime);
        final String _tmpModifyTime;
        if (_cursor.isNull(_cursorIndexOfModifyTime)) {
          _tmpModifyTime = null;
        } else {
          _tmpModifyTime = _cursor.getString(_cursorIndexOfModifyTime);
        }
        _item.setModifyTime(_tmpModifyTime);
        final Integer _tmpFolderRowid;
        if (_cursor.isNull(_cursorIndexOfFolderRowid)) {
          _tmpFolderRowid = null;
        } else {
          _tmpFolderRowid = _cursor.getInt(_cursorIndexOfFolderRowid);
        }
        _item.setFolderRowid(_tmpFolderRowid);
        final Integer _tmpTextColor;
        if (_cursor.isNull(_cursorIndexOfTextColor)) {
          _tmpTextColor = null;
        } else {
          _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
        }
        _item.setTextColor(_tmpTextColor);
        final String _tmpTextBefore;
        if (_cursor.isNull(_cursorIndexOfTextBefore)) {
          _tmpTextBefore = null;
        } else {
          _tmpTextBefore = _cursor.getString(_cursorIndexOfTextBefore);
        }
        _item.setTextBefore(_tmpTextBefore);
        _result.add(_item);
      }
      // Each returned memo has folderRowid equal to the requested id, since the filter is applied
      // in SQL.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MemoRoom> getFolderSyncASC(final int id, final int limit) {
    final String _sql = "SELECT * From tb_memo WHERE folder_rowid =? ORDER BY modify_time ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The folder id is bound first and the limit second, in the order their placeholders appear in
    // the SQL.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMemoStr = CursorUtil.getColumnIndexOrThrow(_cursor, "memostr");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
      final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
      final int _cursorIndexOfTextBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "text_before");
      final List<MemoRoom> _result = new ArrayList<MemoRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MemoRoom _item;
        _item = new MemoRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMemoStr;
        if (_cursor.isNull(_cursorIndexOfMemoStr)) {
          _tmpMemoStr = null;
        } else {
          _tmpMemoStr = _cursor.getString(_cursorIndexOfMemoStr);
        }
        _item.setMemoStr(_tmpMemoStr);
        final Integer _tmpResourceId;
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _tmpResourceId = null;
        } else {
          _tmpResourceId = _cursor.getInt(_cursorIndexOfResourceId);
        }
        _item.setResourceId(_tmpResourceId);
        final String _tmpResId;
        if (_cursor.isNull(_cursorIndexOfResId)) {
          _tmpResId = null;
        } else {
          _tmpResId = _cursor.getString(_cursorIndexOfResId);
        }
        _item.setResId(_tmpResId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpCreationTime;
        if (_cursor.isNull(_cursorIndexOfCreationTime)) {
          _tmpCreationTime = null;
        } else {
          _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
        }
        _item.setCreationTime(_tmpCreationTime);
        final String _tmpModifyTime;
        if (_cursor.isNull(_cursorIndexOfModifyTime)) {
          _tmpModifyTime = null;
        } else {
          _tmpModifyTime = _cursor.getString(_cursorIndexOfModifyTime);
        }
        _item.setModifyTime(_tmpModifyTime);
        final Integer _tmpFolderRowid;
        if (_cursor.isNull(_cursorIndexOfFolderRowid)) {
          _tmpFolderRowid = null;
        } else {
          _tmpFolderRowid = _cursor.getInt(_cursorIndexOfFolderRowid);
        }
        _item.setFolderRowid(_tmpFolderRowid);
        final Integer _tmpTextColor;
        if (_cursor.isNull(_cursorIndexOfTextColor)) {
          _tmpTextColor = null;
        } else {
          _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
        }
        _item.setTextColor(_tmpTextColor);
        final String _tmpTextBefore;
        if (_cursor.isNull(_cursorIndexOfTextBefore)) {
          _tmpTextBefore = null;
        } else {
          _tmpTextBefore = _cursor.getString(_cursorIndexOfTextBefore);
        }
        _item.setTextBefore(_tmpTextBefore);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally so the pooled statement is returned even if mapping fails.
      _statement.release();
    }
  }

  @Override
  public List<MemoRoom> getFolderSyncCreate(final int id, final int limit) {
    final String _sql = "SELECT * From tb_memo WHERE folder_rowid =? ORDER BY creation_time DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Parameter order follows the placeholders: folder id, then limit.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMemoStr = CursorUtil.getColumnIndexOrThrow(_cursor, "memostr");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
      final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
      final int _cursorIndexOfTextBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "text_before");
      final List<MemoRoom> _result = new ArrayList<MemoRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MemoRoom _item;
        _item = new MemoRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMemoStr;
        if (_cursor.isNull(_cursorIndexOfMemoStr)) {
          _tmpMemoStr = null;
        } else {
          _tmpMemoStr = _cursor.getString(_cursorIndexOfMemoStr);
        }
        _item.setMemoStr(_tmpMemoStr);
        final Integer _tmpResourceId;
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _tmpResourceId = null;
        } else {
          _tmpResourceId = _cursor.getInt(_cursorIndexOfResourceId);
        }
        _item.setResourceId(_tmpResourceId);
        final String _tmpResId;
        if (_cursor.isNull(_cursorIndexOfResId)) {
          _tmpResId = null;
        } else {
          _tmpResId = _cursor.getString(_cursorIndexOfResId);
        }
        _item.setResId(_tmpResId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpCreationTime;
        if (_cursor.isNull(_cursorIndexOfCreationTime)) {
          _tmpCreationTime = null;
        } else {
          _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
        }
        _item.setCreationTime(_tmpCreationTime);
        final String _tmpModifyTime;
        if (_cursor.isNull(_cursorIndexOfModifyTime)) {
          _tmpModifyTime = null;
        } else {
          _tmpModifyTime = _cursor.getString(_cursorIndexOfModifyTime);
        }
        _item.setModifyTime(_tmpModifyTime);
        final Integer _tmpFolderRowid;
        if (_cursor.isNull(_cursorIndexOfFolderRowid)) {
          _tmpFolderRowid = null;
        } else {
          _tmpFolderRowid = _cursor.getInt(_cursorIndexOfFolderRowid);
        }
        _item.setFolderRowid(_tmpFolderRowid);
        final Integer _tmpTextColor;
        if (_cursor.isNull(_cursorIndexOfTextColor)) {
          _tmpTextColor = null;
        } else {
          _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
        }
        _item.setTextColor(_tmpTextColor);
        final String _tmpTextBefore;
        if (_cursor.isNull(_cursorIndexOfTextBefore)) {
          _tmpTextBefore = null;
        } else {
          _tmpTextBefore = _cursor.getString(_cursorIndexOfTextBefore);
        }
        _item.setTextBefore(_tmpTextBefore);
        _result.add(_item);
      }
      // The list order matches creation_time descending within the folder.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MemoRoom> getFolderSyncCreateASc(final int id, final int limit) {
    final String _sql = "SELECT * From tb_memo WHERE folder_rowid =? ORDER BY creation_time ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // With limit 0 the folder's list is empty even if the folder holds memos.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMemoStr = CursorUtil.getColumnIndexOrThrow(_cursor, "memostr");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
      final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
      final int _cursorIndexOfTextBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "text_before");
      final List<MemoRoom> _result = new ArrayList<MemoRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MemoRoom _item;
        _item = new MemoRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMemoStr;
        if (_cursor.isNull(_cursorIndexOfMemoStr)) {
          _tmpMemoStr = null;
        } else {
          _tmpMemoStr = _cursor.getString(_cursorIndexOfMemoStr);
        }
        _item.setMemoStr(_tmpMemoStr);
        final Integer _tmpResourceId;
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _tmpResourceId = null;
        } else {
          _tmpResourceId = _cursor.getInt(_cursorIndexOfResourceId);
        }
        _item.setResourceId(_tmpResourceId);
        final String _tmpResId;
        if (_cursor.isNull(_cursorIndexOfResId)) {
          _tmpResId = null;
        } else {
          _tmpResId = _cursor.getString(_cursorIndexOfResId);
        }
        _item.setResId(_tmpResId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpCreationTime;
        if (_cursor.isNull(_cursorIndexOfCreationTime)) {
          _tmpCreationTime = null;
        } else {
          _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
        }
        _item.setCreationTime(_tmpCreationTime);
        final String _tmpModifyTime;
        if (_cursor.isNull(_cursorIndexOfModifyTime)) {
          _tmpModifyTime = null;
        } else {
          _tmpModifyTime = _cursor.getString(_cursorIndexOfModifyTime);
        }
        _item.setModifyTime(_tmpModifyTime);
        final Integer _tmpFolderRowid;
        if (_cursor.isNull(_cursorIndexOfFolderRowid)) {
          _tmpFolderRowid = null;
        } else {
          _tmpFolderRowid = _cursor.getInt(_cursorIndexOfFolderRowid);
        }
        _item.setFolderRowid(_tmpFolderRowid);
        final Integer _tmpTextColor;
        if (_cursor.isNull(_cursorIndexOfTextColor)) {
          _tmpTextColor = null;
        } else {
          _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
        }
        _item.setTextColor(_tmpTextColor);
        final String _tmpTextBefore;
        if (_cursor.isNull(_cursorIndexOfTextBefore)) {
          _tmpTextBefore = null;
        } else {
          _tmpTextBefore = _cursor.getString(_cursorIndexOfTextBefore);
        }
        _item.setTextBefore(_tmpTextBefore);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor and statement are both freed after this single blocking call.
      _statement.release();
    }
  }

  @Override
  public int countByFolder(final int id) {
    final String _sql = "SELECT COUNT(*) FROM tb_memo WHERE folder_rowid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Throws if this blocking call is made from within a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns exactly one row, so the else branch only guards against a cursor
      // with no rows; an empty folder reads 0 from that single row.
      if(_cursor.moveToFirst()) {
        // Column 0 is the count, read by position because the result column has no name looked up
        // here.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released with the cursor, since the count is computed in one pass.
      _statement.release();
    }
  }

  // Returns an empty list because no type converters are involved: every field is bound and read
  // directly as a SQLite string or integer, as the bind and mapping code shows.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
