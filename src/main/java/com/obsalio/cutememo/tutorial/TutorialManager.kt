/*
 * Decides whether the tutorial should start and tracks its progress through the repository while
 * logging analytics for each transition. prepareLaunch runs first and sets the current step. The
 * step callbacks then advance through a fixed order. Finishing the last step marks the tutorial
 * complete.
 */
package com.obsalio.cutememo.tutorial

class TutorialManager(
    private val progressRepository: TutorialProgressRepository,
    private val analytics: TutorialAnalytics
) {
    /**
     * forceStart ignores saved completion and restarts from MEMO. For example, a completed user
     * who forces a start gets shouldStart true and resumeStep MEMO.
     */
    fun prepareLaunch(variant: TutorialExperiment, forceStart: Boolean = false): TutorialLaunchState {
        // The None bucket never starts and writes nothing to the repository.
        if (variant == TutorialExperiment.None) {
            return TutorialLaunchState(variant, false, null)
        }

        if (!forceStart && progressRepository.isTutorialCompleted) {
            return TutorialLaunchState(variant, false, null)
        }

        progressRepository.saveVariant(variant)

        return if (forceStart) {
            progressRepository.updateCurrentStep(TutorialStep.MEMO)
            TutorialLaunchState(variant, true, TutorialStep.MEMO)
        } else {
            // A resume with no saved step falls back to MEMO and persists it.
            val resumeStep = progressRepository.getInProgressStep() ?: TutorialStep.MEMO.also {
                progressRepository.updateCurrentStep(it)
            }
            TutorialLaunchState(variant, true, resumeStep)
        }
    }

    fun onStepStarted(step: TutorialStep, variant: TutorialExperiment) {
        progressRepository.updateCurrentStep(step)
        analytics.logStep(step, TutorialStepStatus.STARTED, variant)
    }

    fun onStepCompleted(step: TutorialStep, variant: TutorialExperiment) {
        analytics.logStep(step, TutorialStepStatus.COMPLETED, variant)
        val next = nextStep(step)
        // A null next step clears the current step once the last step is done.
        progressRepository.updateCurrentStep(next)
        if (next == null) {
            onTutorialCompleted(variant)
        }
    }

    fun onTutorialCompleted(variant: TutorialExperiment) {
        progressRepository.markTutorialCompleted(variant)
        analytics.logTutorialComplete(variant)
    }

    fun onTutorialSkipped(variant: TutorialExperiment) {
        progressRepository.markTutorialSkipped(variant)
        analytics.logTutorialSkipped(variant)
    }

    private fun nextStep(step: TutorialStep): TutorialStep? {
        if (step == TutorialStep.COMPLETE) return null
        val order = listOf(
            TutorialStep.MEMO,
            TutorialStep.TODO,
            TutorialStep.DDAY,
            TutorialStep.LINK,
            TutorialStep.FOCUS
        )
        val index = order.indexOf(step)
        // Steps not in the order list also end the tutorial.
        if (index == -1) return null
        return order.getOrNull(index + 1)
    }
}
