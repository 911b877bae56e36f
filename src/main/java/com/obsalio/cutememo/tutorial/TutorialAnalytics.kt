/*
 * Sends tutorial progress events through AnalyticsUtils, each tagged with the experiment variant's
 * key so results can be split by bucket.
 */
package com.obsalio.cutememo.tutorial

import com.obsalio.cutememo.util.AnalyticsUtils

class TutorialAnalytics {
    fun logStep(step: TutorialStep, status: TutorialStepStatus, variant: TutorialExperiment) {
        // Step and status are sent by their id and key values, not by their names.
        AnalyticsUtils.logEvent(
            "tutorial_step",
            mapOf(
                "step_id" to step.id,
                "status" to status.key,
                "variant" to variant.key
            )
        )
    }

    fun logTutorialComplete(variant: TutorialExperiment) {
        AnalyticsUtils.logEvent("tutorial_complete", mapOf("variant" to variant.key))
    }

    fun logTutorialSkipped(variant: TutorialExperiment) {
        AnalyticsUtils.logEvent("tutorial_skipped", mapOf("variant" to variant.key))
    }
}
