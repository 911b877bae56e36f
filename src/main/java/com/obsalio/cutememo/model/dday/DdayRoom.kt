/*
 * A Room entity for one d-day row in tb_dday: its title, detail, background, target date, type,
 * folder and timestamps. Both constructors set creationTime and modifyTime to the same string of
 * the current epoch milliseconds. The @Ignore constructor leaves Room the no-arg one; it chains to
 * it and then fills the seven given fields.
 */
package com.obsalio.cutememo.model.dday

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "tb_dday")
class DdayRoom {
    /**
     * Room treats 0 as unset on insert, and SQLite then assigns the key.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0
    var ddayTitle: String? = null
    var ddayDetail: String? = null
    /**
     * The pre-Room int background id; rows written now use resId instead.
     */
    var bgResourceId: Int? = null
    var resId: String? = null
    var ddayYear: Int? = null
    /**
     * Zero-based, as Calendar.MONTH.
     */
    var ddayMonth: Int? = null
    var ddayDay: Int? = null
    /**
     * A DdayUtil.DDAY_TYPE's type string.
     */
    var ddayType: String? = null
    var folderRowid: Int? = null
    var modifyTime: String?
    var creationTime: String?
    var textColor: Int? = null

    constructor() {
        creationTime = Date().time.toString()
        modifyTime = creationTime
    }

    @Ignore
    constructor(
        ddayTitle: String, ddayDetail: String, resId: String,
        ddayYear: Int, ddayMonth: Int, ddayDay: Int, ddayType: String
    ) : this() {
        this.ddayTitle = ddayTitle
        this.ddayDetail = ddayDetail
        this.resId = resId
        this.ddayYear = ddayYear
        this.ddayMonth = ddayMonth
        this.ddayDay = ddayDay
        this.ddayType = ddayType
    }
}
