/*
 * Core-action count buckets, each with the string used for input data and payloads.
 */
package com.obsalio.cutememo.marketing

enum class GrowthCoreActionBucket(
    val wireValue: String,
) {
    ZERO("0"),
    ONE("1"),
    TWO_TO_FOUR("2_4"),
    FIVE_PLUS("5_plus"),
}
