package com.obsalio.cutememo.util

/**
 * Usage events. The analytics service is a stand-in: each event is written as a log line.
 */
object AnalyticsUtils {
    fun logEvent(name: String, params: Map<String, Any?>) {
        TLog.d("event $name $params")
    }
}
