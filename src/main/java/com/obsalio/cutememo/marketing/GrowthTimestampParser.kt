package com.obsalio.cutememo.marketing

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * ISO-8601 times of the growth API, such as "2025-03-01T09:30:00Z" or
 * "2025-03-01T18:30:00.250+09:00". Written without java.time, which needs API 26.
 */
object GrowthTimestampParser {
    private val ISO_PATTERN =
        Regex("""(\d{4})-(\d{2})-(\d{2})T(\d{2}):(\d{2}):(\d{2})(?:\.(\d{1,9}))?(Z|[+-]\d{2}:?\d{2})""")
    private val UTC: TimeZone = TimeZone.getTimeZone("UTC")

    /**
     * Null for a null, blank or malformed value, or an impossible date such as February 30.
     */
    fun parseEpochMillis(value: String?): Long? {
        val match = value?.trim()?.let { ISO_PATTERN.matchEntire(it) } ?: return null
        val (year, month, day, hour, minute, second, fraction, zone) = match.destructured
        val calendar = Calendar.getInstance(UTC, Locale.US).apply {
            clear()
            isLenient = false
            set(year.toInt(), month.toInt() - 1, day.toInt(), hour.toInt(), minute.toInt(), second.toInt())
            set(Calendar.MILLISECOND, fraction.padEnd(3, '0').take(3).toInt())
        }
        val localMillis = runCatching { calendar.timeInMillis }.getOrNull() ?: return null
        if (zone == "Z") return localMillis
        val digits = zone.substring(1).replace(":", "")
        val offsetMinutes = digits.substring(0, 2).toInt() * 60 + digits.substring(2).toInt()
        val sign = if (zone[0] == '-') -1 else 1
        return localMillis - sign * offsetMinutes * 60_000L
    }

    /**
     * For example, 0 gives "1970-01-01T00:00:00.000Z".
     */
    fun formatUtc(epochMillis: Long): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = UTC }
            .format(Date(epochMillis))
}
