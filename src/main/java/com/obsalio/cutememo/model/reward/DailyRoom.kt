package com.obsalio.cutememo.model.reward

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * The daily coin claim of one day (yymmdd).
 */
@Entity(tableName = "tb_daily")
class DailyRoom {
    @PrimaryKey(autoGenerate = true)
    var id = 0
    var yymmdd: String? = null
    var reward: Int? = null
    var creationTime: String? = Date().time.toString()
    var updateTime: String? = creationTime
}
