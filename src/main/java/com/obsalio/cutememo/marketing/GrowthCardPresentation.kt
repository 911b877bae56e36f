/*
 * Pairs an assignment, visible only within the module, with a call-to-action URL string.
 */
package com.obsalio.cutememo.marketing

class GrowthCardPresentation(
    internal val assignment: GrowthAssignment,
    val ctaUrl: String,
)
