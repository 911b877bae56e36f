/*
 * Manages link folders through a LinkFolderViewModel: the buttons, taps and drags here only call
 * the view model, and the screen reacts to the three LiveData streams it observes. state fills the
 * adapter and sets the empty and drag hints. operationResult turns each create, rename or delete
 * outcome into a snackbar or, for HasLinks, a second delete dialog that calls deleteFolder again
 * with force set. A drag reorders only the adapter's list until the row is dropped, and then the
 * whole order is sent once, with reorderResult reporting a failed save.
 */
package com.obsalio.cutememo.plus.link

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.obsalio.cutememo.R
import com.obsalio.cutememo.databinding.ActivityLinkFolderManageBinding
import com.obsalio.cutememo.databinding.DialogLinkFolderInputBinding
import com.obsalio.cutememo.model.link.FolderOperationResult
import com.obsalio.cutememo.model.link.LinkFolderWithCount

/**
 * Link folder management: create, rename (tap a folder), delete and reorder (drag) folders.
 */
class LinkFolderManageActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLinkFolderManageBinding
    private lateinit var folderViewModel: LinkFolderViewModel
    /**
     * Made at construction with the delete callback; the rename callback is attached later in
     * onCreate through onFolderClick.
     */
    private val folderAdapter = LinkFolderManageAdapter { folder -> confirmDelete(folder) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkFolderManageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Scoped to this activity through ViewModelProvider, so the same view model outlives a
        // configuration change.
        folderViewModel = ViewModelProvider(this)[LinkFolderViewModel::class.java]

        binding.toolbar.setTitle(R.string.plus_link_folder_manage_title)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.recyclerFolders.layoutManager = LinearLayoutManager(this)
        binding.recyclerFolders.adapter = folderAdapter
        folderAdapter.onFolderClick = { folder -> showNameDialog(folder) }
        binding.buttonAddFolder.setOnClickListener { showNameDialog(null) }
        // dragHelper is a property set up at construction, so it already exists here even though
        // it is declared below onCreate.
        dragHelper.attachToRecyclerView(binding.recyclerFolders)

        // Each state replaces the whole list; the drag hint shows only from two folders up, since
        // a single row has nothing to swap with.
        folderViewModel.state.observe(this) { state ->
            folderAdapter.submitList(state.folders)
            binding.textEmptyState.isVisible = state.isEmpty
            binding.textDragHint.isVisible = state.folders.size > 1
        }
        // Success shows nothing; the name checks become short snackbars, and HasLinks passes its
        // folder id and link count on to the force dialog.
        folderViewModel.operationResult.observe(this) { result ->
            when (result) {
                is FolderOperationResult.Success -> Unit
                is FolderOperationResult.DuplicateName -> showMessage(R.string.plus_link_mode_folder_duplicate)
                is FolderOperationResult.EmptyName -> showMessage(R.string.plus_link_mode_folder_empty_name)
                is FolderOperationResult.NameTooLong -> showMessage(R.string.plus_link_mode_folder_name_too_long)
                is FolderOperationResult.HasLinks -> confirmForceDelete(result.folderId, result.linkCount)
                is FolderOperationResult.NotFound -> showMessage(R.string.plus_link_mode_folder_not_found)
                is FolderOperationResult.Failure -> showMessage(R.string.common_error_retry)
            }
        }
        // A false value means the order shown after the drag was not stored.
        folderViewModel.reorderResult.observe(this) { success ->
            if (!success) showMessage(R.string.common_error_retry)
        }
    }

    /**
     * Drag moves rows in the shown list; the order is saved once, when the row is dropped.
     */
    private val dragHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0
    ) {
        // Set by an accepted onMove and cleared in clearView, so a long press that never moved a
        // row saves nothing.
        private var moved = false

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // A copy is changed because currentList is read-only; submitting the copy moves the
            // row on screen.
            val list = folderAdapter.currentList.toMutableList()
            val from = viewHolder.adapterPosition
            val to = target.adapterPosition
            // A position of NO_POSITION (-1), which a holder can report while the adapter updates,
            // fails this range check and the move is refused.
            if (from !in list.indices || to !in list.indices) return false
            // removeAt returns the dragged folder and add puts it at the target: for [A, B, C]
            // with from 2 and to 0 the list becomes [C, A, B].
            list.add(to, list.removeAt(from))
            folderAdapter.submitList(list)
            moved = true
            return true
        }

        // The swipe flags are 0, so no swipe reaches this.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            if (moved) {
                moved = false
                // Reads the order after all onMove steps, so one call saves a drag across several
                // rows, ids in the shown order from the top.
                folderViewModel.reorderFolders(folderAdapter.currentList.map { it.folder.id })
            }
        }
    })

    /**
     * A null folder creates a new one; otherwise the dialog renames the given folder.
     */
    private fun showNameDialog(folder: LinkFolderWithCount?) {
        val dialogBinding = DialogLinkFolderInputBinding.inflate(layoutInflater)
        // For a rename the field starts with the current name.
        folder?.let { dialogBinding.editFolderName.setText(it.folder.folderName) }
        MaterialAlertDialogBuilder(this)
            .setTitle(if (folder == null) R.string.plus_link_folder_create_title else R.string.plus_link_folder_rename_title)
            .setView(dialogBinding.root)
            .setPositiveButton(R.string.ok) { _, _ ->
                val name = dialogBinding.editFolderName.text?.toString().orEmpty()
                if (folder == null) {
                    folderViewModel.createFolder(name)
                } else {
                    folderViewModel.renameFolder(folder.folder.id, name)
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * First step of a delete, without force; if the answer is HasLinks, the observer opens
     * confirmForceDelete.
     */
    private fun confirmDelete(folder: LinkFolderWithCount) {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.plus_link_folder_delete_title)
            .setMessage(folder.folder.folderName)
            .setPositiveButton(R.string.plus_link_mode_delete_confirm_positive) { _, _ ->
                folderViewModel.deleteFolder(folder.folder.id)
            }
            .setNegativeButton(R.string.plus_link_mode_delete_confirm_negative, null)
            .show()
    }

    /**
     * The repository refuses to delete a folder that still holds links; deleting it anyway needs a
     * second confirmation.
     */
    private fun confirmForceDelete(folderId: Int, linkCount: Int) {
        // Works from the id in the result, not a folder object, and calls deleteFolder with force
        // = true.
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.plus_link_folder_delete_title)
            .setMessage(getString(R.string.plus_link_folder_delete_has_links, linkCount))
            .setPositiveButton(R.string.plus_link_mode_delete_confirm_positive) { _, _ ->
                folderViewModel.deleteFolder(folderId, force = true)
            }
            .setNegativeButton(R.string.plus_link_mode_delete_confirm_negative, null)
            .show()
    }

    private fun showMessage(@StringRes messageRes: Int) {
        // Anchored to the root view, so it shows on this screen.
        Snackbar.make(binding.root, messageRes, Snackbar.LENGTH_SHORT).show()
    }
}
