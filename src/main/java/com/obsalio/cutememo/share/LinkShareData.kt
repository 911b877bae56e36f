/*
 * Holds a normalized shared URL with its optional subject and leftover text.
 */
package com.obsalio.cutememo.share

import com.obsalio.cutememo.model.link.NormalizedUrl

data class LinkShareData(
    val normalized: NormalizedUrl,
    val subject: String?,
    val additionalText: String?,
)
