/*
 * Room DAO for the links table. Writes cover REPLACE inserts, full-row updates, single-column
 * updates, and moving a link to the trash and back through isDeleted and deletedTime, while
 * hardDelete removes the row itself. Every read except getById filters on isDeleted = 0, so
 * trashed links show up only through getById. LiveData reads re-run when the table changes, while
 * the Sync and other plain-return reads block the calling thread.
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
 * 링크 DAO.
 */
@Dao
interface LinkDao {

    // ----- Insert / Update -----

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(link: LinkRoom): Long

    /**
     * Room matches the row by the primary key id, so an id that is not in the table changes
     * nothing.
     */
    @Update
    fun update(link: LinkRoom)

    /**
     * This also stamps updatedTime, so toggling a favorite moves the link in every
     * updatedTime-based order. The WHERE clause does not check isDeleted, so it works on trashed
     * links too.
     */
    @Query("UPDATE links SET isFavorite = :isFavorite, updatedTime = :updatedTime WHERE id = :id")
    fun setFavorite(id: Int, isFavorite: Boolean, updatedTime: Long)

    /**
     * Only updatedTime changes, which moves the link to the front of the updatedTime DESC lists
     * without touching its content.
     */
    @Query("UPDATE links SET updatedTime = :updatedTime WHERE id = :id")
    fun touch(id: Int, updatedTime: Long)

    /** Soft delete (휴지통 이동). */
    @Query("UPDATE links SET isDeleted = 1, deletedTime = :deletedTime WHERE id = :id")
    fun softDelete(id: Int, deletedTime: Long)

    /** 휴지통 → 복원. */
    @Query("UPDATE links SET isDeleted = 0, deletedTime = NULL, updatedTime = :updatedTime WHERE id = :id")
    fun restore(id: Int, updatedTime: Long)

    /** Hard delete (휴지통 영구 삭제). */
    @Delete
    fun hardDelete(link: LinkRoom)

    // ----- Read (foreground LiveData) -----

    @Query("SELECT * FROM links WHERE isDeleted = 0 ORDER BY isFavorite DESC, updatedTime DESC")
    fun getAllActive(): LiveData<List<LinkRoom>>

    /**
     * Favorites come before non-favorites regardless of time. For example, a favorite updated
     * yesterday is listed above a non-favorite updated today.
     */
    @Query("SELECT * FROM links WHERE folderId = :folderId AND isDeleted = 0 ORDER BY isFavorite DESC, updatedTime DESC")
    fun getByFolderNewest(folderId: Int): LiveData<List<LinkRoom>>

    // ----- Read (sync) -----

    @Query("SELECT * FROM links WHERE id = :id LIMIT 1")
    fun getById(id: Int): LinkRoom?

    @Query("SELECT * FROM links WHERE normalizedUrl = :normalizedUrl AND isDeleted = 0 LIMIT 1")
    fun findActiveByUrl(normalizedUrl: String): LinkRoom?

    @Query("SELECT COUNT(*) FROM links WHERE normalizedUrl = :normalizedUrl AND isDeleted = 0")
    fun countActiveByUrl(normalizedUrl: String): Int

    /** edit 시 자기 자신을 제외한 같은 URL 존재 검사. */
    @Query("SELECT COUNT(*) FROM links WHERE normalizedUrl = :normalizedUrl AND id != :excludeId AND isDeleted = 0")
    fun countActiveByUrlExcludingId(normalizedUrl: String, excludeId: Int): Int

    /**
     * Unlike getAllActive, this order ignores isFavorite. In SQLite a negative limit means no
     * upper bound.
     */
    @Query("SELECT * FROM links WHERE isDeleted = 0 ORDER BY updatedTime DESC LIMIT :limit")
    fun getLatest(limit: Int): List<LinkRoom>

    @Query("SELECT * FROM links WHERE isDeleted = 0 AND isFavorite = 1 ORDER BY updatedTime DESC LIMIT :limit")
    fun getFavoriteLatest(limit: Int): List<LinkRoom>

    @Query("SELECT COUNT(*) FROM links WHERE isDeleted = 0 AND isFavorite = 1")
    fun countFavorites(): Int

    /**
     * Runs the same query as countFavorites, but the LiveData re-emits the count whenever links
     * changes.
     */
    @Query("SELECT COUNT(*) FROM links WHERE isDeleted = 0 AND isFavorite = 1")
    fun countFavoritesLive(): LiveData<Int>

    /**
     * Trashed links in the folder are not counted, matching the linkCount in
     * LinkFolderDao.getAllWithCount.
     */
    @Query("SELECT COUNT(*) FROM links WHERE folderId = :folderId AND isDeleted = 0")
    fun countActiveByFolder(folderId: Int): Int

    /**
     * The keyword is bound to LIKE unchanged, so the caller must add wildcards for a substring
     * match, for example "%kotlin%". SQLite LIKE ignores case only for ASCII. A NULL title or memo
     * never matches through that column.
     */
    @Query("SELECT * FROM links WHERE isDeleted = 0 AND (title LIKE :keyword OR memo LIKE :keyword OR normalizedUrl LIKE :keyword OR originalUrl LIKE :keyword) ORDER BY updatedTime DESC")
    fun searchByKeyword(keyword: String): List<LinkRoom>

    // ----- Read + 정렬 (sync) -----

    @Query("SELECT * FROM links WHERE isDeleted = 0 ORDER BY updatedTime DESC")
    fun getAllNewestSync(): List<LinkRoom>

    /**
     * This sorts by createdTime rather than updatedTime, so touch and setFavorite do not change
     * this order.
     */
    @Query("SELECT * FROM links WHERE isDeleted = 0 ORDER BY createdTime ASC")
    fun getAllOldestSync(): List<LinkRoom>

    /**
     * Links with a NULL or empty title sort last, and the rest sort by title ignoring ASCII case.
     */
    @Query("SELECT * FROM links WHERE isDeleted = 0 ORDER BY CASE WHEN title IS NULL OR title = '' THEN 1 ELSE 0 END ASC, title COLLATE NOCASE ASC")
    fun getAllTitleSync(): List<LinkRoom>

    /**
     * Links with the same host, compared ignoring ASCII case, are ordered newest-updated first. A
     * NULL host sorts before any text.
     */
    @Query("SELECT * FROM links WHERE isDeleted = 0 ORDER BY host COLLATE NOCASE ASC, updatedTime DESC")
    fun getAllDomainSync(): List<LinkRoom>

    /** 즐겨찾기만 (createdTime DESC). */
    @Query("SELECT * FROM links WHERE isDeleted = 0 AND isFavorite = 1 ORDER BY createdTime DESC")
    fun getAllFavoritesNewestSync(): List<LinkRoom>

    @Query("SELECT * FROM links WHERE isDeleted = 0 AND isFavorite = 1 ORDER BY createdTime ASC")
    fun getAllFavoritesOldestSync(): List<LinkRoom>

    @Query("SELECT * FROM links WHERE isDeleted = 0 AND isFavorite = 1 ORDER BY CASE WHEN title IS NULL OR title = '' THEN 1 ELSE 0 END ASC, title COLLATE NOCASE ASC")
    fun getAllFavoritesTitleSync(): List<LinkRoom>

    @Query("SELECT * FROM links WHERE isDeleted = 0 AND isFavorite = 1 ORDER BY host COLLATE NOCASE ASC, updatedTime DESC")
    fun getAllFavoritesDomainSync(): List<LinkRoom>

    @Query("SELECT * FROM links WHERE folderId = :folderId AND isDeleted = 0 ORDER BY isFavorite DESC, updatedTime DESC")
    fun getByFolderNewestSync(folderId: Int): List<LinkRoom>

    /**
     * Unlike getAllOldestSync, this order puts favorites first inside the folder and only then
     * sorts oldest-created first.
     */
    @Query("SELECT * FROM links WHERE folderId = :folderId AND isDeleted = 0 ORDER BY isFavorite DESC, createdTime ASC")
    fun getByFolderOldest(folderId: Int): List<LinkRoom>

    /**
     * This is the only folder order with no isFavorite key, so favorites are mixed in by title.
     * Empty or NULL titles still come last.
     */
    @Query("SELECT * FROM links WHERE folderId = :folderId AND isDeleted = 0 ORDER BY CASE WHEN title IS NULL OR title = '' THEN 1 ELSE 0 END ASC, title COLLATE NOCASE ASC")
    fun getByFolderTitle(folderId: Int): List<LinkRoom>

    /**
     * Favorites come first, then host ignoring ASCII case, then newest-updated for the same host.
     */
    @Query("SELECT * FROM links WHERE folderId = :folderId AND isDeleted = 0 ORDER BY isFavorite DESC, host COLLATE NOCASE ASC, updatedTime DESC")
    fun getByFolderDomain(folderId: Int): List<LinkRoom>
}
