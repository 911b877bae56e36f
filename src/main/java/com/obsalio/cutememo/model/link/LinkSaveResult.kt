/*
 * Reports how saving a link went: the saved LinkRoom, an input error rejecting it, or failed with
 * an optional cause.
 */
package com.obsalio.cutememo.model.link

sealed class LinkSaveResult {
    data class Success(val link: LinkRoom) : LinkSaveResult()
    data class Invalid(val error: LinkInputError) : LinkSaveResult()
    data class Failure(val throwable: Throwable?) : LinkSaveResult()
}
