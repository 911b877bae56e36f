/*
 * Tenure ranges from D0 through D31_PLUS with lowercase wire strings, plus an UNKNOWN bucket.
 */
package com.obsalio.cutememo.marketing

enum class GrowthTenureBucket(val wireValue: String) {
    D0(wireValue = "d0"),
    D1_TO_3(wireValue = "d1_3"),
    D4_TO_7(wireValue = "d4_7"),
    D8_TO_30(wireValue = "d8_30"),
    D31_PLUS(wireValue = "d31_plus"),
    UNKNOWN(wireValue = "unknown")
}
