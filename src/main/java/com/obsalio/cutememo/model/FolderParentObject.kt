package com.obsalio.cutememo.model

import androidx.room.PrimaryKey
import java.util.Date

/**
 * The columns every folder table shares: id, folder_name, creation_time and order_index. id is
 * module-internal, so code outside the data layer reads it through folderId.
 */
open class FolderParentObject {
    @PrimaryKey(autoGenerate = true)
    internal var id = 0
    var folderName: String? = null
    // Epoch milliseconds as a decimal string, like the item tables.
    var creationTime: String? = Date().time.toString()
    var orderIndex = 0

    val folderId: Int
        get() = id
}
