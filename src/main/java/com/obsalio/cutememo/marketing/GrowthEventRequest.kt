/*
 * Describes one growth event for Gson serialization: action defaults to EVENT, surface may be
 * null, and the occurrence time is passed as a preformatted string.
 */
package com.obsalio.cutememo.marketing

import com.google.gson.annotations.SerializedName

data class GrowthEventRequest(
    @SerializedName("action") val action: GrowthRequestAction = GrowthRequestAction.EVENT,
    @SerializedName("eventId") val eventId: String,
    @SerializedName("assignmentToken") val assignmentToken: String,
    @SerializedName("eventType") val eventType: GrowthEventType,
    @SerializedName("surface") val surface: GrowthSurface?,
    @SerializedName("clientOccurredAt") val clientOccurredAt: String
)
