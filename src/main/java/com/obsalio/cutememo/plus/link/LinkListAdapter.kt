/*
 * Shows saved links in a RecyclerView, one row per LinkRoom, and passes row taps to callbacks that
 * the host sets. Submitted lists are diffed by DiffCallback: rows match by id and are rebound when
 * equals reports a change. onCreateViewHolder gives each ViewHolder references to the adapter's
 * private handlers. Those handlers read the public callback properties at tap time, so callbacks
 * set or replaced after rows exist still take effect. bind fills a row from one item and hides
 * each text line, the favicon and the divider when it has nothing to show.
 */
package com.obsalio.cutememo.plus.link

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obsalio.cutememo.R
import com.obsalio.cutememo.model.link.LinkRoom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LinkListAdapter : ListAdapter<LinkRoom, LinkListAdapter.ViewHolder>(DiffCallback) {

    /**
     * These callbacks are supplied by the host and stay null until set; a tap whose callback is
     * null does nothing.
     */
    var onLinkClick: ((LinkRoom) -> Unit)? = null
    var onLinkOpenClick: ((LinkRoom) -> Unit)? = null
    var onFavoriteToggle: ((LinkRoom) -> Unit)? = null
    var onLinkLongClick: ((LinkRoom) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_link_entry_preview, parent, false)
        // The bound method references point at this adapter, so every holder reaches the callback
        // values current at tap time.
        return ViewHolder(
            itemView = view,
            onClick = ::handleClick,
            onMoreClick = ::handleOpenClick,
            onFavoriteClick = ::handleFavoriteToggle,
            onLongClick = ::handleLongClick
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Only position itemCount - 1 counts as last, e.g. position 4 in a list of 5 rows.
        val isLastItem = position == itemCount - 1
        holder.bind(item, isLastItem)
    }

    private fun handleClick(link: LinkRoom) {
        onLinkClick?.invoke(link)
    }

    private fun handleOpenClick(link: LinkRoom) {
        onLinkOpenClick?.invoke(link)
    }

    private fun handleFavoriteToggle(link: LinkRoom) {
        onFavoriteToggle?.invoke(link)
    }

    private fun handleLongClick(link: LinkRoom) {
        onLinkLongClick?.invoke(link)
    }

    /**
     * Looks up each child view once per inflated row and keeps the item last bound, so the
     * listeners set in init act on whatever item the row shows now.
     */
    class ViewHolder(
        itemView: View,
        private val onClick: (LinkRoom) -> Unit,
        private val onMoreClick: (LinkRoom) -> Unit,
        private val onFavoriteClick: (LinkRoom) -> Unit,
        private val onLongClick: (LinkRoom) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Stays null until the first bind, and each listener skips its callback while it is null.
         */
        private var currentLink: LinkRoom? = null
        private val faviconView: ImageView = itemView.findViewById(R.id.imageLinkFavicon)
        private val titleContainer: LinearLayout = itemView.findViewById(R.id.layoutLinkText)
        private val titleView: TextView = itemView.findViewById(R.id.textLinkTitle)
        private val memoView: TextView = itemView.findViewById(R.id.textLinkMemo)
        private val domainView: TextView = itemView.findViewById(R.id.textLinkDomain)
        private val descriptionView: TextView = itemView.findViewById(R.id.textLinkDescription)
        private val openButton: View = itemView.findViewById(R.id.buttonLinkOpen)
        private val dividerView: View = itemView.findViewById(R.id.viewDivider)
        private val favoriteToggle: ImageView = itemView.findViewById(R.id.imageLinkFavorite)
        /**
         * This start margin is given to the title block only when a favicon is shown.
         */
        private val faviconSpacing: Int =
            itemView.resources.getDimensionPixelSize(R.dimen.link_favicon_spacing)

        init {
            itemView.setOnClickListener {
                currentLink?.let { onClick(it) }
            }
            // Returning true consumes the long press, so no ordinary click follows it.
            itemView.setOnLongClickListener {
                currentLink?.let { onLongClick(it) }
                true
            }
            openButton.setOnClickListener {
                currentLink?.let { onMoreClick(it) }
            }
            favoriteToggle.setOnClickListener {
                currentLink?.let { onFavoriteClick(it) }
            }
        }

        fun bind(item: LinkRoom, isLastItem: Boolean) {
            currentLink = item
            // A null or blank originalUrl falls back to normalizedUrl.
            val displayUrl = item.originalUrl.takeIf { !it.isNullOrBlank() } ?: item.normalizedUrl
            // A non-blank stored domain wins. Otherwise the host is parsed from displayUrl, and a
            // null URL or a parse failure leaves domain null.
            val domain = item.domain?.takeIf { it.isNotBlank() } ?: runCatching {
                Uri.parse(displayUrl!!).host
            }.getOrNull()
            val title = item.title?.trim()?.takeIf { it.isNotEmpty() }
            val favicon = item.faviconUrl?.trim()?.takeIf { it.isNotEmpty() }
            val hasFavicon = favicon != null
            (titleContainer.layoutParams as LinearLayout.LayoutParams).apply {
                val targetMargin = if (hasFavicon) faviconSpacing else 0
                // The margin is written back only when it differs, so rebinding with the same
                // favicon state requests no new layout.
                if (marginStart != targetMargin) {
                    marginStart = targetMargin
                    titleContainer.layoutParams = this
                }
            }
            if (hasFavicon) {
                faviconView.visibility = View.VISIBLE
                // Glide shows the link icon while the favicon loads and also when the load fails.
                Glide.with(faviconView)
                    .load(favicon)
                    .placeholder(R.drawable.link_24px)
                    .error(R.drawable.link_24px)
                    .into(faviconView)
            } else {
                // Clearing cancels any Glide load still pending from the row's previous item, so a
                // late icon cannot land in this recycled view.
                Glide.with(faviconView).clear(faviconView)
                faviconView.setImageDrawable(null)
                faviconView.visibility = View.GONE
            }
            titleView.text = title
            titleView.visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
            val formattedDate = formatDate(item.updatedTime)
            // When both parts exist they are joined with " | ", as in "domain | date". When only
            // one exists, it appears alone. When neither exists, the text is null and the line is
            // hidden.
            val domainDateText = when {
                !domain.isNullOrBlank() && formattedDate != null -> "$domain | $formattedDate"
                !domain.isNullOrBlank() -> domain
                else -> formattedDate
            }
            domainView.text = domainDateText
            domainView.visibility = if (domainDateText.isNullOrBlank()) View.GONE else View.VISIBLE
            // Description and memo are trimmed, and an empty result hides its view.
            val description = item.description?.trim()?.takeIf { it.isNotEmpty() }
            if (description != null) {
                descriptionView.text = description
                descriptionView.visibility = View.VISIBLE
            } else {
                descriptionView.visibility = View.GONE
            }
            val memo = item.memo?.trim()?.takeIf { it.isNotEmpty() }
            if (memo != null) {
                memoView.text = memo
                memoView.visibility = View.VISIBLE
            } else {
                memoView.visibility = View.GONE
            }
            dividerView.visibility = if (isLastItem) View.GONE else View.VISIBLE
            // The icon and the accessibility label both follow isFavorite. The label takes the
            // remove string when the item is a favorite and the add string otherwise.
            val favoriteIcon = if (item.isFavorite) R.drawable.ic_link_favorite_on else R.drawable.ic_link_favorite_off
            favoriteToggle.setImageResource(favoriteIcon)
            val contentDescriptionRes = if (item.isFavorite) {
                R.string.plus_link_mode_favorite_remove
            } else {
                R.string.plus_link_mode_favorite_add
            }
            favoriteToggle.contentDescription = favoriteToggle.context.getString(contentDescriptionRes)
        }

        private fun formatDate(timestamp: Long): String? {
            // A zero or negative timestamp gives null, so the date part is left out; a formatting
            // error also gives null.
            if (timestamp <= 0L) return null
            return runCatching {
                dateFormatter.format(Date(timestamp))
            }.getOrNull()
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<LinkRoom>() {
        /**
         * Equal ids mark the same row, so its view can be reused or animated in place.
         */
        override fun areItemsTheSame(oldItem: LinkRoom, newItem: LinkRoom): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: LinkRoom, newItem: LinkRoom): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        /**
         * All holders share this one formatter. It prints a two-digit year, month and day
         * separated by dots, in the default locale read when the class loads.
         */
        private val dateFormatter: SimpleDateFormat =
            SimpleDateFormat("yy.MM.dd", Locale.getDefault())
    }
}
