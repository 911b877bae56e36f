/*
 * Holds one snapshot of the folder screen: sorted folders, the active sort, emptiness and the link
 * and favorite totals.
 */
package com.obsalio.cutememo.plus.link

import com.obsalio.cutememo.model.link.LinkFolderWithCount

data class LinkFolderViewState(
    val folders: List<LinkFolderWithCount> = emptyList(),
    val sort: LinkFolderSort = LinkFolderSort.CUSTOM,
    val isEmpty: Boolean = true,
    val totalLinkCount: Int = 0,
    val favoriteCount: Int = 0,
)
