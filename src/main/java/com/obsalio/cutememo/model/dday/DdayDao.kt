/*
 * Room access to the tb_dday table: lists of rows sorted by modify or creation time, over the
 * whole table or one folder, lookups by id, a folder count, and writes. The LiveData methods are
 * refreshed by Room when the table changes, while the Sync methods return their result directly.
 */
package com.obsalio.cutememo.model.dday

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface DdayDao {
    /**
     * The cast makes modify_time sort as a number rather than as text.
     */
    @Query("SELECT * FROM tb_dday ORDER BY CAST(modify_time AS INTEGER) DESC")
    fun getAll(): LiveData<List<DdayRoom>>

    @Query("SELECT * FROM tb_dday ORDER BY modify_time DESC")
    fun getAllSync(): List<DdayRoom>

    @Query("SELECT * FROM tb_dday ORDER BY modify_time ASC")
    fun getAllSyncASC(): List<DdayRoom>

    @Query("SELECT * FROM tb_dday ORDER BY creation_time DESC")
    fun getAllSyncCreate(): List<DdayRoom>

    @Query("SELECT * FROM tb_dday ORDER BY creation_time ASC")
    fun getAllSyncCreateASC(): List<DdayRoom>

    /**
     * Gives null when no row has this id.
     */
    @Query("SELECT * FROM tb_dday WHERE id =:rid")
    fun getSync(rid: Int): DdayRoom?

    @Query("SELECT * FROM tb_dday WHERE id =:rid")
    fun get(rid: Int): LiveData<DdayRoom?>

    /**
     * Rows whose folder_rowid is null never match, since the comparison is an SQL equality.
     */
    @Query("SELECT * FROM tb_dday WHERE folder_rowid =:id ORDER BY modify_time DESC")
    fun getFolderSync(id: Int): List<DdayRoom>

    @Query("SELECT * FROM tb_dday WHERE folder_rowid =:id ORDER BY modify_time ASC")
    fun getFolderSyncASC(id: Int): List<DdayRoom>

    @Query("SELECT * FROM tb_dday WHERE folder_rowid =:id ORDER BY creation_time DESC")
    fun getFolderSyncCreate(id: Int): List<DdayRoom>

    @Query("SELECT * FROM tb_dday WHERE folder_rowid =:id ORDER BY creation_time ASC")
    fun getFolderSyncCreateASC(id: Int): List<DdayRoom>

    @Query("SELECT COUNT(*) FROM tb_dday WHERE folder_rowid = :id")
    fun countByFolder(id: Int): Int

    /**
     * Returns the row id; an existing id is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(memoData: DdayRoom): Long

    @Update
    fun update(memoData: DdayRoom)

    @Delete
    fun delete(user: DdayRoom)

    /**
     * With no conflict strategy, Room aborts on an id that already exists.
     */
    @Insert
    fun insertAll(users: List<DdayRoom>)
}
