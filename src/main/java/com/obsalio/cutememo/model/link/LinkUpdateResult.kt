/*
 * Four outcomes of a link update: the saved LinkRoom, an input error, an unknown link id, or a
 * failure with an optional cause.
 */
package com.obsalio.cutememo.model.link

sealed class LinkUpdateResult {
    data class Success(val link: LinkRoom) : LinkUpdateResult()
    data class Invalid(val error: LinkInputError) : LinkUpdateResult()
    data class NotFound(val linkId: Int) : LinkUpdateResult()
    data class Failure(val throwable: Throwable?) : LinkUpdateResult()
}
