/*
 * Reports how restoring a link went: restored, no link with that id, or failed with an optional
 * cause.
 */
package com.obsalio.cutememo.model.link

sealed class LinkRestoreResult {
    data class Success(val linkId: Int) : LinkRestoreResult()
    data class NotFound(val linkId: Int) : LinkRestoreResult()
    data class Failure(val throwable: Throwable?) : LinkRestoreResult()
}
