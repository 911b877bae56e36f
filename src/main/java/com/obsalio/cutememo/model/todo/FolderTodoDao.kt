/*
 * Room queries for tb_todo_folder, the folders that tb_todo rows point at through folder_rowid.
 * Reads sort by order_index and then by id. getMaxOrderIndex lets a caller place a new folder
 * after the rest, and updateOrder rewrites one folder's position. The tb_todo check sits inside
 * the DELETE itself, so no separate count runs before it.
 */
package com.obsalio.cutememo.model.todo

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface FolderTodoDao {
    @Query("SELECT * from tb_todo_folder ORDER BY order_index ASC, id ASC")
    fun getAll(): LiveData<List<FolderTodoRoom>>

    @Query("SELECT * from tb_todo_folder ORDER BY order_index ASC, id ASC")
    fun getAllSync(): List<FolderTodoRoom>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: FolderTodoRoom): Long

    @Update
    fun update(data: FolderTodoRoom)

    /**
     * Deletes the folder only while no todo is in it; returns the number of rows deleted.
     */
    @Query("""
        DELETE FROM tb_todo_folder
        WHERE id = :folderId
          AND NOT EXISTS (
              SELECT 1 FROM tb_todo WHERE folder_rowid = :folderId
          )
        """)
    fun deleteIfEmpty(folderId: Int): Int

    /**
     * -1 when there is no folder yet.
     */
    @Query("SELECT COALESCE(MAX(order_index), -1) FROM tb_todo_folder")
    fun getMaxOrderIndex(): Int

    @Query("""
        UPDATE tb_todo_folder
        SET order_index = :orderIndex
        WHERE id = :folderId
        """)
    /**
     * Only the one row changes and other folders keep their positions, so renumbering takes one
     * call per folder.
     */
    fun updateOrder(folderId: Int, orderIndex: Int)
}
