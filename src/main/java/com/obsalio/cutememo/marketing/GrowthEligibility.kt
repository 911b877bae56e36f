/*
 * Describes a usage segment and decides whether it may be sent for assignment. NEW_INSTALL
 * qualifies only in tenure D0 or D1_TO_3, LOW_USAGE only in D4_TO_7 or D8_TO_30, and INELIGIBLE
 * never does.
 */
package com.obsalio.cutememo.marketing

data class GrowthEligibility(
    val reason: GrowthEligibilityReason,
    val tenureBucket: GrowthTenureBucket,
    val launchBucket: GrowthLaunchBucket,
    val coreActionBucket: GrowthCoreActionBucket,
) {
    val isEligible: Boolean
        get() = when (reason) {
            GrowthEligibilityReason.NEW_INSTALL ->
                tenureBucket == GrowthTenureBucket.D0 ||
                    tenureBucket == GrowthTenureBucket.D1_TO_3
            GrowthEligibilityReason.LOW_USAGE ->
                tenureBucket == GrowthTenureBucket.D4_TO_7 ||
                    tenureBucket == GrowthTenureBucket.D8_TO_30
            GrowthEligibilityReason.INELIGIBLE -> false
        }

    fun toPayload(): GrowthEligibilityPayload {
        // Fails with IllegalStateException for an ineligible segment, so callers must check
        // isEligible first, as the worker does.
        check(isEligible) {
            "Only an allowlisted eligible segment can be assigned"
        }
        return GrowthEligibilityPayload(
            reason = reason.wireValue,
            tenureBucket = tenureBucket.wireValue,
            launchBucket = launchBucket.wireValue,
            coreActionBucket = coreActionBucket.wireValue,
        )
    }
}
