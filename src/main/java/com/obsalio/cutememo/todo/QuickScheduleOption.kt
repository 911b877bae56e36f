package com.obsalio.cutememo.todo

import java.util.Calendar

/**
 * 빠른 일정 프리셋. 선택한 프리셋으로 마감과 알림을 같은 시각에 잡은 초안을 만듭니다.
 */
enum class QuickScheduleOption {
    PLUS_ONE_HOUR,
    PLUS_ONE_DAY,
    PLUS_ONE_WEEK,
    TONIGHT,
    TOMORROW_MORNING,
    WEEKEND_MORNING;

    fun toDraft(now: Long = System.currentTimeMillis()): TodoScheduleDraft {
        val cal = Calendar.getInstance().apply { timeInMillis = now }
        when (this) {
            PLUS_ONE_HOUR -> cal.add(Calendar.HOUR_OF_DAY, 1)
            PLUS_ONE_DAY -> cal.add(Calendar.DAY_OF_YEAR, 1)
            PLUS_ONE_WEEK -> cal.add(Calendar.DAY_OF_YEAR, 7)
            TONIGHT -> {
                // 21:00 today, or tomorrow once that time has passed.
                atHour(cal, 21)
                if (cal.timeInMillis <= now) cal.add(Calendar.DAY_OF_YEAR, 1)
            }
            TOMORROW_MORNING -> {
                cal.add(Calendar.DAY_OF_YEAR, 1)
                atHour(cal, 9)
            }
            WEEKEND_MORNING -> {
                // The coming Saturday at 10:00, as the schedule sheet's weekend chip.
                while (cal[Calendar.DAY_OF_WEEK] != Calendar.SATURDAY) {
                    cal.add(Calendar.DAY_OF_YEAR, 1)
                }
                atHour(cal, 10)
                if (cal.timeInMillis <= now) cal.add(Calendar.DAY_OF_YEAR, 7)
            }
        }
        return TodoScheduleDraft(
            dueAt = cal.timeInMillis,
            reminderAt = cal.timeInMillis,
            reminderEnabled = true
        )
    }

    private fun atHour(cal: Calendar, hourOfDay: Int) {
        cal.set(Calendar.HOUR_OF_DAY, hourOfDay)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
    }

    companion object {
        /** An unknown or missing name gives PLUS_ONE_DAY, the default draft's preset. */
        fun from(name: String?): QuickScheduleOption = entries.firstOrNull { it.name == name } ?: PLUS_ONE_DAY
    }
}
