/*
 * Soft-delete outcome: Success and NotFound carry the link id, and Failure carries a nullable
 * cause.
 */
package com.obsalio.cutememo.model.link

/** 링크 soft delete 결과. */
sealed class LinkDeleteResult {
    data class Success(val linkId: Int) : LinkDeleteResult()
    data class NotFound(val linkId: Int) : LinkDeleteResult()
    data class Failure(val throwable: Throwable?) : LinkDeleteResult()
}
