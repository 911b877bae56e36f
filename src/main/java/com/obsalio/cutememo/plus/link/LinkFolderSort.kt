/*
 * Three folder ordering constants; the enum itself holds no sorting logic.
 */
package com.obsalio.cutememo.plus.link

enum class LinkFolderSort {
    CUSTOM,
    NAME_ASC,
    COUNT_DESC
}
