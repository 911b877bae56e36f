/*
 * Declares the folder queries Room implements for tb_memo_folder: a live list and a one-shot list
 * in order_index then id order, an insert that replaces on id conflict, a guarded delete, and
 * helpers that read the largest order_index and set one folder's index.
 */
package com.obsalio.cutememo.model.memo

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface FolderMemoDao {
    @Query("SELECT * from tb_memo_folder ORDER BY order_index ASC, id ASC")
    fun getAll(): LiveData<List<FolderMemoRoom>>

    @Query("SELECT * from tb_memo_folder ORDER BY order_index ASC, id ASC")
    fun getAllSync(): List<FolderMemoRoom>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: FolderMemoRoom): Long

    @Update
    fun update(data: FolderMemoRoom)

    /**
     * Deletes the folder only while no memo is in it; returns the number of rows deleted.
     */
    @Query("""
        DELETE FROM tb_memo_folder
        WHERE id = :folderId
          AND NOT EXISTS (
              SELECT 1 FROM tb_memo WHERE folder_rowid = :folderId
          )
        """)
    /**
     * folderId fills both placeholders, so a missing folder and a folder still holding memos both
     * give 0.
     */
    fun deleteIfEmpty(folderId: Int): Int

    /**
     * -1 when there is no folder yet.
     */
    @Query("SELECT COALESCE(MAX(order_index), -1) FROM tb_memo_folder")
    fun getMaxOrderIndex(): Int

    @Query("""
        UPDATE tb_memo_folder
        SET order_index = :orderIndex
        WHERE id = :folderId
        """)
    fun updateOrder(folderId: Int, orderIndex: Int)
}
