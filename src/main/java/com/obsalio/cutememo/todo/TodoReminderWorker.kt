package com.obsalio.cutememo.todo

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.obsalio.cutememo.R

class TodoReminderWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {
    companion object {
        const val KEY_TODO_ID = "todo_id"
        const val KEY_TODO_TITLE = "todo_title"
        const val KEY_TODO_MESSAGE = "todo_message"
    }

    override fun doWork(): Result {
        // -1 is the sentinel for an absent id; the texts are read first, but the id check below
        // fails the work before any notification is built.
        val todoId = inputData.getInt(KEY_TODO_ID, -1)
        // The fallback resource strings apply only when the key is absent from the input data.
        val title = inputData.getString(KEY_TODO_TITLE)
            ?: applicationContext.getString(R.string.todo_reminder_title_fallback)
        val message = inputData.getString(KEY_TODO_MESSAGE)
            ?: applicationContext.getString(R.string.todo_reminder_message_fallback)
        if (todoId == -1) return Result.failure()
        val openIntent = Intent(applicationContext, TodoListActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra(TodoListActivity.EXTRA_OPEN_TODO_ID, todoId)
        }
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or resolveImmutableFlag()
        val contentIntent = PendingIntent.getActivity(
            applicationContext,
            todoId,
            openIntent,
            flags
        )
        val notification = NotificationCompat.Builder(applicationContext, TodoReminderScheduler.CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_todo_notification)
            .setContentTitle(title)
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .build()
        postNotificationIfAllowed(todoId, notification)
        return Result.success()
    }

    private fun postNotificationIfAllowed(todoId: Int, notification: Notification) {
        val notificationManager = NotificationManagerCompat.from(applicationContext)
        // Below API 33 there is no runtime notification permission, so it counts as granted. The
        // final decision goes to the policy together with the app-level enabled flag.
        val hasPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        if (!TodoNotificationPermissionPolicy.canPost(
                Build.VERSION.SDK_INT,
                hasPermission,
                notificationManager.areNotificationsEnabled()
            )
        ) {
            return
        }
        try {
            notificationManager.notify(todoId, notification)
        } catch (_: SecurityException) {
            // Permission may be revoked or the channel disabled after the check
        }
    }

    private fun resolveImmutableFlag(): Int {
        return PendingIntent.FLAG_IMMUTABLE
    }
}
