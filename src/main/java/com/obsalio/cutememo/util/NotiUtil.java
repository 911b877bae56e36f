package com.obsalio.cutememo.util;

import android.content.Context;
import android.widget.Toast;

public class NotiUtil {

    /** Shows the string resource as a toast; duration is Toast.LENGTH_SHORT or LENGTH_LONG. */
    public static void showToastFromResource(Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }
}
