/*
 * Connects callers to the link and link-folder DAOs of CumoDatabase and turns each request into a
 * typed result instead of letting exceptions escape. Read streams are returned as the DAO's
 * LiveData directly. Every other database access is submitted through execute to one private
 * single-thread executor, and the caller blocks until it finishes. Checks that need no stored
 * data, such as name, memo and description length, run first on the caller's thread and return
 * early. Duplicate and existence checks and URL normalization run inside the executor block. Any
 * Throwable becomes a Failure variant, an empty list, null or false, depending on the method.
 */
package com.obsalio.cutememo.model.link

import android.app.Application
import androidx.lifecycle.LiveData
import com.obsalio.cutememo.model.CumoDatabase
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class LinkRepository(application: Application) {
    private val database = CumoDatabase.getInstance(application)
    private val linkDao = database.linkDao()
    private val folderDao = database.linkFolderDao()
    /**
     * With one worker thread, blocks from this repository instance run one at a time in submission
     * order. A read-then-write sequence, such as the duplicate check and insert in createFolder,
     * is therefore not interleaved with another block from the same instance.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * This is not routed through execute; observers get whatever the DAO's LiveData emits.
     */
    fun observeFolders(): LiveData<List<LinkFolderWithCount>> = folderDao.getAllWithCount()

    fun observeFavoriteCount(): LiveData<Int> = linkDao.countFavoritesLive()

    fun observeFolderLinksNewest(folderId: Int): LiveData<List<LinkRoom>> =
        linkDao.getByFolderNewest(folderId)

    fun createFolder(name: String): FolderOperationResult {
        val trimmed = name.trim()
        // The name is trimmed first, so a name made only of spaces counts as empty. The
        // 20-character limit applies to the trimmed text, so "  abc  " is stored as "abc".
        if (trimmed.isEmpty()) return FolderOperationResult.EmptyName
        if (trimmed.length > MAX_FOLDER_NAME) return FolderOperationResult.NameTooLong

        return try {
            execute {
                if (folderDao.findByName(trimmed) != null) {
                    return@execute FolderOperationResult.DuplicateName
                }
                val now = System.currentTimeMillis()
                // A new folder goes after the highest existing orderIndex. Existing orders 0, 2
                // and 5 give 6, and gaps are left as they are. With no folders, maxOrNull is null,
                // so the first folder gets 0.
                val nextOrder = folderDao.getAllSync().map { it.orderIndex }.maxOrNull()?.plus(1) ?: 0
                val folder = LinkFolderRoom(
                    folderName = trimmed,
                    orderIndex = nextOrder,
                    createdTime = now,
                    updatedTime = now
                )
                // The row id returned by the insert is written back, so the Success result carries
                // the stored id.
                val newId = folderDao.insert(folder).toInt()
                folder.id = newId
                FolderOperationResult.Success(folder)
            }
        } catch (t: Throwable) {
            // execute unwraps ExecutionException, so t is the exception thrown inside the block
            // itself.
            FolderOperationResult.Failure(t)
        }
    }

    fun renameFolder(folderId: Int, newName: String): FolderOperationResult {
        val trimmed = newName.trim()
        if (trimmed.isEmpty()) return FolderOperationResult.EmptyName
        if (trimmed.length > MAX_FOLDER_NAME) return FolderOperationResult.NameTooLong

        return try {
            execute {
                // A missing folder is reported before any duplicate-name check runs.
                val folder = folderDao.getById(folderId) ?: return@execute FolderOperationResult.NotFound(folderId)
                val duplicate = folderDao.findByName(trimmed)
                // A match on this same folder's id is allowed, so renaming a folder to its current
                // name succeeds and only updates updatedTime.
                if (duplicate != null && duplicate.id != folderId) {
                    return@execute FolderOperationResult.DuplicateName
                }
                folder.folderName = trimmed
                folder.updatedTime = System.currentTimeMillis()
                folderDao.update(folder)
                FolderOperationResult.Success(folder)
            }
        } catch (t: Throwable) {
            FolderOperationResult.Failure(t)
        }
    }

    fun deleteFolder(folderId: Int, force: Boolean = false): FolderOperationResult =
        try {
            execute {
                val folder = folderDao.getById(folderId) ?: return@execute FolderOperationResult.NotFound(folderId)
                val linkCount = linkDao.countActiveByFolder(folderId)
                // Without force, a folder with a link count above zero is left in place, and the
                // count is returned so the caller can retry with force = true.
                if (linkCount > 0 && !force) {
                    return@execute FolderOperationResult.HasLinks(folderId, linkCount)
                }
                folderDao.delete(folder)
                FolderOperationResult.Success(folder)
            }
        } catch (t: Throwable) {
            FolderOperationResult.Failure(t)
        }

    fun createLink(request: LinkCreateRequest): LinkSaveResult {
        // Memo and description are checked on the calling thread before any database work. If both
        // are invalid, the memo error is the one reported.
        val memo = when (val validation = validateMemo(request.memo)) {
            is MemoValidation.Valid -> validation.value
            is MemoValidation.Invalid -> return LinkSaveResult.Invalid(validation.error)
        }
        val description = when (val validation = validateDescription(request.description)) {
            is DescriptionValidation.Valid -> validation.value
            is DescriptionValidation.Invalid -> return LinkSaveResult.Invalid(validation.error)
        }

        return try {
            execute {
                // The folder is checked before the URL, so a bad URL aimed at a missing folder
                // reports FOLDER_NOT_FOUND.
                val folder = folderDao.getById(request.folderId)
                    ?: return@execute LinkSaveResult.Invalid(LinkInputError.FOLDER_NOT_FOUND)

                val normalized = when (val result = UrlNormalizer.normalize(request.url)) {
                    is UrlNormalizationResult.Success -> result.value
                    is UrlNormalizationResult.Invalid -> return@execute LinkSaveResult.Invalid(result.error.toLinkInputError())
                }

                val now = System.currentTimeMillis()
                // findActiveByUrl matches on normalizedUrl. originalUrl keeps the original value
                // that the normalizer hands back.
                val link = LinkRoom(
                    normalizedUrl = normalized.normalized,
                    originalUrl = normalized.original,
                    folderId = folder.id,
                    memo = memo,
                    title = request.title,
                    description = description,
                    domain = normalized.domain,
                    faviconUrl = request.faviconUrl,
                    createdTime = now,
                    updatedTime = now
                )
                link.id = linkDao.insert(link).toInt()
                LinkSaveResult.Success(link)
            }
        } catch (t: Throwable) {
            LinkSaveResult.Failure(t)
        }
    }

    fun updateLink(request: LinkUpdateRequest): LinkUpdateResult {
        val memo = when (val validation = validateMemo(request.memo)) {
            is MemoValidation.Valid -> validation.value
            is MemoValidation.Invalid -> return LinkUpdateResult.Invalid(validation.error)
        }
        val description = when (val validation = validateDescription(request.description)) {
            is DescriptionValidation.Valid -> validation.value
            is DescriptionValidation.Invalid -> return LinkUpdateResult.Invalid(validation.error)
        }

        return try {
            execute {
                // Checks run in this order: the link exists, the folder exists, the URL is valid.
                // The first one that fails decides the result.
                val link = linkDao.getById(request.id) ?: return@execute LinkUpdateResult.NotFound(request.id)
                val folder = folderDao.getById(request.folderId)
                    ?: return@execute LinkUpdateResult.Invalid(LinkInputError.FOLDER_NOT_FOUND)
                val normalized = when (val result = UrlNormalizer.normalize(request.url)) {
                    is UrlNormalizationResult.Success -> result.value
                    is UrlNormalizationResult.Invalid -> return@execute LinkUpdateResult.Invalid(result.error.toLinkInputError())
                }
                val now = System.currentTimeMillis()
                // Every editable field is overwritten. title and faviconUrl are copied from the
                // request without any validation.
                link.normalizedUrl = normalized.normalized
                link.originalUrl = normalized.original
                link.folderId = folder.id
                link.memo = memo
                link.title = request.title
                link.description = description
                link.domain = normalized.domain
                link.faviconUrl = request.faviconUrl
                link.updatedTime = now
                linkDao.update(link)
                LinkUpdateResult.Success(link)
            }
        } catch (t: Throwable) {
            LinkUpdateResult.Failure(t)
        }
    }

    fun deleteLink(linkId: Int, soft: Boolean = true): LinkDeleteResult =
        try {
            execute {
                val link = linkDao.getById(linkId) ?: return@execute LinkDeleteResult.NotFound(linkId)
                // soft defaults to true. The soft path passes only the id and a timestamp, while
                // the hard path passes the loaded entity.
                if (soft) {
                    linkDao.softDelete(linkId, System.currentTimeMillis())
                } else {
                    linkDao.hardDelete(link)
                }
                LinkDeleteResult.Success(linkId)
            }
        } catch (t: Throwable) {
            LinkDeleteResult.Failure(t)
        }

    fun restoreLink(linkId: Int): LinkRestoreResult =
        try {
            execute {
                val link = linkDao.getById(linkId) ?: return@execute LinkRestoreResult.NotFound(linkId)
                // getById only confirms the row exists; the returned id is taken from that loaded
                // row.
                linkDao.restore(linkId, System.currentTimeMillis())
                LinkRestoreResult.Success(link.id)
            }
        } catch (t: Throwable) {
            LinkRestoreResult.Failure(t)
        }

    fun search(keyword: String): List<LinkRoom> {
        val trimmed = keyword.trim()
        // A blank keyword returns an empty list without running a query.
        if (trimmed.isEmpty()) return emptyList()

        // The escaped keyword is wrapped in % so it can match anywhere. For example, 50%_off
        // becomes %50\%\_off%.
        val pattern = "%" + escapeLike(trimmed) + "%"
        return try {
            execute {
                linkDao.searchByKeyword(pattern)
            }
        } catch (t: Throwable) {
            // A failed query returns the same empty list as a search with no matches.
            emptyList()
        }
    }

    fun findActiveByUrl(url: String): LinkRoom? {
        // The input is normalized the same way createLink does it, so inputs that normalize to the
        // same string find the same row. An invalid URL returns null without running a query.
        val normalized = when (val result = UrlNormalizer.normalize(url)) {
            is UrlNormalizationResult.Success -> result.value
            is UrlNormalizationResult.Invalid -> return null
        }
        return try {
            execute {
                linkDao.findActiveByUrl(normalized.normalized)
            }
        } catch (t: Throwable) {
            null
        }
    }

    /**
     * This method and the other load methods swallow any failure and return an empty list.
     */
    fun loadLatestLinks(limit: Int): List<LinkRoom> =
        try {
            execute { linkDao.getLatest(limit) }
        } catch (t: Throwable) {
            emptyList()
        }

    fun loadFavoriteLatest(limit: Int): List<LinkRoom> =
        try {
            execute { linkDao.getFavoriteLatest(limit) }
        } catch (t: Throwable) {
            emptyList()
        }

    fun loadAllLinksNewest(): List<LinkRoom> =
        try {
            execute { linkDao.getAllNewestSync() }
        } catch (t: Throwable) {
            emptyList()
        }

    fun loadAllLinks(sortOrder: LinkSortOrder): List<LinkRoom> =
        try {
            execute {
                // The when is an expression with no else. Adding a LinkSortOrder constant
                // therefore stops compilation until a query is picked here, in loadFavoriteLinks
                // and in loadLinks.
                when (sortOrder) {
                    LinkSortOrder.NEWEST -> linkDao.getAllNewestSync()
                    LinkSortOrder.OLDEST -> linkDao.getAllOldestSync()
                    LinkSortOrder.TITLE_ASC -> linkDao.getAllTitleSync()
                    LinkSortOrder.DOMAIN_ASC -> linkDao.getAllDomainSync()
                }
            }
        } catch (t: Throwable) {
            emptyList()
        }

    fun loadFavoriteLinks(sortOrder: LinkSortOrder): List<LinkRoom> =
        try {
            execute {
                when (sortOrder) {
                    LinkSortOrder.NEWEST -> linkDao.getAllFavoritesNewestSync()
                    LinkSortOrder.OLDEST -> linkDao.getAllFavoritesOldestSync()
                    LinkSortOrder.TITLE_ASC -> linkDao.getAllFavoritesTitleSync()
                    LinkSortOrder.DOMAIN_ASC -> linkDao.getAllFavoritesDomainSync()
                }
            }
        } catch (t: Throwable) {
            emptyList()
        }

    fun loadLinks(
        folderId: Int,
        sortOrder: LinkSortOrder,
        keyword: String,
        domainFilter: String?
    ): List<LinkRoom> {
        // A negative folderId returns an empty list without running a query.
        if (folderId < 0) return emptyList()
        return try {
            execute {
                val items = when (sortOrder) {
                    LinkSortOrder.NEWEST -> linkDao.getByFolderNewestSync(folderId)
                    LinkSortOrder.OLDEST -> linkDao.getByFolderOldest(folderId)
                    LinkSortOrder.TITLE_ASC -> linkDao.getByFolderTitle(folderId)
                    LinkSortOrder.DOMAIN_ASC -> linkDao.getByFolderDomain(folderId)
                }
                // Filtering runs in memory after the sorted query, so the sort order is kept. A
                // null domainFilter skips this step; otherwise the domain must equal the filter,
                // ignoring case.
                val filteredByDomain = domainFilter?.let { filter ->
                    items.filter { it.domain.equals(filter, ignoreCase = true) }
                } ?: items
                // Unlike search, this keyword is not trimmed. It is matched in memory against
                // title, domain, description and memo, not through LIKE.
                if (keyword.isBlank()) filteredByDomain else {
                    val query = keyword.lowercase(Locale.ROOT)
                    filteredByDomain.filter { matchesKeyword(it, query) }
                }
            }
        } catch (t: Throwable) {
            emptyList()
        }
    }

    fun reorderFolders(folderIds: List<Int>): Boolean {
        // An empty list succeeds without touching the database.
        if (folderIds.isEmpty()) return true
        return try {
            execute {
                val updatedTime = System.currentTimeMillis()
                // Each id gets its list position as its order and a timestamp offset by that
                // position. For ids [7, 3, 9] at time t, the orders are 0, 1, 2 and the times are
                // t, t+1, t+2.
                folderIds.forEachIndexed { index, id ->
                    folderDao.updateOrder(id, index, updatedTime + index)
                }
                true
            }
        } catch (t: Throwable) {
            false
        }
    }

    fun updateFavorite(linkId: Int, isFavorite: Boolean): Boolean =
        try {
            execute {
                // false covers both a missing link and a thrown error, so the caller cannot tell
                // them apart.
                val link = linkDao.getById(linkId) ?: return@execute false
                linkDao.setFavorite(link.id, isFavorite, System.currentTimeMillis())
                true
            }
        } catch (t: Throwable) {
            false
        }

    private fun UrlValidationError.toLinkInputError(): LinkInputError = when (this) {
        UrlValidationError.EMPTY_INPUT -> LinkInputError.EMPTY_URL
        // INVALID_FORMAT and UNKNOWN_ERROR both map to INVALID_URL, so callers see a single
        // invalid-URL error.
        UrlValidationError.INVALID_FORMAT, UrlValidationError.UNKNOWN_ERROR -> LinkInputError.INVALID_URL
        UrlValidationError.TOO_LONG -> LinkInputError.URL_TOO_LONG
    }

    private fun validateMemo(memo: String?): MemoValidation {
        // Null, empty or whitespace-only input becomes a valid null. Otherwise the trimmed text
        // may be at most 200 characters.
        val trimmed = memo?.trim()?.takeIf { it.isNotEmpty() }
        if (trimmed != null && trimmed.length > MAX_MEMO_LENGTH) {
            return MemoValidation.Invalid(LinkInputError.MEMO_TOO_LONG)
        }
        return MemoValidation.Valid(trimmed)
    }

    private fun validateDescription(description: String?): DescriptionValidation {
        // This follows the same rule as validateMemo, with a 300-character limit.
        val trimmed = description?.trim()?.takeIf { it.isNotEmpty() }
        if (trimmed != null && trimmed.length > MAX_DESCRIPTION_LENGTH) {
            return DescriptionValidation.Invalid(LinkInputError.DESCRIPTION_TOO_LONG)
        }
        return DescriptionValidation.Valid(trimmed)
    }

    // Escapes LIKE wildcards so the keyword is matched literally.
    private fun escapeLike(input: String): String =
        input.replace("\\", "\\\\")
            .replace("%", "\\%")
            .replace("_", "\\_")

    private fun matchesKeyword(link: LinkRoom, keyword: String): Boolean {
        // listOfNotNull drops missing fields, so they never match. Neither URL field is searched.
        return listOfNotNull(
            link.title,
            link.domain,
            link.description,
            link.memo
        ).any { it.contains(keyword, ignoreCase = true) }
    }

    // Runs the block on the single background thread and waits for it, rethrowing the original failure.
    private fun <T> execute(block: () -> T): T {
        val future: Future<T> = executor.submit(Callable { block() })
        return try {
            future.get()
        } catch (e: ExecutionException) {
            // ExecutionException wraps the exception thrown inside the block, and throwing the
            // cause hands that exception to the caller's catch. If there is no cause, e itself is
            // thrown.
            val cause = e.cause ?: e
            throw cause
        }
    }

    /**
     * Valid with a null value means the field is absent, and createLink and updateLink store it as
     * null.
     */
    private sealed class MemoValidation {
        data class Valid(val value: String?) : MemoValidation()
        data class Invalid(val error: LinkInputError) : MemoValidation()
    }

    private sealed class DescriptionValidation {
        data class Valid(val value: String?) : DescriptionValidation()
        data class Invalid(val error: LinkInputError) : DescriptionValidation()
    }

    companion object {
        /**
         * These limits are compared against String.length of the trimmed text, which counts UTF-16
         * code units.
         */
        private const val MAX_FOLDER_NAME = 20
        private const val MAX_MEMO_LENGTH = 200
        private const val MAX_DESCRIPTION_LENGTH = 300
    }
}
