/*
 * Selects which links the list shows: all, one folder, or only favorites.
 */
package com.obsalio.cutememo.plus.link

enum class LinkListMode {
    ALL,
    FOLDER,
    FAVORITES
}
