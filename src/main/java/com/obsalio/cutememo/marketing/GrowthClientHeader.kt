/*
 * Formats the client header, so version 1.2 with code 34 gives "cumo-android/android/1.2+34".
 */
package com.obsalio.cutememo.marketing

object GrowthClientHeader {
    fun value(versionName: String, versionCode: Int): String {
        return "cumo-android/android/$versionName+$versionCode"
    }
}
