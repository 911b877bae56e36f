/*
 * Shows the Link mode screen: a two-column grid of folder cards (a latest card, an optional
 * favorites card and each non-empty folder) above the list of links in the selected card. The
 * folder and link-list ViewModels come from the parent fragment, and their LiveData drives both
 * lists, the sort tabs and the snackbar messages. A folder tap records the selection in fields of
 * the fragment, logs an analytics event, asks the link ViewModel to load that card and updates the
 * view-all button. Each folder update rebuilds the cards and, if the selected card has gone, falls
 * back to the latest view. Deleting a link takes three steps: a long press requests it, a
 * ViewModel event opens a confirm dialog, and a later event offers undo.
 */
package com.obsalio.cutememo.plus.link

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.obsalio.cutememo.R
import com.obsalio.cutememo.databinding.FragmentLinkModeBinding
import com.obsalio.cutememo.model.link.FolderOperationResult
import com.obsalio.cutememo.model.link.LinkDeleteResult
import com.obsalio.cutememo.model.link.LinkRoom
import com.obsalio.cutememo.model.link.LinkSaveResult
import com.obsalio.cutememo.model.link.LinkUpdateResult
import com.obsalio.cutememo.util.AnalyticsUtils

/**
 * Link 模式：顯示資料夾預覽列表 (最新、收藏、各資料夾) 與連結列表。
 */
class LinkModeFragment : Fragment() {

    private var _binding: FragmentLinkModeBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Created with the fragment rather than the view, so it outlives view recreation;
     * onDestroyView detaches it from the RecyclerView.
     */
    private val folderAdapter = LinkFolderPreviewAdapter { folder -> onFolderSelected(folder) }

    private lateinit var linkListViewModel: LinkListViewModel
    private lateinit var folderViewModel: LinkFolderViewModel
    /**
     * Null means the latest card is selected. These two fields are not saved to the Bundle, so
     * they survive only while this fragment instance does.
     */
    private var selectedFolderId: Int? = null
    /**
     * Also rewritten by the folder observer to the matching or first card, so it carries fresh
     * counts for the view-all button.
     */
    private var selectedFolder: LinkFolderDisplay? = null
    private val linkAdapter = LinkListAdapter()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLinkModeBinding.inflate(inflater, container, false)
        val holder = requireParentFragment()
        // Scoped to the parent fragment, so sibling fragments under the same parent share these
        // instances, and they outlive this fragment's view; requireParentFragment throws if this
        // fragment is not nested.
        folderViewModel = ViewModelProvider(holder)[LinkFolderViewModel::class.java]
        linkListViewModel = ViewModelProvider(holder)[LinkListViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerViews()
        setupButtons()
        observeFolders()
        observeLinks()
        // On a recreated view this reloads the last selected card. A stored latest card has a null
        // id, so it also ends up in loadLatest.
        selectedFolder?.let { loadLinks(it) } ?: linkListViewModel.loadLatest()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the editor, folder manager and
        // folder-link activities that this screen starts.
        linkListViewModel.refreshCurrentState()
    }
    /**
     * 初始化兩個 RecyclerView 與 Adapter 綁定。
     */
    private fun setupRecyclerViews() {
        binding.recyclerFolders.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = folderAdapter
        }
        binding.recyclerLinks.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = linkAdapter
        }
        linkAdapter.onLinkClick = { link ->
            AnalyticsUtils.logEvent(
                "link_detail_opened",
                mapOf(
                    "link_id" to link.id,
                    "folder_id" to link.folderId
                )
            )
            openLinkDetail(link)
        }
        linkAdapter.onLinkOpenClick = { link ->
            AnalyticsUtils.logEvent(
                "link_open_external",
                mapOf(
                    "link_id" to link.id,
                    "folder_id" to link.folderId
                )
            )
            openExternalLink(link)
        }
        // The logged value is the state the toggle aims for, read before toggleFavorite runs: a
        // favorite link logs false.
        linkAdapter.onFavoriteToggle = { link ->
            val targetState = !link.isFavorite
            AnalyticsUtils.logEvent(
                "link_favorite_toggle",
                mapOf(
                    "link_id" to link.id,
                    "folder_id" to link.folderId,
                    "set_favorite" to targetState
                )
            )
            linkListViewModel.toggleFavorite(link)
        }
        // A long press does not delete at once; the ViewModel answers with a ConfirmDelete event,
        // which the events observer turns into the dialog.
        linkAdapter.onLinkLongClick = { link -> linkListViewModel.requestDelete(link) }
    }

    /**
     * 綁定排序 Tab 與新增資料夾按鈕的點擊事件。
     */
    private fun setupButtons() {
        binding.textFolderSortSaved.setOnClickListener {
            folderViewModel.changeSort(LinkFolderSort.COUNT_DESC)
        }
        binding.textFolderSortAlpha.setOnClickListener {
            folderViewModel.changeSort(LinkFolderSort.NAME_ASC)
        }
        binding.textFolderSortCustom.setOnClickListener {
            folderViewModel.changeSort(LinkFolderSort.CUSTOM)
        }
        binding.buttonFolderAdd.setOnClickListener {
            openFolderManager()
        }
        binding.cardViewAll.setOnClickListener {
            openFolderLinkList()
        }
        binding.buttonLinkIntro.setOnClickListener {
            showLinkIntroDialog()
        }
    }

    /**
     * 監聽資料夾資料變化：同步列表內容、預選狀態與錯誤提示。
     */
    private fun observeFolders() {
        // Builds the cards in a fixed order: the latest card first (always, even with a total of
        // zero), then favorites only if its count is above zero, then folders with at least one
        // link. validFolderIds records which selections are still valid.
        folderViewModel.state.observe(viewLifecycleOwner) { state ->
            val validFolderIds = state.folders
                .filter { it.linkCount > 0 }
                .map { it.folder.id }
                .toMutableSet()
            val displayItems = mutableListOf<LinkFolderDisplay>()
            displayItems += LinkFolderDisplay(
                id = null,
                name = getString(R.string.plus_link_mode_latest_card),
                count = state.totalLinkCount
            )
            if (state.favoriteCount > 0) {
                displayItems += LinkFolderDisplay(
                    id = FAVORITES_DISPLAY_ID,
                    name = getString(R.string.plus_link_mode_favorites_card),
                    count = state.favoriteCount
                )
                // The favorites id counts as valid only while the favorites card is shown.
                validFolderIds += FAVORITES_DISPLAY_ID
            }
            state.folders
                .filter { it.linkCount > 0 }
                .forEach { folder ->
                    displayItems += LinkFolderDisplay(
                        id = folder.folder.id,
                        name = folder.folder.folderName.orEmpty(),
                        count = folder.linkCount
                    )
                }

            folderAdapter.submitList(displayItems)
            val autoSelectedFolderId = selectedFolderId
            // For example, if folder 7 is selected and its last link is deleted, its linkCount
            // drops to 0 and it is filtered out. The selection then resets and the latest links
            // are loaded.
            if (autoSelectedFolderId != null && !validFolderIds.contains(autoSelectedFolderId)) {
                // 選取的項目已不在列表中，切回最新模式
                selectedFolderId = null
                folderAdapter.selectedId = null
                linkListViewModel.loadLatest()
            } else {
                folderAdapter.selectedId = selectedFolderId
            }
            // When selectedFolderId is null, this matches the latest card, whose id is null. The
            // firstOrNull fallback covers an empty list.
            val targetFolder = displayItems.firstOrNull { it.id == selectedFolderId } ?: displayItems.firstOrNull()
            selectedFolder = targetFolder
            updateViewAllButton(targetFolder)

            updateFolderSortSelection(state.sort)
        }
        // Success shows nothing; each failure kind maps to its own snackbar text.
        folderViewModel.operationResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is FolderOperationResult.Success -> Unit
                is FolderOperationResult.DuplicateName -> showMessage(R.string.plus_link_mode_folder_duplicate)
                is FolderOperationResult.EmptyName -> showMessage(R.string.plus_link_mode_folder_empty_name)
                is FolderOperationResult.NameTooLong -> showMessage(R.string.plus_link_mode_folder_name_too_long)
                is FolderOperationResult.HasLinks -> showMessage(R.string.plus_link_mode_folder_delete_warning)
                is FolderOperationResult.NotFound -> showMessage(R.string.plus_link_mode_folder_not_found)
                is FolderOperationResult.Failure -> showMessage(R.string.common_error_retry)
            }
        }
    }

    /**
     * 根據狀態更新排序頁籤的樣式。
     */
    private fun updateFolderSortSelection(sort: LinkFolderSort) {
        applySortStyle(binding.textFolderSortSaved, sort == LinkFolderSort.COUNT_DESC)
        applySortStyle(binding.textFolderSortAlpha, sort == LinkFolderSort.NAME_ASC)
        applySortStyle(binding.textFolderSortCustom, sort == LinkFolderSort.CUSTOM)
    }

    /**
     * The selected tab is bold in the main dark colour; the others are normal weight in the
     * secondary text colour.
     */
    private fun applySortStyle(target: TextView, selected: Boolean) {
        target.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        val colorRes = if (selected) R.color.main_dark else R.color.secondaryTextColor
        target.setTextColor(ContextCompat.getColor(requireContext(), colorRes))
    }

    /**
     * 觀察連結列表 LiveData，更新 Adapter 資料與空狀態提示。
     */
    private fun observeLinks() {
        linkListViewModel.state.observe(viewLifecycleOwner) { state ->
            linkAdapter.submitList(state.links)
            binding.textEmptyState.isVisible = state.isEmpty
        }
        // LiveData hands its latest value to each new observer, for example after the view is
        // recreated. Null is skipped here, and consumeSaveResult is called once a result has been
        // shown.
        linkListViewModel.saveResult.observe(viewLifecycleOwner) { result ->
            if (result == null) return@observe
            when (result) {
                is LinkSaveResult.Success ->
                    showMessage(R.string.detail_save_toast)
                is LinkSaveResult.Invalid ->
                    showMessage(R.string.common_error_retry)
                is LinkSaveResult.Failure ->
                    showMessage(R.string.common_error_retry)
            }
            linkListViewModel.consumeSaveResult()
        }
        linkListViewModel.updateResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is LinkUpdateResult.Success ->
                    showMessage(R.string.detail_save_toast)
                is LinkUpdateResult.Invalid ->
                    showMessage(R.string.common_error_retry)
                is LinkUpdateResult.NotFound ->
                    showMessage(R.string.plus_link_mode_link_not_found)
                is LinkUpdateResult.Failure ->
                    showMessage(R.string.common_error_retry)
            }
        }
        // A successful delete shows nothing here; the deleted-link snackbar comes from the
        // ShowUndo event.
        linkListViewModel.deleteResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is LinkDeleteResult.Success -> Unit
                is LinkDeleteResult.NotFound ->
                    showMessage(R.string.plus_link_mode_link_not_found)
                is LinkDeleteResult.Failure ->
                    showMessage(R.string.common_error_retry)
            }
        }
        // Each event is consumed right after it is handled, and null values are ignored.
        linkListViewModel.events.observe(viewLifecycleOwner) { event ->
            if (event == null) return@observe
            when (event) {
                is LinkListEvent.ConfirmDelete -> {
                    showDeleteConfirm(event.link)
                    linkListViewModel.consumeEvent()
                }
                is LinkListEvent.ShowUndo -> {
                    showUndoSnackbar(event.link)
                    linkListViewModel.consumeEvent()
                }
                is LinkListEvent.RestoreFailed -> {
                    showMessage(R.string.common_error_retry)
                    linkListViewModel.consumeEvent()
                }
            }
        }
    }

    /**
     * 用 Snackbar 顯示錯誤或提示訊息。
     */
    private fun showMessage(messageRes: Int) {
        Snackbar.make(binding.root, messageRes, Snackbar.LENGTH_SHORT).show()
    }

    private fun showDeleteConfirm(link: LinkRoom) {
        // The dialog label falls back in order: a non-blank title, then the domain, then the
        // normalized URL. A title of "  " with a null domain shows the normalized URL.
        val label = link.title?.takeIf { it.isNotBlank() }
            ?: link.domain
            ?: link.normalizedUrl
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.plus_link_mode_delete_confirm_title)
            .setMessage(getString(R.string.plus_link_mode_delete_confirm_message, label))
            .setPositiveButton(R.string.plus_link_mode_delete_confirm_positive) { _, _ ->
                linkListViewModel.deleteLink(link)
            }
            .setNegativeButton(R.string.plus_link_mode_delete_confirm_negative, null)
            .show()
    }

    private fun showUndoSnackbar(link: LinkRoom) {
        // The long duration gives the user more time to tap undo, which passes the same LinkRoom
        // object back to undoDelete.
        Snackbar.make(binding.root, R.string.plus_link_mode_link_deleted, Snackbar.LENGTH_LONG)
            .setAction(R.string.common_undo) {
                linkListViewModel.undoDelete(link)
            }
            .show()
    }
    /**
     * 開啟資料夾管理 Activity。
     */
    private fun openFolderManager() {
        val intent = Intent(requireContext(), LinkFolderManageActivity::class.java)
        startActivity(intent)
    }

    private fun showLinkIntroDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.plus_link_mode_intro_dialog_title)
            .setMessage(getString(R.string.plus_link_mode_intro_dialog_message))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private fun openLinkDetail(link: LinkRoom) {
        LinkEditorActivity.startForEdit(requireContext(), LinkEditorArgs.from(link))
    }

    private fun openExternalLink(link: LinkRoom) {
        // Prefers the URL as originally entered and falls back to the normalized one.
        val rawUrl = link.originalUrl ?: link.normalizedUrl
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(rawUrl))
        // If no app handles the VIEW intent, or startActivity throws for another reason, the error
        // is caught and shown as the retry message rather than crashing the app.
        runCatching { startActivity(intent) }
            .onFailure {
                showMessage(R.string.common_error_retry)
            }
    }

    /**
     * 處理資料夾點擊，更新選取狀態並載入對應的連結列表。
     * @param folder 被點擊的資料夾資料。
     */
    private fun onFolderSelected(folder: LinkFolderDisplay) {
        // These three assignments keep the field, the cached card and the adapter highlight in
        // step before the load starts.
        selectedFolderId = folder.id
        selectedFolder = folder
        folderAdapter.selectedId = folder.id
        // The selection type comes from the card id: null is latest, the favorites sentinel is
        // favorites, and any other id is a folder.
        val selectionType = when {
            folder.id == null -> "latest"
            folder.id == FAVORITES_DISPLAY_ID -> "favorites"
            else -> "folder"
        }
        AnalyticsUtils.logEvent(
            "link_folder_selected",
            mapOf(
                "folder_id" to folder.id,
                "selection_type" to selectionType,
                "link_count" to folder.count
            ).filterValues { it != null }
        )
        loadLinks(folder)
        updateViewAllButton(folder)
    }

    private fun loadLinks(folder: LinkFolderDisplay) {
        // The card id picks which ViewModel loader runs; the favorites and folder loaders also
        // receive the card name.
        when (folder.id) {
            null -> linkListViewModel.loadLatest()
            FAVORITES_DISPLAY_ID -> linkListViewModel.loadFavorites(folder.name)
            else -> folder.id?.let { folderId ->
                linkListViewModel.initialize(folderId, folder.name, 10, true)
            }
        }
    }

    /**
     * 更新「查看全部」按鈕的顯示狀態。
     */
    private fun updateViewAllButton(folder: LinkFolderDisplay?) {
        // The button is hidden when there is no card. It shows but is disabled and dimmed to 0.4
        // alpha when the count is zero, as with a latest card whose total is 0.
        val count = folder?.count ?: 0
        binding.cardViewAll.isVisible = folder != null
        val enabled = folder != null && count > 0
        binding.cardViewAll.isEnabled = enabled
        val alpha = if (enabled) 1f else 0.4f
        binding.cardViewAll.alpha = alpha
        binding.textViewAllTitle.alpha = alpha
        binding.imageViewAllChevron.alpha = alpha
    }

    /**
     * 開啟目前資料夾的完整清單畫面。
     */
    private fun openFolderLinkList() {
        // Repeats the disabled-button rules, so a stale or empty selection starts no activity.
        val folder = selectedFolder ?: return
        if (folder.count <= 0) return
        // Picks the activity entry point from the card id in the same way as loadLinks.
        when (folder.id) {
            null -> LinkFolderLinksActivity.startForAll(requireContext(), folder.name)
            FAVORITES_DISPLAY_ID -> LinkFolderLinksActivity.startForFavorites(requireContext(), folder.name)
            else -> LinkFolderLinksActivity.start(requireContext(), folder.id, folder.name)
        }
    }

    override fun onDestroyView() {
        // The adapters are fragment fields that outlive the view, so they are detached here;
        // otherwise they would keep the destroyed RecyclerViews referenced.
        binding.recyclerFolders.adapter = null
        binding.recyclerLinks.adapter = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * Companion 提供靜態建構方法。
     */
    companion object {
        /** 建立新的 Link 模式 Fragment。 */
        fun newInstance(): LinkModeFragment = LinkModeFragment()

        /**
         * A sentinel id for the favorites card, checked in loadLinks, onFolderSelected,
         * openFolderLinkList and the folder observer.
         */
        private const val FAVORITES_DISPLAY_ID = -100
    }
}
