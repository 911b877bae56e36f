package com.obsalio.cutememo.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.RemoteViews;

/**
 * What a widget's configure screen saved for it, under a key of the widget ("memo.12", "todo",
 * "dday.7"): the chosen item, the type and the transparency. TYPE_FULL shows the item's own
 * background; TYPE_TRANSPARENT a white one, as transparent as the seek bar set it (0-100 %).
 */
public class WidgetPref {
    public static final int TYPE_FULL = 1;
    public static final int TYPE_TRANSPARENT = 2;

    private static final String PREFS_NAME = "com.cutememo.widget.pref";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void save(Context context, String key, int item, int type, int transparency) {
        prefs(context).edit()
                .putInt("item." + key, item)
                .putInt("type." + key, type)
                .putInt("transparency." + key, transparency)
                .commit();
    }

    public static int getItem(Context context, String key, int defaultItem) {
        return prefs(context).getInt("item." + key, defaultItem);
    }

    public static int getType(Context context, String key) {
        return prefs(context).getInt("type." + key, TYPE_FULL);
    }

    public static int getTransparency(Context context, String key) {
        return prefs(context).getInt("transparency." + key, 0);
    }

    public static int transparentColor(int transparency) {
        return Color.argb(255 * (100 - transparency) / 100, 255, 255, 255);
    }

    /**
     * For TYPE_TRANSPARENT: the white background on backgroundIds and dark text on textIds.
     * For TYPE_FULL the views keep what the caller set.
     */
    public static void apply(Context context, String key, RemoteViews views, int[] backgroundIds, int... textIds) {
        if (getType(context, key) != TYPE_TRANSPARENT) {
            return;
        }
        for (int id : backgroundIds) {
            views.setInt(id, "setBackgroundColor", transparentColor(getTransparency(context, key)));
        }
        for (int id : textIds) {
            views.setTextColor(id, Color.DKGRAY);
        }
    }
}
