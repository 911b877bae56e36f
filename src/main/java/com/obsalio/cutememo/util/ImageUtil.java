package com.obsalio.cutememo.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.obsalio.cutememo.GlobalApplication;

public class ImageUtil {

    /**
     * The app's drawable of that name (a background icon such as "widget_bg_dm_dog"), or null when
     * the app has none or no name is given.
     */
    public static Drawable getLocalImageFromFileName(String fileName) {
        Context context = GlobalApplication.getContext();
        int id = fileName == null ? 0 : context.getResources().getIdentifier(fileName, "drawable", context.getPackageName());
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }
}
