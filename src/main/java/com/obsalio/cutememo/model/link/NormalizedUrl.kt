/*
 * Holds the cleaned URL, its host used as the domain, and the input with its scheme added.
 */
package com.obsalio.cutememo.model.link

data class NormalizedUrl(
    val normalized: String,
    val domain: String,
    val original: String,
)
