// Stand-in for FirebaseRemoteConfig of Firebase Remote Config (firebase-config, not served here).
// There is no server to fetch from: it keeps the defaults set by setDefaultsAsync and answers
// from them.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    @Volatile
    private var defaults: Map<String, Any> = emptyMap()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> =
        Tasks.forResult(null)

    /** Replaces the defaults set before. */
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        this.defaults = HashMap(defaults)
        return Tasks.forResult(null)
    }

    /** Nothing is fetched, so nothing new is activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    /** A missing key reads as false. */
    fun getBoolean(key: String): Boolean =
        defaults[key]?.toString()?.let { TRUE_PATTERN.matches(it) } ?: false

    /** A missing key reads as an empty string. */
    fun getString(key: String): String = defaults[key]?.toString() ?: ""

    companion object {
        private val TRUE_PATTERN = Regex("1|true|t|yes|y|on", RegexOption.IGNORE_CASE)
        private val INSTANCE = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = INSTANCE
    }
}
