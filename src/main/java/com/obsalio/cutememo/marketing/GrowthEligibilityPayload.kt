/*
 * Carries an eligibility result as four strings whose Gson JSON keys match the property names
 * exactly.
 */
package com.obsalio.cutememo.marketing

import com.google.gson.annotations.SerializedName

data class GrowthEligibilityPayload(
    @SerializedName("reason") val reason: String,
    @SerializedName("tenureBucket") val tenureBucket: String,
    @SerializedName("launchBucket") val launchBucket: String,
    @SerializedName("coreActionBucket") val coreActionBucket: String
)
