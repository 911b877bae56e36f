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

/**
 * Suppresses unchecked and deprecation warnings for the whole class. The only state is the
 * database and the statement objects built once in the constructor, so one instance serves any
 * number of calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TodoDao_Impl implements TodoDao {
    // Database that every adapter, shared statement, transaction and query in this class is built
    // on and runs against.
    private final RoomDatabase db;

    private final EntityInsertionAdapter<TodoRoom> insertionAdapterOfTodoRoom;

    // Adapter behind insertAll(): its SQL uses INSERT OR ABORT, so a key clash throws, and because
    // insertAll runs the whole list in one transaction, none of the list is kept.
    private final EntityInsertionAdapter<TodoRoom> insertionAdapterOfTodoRoomList;

    // Adapter behind delete(): matches rows by id alone, so only getId() of the passed object
    // matters.
    private final EntityDeletionOrUpdateAdapter<TodoRoom> deletionAdapterOfTodoRoom;

    // Adapter behind update(): rewrites all sixteen columns of the row whose id matches the
    // object's id.
    private final EntityDeletionOrUpdateAdapter<TodoRoom> updateAdapterOfTodoRoom;

    // Compiled UPDATE reused by updateDone(); it is acquired, bound, executed and released on each
    // call rather than rebuilt.
    private final SharedSQLiteStatement preparedStmtOfUpdateDone;

    // Reused by updateSchedule() to rewrite the due, reminder and repeat columns of one row in a
    // single statement.
    private final SharedSQLiteStatement preparedStmtOfUpdateSchedule;

    // Reused by updateSnooze() to set the snooze time and the reminder time of one row together.
    private final SharedSQLiteStatement preparedStmtOfUpdateSnooze;

    // Reused by updatePin() to set the pinned flag and its timestamp together.
    private final SharedSQLiteStatement preparedStmtOfUpdatePin;

    // Reused by updateColor() to change only the colour and the modify time of one row.
    private final SharedSQLiteStatement preparedStmtOfUpdateColor;

    private final SharedSQLiteStatement preparedStmtOfDeleteDoneAll;

    // No SQL runs here: the constructor only stores the database and wraps each statement text in
    // an adapter or shared statement for the methods below to use later.
    public TodoDao_Impl(RoomDatabase __db) {
        this.db = __db;
        // Replacing insert. Binding order below must match the column order in this SQL exactly,
        // since placeholders are filled by position from 1 to 16.
        this.insertionAdapterOfTodoRoom = new EntityInsertionAdapter<TodoRoom>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `tb_todo` (`id`,`todostr`,`creation_time`,`modify_time`,`folder_rowid`,`done`,`due_at`,`reminder_at`,`reminder_enabled`,`repeat_rule`,`repeat_payload`,`snoozed_until`,`last_completed_at`,`color_argb`,`is_pinned`,`pinned_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, TodoRoom value) {
                // Placeholder 1 is the id; a value of 0 here is what nullif in the SQL turns into
                // NULL.
                stmt.bindLong(1, value.getId());
                // Each nullable field is tested before binding: bindLong takes a primitive, so
                // unboxing a null Integer or Long would throw, and null strings are likewise bound
                // as NULL through bindNull rather than passed to bindString.
                if (value.getTodoStr() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTodoStr());
                }
                if (value.getCreationTime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCreationTime());
                }
                if (value.getModifyTime() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getModifyTime());
                }
                if (value.getFolderRowid() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getFolderRowid());
                }
                if (value.getDone() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getDone());
                }
                if (value.getDueAt() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getDueAt());
                }
                if (value.getReminderAt() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getReminderAt());
                }
                // Placeholder 9 holds the reminder flag as a number, since SQLite has no boolean
                // type.
                final int _tmp;
                // true becomes 1 and false becomes 0; the read methods turn any non-zero value
                // back into true.
                _tmp = value.getReminderEnabled() ? 1 : 0;
                stmt.bindLong(9, _tmp);
                // repeat_rule is bound with no null check, so getRepeatRule() has to return a
                // non-null string whenever this adapter writes a row.
                stmt.bindString(10, value.getRepeatRule());
                if (value.getRepeatPayload() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getRepeatPayload());
                }
                if (value.getSnoozedUntil() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getSnoozedUntil());
                }
                if (value.getLastCompletedAt() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getLastCompletedAt());
                }
                // color_argb is a plain int, so a colour with the top bit set such as 0xFF000000
                // is bound as the negative long -16777216 and getInt returns the same int on read.
                stmt.bindLong(14, value.getColorArgb());
                // Placeholder 15 holds the pinned flag, encoded 1 or 0 like the reminder flag.
                final int _tmp_1;
                _tmp_1 = value.isPinned() ? 1 : 0;
                stmt.bindLong(15, _tmp_1);
                // pinned_at is bound independently of is_pinned, so a row can hold is_pinned 1
                // with a NULL pinned_at, or the reverse.
                if (value.getPinnedAt() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getPinnedAt());
                }
            }
        };
        // Aborting insert used only by insertAll; every binding matches the replacing adapter
        // index for index.
        this.insertionAdapterOfTodoRoomList = new EntityInsertionAdapter<TodoRoom>(__db) {
            @Override
            protected String createQuery() {
                // Same column list and nullif handling as the replacing insert; only the conflict
                // clause differs, ABORT instead of REPLACE, so an existing id makes the statement
                // throw.
                return "INSERT OR ABORT INTO `tb_todo` (`id`,`todostr`,`creation_time`,`modify_time`,`folder_rowid`,`done`,`due_at`,`reminder_at`,`reminder_enabled`,`repeat_rule`,`repeat_payload`,`snoozed_until`,`last_completed_at`,`color_argb`,`is_pinned`,`pinned_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, TodoRoom value) {
                // The binding code here must stay in step with the other two full-row adapters: a
                // column added to or removed from the SQL has to be bound at the same position in
                // all three.
                stmt.bindLong(1, value.getId());
                if (value.getTodoStr() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTodoStr());
                }
                if (value.getCreationTime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCreationTime());
                }
                if (value.getModifyTime() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getModifyTime());
                }
                if (value.getFolderRowid() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getFolderRowid());
                }
                if (value.getDone() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getDone());
                }
                if (value.getDueAt() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getDueAt());
                }
                if (value.getReminderAt() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getReminderAt());
                }
                // Reminder flag again stored as 1 or 0 at placeholder 9.
                final int _tmp;
                _tmp = value.getReminderEnabled() ? 1 : 0;
                stmt.bindLong(9, _tmp);
                // As in the replacing adapter, the repeat rule is bound without a null check and
                // must be non-null.
                stmt.bindString(10, value.getRepeatRule());
                if (value.getRepeatPayload() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getRepeatPayload());
                }
                if (value.getSnoozedUntil() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getSnoozedUntil());
                }
                if (value.getLastCompletedAt() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getLastCompletedAt());
                }
                // Same signed int handling of the colour as in the replacing adapter.
                stmt.bindLong(14, value.getColorArgb());
                final int _tmp_1;
                _tmp_1 = value.isPinned() ? 1 : 0;
                stmt.bindLong(15, _tmp_1);
                // pinned_at is the last column; a null timestamp becomes NULL in the row.
                if (value.getPinnedAt() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getPinnedAt());
                }
            }
        };
        this.deletionAdapterOfTodoRoom = new EntityDeletionOrUpdateAdapter<TodoRoom>(__db) {
            @Override
            protected String createQuery() {
                // No other column is checked, so stale field values in the passed object do not
                // stop the delete.
                return "DELETE FROM `tb_todo` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, TodoRoom value) {
                // The id is bound as it is, with no nullif, so an id of 0 only matches a row whose
                // id really is 0.
                stmt.bindLong(1, value.getId());
            }
        };
        // Full-row update adapter: 17 placeholders, sixteen for SET plus one for WHERE.
        this.updateAdapterOfTodoRoom = new EntityDeletionOrUpdateAdapter<TodoRoom>(__db) {
            @Override
            protected String createQuery() {
                // The id appears twice, in SET and in WHERE, and both come from the same getId()
                // call, so the key never changes while every other column is overwritten; OR ABORT
                // makes a constraint failure throw.
                return "UPDATE OR ABORT `tb_todo` SET `id` = ?,`todostr` = ?,`creation_time` = ?,`modify_time` = ?,`folder_rowid` = ?,`done` = ?,`due_at` = ?,`reminder_at` = ?,`reminder_enabled` = ?,`repeat_rule` = ?,`repeat_payload` = ?,`snoozed_until` = ?,`last_completed_at` = ?,`color_argb` = ?,`is_pinned` = ?,`pinned_at` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, TodoRoom value) {
                // Placeholders 1 to 16 follow the SET list in the same order as the insert
                // adapters.
                stmt.bindLong(1, value.getId());
                if (value.getTodoStr() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTodoStr());
                }
                if (value.getCreationTime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCreationTime());
                }
                if (value.getModifyTime() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getModifyTime());
                }
                if (value.getFolderRowid() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getFolderRowid());
                }
                if (value.getDone() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getDone());
                }
                if (value.getDueAt() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getDueAt());
                }
                if (value.getReminderAt() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getReminderAt());
                }
                // The reminder flag goes to placeholder 9 as 1 or 0, matching the SET list.
                final int _tmp;
                _tmp = value.getReminderEnabled() ? 1 : 0;
                stmt.bindLong(9, _tmp);
                // Repeat rule bound without a null check, so update() needs a non-null rule just
                // like the inserts.
                stmt.bindString(10, value.getRepeatRule());
                if (value.getRepeatPayload() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getRepeatPayload());
                }
                if (value.getSnoozedUntil() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getSnoozedUntil());
                }
                if (value.getLastCompletedAt() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getLastCompletedAt());
                }
                // Colour written back as the signed int held in the object.
                stmt.bindLong(14, value.getColorArgb());
                final int _tmp_1;
                _tmp_1 = value.isPinned() ? 1 : 0;
                stmt.bindLong(15, _tmp_1);
                if (value.getPinnedAt() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getPinnedAt());
                }
                // Placeholder 17 feeds the WHERE clause; if no row has this id, the UPDATE changes
                // nothing and raises no error.
                stmt.bindLong(17, value.getId());
            }
        };
        // Shared statement for updateDone; its three placeholders are done, modify_time and id, in
        // that order.
        this.preparedStmtOfUpdateDone = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Touches only done and modify_time; last_completed_at and every other column keep
                // their values.
                final String _query = "UPDATE tb_todo SET done=?, modify_time=? WHERE id=?";
                return _query;
            }
        };
        // Shared statement for updateSchedule with seven placeholders, id last.
        this.preparedStmtOfUpdateSchedule = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // All five schedule columns are written together, so passing null for dueAt,
                // reminderAt or repeatPayload clears that column instead of keeping its old value.
                final String _query = "UPDATE tb_todo SET due_at=?, reminder_at=?, reminder_enabled=?, repeat_rule=?, repeat_payload=?, modify_time=? WHERE id=?";
                return _query;
            }
        };
        // Shared statement for updateSnooze with four placeholders.
        this.preparedStmtOfUpdateSnooze = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Snoozing also overwrites reminder_at, so the snooze time and the new reminder
                // time land in one statement and one transaction.
                final String _query = "UPDATE tb_todo SET snoozed_until=?, reminder_at=?, modify_time=? WHERE id=?";
                return _query;
            }
        };
        // Shared statement for updatePin with four placeholders.
        this.preparedStmtOfUpdatePin = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The flag and its timestamp are written together; a null pinnedAt clears
                // pinned_at even while is_pinned is set to 1.
                final String _query = "UPDATE tb_todo SET is_pinned=?, pinned_at=?, modify_time=? WHERE id=?";
                return _query;
            }
        };
        // Shared statement for updateColor with three placeholders.
        this.preparedStmtOfUpdateColor = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only the colour and modify time change; the rest of the row stays as it is.
                final String _query = "UPDATE tb_todo SET color_argb=?, modify_time=? WHERE id=?";
                return _query;
            }
        };
        // Shared statement for deleteDoneAll with one placeholder for the folder.
        this.preparedStmtOfDeleteDoneAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only rows with done exactly 1 in the given folder are deleted; rows whose done
                // is 0, NULL or any other number stay.
                final String _query = "DELETE FROM tb_todo WHERE folder_rowid =? AND done=1";
                return _query;
            }
        };
    }

    // Returns the row id the insert reports. Because the adapter uses INSERT OR REPLACE, passing
    // the id of an existing row replaces that row with the new values instead of failing.
    @Override
    public long insert(final TodoRoom memoData) {
        // Fails fast when the calling thread is inside a suspending transaction, where this
        // blocking database call is not allowed.
        this.db.assertNotSuspendingTransaction();
        // The transaction makes the insert all-or-nothing; begin, mark success and end must stay
        // in this order.
        this.db.beginTransaction();
        try {
            // Binds the object through the replacing adapter and executes it, returning the new
            // row id.
            long _result = this.insertionAdapterOfTodoRoom.insertAndReturnId(memoData);
            // Reached only if the insert did not throw; without this mark, endTransaction rolls
            // the work back.
            this.db.setTransactionSuccessful();
            return _result;
        } finally {
            // In finally so the transaction always ends: committed if marked successful, rolled
            // back if the insert threw.
            this.db.endTransaction();
        }
    }

    // Inserts every item in list order inside one transaction. An empty list commits nothing; a
    // key clash on any item throws and undoes the items already written in this call.
    @Override
    public void insertAll(final List<TodoRoom> users) {
        this.db.assertNotSuspendingTransaction();
        // One transaction for the whole batch, so either all items are kept or none are.
        this.db.beginTransaction();
        try {
            // The aborting adapter loops over the list; a conflict throws before
            // setTransactionSuccessful is reached.
            this.insertionAdapterOfTodoRoomList.insert(users);
            // Marks the batch as complete only after every item went in.
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    // Removes the row whose id matches user.getId(); an id with no row changes nothing and raises
    // no error.
    @Override
    public void delete(final TodoRoom user) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // handle binds the id and executes the DELETE within the surrounding transaction.
            this.deletionAdapterOfTodoRoom.handle(user);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    // Overwrites every column of the row with memoData's id; a missing id changes nothing.
    @Override
    public void update(final TodoRoom memoData) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // handle binds all seventeen placeholders and runs the UPDATE; a constraint failure
            // throws and the transaction rolls back.
            this.updateAdapterOfTodoRoom.handle(memoData);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void updateDone(final int done, final int id, final String modifyTime) {
        this.db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement; the matching release in the outer
        // finally gives it back for the next caller.
        final SupportSQLiteStatement _stmt = this.preparedStmtOfUpdateDone.acquire();
        // done is stored as given; the read methods and deleteDoneAll treat 1 as done, and
        // deleteDoneAll ignores any other value.
        _stmt.bindLong(1, done);
        // modifyTime is bound with bindString, so it must not be null.
        _stmt.bindString(2, modifyTime);
        _stmt.bindLong(3, id);
        // Outer try guarantees the statement is released whether or not the update throws.
        try {
            // Inner transaction commits only if executeUpdateDelete returns normally.
            this.db.beginTransaction();
            try {
                // Returns the number of changed rows, which is discarded; an unknown id simply
                // changes zero rows.
                _stmt.executeUpdateDelete();
                this.db.setTransactionSuccessful();
            } finally {
                this.db.endTransaction();
            }
        } finally {
            // Gives the statement back so later updateDone calls reuse it rather than compiling
            // new SQL.
            this.preparedStmtOfUpdateDone.release(_stmt);
        }
    }

    @Override
    public void updateSchedule(final int id, final Long dueAt, final Long reminderAt,
            final boolean reminderEnabled, final String repeatRule, final String repeatPayload,
            final String modifyTime) {
        // Blocking call; refuses to run inside a suspending transaction.
        this.db.assertNotSuspendingTransaction();
        // Shared statement for this update, returned in the outer finally.
        final SupportSQLiteStatement _stmt = this.preparedStmtOfUpdateSchedule.acquire();
        // Nullable times bind as NULL, which clears the stored value; for example dueAt null with
        // reminderAt 5000 leaves due_at NULL and reminder_at 5000.
        if (dueAt == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, dueAt);
        }
        if (reminderAt == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindLong(2, reminderAt);
        }
        // Flag encoded as 1 or 0 at placeholder 3.
        final int _tmp;
        _tmp = reminderEnabled ? 1 : 0;
        _stmt.bindLong(3, _tmp);
        // repeatRule is bound with bindString and no null check, so callers must pass a non-null
        // rule.
        _stmt.bindString(4, repeatRule);
        // A null payload clears repeat_payload.
        if (repeatPayload == null) {
            _stmt.bindNull(5);
        } else {
            _stmt.bindString(5, repeatPayload);
        }
        // modifyTime must not be null for bindString.
        _stmt.bindString(6, modifyTime);
        // id goes last because the WHERE placeholder comes after the six SET placeholders.
        _stmt.bindLong(7, id);
        // Release of the shared statement is guaranteed by this try, whatever happens inside.
        try {
            this.db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.db.setTransactionSuccessful();
            } finally {
                this.db.endTransaction();
            }
        } finally {
            this.preparedStmtOfUpdateSchedule.release(_stmt);
        }
    }

    @Override
    public void updateSnooze(final int id, final Long snoozedUntil, final Long reminderAt,
            final String modifyTime) {
        this.db.assertNotSuspendingTransaction();
        // Same acquire, bind, execute and release pattern as the other single-statement updates.
        final SupportSQLiteStatement _stmt = this.preparedStmtOfUpdateSnooze.acquire();
        // A null snoozedUntil clears snoozed_until; for example null with reminderAt 7000 leaves
        // snoozed_until NULL and reminder_at 7000.
        if (snoozedUntil == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, snoozedUntil);
        }
        // Placeholder 2 is reminder_at, cleared when reminderAt is null.
        if (reminderAt == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindLong(2, reminderAt);
        }
        // modifyTime must be non-null; id is the fourth and last placeholder.
        _stmt.bindString(3, modifyTime);
        _stmt.bindLong(4, id);
        try {
            this.db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.db.setTransactionSuccessful();
            } finally {
                this.db.endTransaction();
            }
        } finally {
            this.preparedStmtOfUpdateSnooze.release(_stmt);
        }
    }

    @Override
    public void updatePin(final int id, final boolean isPinned, final Long pinnedAt,
            final String modifyTime) {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.preparedStmtOfUpdatePin.acquire();
        // true becomes 1 and false becomes 0 for is_pinned.
        final int _tmp;
        _tmp = isPinned ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        // A null pinnedAt writes NULL into pinned_at.
        if (pinnedAt == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindLong(2, pinnedAt);
        }
        _stmt.bindString(3, modifyTime);
        _stmt.bindLong(4, id);
        try {
            this.db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.db.setTransactionSuccessful();
            } finally {
                this.db.endTransaction();
            }
        } finally {
            this.preparedStmtOfUpdatePin.release(_stmt);
        }
    }

    @Override
    public void updateColor(final int id, final int colorArgb, final String modifyTime) {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.preparedStmtOfUpdateColor.acquire();
        // colorArgb goes in as a signed int widened to long, so a negative ARGB value is stored
        // negative and read back unchanged.
        _stmt.bindLong(1, colorArgb);
        _stmt.bindString(2, modifyTime);
        _stmt.bindLong(3, id);
        try {
            this.db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.db.setTransactionSuccessful();
            } finally {
                this.db.endTransaction();
            }
        } finally {
            this.preparedStmtOfUpdateColor.release(_stmt);
        }
    }

    @Override
    public void deleteDoneAll(final int id) {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteDoneAll.acquire();
        _stmt.bindLong(1, id);
        try {
            this.db.beginTransaction();
            try {
                // Deletes all matching rows in one statement and one transaction, so either every
                // finished row of the folder goes or none does.
                _stmt.executeUpdateDelete();
                this.db.setTransactionSuccessful();
            } finally {
                this.db.endTransaction();
            }
        } finally {
            this.preparedStmtOfDeleteDoneAll.release(_stmt);
        }
    }

    @Override
    public LiveData<List<TodoRoom>> getAll() {
        // The CAST compares creation_time as a number: stored texts "9" and "10" would sort "9"
        // first as text in DESC, but as integers 10 comes first, then 9.
        final String _sql = "SELECT * FROM tb_todo ORDER BY CAST(creation_time AS INTEGER) DESC";
        // Zero bound arguments; this statement lives as long as the returned LiveData instead of
        // being released after one run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table list says which writes invalidate this LiveData; false means the Callable is
        // not wrapped in a transaction.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"tb_todo"}, false, new Callable<List<TodoRoom>>() {
            @Override
            public List<TodoRoom> call() throws Exception {
                // Each run opens a fresh cursor on the shared statement; false skips copying the
                // cursor, and null means no cancellation signal.
                final Cursor _cursor = DBUtil.query(TodoDao_Impl.this.db, _statement, false, null);
                try {
                    // Column positions are resolved once per run by name and throw if any is
                    // missing, so all sixteen must exist in the result.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTodoStr = CursorUtil.getColumnIndexOrThrow(_cursor, "todostr");
                    final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
                    final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
                    final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
                    final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
                    final int _cursorIndexOfDueAt = CursorUtil.getColumnIndexOrThrow(_cursor, "due_at");
                    final int _cursorIndexOfReminderAt = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_at");
                    final int _cursorIndexOfReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_enabled");
                    final int _cursorIndexOfRepeatRule = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_rule");
                    final int _cursorIndexOfRepeatPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_payload");
                    final int _cursorIndexOfSnoozedUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozed_until");
                    final int _cursorIndexOfLastCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_completed_at");
                    final int _cursorIndexOfColorArgb = CursorUtil.getColumnIndexOrThrow(_cursor, "color_argb");
                    final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pinned");
                    final int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned_at");
                    // Presized to the row count; an empty table gives an empty list, never null.
                    final List<TodoRoom> _result = new ArrayList<TodoRoom>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TodoRoom _item;
                        _item = new TodoRoom();
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        // Nullable columns are tested with isNull first, so a NULL becomes a Java
                        // null instead of 0 or an empty value.
                        _item.setTodoStr(_cursor.isNull(_cursorIndexOfTodoStr) ? null : _cursor.getString(_cursorIndexOfTodoStr));
                        _item.setCreationTime(_cursor.isNull(_cursorIndexOfCreationTime) ? null : _cursor.getString(_cursorIndexOfCreationTime));
                        _item.setModifyTime(_cursor.isNull(_cursorIndexOfModifyTime) ? null : _cursor.getString(_cursorIndexOfModifyTime));
                        // folder_rowid and done are read as int but kept nullable, matching the
                        // NULL binds in the writers.
                        _item.setFolderRowid(_cursor.isNull(_cursorIndexOfFolderRowid) ? null : _cursor.getInt(_cursorIndexOfFolderRowid));
                        _item.setDone(_cursor.isNull(_cursorIndexOfDone) ? null : _cursor.getInt(_cursorIndexOfDone));
                        _item.setDueAt(_cursor.isNull(_cursorIndexOfDueAt) ? null : _cursor.getLong(_cursorIndexOfDueAt));
                        _item.setReminderAt(_cursor.isNull(_cursorIndexOfReminderAt) ? null : _cursor.getLong(_cursorIndexOfReminderAt));
                        // Any non-zero stored number reads back as true.
                        _item.setReminderEnabled(_cursor.getInt(_cursorIndexOfReminderEnabled) != 0);
                        // repeat_rule is read without an isNull test; the writers always store a
                        // string there.
                        _item.setRepeatRule(_cursor.getString(_cursorIndexOfRepeatRule));
                        _item.setRepeatPayload(_cursor.isNull(_cursorIndexOfRepeatPayload) ? null : _cursor.getString(_cursorIndexOfRepeatPayload));
                        _item.setSnoozedUntil(_cursor.isNull(_cursorIndexOfSnoozedUntil) ? null : _cursor.getLong(_cursorIndexOfSnoozedUntil));
                        _item.setLastCompletedAt(_cursor.isNull(_cursorIndexOfLastCompletedAt) ? null : _cursor.getLong(_cursorIndexOfLastCompletedAt));
                        _item.setColorArgb(_cursor.getInt(_cursorIndexOfColorArgb));
                        final boolean _tmpIsPinned;
                        // Same non-zero rule for the pinned flag as for the reminder flag.
                        _tmpIsPinned = _cursor.getInt(_cursorIndexOfIsPinned) != 0;
                        _item.setPinned(_tmpIsPinned);
                        // pinned_at read into a nullable Long so a NULL timestamp stays null.
                        final Long _tmpPinnedAt;
                        if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
                            _tmpPinnedAt = null;
                        } else {
                            _tmpPinnedAt = _cursor.getLong(_cursorIndexOfPinnedAt);
                        }
                        _item.setPinnedAt(_tmpPinnedAt);
                        _result.add(_item);
                    }
                    // Hands the list to Room, which posts it to the LiveData observers.
                    return _result;
                } finally {
                    // The cursor is closed after each run, while the statement stays alive for the
                    // next invalidation.
                    _cursor.close();
                }
            }

            // Releases the shared statement only when this Callable is garbage collected, because
            // every re-query reuses it until then.
            @Override
            protected void finalize() {
                // Returns the statement to Room's pool once no more runs can happen.
                _statement.release();
            }
        });
    }

    // Same query and row mapping as getAll, but runs once on the calling thread and returns a
    // plain list, empty when the table is empty.
    @Override
    public List<TodoRoom> getAllSync() {
        // Same numeric CAST ordering as getAll, so both methods list rows in the same order.
        final String _sql = "SELECT * FROM tb_todo ORDER BY CAST(creation_time AS INTEGER) DESC";
        // Taken from Room's pool and released in finally, since nothing uses it after this call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Blocking read; fails fast inside a suspending transaction.
        this.db.assertNotSuspendingTransaction();
        // Runs the query at once on this thread.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTodoStr = CursorUtil.getColumnIndexOrThrow(_cursor, "todostr");
            final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
            final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
            final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
            final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
            final int _cursorIndexOfDueAt = CursorUtil.getColumnIndexOrThrow(_cursor, "due_at");
            final int _cursorIndexOfReminderAt = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_at");
            final int _cursorIndexOfReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_enabled");
            final int _cursorIndexOfRepeatRule = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_rule");
            final int _cursorIndexOfRepeatPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_payload");
            final int _cursorIndexOfSnoozedUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozed_until");
            final int _cursorIndexOfLastCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_completed_at");
            final int _cursorIndexOfColorArgb = CursorUtil.getColumnIndexOrThrow(_cursor, "color_argb");
            final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pinned");
            final int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned_at");
            final List<TodoRoom> _result = new ArrayList<TodoRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TodoRoom _item;
                _item = new TodoRoom();
                // Field mapping matches getAll line for line, so the two stay in step only if both
                // are changed together.
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setTodoStr(_cursor.isNull(_cursorIndexOfTodoStr) ? null : _cursor.getString(_cursorIndexOfTodoStr));
                _item.setCreationTime(_cursor.isNull(_cursorIndexOfCreationTime) ? null : _cursor.getString(_cursorIndexOfCreationTime));
                _item.setModifyTime(_cursor.isNull(_cursorIndexOfModifyTime) ? null : _cursor.getString(_cursorIndexOfModifyTime));
                _item.setFolderRowid(_cursor.isNull(_cursorIndexOfFolderRowid) ? null : _cursor.getInt(_cursorIndexOfFolderRowid));
                _item.setDone(_cursor.isNull(_cursorIndexOfDone) ? null : _cursor.getInt(_cursorIndexOfDone));
                _item.setDueAt(_cursor.isNull(_cursorIndexOfDueAt) ? null : _cursor.getLong(_cursorIndexOfDueAt));
                _item.setReminderAt(_cursor.isNull(_cursorIndexOfReminderAt) ? null : _cursor.getLong(_cursorIndexOfReminderAt));
                _item.setReminderEnabled(_cursor.getInt(_cursorIndexOfReminderEnabled) != 0);
                _item.setRepeatRule(_cursor.getString(_cursorIndexOfRepeatRule));
                _item.setRepeatPayload(_cursor.isNull(_cursorIndexOfRepeatPayload) ? null : _cursor.getString(_cursorIndexOfRepeatPayload));
                _item.setSnoozedUntil(_cursor.isNull(_cursorIndexOfSnoozedUntil) ? null : _cursor.getLong(_cursorIndexOfSnoozedUntil));
                _item.setLastCompletedAt(_cursor.isNull(_cursorIndexOfLastCompletedAt) ? null : _cursor.getLong(_cursorIndexOfLastCompletedAt));
                _item.setColorArgb(_cursor.getInt(_cursorIndexOfColorArgb));
                final boolean _tmpIsPinned;
                _tmpIsPinned = _cursor.getInt(_cursorIndexOfIsPinned) != 0;
                _item.setPinned(_tmpIsPinned);
                final Long _tmpPinnedAt;
                if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
                    _tmpPinnedAt = null;
                } else {
                    _tmpPinnedAt = _cursor.getLong(_cursorIndexOfPinnedAt);
                }
                _item.setPinnedAt(_tmpPinnedAt);
                _result.add(_item);
            }
            // Every row has been copied out, so the cursor can be closed before the caller sees
            // the list.
            return _result;
        } finally {
            // Closes the cursor and then releases the pooled statement, even when a column lookup
            // threw.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public TodoRoom getSync(final int rid) {
        // Filters on id alone; at most the first matching row is read.
        final String _sql = "SELECT * FROM tb_todo WHERE id =?";
        // One bound argument, released back to the pool in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // rid fills placeholder 1 as a long.
        _statement.bindLong(_argIndex, rid);
        // Blocking read; not allowed inside a suspending transaction.
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTodoStr = CursorUtil.getColumnIndexOrThrow(_cursor, "todostr");
            final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
            final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
            final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
            final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
            final int _cursorIndexOfDueAt = CursorUtil.getColumnIndexOrThrow(_cursor, "due_at");
            final int _cursorIndexOfReminderAt = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_at");
            final int _cursorIndexOfReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_enabled");
            final int _cursorIndexOfRepeatRule = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_rule");
            final int _cursorIndexOfRepeatPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_payload");
            final int _cursorIndexOfSnoozedUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozed_until");
            final int _cursorIndexOfLastCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_completed_at");
            final int _cursorIndexOfColorArgb = CursorUtil.getColumnIndexOrThrow(_cursor, "color_argb");
            final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pinned");
            final int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned_at");
            final TodoRoom _result;
            // moveToFirst returns false on an empty cursor, which is how a missing id becomes a
            // null result.
            if (_cursor.moveToFirst()) {
                _result = new TodoRoom();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setTodoStr(_cursor.isNull(_cursorIndexOfTodoStr) ? null : _cursor.getString(_cursorIndexOfTodoStr));
                _result.setCreationTime(_cursor.isNull(_cursorIndexOfCreationTime) ? null : _cursor.getString(_cursorIndexOfCreationTime));
                _result.setModifyTime(_cursor.isNull(_cursorIndexOfModifyTime) ? null : _cursor.getString(_cursorIndexOfModifyTime));
                _result.setFolderRowid(_cursor.isNull(_cursorIndexOfFolderRowid) ? null : _cursor.getInt(_cursorIndexOfFolderRowid));
                _result.setDone(_cursor.isNull(_cursorIndexOfDone) ? null : _cursor.getInt(_cursorIndexOfDone));
                _result.setDueAt(_cursor.isNull(_cursorIndexOfDueAt) ? null : _cursor.getLong(_cursorIndexOfDueAt));
                _result.setReminderAt(_cursor.isNull(_cursorIndexOfReminderAt) ? null : _cursor.getLong(_cursorIndexOfReminderAt));
                _result.setReminderEnabled(_cursor.getInt(_cursorIndexOfReminderEnabled) != 0);
                _result.setRepeatRule(_cursor.getString(_cursorIndexOfRepeatRule));
                _result.setRepeatPayload(_cursor.isNull(_cursorIndexOfRepeatPayload) ? null : _cursor.getString(_cursorIndexOfRepeatPayload));
                _result.setSnoozedUntil(_cursor.isNull(_cursorIndexOfSnoozedUntil) ? null : _cursor.getLong(_cursorIndexOfSnoozedUntil));
                _result.setLastCompletedAt(_cursor.isNull(_cursorIndexOfLastCompletedAt) ? null : _cursor.getLong(_cursorIndexOfLastCompletedAt));
                _result.setColorArgb(_cursor.getInt(_cursorIndexOfColorArgb));
                // Pinned flag decoded inline with the same non-zero rule as the list reads.
                _result.setPinned(_cursor.getInt(_cursorIndexOfIsPinned) != 0);
                _result.setPinnedAt(_cursor.isNull(_cursorIndexOfPinnedAt) ? null : _cursor.getLong(_cursorIndexOfPinnedAt));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<TodoRoom> get(final int rid) {
        // Same single-row query as getSync.
        final String _sql = "SELECT * FROM tb_todo WHERE id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is bound once here and reused by every re-query of the LiveData.
        _statement.bindLong(_argIndex, rid);
        // Invalidation is per table, so every tb_todo write triggers a new run of the Callable.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"tb_todo"}, false, new Callable<TodoRoom>() {
            @Override
            public TodoRoom call() throws Exception {
                // Fresh cursor for this run on the statement shared across runs.
                final Cursor _cursor = DBUtil.query(TodoDao_Impl.this.db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTodoStr = CursorUtil.getColumnIndexOrThrow(_cursor, "todostr");
                    final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
                    final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
                    final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
                    final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
                    final int _cursorIndexOfDueAt = CursorUtil.getColumnIndexOrThrow(_cursor, "due_at");
                    final int _cursorIndexOfReminderAt = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_at");
                    final int _cursorIndexOfReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_enabled");
                    final int _cursorIndexOfRepeatRule = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_rule");
                    final int _cursorIndexOfRepeatPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_payload");
                    final int _cursorIndexOfSnoozedUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozed_until");
                    final int _cursorIndexOfLastCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_completed_at");
                    final int _cursorIndexOfColorArgb = CursorUtil.getColumnIndexOrThrow(_cursor, "color_argb");
                    final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pinned");
                    final int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned_at");
                    final TodoRoom _result;
                    if (_cursor.moveToFirst()) {
                        _result = new TodoRoom();
                        _result.setId(_cursor.getInt(_cursorIndexOfId));
                        _result.setTodoStr(_cursor.isNull(_cursorIndexOfTodoStr) ? null : _cursor.getString(_cursorIndexOfTodoStr));
                        _result.setCreationTime(_cursor.isNull(_cursorIndexOfCreationTime) ? null : _cursor.getString(_cursorIndexOfCreationTime));
                        _result.setModifyTime(_cursor.isNull(_cursorIndexOfModifyTime) ? null : _cursor.getString(_cursorIndexOfModifyTime));
                        _result.setFolderRowid(_cursor.isNull(_cursorIndexOfFolderRowid) ? null : _cursor.getInt(_cursorIndexOfFolderRowid));
                        _result.setDone(_cursor.isNull(_cursorIndexOfDone) ? null : _cursor.getInt(_cursorIndexOfDone));
                        _result.setDueAt(_cursor.isNull(_cursorIndexOfDueAt) ? null : _cursor.getLong(_cursorIndexOfDueAt));
                        _result.setReminderAt(_cursor.isNull(_cursorIndexOfReminderAt) ? null : _cursor.getLong(_cursorIndexOfReminderAt));
                        _result.setReminderEnabled(_cursor.getInt(_cursorIndexOfReminderEnabled) != 0);
                        _result.setRepeatRule(_cursor.getString(_cursorIndexOfRepeatRule));
                        _result.setRepeatPayload(_cursor.isNull(_cursorIndexOfRepeatPayload) ? null : _cursor.getString(_cursorIndexOfRepeatPayload));
                        _result.setSnoozedUntil(_cursor.isNull(_cursorIndexOfSnoozedUntil) ? null : _cursor.getLong(_cursorIndexOfSnoozedUntil));
                        _result.setLastCompletedAt(_cursor.isNull(_cursorIndexOfLastCompletedAt) ? null : _cursor.getLong(_cursorIndexOfLastCompletedAt));
                        _result.setColorArgb(_cursor.getInt(_cursorIndexOfColorArgb));
                        _result.setPinned(_cursor.getInt(_cursorIndexOfIsPinned) != 0);
                        _result.setPinnedAt(_cursor.isNull(_cursorIndexOfPinnedAt) ? null : _cursor.getLong(_cursorIndexOfPinnedAt));
                    } else {
                        // Absent row maps to null, the same as getSync.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closes only the cursor; the statement is still needed by later re-queries.
                    _cursor.close();
                }
            }

            // Releases the shared statement once the Callable is garbage collected, mirroring
            // getAll.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<TodoRoom> getFolderSync(final int id) {
        // Unlike getAll there is no CAST, so creation_time values compare as they are stored; if
        // they are stored as text, "9" comes before "10" in this descending order.
        final String _sql = "SELECT * FROM tb_todo WHERE folder_rowid =? ORDER BY creation_time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The folder row id fills the single placeholder.
        _statement.bindLong(_argIndex, id);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTodoStr = CursorUtil.getColumnIndexOrThrow(_cursor, "todostr");
            final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
            final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
            final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
            final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
            final int _cursorIndexOfDueAt = CursorUtil.getColumnIndexOrThrow(_cursor, "due_at");
            final int _cursorIndexOfReminderAt = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_at");
            final int _cursorIndexOfReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_enabled");
            final int _cursorIndexOfRepeatRule = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_rule");
            final int _cursorIndexOfRepeatPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_payload");
            final int _cursorIndexOfSnoozedUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozed_until");
            final int _cursorIndexOfLastCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_completed_at");
            final int _cursorIndexOfColorArgb = CursorUtil.getColumnIndexOrThrow(_cursor, "color_argb");
            final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pinned");
            final int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned_at");
            // Presized to the number of rows in the folder.
            final List<TodoRoom> _result = new ArrayList<TodoRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TodoRoom _item;
                _item = new TodoRoom();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setTodoStr(_cursor.isNull(_cursorIndexOfTodoStr) ? null : _cursor.getString(_cursorIndexOfTodoStr));
                _item.setCreationTime(_cursor.isNull(_cursorIndexOfCreationTime) ? null : _cursor.getString(_cursorIndexOfCreationTime));
                _item.setModifyTime(_cursor.isNull(_cursorIndexOfModifyTime) ? null : _cursor.getString(_cursorIndexOfModifyTime));
                // folder_rowid is read back too, so each item carries the folder it was selected
                // by.
                _item.setFolderRowid(_cursor.isNull(_cursorIndexOfFolderRowid) ? null : _cursor.getInt(_cursorIndexOfFolderRowid));
                // done is read as a nullable Integer.
                _item.setDone(_cursor.isNull(_cursorIndexOfDone) ? null : _cursor.getInt(_cursorIndexOfDone));
                _item.setDueAt(_cursor.isNull(_cursorIndexOfDueAt) ? null : _cursor.getLong(_cursorIndexOfDueAt));
                _item.setReminderAt(_cursor.isNull(_cursorIndexOfReminderAt) ? null : _cursor.getLong(_cursorIndexOfReminderAt));
                _item.setReminderEnabled(_cursor.getInt(_cursorIndexOfReminderEnabled) != 0);
                _item.setRepeatRule(_cursor.getString(_cursorIndexOfRepeatRule));
                _item.setRepeatPayload(_cursor.isNull(_cursorIndexOfRepeatPayload) ? null : _cursor.getString(_cursorIndexOfRepeatPayload));
                _item.setSnoozedUntil(_cursor.isNull(_cursorIndexOfSnoozedUntil) ? null : _cursor.getLong(_cursorIndexOfSnoozedUntil));
                _item.setLastCompletedAt(_cursor.isNull(_cursorIndexOfLastCompletedAt) ? null : _cursor.getLong(_cursorIndexOfLastCompletedAt));
                _item.setColorArgb(_cursor.getInt(_cursorIndexOfColorArgb));
                final boolean _tmpIsPinned;
                _tmpIsPinned = _cursor.getInt(_cursorIndexOfIsPinned) != 0;
                _item.setPinned(_tmpIsPinned);
                final Long _tmpPinnedAt;
                if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
                    _tmpPinnedAt = null;
                } else {
                    _tmpPinnedAt = _cursor.getLong(_cursorIndexOfPinnedAt);
                }
                _item.setPinnedAt(_tmpPinnedAt);
                _result.add(_item);
            }
            // Returns the folder's rows in creation_time order, newest first by the stored
            // comparison.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Same folder filter as getFolderSync, but ordered by creation_time ascending, oldest first.
    @Override
    public List<TodoRoom> getFolderSyncASC(final int id) {
        // No CAST, so ordering follows the stored creation_time values rather than their numeric
        // value.
        final String _sql = "SELECT * FROM tb_todo WHERE folder_rowid =? ORDER BY creation_time ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTodoStr = CursorUtil.getColumnIndexOrThrow(_cursor, "todostr");
            final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
            final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
            final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
            final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
            final int _cursorIndexOfDueAt = CursorUtil.getColumnIndexOrThrow(_cursor, "due_at");
            final int _cursorIndexOfReminderAt = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_at");
            final int _cursorIndexOfReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_enabled");
            final int _cursorIndexOfRepeatRule = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_rule");
            final int _cursorIndexOfRepeatPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_payload");
            final int _cursorIndexOfSnoozedUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozed_until");
            final int _cursorIndexOfLastCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_completed_at");
            final int _cursorIndexOfColorArgb = CursorUtil.getColumnIndexOrThrow(_cursor, "color_argb");
            final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pinned");
            final int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned_at");
            final List<TodoRoom> _result = new ArrayList<TodoRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TodoRoom _item;
                _item = new TodoRoom();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setTodoStr(_cursor.isNull(_cursorIndexOfTodoStr) ? null : _cursor.getString(_cursorIndexOfTodoStr));
                _item.setCreationTime(_cursor.isNull(_cursorIndexOfCreationTime) ? null : _cursor.getString(_cursorIndexOfCreationTime));
                _item.setModifyTime(_cursor.isNull(_cursorIndexOfModifyTime) ? null : _cursor.getString(_cursorIndexOfModifyTime));
                _item.setFolderRowid(_cursor.isNull(_cursorIndexOfFolderRowid) ? null : _cursor.getInt(_cursorIndexOfFolderRowid));
                _item.setDone(_cursor.isNull(_cursorIndexOfDone) ? null : _cursor.getInt(_cursorIndexOfDone));
                _item.setDueAt(_cursor.isNull(_cursorIndexOfDueAt) ? null : _cursor.getLong(_cursorIndexOfDueAt));
                _item.setReminderAt(_cursor.isNull(_cursorIndexOfReminderAt) ? null : _cursor.getLong(_cursorIndexOfReminderAt));
                _item.setReminderEnabled(_cursor.getInt(_cursorIndexOfReminderEnabled) != 0);
                _item.setRepeatRule(_cursor.getString(_cursorIndexOfRepeatRule));
                _item.setRepeatPayload(_cursor.isNull(_cursorIndexOfRepeatPayload) ? null : _cursor.getString(_cursorIndexOfRepeatPayload));
                _item.setSnoozedUntil(_cursor.isNull(_cursorIndexOfSnoozedUntil) ? null : _cursor.getLong(_cursorIndexOfSnoozedUntil));
                _item.setLastCompletedAt(_cursor.isNull(_cursorIndexOfLastCompletedAt) ? null : _cursor.getLong(_cursorIndexOfLastCompletedAt));
                _item.setColorArgb(_cursor.getInt(_cursorIndexOfColorArgb));
                final boolean _tmpIsPinned;
                _tmpIsPinned = _cursor.getInt(_cursorIndexOfIsPinned) != 0;
                _item.setPinned(_tmpIsPinned);
                final Long _tmpPinnedAt;
                if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
                    _tmpPinnedAt = null;
                } else {
                    _tmpPinnedAt = _cursor.getLong(_cursorIndexOfPinnedAt);
                }
                _item.setPinnedAt(_tmpPinnedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Runs the same SQL as getFolderSync, so both return the same list for the same folder.
    @Override
    public List<TodoRoom> getFolderSyncCreate(final int id) {
        // Identical text to getFolderSync's query: folder filter and creation_time descending.
        final String _sql = "SELECT * FROM tb_todo WHERE folder_rowid =? ORDER BY creation_time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTodoStr = CursorUtil.getColumnIndexOrThrow(_cursor, "todostr");
            final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
            final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
            final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
            final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
            final int _cursorIndexOfDueAt = CursorUtil.getColumnIndexOrThrow(_cursor, "due_at");
            final int _cursorIndexOfReminderAt = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_at");
            final int _cursorIndexOfReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_enabled");
            final int _cursorIndexOfRepeatRule = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_rule");
            final int _cursorIndexOfRepeatPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_payload");
            final int _cursorIndexOfSnoozedUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozed_until");
            final int _cursorIndexOfLastCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_completed_at");
            final int _cursorIndexOfColorArgb = CursorUtil.getColumnIndexOrThrow(_cursor, "color_argb");
            final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pinned");
            final int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned_at");
            final List<TodoRoom> _result = new ArrayList<TodoRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TodoRoom _item;
                _item = new TodoRoom();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setTodoStr(_cursor.isNull(_cursorIndexOfTodoStr) ? null : _cursor.getString(_cursorIndexOfTodoStr));
                _item.setCreationTime(_cursor.isNull(_cursorIndexOfCreationTime) ? null : _cursor.getString(_cursorIndexOfCreationTime));
                _item.setModifyTime(_cursor.isNull(_cursorIndexOfModifyTime) ? null : _cursor.getString(_cursorIndexOfModifyTime));
                _item.setFolderRowid(_cursor.isNull(_cursorIndexOfFolderRowid) ? null : _cursor.getInt(_cursorIndexOfFolderRowid));
                _item.setDone(_cursor.isNull(_cursorIndexOfDone) ? null : _cursor.getInt(_cursorIndexOfDone));
                _item.setDueAt(_cursor.isNull(_cursorIndexOfDueAt) ? null : _cursor.getLong(_cursorIndexOfDueAt));
                _item.setReminderAt(_cursor.isNull(_cursorIndexOfReminderAt) ? null : _cursor.getLong(_cursorIndexOfReminderAt));
                _item.setReminderEnabled(_cursor.getInt(_cursorIndexOfReminderEnabled) != 0);
                _item.setRepeatRule(_cursor.getString(_cursorIndexOfRepeatRule));
                _item.setRepeatPayload(_cursor.isNull(_cursorIndexOfRepeatPayload) ? null : _cursor.getString(_cursorIndexOfRepeatPayload));
                _item.setSnoozedUntil(_cursor.isNull(_cursorIndexOfSnoozedUntil) ? null : _cursor.getLong(_cursorIndexOfSnoozedUntil));
                _item.setLastCompletedAt(_cursor.isNull(_cursorIndexOfLastCompletedAt) ? null : _cursor.getLong(_cursorIndexOfLastCompletedAt));
                _item.setColorArgb(_cursor.getInt(_cursorIndexOfColorArgb));
                final boolean _tmpIsPinned;
                _tmpIsPinned = _cursor.getInt(_cursorIndexOfIsPinned) != 0;
                _item.setPinned(_tmpIsPinned);
                final Long _tmpPinnedAt;
                if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
                    _tmpPinnedAt = null;
                } else {
                    _tmpPinnedAt = _cursor.getLong(_cursorIndexOfPinnedAt);
                }
                _item.setPinnedAt(_tmpPinnedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Runs the same SQL as getFolderSyncASC, so both return the same list for the same folder.
    @Override
    public List<TodoRoom> getFolderSyncCreateASC(final int id) {
        // Identical text to getFolderSyncASC's query.
        final String _sql = "SELECT * FROM tb_todo WHERE folder_rowid =? ORDER BY creation_time ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTodoStr = CursorUtil.getColumnIndexOrThrow(_cursor, "todostr");
            final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
            final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
            final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
            final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
            final int _cursorIndexOfDueAt = CursorUtil.getColumnIndexOrThrow(_cursor, "due_at");
            final int _cursorIndexOfReminderAt = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_at");
            final int _cursorIndexOfReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_enabled");
            final int _cursorIndexOfRepeatRule = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_rule");
            final int _cursorIndexOfRepeatPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_payload");
            final int _cursorIndexOfSnoozedUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozed_until");
            final int _cursorIndexOfLastCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_completed_at");
            final int _cursorIndexOfColorArgb = CursorUtil.getColumnIndexOrThrow(_cursor, "color_argb");
            final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pinned");
            final int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned_at");
            final List<TodoRoom> _result = new ArrayList<TodoRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TodoRoom _item;
                _item = new TodoRoom();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setTodoStr(_cursor.isNull(_cursorIndexOfTodoStr) ? null : _cursor.getString(_cursorIndexOfTodoStr));
                _item.setCreationTime(_cursor.isNull(_cursorIndexOfCreationTime) ? null : _cursor.getString(_cursorIndexOfCreationTime));
                _item.setModifyTime(_cursor.isNull(_cursorIndexOfModifyTime) ? null : _cursor.getString(_cursorIndexOfModifyTime));
                _item.setFolderRowid(_cursor.isNull(_cursorIndexOfFolderRowid) ? null : _cursor.getInt(_cursorIndexOfFolderRowid));
                _item.setDone(_cursor.isNull(_cursorIndexOfDone) ? null : _cursor.getInt(_cursorIndexOfDone));
                _item.setDueAt(_cursor.isNull(_cursorIndexOfDueAt) ? null : _cursor.getLong(_cursorIndexOfDueAt));
                _item.setReminderAt(_cursor.isNull(_cursorIndexOfReminderAt) ? null : _cursor.getLong(_cursorIndexOfReminderAt));
                _item.setReminderEnabled(_cursor.getInt(_cursorIndexOfReminderEnabled) != 0);
                _item.setRepeatRule(_cursor.getString(_cursorIndexOfRepeatRule));
                _item.setRepeatPayload(_cursor.isNull(_cursorIndexOfRepeatPayload) ? null : _cursor.getString(_cursorIndexOfRepeatPayload));
                _item.setSnoozedUntil(_cursor.isNull(_cursorIndexOfSnoozedUntil) ? null : _cursor.getLong(_cursorIndexOfSnoozedUntil));
                _item.setLastCompletedAt(_cursor.isNull(_cursorIndexOfLastCompletedAt) ? null : _cursor.getLong(_cursorIndexOfLastCompletedAt));
                _item.setColorArgb(_cursor.getInt(_cursorIndexOfColorArgb));
                final boolean _tmpIsPinned;
                _tmpIsPinned = _cursor.getInt(_cursorIndexOfIsPinned) != 0;
                _item.setPinned(_tmpIsPinned);
                final Long _tmpPinnedAt;
                if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
                    _tmpPinnedAt = null;
                } else {
                    _tmpPinnedAt = _cursor.getLong(_cursorIndexOfPinnedAt);
                }
                _item.setPinnedAt(_tmpPinnedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<TodoRoom> getFolderSyncDone(final int id, final int done) {
        // Two placeholders: folder first, then the done value, in this order.
        final String _sql = "SELECT * FROM tb_todo WHERE folder_rowid =? AND done = ? ORDER BY creation_time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Folder row id goes to placeholder 1.
        _statement.bindLong(_argIndex, id);
        _argIndex = 2;
        // done goes to placeholder 2; for example folder 3 with done 0 returns only folder 3's
        // unfinished rows.
        _statement.bindLong(_argIndex, done);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTodoStr = CursorUtil.getColumnIndexOrThrow(_cursor, "todostr");
            final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
            final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
            final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
            final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
            final int _cursorIndexOfDueAt = CursorUtil.getColumnIndexOrThrow(_cursor, "due_at");
            final int _cursorIndexOfReminderAt = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_at");
            final int _cursorIndexOfReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_enabled");
            final int _cursorIndexOfRepeatRule = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_rule");
            final int _cursorIndexOfRepeatPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_payload");
            final int _cursorIndexOfSnoozedUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozed_until");
            final int _cursorIndexOfLastCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_completed_at");
            final int _cursorIndexOfColorArgb = CursorUtil.getColumnIndexOrThrow(_cursor, "color_argb");
            final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pinned");
            final int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned_at");
            final List<TodoRoom> _result = new ArrayList<TodoRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TodoRoom _item;
                _item = new TodoRoom();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setTodoStr(_cursor.isNull(_cursorIndexOfTodoStr) ? null : _cursor.getString(_cursorIndexOfTodoStr));
                _item.setCreationTime(_cursor.isNull(_cursorIndexOfCreationTime) ? null : _cursor.getString(_cursorIndexOfCreationTime));
                _item.setModifyTime(_cursor.isNull(_cursorIndexOfModifyTime) ? null : _cursor.getString(_cursorIndexOfModifyTime));
                _item.setFolderRowid(_cursor.isNull(_cursorIndexOfFolderRowid) ? null : _cursor.getInt(_cursorIndexOfFolderRowid));
                // done is mapped back as it is stored, matching the value used in the filter.
                _item.setDone(_cursor.isNull(_cursorIndexOfDone) ? null : _cursor.getInt(_cursorIndexOfDone));
                _item.setDueAt(_cursor.isNull(_cursorIndexOfDueAt) ? null : _cursor.getLong(_cursorIndexOfDueAt));
                _item.setReminderAt(_cursor.isNull(_cursorIndexOfReminderAt) ? null : _cursor.getLong(_cursorIndexOfReminderAt));
                _item.setReminderEnabled(_cursor.getInt(_cursorIndexOfReminderEnabled) != 0);
                _item.setRepeatRule(_cursor.getString(_cursorIndexOfRepeatRule));
                _item.setRepeatPayload(_cursor.isNull(_cursorIndexOfRepeatPayload) ? null : _cursor.getString(_cursorIndexOfRepeatPayload));
                _item.setSnoozedUntil(_cursor.isNull(_cursorIndexOfSnoozedUntil) ? null : _cursor.getLong(_cursorIndexOfSnoozedUntil));
                _item.setLastCompletedAt(_cursor.isNull(_cursorIndexOfLastCompletedAt) ? null : _cursor.getLong(_cursorIndexOfLastCompletedAt));
                _item.setColorArgb(_cursor.getInt(_cursorIndexOfColorArgb));
                final boolean _tmpIsPinned;
                _tmpIsPinned = _cursor.getInt(_cursorIndexOfIsPinned) != 0;
                _item.setPinned(_tmpIsPinned);
                final Long _tmpPinnedAt;
                if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
                    _tmpPinnedAt = null;
                } else {
                    _tmpPinnedAt = _cursor.getLong(_cursorIndexOfPinnedAt);
                }
                _item.setPinnedAt(_tmpPinnedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Same filter as getFolderSyncDone but oldest first by creation_time.
    @Override
    public List<TodoRoom> getFolderSyncASCDone(final int id, final int done) {
        // Two placeholders, folder then done; ordering is ascending creation_time without a CAST.
        final String _sql = "SELECT * FROM tb_todo WHERE folder_rowid =? AND done = ? ORDER BY creation_time ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        _argIndex = 2;
        _statement.bindLong(_argIndex, done);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTodoStr = CursorUtil.getColumnIndexOrThrow(_cursor, "todostr");
            final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
            final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
            final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
            final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
            final int _cursorIndexOfDueAt = CursorUtil.getColumnIndexOrThrow(_cursor, "due_at");
            final int _cursorIndexOfReminderAt = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_at");
            final int _cursorIndexOfReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_enabled");
            final int _cursorIndexOfRepeatRule = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_rule");
            final int _cursorIndexOfRepeatPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_payload");
            final int _cursorIndexOfSnoozedUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozed_until");
            final int _cursorIndexOfLastCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_completed_at");
            final int _cursorIndexOfColorArgb = CursorUtil.getColumnIndexOrThrow(_cursor, "color_argb");
            final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pinned");
            final int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned_at");
            final List<TodoRoom> _result = new ArrayList<TodoRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TodoRoom _item;
                _item = new TodoRoom();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setTodoStr(_cursor.isNull(_cursorIndexOfTodoStr) ? null : _cursor.getString(_cursorIndexOfTodoStr));
                _item.setCreationTime(_cursor.isNull(_cursorIndexOfCreationTime) ? null : _cursor.getString(_cursorIndexOfCreationTime));
                _item.setModifyTime(_cursor.isNull(_cursorIndexOfModifyTime) ? null : _cursor.getString(_cursorIndexOfModifyTime));
                _item.setFolderRowid(_cursor.isNull(_cursorIndexOfFolderRowid) ? null : _cursor.getInt(_cursorIndexOfFolderRowid));
                _item.setDone(_cursor.isNull(_cursorIndexOfDone) ? null : _cursor.getInt(_cursorIndexOfDone));
                _item.setDueAt(_cursor.isNull(_cursorIndexOfDueAt) ? null : _cursor.getLong(_cursorIndexOfDueAt));
                _item.setReminderAt(_cursor.isNull(_cursorIndexOfReminderAt) ? null : _cursor.getLong(_cursorIndexOfReminderAt));
                _item.setReminderEnabled(_cursor.getInt(_cursorIndexOfReminderEnabled) != 0);
                _item.setRepeatRule(_cursor.getString(_cursorIndexOfRepeatRule));
                _item.setRepeatPayload(_cursor.isNull(_cursorIndexOfRepeatPayload) ? null : _cursor.getString(_cursorIndexOfRepeatPayload));
                _item.setSnoozedUntil(_cursor.isNull(_cursorIndexOfSnoozedUntil) ? null : _cursor.getLong(_cursorIndexOfSnoozedUntil));
                _item.setLastCompletedAt(_cursor.isNull(_cursorIndexOfLastCompletedAt) ? null : _cursor.getLong(_cursorIndexOfLastCompletedAt));
                _item.setColorArgb(_cursor.getInt(_cursorIndexOfColorArgb));
                final boolean _tmpIsPinned;
                _tmpIsPinned = _cursor.getInt(_cursorIndexOfIsPinned) != 0;
                _item.setPinned(_tmpIsPinned);
                final Long _tmpPinnedAt;
                if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
                    _tmpPinnedAt = null;
                } else {
                    _tmpPinnedAt = _cursor.getLong(_cursorIndexOfPinnedAt);
                }
                _item.setPinnedAt(_tmpPinnedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Same SQL as getFolderSyncDone, so both return the same rows in the same order.
    @Override
    public List<TodoRoom> getFolderSyncCreateDone(final int id, final int done) {
        // Identical text to getFolderSyncDone's query.
        final String _sql = "SELECT * FROM tb_todo WHERE folder_rowid =? AND done = ? ORDER BY creation_time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        _argIndex = 2;
        _statement.bindLong(_argIndex, done);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTodoStr = CursorUtil.getColumnIndexOrThrow(_cursor, "todostr");
            final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
            final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
            final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
            final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
            final int _cursorIndexOfDueAt = CursorUtil.getColumnIndexOrThrow(_cursor, "due_at");
            final int _cursorIndexOfReminderAt = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_at");
            final int _cursorIndexOfReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_enabled");
            final int _cursorIndexOfRepeatRule = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_rule");
            final int _cursorIndexOfRepeatPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_payload");
            final int _cursorIndexOfSnoozedUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozed_until");
            final int _cursorIndexOfLastCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_completed_at");
            final int _cursorIndexOfColorArgb = CursorUtil.getColumnIndexOrThrow(_cursor, "color_argb");
            final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pinned");
            final int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned_at");
            final List<TodoRoom> _result = new ArrayList<TodoRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TodoRoom _item;
                _item = new TodoRoom();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setTodoStr(_cursor.isNull(_cursorIndexOfTodoStr) ? null : _cursor.getString(_cursorIndexOfTodoStr));
                _item.setCreationTime(_cursor.isNull(_cursorIndexOfCreationTime) ? null : _cursor.getString(_cursorIndexOfCreationTime));
                _item.setModifyTime(_cursor.isNull(_cursorIndexOfModifyTime) ? null : _cursor.getString(_cursorIndexOfModifyTime));
                _item.setFolderRowid(_cursor.isNull(_cursorIndexOfFolderRowid) ? null : _cursor.getInt(_cursorIndexOfFolderRowid));
                _item.setDone(_cursor.isNull(_cursorIndexOfDone) ? null : _cursor.getInt(_cursorIndexOfDone));
                _item.setDueAt(_cursor.isNull(_cursorIndexOfDueAt) ? null : _cursor.getLong(_cursorIndexOfDueAt));
                _item.setReminderAt(_cursor.isNull(_cursorIndexOfReminderAt) ? null : _cursor.getLong(_cursorIndexOfReminderAt));
                _item.setReminderEnabled(_cursor.getInt(_cursorIndexOfReminderEnabled) != 0);
                _item.setRepeatRule(_cursor.getString(_cursorIndexOfRepeatRule));
                _item.setRepeatPayload(_cursor.isNull(_cursorIndexOfRepeatPayload) ? null : _cursor.getString(_cursorIndexOfRepeatPayload));
                _item.setSnoozedUntil(_cursor.isNull(_cursorIndexOfSnoozedUntil) ? null : _cursor.getLong(_cursorIndexOfSnoozedUntil));
                _item.setLastCompletedAt(_cursor.isNull(_cursorIndexOfLastCompletedAt) ? null : _cursor.getLong(_cursorIndexOfLastCompletedAt));
                _item.setColorArgb(_cursor.getInt(_cursorIndexOfColorArgb));
                final boolean _tmpIsPinned;
                _tmpIsPinned = _cursor.getInt(_cursorIndexOfIsPinned) != 0;
                _item.setPinned(_tmpIsPinned);
                final Long _tmpPinnedAt;
                if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
                    _tmpPinnedAt = null;
                } else {
                    _tmpPinnedAt = _cursor.getLong(_cursorIndexOfPinnedAt);
                }
                _item.setPinnedAt(_tmpPinnedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Same SQL as getFolderSyncASCDone, so both return the same rows in the same order.
    @Override
    public List<TodoRoom> getFolderSyncCreateASCDone(final int id, final int done) {
        // Identical text to getFolderSyncASCDone's query.
        final String _sql = "SELECT * FROM tb_todo WHERE folder_rowid =? AND done = ? ORDER BY creation_time ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        _argIndex = 2;
        _statement.bindLong(_argIndex, done);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTodoStr = CursorUtil.getColumnIndexOrThrow(_cursor, "todostr");
            final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
            final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
            final int _cursorIndexOfFolderRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_rowid");
            final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
            final int _cursorIndexOfDueAt = CursorUtil.getColumnIndexOrThrow(_cursor, "due_at");
            final int _cursorIndexOfReminderAt = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_at");
            final int _cursorIndexOfReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_enabled");
            final int _cursorIndexOfRepeatRule = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_rule");
            final int _cursorIndexOfRepeatPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_payload");
            final int _cursorIndexOfSnoozedUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozed_until");
            final int _cursorIndexOfLastCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_completed_at");
            final int _cursorIndexOfColorArgb = CursorUtil.getColumnIndexOrThrow(_cursor, "color_argb");
            final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pinned");
            final int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned_at");
            final List<TodoRoom> _result = new ArrayList<TodoRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TodoRoom _item;
                _item = new TodoRoom();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setTodoStr(_cursor.isNull(_cursorIndexOfTodoStr) ? null : _cursor.getString(_cursorIndexOfTodoStr));
                _item.setCreationTime(_cursor.isNull(_cursorIndexOfCreationTime) ? null : _cursor.getString(_cursorIndexOfCreationTime));
                _item.setModifyTime(_cursor.isNull(_cursorIndexOfModifyTime) ? null : _cursor.getString(_cursorIndexOfModifyTime));
                _item.setFolderRowid(_cursor.isNull(_cursorIndexOfFolderRowid) ? null : _cursor.getInt(_cursorIndexOfFolderRowid));
                _item.setDone(_cursor.isNull(_cursorIndexOfDone) ? null : _cursor.getInt(_cursorIndexOfDone));
                _item.setDueAt(_cursor.isNull(_cursorIndexOfDueAt) ? null : _cursor.getLong(_cursorIndexOfDueAt));
                _item.setReminderAt(_cursor.isNull(_cursorIndexOfReminderAt) ? null : _cursor.getLong(_cursorIndexOfReminderAt));
                _item.setReminderEnabled(_cursor.getInt(_cursorIndexOfReminderEnabled) != 0);
                _item.setRepeatRule(_cursor.getString(_cursorIndexOfRepeatRule));
                _item.setRepeatPayload(_cursor.isNull(_cursorIndexOfRepeatPayload) ? null : _cursor.getString(_cursorIndexOfRepeatPayload));
                _item.setSnoozedUntil(_cursor.isNull(_cursorIndexOfSnoozedUntil) ? null : _cursor.getLong(_cursorIndexOfSnoozedUntil));
                _item.setLastCompletedAt(_cursor.isNull(_cursorIndexOfLastCompletedAt) ? null : _cursor.getLong(_cursorIndexOfLastCompletedAt));
                _item.setColorArgb(_cursor.getInt(_cursorIndexOfColorArgb));
                final boolean _tmpIsPinned;
                _tmpIsPinned = _cursor.getInt(_cursorIndexOfIsPinned) != 0;
                _item.setPinned(_tmpIsPinned);
                final Long _tmpPinnedAt;
                if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
                    _tmpPinnedAt = null;
                } else {
                    _tmpPinnedAt = _cursor.getLong(_cursorIndexOfPinnedAt);
                }
                _item.setPinnedAt(_tmpPinnedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int countByFolder(final int id) {
        // COUNT(*) counts whole rows, so rows with NULL fields are counted too.
        final String _sql = "SELECT COUNT(*) FROM tb_todo WHERE folder_rowid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _result;
            // The single result row holds the count in column 0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                // Fallback used only when the cursor has no row, giving 0 instead of throwing.
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list: every field here is written and read with the plain bind and get
    // calls above, so no type converter class is required.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
