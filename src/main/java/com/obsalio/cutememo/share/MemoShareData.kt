/*
 * Holds the plain text body and optional subject of a non-link share.
 */
package com.obsalio.cutememo.share

data class MemoShareData(
    val body: String,
    val subject: String?,
)
