/*
 * Supplies the rows of a link widget's collection view from entries loaded for one widget type.
 * The list is loaded in onCreate, reloaded on every onDataSetChanged and emptied in onDestroy, so
 * getCount and getViewAt always read the latest snapshot. Each row carries two fill-in intents, an
 * edit action on the row body and an open action on its button, both tagged with the widget id,
 * widget type name and link id.
 */
package com.obsalio.cutememo.widget.link

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.obsalio.cutememo.R
import java.io.Serializable

class LinkWidgetRemoteViewsFactory(
    private val context: Context,
    private val widgetType: LinkWidgetType,
    private val appWidgetId: Int
) : RemoteViewsService.RemoteViewsFactory {

    private var entries: List<LinkWidgetEntry> = emptyList()

    override fun onCreate() {
        loadData()
    }

    override fun onDataSetChanged() {
        loadData()
    }

    override fun onDestroy() {
        entries = emptyList()
    }

    override fun getCount(): Int = entries.size

    override fun getViewAt(position: Int): RemoteViews? {
        // A position outside the current list yields null rather than throwing.
        if (position !in entries.indices) return null
        val entry = entries[position]
        val views = RemoteViews(context.packageName, R.layout.widget_link_list_item)
        views.setTextViewText(R.id.textItemTitle, entry.title)
        // A null or blank subtitle hides the subtitle view. Otherwise it is made visible and
        // filled with the text.
        if (entry.subtitle.isNullOrBlank()) {
            views.setViewVisibility(R.id.textItemSubtitle, View.GONE)
        } else {
            views.setViewVisibility(R.id.textItemSubtitle, View.VISIBLE)
            views.setTextViewText(R.id.textItemSubtitle, entry.subtitle)
        }
        views.setViewVisibility(R.id.buttonItemOpen, View.VISIBLE)
        // Fill-in intents are merged into the click template the widget sets on its list, so they
        // carry only the action and extras. The same edit intent goes on both the container and
        // the text layout so a tap on either fires the edit action.
        val editIntent = Intent().apply {
            action = "com.obsalio.cutememo.widget.link.ACTION_EDIT_LINK"
            putExtra("extra_link_editor_args", entry.editorArgs as Serializable)
            putExtra("extra_widget_id", appWidgetId)
            putExtra("extra_widget_type", widgetType.name)
            putExtra("extra_link_id", entry.id)
        }
        views.setOnClickFillInIntent(R.id.widgetItemContainer, editIntent)
        views.setOnClickFillInIntent(R.id.layoutItemText, editIntent)
        val openIntent = Intent().apply {
            action = "com.obsalio.cutememo.widget.link.ACTION_OPEN_LINK"
            putExtra("extra_link_url", entry.url)
            putExtra("extra_link_id", entry.id)
            putExtra("extra_widget_id", appWidgetId)
            putExtra("extra_widget_type", widgetType.name)
        }
        views.setOnClickFillInIntent(R.id.buttonItemOpen, openIntent)
        return views
    }

    override fun getLoadingView(): RemoteViews? = null
    override fun getViewTypeCount(): Int = 1
    /**
     * Ids come from the link id, which lets the host match rows across reloads since hasStableIds
     * is true. A position with no entry falls back to the position itself.
     */
    override fun getItemId(position: Int): Long = entries.getOrNull(position)?.id?.toLong() ?: position.toLong()
    override fun hasStableIds(): Boolean = true

    private fun loadData() {
        // Single and list variants of the same kind share a loader and differ only in maxItems, 1
        // or 5.
        entries = when (widgetType) {
            LinkWidgetType.LATEST_SINGLE,
            LinkWidgetType.LATEST_LIST -> LinkWidgetDataSource.loadLatestLinks(context, widgetType.maxItems)
            LinkWidgetType.FAVORITE_SINGLE,
            LinkWidgetType.FAVORITE_LIST -> LinkWidgetDataSource.loadFavoriteLinks(context, widgetType.maxItems)
        }
    }
}
