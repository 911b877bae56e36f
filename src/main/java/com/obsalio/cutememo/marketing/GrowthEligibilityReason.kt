/*
 * Eligibility outcomes, each paired with a lowercase snake_case wire string.
 */
package com.obsalio.cutememo.marketing

enum class GrowthEligibilityReason(val wireValue: String) {
    NEW_INSTALL("new_install"),
    LOW_USAGE("low_usage"),
    INELIGIBLE("ineligible")
}
