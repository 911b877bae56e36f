package com.obsalio.cutememo.model.link

/**
 * 폴더 별 잔존(active, isDeleted=0) 링크 수.
 */
data class LinkFolderWithCount(
    @androidx.room.Embedded val folder: LinkFolderRoom,
    val linkCount: Int
)
