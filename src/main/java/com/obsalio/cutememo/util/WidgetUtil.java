package com.obsalio.cutememo.util;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.widget.RemoteViews;

/**
 * Redraws the app's home-screen widgets after their data changed: each placed widget of the named
 * providers gets ACTION_APPWIDGET_UPDATE. The providers are named by class name, so this class
 * builds without them.
 */
public class WidgetUtil {

    private static final String[] MEMO_WIDGETS = {
            "com.obsalio.cutememo.widget.MemoAppWidgetProvider_2x2",
            "com.obsalio.cutememo.widget.MemoAppWidgetProvider_4x1"};
    private static final String[] TODO_WIDGETS = {
            "com.obsalio.cutememo.widget.TodoAppWidgetProvider_4x2"};
    private static final String[] DDAY_WIDGETS = {
            "com.obsalio.cutememo.widget.DdayAppWidgetProvider_2x1"};
    /** The tree holds no focus widget provider yet; its class names go here. */
    private static final String[] FOCUS_WIDGETS = {};

    /** Every widget of the app. */
    public static void updateWidgets(Context context) {
        update(context, MEMO_WIDGETS);
        update(context, TODO_WIDGETS);
        update(context, DDAY_WIDGETS);
        update(context, FOCUS_WIDGETS);
    }

    public static void updateWidgetsTodo(Context context) {
        update(context, TODO_WIDGETS);
    }

    public static void updateWidgetsFocus(Context context) {
        update(context, FOCUS_WIDGETS);
    }

    /**
     * Sets the text size of one text view of a widget to the font size stored under key.
     * dbManager is the caller's AppManager; the size comes from the preferences.
     */
    public static void setTextViewSize(Context context, int viewId, Object dbManager, RemoteViews views, String key) {
        views.setTextViewTextSize(viewId, TypedValue.COMPLEX_UNIT_SP, PreferenceUtil.getFontSizeSp(context, key));
    }

    private static void update(Context context, String[] providers) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        for (String provider : providers) {
            ComponentName component = new ComponentName(context.getPackageName(), provider);
            int[] ids = manager.getAppWidgetIds(component);
            if (ids.length == 0) {
                continue;
            }
            Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            intent.setComponent(component);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            context.sendBroadcast(intent);
        }
    }
}
