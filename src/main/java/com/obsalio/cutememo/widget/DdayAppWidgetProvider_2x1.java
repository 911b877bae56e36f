/*
 * Draws each D-day home-screen widget from what is stored for it under its key. onUpdate passes
 * every widget id to updateWidget, which is public and static, so it can also redraw one widget
 * without a provider instance. updateWidget reads the d-day id saved for the widget, loads that
 * row, and picks a layout from the widget type and the background's type. It then fills the text,
 * colours and two click targets, and pushes the finished RemoteViews to the AppWidgetManager.
 */
package com.obsalio.cutememo.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.RemoteViews;

import com.obsalio.cutememo.R;
import com.obsalio.cutememo.dday.DdayCount;
import com.obsalio.cutememo.dday.DdayDetail;
import com.obsalio.cutememo.dday.DdaySelectActivityConfigure_2x1;
import com.obsalio.cutememo.dday.detail.DdayPref;
import com.obsalio.cutememo.model.CumoDatabase;
import com.obsalio.cutememo.model.bgicon.manager.BgIconManager;
import com.obsalio.cutememo.model.dday.DdayRoom;
import com.obsalio.cutememo.util.PreferenceUtil;

/**
 * The D-day widget: the d-day its configure screen (DdaySelectActivityConfigure_2x1) picked, with
 * its title and day count, in the widget layout of its background's type (full, bottom_right or
 * simple). The change button opens the configure screen; a tap on the text opens the d-day.
 */
public class DdayAppWidgetProvider_2x1 extends AppWidgetProvider {

    /**
     * WidgetPref keeps this widget's d-day id and type under this key, e.g. widget 7 uses
     * "dday.7"; the configure screen must save under the same key.
     */
    public static String prefKey(int appWidgetId) {
        return "dday." + appWidgetId;
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        String key = prefKey(appWidgetId);
        final int textId = R.id.dday_widget_layout_textview_center;
        // -1 is the fallback item when nothing is stored for this widget.
        DdayRoom dday = CumoDatabase.Companion.getInstance(context).ddayDao().getSync(WidgetPref.getItem(context, key, -1));
        RemoteViews views;
        if (dday == null) {
            // Not configured yet, or the d-day was deleted.
            views = new RemoteViews(context.getPackageName(), R.layout.dday_widget_layout_simple);
            views.setTextViewText(textId, context.getString(R.string.no_content));
        } else {
            DdayPref pref = new DdayPref(context);
            pref.loadPref(dday);
            String bgType = BgIconManager.Companion.getInstance().getTypeByResId(pref.getResId());
            // A transparent widget always gets the simple layout. Otherwise a "full" background
            // gets the full layout, "bottom_right" gets bottom_right, and any other or null type
            // gets simple. For example, a "full" background on a TYPE_FULL widget uses
            // dday_widget_layout_full.
            int layoutId = WidgetPref.getType(context, key) == WidgetPref.TYPE_TRANSPARENT ? R.layout.dday_widget_layout_simple
                    : "full".equals(bgType) ? R.layout.dday_widget_layout_full
                    : "bottom_right".equals(bgType) ? R.layout.dday_widget_layout_bottom_right
                    : R.layout.dday_widget_layout_simple;
            views = new RemoteViews(context.getPackageName(), layoutId);
            // getIdentifier gives 0 when no drawable of that name exists; the else-if below then
            // keeps the layout's own background instead of setting resource 0.
            int drawable = context.getResources().getIdentifier(pref.getResId(), "drawable", context.getPackageName());
            if (layoutId == R.layout.dday_widget_layout_bottom_right) {
                // The icon sits in the corner over the icon's main colour, as in the list cell.
                views.setInt(R.id.dday_widget_layout_bg, "setBackgroundColor",
                        Color.parseColor(BgIconManager.Companion.getInstance().getBgColorByResId(pref.getResId())));
                views.setImageViewResource(R.id.bottom_right_ddayWidget, drawable);
            } else if (drawable != 0) {
                views.setInt(R.id.dday_widget_layout_bg, "setBackgroundResource", drawable);
            }
            // Title and day count share one text view, on two lines.
            views.setTextViewText(textId, pref.getDdayTitle() + "\n"
                    + DdayCount.text(context, pref.getYear(), pref.getMonth(), pref.getDay(), pref.getType()));
            views.setTextColor(textId, pref.getTextColor());
            // Runs after the text colour is set, with the background view and the text view as the
            // targets of the widget's saved settings.
            WidgetPref.apply(context, key, views, new int[]{R.id.dday_widget_layout_bg}, textId);

            Intent detailIntent = new Intent(context, DdayDetail.class);
            detailIntent.putExtra(PreferenceUtil.DDAY_MESSAGE_ROWID, dday.getId());
            // The widget id is the request code, so each widget has its own PendingIntent. With
            // FLAG_UPDATE_CURRENT, a shared code would overwrite another widget's row id extra.
            views.setOnClickPendingIntent(textId, PendingIntent.getActivity(context, appWidgetId, detailIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        // Wired in both branches, so an unconfigured widget or one whose d-day was deleted can
        // still be set up.
        Intent configIntent = new Intent(context, DdaySelectActivityConfigure_2x1.class);
        configIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        views.setOnClickPendingIntent(R.id.change_ddayWidget, PendingIntent.getActivity(context, appWidgetId, configIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // Replaces the widget's whole view set with the views built above.
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }
}
