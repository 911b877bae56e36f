/*
 * Maps one memotable row: title, detail, resource, folder link, text color and three focus-session
 * settings that default to 30, 5 and 2. Both constructors stamp the times as epoch milliseconds in
 * a decimal string.
 */
package com.obsalio.cutememo.model.focus

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "memotable")
class FocusRoom {
    @PrimaryKey(autoGenerate = true)
    var id = 0
    var focusTitle: String? = null
    var focusDetail: String? = null
    var creationTime: String?// 创建的时间要和修改的时间首先一样
    var modifyTime: String?
    var resId: String? = null
    /**
     * Reading a null folder link returns -1 instead of null.
     */
    var folderRowid: Int? = null
        get() = if (field == null) -1 else field

    var textColor: Int? = null

    //focus相关
    var focusTimerValue: Int? = 30 // 专注时间
    var breakTimerValue: Int? = 5 // breakTimerValue休息时间
    var cyclesValue: Int? = 2 // 循环次数

    /**
     * Because this constructor is ignored, Room builds rows through the parameterized constructor,
     * matching its parameters to columns by name, and sets the remaining fields afterwards.
     */
    @Ignore
    constructor() {
        creationTime = Date().time.toString()
        modifyTime = Date().time.toString()
    }

    constructor(
        focusTitle: String, focusDetail: String, resId: String,
        focusTimerValue: Int, breakTimerValue: Int,
        cyclesValue: Int
    ) {
        this.focusTitle = focusTitle
        this.focusDetail = focusDetail
        this.resId = resId
        this.focusTimerValue = focusTimerValue
        this.breakTimerValue = breakTimerValue
        this.cyclesValue = cyclesValue
        creationTime = Date().time.toString()
        modifyTime = Date().time.toString()
    }
}
