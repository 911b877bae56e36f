package com.obsalio.cutememo.model.memo

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "tb_memo")
class MemoRoom {
    @PrimaryKey(autoGenerate = true)
    var id = 0
    var memoStr: String? = null
    /**
     * The pre-Room int background id; rows written now use resId instead.
     */
    var resourceId: Int? = null
    var resId: String? = null
    var date: String? = null
    var creationTime: String?
    var modifyTime: String?
    var folderRowid: Int? = null
    var textColor: Int? = null
    /**
     * The text as it was before the last edit.
     */
    var textBefore: String? = null

    constructor() {
        // Both times are epoch milliseconds kept as decimal strings.
        creationTime = Date().time.toString()
        modifyTime = creationTime
    }

    @Ignore
    constructor(memoStr: String, resId: String) : this() {
        this.memoStr = memoStr
        this.resId = resId
    }
}
