package com.obsalio.cutememo.model.reward

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DailyDao {
    /**
     * The claim of that day (yymmdd), or null when none is stored.
     */
    @Query("SELECT * from tb_daily WHERE yymmdd =:yymmdd LIMIT 1")
    fun getRewardSync(yymmdd: String): DailyRoom?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: DailyRoom): Long
}
