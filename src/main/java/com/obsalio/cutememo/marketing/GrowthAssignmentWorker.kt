/*
 * Runs one background attempt to fetch a growth campaign assignment from the server, on the IO
 * dispatcher. It gates on the stored remote config state, takes a UUID request id and an
 * eligibility segment from the work input, and recomputes eligibility from current usage. Only
 * when both segments agree does it send the assign request. A validated response is saved and then
 * used to enqueue daily measurement events, while server refusals mark the campaign disabled.
 */
package com.obsalio.cutememo.marketing

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GrowthAssignmentWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val preferences = GrowthPreferences(applicationContext)
        when (preferences.remoteConfigState()) {
            // An undecided config state is treated as transient and goes through the bounded
            // retry, whereas a disabled state ends the work permanently.
            GrowthRemoteConfigState.UNKNOWN -> return@withContext retryOrFail()
            GrowthRemoteConfigState.DISABLED -> return@withContext Result.failure()
            GrowthRemoteConfigState.ENABLED -> Unit
        }
        // Only a well-formed UUID is accepted; the original string is sent as-is.
        val requestId = inputData.getString("request_id")
            ?.takeIf { runCatching { UUID.fromString(it) }.isSuccess }
            ?: return@withContext Result.failure()
        // Null when any of the four input keys is missing or holds a wire value that matches no
        // enum entry.
        val workerEligibility = parseEligibility()
            ?: return@withContext Result.failure()
        if (!workerEligibility.isEligible) return@withContext Result.failure()
        val latestEligibility = GrowthEligibilityEvaluator.evaluate(
            preferences.usageSnapshot(System.currentTimeMillis()),
        )
        // The segment may have changed since the work was enqueued, so a mismatch ends as success
        // rather than failure, which stops WorkManager from retrying it.
        if (!latestEligibility.isEligible || latestEligibility.reason != workerEligibility.reason) {
            return@withContext Result.success()
        }
        val installId = preferences.installId()
        // Retries of the same work get the same input data, so every attempt sends the same
        // clientEventId.
        val request = GrowthAssignRequest(
            installId = installId,
            clientEventId = requestId,
            eligibility = latestEligibility.toPayload(),
            client = GrowthClientContextFactory.create(applicationContext),
        )
        when (val result = GrowthApiClient().assign(request)) {
            is GrowthApiResult.Success -> {
                // Config is read again after the network call because it may have been disabled
                // while the request was in flight.
                if (!preferences.isRemoteConfigEnabled()) {
                    return@withContext Result.failure()
                }
                val response = result.value
                if (!response.success) {
                    preferences.markServerCampaignDisabled()
                    return@withContext Result.failure()
                }
                // A disabled campaign is a valid answer, so it is recorded and the work succeeds,
                // unlike success=false above, which fails.
                if (!response.enabled) {
                    preferences.markServerCampaignDisabled()
                    return@withContext Result.success()
                }
                // Null means the response was rejected at the current time, and it is handled like
                // a server refusal.
                val validated = GrowthAssignmentValidator.validate(response, System.currentTimeMillis())
                if (validated == null) {
                    preferences.markServerCampaignDisabled()
                    Result.failure()
                } else {
                    preferences.saveAssignment(validated)
                    // Runs only after the assignment has been saved.
                    CumoGrowthChannel.enqueueDailyMeasurementEvents(
                        applicationContext,
                        validated,
                    )
                    Result.success()
                }
            }
            GrowthApiResult.RetryableFailure -> retryOrFail()
            GrowthApiResult.PermanentFailure -> Result.failure()
        }
    }

    private fun retryOrFail(): Result {
        // runAttemptCount starts at 0, so with 0 or 1 the check 1<3 or 2<3 retries, and with 2 the
        // check 3<3 fails, giving at most three runs.
        return if (runAttemptCount + 1 < 3) {
            Result.retry()
        } else {
            Result.failure()
        }
    }

    private fun parseEligibility(): GrowthEligibility? {
        val reason = inputData.getString("reason")
            ?.let { wireValue ->
                GrowthEligibilityReason.entries.firstOrNull { it.wireValue == wireValue }
            }
            ?: return null
        val tenure = inputData.getString("tenure_bucket")
            ?.let { wireValue ->
                GrowthTenureBucket.entries.firstOrNull { it.wireValue == wireValue }
            }
            ?: return null
        val launch = inputData.getString("launch_bucket")
            ?.let { wireValue ->
                GrowthLaunchBucket.entries.firstOrNull { it.wireValue == wireValue }
            }
            ?: return null
        val core = inputData.getString("core_action_bucket")
            ?.let { wireValue ->
                GrowthCoreActionBucket.entries.firstOrNull { it.wireValue == wireValue }
            }
            ?: return null
        return GrowthEligibility(
            reason = reason,
            tenureBucket = tenure,
            launchBucket = launch,
            coreActionBucket = core,
        )
    }
}
