/*
 * Room access to tb_reward: blocking reads of all rows, of rows with one status, or of the first
 * row with a given resId, plus insert, delete and update of whole rows.
 */
package com.obsalio.cutememo.model.reward

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface RewardDao {
    @Query("SELECT * from tb_reward")
    fun getAllSync(): List<RewardRoom>

    @Query("SELECT * from tb_reward WHERE status =:status")
    fun getStatusSync(status: Int): List<RewardRoom>

    /**
     * null when no row has this resId.
     */
    @Query("SELECT * from tb_reward WHERE res_id =:resId LIMIT 1")
    fun getRewardSync(resId: String): RewardRoom?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: RewardRoom): Long

    /**
     * With no conflict strategy this aborts on a clashing id, unlike insert, which replaces the
     * row.
     */
    @Insert
    fun insertAll(datas: List<RewardRoom>)

    @Delete
    fun delete(data: RewardRoom)

    @Update
    fun update(data: RewardRoom)
}
