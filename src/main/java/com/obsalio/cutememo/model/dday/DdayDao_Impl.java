/*
 * Maps rows of the tb_dday table to DdayRoom objects and back through SQLite, using the Room
 * library to implement DdayDao. The constructor builds four statement adapters on the shared
 * RoomDatabase: two inserts that differ only in their conflict rule, a delete by id and a full-row
 * update by id. Each write method wraps one adapter call in its own transaction. Reads come in two
 * forms: blocking methods that query on the calling thread and return a list, a single row or a
 * count, and LiveData methods whose query reruns whenever tb_dday is invalidated. Every entity
 * read goes through the same thirteen-column mapping, and nullable numeric columns are checked
 * before their getters so SQL NULL stays null instead of becoming 0.
 */
package com.obsalio.cutememo.model.dday;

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
 * The only state is the database handle and four adapters, all final and set once in the
 * constructor. Each query method acquires, uses and releases its own statement, apart from the
 * LiveData readers, which hold theirs for as long as the LiveData lives.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DdayDao_Impl implements DdayDao {
    // Database that every method goes through. Writes use its beginTransaction,
    // setTransactionSuccessful and endTransaction calls, reads pass it to DBUtil.query, and the
    // LiveData readers register with its invalidation tracker so they hear about writes made
    // through this same database.
    private final RoomDatabase __db;

    // Insert with OR REPLACE, used only by insert(). A row that conflicts with the new one, such
    // as a stored row with the same id, is deleted before the new values are written, so insert
    // acts as an upsert by id.
    private final EntityInsertionAdapter<DdayRoom> __insertionAdapterOfDdayRoom;

    // Same column list and binding as the adapter above but with OR ABORT, used only by
    // insertAll(). A conflict raises an exception instead of overwriting the stored row.
    private final EntityInsertionAdapter<DdayRoom> __insertionAdapterOfDdayRoom_1;

    // Deletes by primary key only; used by delete().
    private final EntityDeletionOrUpdateAdapter<DdayRoom> __deletionAdapterOfDdayRoom;

    // Rewrites all thirteen columns of the row whose id matches the entity's id; used by update().
    private final EntityDeletionOrUpdateAdapter<DdayRoom> __updateAdapterOfDdayRoom;

    // Builds the four adapters against the given database and runs no query. Each adapter supplies
    // its SQL through createQuery and fills the placeholders for one entity through bind, so the
    // SQL text and the bind order must stay in step.
    public DdayDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDdayRoom = new EntityInsertionAdapter<DdayRoom>(__db) {
            @Override
            protected String createQuery() {
                // nullif turns an id of 0 into NULL, so an entity whose id is 0 is inserted
                // without an explicit key, and SQLite picks one when id is an integer primary key.
                // Any non-zero id is written as given and, on conflict, replaces the row that
                // holds it.
                return "INSERT OR REPLACE INTO `tb_dday` (`id`,`dday_title`,`dday_detail`,`bg_resource_id`,`res_id`,`dday_year`,`dday_month`,`dday_day`,`dday_type`,`folder_rowid`,`modify_time`,`creation_time`,`text_color`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, DdayRoom value) {
                // Parameter positions follow the column list in createQuery: 1 is id and 13 is
                // text_color. Reordering either side without the other would put values into the
                // wrong columns. The id is bound with no null check, so a value of 0 reaches
                // nullif as 0.
                stmt.bindLong(1, value.getId());
                // Each nullable field binds SQL NULL when it is absent, because a null String
                // cannot go to bindString and a null number cannot be unboxed for bindLong.
                if (value.getDdayTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDdayTitle());
                }
                if (value.getDdayDetail() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDdayDetail());
                }
                if (value.getBgResourceId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getBgResourceId());
                }
                if (value.getResId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getResId());
                }
                if (value.getDdayYear() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getDdayYear());
                }
                if (value.getDdayMonth() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getDdayMonth());
                }
                if (value.getDdayDay() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getDdayDay());
                }
                if (value.getDdayType() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getDdayType());
                }
                if (value.getFolderRowid() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getFolderRowid());
                }
                // modify_time and creation_time are bound as text, so the ORDER BY clauses of the
                // readers below compare whatever strings the caller stored here.
                if (value.getModifyTime() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getModifyTime());
                }
                if (value.getCreationTime() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getCreationTime());
                }
                if (value.getTextColor() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getTextColor());
                }
            }
        };
        this.__insertionAdapterOfDdayRoom_1 = new EntityInsertionAdapter<DdayRoom>(__db) {
            @Override
            protected String createQuery() {
                // Only the conflict clause differs from the REPLACE insert. OR ABORT undoes the
                // failing statement and raises a constraint exception, which insertAll lets escape
                // so that its whole transaction rolls back.
                return "INSERT OR ABORT INTO `tb_dday` (`id`,`dday_title`,`dday_detail`,`bg_resource_id`,`res_id`,`dday_year`,`dday_month`,`dday_day`,`dday_type`,`folder_rowid`,`modify_time`,`creation_time`,`text_color`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, DdayRoom value) {
                // Binding matches the REPLACE adapter position for position. A column change has
                // to be made in the column lists and bind methods of all three full-row adapters,
                // and in every reader's mapping.
                stmt.bindLong(1, value.getId());
                if (value.getDdayTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDdayTitle());
                }
                if (value.getDdayDetail() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDdayDetail());
                }
                if (value.getBgResourceId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getBgResourceId());
                }
                if (value.getResId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getResId());
                }
                if (value.getDdayYear() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getDdayYear());
                }
                if (value.getDdayMonth() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getDdayMonth());
                }
                if (value.getDdayDay() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getDdayDay());
                }
                if (value.getDdayType() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getDdayType());
                }
                if (value.getFolderRowid() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getFolderRowid());
                }
                if (value.getModifyTime() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getModifyTime());
                }
                if (value.getCreationTime() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getCreationTime());
                }
                if (value.getTextColor() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getTextColor());
                }
            }
        };
        this.__deletionAdapterOfDdayRoom = new EntityDeletionOrUpdateAdapter<DdayRoom>(__db) {
            @Override
            protected String createQuery() {
                // Only the id is bound and the other fields of the passed entity are ignored, so
                // an entity with just its id set is enough to remove the row. If no row has that
                // id, nothing is removed and no error is raised.
                return "DELETE FROM `tb_dday` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, DdayRoom value) {
                // The DELETE has a single placeholder, so the id always goes to position 1.
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfDdayRoom = new EntityDeletionOrUpdateAdapter<DdayRoom>(__db) {
            @Override
            protected String createQuery() {
                // Fourteen placeholders: the first thirteen set every column, including id, and
                // the fourteenth selects the row. Fields left null on the entity overwrite the
                // stored values with NULL, so updating from a partly filled entity clears the
                // missing columns.
                return "UPDATE OR ABORT `tb_dday` SET `id` = ?,`dday_title` = ?,`dday_detail` = ?,`bg_resource_id` = ?,`res_id` = ?,`dday_year` = ?,`dday_month` = ?,`dday_day` = ?,`dday_type` = ?,`folder_rowid` = ?,`modify_time` = ?,`creation_time` = ?,`text_color` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, DdayRoom value) {
                // Position 1 sets id to the same value that is bound at position 14, so the key of
                // the matched row does not change.
                stmt.bindLong(1, value.getId());
                if (value.getDdayTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDdayTitle());
                }
                if (value.getDdayDetail() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDdayDetail());
                }
                if (value.getBgResourceId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getBgResourceId());
                }
                if (value.getResId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getResId());
                }
                if (value.getDdayYear() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getDdayYear());
                }
                if (value.getDdayMonth() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getDdayMonth());
                }
                if (value.getDdayDay() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getDdayDay());
                }
                if (value.getDdayType() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getDdayType());
                }
                if (value.getFolderRowid() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getFolderRowid());
                }
                if (value.getModifyTime() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getModifyTime());
                }
                if (value.getCreationTime() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getCreationTime());
                }
                if (value.getTextColor() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getTextColor());
                }
                // The value for the WHERE clause. If it matches no row, the update changes nothing
                // and no error is raised here.
                stmt.bindLong(14, value.getId());
            }
        };
    }

    // Writes one entity with the REPLACE adapter and returns the rowid that SQLite reports for the
    // row now holding these values. For an entity inserted with id 0, that rowid is how a caller
    // learns the key the table assigned.
    @Override
    public long insert(DdayRoom memoData) {
        // Throws if the calling thread is inside a Room suspending (coroutine) transaction, where
        // blocking DAO calls are not allowed. Every blocking method in this class starts with the
        // same check.
        __db.assertNotSuspendingTransaction();
        // Transaction pattern shared by all four write methods. setTransactionSuccessful is
        // reached only if the statement returned normally, and endTransaction in finally then
        // commits. If the statement throws, endTransaction runs without that mark and rolls back.
        __db.beginTransaction();
        try {
            // insertAndReturnId runs the compiled REPLACE statement for this one entity. Because
            // REPLACE deletes a conflicting row first, the returned rowid belongs to the row that
            // holds the new values.
            long _result = __insertionAdapterOfDdayRoom.insertAndReturnId(memoData);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Inserts the whole list in one transaction with the ABORT adapter, so the write is
    // all-or-nothing. If, say, the third of five entities conflicts with a stored row, the
    // exception skips setTransactionSuccessful and the first two inserts are rolled back as well.
    // An empty list runs no insert and commits an empty transaction.
    @Override
    public void insertAll(List<DdayRoom> users) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insert(List) reuses one compiled statement for all entities, binding and executing
            // it once per element in list order.
            __insertionAdapterOfDdayRoom_1.insert(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes the row whose id matches the entity's id, inside its own transaction.
    @Override
    public void delete(DdayRoom user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the entity's id and runs the DELETE. Its int result, the number of rows
            // removed, is not passed back, so a caller cannot tell whether anything was deleted.
            __deletionAdapterOfDdayRoom.handle(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Rewrites the stored row that has the entity's id. Like delete, it discards the affected-row
    // count, and a constraint abort rolls back through the same finally block.
    @Override
    public void update(DdayRoom memoData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfDdayRoom.handle(memoData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns a LiveData of all rows, largest numeric modify_time first. Room runs the Callable
    // below on its query executor while the LiveData has active observers, and runs it again after
    // any write through this database touches tb_dday. Each run rebuilds the whole list rather
    // than patching the previous one.
    @Override
    public LiveData<List<DdayRoom>> getAll() {
        // The CAST makes the sort numeric. With stored strings 9 and 10, it compares the numbers
        // and puts 10 first, while a plain text comparison of the same strings, as in getAllSync,
        // puts 9 first because the character 9 sorts after 1. A value with no leading digits casts
        // to 0, and NULL stays NULL and sorts last in DESC.
        final String _sql = "SELECT * FROM tb_dday ORDER BY CAST(modify_time AS INTEGER) DESC";
        // Zero arguments. The statement is kept for the LiveData's lifetime and reused on every
        // rerun instead of being released after the first query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table list tells the invalidation tracker which changes trigger a requery. Passing
        // false means the query does not run inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"tb_dday"}, false, new Callable<List<DdayRoom>>() {
            @Override
            public List<DdayRoom> call() throws Exception {
                // Each rerun opens a fresh cursor on the same statement and closes it in finally,
                // even when a column lookup or a getter throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per query, so SELECT * works
                    // whatever the table's physical column order. A missing column throws
                    // IllegalArgumentException instead of reading the wrong data.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDdayTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_title");
                    final int _cursorIndexOfDdayDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_detail");
                    final int _cursorIndexOfBgResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_resource_id");
                    final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
                    final int _cursorIndexOfDdayYear = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_year");
                    final int _cursorIndexOfDdayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_month");
                    final int _cursorIndexOfDdayDay = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_day");
                    final int _cursorIndexOfDdayType = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_type");
                    final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
                    final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
                    final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
                    final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
                    // Sized to the row count. Zero rows give an empty list, never null.
                    final List<DdayRoom> _result = new ArrayList<DdayRoom>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DdayRoom _item;
                        _item = new DdayRoom();
                        // id is read as the key with no NULL check. The other numeric columns are
                        // checked first because getInt returns 0 for NULL, which would make an
                        // unset value look the same as a stored 0.
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        // Text columns also get an isNull check, so a stored NULL is handed on as
                        // null.
                        _item.setDdayTitle(_cursor.isNull(_cursorIndexOfDdayTitle) ? null : _cursor.getString(_cursorIndexOfDdayTitle));
                        _item.setDdayDetail(_cursor.isNull(_cursorIndexOfDdayDetail) ? null : _cursor.getString(_cursorIndexOfDdayDetail));
                        if (_cursor.isNull(_cursorIndexOfBgResourceId)) {
                            _item.setBgResourceId(null);
                        } else {
                            _item.setBgResourceId(_cursor.getInt(_cursorIndexOfBgResourceId));
                        }
                        _item.setResId(_cursor.isNull(_cursorIndexOfResId) ? null : _cursor.getString(_cursorIndexOfResId));
                        if (_cursor.isNull(_cursorIndexOfDdayYear)) {
                            _item.setDdayYear(null);
                        } else {
                            _item.setDdayYear(_cursor.getInt(_cursorIndexOfDdayYear));
                        }
                        if (_cursor.isNull(_cursorIndexOfDdayMonth)) {
                            _item.setDdayMonth(null);
                        } else {
                            _item.setDdayMonth(_cursor.getInt(_cursorIndexOfDdayMonth));
                        }
                        if (_cursor.isNull(_cursorIndexOfDdayDay)) {
                            _item.setDdayDay(null);
                        } else {
                            _item.setDdayDay(_cursor.getInt(_cursorIndexOfDdayDay));
                        }
                        _item.setDdayType(_cursor.isNull(_cursorIndexOfDdayType) ? null : _cursor.getString(_cursorIndexOfDdayType));
                        if (_cursor.isNull(_cursorIndexOfFolderRowid)) {
                            _item.setFolderRowid(null);
                        } else {
                            _item.setFolderRowid(_cursor.getInt(_cursorIndexOfFolderRowid));
                        }
                        // modify_time comes back as the same string that was bound. This class
                        // never parses it, so its format is whatever the writer stored.
                        _item.setModifyTime(_cursor.isNull(_cursorIndexOfModifyTime) ? null : _cursor.getString(_cursorIndexOfModifyTime));
                        _item.setCreationTime(_cursor.isNull(_cursorIndexOfCreationTime) ? null : _cursor.getString(_cursorIndexOfCreationTime));
                        if (_cursor.isNull(_cursorIndexOfTextColor)) {
                            _item.setTextColor(null);
                        } else {
                            _item.setTextColor(_cursor.getInt(_cursorIndexOfTextColor));
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Released only when the Callable is garbage-collected, because call() may run
                // again after any invalidation and needs the bound statement each time.
                _statement.release();
            }
        });
    }

    // Blocking read of every row, ordered by modify_time descending as stored values rather than
    // cast values, unlike getAll. Room rejects this query on the main thread unless main-thread
    // access was allowed when the database was built.
    @Override
    public List<DdayRoom> getAllSync() {
        // For text values, DESC compares character by character, so 20 sorts before 100 because 2
        // is greater than 1. The order matches numeric time only when all the stored strings have
        // the same length.
        final String _sql = "SELECT * FROM tb_dday ORDER BY modify_time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied, and null means no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDdayTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_title");
            final int _cursorIndexOfDdayDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_detail");
            final int _cursorIndexOfBgResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_resource_id");
            final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
            final int _cursorIndexOfDdayYear = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_year");
            final int _cursorIndexOfDdayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_month");
            final int _cursorIndexOfDdayDay = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_day");
            final int _cursorIndexOfDdayType = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_type");
            final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
            final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
            final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
            final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
            // Rows are mapped in cursor order, which is the ORDER BY order, so the returned list
            // keeps the sort.
            final List<DdayRoom> _result = new ArrayList<DdayRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DdayRoom _item;
                _item = new DdayRoom();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setDdayTitle(_cursor.isNull(_cursorIndexOfDdayTitle) ? null : _cursor.getString(_cursorIndexOfDdayTitle));
                _item.setDdayDetail(_cursor.isNull(_cursorIndexOfDdayDetail) ? null : _cursor.getString(_cursorIndexOfDdayDetail));
                if (_cursor.isNull(_cursorIndexOfBgResourceId)) {
                    _item.setBgResourceId(null);
                } else {
                    _item.setBgResourceId(_cursor.getInt(_cursorIndexOfBgResourceId));
                }
                _item.setResId(_cursor.isNull(_cursorIndexOfResId) ? null : _cursor.getString(_cursorIndexOfResId));
                if (_cursor.isNull(_cursorIndexOfDdayYear)) {
                    _item.setDdayYear(null);
                } else {
                    _item.setDdayYear(_cursor.getInt(_cursorIndexOfDdayYear));
                }
                if (_cursor.isNull(_cursorIndexOfDdayMonth)) {
                    _item.setDdayMonth(null);
                } else {
                    _item.setDdayMonth(_cursor.getInt(_cursorIndexOfDdayMonth));
                }
                if (_cursor.isNull(_cursorIndexOfDdayDay)) {
                    _item.setDdayDay(null);
                } else {
                    _item.setDdayDay(_cursor.getInt(_cursorIndexOfDdayDay));
                }
                _item.setDdayType(_cursor.isNull(_cursorIndexOfDdayType) ? null : _cursor.getString(_cursorIndexOfDdayType));
                if (_cursor.isNull(_cursorIndexOfFolderRowid)) {
                    _item.setFolderRowid(null);
                } else {
                    _item.setFolderRowid(_cursor.getInt(_cursorIndexOfFolderRowid));
                }
                _item.setModifyTime(_cursor.isNull(_cursorIndexOfModifyTime) ? null : _cursor.getString(_cursorIndexOfModifyTime));
                _item.setCreationTime(_cursor.isNull(_cursorIndexOfCreationTime) ? null : _cursor.getString(_cursorIndexOfCreationTime));
                if (_cursor.isNull(_cursorIndexOfTextColor)) {
                    _item.setTextColor(null);
                } else {
                    _item.setTextColor(_cursor.getInt(_cursorIndexOfTextColor));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // The statement is released right after its single use, unlike in the LiveData readers
            // that keep theirs. Release returns it to Room's shared pool, so it must not be
            // touched afterwards.
            _cursor.close();
            _statement.release();
        }
    }

    // Same mapping as getAllSync, but with modify_time ascending, so the oldest comes first under
    // text comparison. Rows whose modify_time is NULL come first, because SQLite sorts NULL below
    // every other value.
    @Override
    public List<DdayRoom> getAllSyncASC() {
        final String _sql = "SELECT * FROM tb_dday ORDER BY modify_time ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDdayTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_title");
            final int _cursorIndexOfDdayDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_detail");
            final int _cursorIndexOfBgResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_resource_id");
            final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
            final int _cursorIndexOfDdayYear = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_year");
            final int _cursorIndexOfDdayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_month");
            final int _cursorIndexOfDdayDay = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_day");
            final int _cursorIndexOfDdayType = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_type");
            final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
            final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
            final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
            final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
            final List<DdayRoom> _result = new ArrayList<DdayRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DdayRoom _item;
                _item = new DdayRoom();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setDdayTitle(_cursor.isNull(_cursorIndexOfDdayTitle) ? null : _cursor.getString(_cursorIndexOfDdayTitle));
                _item.setDdayDetail(_cursor.isNull(_cursorIndexOfDdayDetail) ? null : _cursor.getString(_cursorIndexOfDdayDetail));
                if (_cursor.isNull(_cursorIndexOfBgResourceId)) {
                    _item.setBgResourceId(null);
                } else {
                    _item.setBgResourceId(_cursor.getInt(_cursorIndexOfBgResourceId));
                }
                _item.setResId(_cursor.isNull(_cursorIndexOfResId) ? null : _cursor.getString(_cursorIndexOfResId));
                if (_cursor.isNull(_cursorIndexOfDdayYear)) {
                    _item.setDdayYear(null);
                } else {
                    _item.setDdayYear(_cursor.getInt(_cursorIndexOfDdayYear));
                }
                if (_cursor.isNull(_cursorIndexOfDdayMonth)) {
                    _item.setDdayMonth(null);
                } else {
                    _item.setDdayMonth(_cursor.getInt(_cursorIndexOfDdayMonth));
                }
                if (_cursor.isNull(_cursorIndexOfDdayDay)) {
                    _item.setDdayDay(null);
                } else {
                    _item.setDdayDay(_cursor.getInt(_cursorIndexOfDdayDay));
                }
                _item.setDdayType(_cursor.isNull(_cursorIndexOfDdayType) ? null : _cursor.getString(_cursorIndexOfDdayType));
                if (_cursor.isNull(_cursorIndexOfFolderRowid)) {
                    _item.setFolderRowid(null);
                } else {
                    _item.setFolderRowid(_cursor.getInt(_cursorIndexOfFolderRowid));
                }
                _item.setModifyTime(_cursor.isNull(_cursorIndexOfModifyTime) ? null : _cursor.getString(_cursorIndexOfModifyTime));
                _item.setCreationTime(_cursor.isNull(_cursorIndexOfCreationTime) ? null : _cursor.getString(_cursorIndexOfCreationTime));
                if (_cursor.isNull(_cursorIndexOfTextColor)) {
                    _item.setTextColor(null);
                } else {
                    _item.setTextColor(_cursor.getInt(_cursorIndexOfTextColor));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // All rows ordered by creation_time, newest first. The column is bound as text on insert and
    // update, so the same string-comparison rule as the modify_time sorts applies, and rows with
    // equal values have no defined order among themselves.
    @Override
    public List<DdayRoom> getAllSyncCreate() {
        final String _sql = "SELECT * FROM tb_dday ORDER BY creation_time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDdayTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_title");
            final int _cursorIndexOfDdayDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_detail");
            final int _cursorIndexOfBgResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_resource_id");
            final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
            final int _cursorIndexOfDdayYear = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_year");
            final int _cursorIndexOfDdayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_month");
            final int _cursorIndexOfDdayDay = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_day");
            final int _cursorIndexOfDdayType = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_type");
            final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
            final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
            final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
            final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
            final List<DdayRoom> _result = new ArrayList<DdayRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DdayRoom _item;
                _item = new DdayRoom();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setDdayTitle(_cursor.isNull(_cursorIndexOfDdayTitle) ? null : _cursor.getString(_cursorIndexOfDdayTitle));
                _item.setDdayDetail(_cursor.isNull(_cursorIndexOfDdayDetail) ? null : _cursor.getString(_cursorIndexOfDdayDetail));
                if (_cursor.isNull(_cursorIndexOfBgResourceId)) {
                    _item.setBgResourceId(null);
                } else {
                    _item.setBgResourceId(_cursor.getInt(_cursorIndexOfBgResourceId));
                }
                _item.setResId(_cursor.isNull(_cursorIndexOfResId) ? null : _cursor.getString(_cursorIndexOfResId));
                if (_cursor.isNull(_cursorIndexOfDdayYear)) {
                    _item.setDdayYear(null);
                } else {
                    _item.setDdayYear(_cursor.getInt(_cursorIndexOfDdayYear));
                }
                if (_cursor.isNull(_cursorIndexOfDdayMonth)) {
                    _item.setDdayMonth(null);
                } else {
                    _item.setDdayMonth(_cursor.getInt(_cursorIndexOfDdayMonth));
                }
                if (_cursor.isNull(_cursorIndexOfDdayDay)) {
                    _item.setDdayDay(null);
                } else {
                    _item.setDdayDay(_cursor.getInt(_cursorIndexOfDdayDay));
                }
                _item.setDdayType(_cursor.isNull(_cursorIndexOfDdayType) ? null : _cursor.getString(_cursorIndexOfDdayType));
                if (_cursor.isNull(_cursorIndexOfFolderRowid)) {
                    _item.setFolderRowid(null);
                } else {
                    _item.setFolderRowid(_cursor.getInt(_cursorIndexOfFolderRowid));
                }
                _item.setModifyTime(_cursor.isNull(_cursorIndexOfModifyTime) ? null : _cursor.getString(_cursorIndexOfModifyTime));
                _item.setCreationTime(_cursor.isNull(_cursorIndexOfCreationTime) ? null : _cursor.getString(_cursorIndexOfCreationTime));
                if (_cursor.isNull(_cursorIndexOfTextColor)) {
                    _item.setTextColor(null);
                } else {
                    _item.setTextColor(_cursor.getInt(_cursorIndexOfTextColor));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Oldest creation_time first. Otherwise identical to getAllSyncCreate, including the full
    // thirteen-column mapping and the release of the statement in finally.
    @Override
    public List<DdayRoom> getAllSyncCreateASC() {
        final String _sql = "SELECT * FROM tb_dday ORDER BY creation_time ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDdayTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_title");
            final int _cursorIndexOfDdayDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_detail");
            final int _cursorIndexOfBgResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_resource_id");
            final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
            final int _cursorIndexOfDdayYear = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_year");
            final int _cursorIndexOfDdayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_month");
            final int _cursorIndexOfDdayDay = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_day");
            final int _cursorIndexOfDdayType = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_type");
            final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
            final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
            final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
            final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
            final List<DdayRoom> _result = new ArrayList<DdayRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DdayRoom _item;
                _item = new DdayRoom();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setDdayTitle(_cursor.isNull(_cursorIndexOfDdayTitle) ? null : _cursor.getString(_cursorIndexOfDdayTitle));
                _item.setDdayDetail(_cursor.isNull(_cursorIndexOfDdayDetail) ? null : _cursor.getString(_cursorIndexOfDdayDetail));
                if (_cursor.isNull(_cursorIndexOfBgResourceId)) {
                    _item.setBgResourceId(null);
                } else {
                    _item.setBgResourceId(_cursor.getInt(_cursorIndexOfBgResourceId));
                }
                _item.setResId(_cursor.isNull(_cursorIndexOfResId) ? null : _cursor.getString(_cursorIndexOfResId));
                if (_cursor.isNull(_cursorIndexOfDdayYear)) {
                    _item.setDdayYear(null);
                } else {
                    _item.setDdayYear(_cursor.getInt(_cursorIndexOfDdayYear));
                }
                if (_cursor.isNull(_cursorIndexOfDdayMonth)) {
                    _item.setDdayMonth(null);
                } else {
                    _item.setDdayMonth(_cursor.getInt(_cursorIndexOfDdayMonth));
                }
                if (_cursor.isNull(_cursorIndexOfDdayDay)) {
                    _item.setDdayDay(null);
                } else {
                    _item.setDdayDay(_cursor.getInt(_cursorIndexOfDdayDay));
                }
                _item.setDdayType(_cursor.isNull(_cursorIndexOfDdayType) ? null : _cursor.getString(_cursorIndexOfDdayType));
                if (_cursor.isNull(_cursorIndexOfFolderRowid)) {
                    _item.setFolderRowid(null);
                } else {
                    _item.setFolderRowid(_cursor.getInt(_cursorIndexOfFolderRowid));
                }
                _item.setModifyTime(_cursor.isNull(_cursorIndexOfModifyTime) ? null : _cursor.getString(_cursorIndexOfModifyTime));
                _item.setCreationTime(_cursor.isNull(_cursorIndexOfCreationTime) ? null : _cursor.getString(_cursorIndexOfCreationTime));
                if (_cursor.isNull(_cursorIndexOfTextColor)) {
                    _item.setTextColor(null);
                } else {
                    _item.setTextColor(_cursor.getInt(_cursorIndexOfTextColor));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Blocking lookup of one row by id. Returns null when no row has that id. Only moveToFirst is
    // used, so if more than one row matched, only the first would be read.
    @Override
    public DdayRoom getSync(int rid) {
        final String _sql = "SELECT * FROM tb_dday WHERE id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Starts at 1 because SQLite placeholders are numbered from 1; the statement was acquired
        // with exactly one argument slot.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, rid);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDdayTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_title");
            final int _cursorIndexOfDdayDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_detail");
            final int _cursorIndexOfBgResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_resource_id");
            final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
            final int _cursorIndexOfDdayYear = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_year");
            final int _cursorIndexOfDdayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_month");
            final int _cursorIndexOfDdayDay = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_day");
            final int _cursorIndexOfDdayType = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_type");
            final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
            final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
            final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
            final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
            final DdayRoom _result;
            // moveToFirst returns false on an empty cursor, which is the not-found case handled
            // below.
            if(_cursor.moveToFirst()) {
                _result = new DdayRoom();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setDdayTitle(_cursor.isNull(_cursorIndexOfDdayTitle) ? null : _cursor.getString(_cursorIndexOfDdayTitle));
                _result.setDdayDetail(_cursor.isNull(_cursorIndexOfDdayDetail) ? null : _cursor.getString(_cursorIndexOfDdayDetail));
                if (_cursor.isNull(_cursorIndexOfBgResourceId)) {
                    _result.setBgResourceId(null);
                } else {
                    _result.setBgResourceId(_cursor.getInt(_cursorIndexOfBgResourceId));
                }
                _result.setResId(_cursor.isNull(_cursorIndexOfResId) ? null : _cursor.getString(_cursorIndexOfResId));
                if (_cursor.isNull(_cursorIndexOfDdayYear)) {
                    _result.setDdayYear(null);
                } else {
                    _result.setDdayYear(_cursor.getInt(_cursorIndexOfDdayYear));
                }
                if (_cursor.isNull(_cursorIndexOfDdayMonth)) {
                    _result.setDdayMonth(null);
                } else {
                    _result.setDdayMonth(_cursor.getInt(_cursorIndexOfDdayMonth));
                }
                if (_cursor.isNull(_cursorIndexOfDdayDay)) {
                    _result.setDdayDay(null);
                } else {
                    _result.setDdayDay(_cursor.getInt(_cursorIndexOfDdayDay));
                }
                _result.setDdayType(_cursor.isNull(_cursorIndexOfDdayType) ? null : _cursor.getString(_cursorIndexOfDdayType));
                if (_cursor.isNull(_cursorIndexOfFolderRowid)) {
                    _result.setFolderRowid(null);
                } else {
                    _result.setFolderRowid(_cursor.getInt(_cursorIndexOfFolderRowid));
                }
                _result.setModifyTime(_cursor.isNull(_cursorIndexOfModifyTime) ? null : _cursor.getString(_cursorIndexOfModifyTime));
                _result.setCreationTime(_cursor.isNull(_cursorIndexOfCreationTime) ? null : _cursor.getString(_cursorIndexOfCreationTime));
                if (_cursor.isNull(_cursorIndexOfTextColor)) {
                    _result.setTextColor(null);
                } else {
                    _result.setTextColor(_cursor.getInt(_cursorIndexOfTextColor));
                }
            } else {
                // A missing id yields null rather than an empty entity, so callers must check the
                // result before using it.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Observable form of getSync. It emits the row with the given id, or null once no row has it,
    // and requeries whenever tb_dday changes. Because the tracker watches whole tables and not
    // single rows, a change to a row with another id also triggers a requery.
    @Override
    public LiveData<DdayRoom> get(int rid) {
        final String _sql = "SELECT * FROM tb_dday WHERE id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bound once here, and every rerun of the Callable reuses this value, so the LiveData
        // always follows the same id.
        _statement.bindLong(_argIndex, rid);
        return __db.getInvalidationTracker().createLiveData(new String[] {"tb_dday"}, false, new Callable<DdayRoom>() {
            @Override
            public DdayRoom call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDdayTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_title");
                    final int _cursorIndexOfDdayDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_detail");
                    final int _cursorIndexOfBgResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_resource_id");
                    final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
                    final int _cursorIndexOfDdayYear = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_year");
                    final int _cursorIndexOfDdayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_month");
                    final int _cursorIndexOfDdayDay = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_day");
                    final int _cursorIndexOfDdayType = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_type");
                    final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
                    final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
                    final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
                    final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
                    final DdayRoom _result;
                    if(_cursor.moveToFirst()) {
                        _result = new DdayRoom();
                        _result.setId(_cursor.getInt(_cursorIndexOfId));
                        _result.setDdayTitle(_cursor.isNull(_cursorIndexOfDdayTitle) ? null : _cursor.getString(_cursorIndexOfDdayTitle));
                        _result.setDdayDetail(_cursor.isNull(_cursorIndexOfDdayDetail) ? null : _cursor.getString(_cursorIndexOfDdayDetail));
                        if (_cursor.isNull(_cursorIndexOfBgResourceId)) {
                            _result.setBgResourceId(null);
                        } else {
                            _result.setBgResourceId(_cursor.getInt(_cursorIndexOfBgResourceId));
                        }
                        _result.setResId(_cursor.isNull(_cursorIndexOfResId) ? null : _cursor.getString(_cursorIndexOfResId));
                        if (_cursor.isNull(_cursorIndexOfDdayYear)) {
                            _result.setDdayYear(null);
                        } else {
                            _result.setDdayYear(_cursor.getInt(_cursorIndexOfDdayYear));
                        }
                        if (_cursor.isNull(_cursorIndexOfDdayMonth)) {
                            _result.setDdayMonth(null);
                        } else {
                            _result.setDdayMonth(_cursor.getInt(_cursorIndexOfDdayMonth));
                        }
                        if (_cursor.isNull(_cursorIndexOfDdayDay)) {
                            _result.setDdayDay(null);
                        } else {
                            _result.setDdayDay(_cursor.getInt(_cursorIndexOfDdayDay));
                        }
                        _result.setDdayType(_cursor.isNull(_cursorIndexOfDdayType) ? null : _cursor.getString(_cursorIndexOfDdayType));
                        if (_cursor.isNull(_cursorIndexOfFolderRowid)) {
                            _result.setFolderRowid(null);
                        } else {
                            _result.setFolderRowid(_cursor.getInt(_cursorIndexOfFolderRowid));
                        }
                        _result.setModifyTime(_cursor.isNull(_cursorIndexOfModifyTime) ? null : _cursor.getString(_cursorIndexOfModifyTime));
                        _result.setCreationTime(_cursor.isNull(_cursorIndexOfCreationTime) ? null : _cursor.getString(_cursorIndexOfCreationTime));
                        if (_cursor.isNull(_cursorIndexOfTextColor)) {
                            _result.setTextColor(null);
                        } else {
                            _result.setTextColor(_cursor.getInt(_cursorIndexOfTextColor));
                        }
                    } else {
                        // After this id is deleted, the next rerun emits null to observers.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Kept until the Callable is collected, for the same reason as in getAll.
                _statement.release();
            }
        });
    }

    // Rows whose folder_rowid equals id, newest modify_time first. Rows with a NULL folder_rowid
    // never match, because NULL = ? is not true for any bound value. An id with no rows returns an
    // empty list.
    @Override
    public List<DdayRoom> getFolderSync(int id) {
        final String _sql = "SELECT * FROM tb_dday WHERE folder_rowid =? ORDER BY modify_time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The argument is matched against folder_rowid, not against the row's own id column.
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDdayTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_title");
            final int _cursorIndexOfDdayDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_detail");
            final int _cursorIndexOfBgResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_resource_id");
            final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
            final int _cursorIndexOfDdayYear = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_year");
            final int _cursorIndexOfDdayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_month");
            final int _cursorIndexOfDdayDay = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_day");
            final int _cursorIndexOfDdayType = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_type");
            final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
            final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
            final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
            final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
            final List<DdayRoom> _result = new ArrayList<DdayRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DdayRoom _item;
                _item = new DdayRoom();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setDdayTitle(_cursor.isNull(_cursorIndexOfDdayTitle) ? null : _cursor.getString(_cursorIndexOfDdayTitle));
                _item.setDdayDetail(_cursor.isNull(_cursorIndexOfDdayDetail) ? null : _cursor.getString(_cursorIndexOfDdayDetail));
                if (_cursor.isNull(_cursorIndexOfBgResourceId)) {
                    _item.setBgResourceId(null);
                } else {
                    _item.setBgResourceId(_cursor.getInt(_cursorIndexOfBgResourceId));
                }
                _item.setResId(_cursor.isNull(_cursorIndexOfResId) ? null : _cursor.getString(_cursorIndexOfResId));
                if (_cursor.isNull(_cursorIndexOfDdayYear)) {
                    _item.setDdayYear(null);
                } else {
                    _item.setDdayYear(_cursor.getInt(_cursorIndexOfDdayYear));
                }
                if (_cursor.isNull(_cursorIndexOfDdayMonth)) {
                    _item.setDdayMonth(null);
                } else {
                    _item.setDdayMonth(_cursor.getInt(_cursorIndexOfDdayMonth));
                }
                if (_cursor.isNull(_cursorIndexOfDdayDay)) {
                    _item.setDdayDay(null);
                } else {
                    _item.setDdayDay(_cursor.getInt(_cursorIndexOfDdayDay));
                }
                _item.setDdayType(_cursor.isNull(_cursorIndexOfDdayType) ? null : _cursor.getString(_cursorIndexOfDdayType));
                if (_cursor.isNull(_cursorIndexOfFolderRowid)) {
                    _item.setFolderRowid(null);
                } else {
                    _item.setFolderRowid(_cursor.getInt(_cursorIndexOfFolderRowid));
                }
                _item.setModifyTime(_cursor.isNull(_cursorIndexOfModifyTime) ? null : _cursor.getString(_cursorIndexOfModifyTime));
                _item.setCreationTime(_cursor.isNull(_cursorIndexOfCreationTime) ? null : _cursor.getString(_cursorIndexOfCreationTime));
                if (_cursor.isNull(_cursorIndexOfTextColor)) {
                    _item.setTextColor(null);
                } else {
                    _item.setTextColor(_cursor.getInt(_cursorIndexOfTextColor));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Same folder filter as getFolderSync, ordered by modify_time ascending, so the oldest comes
    // first under text comparison.
    @Override
    public List<DdayRoom> getFolderSyncASC(int id) {
        final String _sql = "SELECT * FROM tb_dday WHERE folder_rowid =? ORDER BY modify_time ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDdayTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_title");
            final int _cursorIndexOfDdayDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_detail");
            final int _cursorIndexOfBgResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_resource_id");
            final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
            final int _cursorIndexOfDdayYear = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_year");
            final int _cursorIndexOfDdayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_month");
            final int _cursorIndexOfDdayDay = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_day");
            final int _cursorIndexOfDdayType = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_type");
            final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
            final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
            final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
            final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
            final List<DdayRoom> _result = new ArrayList<DdayRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DdayRoom _item;
                _item = new DdayRoom();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setDdayTitle(_cursor.isNull(_cursorIndexOfDdayTitle) ? null : _cursor.getString(_cursorIndexOfDdayTitle));
                _item.setDdayDetail(_cursor.isNull(_cursorIndexOfDdayDetail) ? null : _cursor.getString(_cursorIndexOfDdayDetail));
                if (_cursor.isNull(_cursorIndexOfBgResourceId)) {
                    _item.setBgResourceId(null);
                } else {
                    _item.setBgResourceId(_cursor.getInt(_cursorIndexOfBgResourceId));
                }
                _item.setResId(_cursor.isNull(_cursorIndexOfResId) ? null : _cursor.getString(_cursorIndexOfResId));
                if (_cursor.isNull(_cursorIndexOfDdayYear)) {
                    _item.setDdayYear(null);
                } else {
                    _item.setDdayYear(_cursor.getInt(_cursorIndexOfDdayYear));
                }
                if (_cursor.isNull(_cursorIndexOfDdayMonth)) {
                    _item.setDdayMonth(null);
                } else {
                    _item.setDdayMonth(_cursor.getInt(_cursorIndexOfDdayMonth));
                }
                if (_cursor.isNull(_cursorIndexOfDdayDay)) {
                    _item.setDdayDay(null);
                } else {
                    _item.setDdayDay(_cursor.getInt(_cursorIndexOfDdayDay));
                }
                _item.setDdayType(_cursor.isNull(_cursorIndexOfDdayType) ? null : _cursor.getString(_cursorIndexOfDdayType));
                if (_cursor.isNull(_cursorIndexOfFolderRowid)) {
                    _item.setFolderRowid(null);
                } else {
                    _item.setFolderRowid(_cursor.getInt(_cursorIndexOfFolderRowid));
                }
                _item.setModifyTime(_cursor.isNull(_cursorIndexOfModifyTime) ? null : _cursor.getString(_cursorIndexOfModifyTime));
                _item.setCreationTime(_cursor.isNull(_cursorIndexOfCreationTime) ? null : _cursor.getString(_cursorIndexOfCreationTime));
                if (_cursor.isNull(_cursorIndexOfTextColor)) {
                    _item.setTextColor(null);
                } else {
                    _item.setTextColor(_cursor.getInt(_cursorIndexOfTextColor));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Folder filter ordered by creation_time, newest first.
    @Override
    public List<DdayRoom> getFolderSyncCreate(int id) {
        final String _sql = "SELECT * FROM tb_dday WHERE folder_rowid =? ORDER BY creation_time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDdayTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_title");
            final int _cursorIndexOfDdayDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_detail");
            final int _cursorIndexOfBgResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_resource_id");
            final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
            final int _cursorIndexOfDdayYear = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_year");
            final int _cursorIndexOfDdayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_month");
            final int _cursorIndexOfDdayDay = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_day");
            final int _cursorIndexOfDdayType = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_type");
            final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
            final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
            final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
            final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
            final List<DdayRoom> _result = new ArrayList<DdayRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DdayRoom _item;
                _item = new DdayRoom();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setDdayTitle(_cursor.isNull(_cursorIndexOfDdayTitle) ? null : _cursor.getString(_cursorIndexOfDdayTitle));
                _item.setDdayDetail(_cursor.isNull(_cursorIndexOfDdayDetail) ? null : _cursor.getString(_cursorIndexOfDdayDetail));
                if (_cursor.isNull(_cursorIndexOfBgResourceId)) {
                    _item.setBgResourceId(null);
                } else {
                    _item.setBgResourceId(_cursor.getInt(_cursorIndexOfBgResourceId));
                }
                _item.setResId(_cursor.isNull(_cursorIndexOfResId) ? null : _cursor.getString(_cursorIndexOfResId));
                if (_cursor.isNull(_cursorIndexOfDdayYear)) {
                    _item.setDdayYear(null);
                } else {
                    _item.setDdayYear(_cursor.getInt(_cursorIndexOfDdayYear));
                }
                if (_cursor.isNull(_cursorIndexOfDdayMonth)) {
                    _item.setDdayMonth(null);
                } else {
                    _item.setDdayMonth(_cursor.getInt(_cursorIndexOfDdayMonth));
                }
                if (_cursor.isNull(_cursorIndexOfDdayDay)) {
                    _item.setDdayDay(null);
                } else {
                    _item.setDdayDay(_cursor.getInt(_cursorIndexOfDdayDay));
                }
                _item.setDdayType(_cursor.isNull(_cursorIndexOfDdayType) ? null : _cursor.getString(_cursorIndexOfDdayType));
                if (_cursor.isNull(_cursorIndexOfFolderRowid)) {
                    _item.setFolderRowid(null);
                } else {
                    _item.setFolderRowid(_cursor.getInt(_cursorIndexOfFolderRowid));
                }
                _item.setModifyTime(_cursor.isNull(_cursorIndexOfModifyTime) ? null : _cursor.getString(_cursorIndexOfModifyTime));
                _item.setCreationTime(_cursor.isNull(_cursorIndexOfCreationTime) ? null : _cursor.getString(_cursorIndexOfCreationTime));
                if (_cursor.isNull(_cursorIndexOfTextColor)) {
                    _item.setTextColor(null);
                } else {
                    _item.setTextColor(_cursor.getInt(_cursorIndexOfTextColor));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Folder filter ordered by creation_time, oldest first. Like every reader in this class, it
    // carries its own copy of the row mapping, so a mapping change has to be repeated in each.
    @Override
    public List<DdayRoom> getFolderSyncCreateASC(int id) {
        final String _sql = "SELECT * FROM tb_dday WHERE folder_rowid =? ORDER BY creation_time ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDdayTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_title");
            final int _cursorIndexOfDdayDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_detail");
            final int _cursorIndexOfBgResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_resource_id");
            final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
            final int _cursorIndexOfDdayYear = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_year");
            final int _cursorIndexOfDdayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_month");
            final int _cursorIndexOfDdayDay = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_day");
            final int _cursorIndexOfDdayType = CursorUtil.getColumnIndexOrThrow(_cursor, "dday_type");
            final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
            final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
            final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
            final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
            final List<DdayRoom> _result = new ArrayList<DdayRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DdayRoom _item;
                _item = new DdayRoom();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setDdayTitle(_cursor.isNull(_cursorIndexOfDdayTitle) ? null : _cursor.getString(_cursorIndexOfDdayTitle));
                _item.setDdayDetail(_cursor.isNull(_cursorIndexOfDdayDetail) ? null : _cursor.getString(_cursorIndexOfDdayDetail));
                if (_cursor.isNull(_cursorIndexOfBgResourceId)) {
                    _item.setBgResourceId(null);
                } else {
                    _item.setBgResourceId(_cursor.getInt(_cursorIndexOfBgResourceId));
                }
                _item.setResId(_cursor.isNull(_cursorIndexOfResId) ? null : _cursor.getString(_cursorIndexOfResId));
                if (_cursor.isNull(_cursorIndexOfDdayYear)) {
                    _item.setDdayYear(null);
                } else {
                    _item.setDdayYear(_cursor.getInt(_cursorIndexOfDdayYear));
                }
                if (_cursor.isNull(_cursorIndexOfDdayMonth)) {
                    _item.setDdayMonth(null);
                } else {
                    _item.setDdayMonth(_cursor.getInt(_cursorIndexOfDdayMonth));
                }
                if (_cursor.isNull(_cursorIndexOfDdayDay)) {
                    _item.setDdayDay(null);
                } else {
                    _item.setDdayDay(_cursor.getInt(_cursorIndexOfDdayDay));
                }
                _item.setDdayType(_cursor.isNull(_cursorIndexOfDdayType) ? null : _cursor.getString(_cursorIndexOfDdayType));
                if (_cursor.isNull(_cursorIndexOfFolderRowid)) {
                    _item.setFolderRowid(null);
                } else {
                    _item.setFolderRowid(_cursor.getInt(_cursorIndexOfFolderRowid));
                }
                _item.setModifyTime(_cursor.isNull(_cursorIndexOfModifyTime) ? null : _cursor.getString(_cursorIndexOfModifyTime));
                _item.setCreationTime(_cursor.isNull(_cursorIndexOfCreationTime) ? null : _cursor.getString(_cursorIndexOfCreationTime));
                if (_cursor.isNull(_cursorIndexOfTextColor)) {
                    _item.setTextColor(null);
                } else {
                    _item.setTextColor(_cursor.getInt(_cursorIndexOfTextColor));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Counts the rows in the folder with the given id in SQL, without loading entities. For
    // example, with three rows holding folder_rowid 4, countByFolder(4) returns 3 and
    // countByFolder(5) returns 0.
    @Override
    public int countByFolder(int id) {
        final String _sql = "SELECT COUNT(*) FROM tb_dday WHERE folder_rowid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) yields exactly one row, so the else branch only covers an empty cursor.
            // Column 0 is the count, since the query selects nothing else.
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

    // Reports that this DAO needs no type converters: every field it binds or reads maps straight
    // to an SQLite integer or text value.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
