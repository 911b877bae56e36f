/*
 * Carries the edited fields of the link with the given id; memo, title, description and favicon
 * default to null.
 */
package com.obsalio.cutememo.model.link

data class LinkUpdateRequest(
    val id: Int,
    val url: String,
    val folderId: Int,
    val memo: String? = null,
    val title: String? = null,
    val description: String? = null,
    val faviconUrl: String? = null
)
