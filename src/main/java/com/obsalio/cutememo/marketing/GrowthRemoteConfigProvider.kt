/*
 * Reads the growth on/off flag from Firebase Remote Config, fetching and activating before each
 * read and returning false when the fetch or read throws.
 */
package com.obsalio.cutememo.marketing

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import kotlinx.coroutines.tasks.await

class GrowthRemoteConfigProvider(
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
) {
    /**
     * Settings and defaults are applied at construction, so a missing remote key reads as false
     * and fetches within 60 seconds of a previous one reuse cached values.
     */
    init {
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                minimumFetchIntervalInSeconds = MIN_FETCH_INTERVAL_SECONDS
            }
        )
        remoteConfig.setDefaultsAsync(mapOf(KEY_ENABLED to false))
    }

    suspend fun fetchEnabled(): Boolean {
        return try {
            remoteConfig.fetchAndActivate().await()
            remoteConfig.getBoolean(KEY_ENABLED)
        } catch (_: Exception) {
            // Any fetch or read failure counts as disabled.
            false
        }
    }

    companion object {
        const val KEY_ENABLED = "ayou_cumo_growth_enabled"
        private const val MIN_FETCH_INTERVAL_SECONDS = 60L
    }
}
