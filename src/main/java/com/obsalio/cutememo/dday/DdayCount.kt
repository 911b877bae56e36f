package com.obsalio.cutememo.dday

import android.content.Context

import com.obsalio.cutememo.R

import java.text.DateFormat
import java.util.Calendar
import java.util.TimeZone

/**
 * The day count of a d-day, as its list cell and its editor's result line show it. month is
 * zero-based, as Calendar.MONTH and tb_dday.dday_month.
 */
object DdayCount {
    private const val DAY_MS = 24L * 60 * 60 * 1000

    /**
     * Days from today to the date: positive before it, 0 on it, negative after it. Both days are
     * counted as calendar dates, so the time of day and summer time don't move the count.
     */
    @JvmStatic
    fun daysUntil(year: Int, month: Int, day: Int): Long {
        val today = Calendar.getInstance()
        return epochDay(year, month, day) -
                epochDay(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
    }

    private fun epochDay(year: Int, month: Int, day: Int): Long {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.clear()
        calendar.set(year, month, day)
        return calendar.timeInMillis.floorDiv(DAY_MS)
    }

    /**
     * DDAY counts down: D-3 before the date, D-Day on it, D+3 after it. DAYS counts the days
     * since the date with the date itself as Day 1; a DAYS date still to come counts down as DDAY.
     */
    @JvmStatic
    fun text(context: Context, year: Int, month: Int, day: Int, type: DdayUtil.DDAY_TYPE): String {
        val until = daysUntil(year, month, day)
        return when {
            type == DdayUtil.DDAY_TYPE.DAYS && until <= 0 -> context.getString(R.string.dday_count_days, 1 - until)
            until > 0 -> context.getString(R.string.dday_count_before, until)
            until == 0L -> context.getString(R.string.dday_count_today)
            else -> context.getString(R.string.dday_count_after, -until)
        }
    }

    /** The date in the locale's medium form, e.g. "Jan 1, 2026". */
    @JvmStatic
    fun dateText(year: Int, month: Int, day: Int): String {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month, day)
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.time)
    }

    /** The type's name as the type picker lists it. */
    @JvmStatic
    fun typeText(context: Context, type: DdayUtil.DDAY_TYPE): String = context.getString(
        when (type) {
            DdayUtil.DDAY_TYPE.DDAY -> R.string.dday_type_dday
            DdayUtil.DDAY_TYPE.DAYS -> R.string.dday_type_days
        }
    )
}
