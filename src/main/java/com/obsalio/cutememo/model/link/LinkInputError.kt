/*
 * Lists the distinct error kinds a link input can end in.
 */
package com.obsalio.cutememo.model.link

enum class LinkInputError {
    EMPTY_URL,
    INVALID_URL,
    URL_TOO_LONG,
    MEMO_TOO_LONG,
    DESCRIPTION_TOO_LONG,
    FOLDER_NOT_FOUND,
    UNKNOWN
}
