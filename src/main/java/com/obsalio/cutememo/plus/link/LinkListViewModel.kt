/*
 * Holds the link list screen's state: whether all links, one folder or favorites are shown, plus
 * sort, keyword, domain filter and size limit, and it publishes a fresh LinkListViewState after
 * each change. Every loader or setter first changes the private fields and then calls
 * refreshLinks, which queries the repository directly on the calling thread and passes the rows to
 * publishState. Create, update, delete, restore and favorite calls go through the repository, post
 * their results to LiveData, and refresh the list only on success. Metadata for a typed URL is
 * looked up in one cancellable coroutine that checks stored links before the network. The save
 * result and events persist until the consume methods reset them to null.
 */
package com.obsalio.cutememo.plus.link

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsalio.cutememo.model.link.LinkCreateRequest
import com.obsalio.cutememo.model.link.LinkDeleteResult
import com.obsalio.cutememo.model.link.LinkMetadata
import com.obsalio.cutememo.model.link.LinkMetadataFetcher
import com.obsalio.cutememo.model.link.LinkRepository
import com.obsalio.cutememo.model.link.LinkRestoreResult
import com.obsalio.cutememo.model.link.LinkRoom
import com.obsalio.cutememo.model.link.LinkSaveResult
import com.obsalio.cutememo.model.link.LinkSortOrder
import com.obsalio.cutememo.model.link.LinkUpdateRequest
import com.obsalio.cutememo.model.link.LinkUpdateResult
import com.obsalio.cutememo.model.link.UrlNormalizationResult
import com.obsalio.cutememo.model.link.UrlNormalizer
import com.obsalio.cutememo.widget.link.LinkWidgetUpdater
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LinkListViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Private mirror of LinkListMode; publishState maps each value one to one.
     */
    private enum class Mode {
        ALL,
        FOLDER,
        FAVORITES
    }

    private val repository = LinkRepository(application)
    private val metadataFetcher = LinkMetadataFetcher()
    /**
     * Tracks only the newest metadata request; fetchMetadata cancels the previous job before
     * launching, and a job clears this field only if it is still the current one.
     */
    private var metadataJob: Job? = null

    private val _state = MutableLiveData(LinkListViewState())
    val state: LiveData<LinkListViewState> = _state

    private val _saveResult = MutableLiveData<LinkSaveResult?>()
    val saveResult: LiveData<LinkSaveResult?> = _saveResult

    private val _updateResult = MutableLiveData<LinkUpdateResult>()
    val updateResult: LiveData<LinkUpdateResult> = _updateResult

    private val _deleteResult = MutableLiveData<LinkDeleteResult>()
    val deleteResult: LiveData<LinkDeleteResult> = _deleteResult

    /**
     * An event stays set until consumeEvent writes null, so observers must consume it after
     * handling or a new observer receives it again.
     */
    private val _events = MutableLiveData<LinkListEvent?>()
    val events: LiveData<LinkListEvent?> = _events

    private val _metadataState = MutableLiveData<LinkMetadataState>(LinkMetadataState.Idle)
    val metadataState: LiveData<LinkMetadataState> = _metadataState

    private var currentMode: Mode = Mode.ALL
    /**
     * -1 in all-links mode, 0 in favorites mode, the folder id otherwise; ensureFolder reads it
     * only when it is greater than 0.
     */
    private var currentFolderId: Int = -1
    private var currentFolderName: String = ""
    private var currentSort: LinkSortOrder = LinkSortOrder.NEWEST
    private var currentKeyword: String = ""
    private var currentDomain: String? = null
    private val recentLimit: Int = 10
    /**
     * Null means no cap; in ALL mode null also switches from the latest-links query to the full
     * sorted list.
     */
    private var currentLimit: Int? = recentLimit

    /**
     * Sort, keyword and domain carry over from the previous view unless resetFilters is true,
     * whereas loadLatest and loadFavorites always reset them.
     */
    fun initialize(
        folderId: Int,
        folderName: String,
        limit: Int? = recentLimit,
        resetFilters: Boolean = false
    ) {
        currentMode = Mode.FOLDER
        currentFolderId = folderId
        currentFolderName = folderName
        currentLimit = limit
        if (resetFilters) {
            currentSort = LinkSortOrder.NEWEST
            currentKeyword = ""
            currentDomain = null
        }
        refreshLinks()
    }

    fun loadLatest(limit: Int? = recentLimit) {
        currentMode = Mode.ALL
        currentFolderId = -1
        currentFolderName = ""
        currentSort = LinkSortOrder.NEWEST
        currentKeyword = ""
        currentDomain = null
        currentLimit = limit
        refreshLinks()
    }

    fun loadFavorites(label: String, limit: Int? = recentLimit) {
        currentMode = Mode.FAVORITES
        // 0 keeps ensureFolder from putting new links into a folder while favorites are shown; the
        // label is kept only for display.
        currentFolderId = 0
        currentFolderName = label
        currentSort = LinkSortOrder.NEWEST
        currentKeyword = ""
        currentDomain = null
        currentLimit = limit
        refreshLinks()
    }

    /**
     * ALL and FAVORITES filter by keyword and domain in memory through applyFilters, while FOLDER
     * passes both to the repository and only trims to the limit here. With a limit in ALL mode,
     * currentSort is not passed on and the filters only see the rows loadLatestLinks returned.
     */
    private fun refreshLinks() {
        val limit = currentLimit
        if (currentMode == Mode.ALL) {
            val baseLinks = if (limit != null) {
                repository.loadLatestLinks(limit)
            } else {
                repository.loadAllLinks(currentSort)
            }
            val filtered = applyFilters(baseLinks, limit)
            publishState(filtered)
        } else if (currentMode == Mode.FAVORITES) {
            val baseLinks = repository.loadFavoriteLinks(currentSort)
            val filtered = applyFilters(baseLinks, limit)
            publishState(filtered)
        } else {
            val baseLinks = repository.loadLinks(
                folderId = currentFolderId,
                sortOrder = currentSort,
                keyword = currentKeyword,
                domainFilter = currentDomain
            )
            // For example, a limit of 10 with 25 rows keeps the first 10; a null limit keeps all
            // 25.
            val finalList = limit?.let { baseLinks.take(it) } ?: baseLinks
            publishState(finalList)
        }
    }

    fun changeSort(sortOrder: LinkSortOrder) {
        if (currentSort == sortOrder) return
        currentSort = sortOrder
        refreshLinks()
    }

    fun currentSortOrder(): LinkSortOrder = currentSort

    fun consumeSaveResult() {
        _saveResult.value = null
    }

    fun consumeEvent() {
        _events.value = null
    }

    fun refreshCurrentState() {
        refreshLinks()
    }

    fun search(keyword: String) {
        // Trimming before the comparison means "  foo " after "foo" triggers no requery.
        val trimmed = keyword.trim()
        if (currentKeyword == trimmed) return
        currentKeyword = trimmed
        refreshLinks()
    }

    fun clearSearch() {
        if (currentKeyword.isEmpty()) return
        currentKeyword = ""
        refreshLinks()
    }

    fun applyDomainFilter(domain: String?) {
        // Null and blank input both clear the filter.
        val normalized = domain?.takeIf { it.isNotBlank() }
        if (currentDomain == normalized) return
        currentDomain = normalized
        refreshLinks()
    }

    /**
     * ensureFolder may fill in the current folder; the result is posted either way, but the list
     * reloads only on success.
     */
    fun createLink(request: LinkCreateRequest) {
        val result = repository.createLink(ensureFolder(request))
        if (result is LinkSaveResult.Success) {
            _saveResult.value = result
            refreshLinks()
        } else {
            _saveResult.value = result
        }
    }

    fun updateLink(request: LinkUpdateRequest) {
        val result = repository.updateLink(ensureFolder(request))
        _updateResult.value = result
        if (result is LinkUpdateResult.Success) {
            refreshLinks()
        }
    }

    /**
     * Deleting by id alone emits no undo event, because there is no link object to restore.
     */
    fun deleteLink(linkId: Int, soft: Boolean = true) {
        val result = repository.deleteLink(linkId, soft)
        _deleteResult.value = result
        if (result is LinkDeleteResult.Success) {
            refreshLinks()
        }
    }

    /**
     * A soft delete emits ShowUndo carrying the link so undoDelete can restore it by id; a hard
     * delete emits nothing.
     */
    fun deleteLink(link: LinkRoom, soft: Boolean = true) {
        val result = repository.deleteLink(link.id, soft)
        _deleteResult.value = result
        if (result is LinkDeleteResult.Success) {
            refreshLinks()
            if (soft) {
                _events.value = LinkListEvent.ShowUndo(link)
            }
        }
    }

    fun undoDelete(link: LinkRoom) {
        // NotFound is handled like Success and just reloads the list; only Failure raises
        // RestoreFailed.
        when (repository.restoreLink(link.id)) {
            is LinkRestoreResult.Success,
            is LinkRestoreResult.NotFound -> refreshLinks()
            is LinkRestoreResult.Failure -> {
                _events.value = LinkListEvent.RestoreFailed
            }
        }
    }

    fun requestDelete(link: LinkRoom) {
        _events.value = LinkListEvent.ConfirmDelete(link)
    }

    fun toggleFavorite(link: LinkRoom) {
        val id = link.id
        // Ids of 0 or below are ignored.
        if (id <= 0) return
        // The new flag comes from the passed object, so an out-of-date LinkRoom flips its own
        // stale value.
        val nextFavorite = !link.isFavorite
        if (repository.updateFavorite(id, nextFavorite)) {
            refreshLinks()
            // Widgets are notified only after the repository reports the update succeeded.
            LinkWidgetUpdater.notifyFavoritesChanged(getApplication())
        }
    }

    fun fetchMetadata(rawUrl: String) {
        // Cancels before the empty check, so clearing the field also stops any request in flight.
        metadataJob?.cancel()
        val trimmed = rawUrl.trim()
        if (trimmed.isEmpty()) {
            _metadataState.value = LinkMetadataState.Idle
            metadataJob = null
            return
        }

        metadataJob = viewModelScope.launch {
            val normalized = when (val result = UrlNormalizer.normalize(trimmed)) {
                is UrlNormalizationResult.Invalid -> {
                    // An invalid URL goes straight to InvalidUrl without passing through Loading.
                    _metadataState.value = LinkMetadataState.InvalidUrl
                    return@launch
                }

                is UrlNormalizationResult.Success -> result.value
            }

            _metadataState.value = LinkMetadataState.Loading

            try {
                // Reuse metadata already stored for the same URL before going to the network
                val existing = withContext(Dispatchers.IO) {
                    repository.findActiveByUrl(normalized.normalized)
                }
                // The stored row counts only if at least one of title, description or favicon is
                // non-null; otherwise the network is tried.
                if (existing != null && (existing.title != null || existing.description != null || existing.faviconUrl != null)) {
                    val metadata = LinkMetadata(
                        title = existing.title,
                        description = existing.description,
                        faviconUrl = existing.faviconUrl
                    )
                    _metadataState.value = LinkMetadataState.Success(metadata, fromCache = true)
                } else {
                    // The fetcher gets the original form from the normalization result, while the
                    // stored lookup above used the normalized form; a null result becomes Empty.
                    val fetched = metadataFetcher.fetch(normalized.original)
                    _metadataState.value = if (fetched != null) {
                        LinkMetadataState.Success(fetched, fromCache = false)
                    } else {
                        LinkMetadataState.Empty
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so that a cancellation is not reported as Failure and the coroutine
                // ends as cancelled.
                throw e
            } catch (e: Exception) {
                _metadataState.value = LinkMetadataState.Failure
            } finally {
                // Identity check against this coroutine's own Job, so a cancelled older job
                // finishing late cannot null out the reference to a newer job.
                if (metadataJob === coroutineContext[Job]) {
                    metadataJob = null
                }
            }
        }
    }

    fun cancelMetadataFetch() {
        metadataJob?.cancel()
        metadataJob = null
        // Set here because a cancelled job rethrows cancellation and never writes a state of its
        // own.
        _metadataState.value = LinkMetadataState.Idle
    }

    /**
     * Filters apply in order (domain, then keyword, then limit), so the limit counts matches: 30
     * rows, 12 in the domain, limit 10 gives 10.
     */
    private fun applyFilters(source: List<LinkRoom>, limit: Int?): List<LinkRoom> {
        var filtered = source
        currentDomain?.let { domain ->
            filtered = filtered.filter { link ->
                link.domain?.equals(domain, ignoreCase = true) == true
            }
        }
        if (currentKeyword.isNotBlank()) {
            // Lowercasing is redundant with the ignoreCase comparison below but harmless.
            val keyword = currentKeyword.lowercase()
            filtered = filtered.filter { link -> linkMatchesKeyword(link, keyword) }
        }
        limit?.let { size ->
            filtered = filtered.take(size)
        }
        return filtered
    }

    private fun linkMatchesKeyword(link: LinkRoom, keyword: String): Boolean {
        // Null fields are dropped, and a substring hit in any remaining field is a match.
        val fields = listOfNotNull(link.title, link.domain, link.description, link.memo)
        return fields.any { it.contains(keyword, ignoreCase = true) }
    }

    private fun publishState(links: List<LinkRoom>) {
        // Built from the shown links only, so with a domain filter active the list holds just that
        // domain; blank domains are skipped, duplicates removed, sorted alphabetically.
        val domains = links.mapNotNull { it.domain?.takeIf(String::isNotBlank) }
            .distinct()
            .sorted()

        _state.value = LinkListViewState(
            folderId = currentFolderId,
            folderName = if (currentMode == Mode.ALL) "" else currentFolderName,
            sortOrder = currentSort,
            searchKeyword = currentKeyword,
            domainFilter = currentDomain,
            links = links,
            availableDomains = domains,
            isEmpty = links.isEmpty(),
            mode = when (currentMode) {
                Mode.ALL -> LinkListMode.ALL
                Mode.FOLDER -> LinkListMode.FOLDER
                Mode.FAVORITES -> LinkListMode.FAVORITES
            }
        )
    }

    private fun ensureFolder(request: LinkCreateRequest): LinkCreateRequest {
        // A folderId of 0 or below counts as unset and takes the open folder; in ALL (-1) and
        // FAVORITES (0) the request stays as given.
        return if (request.folderId <= 0 && currentFolderId > 0) {
            request.copy(folderId = currentFolderId)
        } else {
            request
        }
    }

    /**
     * Same rule as the create overload, applied to update requests.
     */
    private fun ensureFolder(request: LinkUpdateRequest): LinkUpdateRequest {
        return if (request.folderId <= 0 && currentFolderId > 0) {
            request.copy(folderId = currentFolderId)
        } else {
            request
        }
    }
}
