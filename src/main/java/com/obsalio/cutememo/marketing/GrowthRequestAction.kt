/*
 * Request kinds, serialized by Gson as "assign" or "event".
 */
package com.obsalio.cutememo.marketing

import com.google.gson.annotations.SerializedName

enum class GrowthRequestAction {
    @SerializedName("assign")
    ASSIGN,
    @SerializedName("event")
    EVENT
}
