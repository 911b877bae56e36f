/*
 * Shows one list of saved links, which may be a single folder, every link, or only favorites,
 * chosen by intent extras that the companion starters write and onCreate reads. Setup first sets
 * the mode fields, then creates the view model, wires the toolbar, list, search and sort controls,
 * starts observing, and finally asks the view model to load the chosen mode. The view model's
 * state drives what the screen shows. Save, update, delete and event results become snackbars or
 * dialogs. User actions such as typing, sorting, toggling, deleting and undoing go back to the
 * view model.
 */
package com.obsalio.cutememo.plus.link

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.obsalio.cutememo.R
import com.obsalio.cutememo.databinding.ActivityLinkFolderListBinding
import com.obsalio.cutememo.model.link.LinkDeleteResult
import com.obsalio.cutememo.model.link.LinkRoom
import com.obsalio.cutememo.model.link.LinkSaveResult
import com.obsalio.cutememo.model.link.LinkSortOrder
import com.obsalio.cutememo.model.link.LinkUpdateResult

class LinkFolderLinksActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_FOLDER_ID = "extra_folder_id"
        private const val EXTRA_FOLDER_NAME = "extra_folder_name"
        private const val EXTRA_IS_ALL = "extra_is_all"
        private const val EXTRA_IS_FAVORITE = "extra_is_favorite"

        /**
         * Opens a real folder; onCreate closes the screen at once unless folderId is positive and
         * folderName is not blank.
         */
        fun start(context: Context, folderId: Int, folderName: String) {
            val intent = Intent(context, LinkFolderLinksActivity::class.java).apply {
                putExtra(EXTRA_FOLDER_ID, folderId)
                putExtra(EXTRA_FOLDER_NAME, folderName)
                putExtra(EXTRA_IS_ALL, false)
                putExtra(EXTRA_IS_FAVORITE, false)
            }
            context.startActivity(intent)
        }

        /**
         * Folder id -1 marks the all-links mode; a blank name is replaced by a default string in
         * onCreate.
         */
        fun startForAll(context: Context, folderName: String) {
            val intent = Intent(context, LinkFolderLinksActivity::class.java).apply {
                putExtra(EXTRA_IS_ALL, true)
                putExtra(EXTRA_IS_FAVORITE, false)
                putExtra(EXTRA_FOLDER_ID, -1)
                putExtra(EXTRA_FOLDER_NAME, folderName)
            }
            context.startActivity(intent)
        }

        /**
         * Favorites mode writes folder id 0, and onCreate never checks the id for this mode.
         */
        fun startForFavorites(context: Context, folderName: String) {
            val intent = Intent(context, LinkFolderLinksActivity::class.java).apply {
                putExtra(EXTRA_IS_FAVORITE, true)
                putExtra(EXTRA_IS_ALL, false)
                putExtra(EXTRA_FOLDER_ID, 0)
                putExtra(EXTRA_FOLDER_NAME, folderName)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityLinkFolderListBinding
    private lateinit var linkListViewModel: LinkListViewModel
    private val linkAdapter = LinkListAdapter()

    private var isAllList = false
    private var isFavoriteList = false
    private var folderId = -1
    private var folderName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkFolderListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        isFavoriteList = intent.getBooleanExtra(EXTRA_IS_FAVORITE, false)
        // Favorites take priority, so an intent with both flags set opens favorites and leaves
        // isAllList false.
        isAllList = intent.getBooleanExtra(EXTRA_IS_ALL, false) && !isFavoriteList
        folderId = intent.getIntExtra(EXTRA_FOLDER_ID, -1)
        folderName = intent.getStringExtra(EXTRA_FOLDER_NAME).orEmpty()
        if (isFavoriteList) {
            if (folderName.isBlank()) {
                folderName = getString(R.string.plus_link_mode_favorites_card)
            }
        } else if (isAllList) {
            if (folderName.isBlank()) {
                folderName = getString(R.string.plus_link_mode_latest_card)
            }
        } else if (folderId <= 0 || folderName.isBlank()) {
            finish()
            return
        }

        // The view model is scoped to this activity, but each onCreate below still issues a fresh
        // load call, including after a configuration change.
        linkListViewModel = ViewModelProvider(this)[LinkListViewModel::class.java]

        setupToolbar()
        setupRecyclerView()
        setupInteractions()
        observeViewModel()

        if (isFavoriteList) {
            linkListViewModel.loadFavorites(folderName, null)
        } else if (isAllList) {
            linkListViewModel.loadLatest(null)
        } else {
            linkListViewModel.initialize(folderId, folderName, null, true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first right after the initial load, so changes made
        // in the editor opened from this list show up on return.
        linkListViewModel.refreshCurrentState()
    }

    override fun onDestroy() {
        // Detaches the adapter so the RecyclerView no longer holds the list adapter once the
        // activity is gone.
        binding.recyclerLinks.adapter = null
        super.onDestroy()
    }

    private fun setupToolbar() {
        binding.toolbar.title = folderName
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setupRecyclerView() {
        binding.recyclerLinks.layoutManager = LinearLayoutManager(this)
        binding.recyclerLinks.adapter = linkAdapter
        linkAdapter.onLinkClick = { link -> openLinkDetail(link) }
        linkAdapter.onLinkOpenClick = { link -> openExternalLink(link) }
        linkAdapter.onFavoriteToggle = { link -> linkListViewModel.toggleFavorite(link) }
        linkAdapter.onLinkLongClick = { link -> linkListViewModel.requestDelete(link) }
    }

    private fun setupInteractions() {
        // Clearing the text also fires the TextWatcher, which calls search(""), before clearSearch
        // runs.
        binding.inputSearch.setEndIconOnClickListener {
            binding.editSearch.setText("")
            linkListViewModel.clearSearch()
        }

        // Returning true consumes every IME action. The search repeats the text the watcher has
        // already sent.
        binding.editSearch.setOnEditorActionListener { _, _, _ ->
            linkListViewModel.search(binding.editSearch.text?.toString().orEmpty())
            true
        }

        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Searches on every keystroke, so the keyword in the view model follows the field
                // as the user types.
                linkListViewModel.search(text?.toString().orEmpty())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.buttonSortLinks.setOnClickListener {
            cycleSortOrder()
        }
    }

    private fun observeViewModel() {
        linkListViewModel.state.observe(this) { state ->
            linkAdapter.submitList(state.links)
            binding.textEmptyState.isVisible = state.isEmpty
            // Writing the text only when it differs stops a loop, because setText would fire
            // onTextChanged and send the same keyword back to search.
            if (binding.editSearch.text?.toString() != state.searchKeyword) {
                binding.editSearch.setText(state.searchKeyword)
            }
            binding.buttonSortLinks.text = getString(sortLabelRes(state.sortOrder))
            // Sorting is enabled in ALL mode only when the screen was opened as the all list,
            // always in FAVORITES mode, and in FOLDER mode for a folder id of 0 or more. Otherwise
            // the sort button is dimmed to 40% opacity.
            val canSort = when (state.mode) {
                LinkListMode.ALL -> isAllList
                LinkListMode.FAVORITES -> true
                LinkListMode.FOLDER -> state.folderId >= 0
            }
            binding.buttonSortLinks.isEnabled = canSort
            binding.buttonSortLinks.alpha = if (canSort) 1f else 0.4f
        }

        linkListViewModel.saveResult.observe(this) { result ->
            when (result) {
                is LinkSaveResult.Success -> {
                    showMessage(R.string.detail_save_toast)
                }
                is LinkSaveResult.Invalid -> {
                    showMessage(R.string.common_error_retry)
                }
                is LinkSaveResult.Failure -> {
                    showMessage(R.string.common_error_retry)
                }
                // A null result returns without consuming, which is the state after a result has
                // already been handled.
                null -> return@observe
            }
            // Consuming clears the stored result so a re-observed LiveData does not show the same
            // snackbar again.
            linkListViewModel.consumeSaveResult()
        }

        linkListViewModel.updateResult.observe(this) { result ->
            when (result) {
                is LinkUpdateResult.Success -> showMessage(R.string.detail_save_toast)
                is LinkUpdateResult.Invalid -> showMessage(R.string.common_error_retry)
                is LinkUpdateResult.NotFound -> showMessage(R.string.plus_link_mode_link_not_found)
                is LinkUpdateResult.Failure -> showMessage(R.string.common_error_retry)
            }
        }

        // A successful delete shows nothing here; the undo prompt arrives separately as a ShowUndo
        // event.
        linkListViewModel.deleteResult.observe(this) { result ->
            when (result) {
                is LinkDeleteResult.Success -> Unit
                is LinkDeleteResult.NotFound -> showMessage(R.string.plus_link_mode_link_not_found)
                is LinkDeleteResult.Failure -> showMessage(R.string.common_error_retry)
            }
        }

        // Each handled event is consumed right after it is shown, so the dialog or snackbar is not
        // shown again when observation restarts.
        linkListViewModel.events.observe(this) { event ->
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
                null -> Unit
            }
        }
    }

    private fun cycleSortOrder() {
        // The order cycles NEWEST, OLDEST, TITLE_ASC, DOMAIN_ASC and back to NEWEST. It starts
        // from the view model's current order, not from the button label.
        val nextOrder = when (linkListViewModel.currentSortOrder()) {
            LinkSortOrder.NEWEST -> LinkSortOrder.OLDEST
            LinkSortOrder.OLDEST -> LinkSortOrder.TITLE_ASC
            LinkSortOrder.TITLE_ASC -> LinkSortOrder.DOMAIN_ASC
            LinkSortOrder.DOMAIN_ASC -> LinkSortOrder.NEWEST
        }
        linkListViewModel.changeSort(nextOrder)
    }

    private fun sortLabelRes(sortOrder: LinkSortOrder): Int {
        return when (sortOrder) {
            LinkSortOrder.NEWEST -> R.string.plus_link_mode_sort_newest
            LinkSortOrder.OLDEST -> R.string.plus_link_mode_sort_oldest
            LinkSortOrder.TITLE_ASC -> R.string.plus_link_mode_sort_title
            LinkSortOrder.DOMAIN_ASC -> R.string.plus_link_mode_sort_domain
        }
    }

    private fun showMessage(@StringRes messageRes: Int) {
        Snackbar.make(binding.rootContainer, messageRes, Snackbar.LENGTH_SHORT).show()
    }

    private fun showDeleteConfirm(link: LinkRoom) {
        // The label falls back from a non-blank title to domain, then to normalizedUrl. For
        // example, a title of "  " with domain null shows normalizedUrl. A blank domain is not
        // skipped.
        val message = link.title?.takeIf { it.isNotBlank() }
            ?: link.domain
            ?: link.normalizedUrl

        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.plus_link_mode_delete_confirm_title)
            .setMessage(getString(R.string.plus_link_mode_delete_confirm_message, message))
            .setPositiveButton(R.string.plus_link_mode_delete_confirm_positive) { _, _ ->
                linkListViewModel.deleteLink(link)
            }
            .setNegativeButton(R.string.plus_link_mode_delete_confirm_negative, null)
            .show()
    }

    private fun showUndoSnackbar(link: LinkRoom) {
        Snackbar.make(binding.rootContainer, R.string.plus_link_mode_link_deleted, Snackbar.LENGTH_LONG)
            .setAction(R.string.common_undo) {
                // Undo passes back the same LinkRoom instance captured when the snackbar was
                // built.
                linkListViewModel.undoDelete(link)
            }
            .show()
    }

    private fun openLinkDetail(link: LinkRoom) {
        LinkEditorActivity.startForEdit(this, LinkEditorArgs.from(link))
    }

    private fun openExternalLink(link: LinkRoom) {
        // The URL as originally entered is preferred, and normalizedUrl is used only when
        // originalUrl is null.
        val targetUrl = link.originalUrl ?: link.normalizedUrl
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl))
        // runCatching turns a failure to start the viewer, for example when no app handles the
        // URI, into a retry snackbar instead of a crash.
        runCatching {
            startActivity(intent)
        }.onFailure {
            showMessage(R.string.common_error_retry)
        }
    }
}
