/*
 * Immutable folder row for display: an id that may be null, a name and a count.
 */
package com.obsalio.cutememo.plus.link

data class LinkFolderDisplay(
    val id: Int?,
    val name: String,
    val count: Int
)
