/*
 * Packs one saved link's fields into a Serializable data class so they can travel as a single
 * value; the companion's from builds it from a LinkRoom.
 */
package com.obsalio.cutememo.plus.link

import com.obsalio.cutememo.model.link.LinkRoom
import java.io.Serializable

data class LinkEditorArgs(
    val id: Int,
    val normalizedUrl: String,
    val originalUrl: String?,
    val folderId: Int,
    val memo: String?,
    val title: String?,
    val description: String?,
    val domain: String?,
    val faviconUrl: String?,
    val createdTime: Long,
    val updatedTime: Long
) : Serializable {
    companion object {
        /**
         * Copies the eleven LinkRoom fields straight across with no conversion, so nullable fields
         * stay null and both timestamps keep their raw Long values.
         */
        fun from(link: LinkRoom): LinkEditorArgs {
            return LinkEditorArgs(
                id = link.id,
                normalizedUrl = link.normalizedUrl,
                originalUrl = link.originalUrl,
                folderId = link.folderId,
                memo = link.memo,
                title = link.title,
                description = link.description,
                domain = link.domain,
                faviconUrl = link.faviconUrl,
                createdTime = link.createdTime,
                updatedTime = link.updatedTime
            )
        }
    }
}
