/*
 * Builds the favorites list widget: each update sets the header and empty text, attaches
 * LinkWidgetRemoteViewsService as the list's adapter with the widget ID and the "FAVORITE_LIST"
 * type, and wires the taps. The header and background open MainActivity, while list rows broadcast
 * to LinkWidgetActionReceiver through one shared template. The finished views are pushed first,
 * and then the list's adapter is asked to refresh.
 */
package com.obsalio.cutememo.widget.link

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews

import com.obsalio.cutememo.MainActivity
import com.obsalio.cutememo.R

class LinkFavoriteListWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // Each widget instance is rebuilt on its own; an empty ID array leaves everything
        // unchanged.
        appWidgetIds.forEach { widgetId ->
            updateWidget(context, appWidgetManager, widgetId)
        }
    }

    private fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        val views = RemoteViews(context.packageName, R.layout.widget_link_list).apply {
            setTextViewText(
                R.id.textHeader,
                context.getString(R.string.widget_link_header_favorites)
            )
            setTextViewText(R.id.textEmpty, context.getString(R.string.widget_link_empty_favorites))
        }

        val serviceIntent = Intent(context, LinkWidgetRemoteViewsService::class.java).apply {
            // Extras do not make two intents differ when the adapter service is bound, which is
            // why the data URI below encodes them; it has to be set after these extras so that the
            // URI contains them.
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            putExtra("extra_widget_type", "FAVORITE_LIST")
            // Unique data URI so each widget instance gets its own adapter
            data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
        }
        views.setRemoteAdapter(R.id.widgetListView, serviceIntent)
        views.setEmptyView(R.id.widgetListView, R.id.textEmpty)

        val mainIntent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // The widget ID as request code gives each widget its own PendingIntent; the intent has no
        // extras, so FLAG_UPDATE_CURRENT has nothing to replace.
        val mainPending = PendingIntent.getActivity(
            context,
            appWidgetId,
            mainIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        views.setOnClickPendingIntent(R.id.textHeader, mainPending)
        views.setOnClickPendingIntent(R.id.widgetContainer, mainPending)

        // Mutable so list items can fill in their own action and extras
        val templateIntent = PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, LinkWidgetActionReceiver::class.java),
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Request code 0 and an action-less intent make this template identical for every list
        // widget of either list provider, so they all share it; per-row action and extras arrive
        // only through fill-in intents.
        views.setPendingIntentTemplate(R.id.widgetListView, templateIntent)

        appWidgetManager.updateAppWidget(appWidgetId, views)
        // Makes the already-bound factory reload its rows; setting an equal adapter intent again
        // does not by itself refresh the data.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widgetListView)
    }
}
