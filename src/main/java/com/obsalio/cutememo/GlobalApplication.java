package com.obsalio.cutememo;

import android.app.Application;
import android.content.Context;

import com.obsalio.cutememo.privacy.AdsConsent;

/**
 * The app's Application: keeps the application context for code that has none at hand
 * (Kotlin callers read it as GlobalApplication.context or GlobalApplication.getContext()).
 */
public class GlobalApplication extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        AdsConsent.INSTANCE.install(this);
    }

    public static Context getContext() {
        return context;
    }
}
