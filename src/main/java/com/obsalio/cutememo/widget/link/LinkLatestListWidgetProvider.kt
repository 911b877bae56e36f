/*
 * Builds the latest-links list widget with the same layout and wiring as the favorites list, but
 * with the latest header and empty text, and with "LATEST_LIST" as the type sent to
 * LinkWidgetRemoteViewsService. That service supplies the rows. The header and background open
 * MainActivity, and row taps broadcast through a shared template to LinkWidgetActionReceiver.
 * After the views are pushed, the list's adapter is told to reload.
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

class LinkLatestListWidgetProvider : AppWidgetProvider() {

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
        val views = RemoteViews(context.packageName, R.layout.widget_link_list).apply {
            setTextViewText(
                R.id.textHeader,
                context.getString(R.string.widget_link_header_latest)
            )
            // setEmptyView below shows this whenever the adapter reports no rows.
            setTextViewText(R.id.textEmpty, context.getString(R.string.widget_link_empty))
        }

        val serviceIntent = Intent(context, LinkWidgetRemoteViewsService::class.java).apply {
            // This key is the same string as LinkWidgetActionReceiver.EXTRA_WIDGET_TYPE; the
            // widget ID uses the framework key, not that receiver's EXTRA_WIDGET_ID.
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            putExtra("extra_widget_type", "LATEST_LIST")
            // Unique data URI so each widget instance gets its own adapter
            data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
        }
        // Because the data URI encodes the widget ID, two latest-list widgets bind separate
        // factories instead of sharing one.
        views.setRemoteAdapter(R.id.widgetListView, serviceIntent)
        views.setEmptyView(R.id.widgetListView, R.id.textEmpty)

        // CLEAR_TASK together with NEW_TASK restarts the app's task at MainActivity instead of
        // resuming whatever screen was on top.
        val mainIntent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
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
        // The favorites list shares this same template PendingIntent, since both build an
        // identical intent with request code 0.
        views.setPendingIntentTemplate(R.id.widgetListView, templateIntent)

        appWidgetManager.updateAppWidget(appWidgetId, views)
        // Without this, a widget that already has an adapter would keep showing its old rows.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widgetListView)
    }
}
