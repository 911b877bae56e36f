/*
 * Declares the Room reads and writes for memo rows in memotable. The LiveData variants are
 * observed and re-emit when the table changes, while the Sync variants run on the calling thread
 * and return rows once. The list queries differ only in sort key (id or modifyTime), direction and
 * an optional folderRowid filter.
 */
package com.obsalio.cutememo.model.focus

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface FocusDao {
    @Query("select * from memotable where rowid=:rid limit 0, 1")
    fun get(rid: Int): LiveData<FocusRoom?>

    @Query("select * from memotable where rowid=:rid limit 0, 1")
    fun getSync(rid: Int): FocusRoom?

    @Query("select * from memotable order by id DESC")
    fun getAll(): LiveData<List<FocusRoom>>

    @Query("select * from memotable order by id DESC")
    fun getAllSync(): List<FocusRoom>

    @Query("select * from memotable order by id ASC")
    fun getAllSyncASC(): List<FocusRoom>

    @Query("select * from memotable order by id DESC")
    fun getAllSyncCreate(): List<FocusRoom>

    @Query("select * from memotable order by modifyTime ASC")
    fun getAllSyncCreateASC(): List<FocusRoom>

    @Query("select * from memotable where folderRowid=:id order by id DESC")
    fun getFolderSync(id: Int): List<FocusRoom>

    @Query("select * from memotable where folderRowid=:id order by id ASC")
    fun getFolderSyncASC(id: Int): List<FocusRoom>

    @Query("select * from memotable where folderRowid=:id order by modifyTime DESC")
    fun getFolderSyncCreate(id: Int): List<FocusRoom>

    @Query("select * from memotable where folderRowid=:id order by modifyTime ASC")
    fun getFolderSyncCreateASC(id: Int): List<FocusRoom>

    /**
     * Returns the SQLite rowid of the new row, which equals its generated id.
     */
    @Insert
    fun insert(memoData: FocusRoom): Long

    @Update
    fun update(memoData: FocusRoom)

    @Delete
    fun delete(user: FocusRoom)

    @Insert
    fun insertAll(users: List<FocusRoom>)
}
