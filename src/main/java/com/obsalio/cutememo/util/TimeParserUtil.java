package com.obsalio.cutememo.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats times for names and keys.
 */
public class TimeParserUtil {

    /**
     * The time as it goes into a file name, e.g. 20240131_235959; digits only, in any locale.
     */
    public static String dateForFile(long ts) {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date(ts));
    }

    /**
     * Today as yymmdd, e.g. 240131: the key of the day's coin claim.
     */
    public static String getTodayYymmdd() {
        return new SimpleDateFormat("yyMMdd", Locale.US).format(new Date());
    }
}
