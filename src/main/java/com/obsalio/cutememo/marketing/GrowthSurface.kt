/*
 * Surfaces where growth content may appear, with Gson names matching their wire values.
 */
package com.obsalio.cutememo.marketing

import com.google.gson.annotations.SerializedName

enum class GrowthSurface(val wireValue: String) {
    @SerializedName("onboarding_inline")
    ONBOARDING_INLINE("onboarding_inline"),
    @SerializedName("post_core_action")
    POST_CORE_ACTION("post_core_action"),
    @SerializedName("more_tab")
    MORE_TAB("more_tab");

    companion object {
        fun fromWire(value: String?): GrowthSurface? {
            // Input is trimmed and lowercased first, so " More_Tab " matches MORE_TAB; null or
            // unmatched input yields null.
            val normalized = value?.trim()?.lowercase()
            return entries.firstOrNull { it.wireValue == normalized }
        }
    }
}
