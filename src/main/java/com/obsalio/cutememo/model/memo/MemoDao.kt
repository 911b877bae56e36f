/*
 * Declares the memo queries Room implements over tb_memo. They cover full lists sorted by modify
 * or creation time, delivered as LiveData, capped lists or raw cursors. They also cover
 * single-memo lookups, per-folder lists and a per-folder count, plus insert, update and delete.
 */
package com.obsalio.cutememo.model.memo

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface MemoDao {
    /**
     * The CAST orders the times as numbers whatever type they are stored as. The queries below
     * without it order by the raw column value.
     */
    @Query("SELECT * From tb_memo ORDER BY CAST(modify_time AS INTEGER) DESC")
    fun getAll(): LiveData<List<MemoRoom>>

    /**
     * A type other than the two names makes the CASE yield NULL for every row, which leaves the
     * order unset.
     */
    @Query("SELECT * From tb_memo ORDER BY CASE :type WHEN 'modify_time' THEN CAST(modify_time AS INTEGER) WHEN 'creation_time' THEN CAST(creation_time AS INTEGER) END DESC")
    fun getAllSort(type: String): LiveData<List<MemoRoom>>

    /**
     * In SQLite a negative LIMIT means no limit, so -1 returns every memo.
     */
    @Query("SELECT * From tb_memo ORDER BY modify_time DESC LIMIT :limit")
    fun getAllSync(limit: Int): List<MemoRoom>

    @Query("SELECT * From tb_memo ORDER BY modify_time ASC LIMIT :limit")
    fun getAllSyncASC(limit: Int): List<MemoRoom>

    @Query("SELECT * From tb_memo ORDER BY creation_time DESC LIMIT :limit")
    fun getAllSyncCreate(limit: Int): List<MemoRoom>

    @Query("SELECT * From tb_memo ORDER BY creation_time ASC LIMIT :limit")
    fun getAllSyncCreateASC(limit: Int): List<MemoRoom>

    /**
     * The caller owns the returned cursor and must close it.
     */
    @Query("SELECT * From tb_memo ORDER BY modify_time DESC")
    fun getAllSyncCursor(): Cursor

    @Query("SELECT * From tb_memo ORDER BY modify_time ASC")
    fun getAllSyncASCCursor(): Cursor

    @Query("SELECT * From tb_memo ORDER BY creation_time DESC")
    fun getAllSyncCreateCursor(): Cursor

    @Query("SELECT * From tb_memo ORDER BY creation_time ASC")
    fun getAllSyncCreateASCCursor(): Cursor

    @Query("SELECT * From tb_memo WHERE id =:rid")
    fun getSync(rid: Int): MemoRoom?

    @Query("SELECT * From tb_memo WHERE id =:rid")
    fun get(rid: Int): LiveData<MemoRoom?>

    @Query("SELECT * From tb_memo WHERE folder_rowid =:id ORDER BY modify_time DESC LIMIT :limit")
    fun getFolderSync(id: Int, limit: Int): List<MemoRoom>

    @Query("SELECT * From tb_memo WHERE folder_rowid =:id ORDER BY modify_time ASC LIMIT :limit")
    fun getFolderSyncASC(id: Int, limit: Int): List<MemoRoom>

    @Query("SELECT * From tb_memo WHERE folder_rowid =:id ORDER BY creation_time DESC LIMIT :limit")
    fun getFolderSyncCreate(id: Int, limit: Int): List<MemoRoom>

    @Query("SELECT * From tb_memo WHERE folder_rowid =:id ORDER BY creation_time ASC LIMIT :limit")
    fun getFolderSyncCreateASc(id: Int, limit: Int): List<MemoRoom>

    /**
     * Uses the same folder_rowid test as FolderMemoDao.deleteIfEmpty, which refuses to delete
     * while this count is above 0.
     */
    @Query("SELECT COUNT(*) FROM tb_memo WHERE folder_rowid = :id")
    fun countByFolder(id: Int): Int

    /**
     * Returns the row id; an existing id is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(memoData: MemoRoom): Long

    @Update
    fun update(memoData: MemoRoom)

    @Delete
    fun delete(user: MemoRoom)

    /**
     * No conflict strategy is set, so Room's default ABORT applies. A duplicate id throws, and the
     * batch, run in one transaction, is rolled back.
     */
    @Insert
    fun insertAll(users: List<MemoRoom>)
}
