/*
 * Reads a tutorial experiment variant from Firebase Remote Config and keeps a snapshot of the last
 * read for debugging. The constructor registers the fetch interval and a default value.
 * fetchAndGetExperiment then fetches and activates on the IO dispatcher, records the outcome, and
 * resolves the variant through getCurrentExperiment. The snapshot lives in the companion object,
 * so every instance shares it, and getDebugInfo reads it. recordFetchResult replaces the snapshot
 * whole, while getCurrentExperiment only refreshes its value, variant and time.
 */
package com.obsalio.cutememo.tutorial

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlin.jvm.JvmStatic

class TutorialRemoteConfigProvider(
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    init {
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                minimumFetchIntervalInSeconds = MIN_FETCH_INTERVAL_SECONDS
            }
        )
        remoteConfig.setDefaultsAsync(
            mapOf(KEY_TUTORIAL_SHOW to DEFAULT_VARIANT)
        )
    }

    /**
     * A failed fetch is recorded, not thrown, so the caller still gets a variant resolved from
     * whatever values are already active.
     */
    suspend fun fetchAndGetExperiment(): TutorialExperiment = withContext(ioDispatcher) {
        try {
            remoteConfig.fetchAndActivate().await()
            recordFetchResult(FetchStatus.SUCCESS, "Fetch successful")
        } catch (error: Exception) {
            recordFetchResult(FetchStatus.FAILURE, error.message)
        }
        getCurrentExperiment()
    }

    fun getCurrentExperiment(): TutorialExperiment {
        // A blank result falls back to DEFAULT_VARIANT before it is parsed.
        val raw = remoteConfig.getString(KEY_TUTORIAL_SHOW).ifBlank { DEFAULT_VARIANT }
        val experiment = TutorialExperiment.from(raw)
        // copy keeps the status and message from the last recorded fetch and updates only the
        // value, the variant and the timestamp.
        lastDebugInfo = lastDebugInfo.copy(
            rawValue = raw,
            resolvedVariant = experiment.key,
            updatedAtMillis = System.currentTimeMillis()
        )
        return experiment
    }

    private fun recordFetchResult(status: FetchStatus, message: String?) {
        val raw = remoteConfig.getString(KEY_TUTORIAL_SHOW).ifBlank { DEFAULT_VARIANT }
        val experiment = TutorialExperiment.from(raw)
        // Builds a fresh snapshot, so status and message describe this fetch attempt.
        lastDebugInfo = TutorialDebugInfo(
            key = KEY_TUTORIAL_SHOW,
            rawValue = raw,
            resolvedVariant = experiment.key,
            status = status,
            message = message,
            updatedAtMillis = System.currentTimeMillis()
        )
    }

    companion object {
        const val KEY_TUTORIAL_SHOW: String = "tutorial_show"
        private const val DEFAULT_VARIANT: String = "1"
        /**
         * Fetches made within 60 seconds of the last one may be served from the cached values.
         */
        private const val MIN_FETCH_INTERVAL_SECONDS: Long = 60

        /**
         * One shared snapshot that starts as NOT_FETCHED with the default variant until a fetch
         * result is recorded.
         */
        private var lastDebugInfo: TutorialDebugInfo = TutorialDebugInfo(
            key = KEY_TUTORIAL_SHOW,
            rawValue = DEFAULT_VARIANT,
            resolvedVariant = TutorialExperiment.from(DEFAULT_VARIANT).key,
            status = FetchStatus.NOT_FETCHED,
            message = "Not fetched yet",
            updatedAtMillis = System.currentTimeMillis()
        )

        @JvmStatic
        fun getDebugInfo(): TutorialDebugInfo = lastDebugInfo
    }

    enum class FetchStatus {
        NOT_FETCHED,
        SUCCESS,
        FAILURE
    }

    data class TutorialDebugInfo(
        val key: String,
        val rawValue: String,
        val resolvedVariant: String,
        val status: FetchStatus,
        val message: String?,
        val updatedAtMillis: Long
    )
}
