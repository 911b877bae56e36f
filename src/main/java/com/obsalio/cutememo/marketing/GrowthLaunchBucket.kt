/*
 * Maps launch-count ranges to the string codes sent on the wire.
 */
package com.obsalio.cutememo.marketing

enum class GrowthLaunchBucket(val wireValue: String) {
    ZERO_TO_ONE("0_1"),
    TWO_TO_THREE("2_3"),
    FOUR_TO_SEVEN("4_7"),
    EIGHT_PLUS("8_plus"),
}
