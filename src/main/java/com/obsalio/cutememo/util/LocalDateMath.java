package com.obsalio.cutememo.util;

import java.util.TimeZone;

/**
 * Date arithmetic on the device's local calendar days, for the todo due labels.
 */
public class LocalDateMath {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * Calendar days from the local date of fromMillis to the local date of toMillis: 0 on the same
     * day, 1 for tomorrow at any hour, -1 for yesterday. Daylight-saving shifts don't change it.
     */
    public static int daysBetween(long fromMillis, long toMillis) {
        return (int) (localDay(toMillis) - localDay(fromMillis));
    }

    private static long localDay(long millis) {
        long local = millis + TimeZone.getDefault().getOffset(millis);
        return Math.floorDiv(local, DAY_MILLIS);
    }
}
