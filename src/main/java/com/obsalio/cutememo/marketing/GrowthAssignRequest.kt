/*
 * Request body for an assignment call. The SerializedName annotations fix the JSON keys, action
 * defaults to ASSIGN, and clientEventId also serves as the idempotency key.
 */
package com.obsalio.cutememo.marketing

import com.google.gson.annotations.SerializedName

data class GrowthAssignRequest(
    @SerializedName("action") val action: GrowthRequestAction = GrowthRequestAction.ASSIGN,
    @SerializedName("installId") val installId: String,
    @SerializedName("clientEventId") val clientEventId: String,
    @SerializedName("eligibility") val eligibility: GrowthEligibilityPayload,
    @SerializedName("client") val client: GrowthClientContext,
)
