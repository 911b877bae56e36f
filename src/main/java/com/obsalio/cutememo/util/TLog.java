package com.obsalio.cutememo.util;

import android.util.Log;

/**
 * The app's log lines, each led by the class and method that wrote it.
 */
public class TLog {
    private static final String TAG = "CuteMemo";

    public static void d(String msg) {
        Log.d(TAG, where() + msg);
    }

    public static void e(String msg) {
        Log.e(TAG, where() + msg);
    }

    private static String where() {
        // [0] is where(), [1] is d or e, [2] the caller.
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String className = caller.getClassName();
        return className.substring(className.lastIndexOf('.') + 1) + "." + caller.getMethodName() + ": ";
    }
}
