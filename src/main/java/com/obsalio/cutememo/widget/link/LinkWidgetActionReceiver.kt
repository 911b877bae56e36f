/*
 * Receives widget tap broadcasts and turns them into activities: ACTION_EDIT_LINK opens
 * LinkEditorActivity with the link's editor args, and ACTION_OPEN_LINK opens the link's URL with
 * ACTION_VIEW. Both log an analytics event first, adding the widget ID and type when present. The
 * companion builds the immutable broadcast PendingIntents that the single-link widgets attach and
 * holds the action and extra keys both sides must agree on. Any other action, or a missing
 * required extra, is ignored.
 */
package com.obsalio.cutememo.widget.link

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.obsalio.cutememo.plus.link.LinkEditorActivity
import com.obsalio.cutememo.plus.link.LinkEditorArgs
import com.obsalio.cutememo.util.AnalyticsUtils

import java.io.Serializable

class LinkWidgetActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            ACTION_EDIT_LINK -> {
                // as? yields null for a missing extra or one of another type, and the tap is then
                // dropped without logging.
                val args = intent.getSerializableExtra(EXTRA_EDITOR_ARGS) as? LinkEditorArgs
                if (args != null) {
                    // -1 is the default for an absent extra; any negative ID becomes null and is
                    // left out of the event map.
                    val widgetId = intent.getIntExtra(EXTRA_WIDGET_ID, -1)
                        .takeIf { it >= 0 }
                    AnalyticsUtils.logEvent(
                        "link_widget_edit",
                        buildMap {
                            put("link_id", args.id)
                            widgetId?.let { put("widget_id", it) }
                            intent.getStringExtra(EXTRA_WIDGET_TYPE)?.let { put("widget_type", it) }
                        }
                    )
                    // NEW_TASK is needed because a receiver's context is not an activity and has
                    // no task to start into.
                    val editorIntent = LinkEditorActivity.createEditIntent(context, args).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(editorIntent)
                }
            }

            ACTION_OPEN_LINK -> {
                // A missing URL ends handling before anything is logged.
                val url = intent.getStringExtra(EXTRA_URL) ?: return
                // A link ID below 0 counts as absent, so the event then carries only the widget
                // fields.
                val linkId = intent.getIntExtra(EXTRA_LINK_ID, -1).takeIf { it >= 0 }
                val widgetId = intent.getIntExtra(EXTRA_WIDGET_ID, -1)
                    .takeIf { it >= 0 }
                AnalyticsUtils.logEvent(
                    "link_widget_open",
                    buildMap {
                        linkId?.let { put("link_id", it) }
                        widgetId?.let { put("widget_id", it) }
                        intent.getStringExtra(EXTRA_WIDGET_TYPE)?.let { put("widget_type", it) }
                    }
                )
                // Uri.parse does not validate; a string that no app can view shows up only as the
                // exception caught below.
                val openIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                try {
                    context.startActivity(openIntent)
                } catch (e: ActivityNotFoundException) {
                    // No installed app can view this URL, so the tap does nothing.
                }
            }
        }
    }

    companion object {
        const val ACTION_EDIT_LINK = "com.obsalio.cutememo.widget.link.ACTION_EDIT_LINK"
        const val ACTION_OPEN_LINK = "com.obsalio.cutememo.widget.link.ACTION_OPEN_LINK"

        /**
         * EXTRA_WIDGET_TYPE is the same string as the literal the list providers pass to
         * LinkWidgetRemoteViewsService.
         */
        const val EXTRA_EDITOR_ARGS = "extra_link_editor_args"
        const val EXTRA_URL = "extra_link_url"
        const val EXTRA_LINK_ID = "extra_link_id"
        const val EXTRA_WIDGET_ID = "extra_widget_id"
        const val EXTRA_WIDGET_TYPE = "extra_widget_type"

        fun createEditPendingIntent(
            context: Context,
            requestCode: Int,
            args: LinkEditorArgs,
            widgetId: Int,
            widgetType: String
        ): PendingIntent {
            val intent = Intent(context, LinkWidgetActionReceiver::class.java).apply {
                action = ACTION_EDIT_LINK
                // The cast selects the Serializable putExtra overload; onReceive reads the value
                // back with getSerializableExtra and casts it to LinkEditorArgs.
                putExtra(EXTRA_EDITOR_ARGS, args as Serializable)
                putExtra(EXTRA_WIDGET_ID, widgetId)
                putExtra(EXTRA_WIDGET_TYPE, widgetType)
            }
            // Immutable, because every field is set here; FLAG_UPDATE_CURRENT swaps in new extras
            // when a PendingIntent with the same request code and action already exists, which is
            // why callers pass per-widget request codes.
            return PendingIntent.getBroadcast(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        fun createOpenPendingIntent(
            context: Context,
            requestCode: Int,
            url: String,
            linkId: Int,
            widgetId: Int,
            widgetType: String
        ): PendingIntent {
            val intent = Intent(context, LinkWidgetActionReceiver::class.java).apply {
                action = ACTION_OPEN_LINK
                putExtra(EXTRA_URL, url)
                putExtra(EXTRA_LINK_ID, linkId)
                putExtra(EXTRA_WIDGET_ID, widgetId)
                putExtra(EXTRA_WIDGET_TYPE, widgetType)
            }
            // Matching ignores extras, so two open intents with the same request code would share
            // one PendingIntent and the later URL would win.
            return PendingIntent.getBroadcast(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }
}
