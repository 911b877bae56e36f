/*
 * Runs as a WorkManager coroutine job on the IO dispatcher that checks one queued growth event and
 * posts it to the growth API. It first gates on the remote-config state from GrowthPreferences. It
 * then parses event_id, assignment_id, event_type, surface and occurred_at from the input data,
 * and loads the stored assignment with a matching id. Any missing or malformed value ends the work
 * with failure rather than a retry. The request sends the stored assignment token, not the id, and
 * the API result maps to success, bounded retry or failure.
 */
package com.obsalio.cutememo.marketing

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

class GrowthEventWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val preferences = GrowthPreferences(applicationContext)
        when (preferences.remoteConfigState()) {
            // An unsettled state is treated as transient and retried within the attempt limit,
            // while DISABLED drops the event.
            GrowthRemoteConfigState.UNKNOWN -> return@withContext retryOrFail()
            GrowthRemoteConfigState.DISABLED -> return@withContext Result.failure()
            GrowthRemoteConfigState.ENABLED -> Unit
        }
        // The id must parse as a UUID; runCatching turns the parse exception into a failure
        // result.
        val eventId = inputData.getString("event_id")
            ?.takeIf { runCatching { UUID.fromString(it) }.isSuccess }
            ?: return@withContext Result.failure()
        val assignmentId = inputData.getString("assignment_id")
            ?: return@withContext Result.failure()
        val eventType = inputData.getString("event_type")
            ?.let { wire -> GrowthEventType.entries.firstOrNull { it.wireValue == wire } }
            ?: return@withContext Result.failure()
        val surface = inputData.getString("surface")
            ?.let { GrowthSurface.fromWire(it) }
        // UI event types need a surface that fromWire maps to a value, while other types may send
        // a null surface.
        if (eventType in UI_EVENT_TYPES && surface == null) return@withContext Result.failure()
        // The 0 default stands for an absent key, so any non-positive time fails.
        val occurredAt = inputData.getLong("occurred_at", 0L)
            .takeIf { it > 0L }
            ?: return@withContext Result.failure()
        val nowMillis = System.currentTimeMillis()
        // 保存済みassignmentが入力のassignment_idと一致しなければ送信しない。
        val assignment = preferences.assignment(nowMillis)?.takeIf { it.assignmentId == assignmentId }
            ?: return@withContext Result.failure()
        val request = GrowthEventRequest(
            eventId = eventId,
            assignmentToken = assignment.assignmentToken,
            eventType = eventType,
            surface = surface,
            clientOccurredAt = GrowthTimestampParser.formatUtc(occurredAt),
        )
        when (GrowthApiClient().event(request)) {
            is GrowthApiResult.Success -> Result.success()
            GrowthApiResult.RetryableFailure -> retryOrFail()
            GrowthApiResult.PermanentFailure -> Result.failure()
        }
    }

    /**
     * runAttemptCount starts at 0: counts 0 and 1 retry, and at 2 the check is 3 < 3, so the work
     * runs at most three times.
     */
    private fun retryOrFail(): Result =
        if (runAttemptCount + 1 < 3) Result.retry() else Result.failure()

    companion object {
        private val UI_EVENT_TYPES = setOf(
            GrowthEventType.IMPRESSION,
            GrowthEventType.DISMISS,
            GrowthEventType.CLICK,
            GrowthEventType.DESTINATION_OPEN,
        )
    }
}
