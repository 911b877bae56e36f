package com.obsalio.cutememo.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * Formats a stored time (milliseconds as text, e.g. "1700000000000") as "yyyy.MM.dd HH:mm".
     * Text that is not a number (dates kept by old versions) is returned as it is, null as "".
     */
    public static String getDateStr(String time) {
        if (time == null) {
            return "";
        }
        try {
            return new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(new Date(Long.parseLong(time)));
        } catch (NumberFormatException e) {
            return time;
        }
    }
}
