package com.obsalio.cutememo.util;

import android.graphics.Bitmap;

public class BitmapUtil {

    /** The bitmap scaled (filtered) to width x height. */
    public static Bitmap resizeBitmapImage(Bitmap source, int width, int height) {
        return Bitmap.createScaledBitmap(source, width, height, true);
    }
}
