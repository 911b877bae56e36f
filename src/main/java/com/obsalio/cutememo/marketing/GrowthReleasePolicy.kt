package com.obsalio.cutememo.marketing

/**
 * Kotlin inlines const values, so callers must recompile after a change.
 */
object GrowthReleasePolicy {
    // Compile-time switch for the growth feature.
    const val ENABLED: Boolean = false
}
