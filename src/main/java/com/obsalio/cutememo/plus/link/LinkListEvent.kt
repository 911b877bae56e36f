/*
 * One-shot signals from the link list: confirm a delete, offer undo, or report a failed restore.
 */
package com.obsalio.cutememo.plus.link

import com.obsalio.cutememo.model.link.LinkRoom

sealed class LinkListEvent {
    data class ConfirmDelete(val link: LinkRoom) : LinkListEvent()
    data class ShowUndo(val link: LinkRoom) : LinkListEvent()
    object RestoreFailed : LinkListEvent()
}
