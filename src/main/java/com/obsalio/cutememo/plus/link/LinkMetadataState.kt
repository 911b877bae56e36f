/*
 * Models the result of a link metadata lookup as a closed set of states, where only Success
 * carries data: the metadata and a fromCache flag.
 */
package com.obsalio.cutememo.plus.link

import com.obsalio.cutememo.model.link.LinkMetadata

sealed class LinkMetadataState {
    object Idle : LinkMetadataState()
    object Empty : LinkMetadataState()
    object Loading : LinkMetadataState()
    object InvalidUrl : LinkMetadataState()
    object Failure : LinkMetadataState()
    data class Success(
        val metadata: LinkMetadata,
        val fromCache: Boolean
    ) : LinkMetadataState()
}
