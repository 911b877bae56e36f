package com.obsalio.cutememo.dday

object DdayUtil {

    /**
     * How a d-day counts: DDAY counts down to the date (D-3), DAYS counts the days since it
     * (Day 3). tb_dday.dday_type stores the type string.
     */
    enum class DDAY_TYPE(val type: String) {
        DDAY("dday"),
        DAYS("days")
    }

    /**
     * The type stored as this string; an unknown string gives DDAY.
     */
    fun transType(type: String): DDAY_TYPE =
        DDAY_TYPE.values().firstOrNull { it.type == type } ?: DDAY_TYPE.DDAY
}
