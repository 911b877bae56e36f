/*
 * Shows each folder with its link count as a card that has a name, a formatted count and a delete
 * button. Rows arrive through ListAdapter submissions and are diffed by folder id. Each card sends
 * a tap on the delete button to the constructor's onDelete callback. A tap on the card itself goes
 * to the mutable onFolderClick property, which is looked up at click time.
 */
package com.obsalio.cutememo.plus.link

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.obsalio.cutememo.R
import com.obsalio.cutememo.model.link.LinkFolderWithCount

class LinkFolderManageAdapter(
    private val onDelete: (LinkFolderWithCount) -> Unit
) : ListAdapter<LinkFolderWithCount, LinkFolderManageAdapter.ViewHolder>(DiffCallback) {

    /**
     * Can be set or replaced after holders exist; while it is null, card taps do nothing.
     */
    var onFolderClick: ((LinkFolderWithCount) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_link_folder_manage, parent, false)
        // The lambda reads onFolderClick on every click, so a later assignment still reaches
        // holders that were already created.
        return ViewHolder(view, onDelete) { item -> onFolderClick?.invoke(item) }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(
        itemView: View,
        private val onDelete: (LinkFolderWithCount) -> Unit,
        private val onClick: (LinkFolderWithCount) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * The cast requires the item layout's root to be a MaterialCardView, otherwise it throws
         * ClassCastException.
         */
        private val cardView = itemView as MaterialCardView
        private val nameView: TextView = itemView.findViewById(R.id.textFolderName)
        private val countView: TextView = itemView.findViewById(R.id.textFolderCount)
        private val deleteButton: ImageButton = itemView.findViewById(R.id.buttonFolderDelete)

        fun bind(item: LinkFolderWithCount) {
            // A null folder name shows as an empty string.
            nameView.text = item.folder.folderName.orEmpty()
            countView.text = itemView.context.getString(
                R.string.plus_link_mode_folder_count,
                item.linkCount
            )
            // Listeners are set again on every bind so a recycled holder reports the item it
            // currently shows, not an earlier one.
            deleteButton.setOnClickListener { onDelete(item) }
            cardView.setOnClickListener { onClick(item) }
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<LinkFolderWithCount>() {
        override fun areItemsTheSame(
            oldItem: LinkFolderWithCount,
            newItem: LinkFolderWithCount
        ): Boolean {
            // Matching ids mean the same row even if the name or count changed, so those changes
            // animate as in-place updates.
            return oldItem.folder.id == newItem.folder.id
        }

        override fun areContentsTheSame(
            oldItem: LinkFolderWithCount,
            newItem: LinkFolderWithCount
        ): Boolean {
            // Uses LinkFolderWithCount's equals; any difference it finds rebinds the row.
            return oldItem == newItem
        }
    }
}
