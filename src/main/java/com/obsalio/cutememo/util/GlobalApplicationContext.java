package com.obsalio.cutememo.util;

import android.app.Application;
import android.content.Context;

import com.obsalio.cutememo.GlobalApplication;

public class GlobalApplicationContext extends Application {
    private static Context context;

    public void onCreate() {
        super.onCreate();
        TLog.d("in ApplicationContext");
        GlobalApplicationContext.context = getApplicationContext();
    }

    /**
     * The manifest's application is GlobalApplication, so this class's onCreate never runs: it
     * answers GlobalApplication's context.
     */
    public static Context getContext() {
        return GlobalApplication.getContext();
    }
}
