package com.obsalio.cutememo;

import android.app.Application;
import android.content.Context;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Configuration;

import com.obsalio.cutememo.privacy.AdsConsent;
import com.obsalio.cutememo.todo.TodoReminderScheduler;

/**
 * The app's Application: keeps the application context for code that has none at hand
 * (Kotlin callers read it as GlobalApplication.context or GlobalApplication.getContext()).
 */
public class GlobalApplication extends Application implements Configuration.Provider {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        AdsConsent.INSTANCE.install(this);
        // The todo reminders' channel; creating an existing channel again changes nothing.
        NotificationManagerCompat.from(this).createNotificationChannel(new NotificationChannelCompat.Builder(
                TodoReminderScheduler.CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName(getString(R.string.todo_reminder_channel_name)).build());
    }

    /** WorkManager (the todo reminders) starts on first use with this configuration. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    public static Context getContext() {
        return context;
    }
}
