package com.obsalio.cutememo.model.link

/**
 * Core stored model for a saved link.
 */
data class LinkRoom(
    var id: Int = 0,
    var normalizedUrl: String,
    var originalUrl: String? = null,
    var folderId: Int,
    var memo: String? = null,

    var title: String? = null,
    var description: String? = null,
    var domain: String? = null,
    var faviconUrl: String? = null,

    var isFavorite: Boolean = false,
    var createdTime: Long = System.currentTimeMillis(),
    var updatedTime: Long = createdTime,
    var deletedTime: Long? = null
)
