/*
 * Builds one row factory per bound widget collection from the binding intent. A missing or
 * unrecognised type name falls back to LATEST_LIST, and a missing widget id becomes
 * INVALID_APPWIDGET_ID.
 */
package com.obsalio.cutememo.widget.link

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.RemoteViewsService

class LinkWidgetRemoteViewsService : RemoteViewsService() {
    companion object {
        const val EXTRA_WIDGET_TYPE = "extra_widget_type"
    }

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        val typeName = intent.getStringExtra(EXTRA_WIDGET_TYPE) ?: LinkWidgetType.LATEST_LIST.name
        // valueOf throws on an unknown name, and runCatching turns that into the default.
        val widgetType = runCatching { LinkWidgetType.valueOf(typeName) }.getOrElse { LinkWidgetType.LATEST_LIST }
        val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        return LinkWidgetRemoteViewsFactory(applicationContext, widgetType, appWidgetId)
    }
}
