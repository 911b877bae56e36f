/*
 * Decides whether a growth assignment may be shown now, from the remote switch, the treatment
 * variant, a per-surface eligibility reason and trigger readiness; isStillPresentable runs the
 * same predicate with consumption ignored.
 */
package com.obsalio.cutememo.marketing

object GrowthPresentationPolicy {
    fun isStillPresentable(
        assignment: GrowthAssignment,
        remoteConfigEnabled: Boolean,
        currentEligibility: GrowthEligibility,
        tutorialTriggerReady: Boolean,
        coreActionTriggerReady: Boolean
    ): Boolean {
        // Passing alreadyConsumed as false means this answer covers only the live conditions, not
        // whether the one-shot has already been used.
        return shouldPresent(
            assignment = assignment,
            remoteConfigEnabled = remoteConfigEnabled,
            currentEligibility = currentEligibility,
            tutorialTriggerReady = tutorialTriggerReady,
            coreActionTriggerReady = coreActionTriggerReady,
            alreadyConsumed = false
        )
    }

    fun shouldPresent(
        assignment: GrowthAssignment,
        remoteConfigEnabled: Boolean,
        currentEligibility: GrowthEligibility,
        tutorialTriggerReady: Boolean,
        coreActionTriggerReady: Boolean,
        alreadyConsumed: Boolean
    ): Boolean {
        // This owns the live presentation predicate: remote kill, assignment,
        // one-shot consumption, surface eligibility, and trigger readiness.
        if (!remoteConfigEnabled || alreadyConsumed) return false
        if (assignment.variant != GrowthAssignmentVariant.TREATMENT) return false

        // Each surface pairs with one eligibility reason and one trigger, so POST_CORE_ACTION with
        // reason NEW_INSTALL returns false even when eligible and the core-action trigger is
        // ready.
        return when (assignment.surface) {
            GrowthSurface.ONBOARDING_INLINE -> {
                currentEligibility.reason == GrowthEligibilityReason.NEW_INSTALL &&
                    currentEligibility.isEligible && tutorialTriggerReady
            }

            GrowthSurface.POST_CORE_ACTION -> {
                currentEligibility.reason == GrowthEligibilityReason.LOW_USAGE &&
                    currentEligibility.isEligible && coreActionTriggerReady
            }

            // MORE_TAB and an unrecognized surface (null) are never presented by this predicate.
            GrowthSurface.MORE_TAB -> false

            null -> false
        }
    }
}
