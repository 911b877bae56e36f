/*
 * Holds one immutable snapshot of a link list screen: the folder, sort order, keyword and domain
 * filters, the resulting links and the domain choices. Defaults give no links and isEmpty true.
 */
package com.obsalio.cutememo.plus.link

import com.obsalio.cutememo.model.link.LinkRoom
import com.obsalio.cutememo.model.link.LinkSortOrder

data class LinkListViewState(
    val folderId: Int = -1,
    val folderName: String = "",
    val sortOrder: LinkSortOrder = LinkSortOrder.NEWEST,
    val searchKeyword: String = "",
    val domainFilter: String? = null,
    val links: List<LinkRoom> = emptyList(),
    val availableDomains: List<String> = emptyList(),
    val isEmpty: Boolean = true,
    val mode: LinkListMode = LinkListMode.ALL
)
