/*
 * Holds a private static ID string and the auto-launch flag value 10.
 */
package com.obsalio.cutememo.libutil;

public class TouchUUtil {

    private static String id = "YOUR_TOUCHU_ID";

    //TouchUからの自動起動フラグ
    public static final int AUTO_LAUNCH = 10;
}
