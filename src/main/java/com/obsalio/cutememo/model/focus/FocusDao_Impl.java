/*
 * Stores and reads rows of the tb_focus table as FocusRoom objects through Room. Writes go through
 * four statement adapters that the constructor builds once. Each write runs inside its own
 * transaction, so a throwing statement rolls back everything that call did. Reads build a
 * RoomSQLiteQuery, run it through DBUtil, copy each cursor row into a new FocusRoom column by
 * column, and then close the cursor and release the statement. getAll and get return LiveData
 * whose callable reruns whenever tb_focus is invalidated, so their statement is kept until the
 * callable is finalized. The other reads block the calling thread and differ only in their filter
 * and sort order.
 */
package com.obsalio.cutememo.model.focus;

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

/**
 * Every method shares the one RoomDatabase passed to the constructor. The adapters hold their SQL
 * text and bind values only when a write method hands them an object, so the instance keeps no
 * per-call state between calls.
 */
public final class FocusDao_Impl implements FocusDao {
  /**
   * Database that every statement, transaction and the invalidation tracker go through. Its schema
   * must hold tb_focus with the eleven columns named in the SQL below, or the column lookups in
   * the reads throw.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter with REPLACE on conflict, used only by insert. A row whose id matches an
   * existing row replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<FocusRoom> __insertionAdapterOfFocusRoom;

  /**
   * Insert adapter with ABORT on conflict, used only by insertAll. A clashing row throws, and the
   * surrounding transaction is then rolled back.
   */
  private final EntityInsertionAdapter<FocusRoom> __insertionAdapterOfFocusRoom_1;

  /**
   * Delete adapter that matches rows by id alone. The other fields of the object passed in play no
   * part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<FocusRoom> __deletionAdapterOfFocusRoom;

  /**
   * Update adapter that rewrites every column of the row whose id equals the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<FocusRoom> __updateAdapterOfFocusRoom;

  /**
   * Builds all four adapters up front. None of them touches the database until a write method
   * calls it, so constructing this class runs no SQL.
   */
  public FocusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFocusRoom = new EntityInsertionAdapter<FocusRoom>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object never given an id is stored with a
        // key left for SQLite to assign to the integer primary key. A nonzero id is written as
        // given and, under OR REPLACE, overwrites the row with that id. Example: id 0 goes in as
        // NULL and gets a fresh key; id 7 replaces row 7 if that row exists.
        return "INSERT OR REPLACE INTO `tb_focus` (`id`,`focus_title`,`focus_detail`,`res_id`,`focus_timer_value`,`break_timer_value`,`cycles_value`,`folder_rowid`,`modify_time`,`creation_time`,`text_color`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FocusRoom value) {
        // Parameter positions follow the column list in the SQL above, from 1 for id to 11 for
        // text_color. Changing either the list or these indexes without the other would store
        // values in the wrong columns. id is passed straight to bindLong with no null check.
        stmt.bindLong(1, value.getId());
        // Each nullable field is bound as SQL NULL when absent, because bindString and bindLong
        // take only non-null values. A null field therefore reads back as null rather than as
        // text.
        if (value.getFocusTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFocusTitle());
        }
        if (value.getFocusDetail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFocusDetail());
        }
        if (value.getResId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getResId());
        }
        // Integer fields are unboxed into bindLong only after the null check. That order avoids a
        // NullPointerException from unboxing a null Integer.
        if (value.getFocusTimerValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFocusTimerValue());
        }
        if (value.getBreakTimerValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getBreakTimerValue());
        }
        if (value.getCyclesValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCyclesValue());
        }
        if (value.getFolderRowid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFolderRowid());
        }
        // modify_time and creation_time are bound as strings. getAll casts modify_time to INTEGER
        // before sorting; the other reads sort on whatever SQLite stored from that text.
        if (value.getModifyTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getModifyTime());
        }
        if (value.getCreationTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreationTime());
        }
        // text_color is the last bound column, at position 11, matching the end of the column
        // list.
        if (value.getTextColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getTextColor());
        }
      }
    };
    // Uses the same column list and bindings as the REPLACE adapter; only the conflict clause
    // differs. The two bind methods must be kept in step whenever a column is added or reordered.
    this.__insertionAdapterOfFocusRoom_1 = new EntityInsertionAdapter<FocusRoom>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT means a primary key or other constraint clash undoes this statement and throws,
        // instead of replacing the existing row.
        return "INSERT OR ABORT INTO `tb_focus` (`id`,`focus_title`,`focus_detail`,`res_id`,`focus_timer_value`,`break_timer_value`,`cycles_value`,`folder_rowid`,`modify_time`,`creation_time`,`text_color`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FocusRoom value) {
        // Binding mirrors the REPLACE adapter position for position, and nullif in the SQL again
        // turns an id of 0 into NULL.
        stmt.bindLong(1, value.getId());
        if (value.getFocusTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFocusTitle());
        }
        if (value.getFocusDetail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFocusDetail());
        }
        if (value.getResId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getResId());
        }
        if (value.getFocusTimerValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFocusTimerValue());
        }
        if (value.getBreakTimerValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getBreakTimerValue());
        }
        if (value.getCyclesValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCyclesValue());
        }
        if (value.getFolderRowid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFolderRowid());
        }
        if (value.getModifyTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getModifyTime());
        }
        if (value.getCreationTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreationTime());
        }
        if (value.getTextColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getTextColor());
        }
      }
    };
    this.__deletionAdapterOfFocusRoom = new EntityDeletionOrUpdateAdapter<FocusRoom>(__db) {
      @Override
      protected String createQuery() {
        // Only the key is bound. If no row has that id, the statement changes nothing and raises
        // no error.
        return "DELETE FROM `tb_focus` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FocusRoom value) {
        // Position 1 is the single placeholder, the one in the WHERE clause.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFocusRoom = new EntityDeletionOrUpdateAdapter<FocusRoom>(__db) {
      @Override
      protected String createQuery() {
        // The SET list writes id along with every data column, and the WHERE clause matches on id.
        // Both take the same getId value, so the key stays the same and only the other ten columns
        // can change. OR ABORT makes a constraint clash throw.
        return "UPDATE OR ABORT `tb_focus` SET `id` = ?,`focus_title` = ?,`focus_detail` = ?,`res_id` = ?,`focus_timer_value` = ?,`break_timer_value` = ?,`cycles_value` = ?,`folder_rowid` = ?,`modify_time` = ?,`creation_time` = ?,`text_color` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FocusRoom value) {
        // Positions 1 to 11 follow the SET list in the same order the insert adapters use. There
        // is no nullif here, so an id of 0 is written as 0.
        stmt.bindLong(1, value.getId());
        if (value.getFocusTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFocusTitle());
        }
        if (value.getFocusDetail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFocusDetail());
        }
        if (value.getResId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getResId());
        }
        if (value.getFocusTimerValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFocusTimerValue());
        }
        if (value.getBreakTimerValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getBreakTimerValue());
        }
        if (value.getCyclesValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCyclesValue());
        }
        if (value.getFolderRowid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFolderRowid());
        }
        if (value.getModifyTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getModifyTime());
        }
        if (value.getCreationTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreationTime());
        }
        if (value.getTextColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getTextColor());
        }
        // Position 12 feeds the WHERE clause. An object whose id matches no row leaves the table
        // untouched.
        stmt.bindLong(12, value.getId());
      }
    };
  }

  @Override
  public long insert(final FocusRoom memoData) {
    // Throws if called from inside a suspending transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    // Even a single statement is wrapped in a transaction, so setTransactionSuccessful below
    // decides whether the work is committed or rolled back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFocusRoom.insertAndReturnId(memoData);
      // Reached only if the insert did not throw. An exception skips this line, and endTransaction
      // then rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure, closing the transaction opened above. Without it the
      // transaction would stay open on this connection.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<FocusRoom> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are inserted in list order. Two entries with the same nonzero id clash with each
      // other just as with a stored row, so the whole call fails.
      __insertionAdapterOfFocusRoom_1.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FocusRoom user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFocusRoom.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FocusRoom memoData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds memoData through the update adapter and runs the statement once. Its count of
      // changed rows is discarded, so a call for an id with no row returns normally.
      __updateAdapterOfFocusRoom.handle(memoData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<FocusRoom>> getAll() {
    // CAST(modify_time AS INTEGER) makes the sort numeric. With values '9' and '10', DESC puts 10
    // before 9, whereas a text comparison would put '9' first because '9' > '1'. Text without a
    // leading number casts to 0, and NULL stays NULL and sorts last under DESC.
    final String _sql = "SELECT * FROM tb_focus ORDER BY CAST(modify_time AS INTEGER) DESC";
    // The statement takes zero arguments and comes from Room's shared pool, so it must be handed
    // back with release. Here that happens only in finalize, because the callable reuses the
    // statement on every rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only tb_focus, so changes to other tables never trigger a reload. The false argument
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_focus"}, false, new Callable<List<FocusRoom>>() {
      @Override
      public List<FocusRoom> call() throws Exception {
        // Runs each time LiveData invokes the callable, once per invalidation while observed, with
        // the same statement every time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run rather than assumed.
          // getColumnIndexOrThrow fails fast if the result lacks one of these names, for example
          // after the table's columns are renamed.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFocusTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_title");
          final int _cursorIndexOfFocusDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_detail");
          final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
          final int _cursorIndexOfFocusTimerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_timer_value");
          final int _cursorIndexOfBreakTimerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "break_timer_value");
          final int _cursorIndexOfCyclesValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cycles_value");
          final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
          final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
          final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
          // Presizes the list to the cursor's row count. An empty table yields an empty list,
          // never null.
          final List<FocusRoom> _result = new ArrayList<FocusRoom>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // returns false after the last one.
          while(_cursor.moveToNext()) {
            final FocusRoom _item;
            _item = new FocusRoom();
            final int _tmpId;
            // id is read as a primitive int with no null check, unlike every other column.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpFocusTitle;
            // Every nullable column is tested with isNull first. This keeps SQL NULL as a Java
            // null, so null stays distinct from a real value.
            if (_cursor.isNull(_cursorIndexOfFocusTitle)) {
              _tmpFocusTitle = null;
            } else {
              _tmpFocusTitle = _cursor.getString(_cursorIndexOfFocusTitle);
            }
            _item.setFocusTitle(_tmpFocusTitle);
            final String _tmpFocusDetail;
            if (_cursor.isNull(_cursorIndexOfFocusDetail)) {
              _tmpFocusDetail = null;
            } else {
              _tmpFocusDetail = _cursor.getString(_cursorIndexOfFocusDetail);
            }
            _item.setFocusDetail(_tmpFocusDetail);
            final String _tmpResId;
            if (_cursor.isNull(_cursorIndexOfResId)) {
              _tmpResId = null;
            } else {
              _tmpResId = _cursor.getString(_cursorIndexOfResId);
            }
            _item.setResId(_tmpResId);
            final Integer _tmpFocusTimerValue;
            if (_cursor.isNull(_cursorIndexOfFocusTimerValue)) {
              _tmpFocusTimerValue = null;
            } else {
              // Integer columns are read with getInt and boxed. The isNull check above matters
              // here because getInt would give 0 for NULL, and callers could not tell an unset
              // value from a zero.
              _tmpFocusTimerValue = _cursor.getInt(_cursorIndexOfFocusTimerValue);
            }
            _item.setFocusTimerValue(_tmpFocusTimerValue);
            final Integer _tmpBreakTimerValue;
            if (_cursor.isNull(_cursorIndexOfBreakTimerValue)) {
              _tmpBreakTimerValue = null;
            } else {
              _tmpBreakTimerValue = _cursor.getInt(_cursorIndexOfBreakTimerValue);
            }
            _item.setBreakTimerValue(_tmpBreakTimerValue);
            final Integer _tmpCyclesValue;
            if (_cursor.isNull(_cursorIndexOfCyclesValue)) {
              _tmpCyclesValue = null;
            } else {
              _tmpCyclesValue = _cursor.getInt(_cursorIndexOfCyclesValue);
            }
            _item.setCyclesValue(_tmpCyclesValue);
            final Integer _tmpFolderRowid;
            if (_cursor.isNull(_cursorIndexOfFolderRowid)) {
              _tmpFolderRowid = null;
            } else {
              _tmpFolderRowid = _cursor.getInt(_cursorIndexOfFolderRowid);
            }
            _item.setFolderRowid(_tmpFolderRowid);
            final String _tmpModifyTime;
            if (_cursor.isNull(_cursorIndexOfModifyTime)) {
              _tmpModifyTime = null;
            } else {
              _tmpModifyTime = _cursor.getString(_cursorIndexOfModifyTime);
            }
            _item.setModifyTime(_tmpModifyTime);
            final String _tmpCreationTime;
            if (_cursor.isNull(_cursorIndexOfCreationTime)) {
              _tmpCreationTime = null;
            } else {
              _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
            }
            _item.setCreationTime(_tmpCreationTime);
            final Integer _tmpTextColor;
            if (_cursor.isNull(_cursorIndexOfTextColor)) {
              _tmpTextColor = null;
            } else {
              _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
            }
            _item.setTextColor(_tmpTextColor);
            // Rows are appended in the cursor's order, so the list keeps the ORDER BY of the SQL.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, even if mapping throws, while the statement stays
          // open for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled statement once the callable is garbage-collected. Until then every
        // rerun reuses it with nothing new bound.
        _statement.release();
      }
    });
  }

  @Override
  public List<FocusRoom> getAllSync() {
    // DESC puts the greatest stored value first. SQLite ranks NULL below every other value, so
    // rows without a modify_time come last.
    final String _sql = "SELECT * FROM tb_focus ORDER BY modify_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked after the statement is acquired and before the query runs, so a rejected call never
    // opens a cursor.
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs the statement on the calling thread and returns a cursor over every
    // matching row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFocusTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_title");
      final int _cursorIndexOfFocusDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_detail");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfFocusTimerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_timer_value");
      final int _cursorIndexOfBreakTimerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "break_timer_value");
      final int _cursorIndexOfCyclesValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cycles_value");
      final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
      final List<FocusRoom> _result = new ArrayList<FocusRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FocusRoom _item;
        _item = new FocusRoom();
        final int _tmpId;
        // Same row mapping as in getAll: id read directly, then each nullable column guarded by
        // isNull.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFocusTitle;
        if (_cursor.isNull(_cursorIndexOfFocusTitle)) {
          _tmpFocusTitle = null;
        } else {
          _tmpFocusTitle = _cursor.getString(_cursorIndexOfFocusTitle);
        }
        _item.setFocusTitle(_tmpFocusTitle);
        final String _tmpFocusDetail;
        if (_cursor.isNull(_cursorIndexOfFocusDetail)) {
          _tmpFocusDetail = null;
        } else {
          _tmpFocusDetail = _cursor.getString(_cursorIndexOfFocusDetail);
        }
        _item.setFocusDetail(_tmpFocusDetail);
        final String _tmpResId;
        if (_cursor.isNull(_cursorIndexOfResId)) {
          _tmpResId = null;
        } else {
          _tmpResId = _cursor.getString(_cursorIndexOfResId);
        }
        _item.setResId(_tmpResId);
        final Integer _tmpFocusTimerValue;
        if (_cursor.isNull(_cursorIndexOfFocusTimerValue)) {
          _tmpFocusTimerValue = null;
        } else {
          _tmpFocusTimerValue = _cursor.getInt(_cursorIndexOfFocusTimerValue);
        }
        _item.setFocusTimerValue(_tmpFocusTimerValue);
        final Integer _tmpBreakTimerValue;
        if (_cursor.isNull(_cursorIndexOfBreakTimerValue)) {
          _tmpBreakTimerValue = null;
        } else {
          _tmpBreakTimerValue = _cursor.getInt(_cursorIndexOfBreakTimerValue);
        }
        _item.setBreakTimerValue(_tmpBreakTimerValue);
        final Integer _tmpCyclesValue;
        if (_cursor.isNull(_cursorIndexOfCyclesValue)) {
          _tmpCyclesValue = null;
        } else {
          _tmpCyclesValue = _cursor.getInt(_cursorIndexOfCyclesValue);
        }
        _item.setCyclesValue(_tmpCyclesValue);
        final Integer _tmpFolderRowid;
        if (_cursor.isNull(_cursorIndexOfFolderRowid)) {
          _tmpFolderRowid = null;
        } else {
          _tmpFolderRowid = _cursor.getInt(_cursorIndexOfFolderRowid);
        }
        _item.setFolderRowid(_tmpFolderRowid);
        final String _tmpModifyTime;
        if (_cursor.isNull(_cursorIndexOfModifyTime)) {
          _tmpModifyTime = null;
        } else {
          _tmpModifyTime = _cursor.getString(_cursorIndexOfModifyTime);
        }
        _item.setModifyTime(_tmpModifyTime);
        final String _tmpCreationTime;
        if (_cursor.isNull(_cursorIndexOfCreationTime)) {
          _tmpCreationTime = null;
        } else {
          _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
        }
        _item.setCreationTime(_tmpCreationTime);
        final Integer _tmpTextColor;
        if (_cursor.isNull(_cursorIndexOfTextColor)) {
          _tmpTextColor = null;
        } else {
          _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
        }
        _item.setTextColor(_tmpTextColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed first and the statement then returned to the pool, on both normal
      // return and exception. The statement must not be used after this line.
      _statement.release();
    }
  }

  @Override
  public List<FocusRoom> getAllSyncASC() {
    // Under ASC, rows with a NULL modify_time come first, ahead of every row that has a value.
    final String _sql = "SELECT * FROM tb_focus ORDER BY modify_time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFocusTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_title");
      final int _cursorIndexOfFocusDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_detail");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfFocusTimerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_timer_value");
      final int _cursorIndexOfBreakTimerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "break_timer_value");
      final int _cursorIndexOfCyclesValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cycles_value");
      final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
      final List<FocusRoom> _result = new ArrayList<FocusRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FocusRoom _item;
        _item = new FocusRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFocusTitle;
        if (_cursor.isNull(_cursorIndexOfFocusTitle)) {
          _tmpFocusTitle = null;
        } else {
          _tmpFocusTitle = _cursor.getString(_cursorIndexOfFocusTitle);
        }
        _item.setFocusTitle(_tmpFocusTitle);
        final String _tmpFocusDetail;
        if (_cursor.isNull(_cursorIndexOfFocusDetail)) {
          _tmpFocusDetail = null;
        } else {
          _tmpFocusDetail = _cursor.getString(_cursorIndexOfFocusDetail);
        }
        _item.setFocusDetail(_tmpFocusDetail);
        final String _tmpResId;
        if (_cursor.isNull(_cursorIndexOfResId)) {
          _tmpResId = null;
        } else {
          _tmpResId = _cursor.getString(_cursorIndexOfResId);
        }
        _item.setResId(_tmpResId);
        final Integer _tmpFocusTimerValue;
        if (_cursor.isNull(_cursorIndexOfFocusTimerValue)) {
          _tmpFocusTimerValue = null;
        } else {
          _tmpFocusTimerValue = _cursor.getInt(_cursorIndexOfFocusTimerValue);
        }
        _item.setFocusTimerValue(_tmpFocusTimerValue);
        final Integer _tmpBreakTimerValue;
        if (_cursor.isNull(_cursorIndexOfBreakTimerValue)) {
          _tmpBreakTimerValue = null;
        } else {
          _tmpBreakTimerValue = _cursor.getInt(_cursorIndexOfBreakTimerValue);
        }
        _item.setBreakTimerValue(_tmpBreakTimerValue);
        final Integer _tmpCyclesValue;
        if (_cursor.isNull(_cursorIndexOfCyclesValue)) {
          _tmpCyclesValue = null;
        } else {
          _tmpCyclesValue = _cursor.getInt(_cursorIndexOfCyclesValue);
        }
        _item.setCyclesValue(_tmpCyclesValue);
        final Integer _tmpFolderRowid;
        if (_cursor.isNull(_cursorIndexOfFolderRowid)) {
          _tmpFolderRowid = null;
        } else {
          _tmpFolderRowid = _cursor.getInt(_cursorIndexOfFolderRowid);
        }
        _item.setFolderRowid(_tmpFolderRowid);
        final String _tmpModifyTime;
        if (_cursor.isNull(_cursorIndexOfModifyTime)) {
          _tmpModifyTime = null;
        } else {
          _tmpModifyTime = _cursor.getString(_cursorIndexOfModifyTime);
        }
        _item.setModifyTime(_tmpModifyTime);
        final String _tmpCreationTime;
        if (_cursor.isNull(_cursorIndexOfCreationTime)) {
          _tmpCreationTime = null;
        } else {
          _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
        }
        _item.setCreationTime(_tmpCreationTime);
        final Integer _tmpTextColor;
        if (_cursor.isNull(_cursorIndexOfTextColor)) {
          _tmpTextColor = null;
        } else {
          _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
        }
        _item.setTextColor(_tmpTextColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FocusRoom> getAllSyncCreate() {
    // No cast is applied, so creation_time values compare as SQLite stored them, and NULLs come
    // last under DESC.
    final String _sql = "SELECT * FROM tb_focus ORDER BY creation_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFocusTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_title");
      final int _cursorIndexOfFocusDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_detail");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfFocusTimerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_timer_value");
      final int _cursorIndexOfBreakTimerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "break_timer_value");
      final int _cursorIndexOfCyclesValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cycles_value");
      final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
      final List<FocusRoom> _result = new ArrayList<FocusRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FocusRoom _item;
        _item = new FocusRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFocusTitle;
        if (_cursor.isNull(_cursorIndexOfFocusTitle)) {
          _tmpFocusTitle = null;
        } else {
          _tmpFocusTitle = _cursor.getString(_cursorIndexOfFocusTitle);
        }
        _item.setFocusTitle(_tmpFocusTitle);
        final String _tmpFocusDetail;
        if (_cursor.isNull(_cursorIndexOfFocusDetail)) {
          _tmpFocusDetail = null;
        } else {
          _tmpFocusDetail = _cursor.getString(_cursorIndexOfFocusDetail);
        }
        _item.setFocusDetail(_tmpFocusDetail);
        final String _tmpResId;
        if (_cursor.isNull(_cursorIndexOfResId)) {
          _tmpResId = null;
        } else {
          _tmpResId = _cursor.getString(_cursorIndexOfResId);
        }
        _item.setResId(_tmpResId);
        final Integer _tmpFocusTimerValue;
        if (_cursor.isNull(_cursorIndexOfFocusTimerValue)) {
          _tmpFocusTimerValue = null;
        } else {
          _tmpFocusTimerValue = _cursor.getInt(_cursorIndexOfFocusTimerValue);
        }
        _item.setFocusTimerValue(_tmpFocusTimerValue);
        final Integer _tmpBreakTimerValue;
        if (_cursor.isNull(_cursorIndexOfBreakTimerValue)) {
          _tmpBreakTimerValue = null;
        } else {
          _tmpBreakTimerValue = _cursor.getInt(_cursorIndexOfBreakTimerValue);
        }
        _item.setBreakTimerValue(_tmpBreakTimerValue);
        final Integer _tmpCyclesValue;
        if (_cursor.isNull(_cursorIndexOfCyclesValue)) {
          _tmpCyclesValue = null;
        } else {
          _tmpCyclesValue = _cursor.getInt(_cursorIndexOfCyclesValue);
        }
        _item.setCyclesValue(_tmpCyclesValue);
        final Integer _tmpFolderRowid;
        if (_cursor.isNull(_cursorIndexOfFolderRowid)) {
          _tmpFolderRowid = null;
        } else {
          _tmpFolderRowid = _cursor.getInt(_cursorIndexOfFolderRowid);
        }
        _item.setFolderRowid(_tmpFolderRowid);
        final String _tmpModifyTime;
        if (_cursor.isNull(_cursorIndexOfModifyTime)) {
          _tmpModifyTime = null;
        } else {
          _tmpModifyTime = _cursor.getString(_cursorIndexOfModifyTime);
        }
        _item.setModifyTime(_tmpModifyTime);
        final String _tmpCreationTime;
        if (_cursor.isNull(_cursorIndexOfCreationTime)) {
          _tmpCreationTime = null;
        } else {
          _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
        }
        _item.setCreationTime(_tmpCreationTime);
        final Integer _tmpTextColor;
        if (_cursor.isNull(_cursorIndexOfTextColor)) {
          _tmpTextColor = null;
        } else {
          _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
        }
        _item.setTextColor(_tmpTextColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FocusRoom> getAllSyncCreateASC() {
    final String _sql = "SELECT * FROM tb_focus ORDER BY creation_time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFocusTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_title");
      final int _cursorIndexOfFocusDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_detail");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfFocusTimerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_timer_value");
      final int _cursorIndexOfBreakTimerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "break_timer_value");
      final int _cursorIndexOfCyclesValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cycles_value");
      final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
      final List<FocusRoom> _result = new ArrayList<FocusRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FocusRoom _item;
        _item = new FocusRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFocusTitle;
        if (_cursor.isNull(_cursorIndexOfFocusTitle)) {
          _tmpFocusTitle = null;
        } else {
          _tmpFocusTitle = _cursor.getString(_cursorIndexOfFocusTitle);
        }
        _item.setFocusTitle(_tmpFocusTitle);
        final String _tmpFocusDetail;
        if (_cursor.isNull(_cursorIndexOfFocusDetail)) {
          _tmpFocusDetail = null;
        } else {
          _tmpFocusDetail = _cursor.getString(_cursorIndexOfFocusDetail);
        }
        _item.setFocusDetail(_tmpFocusDetail);
        final String _tmpResId;
        if (_cursor.isNull(_cursorIndexOfResId)) {
          _tmpResId = null;
        } else {
          _tmpResId = _cursor.getString(_cursorIndexOfResId);
        }
        _item.setResId(_tmpResId);
        final Integer _tmpFocusTimerValue;
        if (_cursor.isNull(_cursorIndexOfFocusTimerValue)) {
          _tmpFocusTimerValue = null;
        } else {
          _tmpFocusTimerValue = _cursor.getInt(_cursorIndexOfFocusTimerValue);
        }
        _item.setFocusTimerValue(_tmpFocusTimerValue);
        final Integer _tmpBreakTimerValue;
        if (_cursor.isNull(_cursorIndexOfBreakTimerValue)) {
          _tmpBreakTimerValue = null;
        } else {
          _tmpBreakTimerValue = _cursor.getInt(_cursorIndexOfBreakTimerValue);
        }
        _item.setBreakTimerValue(_tmpBreakTimerValue);
        final Integer _tmpCyclesValue;
        if (_cursor.isNull(_cursorIndexOfCyclesValue)) {
          _tmpCyclesValue = null;
        } else {
          _tmpCyclesValue = _cursor.getInt(_cursorIndexOfCyclesValue);
        }
        _item.setCyclesValue(_tmpCyclesValue);
        final Integer _tmpFolderRowid;
        if (_cursor.isNull(_cursorIndexOfFolderRowid)) {
          _tmpFolderRowid = null;
        } else {
          _tmpFolderRowid = _cursor.getInt(_cursorIndexOfFolderRowid);
        }
        _item.setFolderRowid(_tmpFolderRowid);
        final String _tmpModifyTime;
        if (_cursor.isNull(_cursorIndexOfModifyTime)) {
          _tmpModifyTime = null;
        } else {
          _tmpModifyTime = _cursor.getString(_cursorIndexOfModifyTime);
        }
        _item.setModifyTime(_tmpModifyTime);
        final String _tmpCreationTime;
        if (_cursor.isNull(_cursorIndexOfCreationTime)) {
          _tmpCreationTime = null;
        } else {
          _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
        }
        _item.setCreationTime(_tmpCreationTime);
        final Integer _tmpTextColor;
        if (_cursor.isNull(_cursorIndexOfTextColor)) {
          _tmpTextColor = null;
        } else {
          _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
        }
        _item.setTextColor(_tmpTextColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FocusRoom getSync(final int rid) {
    final String _sql = "SELECT * FROM tb_focus WHERE id =?";
    // One argument slot is reserved, matching the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // rid is bound as a long at position 1, the only placeholder. Argument positions start at 1,
    // not 0.
    _statement.bindLong(_argIndex, rid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFocusTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_title");
      final int _cursorIndexOfFocusDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_detail");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfFocusTimerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_timer_value");
      final int _cursorIndexOfBreakTimerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "break_timer_value");
      final int _cursorIndexOfCyclesValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cycles_value");
      final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
      final FocusRoom _result;
      // moveToFirst returns false on an empty result, which selects the null branch. When it
      // returns true, only that first row is mapped and any further rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new FocusRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpFocusTitle;
        if (_cursor.isNull(_cursorIndexOfFocusTitle)) {
          _tmpFocusTitle = null;
        } else {
          _tmpFocusTitle = _cursor.getString(_cursorIndexOfFocusTitle);
        }
        _result.setFocusTitle(_tmpFocusTitle);
        final String _tmpFocusDetail;
        if (_cursor.isNull(_cursorIndexOfFocusDetail)) {
          _tmpFocusDetail = null;
        } else {
          _tmpFocusDetail = _cursor.getString(_cursorIndexOfFocusDetail);
        }
        _result.setFocusDetail(_tmpFocusDetail);
        final String _tmpResId;
        if (_cursor.isNull(_cursorIndexOfResId)) {
          _tmpResId = null;
        } else {
          _tmpResId = _cursor.getString(_cursorIndexOfResId);
        }
        _result.setResId(_tmpResId);
        final Integer _tmpFocusTimerValue;
        if (_cursor.isNull(_cursorIndexOfFocusTimerValue)) {
          _tmpFocusTimerValue = null;
        } else {
          _tmpFocusTimerValue = _cursor.getInt(_cursorIndexOfFocusTimerValue);
        }
        _result.setFocusTimerValue(_tmpFocusTimerValue);
        final Integer _tmpBreakTimerValue;
        if (_cursor.isNull(_cursorIndexOfBreakTimerValue)) {
          _tmpBreakTimerValue = null;
        } else {
          _tmpBreakTimerValue = _cursor.getInt(_cursorIndexOfBreakTimerValue);
        }
        _result.setBreakTimerValue(_tmpBreakTimerValue);
        final Integer _tmpCyclesValue;
        if (_cursor.isNull(_cursorIndexOfCyclesValue)) {
          _tmpCyclesValue = null;
        } else {
          _tmpCyclesValue = _cursor.getInt(_cursorIndexOfCyclesValue);
        }
        _result.setCyclesValue(_tmpCyclesValue);
        final Integer _tmpFolderRowid;
        if (_cursor.isNull(_cursorIndexOfFolderRowid)) {
          _tmpFolderRowid = null;
        } else {
          _tmpFolderRowid = _cursor.getInt(_cursorIndexOfFolderRowid);
        }
        _result.setFolderRowid(_tmpFolderRowid);
        final String _tmpModifyTime;
        if (_cursor.isNull(_cursorIndexOfModifyTime)) {
          _tmpModifyTime = null;
        } else {
          _tmpModifyTime = _cursor.getString(_cursorIndexOfModifyTime);
        }
        _result.setModifyTime(_tmpModifyTime);
        final String _tmpCreationTime;
        if (_cursor.isNull(_cursorIndexOfCreationTime)) {
          _tmpCreationTime = null;
        } else {
          _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
        }
        _result.setCreationTime(_tmpCreationTime);
        final Integer _tmpTextColor;
        if (_cursor.isNull(_cursorIndexOfTextColor)) {
          _tmpTextColor = null;
        } else {
          _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
        }
        _result.setTextColor(_tmpTextColor);
      } else {
        // When nothing matches, the method returns null rather than an empty FocusRoom.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here because this statement is used only once, unlike the LiveData reads that
      // keep theirs for reruns.
      _statement.release();
    }
  }

  @Override
  public LiveData<FocusRoom> get(final int rid) {
    final String _sql = "SELECT * FROM tb_focus WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // rid is bound once, before the LiveData exists, so every rerun of the callable queries the
    // same id.
    _statement.bindLong(_argIndex, rid);
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_focus"}, false, new Callable<FocusRoom>() {
      @Override
      public FocusRoom call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFocusTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_title");
          final int _cursorIndexOfFocusDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_detail");
          final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
          final int _cursorIndexOfFocusTimerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_timer_value");
          final int _cursorIndexOfBreakTimerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "break_timer_value");
          final int _cursorIndexOfCyclesValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cycles_value");
          final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
          final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
          final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
          final FocusRoom _result;
          // As in getSync, an empty result maps to null and any later rows are skipped. The
          // observer receives that null as an ordinary value, for example after the row is
          // deleted.
          if(_cursor.moveToFirst()) {
            _result = new FocusRoom();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpFocusTitle;
            if (_cursor.isNull(_cursorIndexOfFocusTitle)) {
              _tmpFocusTitle = null;
            } else {
              _tmpFocusTitle = _cursor.getString(_cursorIndexOfFocusTitle);
            }
            _result.setFocusTitle(_tmpFocusTitle);
            final String _tmpFocusDetail;
            if (_cursor.isNull(_cursorIndexOfFocusDetail)) {
              _tmpFocusDetail = null;
            } else {
              _tmpFocusDetail = _cursor.getString(_cursorIndexOfFocusDetail);
            }
            _result.setFocusDetail(_tmpFocusDetail);
            final String _tmpResId;
            if (_cursor.isNull(_cursorIndexOfResId)) {
              _tmpResId = null;
            } else {
              _tmpResId = _cursor.getString(_cursorIndexOfResId);
            }
            _result.setResId(_tmpResId);
            final Integer _tmpFocusTimerValue;
            if (_cursor.isNull(_cursorIndexOfFocusTimerValue)) {
              _tmpFocusTimerValue = null;
            } else {
              _tmpFocusTimerValue = _cursor.getInt(_cursorIndexOfFocusTimerValue);
            }
            _result.setFocusTimerValue(_tmpFocusTimerValue);
            final Integer _tmpBreakTimerValue;
            if (_cursor.isNull(_cursorIndexOfBreakTimerValue)) {
              _tmpBreakTimerValue = null;
            } else {
              _tmpBreakTimerValue = _cursor.getInt(_cursorIndexOfBreakTimerValue);
            }
            _result.setBreakTimerValue(_tmpBreakTimerValue);
            final Integer _tmpCyclesValue;
            if (_cursor.isNull(_cursorIndexOfCyclesValue)) {
              _tmpCyclesValue = null;
            } else {
              _tmpCyclesValue = _cursor.getInt(_cursorIndexOfCyclesValue);
            }
            _result.setCyclesValue(_tmpCyclesValue);
            final Integer _tmpFolderRowid;
            if (_cursor.isNull(_cursorIndexOfFolderRowid)) {
              _tmpFolderRowid = null;
            } else {
              _tmpFolderRowid = _cursor.getInt(_cursorIndexOfFolderRowid);
            }
            _result.setFolderRowid(_tmpFolderRowid);
            final String _tmpModifyTime;
            if (_cursor.isNull(_cursorIndexOfModifyTime)) {
              _tmpModifyTime = null;
            } else {
              _tmpModifyTime = _cursor.getString(_cursorIndexOfModifyTime);
            }
            _result.setModifyTime(_tmpModifyTime);
            final String _tmpCreationTime;
            if (_cursor.isNull(_cursorIndexOfCreationTime)) {
              _tmpCreationTime = null;
            } else {
              _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
            }
            _result.setCreationTime(_tmpCreationTime);
            final Integer _tmpTextColor;
            if (_cursor.isNull(_cursorIndexOfTextColor)) {
              _tmpTextColor = null;
            } else {
              _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
            }
            _result.setTextColor(_tmpTextColor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the bound statement is kept for the next
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is finalized, as in getAll.
        _statement.release();
      }
    });
  }

  @Override
  public List<FocusRoom> getFolderSync(final int id) {
    // folder_rowid =? never matches a row whose folder_rowid is NULL, since a comparison with NULL
    // is not true. Such rows appear only in the unfiltered reads. Example: id 3 returns rows with
    // folder_rowid 3 and nothing else.
    final String _sql = "SELECT * FROM tb_focus WHERE folder_rowid =? ORDER BY modify_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is bound as the filter value. A folder with no rows gives an empty list, not null.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFocusTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_title");
      final int _cursorIndexOfFocusDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_detail");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfFocusTimerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_timer_value");
      final int _cursorIndexOfBreakTimerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "break_timer_value");
      final int _cursorIndexOfCyclesValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cycles_value");
      final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
      final List<FocusRoom> _result = new ArrayList<FocusRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FocusRoom _item;
        _item = new FocusRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFocusTitle;
        if (_cursor.isNull(_cursorIndexOfFocusTitle)) {
          _tmpFocusTitle = null;
        } else {
          _tmpFocusTitle = _cursor.getString(_cursorIndexOfFocusTitle);
        }
        _item.setFocusTitle(_tmpFocusTitle);
        final String _tmpFocusDetail;
        if (_cursor.isNull(_cursorIndexOfFocusDetail)) {
          _tmpFocusDetail = null;
        } else {
          _tmpFocusDetail = _cursor.getString(_cursorIndexOfFocusDetail);
        }
        _item.setFocusDetail(_tmpFocusDetail);
        final String _tmpResId;
        if (_cursor.isNull(_cursorIndexOfResId)) {
          _tmpResId = null;
        } else {
          _tmpResId = _cursor.getString(_cursorIndexOfResId);
        }
        _item.setResId(_tmpResId);
        final Integer _tmpFocusTimerValue;
        if (_cursor.isNull(_cursorIndexOfFocusTimerValue)) {
          _tmpFocusTimerValue = null;
        } else {
          _tmpFocusTimerValue = _cursor.getInt(_cursorIndexOfFocusTimerValue);
        }
        _item.setFocusTimerValue(_tmpFocusTimerValue);
        final Integer _tmpBreakTimerValue;
        if (_cursor.isNull(_cursorIndexOfBreakTimerValue)) {
          _tmpBreakTimerValue = null;
        } else {
          _tmpBreakTimerValue = _cursor.getInt(_cursorIndexOfBreakTimerValue);
        }
        _item.setBreakTimerValue(_tmpBreakTimerValue);
        final Integer _tmpCyclesValue;
        if (_cursor.isNull(_cursorIndexOfCyclesValue)) {
          _tmpCyclesValue = null;
        } else {
          _tmpCyclesValue = _cursor.getInt(_cursorIndexOfCyclesValue);
        }
        _item.setCyclesValue(_tmpCyclesValue);
        final Integer _tmpFolderRowid;
        if (_cursor.isNull(_cursorIndexOfFolderRowid)) {
          _tmpFolderRowid = null;
        } else {
          // folder_rowid is still read from each row even though the filter fixes its value, so
          // the returned objects carry it like those from any other read.
          _tmpFolderRowid = _cursor.getInt(_cursorIndexOfFolderRowid);
        }
        _item.setFolderRowid(_tmpFolderRowid);
        final String _tmpModifyTime;
        if (_cursor.isNull(_cursorIndexOfModifyTime)) {
          _tmpModifyTime = null;
        } else {
          _tmpModifyTime = _cursor.getString(_cursorIndexOfModifyTime);
        }
        _item.setModifyTime(_tmpModifyTime);
        final String _tmpCreationTime;
        if (_cursor.isNull(_cursorIndexOfCreationTime)) {
          _tmpCreationTime = null;
        } else {
          _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
        }
        _item.setCreationTime(_tmpCreationTime);
        final Integer _tmpTextColor;
        if (_cursor.isNull(_cursorIndexOfTextColor)) {
          _tmpTextColor = null;
        } else {
          _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
        }
        _item.setTextColor(_tmpTextColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FocusRoom> getFolderSyncASC(final int id) {
    // Only the direction differs from getFolderSync. NULL modify_time values, if any match the
    // folder, come first here.
    final String _sql = "SELECT * FROM tb_focus WHERE folder_rowid =? ORDER BY modify_time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFocusTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_title");
      final int _cursorIndexOfFocusDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_detail");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfFocusTimerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_timer_value");
      final int _cursorIndexOfBreakTimerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "break_timer_value");
      final int _cursorIndexOfCyclesValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cycles_value");
      final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
      final List<FocusRoom> _result = new ArrayList<FocusRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FocusRoom _item;
        _item = new FocusRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFocusTitle;
        if (_cursor.isNull(_cursorIndexOfFocusTitle)) {
          _tmpFocusTitle = null;
        } else {
          _tmpFocusTitle = _cursor.getString(_cursorIndexOfFocusTitle);
        }
        _item.setFocusTitle(_tmpFocusTitle);
        final String _tmpFocusDetail;
        if (_cursor.isNull(_cursorIndexOfFocusDetail)) {
          _tmpFocusDetail = null;
        } else {
          _tmpFocusDetail = _cursor.getString(_cursorIndexOfFocusDetail);
        }
        _item.setFocusDetail(_tmpFocusDetail);
        final String _tmpResId;
        if (_cursor.isNull(_cursorIndexOfResId)) {
          _tmpResId = null;
        } else {
          _tmpResId = _cursor.getString(_cursorIndexOfResId);
        }
        _item.setResId(_tmpResId);
        final Integer _tmpFocusTimerValue;
        if (_cursor.isNull(_cursorIndexOfFocusTimerValue)) {
          _tmpFocusTimerValue = null;
        } else {
          _tmpFocusTimerValue = _cursor.getInt(_cursorIndexOfFocusTimerValue);
        }
        _item.setFocusTimerValue(_tmpFocusTimerValue);
        final Integer _tmpBreakTimerValue;
        if (_cursor.isNull(_cursorIndexOfBreakTimerValue)) {
          _tmpBreakTimerValue = null;
        } else {
          _tmpBreakTimerValue = _cursor.getInt(_cursorIndexOfBreakTimerValue);
        }
        _item.setBreakTimerValue(_tmpBreakTimerValue);
        final Integer _tmpCyclesValue;
        if (_cursor.isNull(_cursorIndexOfCyclesValue)) {
          _tmpCyclesValue = null;
        } else {
          _tmpCyclesValue = _cursor.getInt(_cursorIndexOfCyclesValue);
        }
        _item.setCyclesValue(_tmpCyclesValue);
        final Integer _tmpFolderRowid;
        if (_cursor.isNull(_cursorIndexOfFolderRowid)) {
          _tmpFolderRowid = null;
        } else {
          _tmpFolderRowid = _cursor.getInt(_cursorIndexOfFolderRowid);
        }
        _item.setFolderRowid(_tmpFolderRowid);
        final String _tmpModifyTime;
        if (_cursor.isNull(_cursorIndexOfModifyTime)) {
          _tmpModifyTime = null;
        } else {
          _tmpModifyTime = _cursor.getString(_cursorIndexOfModifyTime);
        }
        _item.setModifyTime(_tmpModifyTime);
        final String _tmpCreationTime;
        if (_cursor.isNull(_cursorIndexOfCreationTime)) {
          _tmpCreationTime = null;
        } else {
          _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
        }
        _item.setCreationTime(_tmpCreationTime);
        final Integer _tmpTextColor;
        if (_cursor.isNull(_cursorIndexOfTextColor)) {
          _tmpTextColor = null;
        } else {
          _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
        }
        _item.setTextColor(_tmpTextColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FocusRoom> getFolderSyncCreate(final int id) {
    // Sorts on the stored creation_time with no cast, as getAllSyncCreate does.
    final String _sql = "SELECT * FROM tb_focus WHERE folder_rowid =? ORDER BY creation_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFocusTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_title");
      final int _cursorIndexOfFocusDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_detail");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfFocusTimerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_timer_value");
      final int _cursorIndexOfBreakTimerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "break_timer_value");
      final int _cursorIndexOfCyclesValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cycles_value");
      final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
      final List<FocusRoom> _result = new ArrayList<FocusRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FocusRoom _item;
        _item = new FocusRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFocusTitle;
        if (_cursor.isNull(_cursorIndexOfFocusTitle)) {
          _tmpFocusTitle = null;
        } else {
          _tmpFocusTitle = _cursor.getString(_cursorIndexOfFocusTitle);
        }
        _item.setFocusTitle(_tmpFocusTitle);
        final String _tmpFocusDetail;
        if (_cursor.isNull(_cursorIndexOfFocusDetail)) {
          _tmpFocusDetail = null;
        } else {
          _tmpFocusDetail = _cursor.getString(_cursorIndexOfFocusDetail);
        }
        _item.setFocusDetail(_tmpFocusDetail);
        final String _tmpResId;
        if (_cursor.isNull(_cursorIndexOfResId)) {
          _tmpResId = null;
        } else {
          _tmpResId = _cursor.getString(_cursorIndexOfResId);
        }
        _item.setResId(_tmpResId);
        final Integer _tmpFocusTimerValue;
        if (_cursor.isNull(_cursorIndexOfFocusTimerValue)) {
          _tmpFocusTimerValue = null;
        } else {
          _tmpFocusTimerValue = _cursor.getInt(_cursorIndexOfFocusTimerValue);
        }
        _item.setFocusTimerValue(_tmpFocusTimerValue);
        final Integer _tmpBreakTimerValue;
        if (_cursor.isNull(_cursorIndexOfBreakTimerValue)) {
          _tmpBreakTimerValue = null;
        } else {
          _tmpBreakTimerValue = _cursor.getInt(_cursorIndexOfBreakTimerValue);
        }
        _item.setBreakTimerValue(_tmpBreakTimerValue);
        final Integer _tmpCyclesValue;
        if (_cursor.isNull(_cursorIndexOfCyclesValue)) {
          _tmpCyclesValue = null;
        } else {
          _tmpCyclesValue = _cursor.getInt(_cursorIndexOfCyclesValue);
        }
        _item.setCyclesValue(_tmpCyclesValue);
        final Integer _tmpFolderRowid;
        if (_cursor.isNull(_cursorIndexOfFolderRowid)) {
          _tmpFolderRowid = null;
        } else {
          _tmpFolderRowid = _cursor.getInt(_cursorIndexOfFolderRowid);
        }
        _item.setFolderRowid(_tmpFolderRowid);
        final String _tmpModifyTime;
        if (_cursor.isNull(_cursorIndexOfModifyTime)) {
          _tmpModifyTime = null;
        } else {
          _tmpModifyTime = _cursor.getString(_cursorIndexOfModifyTime);
        }
        _item.setModifyTime(_tmpModifyTime);
        final String _tmpCreationTime;
        if (_cursor.isNull(_cursorIndexOfCreationTime)) {
          _tmpCreationTime = null;
        } else {
          _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
        }
        _item.setCreationTime(_tmpCreationTime);
        final Integer _tmpTextColor;
        if (_cursor.isNull(_cursorIndexOfTextColor)) {
          _tmpTextColor = null;
        } else {
          _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
        }
        _item.setTextColor(_tmpTextColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FocusRoom> getFolderSyncCreateASC(final int id) {
    // Under ASC, a NULL creation_time sorts ahead of every value within the folder.
    final String _sql = "SELECT * FROM tb_focus WHERE folder_rowid =? ORDER BY creation_time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFocusTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_title");
      final int _cursorIndexOfFocusDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_detail");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfFocusTimerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_timer_value");
      final int _cursorIndexOfBreakTimerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "break_timer_value");
      final int _cursorIndexOfCyclesValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cycles_value");
      final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
      final List<FocusRoom> _result = new ArrayList<FocusRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FocusRoom _item;
        _item = new FocusRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFocusTitle;
        if (_cursor.isNull(_cursorIndexOfFocusTitle)) {
          _tmpFocusTitle = null;
        } else {
          _tmpFocusTitle = _cursor.getString(_cursorIndexOfFocusTitle);
        }
        _item.setFocusTitle(_tmpFocusTitle);
        final String _tmpFocusDetail;
        if (_cursor.isNull(_cursorIndexOfFocusDetail)) {
          _tmpFocusDetail = null;
        } else {
          _tmpFocusDetail = _cursor.getString(_cursorIndexOfFocusDetail);
        }
        _item.setFocusDetail(_tmpFocusDetail);
        final String _tmpResId;
        if (_cursor.isNull(_cursorIndexOfResId)) {
          _tmpResId = null;
        } else {
          _tmpResId = _cursor.getString(_cursorIndexOfResId);
        }
        _item.setResId(_tmpResId);
        final Integer _tmpFocusTimerValue;
        if (_cursor.isNull(_cursorIndexOfFocusTimerValue)) {
          _tmpFocusTimerValue = null;
        } else {
          _tmpFocusTimerValue = _cursor.getInt(_cursorIndexOfFocusTimerValue);
        }
        _item.setFocusTimerValue(_tmpFocusTimerValue);
        final Integer _tmpBreakTimerValue;
        if (_cursor.isNull(_cursorIndexOfBreakTimerValue)) {
          _tmpBreakTimerValue = null;
        } else {
          _tmpBreakTimerValue = _cursor.getInt(_cursorIndexOfBreakTimerValue);
        }
        _item.setBreakTimerValue(_tmpBreakTimerValue);
        final Integer _tmpCyclesValue;
        if (_cursor.isNull(_cursorIndexOfCyclesValue)) {
          _tmpCyclesValue = null;
        } else {
          _tmpCyclesValue = _cursor.getInt(_cursorIndexOfCyclesValue);
        }
        _item.setCyclesValue(_tmpCyclesValue);
        final Integer _tmpFolderRowid;
        if (_cursor.isNull(_cursorIndexOfFolderRowid)) {
          _tmpFolderRowid = null;
        } else {
          _tmpFolderRowid = _cursor.getInt(_cursorIndexOfFolderRowid);
        }
        _item.setFolderRowid(_tmpFolderRowid);
        final String _tmpModifyTime;
        if (_cursor.isNull(_cursorIndexOfModifyTime)) {
          _tmpModifyTime = null;
        } else {
          _tmpModifyTime = _cursor.getString(_cursorIndexOfModifyTime);
        }
        _item.setModifyTime(_tmpModifyTime);
        final String _tmpCreationTime;
        if (_cursor.isNull(_cursorIndexOfCreationTime)) {
          _tmpCreationTime = null;
        } else {
          _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
        }
        _item.setCreationTime(_tmpCreationTime);
        final Integer _tmpTextColor;
        if (_cursor.isNull(_cursorIndexOfTextColor)) {
          _tmpTextColor = null;
        } else {
          _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
        }
        _item.setTextColor(_tmpTextColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that no TypeConverter classes are needed. Every field maps directly to a text or
   * integer column, as the binds and reads above show.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
