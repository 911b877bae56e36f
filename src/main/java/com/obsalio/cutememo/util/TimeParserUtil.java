package com.obsalio.cutememo.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date strings used as keys and file names.
 */
public class TimeParserUtil {

    /** Today's local date as yyMMdd, e.g. "240307": the key of the daily reward row. */
    public static String getTodayYymmdd() {
        return new SimpleDateFormat("yyMMdd", Locale.US).format(new Date());
    }

    /** A backup file's date part, e.g. "20240307_140502" for 14:05:02 on 7 March 2024. */
    public static String dateForFile(long timeMillis) {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date(timeMillis));
    }
}
