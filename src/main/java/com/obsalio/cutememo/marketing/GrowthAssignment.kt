/*
 * Holds an assignment that has passed every check in GrowthAssignmentValidator.
 */
package com.obsalio.cutememo.marketing

data class GrowthAssignment(
    val campaignId: String,
    val assignmentId: String,
    val variant: GrowthAssignmentVariant,
    val assignmentToken: String,
    val ctaUrl: String?,
    val surface: GrowthSurface?,
    val expiresAtEpochMillis: Long,
)
