/*
 * Holds the screen-name and event-name constants used with the tracking calls, all prefixed
 * "cumo.". The two static methods only write their arguments to TLog.d as one debug line, so
 * nothing is sent anywhere. TrackerName declares a single value.
 */
package com.obsalio.cutememo.google;

import com.obsalio.cutememo.util.TLog;

public class GoogleTracker{
    public static final String T_ID = "UA-XXXXXXXX-X";
    // Screen Name ====================================================================================
    // Main
    public static final String SN_MAIN = "cumo.main";
    public static final String SN_MEMO_DETAIL_MODIFY = "cumo.memo.detail.modify";
    public static final String SN_MEMO_DETAIL = "cumo.memo.detail";
    public static final String SN_TODO_DETAIL_MODIFY = "cumo.todo.detail.modify";
    public static final String SN_TODO_DETAIL = "cumo.todo.detail";
    public static final String SN_MEMO_WIDGET_SETTING = "cumo.memo.widget.setting";

    // Event Name ====================================================================================
    // Block
    public static final String MEMO = "cumo.memo";
    public static final String TODO = "cumo.todo";

    // Action
    public static final String MEMO_SAVE = "cumo.memo.save";
    public static final String MEMO_CHARACTER = "cumo.memo.character";
    public static final String MEMO_SAVE_DETAIL = "cumo.memo.save.detail";

    public static final String TODO_SAVE = "cumo.todo.save";
    public static final String TODO_SAVE_QUICK = "cumo.todo.save.quick";
    public static final String TODO_CHARACTER = "cumo.todo.character";
    public static final String TODO_SAVE_DETAIL = "cumo.todo.save.detail";

    /**
     * The screen name only appears in the debug log.
     */
    public static void setScreenTracker(String name){
        TLog.d("GoogleTracker setScreenTracker : " + name);
    }

    /**
     * Each argument is labelled in the message, and a null argument is concatenated as the text
     * "null".
     */
    public static void setEventTracking(final String categoryId, final String actionId, final String labelId) {
        TLog.d("GoogleTracker setEventTracking : " + categoryId + " actionId : " + actionId + " labelId : " + labelId);
    }

    public enum TrackerName {
        APP_TRACKER,
    }
}
