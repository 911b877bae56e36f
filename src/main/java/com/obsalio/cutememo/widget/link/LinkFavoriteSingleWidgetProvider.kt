/*
 * Renders a one-link widget for the entry returned by LinkWidgetDataSource.loadFavoriteLink. When
 * there is a link, the text area and background open the editor and the button opens the URL, both
 * through broadcasts to LinkWidgetActionReceiver tagged "FAVORITE_SINGLE". When there is none, it
 * shows the empty-favorites text, hides the subtitle and button, and sends taps to MainActivity.
 * Each update replaces the whole view, so both branches set visibility explicitly.
 */
package com.obsalio.cutememo.widget.link

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews

import com.obsalio.cutememo.MainActivity
import com.obsalio.cutememo.R

class LinkFavoriteSingleWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        appWidgetIds.forEach { widgetId ->
            updateWidget(context, appWidgetManager, widgetId)
        }
    }

    private fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        val views = RemoteViews(context.packageName, R.layout.widget_link_single)
        // Loaded once for each widget ID; it is null when the favorites query returns nothing.
        val entry = LinkWidgetDataSource.loadFavoriteLink(context)

        if (entry != null) {
            views.setTextViewText(R.id.textPrimary, entry.title)
            // toEntry never produces a blank subtitle, so this check behaves like the null-only
            // check in the latest-link widget; with no subtitle, GONE collapses the second line.
            if (!entry.subtitle.isNullOrBlank()) {
                views.setViewVisibility(R.id.textSecondary, View.VISIBLE)
                views.setTextViewText(R.id.textSecondary, entry.subtitle)
            } else {
                views.setViewVisibility(R.id.textSecondary, View.GONE)
            }

            views.setViewVisibility(R.id.buttonOpenLink, View.VISIBLE)

            // Request codes differ per widget because extras do not count when PendingIntents are
            // matched: with a shared code, FLAG_UPDATE_CURRENT would overwrite another widget's
            // link with this one.
            val editIntent = LinkWidgetActionReceiver.createEditPendingIntent(
                context = context,
                requestCode = editRequestCode(appWidgetId),
                args = entry.editorArgs,
                widgetId = appWidgetId,
                widgetType = "FAVORITE_SINGLE"
            )
            // The text area and the whole container both open the editor; only the button below
            // opens the URL.
            views.setOnClickPendingIntent(R.id.layoutTextContainer, editIntent)
            views.setOnClickPendingIntent(R.id.widgetContainer, editIntent)

            val openPendingIntent = LinkWidgetActionReceiver.createOpenPendingIntent(
                context = context,
                requestCode = openRequestCode(appWidgetId),
                url = entry.url,
                linkId = entry.id,
                widgetId = appWidgetId,
                widgetType = "FAVORITE_SINGLE"
            )
            views.setOnClickPendingIntent(R.id.buttonOpenLink, openPendingIntent)
        } else {
            views.setTextViewText(
                R.id.textPrimary,
                context.getString(R.string.widget_link_empty_favorites)
            )
            views.setViewVisibility(R.id.textSecondary, View.GONE)
            views.setViewVisibility(R.id.buttonOpenLink, View.GONE)

            val mainIntent = Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            // The bare widget ID is used here; it cannot clash with the ×10 codes, because this is
            // an activity PendingIntent and those are broadcasts.
            val mainPending = PendingIntent.getActivity(
                context,
                appWidgetId,
                mainIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            views.setOnClickPendingIntent(R.id.layoutTextContainer, mainPending)
            views.setOnClickPendingIntent(R.id.widgetContainer, mainPending)
        }

        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    /**
     * Widget 7 gives 73 here and 74 for open; the latest-link widget uses offsets 1 and 2, so its
     * codes for the same ID (71 and 72) stay apart from these.
     */
    private fun editRequestCode(widgetId: Int) = widgetId * 10 + 3

    private fun openRequestCode(widgetId: Int) = widgetId * 10 + 4
}
