/*
 * Result of a launch decision: whether to start, and where.
 */
package com.obsalio.cutememo.tutorial

data class TutorialLaunchState(
    val variant: TutorialExperiment,
    val shouldStart: Boolean,
    val resumeStep: TutorialStep?
)
