/*
 * Maps each tutorial step status to its lowercase string key.
 */
package com.obsalio.cutememo.tutorial

enum class TutorialStepStatus(val key: String) {
    STARTED("started"),
    COMPLETED("completed"),
    SKIPPED("skipped")
}
