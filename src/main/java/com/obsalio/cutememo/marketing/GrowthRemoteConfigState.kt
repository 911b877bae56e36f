/*
 * A three-state flag with string wire values; fromWire maps null or any unmatched string to
 * DISABLED, not UNKNOWN.
 */
package com.obsalio.cutememo.marketing

enum class GrowthRemoteConfigState(val wireValue: String) {
    UNKNOWN(wireValue = "unknown"),
    ENABLED(wireValue = "enabled"),
    DISABLED(wireValue = "disabled");

    companion object {
        fun fromWire(value: String?): GrowthRemoteConfigState {
            return entries.firstOrNull { it.wireValue == value } ?: DISABLED
        }
    }
}
