/*
 * Reads links from LinkRepository and turns each row into a LinkWidgetEntry, the display-ready
 * form the widgets use. The single-link helpers query with limit 1 and return null when nothing
 * comes back.
 */
package com.obsalio.cutememo.widget.link

import android.app.Application
import android.content.Context

import com.obsalio.cutememo.model.link.LinkRepository
import com.obsalio.cutememo.model.link.LinkRoom
import com.obsalio.cutememo.model.link.LinkSortOrder
import com.obsalio.cutememo.plus.link.LinkEditorArgs

object LinkWidgetDataSource {

    /**
     * Builds a new repository on every call from the application context; if that context is not
     * an Application, the cast throws ClassCastException.
     */
    private fun repository(context: Context): LinkRepository {
        val app = context.applicationContext as Application
        return LinkRepository(app)
    }

    fun loadLatestLinks(context: Context, limit: Int): List<LinkWidgetEntry> {
        return repository(context).loadLatestLinks(limit).map { it.toEntry() }
    }

    fun loadLatestLink(context: Context): LinkWidgetEntry? {
        return loadLatestLinks(context, 1).firstOrNull()
    }

    fun loadFavoriteLinks(context: Context, limit: Int): List<LinkWidgetEntry> {
        val repo = repository(context)
        // A limit of zero or below means no limit: all favorites, ordered with
        // LinkSortOrder.NEWEST.
        val items = if (limit > 0) {
            repo.loadFavoriteLatest(limit)
        } else {
            repo.loadFavoriteLinks(LinkSortOrder.NEWEST)
        }
        return items.map { it.toEntry() }
    }

    fun loadFavoriteLink(context: Context): LinkWidgetEntry? {
        return loadFavoriteLinks(context, 1).firstOrNull()
    }

    private fun LinkRoom.toEntry(): LinkWidgetEntry {
        // A blank domain or a whitespace-only memo counts as missing, and the title falls back to
        // the domain, then to normalizedUrl. For example, title "Docs", domain "example.com" and
        // memo " later " give the subtitle "example.com · later"; with no domain the subtitle is
        // just "later".
        val domainLine = domain?.takeIf { it.isNotBlank() }
        val memoLine = memo?.trim().takeIf { !it.isNullOrEmpty() }
        val titleLine = title?.takeIf { it.isNotBlank() }
            ?: domainLine
            ?: normalizedUrl
        val subtitleLine = when {
            domainLine != null && memoLine != null -> "$domainLine · $memoLine"
            domainLine != null -> domainLine
            else -> memoLine
        }
        // The original URL is opened when it is set; otherwise the normalized one is used.
        val urlLine = originalUrl?.takeIf { it.isNotBlank() } ?: normalizedUrl
        return LinkWidgetEntry(
            id = id,
            title = titleLine,
            subtitle = subtitleLine,
            url = urlLine,
            editorArgs = LinkEditorArgs.from(this)
        )
    }
}
