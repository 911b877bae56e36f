package com.obsalio.cutememo.marketing

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.UUID

/**
 * Queues the work of GrowthAssignmentWorker and GrowthEventWorker, with the input keys they read.
 * Both wait for a network connection.
 */
object GrowthWorkScheduler {
    private const val ASSIGNMENT_WORK_NAME = "cumo_growth_assignment"

    private val NETWORK_CONSTRAINTS = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    /**
     * A new request id each time; an assignment already queued is kept rather than sent twice.
     */
    fun enqueueAssignment(context: Context, eligibility: GrowthEligibility) {
        val request = OneTimeWorkRequestBuilder<GrowthAssignmentWorker>()
            .setConstraints(NETWORK_CONSTRAINTS)
            .setInputData(
                workDataOf(
                    "request_id" to UUID.randomUUID().toString(),
                    "reason" to eligibility.reason.wireValue,
                    "tenure_bucket" to eligibility.tenureBucket.wireValue,
                    "launch_bucket" to eligibility.launchBucket.wireValue,
                    "core_action_bucket" to eligibility.coreActionBucket.wireValue,
                )
            )
            .build()
        WorkManager.getInstance(context.applicationContext)
            .enqueueUniqueWork(ASSIGNMENT_WORK_NAME, ExistingWorkPolicy.KEEP, request)
    }

    /**
     * The surface may be null: the daily measurement events carry none.
     */
    fun enqueueEvent(
        context: Context,
        assignment: GrowthAssignment,
        eventType: GrowthEventType,
        surface: GrowthSurface? = null,
        nowMillis: Long = System.currentTimeMillis(),
    ) {
        val request = OneTimeWorkRequestBuilder<GrowthEventWorker>()
            .setConstraints(NETWORK_CONSTRAINTS)
            .setInputData(
                workDataOf(
                    "event_id" to UUID.randomUUID().toString(),
                    "assignment_id" to assignment.assignmentId,
                    "event_type" to eventType.wireValue,
                    "surface" to surface?.wireValue,
                    "occurred_at" to nowMillis,
                )
            )
            .build()
        WorkManager.getInstance(context.applicationContext).enqueue(request)
    }
}
