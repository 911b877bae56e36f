package com.obsalio.cutememo.model.todo

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import java.util.Date

@Dao
interface TodoDao {
    /**
     * CAST sorts creation_time as a number. As text, "999" would come before "1000" in DESC order,
     * but cast to integers, 1000 comes first.
     */
    @Query("SELECT * FROM tb_todo ORDER BY CAST(creation_time AS INTEGER) DESC")
    fun getAll(): LiveData<List<TodoRoom>>

    @Query("SELECT * FROM tb_todo ORDER BY CAST(creation_time AS INTEGER) DESC")
    fun getAllSync(): List<TodoRoom>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM tb_todo WHERE id =:rid")
    fun getSync(rid: Int): TodoRoom?

    @Query("SELECT * FROM tb_todo WHERE id =:rid")
    fun get(rid: Int): LiveData<TodoRoom?>

    /**
     * Unlike getAll, these folder reads compare creation_time as text, with no CAST.
     */
    @Query("SELECT * FROM tb_todo WHERE folder_rowid =:id ORDER BY creation_time DESC")
    fun getFolderSync(id: Int): List<TodoRoom>

    @Query("SELECT * FROM tb_todo WHERE folder_rowid =:id ORDER BY creation_time ASC")
    fun getFolderSyncASC(id: Int): List<TodoRoom>

    @Query("SELECT * FROM tb_todo WHERE folder_rowid =:id ORDER BY creation_time DESC")
    fun getFolderSyncCreate(id: Int): List<TodoRoom>

    @Query("SELECT * FROM tb_todo WHERE folder_rowid =:id ORDER BY creation_time ASC")
    fun getFolderSyncCreateASC(id: Int): List<TodoRoom>

    /**
     * deleteDoneAll treats done=1 as done, so passing 1 here selects the rows it would remove.
     */
    @Query("SELECT * FROM tb_todo WHERE folder_rowid =:id AND done = :done ORDER BY creation_time DESC")
    fun getFolderSyncDone(id: Int, done: Int): List<TodoRoom>

    @Query("SELECT * FROM tb_todo WHERE folder_rowid =:id AND done = :done ORDER BY creation_time ASC")
    fun getFolderSyncASCDone(id: Int, done: Int): List<TodoRoom>

    @Query("SELECT * FROM tb_todo WHERE folder_rowid =:id AND done = :done ORDER BY creation_time DESC")
    fun getFolderSyncCreateDone(id: Int, done: Int): List<TodoRoom>

    @Query("SELECT * FROM tb_todo WHERE folder_rowid =:id AND done = :done ORDER BY creation_time ASC")
    fun getFolderSyncCreateASCDone(id: Int, done: Int): List<TodoRoom>

    @Query("SELECT COUNT(*) FROM tb_todo WHERE folder_rowid = :id")
    fun countByFolder(id: Int): Int

    /**
     * modifyTime defaults to now, as epoch milliseconds in a string.
     */
    @Query("UPDATE tb_todo SET done=:done, modify_time=:modifyTime WHERE id=:id")
    fun updateDone(done: Int, id: Int, modifyTime: String = Date().time.toString())

    /**
     * All six columns are written at once, so a null dueAt or reminderAt clears the stored value.
     * modifyTime has no default here, unlike in updateDone.
     */
    @Query("UPDATE tb_todo SET due_at=:dueAt, reminder_at=:reminderAt, reminder_enabled=:reminderEnabled, repeat_rule=:repeatRule, repeat_payload=:repeatPayload, modify_time=:modifyTime WHERE id=:id")
    fun updateSchedule(
        id: Int, dueAt: Long?, reminderAt: Long?, reminderEnabled: Boolean,
        repeatRule: String, repeatPayload: String?, modifyTime: String
    )

    /**
     * reminder_at is rewritten along with the snooze, and a null reminderAt clears it.
     */
    @Query("UPDATE tb_todo SET snoozed_until=:snoozedUntil, reminder_at=:reminderAt, modify_time=:modifyTime WHERE id=:id")
    fun updateSnooze(id: Int, snoozedUntil: Long?, reminderAt: Long?, modifyTime: String)

    @Query("UPDATE tb_todo SET is_pinned=:isPinned, pinned_at=:pinnedAt, modify_time=:modifyTime WHERE id=:id")
    fun updatePin(id: Int, isPinned: Boolean, pinnedAt: Long?, modifyTime: String)

    @Query("UPDATE tb_todo SET color_argb=:colorArgb, modify_time=:modifyTime WHERE id=:id")
    fun updateColor(id: Int, colorArgb: Int, modifyTime: String)

    /**
     * Removes the done todos of one folder.
     */
    @Query("DELETE FROM tb_todo WHERE folder_rowid =:id AND done=1")
    fun deleteDoneAll(id: Int)

    /**
     * Returns the row id; an existing id is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(memoData: TodoRoom): Long

    @Update
    fun update(memoData: TodoRoom)

    @Delete
    fun delete(user: TodoRoom)

    @Insert
    fun insertAll(users: List<TodoRoom>)
}
