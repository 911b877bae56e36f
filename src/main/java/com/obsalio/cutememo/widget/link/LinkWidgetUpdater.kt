/*
 * Refreshes every placed favorite link widget after favorites change. The single and list
 * providers each receive an update broadcast carrying their own ids, and a provider with no placed
 * widgets is skipped. List widgets are first told their list view data changed, which triggers
 * their factory's onDataSetChanged and reloads the entries.
 */
package com.obsalio.cutememo.widget.link

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.obsalio.cutememo.R

object LinkWidgetUpdater {
    fun notifyFavoritesChanged(context: Context) {
        val appContext = context.applicationContext
        val manager = AppWidgetManager.getInstance(appContext)
        val singleIds = manager.getAppWidgetIds(ComponentName(appContext, LinkFavoriteSingleWidgetProvider::class.java))
        if (singleIds.isNotEmpty()) {
            broadcastUpdate(appContext, LinkFavoriteSingleWidgetProvider::class.java, singleIds)
        }
        val listIds = manager.getAppWidgetIds(ComponentName(appContext, LinkFavoriteListWidgetProvider::class.java))
        if (listIds.isNotEmpty()) {
            manager.notifyAppWidgetViewDataChanged(listIds, R.id.widgetListView)
            broadcastUpdate(appContext, LinkFavoriteListWidgetProvider::class.java, listIds)
        }
    }

    /**
     * The intent is explicit to the provider class, so the standard AppWidgetProvider dispatch
     * hands exactly these ids to that provider's onUpdate.
     */
    private fun broadcastUpdate(context: Context, provider: Class<out AppWidgetProvider>, appWidgetIds: IntArray) {
        val intent = Intent(context, provider).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
        }
        context.sendBroadcast(intent)
    }
}
