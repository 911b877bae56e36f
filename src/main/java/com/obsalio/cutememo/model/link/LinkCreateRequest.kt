package com.obsalio.cutememo.model.link

/**
 * 링크 저장 요청.
 */
data class LinkCreateRequest(
    val url: String,
    val folderId: Int,
    val memo: String? = null,
    val title: String? = null,
    val description: String? = null,
    val faviconUrl: String? = null
)
