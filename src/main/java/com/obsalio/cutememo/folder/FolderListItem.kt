/*
 * Holds one folder row's data: id, optional name and optional count.
 */
package com.obsalio.cutememo.folder

data class FolderListItem(
    val id: Int,
    val name: String?,
    val count: Int? = null,
)
