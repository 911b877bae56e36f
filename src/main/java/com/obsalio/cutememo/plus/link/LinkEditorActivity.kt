/*
 * Creates a new saved link or edits an existing one, choosing edit mode when LinkEditorArgs arrive
 * in saved state or the launch intent. Changing the URL schedules a debounced metadata lookup
 * through LinkListViewModel, and the fetched title and description fill only fields the user has
 * left empty. Folder chips built from LinkFolderViewModel state set selectedFolderId. A save
 * checks the URL and folder, then sends a create or update request, and the observed results show
 * errors, log analytics or finish with RESULT_OK. Delete is offered only in edit mode, behind a
 * confirmation dialog.
 */
package com.obsalio.cutememo.plus.link

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.obsalio.cutememo.R
import com.obsalio.cutememo.databinding.ActivityLinkEditorBinding
import com.obsalio.cutememo.model.link.LinkCreateRequest
import com.obsalio.cutememo.model.link.LinkDeleteResult
import com.obsalio.cutememo.model.link.LinkFolderWithCount
import com.obsalio.cutememo.model.link.LinkInputError
import com.obsalio.cutememo.model.link.LinkMetadata
import com.obsalio.cutememo.model.link.LinkRoom
import com.obsalio.cutememo.model.link.LinkSaveResult
import com.obsalio.cutememo.model.link.LinkUpdateRequest
import com.obsalio.cutememo.model.link.LinkUpdateResult
import com.obsalio.cutememo.util.AnalyticsUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds per-screen flags for in-flight save and delete, the chosen folder and metadata
 * bookkeeping; of these, only the edit arguments and the preset flag are written to saved state.
 */
class LinkEditorActivity : AppCompatActivity() {
    companion object {
        /**
         * Used both as the intent extra key for edit arguments and as the saved-state key, so
         * onCreate reads either source under the same name.
         */
        private const val ARG_EDIT_LINK = "arg_edit_link"
        private const val STATE_PRESET_APPLIED = "state_preset_applied"
        /**
         * Public extras a caller may put on a create intent to prefill URL, description and memo;
         * they are read only when no edit arguments are present.
         */
        const val EXTRA_PRESET_URL = "extra_preset_url"
        const val EXTRA_PRESET_DESCRIPTION = "extra_preset_description"
        const val EXTRA_PRESET_MEMO = "extra_preset_memo"
        /**
         * Quiet period after the last URL change before a lookup starts; every further change
         * within it restarts the wait.
         */
        private const val METADATA_FETCH_DEBOUNCE_MS = 450L

        /**
         * Starts create mode: no edit extra is attached, so editArgs stays null.
         */
        fun startForCreate(context: Context) {
            val intent = Intent(context, LinkEditorActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Returns the intent rather than starting it, so a caller can launch it itself, for
         * example to receive the RESULT_OK set by finishWithResult.
         */
        fun createEditIntent(context: Context, args: LinkEditorArgs): Intent {
            return Intent(context, LinkEditorActivity::class.java).apply {
                putExtra(ARG_EDIT_LINK, args)
            }
        }

        fun startForEdit(context: Context, args: LinkEditorArgs) {
            val intent = createEditIntent(context, args)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityLinkEditorBinding
    private lateinit var folderViewModel: LinkFolderViewModel
    private lateinit var linkListViewModel: LinkListViewModel
    /**
     * Non-null exactly when the screen edits an existing link; isEditMode is derived from it.
     */
    private var editArgs: LinkEditorArgs? = null
    /**
     * Set when a request is sent and cleared when its result arrives; it blocks repeated saves and
     * keeps the save button disabled meanwhile.
     */
    private var isSaving = false
    /**
     * Set when delete is confirmed and cleared when the delete result is handled;
     * showDeleteConfirm refuses to act while it is set.
     */
    private var isDeleting = false
    private var latestFolders: List<LinkFolderWithCount> = emptyList()
    private var selectedFolderId: Int? = null
    /**
     * Latest metadata for the current URL; its faviconUrl goes into create and update requests. It
     * is cleared when a new URL is scheduled or a lookup fails.
     */
    private var fetchedMetadata: LinkMetadata? = null
    private var metadataFetchJob: Job? = null
    /**
     * Normalized URL of the most recent lookup, set only once the debounce delay has passed; an
     * equal URL is not looked up again unless a failure resets this.
     */
    private var lastMetadataQuery: String? = null
    /**
     * True while the field holds non-blank text typed by the user, which stops fetched metadata
     * from replacing it.
     */
    private var userEditedTitle: Boolean = false
    private var userEditedDescription: Boolean = false
    /**
     * Raised around programmatic setText calls so the watchers do not treat inserted text as user
     * input.
     */
    private var suppressTitleWatcher: Boolean = false
    private var suppressDescriptionWatcher: Boolean = false
    /**
     * Records that intent preset values were already written, so recreation does not write them
     * again.
     */
    private var createPresetApplied = false

    private val isEditMode: Boolean
        get() = editArgs != null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        folderViewModel = ViewModelProvider(this).get(LinkFolderViewModel::class.java)
        linkListViewModel = ViewModelProvider(this).get(LinkListViewModel::class.java)
        // Saved state is checked before the intent so a recreated screen keeps its mode; on API 33
        // and above the typed getSerializableExtra overload is used.
        editArgs = savedInstanceState?.getSerializable(ARG_EDIT_LINK) as? LinkEditorArgs
            ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(ARG_EDIT_LINK, LinkEditorArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(ARG_EDIT_LINK) as? LinkEditorArgs
            }
        createPresetApplied = savedInstanceState?.getBoolean(STATE_PRESET_APPLIED, false) ?: false

        // setupInputs runs after both preset steps, so prefilled URL, title and description start
        // no lookup and leave the user-edit flags as the presets set them.
        setupToolbar()
        applyEditPreset()
        applyCreatePresetIfNeeded()
        observeFolderState()
        observeViewModel()
        setupInputs()
        binding.buttonSave.setOnClickListener { attemptSave() }
        updateSaveButtonState()
        val analyticsParams = mapOf(
            "mode" to if (isEditMode) "edit" else "create",
            "link_id" to editArgs?.id
        )
        // filterValues drops link_id in create mode, where editArgs is null.
        AnalyticsUtils.logEvent("link_editor_opened", analyticsParams.filterValues { it != null })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(ARG_EDIT_LINK, editArgs)
        // Persisting the flag keeps applyCreatePresetIfNeeded from writing the intent presets a
        // second time after recreation.
        outState.putBoolean(STATE_PRESET_APPLIED, createPresetApplied)
    }

    private fun setupToolbar() {
        val titleRes = if (isEditMode) {
            R.string.plus_link_edit_title
        } else {
            R.string.plus_link_create_title
        }
        binding.toolbar.setTitle(getString(titleRes))
        binding.toolbar.setNavigationOnClickListener { finish() }
        if (isEditMode) {
            binding.toolbar.menu.clear()
            binding.toolbar.inflateMenu(R.menu.menu_link_editor)
            binding.toolbar.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.action_delete_link -> {
                        showDeleteConfirm()
                        true
                    }
                    else -> false
                }
            }
        } else {
            binding.toolbar.menu.clear()
        }
    }

    private fun observeFolderState() {
        // Every folder list update rebuilds the chips; latestFolders keeps the most recent list.
        folderViewModel.state.observe(this) { state ->
            latestFolders = state.folders
            renderFolderChips(state.folders)
        }
    }

    private fun observeViewModel() {
        // Create results: null values are ignored, and after a non-null result is handled the save
        // flag is cleared, the button refreshed and consumeSaveResult called.
        linkListViewModel.saveResult.observe(this) { result ->
            if (result == null) {
                return@observe
            }
            when (result) {
                is LinkSaveResult.Success -> handleSaveSuccess(result.link)
                is LinkSaveResult.Invalid -> handleInvalid(result.error)
                is LinkSaveResult.Failure -> handleFailure()
            }
            isSaving = false
            updateSaveButtonState()
            linkListViewModel.consumeSaveResult()
        }
        linkListViewModel.metadataState.observe(this) { state ->
            handleMetadataState(state)
        }
        if (isEditMode) {
            // Update results count only while a save from this screen is in progress; a value
            // delivered with no save pending, such as one already held when observing starts, is
            // skipped.
            linkListViewModel.updateResult.observe(this) { result ->
                if (!isSaving) {
                    return@observe
                }
                when (result) {
                    is LinkUpdateResult.Success -> handleUpdateSuccess(result.link)
                    is LinkUpdateResult.Invalid -> handleInvalid(result.error)
                    is LinkUpdateResult.NotFound -> showMessage(R.string.plus_link_mode_link_not_found)
                    is LinkUpdateResult.Failure -> handleFailure()
                }
                isSaving = false
                updateSaveButtonState()
            }
            // Success logs the deletion, shows a message and closes the screen; NotFound and
            // Failure leave it open and clear isDeleting so the user can try again.
            linkListViewModel.deleteResult.observe(this) { result ->
                if (isEditMode && isDeleting) {
                    when (result) {
                        is LinkDeleteResult.Success -> {
                            AnalyticsUtils.logEvent("link_deleted", mapOf("link_id" to result.linkId))
                            Snackbar.make(
                                binding.root,
                                R.string.plus_link_mode_link_deleted,
                                Snackbar.LENGTH_SHORT
                            ).show()
                            finish()
                        }
                        is LinkDeleteResult.NotFound -> showMessage(R.string.plus_link_mode_link_not_found)
                        is LinkDeleteResult.Failure -> showMessage(R.string.common_error_retry)
                    }
                    isDeleting = false
                }
            }
        }
    }

    private fun setupInputs() {
        // Each URL change clears its error, refreshes the save button and reschedules the metadata
        // lookup.
        binding.editUrl.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                clearUrlError()
                updateSaveButtonState()
                scheduleMetadataFetch(s?.toString())
            }
        })
        binding.editTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Only user typing updates the flag; clearing the title sets it back to false, so
                // later metadata may fill the field again.
                if (!suppressTitleWatcher) {
                    userEditedTitle = !binding.editTitle.text.isNullOrBlank()
                }
            }
        })
        binding.editMemo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Typing in the memo removes any length error set by handleInvalid.
                binding.inputMemo.error = null
            }
        })
        binding.editDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                binding.inputDescription.error = null
                if (!suppressDescriptionWatcher) {
                    userEditedDescription = !binding.editDescription.text.isNullOrBlank()
                }
            }
        })
    }

    /**
     * Cancels any pending lookup first, so with the 450 ms debounce, typing a then ab within that
     * window looks up only ab.
     */
    private fun scheduleMetadataFetch(rawUrl: String?) {
        metadataFetchJob?.cancel()
        val normalized = rawUrl?.trim()
        // A blank URL resets all lookup state and removes the loading or failure hint.
        if (normalized.isNullOrEmpty()) {
            lastMetadataQuery = null
            fetchedMetadata = null
            linkListViewModel.cancelMetadataFetch()
            binding.inputDescription.helperText = null
            return
        }
        // The pending job was already cancelled above, so editing away from the last looked-up URL
        // and back to it leaves no lookup scheduled.
        if (normalized == lastMetadataQuery) {
            return
        }
        // Dropped now so a favicon from the previous URL is not sent while the lookup for the new
        // one is pending.
        fetchedMetadata = null
        // Debounce: the fetch only starts once the URL has been stable for a short while
        val job = lifecycleScope.launch {
            delay(METADATA_FETCH_DEBOUNCE_MS)
            // Set only after the delay, so a job cancelled during the wait leaves it untouched.
            lastMetadataQuery = normalized
            linkListViewModel.fetchMetadata(normalized)
        }
        // Clears the field only if it still refers to this job, so an older job finishing late
        // cannot wipe the reference to a newer one.
        job.invokeOnCompletion {
            if (metadataFetchJob == job) {
                metadataFetchJob = null
            }
        }
        metadataFetchJob = job
    }

    /**
     * Maps lookup progress onto the description helper text; a Success result is passed on to
     * applyFetchedMetadata.
     */
    private fun handleMetadataState(state: LinkMetadataState) {
        when (state) {
            LinkMetadataState.Idle -> {
                binding.inputDescription.helperText = null
            }

            LinkMetadataState.Loading -> {
                binding.inputDescription.helperText = getString(R.string.plus_link_metadata_loading)
            }

            is LinkMetadataState.Success -> {
                binding.inputDescription.helperText = null
                applyFetchedMetadata(state.metadata)
            }

            // Empty and failed lookups reset lastMetadataQuery so the same URL can be looked up
            // again on its next change.
            LinkMetadataState.Empty,
            LinkMetadataState.Failure -> {
                binding.inputDescription.helperText = getString(R.string.plus_link_metadata_failed)
                fetchedMetadata = null
                lastMetadataQuery = null
            }

            // An invalid URL shows no hint but still resets the lookup state.
            LinkMetadataState.InvalidUrl -> {
                binding.inputDescription.helperText = null
                fetchedMetadata = null
                lastMetadataQuery = null
            }
        }
    }

    /**
     * Stores the metadata for its favicon even when neither text field ends up filled.
     */
    private fun applyFetchedMetadata(metadata: LinkMetadata) {
        fetchedMetadata = metadata
        // A field is filled only when it is blank and not marked as user-edited; blank metadata
        // values are skipped.
        if (binding.editTitle.text.isNullOrBlank() && !userEditedTitle) {
            metadata.title?.takeIf { it.isNotBlank() }?.let { title ->
                setTitleText(title)
            }
        }
        if (binding.editDescription.text.isNullOrBlank() && !userEditedDescription) {
            metadata.description?.takeIf { it.isNotBlank() }?.let { description ->
                setDescriptionText(description)
            }
        }
    }

    /**
     * TextWatcher callbacks run synchronously inside setText, so the flag only needs to cover this
     * call; the cursor is then moved to the end of the text.
     */
    private fun setTitleText(value: String?) {
        suppressTitleWatcher = true
        binding.editTitle.setText(value)
        value?.let { binding.editTitle.setSelection(it.length) }
        suppressTitleWatcher = false
    }

    /**
     * Same suppression as setTitleText, applied to the description watcher.
     */
    private fun setDescriptionText(value: String?) {
        suppressDescriptionWatcher = true
        binding.editDescription.setText(value)
        value?.let { binding.editDescription.setSelection(it.length) }
        suppressDescriptionWatcher = false
    }

    private fun showDeleteConfirm() {
        // Refuses to open the dialog outside edit mode or while a delete is in flight.
        if (!isEditMode || isDeleting) {
            return
        }
        // Picks the first non-blank of title and domain, then the normalized URL as is, then an
        // empty string.
        val displayName = editArgs?.title?.takeIf { it.isNotBlank() }
            ?: editArgs?.domain?.takeIf { it.isNotBlank() }
            ?: editArgs?.normalizedUrl
            ?: ""
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.plus_link_mode_delete_confirm_title)
            .setMessage(getString(R.string.plus_link_mode_delete_confirm_message, displayName))
            .setPositiveButton(R.string.plus_link_mode_delete_confirm_positive) { _, _ ->
                isDeleting = true
                // isDeleting is raised before the request so the delete observer handles only
                // results that follow a confirmation.
                editArgs?.let { linkListViewModel.deleteLink(it.id) }
            }
            .setNegativeButton(R.string.plus_link_mode_delete_confirm_negative, null)
            .show()
    }

    private fun renderFolderChips(folders: List<LinkFolderWithCount>) {
        // The listener is detached while chips are rebuilt so removing and adding checked chips
        // cannot change selectedFolderId.
        binding.chipGroupFolders.setOnCheckedChangeListener(null)
        binding.chipGroupFolders.removeAllViews()
        if (folders.isEmpty()) {
            updateSaveButtonState()
            return
        }
        // Keeps the current selection if that folder still exists, otherwise takes the first; with
        // selection 7 and folders 3 and 5, folder 3 is chosen. In edit mode the folderId set by
        // renderEditData is the first candidate.
        val targetFolderId = selectedFolderId?.takeIf { id -> folders.any { it.folder.id == id } }
            ?: folders.first().folder.id
        selectedFolderId = targetFolderId
        folders.forEach { state ->
            val chip = Chip(this).apply {
                id = View.generateViewId()
                text = state.folder.folderName ?: ""
                isCheckable = true
                // The folder id stored in the tag is read back by the checked-change listener and
                // by the lookup below.
                tag = state.folder.id
                isChecked = state.folder.id == targetFolderId
            }
            binding.chipGroupFolders.addView(chip)
        }
        // Selecting a chip sets selectedFolderId from its tag; a cleared selection finds no chip,
        // yields null and disables saving.
        binding.chipGroupFolders.setOnCheckedChangeListener { group, checkedId ->
            val chip = group.findViewById<Chip>(checkedId)
            selectedFolderId = chip?.tag as? Int
            updateSaveButtonState()
        }
        val finalSelectedId = selectedFolderId
        var checkedChip: Chip? = null
        // Finds the chip whose tag matches the chosen id and checks it through the group, so the
        // group's own selection matches the chip states.
        for (i in 0 until binding.chipGroupFolders.childCount) {
            val child = binding.chipGroupFolders.getChildAt(i) as? Chip ?: continue
            if (child.tag == finalSelectedId) {
                checkedChip = child
                break
            }
        }
        
        if (checkedChip != null) {
            binding.chipGroupFolders.check(checkedChip.id)
        } else {
            binding.chipGroupFolders.clearCheck()
        }
        updateSaveButtonState()
    }

    /**
     * Only an empty URL and a missing folder are checked here; other input rules come back from
     * the view model as LinkInputError values and are shown by handleInvalid.
     */
    private fun attemptSave() {
        if (isSaving) {
            return
        }
        clearErrors()
        val rawUrl = binding.editUrl.text?.toString().orEmpty().trim()
        val folderId = selectedFolderId
        val memo = binding.editMemo.text?.toString()
        // Title and description are trimmed and sent as null when empty, while the memo is sent as
        // typed, even if blank.
        val title = binding.editTitle.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
        val description = binding.editDescription.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
        if (rawUrl.isEmpty()) {
            showUrlError(R.string.plus_link_create_error_empty_url)
            return
        }
        if (folderId == null) {
            showMessage(R.string.plus_link_create_error_folder_missing)
            return
        }
        // The flag is raised before the request so a second tap is ignored and the button stays
        // disabled until a result arrives.
        isSaving = true
        updateSaveButtonState()
        if (isEditMode) {
            performUpdate(rawUrl, folderId, memo, title, description)
        } else {
            // In create mode the favicon comes only from a lookup; with no fetched metadata it is
            // null.
            val metadataSource = fetchedMetadata
            linkListViewModel.createLink(
                LinkCreateRequest(
                    url = rawUrl,
                    folderId = folderId,
                    memo = memo,
                    title = title,
                    description = description,
                    faviconUrl = metadataSource?.faviconUrl
                )
            )
        }
    }

    /**
     * Logs the ids, shows a confirmation and returns RESULT_OK to the caller before closing.
     */
    private fun handleSaveSuccess(link: LinkRoom) {
        AnalyticsUtils.logEvent(
            "link_created",
            mapOf("link_id" to link.id, "folder_id" to link.folderId)
        )
        showMessage(R.string.plus_link_create_success)
        finishWithResult()
    }

    private fun handleUpdateSuccess(link: LinkRoom) {
        AnalyticsUtils.logEvent(
            "link_updated",
            mapOf("link_id" to link.id, "folder_id" to link.folderId)
        )
        showMessage(R.string.plus_link_edit_success)
        finishWithResult()
    }

    /**
     * URL, memo and description errors appear on the matching input, with focus moved there; a
     * missing folder shows a message, and any other value falls back to the generic retry message.
     */
    private fun handleInvalid(error: LinkInputError) {
        when (error) {
            LinkInputError.EMPTY_URL -> {
                showUrlError(R.string.plus_link_create_error_empty_url)
            }
            LinkInputError.INVALID_URL -> {
                showUrlError(R.string.plus_link_create_error_invalid_url)
            }
            LinkInputError.URL_TOO_LONG -> {
                showUrlError(R.string.plus_link_create_error_url_too_long)
            }
            LinkInputError.MEMO_TOO_LONG -> {
                binding.inputMemo.error = getString(R.string.plus_link_create_error_memo_too_long)
                binding.editMemo.requestFocus()
            }
            LinkInputError.DESCRIPTION_TOO_LONG -> {
                binding.inputDescription.error = getString(R.string.plus_link_create_error_description_too_long)
                binding.editDescription.requestFocus()
            }
            LinkInputError.FOLDER_NOT_FOUND -> {
                showMessage(R.string.plus_link_create_error_folder_missing)
            }
            else -> handleFailure()
        }
    }

    private fun handleFailure() {
        showMessage(R.string.common_error_retry)
    }

    /**
     * Enabled only with a non-blank URL, a selected folder and no save in flight.
     */
    private fun updateSaveButtonState() {
        val hasUrl = !binding.editUrl.text.isNullOrBlank()
        binding.buttonSave.isEnabled = hasUrl && selectedFolderId != null && !isSaving
    }

    private fun renderEditData(data: LinkEditorArgs) {
        // The URL as the user entered it is preferred, falling back to the normalized form.
        val targetUrl = data.originalUrl ?: data.normalizedUrl
        binding.editUrl.setText(targetUrl)
        binding.editMemo.setText(data.memo)
        setTitleText(data.title)
        setDescriptionText(data.description)
        selectedFolderId = data.folderId
        binding.buttonSave.text = getString(R.string.plus_link_edit_save)
        binding.toolbar.title = getString(R.string.plus_link_edit_title)
        // Seeds metadata from the stored link so an update keeps its favicon unless a new lookup
        // replaces it.
        fetchedMetadata = LinkMetadata(data.title, data.description, data.faviconUrl)
        // Existing title and description count as user edits; the suppressed watchers would not
        // set these flags themselves.
        userEditedTitle = !data.title.isNullOrBlank()
        userEditedDescription = !data.description.isNullOrBlank()
    }

    private fun applyEditPreset() {
        editArgs?.let { data ->
            renderEditData(data)
        }
    }

    /**
     * Skipped in edit mode and once the presets have been applied, including after recreation.
     */
    private fun applyCreatePresetIfNeeded() {
        if (isEditMode || createPresetApplied) {
            return
        }
        val preset = extractCreatePreset(intent) ?: return
        var applied = false
        preset.url?.takeIf { it.isNotBlank() }?.let { url ->
            binding.editUrl.setText(url)
            applied = true
        }
        preset.description?.takeIf { it.isNotBlank() }?.let { description ->
            setDescriptionText(description)
            // A preset description counts as a user edit, so fetched metadata does not replace it.
            userEditedDescription = true
            applied = true
        }
        preset.memo?.takeIf { it.isNotBlank() }?.let { memo ->
            binding.editMemo.setText(memo)
            applied = true
        }
        // The cursor moves to the end of the URL and the button is refreshed only if some value
        // was written.
        if (applied) {
            createPresetApplied = true
            binding.editUrl.text?.let { binding.editUrl.setSelection(it.length) }
            updateSaveButtonState()
        }
    }

    private fun extractCreatePreset(intent: Intent?): CreatePreset? {
        if (intent == null) {
            return null
        }
        val url = intent.getStringExtra(EXTRA_PRESET_URL)
        val description = intent.getStringExtra(EXTRA_PRESET_DESCRIPTION)
        val memo = intent.getStringExtra(EXTRA_PRESET_MEMO)
        // Returns null when all three extras are missing or blank, so an ordinary create launch
        // applies nothing.
        if (url.isNullOrBlank() && description.isNullOrBlank() && memo.isNullOrBlank()) {
            return null
        }
        return CreatePreset(url = url, description = description, memo = memo)
    }

    private data class CreatePreset(
        val url: String?,
        val description: String?,
        val memo: String?
    )

    private fun performUpdate(
        rawUrl: String,
        folderId: Int,
        memo: String?,
        title: String?,
        description: String?
    ) {
        val args = editArgs ?: return
        val metadataSource = fetchedMetadata
        /**
         * Prefers the favicon from the latest metadata, which renderEditData seeded from the
         * stored link, and falls back to the stored favicon when a URL change has cleared it.
         */
        val faviconUrl = metadataSource?.faviconUrl ?: args.faviconUrl
        linkListViewModel.updateLink(
            LinkUpdateRequest(
                id = args.id,
                url = rawUrl,
                folderId = folderId,
                memo = memo,
                title = title,
                description = description,
                faviconUrl = faviconUrl
            )
        )
    }

    /**
     * RESULT_OK tells a caller that launched this screen for a result that the link was saved.
     */
    private fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Cancels the pending debounce job and asks the view model to cancel any lookup still running
     * for this screen.
     */
    override fun onDestroy() {
        metadataFetchJob?.cancel()
        linkListViewModel.cancelMetadataFetch()
        super.onDestroy()
    }

    private fun showMessage(@StringRes messageRes: Int) {
        Snackbar.make(binding.root, messageRes, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Shows the message on the URL input and moves focus to the URL field.
     */
    private fun showUrlError(@StringRes messageRes: Int) {
        binding.inputUrl.error = getString(messageRes)
        binding.editUrl.requestFocus()
    }

    private fun clearUrlError() {
        binding.inputUrl.error = null
    }

    /**
     * Clears field errors before a new save attempt so only the latest result's error is shown.
     */
    private fun clearErrors() {
        binding.inputUrl.error = null
        binding.inputMemo.error = null
        binding.inputDescription.error = null
    }

    private fun findFolderName(id: Int): String? {
        return latestFolders.firstOrNull { it.folder.id == id }?.folder?.folderName
    }
}
