package com.obsalio.cutememo.model.link

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 링크/URL 메모 폴더.
 *  - id / 이름 / orderIndex / 생성 / 수정 시각.
 */
@Entity(tableName = "link_folders")
data class LinkFolderRoom(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var folderName: String,
    var orderIndex: Int = 0,
    var createdTime: Long = System.currentTimeMillis(),
    var updatedTime: Long = createdTime
)
