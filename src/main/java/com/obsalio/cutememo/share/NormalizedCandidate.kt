/*
 * Pairs a normalized URL with the exact candidate text it came from.
 */
package com.obsalio.cutememo.share

import com.obsalio.cutememo.model.link.NormalizedUrl

internal data class NormalizedCandidate(
    val normalized: NormalizedUrl,
    val matchedText: String,
)
