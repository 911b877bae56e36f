/*
 * A Room DAO for d-day folders in tb_dday_folder. Both reads list folders by order_index, then id.
 * The LiveData one runs again when the table changes, and the other runs once on the caller's
 * thread. getMaxOrderIndex and updateOrder let callers append folders and renumber them.
 */
package com.obsalio.cutememo.model.dday

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface FolderDdayDao {
    @Query("SELECT * from tb_dday_folder ORDER BY order_index ASC, id ASC")
    fun getAll(): LiveData<List<FolderDdayRoom>>

    @Query("SELECT * from tb_dday_folder ORDER BY order_index ASC, id ASC")
    fun getAllSync(): List<FolderDdayRoom>

    /**
     * REPLACE deletes any row with the same id and inserts this one; the returned value is the
     * row's id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: FolderDdayRoom): Long

    @Update
    fun update(data: FolderDdayRoom)

    /**
     * Deletes the folder only while no d-day is in it; returns the number of rows deleted.
     */
    @Query("""
        DELETE FROM tb_dday_folder
        WHERE id = :folderId
          AND NOT EXISTS (
              SELECT 1 FROM tb_dday WHERE folder_rowid = :folderId
          )
        """)
    fun deleteIfEmpty(folderId: Int): Int

    /**
     * -1 when there is no folder yet.
     */
    @Query("SELECT COALESCE(MAX(order_index), -1) FROM tb_dday_folder")
    fun getMaxOrderIndex(): Int

    @Query("""
        UPDATE tb_dday_folder
        SET order_index = :orderIndex
        WHERE id = :folderId
        """)
    fun updateOrder(folderId: Int, orderIndex: Int)
}
