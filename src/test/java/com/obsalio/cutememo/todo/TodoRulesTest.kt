/*
 * Checks pure rules with no screens. These are the quick schedule presets computed from a given
 * now, the count of calendar days from LocalDateMath, and the policy on posting notifications.
 * Every time comes from at() in the default time zone and calendar, so each expected value is one
 * exact instant.
 */
package com.obsalio.cutememo.todo

import com.obsalio.cutememo.util.LocalDateMath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

/** The rules under the quick schedule, the due badges and the reminder's notification. */
class TodoRulesTest {
    /**
     * month is a zero-based Calendar constant. clear() zeroes seconds and milliseconds, so due
     * times compare exactly.
     */
    private fun at(year: Int, month: Int, day: Int, hour: Int, minute: Int = 0): Long =
        Calendar.getInstance().apply { clear(); set(year, month, day, hour, minute) }.timeInMillis

    @Test
    fun quickPresetsLandOnTheNextMatchingTime() {
        // 2024-03-07 was a Thursday, 2024-03-09 a Saturday.
        assertEquals(at(2024, Calendar.MARCH, 7, 21), QuickScheduleOption.TONIGHT.toDraft(at(2024, Calendar.MARCH, 7, 20)).dueAt)
        // Tonight means 21:00. From 20:00 on the 7th it stays that day; from 22:00 it moves to
        // 21:00 on the 8th.
        assertEquals(at(2024, Calendar.MARCH, 8, 21), QuickScheduleOption.TONIGHT.toDraft(at(2024, Calendar.MARCH, 7, 22)).dueAt)
        // 23:30 on Thursday gives 09:00 on Friday, the next day.
        assertEquals(at(2024, Calendar.MARCH, 8, 9), QuickScheduleOption.TOMORROW_MORNING.toDraft(at(2024, Calendar.MARCH, 7, 23, 30)).dueAt)
        // From Thursday 08:00 it lands on Saturday 10:00. On Saturday at 08:00, still before
        // 10:00, it stays that Saturday.
        assertEquals(at(2024, Calendar.MARCH, 9, 10), QuickScheduleOption.WEEKEND_MORNING.toDraft(at(2024, Calendar.MARCH, 7, 8)).dueAt)
        assertEquals(at(2024, Calendar.MARCH, 9, 10), QuickScheduleOption.WEEKEND_MORNING.toDraft(at(2024, Calendar.MARCH, 9, 8)).dueAt)
        val draft = QuickScheduleOption.PLUS_ONE_WEEK.toDraft(at(2024, Calendar.MARCH, 7, 14, 5))
        assertEquals(at(2024, Calendar.MARCH, 14, 14, 5), draft.dueAt)
        // With no reminder of its own, the draft's effective reminder is its due time.
        assertEquals(draft.dueAt, draft.effectiveReminder())
        // A null option falls back to PLUS_ONE_DAY.
        assertEquals(QuickScheduleOption.PLUS_ONE_DAY, QuickScheduleOption.from(null))
    }

    @Test
    fun daysBetweenCountsCalendarDays() {
        // 23:00 to 01:00 the next day is two hours but one calendar day.
        assertEquals(1, LocalDateMath.daysBetween(at(2024, Calendar.MARCH, 7, 23), at(2024, Calendar.MARCH, 8, 1)))
        assertEquals(0, LocalDateMath.daysBetween(at(2024, Calendar.MARCH, 7, 0), at(2024, Calendar.MARCH, 7, 23, 59)))
        // The result is negative when the second instant falls on an earlier day.
        assertEquals(-2, LocalDateMath.daysBetween(at(2024, Calendar.MARCH, 7, 1), at(2024, Calendar.MARCH, 5, 23)))
        // 2024 is a leap year, so the span from the first of January to the next is 366 days.
        assertEquals(366, LocalDateMath.daysBetween(at(2024, Calendar.JANUARY, 1, 12), at(2025, Calendar.JANUARY, 1, 12)))
    }

    @Test
    fun notificationsNeedTheSwitchAndFromApi33ThePermission() {
        // The arguments, as these cases use them, are the API level, whether the permission is
        // granted, and whether the switch is on. Below 33 the permission is not needed, from 33 it
        // is, and the switch off blocks at any level.
        assertTrue(TodoNotificationPermissionPolicy.canPost(32, false, true))
        assertFalse(TodoNotificationPermissionPolicy.canPost(33, false, true))
        assertTrue(TodoNotificationPermissionPolicy.canPost(33, true, true))
        assertFalse(TodoNotificationPermissionPolicy.canPost(32, true, false))
    }
}
