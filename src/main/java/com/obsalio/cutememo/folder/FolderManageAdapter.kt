/*
 * Shows folders in a RecyclerView list where each can be renamed or deleted, and diffs submitted
 * lists by id and contents. The adapter inflates one row layout and passes both callbacks to every
 * ViewHolder it creates. The ViewHolder then wires them to the current item each time it binds.
 * Rows show a fallback label for null or blank names and hide the count when it is null.
 */
package com.obsalio.cutememo.folder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.obsalio.cutememo.R

class FolderManageAdapter(
    private val onRename: (FolderListItem) -> Unit,
    private val onDelete: (FolderListItem) -> Unit,
) : ListAdapter<FolderListItem, FolderManageAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_folder_manage, parent, false)
        return ViewHolder(view, onRename, onDelete)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(
        itemView: View,
        private val onRename: (FolderListItem) -> Unit,
        private val onDelete: (FolderListItem) -> Unit,
    ) : RecyclerView.ViewHolder(itemView) {

        private val nameView: TextView =
            itemView.findViewById(R.id.textFolderName)
        private val countView: TextView =
            itemView.findViewById(R.id.textFolderCount)
        private val deleteButton: ImageButton =
            itemView.findViewById(R.id.buttonFolderDelete)
        private val dragHandle: ImageView =
            itemView.findViewById(R.id.imageDragHandle)

        fun bind(item: FolderListItem) {
            val context: Context = itemView.context
            // A blank name such as "  " falls back to the folder_empty string, just like null.
            val displayName = item.name?.takeIf { it.isNotBlank() }
                ?: context.getString(R.string.folder_empty)
            nameView.text = displayName

            val count = item.count
            // Both branches set visibility because holders are recycled: a row that once showed a
            // count must hide it when it is rebound to an item whose count is null.
            if (count != null) {
                countView.visibility = View.VISIBLE
                countView.text = context.getString(R.string.plus_link_mode_folder_count, count)
            } else {
                countView.visibility = View.GONE
            }

            // Listeners are set again on every bind, so a recycled row calls back with its current
            // item, not the one it showed before.
            itemView.setOnClickListener { onRename(item) }
            deleteButton.setOnClickListener { onDelete(item) }
            dragHandle.isEnabled = false
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<FolderListItem>() {
        override fun areItemsTheSame(
            oldItem: FolderListItem,
            newItem: FolderListItem,
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: FolderListItem,
            newItem: FolderListItem,
        ): Boolean = oldItem == newItem
    }
}
