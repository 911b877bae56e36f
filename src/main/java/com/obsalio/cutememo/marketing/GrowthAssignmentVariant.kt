/*
 * Maps wire strings to the two variants. fromWire trims and lowercases, so " Treatment " gives
 * TREATMENT, while null or any other text gives null.
 */
package com.obsalio.cutememo.marketing

enum class GrowthAssignmentVariant(val wireValue: String) {
    CONTROL("control"),
    TREATMENT("treatment"),
    ;

    companion object {
        fun fromWire(value: String?): GrowthAssignmentVariant? {
            val normalized = value?.trim()?.lowercase()
            return values().firstOrNull { it.wireValue == normalized }
        }
    }
}
