/*
 * Timestamps in milliseconds with launch and core-action counts, held as plain values.
 */
package com.obsalio.cutememo.marketing

data class GrowthUsageSnapshot(
    val firstInstallTimeMillis: Long,
    val observationStartedAtMillis: Long,
    val nowMillis: Long,
    val launchCount: Int,
    val coreActionCount: Int
)
