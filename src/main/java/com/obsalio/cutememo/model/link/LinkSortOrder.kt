/*
 * Names four link orderings: newest or oldest first, title ascending, or domain ascending.
 */
package com.obsalio.cutememo.model.link

enum class LinkSortOrder {
    NEWEST,
    OLDEST,
    TITLE_ASC,
    DOMAIN_ASC
}
