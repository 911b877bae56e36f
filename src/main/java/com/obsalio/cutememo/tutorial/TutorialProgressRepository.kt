/*
 * Stores first-run tutorial progress in PreferenceUtil: a completion flag, the last variant's key
 * and the in-progress step id. Completing and skipping write the same three values, so the stored
 * state cannot tell them apart.
 */
package com.obsalio.cutememo.tutorial

import com.obsalio.cutememo.util.PreferenceUtil

class TutorialProgressRepository {

    val isTutorialCompleted: Boolean
        get() = PreferenceUtil.isFirstRunTutorialCompleted

    fun markTutorialCompleted(variant: TutorialExperiment) {
        PreferenceUtil.isFirstRunTutorialCompleted = true
        PreferenceUtil.lastTutorialVariant = variant.key
        // Clearing the step id means a later getInProgressStep receives null from preferences.
        PreferenceUtil.tutorialInProgressStep = null
    }

    fun markTutorialSkipped(variant: TutorialExperiment) {
        PreferenceUtil.isFirstRunTutorialCompleted = true
        PreferenceUtil.lastTutorialVariant = variant.key
        PreferenceUtil.tutorialInProgressStep = null
    }

    fun saveVariant(variant: TutorialExperiment) {
        PreferenceUtil.lastTutorialVariant = variant.key
    }

    fun getLastVariant(): TutorialExperiment? {
        // A stored null key returns null without calling from.
        return PreferenceUtil.lastTutorialVariant?.let(TutorialExperiment::from)
    }

    fun getInProgressStep(): TutorialStep? {
        return TutorialStep.fromId(PreferenceUtil.tutorialInProgressStep)
    }

    fun updateCurrentStep(step: TutorialStep?) {
        PreferenceUtil.tutorialInProgressStep = step?.id
    }
}
