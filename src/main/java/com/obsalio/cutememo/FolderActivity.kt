package com.obsalio.cutememo

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.obsalio.cutememo.common.PasscodeBaseActivity
import com.obsalio.cutememo.databinding.ActivityFolderManageBinding
import com.obsalio.cutememo.databinding.DialogLinkFolderInputBinding
import com.obsalio.cutememo.folder.FolderListItem
import com.obsalio.cutememo.folder.FolderManageAdapter
import com.obsalio.cutememo.model.CumoDatabase
import com.obsalio.cutememo.model.FolderParentObject
import com.obsalio.cutememo.model.dday.FolderDdayRoom
import com.obsalio.cutememo.model.dday.FolderDdayViewModel
import com.obsalio.cutememo.model.memo.FolderMemoRoom
import com.obsalio.cutememo.model.memo.FolderMemoViewModel
import com.obsalio.cutememo.model.todo.FolderTodoRoom
import com.obsalio.cutememo.model.todo.FolderTodoViewModel
import com.obsalio.cutememo.model.todo.TodoFolderDeleteResult
import com.obsalio.cutememo.util.AlertUtil
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FolderActivity : PasscodeBaseActivity() {

    companion object {
        /**
         * Key of the int extra read in onCreate. A missing key or missing extras gives
         * FOLDER_MEMO. A value outside 0..2 creates no view model, so no list appears and add,
         * rename and delete do nothing.
         */
        const val FolderExtra = "folder_type"
        const val FOLDER_MEMO = 0
        const val FOLDER_TODO = 1
        const val FOLDER_DDAY = 2
    }

    private lateinit var binding: ActivityFolderManageBinding
    private var type: Int = FOLDER_MEMO
    /**
     * Only the view model matching type is ever set. onStart treats any non-null one as proof that
     * the observer is already attached.
     */
    private var viewModelMemo: FolderMemoViewModel? = null
    private var viewModelTodo: FolderTodoViewModel? = null
    private var viewModelDday: FolderDdayViewModel? = null

    private val database: CumoDatabase by lazy { CumoDatabase.getInstance(this) }
    private lateinit var folderAdapter: com.obsalio.cutememo.folder.FolderManageAdapter
    /**
     * Holds what the adapter shows. Drag swaps change it in place, submitFolders replaces it, and
     * the count step replaces it again. validateFolderName reads it for duplicate checks.
     */
    val currentItems: MutableList<FolderListItem> = mutableListOf()

    /**
     * Ids in their displayed order after the latest swap. It is null when nothing has moved since
     * the last emission.
     */
    private var pendingOrder: List<Int>? = null

    /**
     * Last emitted Room objects for the kind. Rename and delete look up the entity here by
     * folderId and quietly skip the action when no match is found.
     */
    private var folderListMemo: List<FolderMemoRoom>? = null
    private var folderListTodo: List<FolderTodoRoom>? = null
    private var folderListDday: List<FolderDdayRoom>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFolderManageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        type = intent?.extras?.getInt(FolderExtra) ?: FOLDER_MEMO
        setupToolbar()
        setupRecyclerView()
        setupButtons()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground. Without this guard a second observer
        // would be registered and each emission handled twice.
        if (viewModelMemo != null || viewModelTodo != null || viewModelDday != null) return
        when (type) {
            FOLDER_MEMO -> {
                viewModelMemo = ViewModelProvider(this).get(FolderMemoViewModel::class.java)
                viewModelMemo?.getAll()?.observe(this) {
                    folderListMemo = it
                    submitFolders(it)
                }
            }
            FOLDER_TODO -> {
                viewModelTodo = ViewModelProvider(this).get(FolderTodoViewModel::class.java)
                viewModelTodo?.getAll()?.observe(this) {
                    folderListTodo = it
                    submitFolders(it)
                }
            }
            FOLDER_DDAY -> {
                viewModelDday = ViewModelProvider(this).get(FolderDdayViewModel::class.java)
                viewModelDday?.getAll()?.observe(this) {
                    folderListDday = it
                    submitFolders(it)
                }
            }
        }
    }

    private fun setupToolbar() {
        // An unknown type is labelled as memo here, even though onStart creates no view model for
        // it.
        val typeLabel = when (type) {
            FOLDER_MEMO -> getString(R.string.memo)
            FOLDER_TODO -> getString(R.string.todo)
            FOLDER_DDAY -> getString(R.string.dday)
            else -> getString(R.string.memo)
        }
        binding.toolbar.title = getString(R.string.folder_manage_title_format, typeLabel)
        binding.toolbar.setNavigationOnClickListener { finishPasscode() }
        binding.textEmptyState.text = getString(R.string.folder_manage_empty_format, typeLabel)
    }

    private fun setupRecyclerView() {
        folderAdapter = FolderManageAdapter(
            onRename = { item -> alertRenameFolder(item) },
            onDelete = { item -> confirmDelete(item) }
        )
        binding.recyclerFolders.run {
            layoutManager = LinearLayoutManager(this@FolderActivity)
            adapter = folderAdapter
        }

        attachDragAndDrop()
    }

    private fun setupButtons() {
        binding.buttonAddFolder.setOnClickListener { showCreateFolderDialog() }
    }

    private fun attachDragAndDrop() {
        // Drag flags allow only up and down. Swipe flags are 0, so swiping is off and onSwiped is
        // never reached.
        val callback = object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            0
        ) {
            override fun isLongPressDragEnabled(): Boolean = true

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // not used
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // bindingAdapterPosition can be NO_POSITION while the adapter is mid-update. Such
                // a move is refused.
                val from = viewHolder.bindingAdapterPosition
                val to = target.bindingAdapterPosition
                if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION || from == to) {
                    return false
                }
                // Guards against currentItems and the adapter being out of step, for example while
                // a new list is being applied.
                if (from >= currentItems.size || to >= currentItems.size) {
                    return false
                }
                // Each call swaps only the two positions it receives. When the drag crosses one
                // row at a time, [A,B,C] dragged from 0 to 2 becomes [B,A,C], then [B,C,A].
                Collections.swap(currentItems, from, to)
                // Submits a fresh copy so the adapter is not handed the list this callback keeps
                // mutating.
                folderAdapter.submitList(currentItems.toList())
                pendingOrder = currentItems.map { item -> item.id }
                return true
            }

            // Runs once when the drag gesture ends, so the order is saved once per gesture instead
            // of once per swap.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // Null means the gesture moved nothing, so there is nothing to save.
                val order = pendingOrder ?: return
                applyReorder(order)
                pendingOrder = null
            }
        }

        ItemTouchHelper(callback).attachToRecyclerView(binding.recyclerFolders)
    }

    /**
     * FolderParentObject lets this one method serve all three kinds. Rows are shown first without
     * counts, and loadFolderCounts then fills the counts in.
     */
    private fun submitFolders(folders: List<FolderParentObject>) {
        val items = folders.map { FolderListItem(it.folderId, it.folderName) }
        currentItems.clear()
        currentItems.addAll(items)
        folderAdapter.submitList(items)
        binding.textEmptyState.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        // A new list supersedes any order from an unfinished drag, so that order is never applied.
        pendingOrder = null
        loadFolderCounts(folders)
    }

    private fun loadFolderCounts(folders: List<FolderParentObject>) {
        // With no folders there is nothing to count. The current list is resubmitted and the
        // coroutine is skipped.
        if (folders.isEmpty()) {
            folderAdapter.submitList(currentItems.toList())
            return
        }
        // Runs one countByFolder query per folder on the IO dispatcher, so 10 folders cost 10
        // queries. associate maps each folder id to its count.
        lifecycleScope.launch(Dispatchers.IO) {
            val counts = when (type) {
                FOLDER_MEMO -> folders.associate { folder ->
                    folder.folderId to database.memoDao().countByFolder(folder.folderId)
                }
                FOLDER_TODO -> folders.associate { folder ->
                    folder.folderId to database.todoDao().countByFolder(folder.folderId)
                }
                FOLDER_DDAY -> folders.associate { folder ->
                    folder.folderId to database.ddayDao().countByFolder(folder.folderId)
                }
                else -> emptyMap<Int, Int>()
            }
            // Back on the main thread before touching currentItems and the adapter. Mapping over
            // currentItems instead of folders keeps any drag order made during counting. An id
            // absent from counts gets a null count: with counts {3 to 5}, item 4 gets null.
            withContext(Dispatchers.Main) {
                // Show each folder with the number of entries it holds
                val counted = currentItems.map { item ->
                    FolderListItem(item.id, item.name, counts[item.id])
                }
                currentItems.clear()
                currentItems.addAll(counted)
                folderAdapter.submitList(counted)
            }
        }
    }

    private fun showCreateFolderDialog() {
        val dialogBinding = DialogLinkFolderInputBinding.inflate(layoutInflater)
        dialogBinding.editFolderName.setText("")
        dialogBinding.editFolderName.requestFocus()
        // Clears the validation error as soon as the user edits the name.
        dialogBinding.editFolderName.doAfterTextChanged { dialogBinding.inputFolderName.error = null }

        val alertDialog = MaterialAlertDialogBuilder(this)
            .setTitle(R.string.folder_manage_create_title)
            .setView(dialogBinding.root)
            .setPositiveButton(R.string.folder_manage_create_positive, null)
            .setNegativeButton(R.string.cancel, null)
            .create()

        alertDialog.setOnShowListener {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                // The name is trimmed, so "  Work " is stored as "Work" and a name made only of
                // spaces is rejected as blank.
                val name = dialogBinding.editFolderName.text?.toString().orEmpty().trim()
                val errorMsg = validateFolderName(name)
                if (errorMsg != null) {
                    dialogBinding.inputFolderName.error = getString(errorMsg)
                    return@setOnClickListener
                }
                when (type) {
                    // Only inserts through the view model. The new row reaches the screen through
                    // the observer in onStart.
                    FOLDER_MEMO -> viewModelMemo?.insert(FolderMemoRoom().apply { folderName = name })
                    FOLDER_TODO -> viewModelTodo?.insert(FolderTodoRoom().apply { folderName = name })
                    FOLDER_DDAY -> viewModelDday?.insert(FolderDdayRoom().apply { folderName = name })
                }
                alertDialog.dismiss()
            }
        }
        alertDialog.show()
    }

    private fun alertRenameFolder(item: FolderListItem) {
        val dialogBinding = DialogLinkFolderInputBinding.inflate(layoutInflater)
        // A null name starts the field empty, and the cursor is placed at the end of the text.
        dialogBinding.editFolderName.setText(item.name ?: "")
        dialogBinding.editFolderName.setSelection(dialogBinding.editFolderName.text?.length ?: 0)
        dialogBinding.editFolderName.doAfterTextChanged { dialogBinding.inputFolderName.error = null }

        val alertDialog = MaterialAlertDialogBuilder(this)
            .setTitle(R.string.folder_manage_rename_title)
            .setView(dialogBinding.root)
            .setPositiveButton(R.string.folder_manage_rename_positive, null)
            .setNegativeButton(R.string.cancel, null)
            .create()

        alertDialog.setOnShowListener {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val newName = dialogBinding.editFolderName.text?.toString().orEmpty().trim()
                // skipId leaves this folder out of the duplicate check. Renaming id 7 from "work"
                // to "Work" passes because item 7 is skipped and no other name matches.
                val errorMsg = validateFolderName(newName, skipId = item.id)
                if (errorMsg != null) {
                    dialogBinding.inputFolderName.error = getString(errorMsg)
                    return@setOnClickListener
                }
                when (type) {
                    FOLDER_MEMO -> {
                        // Changes the name on the Room object held in the observed list, then
                        // hands that object to update.
                        folderListMemo?.firstOrNull { it.folderId == item.id }?.let {
                            it.folderName = newName
                            viewModelMemo?.update(it)
                        }
                    }
                    FOLDER_TODO -> {
                        folderListTodo?.firstOrNull { it.folderId == item.id }?.let {
                            it.folderName = newName
                            viewModelTodo?.update(it)
                        }
                    }
                    FOLDER_DDAY -> {
                        folderListDday?.firstOrNull { it.folderId == item.id }?.let {
                            it.folderName = newName
                            viewModelDday?.update(it)
                        }
                    }
                }
                alertDialog.dismiss()
            }
        }
        alertDialog.show()
    }

    private fun confirmDelete(item: FolderListItem) {
        // Deletion is left to deleteIfEmpty, which reports its outcome through the callback. If
        // the folder is not in the observed list, confirming closes the dialog and does nothing.
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.folder_manage_delete_title)
            .setMessage(getString(R.string.folder_manage_delete_message, item.name ?: ""))
            .setPositiveButton(R.string.folder_manage_delete_action) { _, _ ->
                when (type) {
                    FOLDER_MEMO -> {
                        val target = folderListMemo?.firstOrNull { it.folderId == item.id } ?: return@setPositiveButton
                        viewModelMemo?.deleteIfEmpty(target, ::showFolderDeleteResult)
                    }
                    FOLDER_TODO -> {
                        val target = folderListTodo?.firstOrNull { it.folderId == item.id } ?: return@setPositiveButton
                        viewModelTodo?.deleteIfEmpty(target, ::showTodoFolderDeleteResult)
                    }
                    FOLDER_DDAY -> {
                        val target = folderListDday?.firstOrNull { it.folderId == item.id } ?: return@setPositiveButton
                        viewModelDday?.deleteIfEmpty(target, ::showFolderDeleteResult)
                    }
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Only a failure shows a toast. A successful delete shows up when the observer delivers a list
     * without the folder.
     */
    fun showFolderDeleteResult(success: Boolean) {
        if (!success) {
            AlertUtil.showToastCenter(this, getString(R.string.folder_manage_delete_not_empty))
        }
    }

    fun showTodoFolderDeleteResult(result: TodoFolderDeleteResult) {
        FolderDeleteUiPolicy.todoFailureMessage(result)?.let {
            AlertUtil.showToastCenter(this, getString(it))
        }
    }

    private fun applyReorder(order: List<Int>) {
        // An empty order is skipped, so reorder is never called with no ids.
        if (order.isEmpty()) return
        when (type) {
            FOLDER_MEMO -> viewModelMemo?.reorder(order)
            FOLDER_TODO -> viewModelTodo?.reorder(order)
            FOLDER_DDAY -> viewModelDday?.reorder(order)
        }
    }

    /**
     * Returns the string resource id of the error, or null when the name is valid. The duplicate
     * check ignores case and only covers the folders in currentItems. With "Ideas" present,
     * "ideas" is rejected as a duplicate. A null item name never matches.
     */
    private fun validateFolderName(name: String, skipId: Int? = null): Int? {
        if (name.isBlank()) return R.string.folder_manage_name_empty
        val duplicate = currentItems.any { item ->
            (skipId == null || item.id != skipId) && item.name.equals(name, ignoreCase = true)
        }
        return if (duplicate) R.string.folder_manage_name_duplicate else null
    }
}
