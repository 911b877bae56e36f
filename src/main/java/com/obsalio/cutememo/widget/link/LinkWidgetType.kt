/*
 * Kinds of link widget, each with how many links it shows, one or five.
 */
package com.obsalio.cutememo.widget.link

enum class LinkWidgetType(val maxItems: Int) {
    LATEST_SINGLE(1),
    LATEST_LIST(5),
    FAVORITE_SINGLE(1),
    FAVORITE_LIST(5);

    val isFavorite: Boolean get() = this == FAVORITE_SINGLE || this == FAVORITE_LIST
    val isList: Boolean get() = this == LATEST_LIST || this == FAVORITE_LIST
}
