package com.obsalio.cutememo.todo

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.obsalio.cutememo.model.todo.TodoRoom
import java.util.concurrent.TimeUnit

object TodoReminderScheduler {
    const val CHANNEL_ID = "noti_todo"

    fun schedule(context: Context, todo: TodoRoom) {
        // The reminder time takes precedence over the due date. With neither set, the method
        // cancels any queued reminder and returns without queuing anything.
        val trigger = todo.reminderAt ?: todo.effectiveDue() ?: run {
            cancel(context, todo.id)
            return
        }
        if (!todo.reminderEnabled) {
            cancel(context, todo.id)
            return
        }
        // A trigger already in the past is clamped to zero; e.g. a trigger 5000 ms ago gives
        // -5000, coerced to 0, so the worker runs as soon as WorkManager allows.
        val delayMillis = (trigger - System.currentTimeMillis()).coerceAtLeast(0L)
        val dataMap = workDataOf(
            TodoReminderWorker.KEY_TODO_ID to todo.id,
            TodoReminderWorker.KEY_TODO_TITLE to todo.todoStr.orEmpty(),
            TodoReminderWorker.KEY_TODO_MESSAGE to todo.todoStr.orEmpty()
        )
        val request = OneTimeWorkRequestBuilder<TodoReminderWorker>()
            .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
            .setInputData(dataMap)
            .addTag(workName(todo.id))
            .build()
        WorkManager.getInstance(context)
            .enqueueUniqueWork(workName(todo.id), ExistingWorkPolicy.REPLACE, request)
    }

    fun cancel(context: Context, todoId: Int) {
        WorkManager.getInstance(context).cancelUniqueWork(workName(todoId))
    }

    private fun workName(todoId: Int): String = "todo_reminder_$todoId"
}
