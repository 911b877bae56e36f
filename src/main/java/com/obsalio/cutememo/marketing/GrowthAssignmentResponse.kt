/*
 * Carries the raw assignment reply as Gson maps it from JSON keys, each field null or false when
 * its key is absent. GrowthAssignmentValidator.validate reads it and either builds a
 * GrowthAssignment or returns null.
 */
package com.obsalio.cutememo.marketing

import com.google.gson.annotations.SerializedName

/**
 * Both flags default to false, so a reply lacking either key is rejected.
 */
data class GrowthAssignmentResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("enabled") val enabled: Boolean = false,
    @SerializedName("campaignId") val campaignId: String? = null,
    @SerializedName("assignmentId") val assignmentId: String? = null,
    @SerializedName("variant") val variant: String? = null,
    @SerializedName("assignmentToken") val assignmentToken: String? = null,
    @SerializedName("ctaUrl") val ctaUrl: String? = null,
    @SerializedName("assignmentExpiresAt") val assignmentExpiresAt: String? = null,
    @SerializedName("surface") val surface: String? = null,
    @SerializedName("offerVariant") val offerVariant: String? = null,
    @SerializedName("reasonCode") val reasonCode: String? = null,
)
