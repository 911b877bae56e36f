/*
 * Holds the client locale, which Gson serializes under the JSON key "locale".
 */
package com.obsalio.cutememo.marketing

import com.google.gson.annotations.SerializedName

data class GrowthClientContext(
    @SerializedName("locale")
    val locale: String,
)
