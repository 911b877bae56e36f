/*
 * Room DAO for link folders, covering row writes, lookup by id or name, and listings ordered by
 * orderIndex with id as the tie-break. getAllWithCount adds each folder's count of non-trashed
 * links through a join.
 */
package com.obsalio.cutememo.model.link

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * 링크 폴더 DAO.
 */
@Dao
interface LinkFolderDao {

    /**
     * An insert with an existing id replaces that row. Nothing here rejects a duplicate
     * folderName.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(folder: LinkFolderRoom): Long

    @Update
    fun update(folder: LinkFolderRoom)

    @Delete
    fun delete(folder: LinkFolderRoom)

    @Query("SELECT * FROM link_folders WHERE id = :id LIMIT 1")
    fun getById(id: Int): LinkFolderRoom?

    @Query("SELECT * FROM link_folders WHERE folderName = :folderName LIMIT 1")
    fun findByName(folderName: String): LinkFolderRoom?

    @Query("SELECT * FROM link_folders ORDER BY orderIndex ASC, id ASC")
    fun getAllSync(): List<LinkFolderRoom>

    /** 폴더 목록 + 각 폴더 잔존 (active) 링크 개수. */
    @Query("""
        SELECT f.*, COUNT(l.id) AS linkCount
        FROM link_folders f
        LEFT JOIN links l ON l.folderId = f.id AND l.isDeleted = 0
        GROUP BY f.id
        ORDER BY f.orderIndex ASC, f.id ASC
    """)
    /**
     * The LEFT JOIN keeps folders without links, and COUNT(l.id) skips NULLs, so such folders get
     * 0. Filtering isDeleted in ON rather than WHERE keeps those folders in the result.
     */
    fun getAllWithCount(): LiveData<List<LinkFolderWithCount>>

    /**
     * This changes one folder per call, so reordering several folders needs one call each.
     */
    @Query("UPDATE link_folders SET orderIndex = :orderIndex, updatedTime = :updatedTime WHERE id = :folderId")
    fun updateOrder(folderId: Int, orderIndex: Int, updatedTime: Long)
}
