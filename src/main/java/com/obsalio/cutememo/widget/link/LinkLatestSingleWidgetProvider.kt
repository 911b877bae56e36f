/*
 * Renders a one-link widget for the entry returned by LinkWidgetDataSource.loadLatestLink, doing
 * all of the work inline in onUpdate. A loaded link shows its title and optional subtitle, opens
 * the editor from the text or background, and opens its URL from the button, all through
 * broadcasts to LinkWidgetActionReceiver tagged "LATEST_SINGLE". With no link, it shows the
 * general empty text and sends taps to MainActivity.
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

class LinkLatestSingleWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        appWidgetIds.forEach { widgetId ->
            val views = RemoteViews(context.packageName, R.layout.widget_link_single)
            // The query runs again for every widget ID, so each instance shows the same link.
            val entry = LinkWidgetDataSource.loadLatestLink(context)

            if (entry != null) {
                views.setTextViewText(R.id.textPrimary, entry.title)
                // let returns Unit here, so the elvis branch runs only for a null subtitle;
                // toEntry never produces a blank one.
                entry.subtitle?.let {
                    views.setViewVisibility(R.id.textSecondary, View.VISIBLE)
                    views.setTextViewText(R.id.textSecondary, it)
                } ?: views.setViewVisibility(R.id.textSecondary, View.GONE)

                views.setViewVisibility(R.id.buttonOpenLink, View.VISIBLE)

                // Widget 5 gets request code 51 for edit and 52 for open; these distinct codes
                // stop FLAG_UPDATE_CURRENT from replacing one widget's extras with another's.
                val editIntent = LinkWidgetActionReceiver.createEditPendingIntent(
                    context = context,
                    requestCode = editRequestCode(widgetId),
                    args = entry.editorArgs,
                    widgetId = widgetId,
                    widgetType = "LATEST_SINGLE"
                )
                views.setOnClickPendingIntent(R.id.layoutTextContainer, editIntent)
                views.setOnClickPendingIntent(R.id.widgetContainer, editIntent)

                val openPendingIntent = LinkWidgetActionReceiver.createOpenPendingIntent(
                    context = context,
                    requestCode = openRequestCode(widgetId),
                    url = entry.url,
                    linkId = entry.id,
                    widgetId = widgetId,
                    widgetType = "LATEST_SINGLE"
                )
                views.setOnClickPendingIntent(R.id.buttonOpenLink, openPendingIntent)
            } else {
                // Uses the general empty string, not the favorites widget's empty-favorites text;
                // hiding the button leaves nothing that opens a URL.
                views.setTextViewText(R.id.textPrimary, context.getString(R.string.widget_link_empty))
                views.setViewVisibility(R.id.textSecondary, View.GONE)
                views.setViewVisibility(R.id.buttonOpenLink, View.GONE)

                val intent = Intent(context, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                // The bare widget ID cannot clash with the edit and open codes, because those are
                // broadcasts and this is an activity.
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    widgetId,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                views.setOnClickPendingIntent(R.id.layoutTextContainer, pendingIntent)
                views.setOnClickPendingIntent(R.id.widgetContainer, pendingIntent)
            }

            appWidgetManager.updateAppWidget(widgetId, views)
        }
    }

    /**
     * Offsets 1 and 2 keep these codes apart from the favorite widget's offsets 3 and 4.
     */
    private fun editRequestCode(widgetId: Int) = widgetId * 10 + 1
    private fun openRequestCode(widgetId: Int) = widgetId * 10 + 2
}
