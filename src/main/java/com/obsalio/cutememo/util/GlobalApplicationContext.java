package com.obsalio.cutememo.util;

import android.app.Application;
import android.content.Context;

public class GlobalApplicationContext extends Application {
    private static Context context;

    public void onCreate() {
        super.onCreate();
        TLog.d("in ApplicationContext");
        GlobalApplicationContext.context = getApplicationContext();
    }

    /**
     * Returns null until the system has called onCreate for this process.
     */
    public static Context getContext() {
        return context;
    }
}
