/*
 * Holds the optional title, description and icon URL fetched for a link.
 */
package com.obsalio.cutememo.model.link

data class LinkMetadata(
    val title: String?,
    val description: String?,
    val faviconUrl: String?,
)
