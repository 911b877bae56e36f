/*
 * Expresses the three routing outcomes; Empty is a singleton, and it is chosen when the share has
 * no usable text.
 */
package com.obsalio.cutememo.share

sealed class ShareRoutingResult {
    data class Link(val data: LinkShareData) : ShareRoutingResult()
    data class Memo(val data: MemoShareData) : ShareRoutingResult()
    object Empty : ShareRoutingResult()
}
