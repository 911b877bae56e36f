/*
 * Reads and writes folder rows in foldertable. Lists sort by orderIndex ascending, and among equal
 * indexes the newer creationTime comes first, so the indexes written by updateOrder decide display
 * order.
 */
package com.obsalio.cutememo.model.focus

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface FolderFocusDao {
    @Query("select * from foldertable order by orderIndex ASC, creationTime DESC")
    fun getAll(): LiveData<List<FolderFocusRoom>>

    @Query("select * from foldertable order by orderIndex ASC, creationTime DESC")
    fun getAllSync(): List<FolderFocusRoom>

    @Insert
    fun insert(data: FolderFocusRoom): Long

    @Update
    fun update(data: FolderFocusRoom)

    @Delete
    fun delete(data: FolderFocusRoom)

    /**
     * FolderFocusViewModel.insert adds one to this result to get each new folder's orderIndex.
     */
    @Query("SELECT MAX(orderIndex) FROM foldertable")
    fun getMaxOrderIndex(): Int

    @Query("UPDATE foldertable SET orderIndex = :orderIndex WHERE rowid = :folderId")
    fun updateOrder(folderId: Int, orderIndex: Int)
}
