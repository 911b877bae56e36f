/*
 * A tb_reward row pairing a resId with a status, whose creationTime either constructor sets to the
 * current epoch milliseconds as a decimal string.
 */
package com.obsalio.cutememo.model.reward

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.Date

/**
 * One background icon the user has unlocked (status BgIconManager.REWARD_STATUS_OK).
 */
@Entity(tableName = "tb_reward")
class RewardRoom {
    @PrimaryKey(autoGenerate = true)
    var id = 0
    var resId: String = ""
    var status: Int? = null
    var creationTime: String = Date().time.toString()

    constructor()

    @Ignore
    constructor(resId: String, status: Int) {
        this.resId = resId
        this.status = status
    }
}
