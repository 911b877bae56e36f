/*
 * Shows folders as tappable cards with a name and a formatted count, and tints the card whose id
 * matches selectedId. The highlight is worked out in bind from selectedId rather than stored in
 * the items. For that reason, changing selectedId redraws every row. Taps pass the bound
 * LinkFolderDisplay to the onFolderClick callback given to the constructor.
 */
package com.obsalio.cutememo.plus.link

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.obsalio.cutememo.R

class LinkFolderPreviewAdapter(
    private val onFolderClick: (LinkFolderDisplay) -> Unit
) : ListAdapter<LinkFolderDisplay, LinkFolderPreviewAdapter.FolderViewHolder>(DiffCallback) {

    /**
     * A null value selects rows whose id is null. Setting it redraws the whole list because
     * DiffUtil sees no item change when only the selection moves.
     */
    var selectedId: Int? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_link_folder_preview, parent, false)
        return FolderViewHolder(view, onFolderClick)
    }

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        holder.bind(getItem(position), selectedId)
    }

    class FolderViewHolder(
        itemView: View,
        private val onFolderClick: (LinkFolderDisplay) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        private val cardView = itemView as MaterialCardView
        private val titleView: TextView = itemView.findViewById(R.id.textFolderName)
        private val countView: TextView = itemView.findViewById(R.id.textFolderCount)

        fun bind(item: LinkFolderDisplay, selectedId: Int?) {
            titleView.text = item.name
            countView.text = itemView.context.getString(
                R.string.plus_link_mode_folder_count,
                item.count
            )
            // For example, selectedId 3 gives whitegray to the row with id 3 and whiteBg to the
            // rest. With selectedId null, a row with id null gets whitegray.
            val bgColor = if (item.id == selectedId || (item.id == null && selectedId == null)) {
                ContextCompat.getColor(itemView.context, R.color.whitegray)
            } else {
                ContextCompat.getColor(itemView.context, R.color.whiteBg)
            }
            cardView.setCardBackgroundColor(bgColor)
            // The listener is set again on every bind so a recycled holder passes its current
            // item.
            itemView.setOnClickListener { onFolderClick(item) }
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<LinkFolderDisplay>() {
        override fun areItemsTheSame(oldItem: LinkFolderDisplay, newItem: LinkFolderDisplay): Boolean {
            // Identity needs both id and name. A renamed folder is therefore treated as one row
            // removed and another inserted, not updated.
            return oldItem.id == newItem.id && oldItem.name == newItem.name
        }

        override fun areContentsTheSame(oldItem: LinkFolderDisplay, newItem: LinkFolderDisplay): Boolean {
            // Data-class equality means a change to the count alone rebinds the row in place.
            return oldItem == newItem
        }
    }
}
