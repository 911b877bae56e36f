/*
 * Lists the offer and app-activity event kinds. Each constant's @SerializedName matches its
 * wireValue, so Gson output and manually sent strings agree; changing one without the other would
 * make them differ.
 */
package com.obsalio.cutememo.marketing

import com.google.gson.annotations.SerializedName

enum class GrowthEventType(val wireValue: String) {
    @SerializedName("offer_impression")
    IMPRESSION("offer_impression"),

    @SerializedName("offer_dismiss")
    DISMISS("offer_dismiss"),

    @SerializedName("offer_click")
    CLICK("offer_click"),

    @SerializedName("destination_open")
    DESTINATION_OPEN("destination_open"),

    @SerializedName("cumo_active")
    CUMO_ACTIVE("cumo_active"),

    @SerializedName("cumo_core_action")
    CUMO_CORE_ACTION("cumo_core_action")
}
