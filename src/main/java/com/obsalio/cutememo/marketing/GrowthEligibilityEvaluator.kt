/*
 * Classifies a usage snapshot into an eligibility reason plus three coarse buckets for tenure,
 * launches and core actions. evaluate computes the three buckets independently, then picks the
 * reason from tenure first. Unknown tenure is ineligible, and days 0–3 count as a new install.
 * Days 4–30 count as low usage only after a three-day observation window has elapsed with at most
 * three launches and one core action. The object holds no state, so the bucket functions can also
 * be called on their own.
 */
package com.obsalio.cutememo.marketing

import java.util.concurrent.TimeUnit

object GrowthEligibilityEvaluator {

    private const val LOW_USAGE_MAX_LAUNCHES = 3
    private const val LOW_USAGE_MAX_CORE_ACTIONS = 1
    private val DAY_MILLIS = TimeUnit.DAYS.toMillis(1)
    private val LOW_USAGE_OBSERVATION_MILLIS = TimeUnit.DAYS.toMillis(3)

    fun evaluate(snapshot: GrowthUsageSnapshot): GrowthEligibility {
        val tenureBucket = tenureBucket(
            firstInstallTimeMillis = snapshot.firstInstallTimeMillis,
            nowMillis = snapshot.nowMillis
        )
        val launchBucket = launchBucket(snapshot.launchCount)
        val coreActionBucket = coreActionBucket(snapshot.coreActionCount)
        val reason = when {
            tenureBucket == GrowthTenureBucket.UNKNOWN -> GrowthEligibilityReason.INELIGIBLE
            tenureBucket in setOf(GrowthTenureBucket.D0, GrowthTenureBucket.D1_TO_3) ->
                GrowthEligibilityReason.NEW_INSTALL

            // Low usage compares raw counts, not buckets: 3 launches and 1 core action on day 5,
            // with observation started at least 72 hours earlier, qualifies, while day 31 or later
            // never does.
            tenureBucket in setOf(GrowthTenureBucket.D4_TO_7, GrowthTenureBucket.D8_TO_30) &&
                hasCompletedObservation(snapshot) &&
                snapshot.launchCount <= LOW_USAGE_MAX_LAUNCHES &&
                snapshot.coreActionCount <= LOW_USAGE_MAX_CORE_ACTIONS -> GrowthEligibilityReason.LOW_USAGE

            else -> GrowthEligibilityReason.INELIGIBLE
        }
        return GrowthEligibility(
            reason = reason,
            tenureBucket = tenureBucket,
            launchBucket = launchBucket,
            coreActionBucket = coreActionBucket
        )
    }

    fun tenureBucket(
        firstInstallTimeMillis: Long,
        nowMillis: Long
    ): GrowthTenureBucket {
        // A non-positive install time, or a clock reading earlier than install, yields UNKNOWN,
        // which evaluate treats as ineligible.
        if (firstInstallTimeMillis <= 0L || nowMillis < firstInstallTimeMillis) {
            return GrowthTenureBucket.UNKNOWN
        }
        // Integer division floors to whole elapsed days, so 47 hours gives 1 and lands in D1_TO_3.
        val days = (nowMillis - firstInstallTimeMillis) / DAY_MILLIS
        return when (days) {
            0L -> GrowthTenureBucket.D0
            in 1L..3L -> GrowthTenureBucket.D1_TO_3
            in 4L..7L -> GrowthTenureBucket.D4_TO_7
            in 8L..30L -> GrowthTenureBucket.D8_TO_30
            else -> GrowthTenureBucket.D31_PLUS
        }
    }

    /**
     * Negative counts are clamped to zero, so they fall into the lowest bucket.
     */
    fun launchBucket(count: Int): GrowthLaunchBucket =
        when (count.coerceAtLeast(0)) {
            in 0..1 -> GrowthLaunchBucket.ZERO_TO_ONE
            in 2..3 -> GrowthLaunchBucket.TWO_TO_THREE
            in 4..7 -> GrowthLaunchBucket.FOUR_TO_SEVEN
            else -> GrowthLaunchBucket.EIGHT_PLUS
        }

    fun coreActionBucket(count: Int): GrowthCoreActionBucket =
        when (count.coerceAtLeast(0)) {
            0 -> GrowthCoreActionBucket.ZERO
            1 -> GrowthCoreActionBucket.ONE
            in 2..4 -> GrowthCoreActionBucket.TWO_TO_FOUR
            else -> GrowthCoreActionBucket.FIVE_PLUS
        }

    /**
     * Requires a positive start time and at least three full days since it; a start in the future
     * fails here rather than producing a negative gap.
     */
    private fun hasCompletedObservation(snapshot: GrowthUsageSnapshot): Boolean =
        snapshot.observationStartedAtMillis > 0L &&
            snapshot.nowMillis >= snapshot.observationStartedAtMillis &&
            snapshot.nowMillis - snapshot.observationStartedAtMillis >= LOW_USAGE_OBSERVATION_MILLIS
}
