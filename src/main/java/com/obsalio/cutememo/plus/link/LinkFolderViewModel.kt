/*
 * Merges the repository's folder list and favorite count into one sorted view state, and passes
 * folder edits on to the repository. Each source emission caches its value in a field and calls
 * publishState. publishState rebuilds the whole state from both cached values and the current
 * sort, so a sort change re-sorts without new data. Create, rename and delete results go to
 * operationResult, and reorder results go to reorderResult, apart from state.
 */
package com.obsalio.cutememo.plus.link

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.obsalio.cutememo.model.link.FolderOperationResult
import com.obsalio.cutememo.model.link.LinkFolderWithCount
import com.obsalio.cutememo.model.link.LinkRepository

class LinkFolderViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = LinkRepository(application)
    private val folderSource = repository.observeFolders()
    private val favoriteCountSource = repository.observeFavoriteCount()

    private val _state = MediatorLiveData<LinkFolderViewState>()
    val state: LiveData<LinkFolderViewState> = _state

    private val _operationResult = MutableLiveData<FolderOperationResult>()
    val operationResult: LiveData<FolderOperationResult> = _operationResult

    private val _reorderResult = MutableLiveData<Boolean>()
    val reorderResult: LiveData<Boolean> = _reorderResult

    private var latestFolders: List<LinkFolderWithCount> = emptyList()
    private var latestFavoriteCount: Int = 0
    private var currentSort: LinkFolderSort = LinkFolderSort.CUSTOM

    init {
        // Seeds a default state so observers get an empty, custom-sorted state before either
        // source has emitted.
        _state.value = LinkFolderViewState()
        _state.addSource(folderSource) { folders ->
            latestFolders = folders
            publishState()
        }
        _state.addSource(favoriteCountSource) { count ->
            latestFavoriteCount = count ?: 0
            publishState()
        }
    }

    fun changeSort(sort: LinkFolderSort) {
        // Selecting the current sort again does not republish state.
        if (currentSort == sort) return
        currentSort = sort
        publishState()
    }

    fun createFolder(name: String) {
        // Setting value directly means these methods must run on the main thread, as LiveData
        // requires.
        _operationResult.value = repository.createFolder(name)
    }

    fun renameFolder(folderId: Int, newName: String) {
        _operationResult.value = repository.renameFolder(folderId, newName)
    }

    fun deleteFolder(folderId: Int, force: Boolean = false) {
        _operationResult.value = repository.deleteFolder(folderId, force)
    }

    fun reorderFolders(folderIds: List<Int>) {
        _reorderResult.value = repository.reorderFolders(folderIds)
    }

    private fun publishState() {
        val sorted = sortFolders(latestFolders, currentSort)
        // The total covers all folders, and sorting does not change it.
        val totalCount = latestFolders.sumOf { it.linkCount }
        _state.value = LinkFolderViewState(
            folders = sorted,
            sort = currentSort,
            isEmpty = sorted.isEmpty(),
            totalLinkCount = totalCount,
            favoriteCount = latestFavoriteCount,
        )
    }

    private fun sortFolders(
        source: List<LinkFolderWithCount>,
        sort: LinkFolderSort,
    ): List<LinkFolderWithCount> {
        return when (sort) {
            // Folder id breaks ties in every sort order, so folders with equal keys keep a fixed
            // order.
            LinkFolderSort.CUSTOM -> source.sortedWith(
                compareBy<LinkFolderWithCount> { it.folder.orderIndex }
                    .thenBy { it.folder.id }
            )
            LinkFolderSort.NAME_ASC -> source.sortedWith(
                compareBy<LinkFolderWithCount> { it.folder.folderName.lowercase() }
                    .thenBy { it.folder.id }
            )
            // For folders with counts 2, 5 and 5, both fives come first, ordered by lowercase
            // name, and the folder with 2 comes last.
            LinkFolderSort.COUNT_DESC -> source.sortedWith(
                compareByDescending<LinkFolderWithCount> { it.linkCount }
                    .thenBy { it.folder.folderName.lowercase() }
                    .thenBy { it.folder.id }
            )
        }
    }
}
