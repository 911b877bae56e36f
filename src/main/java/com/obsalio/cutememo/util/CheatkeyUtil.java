/*
 * Holds three public string constants; "hads" is also a prefix of "hadsno".
 */
package com.obsalio.cutememo.util;

public class CheatkeyUtil {

    public static final String SHOW_ADS_SHOW = "hads";
    public static final String SHOW_ADS_REMOVE = "hadsno";
    public static final String SHOW_PASSCODE = "hpasscode";
}
