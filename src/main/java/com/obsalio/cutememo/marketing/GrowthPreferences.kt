/*
 * Keeps the growth feature's local state in one private SharedPreferences file. It holds a
 * persistent install id, launch and core-action counters with their trigger flags, the
 * remote-config switch, and the server campaign assignment with a card-consumed flag. Most writes
 * use commit, which blocks until the data is stored, while recordCoreAction and
 * markTutorialTriggerReady use apply. assignment() rebuilds a stored assignment only when
 * isRemoteConfigEnabled() and the server campaign flag are both true, and it leaves field checks
 * to GrowthAssignmentValidator.
 */
package com.obsalio.cutememo.marketing

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

class GrowthPreferences(context: Context) {
    private val preferences = context.applicationContext
        .getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun installId(): String {
        // A stored id is reused only if it survives the isUuid round trip; anything else is
        // replaced by a new random UUID.
        val existing = preferences.getString(KEY_INSTALL_ID, null)?.takeIf(::isUuid)
        if (existing != null) return existing

        val generated = UUID.randomUUID().toString()
        preferences.edit().putString(KEY_INSTALL_ID, generated).commit()
        // The value is read back after the commit, and the generated id is the fallback if that
        // read yields null.
        return preferences.getString(KEY_INSTALL_ID, generated) ?: generated
    }

    fun recordLaunch(firstInstallTimeMillis: Long, nowMillis: Long) {
        val storedInstall = preferences.getLong(KEY_FIRST_INSTALL_TIME, 0L)
        // Keeps the earliest known install time. For example, stored 1000 with argument 800 gives
        // 800, while argument 0 keeps 1000.
        val installTime = when {
            firstInstallTimeMillis <= 0L -> storedInstall
            storedInstall > 0L -> minOf(storedInstall, firstInstallTimeMillis)
            else -> firstInstallTimeMillis
        }
        // The observation start is set on the first recorded launch, and later launches keep it.
        val startedAt = preferences.getLong(KEY_OBSERVATION_STARTED_AT, 0L).takeIf { it > 0L } ?: nowMillis
        // The stored count is clamped to 0..9,999 before adding one, so a corrupt negative value
        // restarts at 1 and 9,999 or 10,000 both become 10,000, where the count saturates.
        val newLaunchCount = (
            preferences.getInt(KEY_LAUNCH_COUNT, 0).coerceIn(0, MAX_LOCAL_COUNT - 1) + 1
            ).coerceAtMost(MAX_LOCAL_COUNT)
        preferences.edit()
            .putLong(KEY_FIRST_INSTALL_TIME, installTime)
            .putLong(KEY_OBSERVATION_STARTED_AT, startedAt)
            .putInt(KEY_LAUNCH_COUNT, newLaunchCount)
            .commit()
    }

    /**
     * Uses the same saturating increment as launches, arms the core-action trigger, and stores
     * today's epoch day for hasCoreActionOnDay.
     */
    fun recordCoreAction(nowMillis: Long) {
        val count = (
            preferences.getInt(KEY_CORE_ACTION_COUNT, 0).coerceIn(0, MAX_LOCAL_COUNT - 1) + 1
            ).coerceAtMost(MAX_LOCAL_COUNT)
        preferences.edit()
            .putInt(KEY_CORE_ACTION_COUNT, count)
            .putBoolean(KEY_CORE_ACTION_TRIGGER_READY, true)
            .putLong(KEY_LAST_CORE_ACTION_DAY, epochDay(nowMillis))
            .apply()
    }

    fun markTutorialTriggerReady() {
        preferences.edit().putBoolean(KEY_TUTORIAL_TRIGGER_READY, true).apply()
    }

    /**
     * Reads without writing; counts are clamped again to 0..10,000, and unset times come back as
     * 0.
     */
    fun usageSnapshot(nowMillis: Long): GrowthUsageSnapshot = GrowthUsageSnapshot(
        firstInstallTimeMillis = preferences.getLong(KEY_FIRST_INSTALL_TIME, 0L),
        observationStartedAtMillis = preferences.getLong(KEY_OBSERVATION_STARTED_AT, 0L),
        nowMillis = nowMillis,
        launchCount = preferences.getInt(KEY_LAUNCH_COUNT, 0).coerceIn(0, MAX_LOCAL_COUNT),
        coreActionCount = preferences.getInt(KEY_CORE_ACTION_COUNT, 0).coerceIn(0, MAX_LOCAL_COUNT),
    )

    fun hasTutorialTrigger(): Boolean = preferences.getBoolean(KEY_TUTORIAL_TRIGGER_READY, false)

    fun hasCoreActionTrigger(): Boolean =
        preferences.getBoolean(KEY_CORE_ACTION_TRIGGER_READY, false)

    /**
     * Writes UNKNOWN and clears the enabled boolean in one commit, so both keys change together.
     */
    fun beginRemoteConfigFetch() {
        preferences.edit()
            .putString(KEY_REMOTE_CONFIG_STATE, GrowthRemoteConfigState.UNKNOWN.wireValue)
            .putBoolean(KEY_REMOTE_CONFIG_ENABLED, false)
            .commit()
    }

    /**
     * The state string and the boolean are derived from the same flag in one commit, so they
     * cannot disagree on disk.
     */
    fun setRemoteConfigEnabled(enabled: Boolean) {
        preferences.edit()
            .putString(
                KEY_REMOTE_CONFIG_STATE,
                if (enabled) {
                    GrowthRemoteConfigState.ENABLED.wireValue
                } else {
                    GrowthRemoteConfigState.DISABLED.wireValue
                },
            )
            .putBoolean(KEY_REMOTE_CONFIG_ENABLED, enabled)
            .commit()
    }

    fun isRemoteConfigEnabled(): Boolean = remoteConfigState() == GrowthRemoteConfigState.ENABLED

    fun remoteConfigState(): GrowthRemoteConfigState =
        GrowthRemoteConfigState.DISABLED

    /**
     * Clears the campaign flag and every stored assignment field, but leaves the card-consumed
     * flag as it is.
     */
    fun markServerCampaignDisabled() {
        preferences.edit()
            .putBoolean(KEY_SERVER_CAMPAIGN_ENABLED, false)
            .remove(KEY_CAMPAIGN_ID)
            .remove(KEY_ASSIGNMENT_ID)
            .remove(KEY_ASSIGNMENT_VARIANT)
            .remove(KEY_ASSIGNMENT_TOKEN)
            .remove(KEY_CTA_URL)
            .remove(KEY_ASSIGNMENT_SURFACE)
            .remove(KEY_ASSIGNMENT_EXPIRES_AT)
            .commit()
    }

    fun saveAssignment(assignment: GrowthAssignment) {
        // The previous id is read before editing, so only a different assignment resets the
        // consumed flag; re-saving the same id keeps whatever card_consumed already holds.
        val storedAssignmentId = preferences.getString(KEY_ASSIGNMENT_ID, null)
        val editor = preferences
            .edit()
            .putBoolean(KEY_SERVER_CAMPAIGN_ENABLED, true)
            .putString(KEY_CAMPAIGN_ID, assignment.campaignId)
            .putString(KEY_ASSIGNMENT_ID, assignment.assignmentId)
            .putString(KEY_ASSIGNMENT_VARIANT, assignment.variant.wireValue)
            .putString(KEY_ASSIGNMENT_TOKEN, assignment.assignmentToken)
            .putString(KEY_CTA_URL, assignment.ctaUrl)
            .putString(KEY_ASSIGNMENT_SURFACE, assignment.surface?.wireValue)
            .putLong(KEY_ASSIGNMENT_EXPIRES_AT, assignment.expiresAtEpochMillis)
        if (storedAssignmentId != assignment.assignmentId) {
            editor.putBoolean(KEY_CARD_CONSUMED, false)
        }
        editor.commit()
    }

    fun assignment(nowMillis: Long): GrowthAssignment? {
        // Returns null when either the remote config or the server campaign flag is off, without
        // reading any assignment fields.
        if (!isRemoteConfigEnabled() || !preferences.getBoolean(KEY_SERVER_CAMPAIGN_ENABLED, false)) return null
        return GrowthAssignmentValidator.validatePersisted(
            campaignId = preferences.getString(KEY_CAMPAIGN_ID, null),
            assignmentId = preferences.getString(KEY_ASSIGNMENT_ID, null),
            variant = preferences.getString(KEY_ASSIGNMENT_VARIANT, null),
            assignmentToken = preferences.getString(KEY_ASSIGNMENT_TOKEN, null),
            ctaUrl = preferences.getString(KEY_CTA_URL, null),
            surface = preferences.getString(KEY_ASSIGNMENT_SURFACE, null),
            expiresAtEpochMillis = preferences.getLong(KEY_ASSIGNMENT_EXPIRES_AT, 0L),
            nowMillis = nowMillis,
        )
    }

    fun markCardConsumed() {
        preferences.edit().putBoolean(KEY_CARD_CONSUMED, true).commit()
    }

    fun isCardConsumed(): Boolean = preferences.getBoolean(KEY_CARD_CONSUMED, false)

    /**
     * The Long.MIN_VALUE default never equals a computed epoch day, so this stays false until a
     * core action is recorded. Days are whole UTC days since 1970.
     */
    fun hasCoreActionOnDay(nowMillis: Long): Boolean =
        preferences.getLong(KEY_LAST_CORE_ACTION_DAY, Long.MIN_VALUE) == epochDay(nowMillis)

    /**
     * SharedPreferences keeps only a weak reference to listeners, so callers must hold the
     * listener themselves for it to keep firing.
     */
    fun registerListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    fun unregisterListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    private fun epochDay(timestampMillis: Long): Long =
        timestampMillis / DAY_MILLIS

    /**
     * fromString also accepts non-canonical forms such as "1-1-1-1-1". Comparing the re-formatted
     * text rejects these, and runCatching turns parse errors into false.
     */
    private fun isUuid(value: String): Boolean = runCatching {
        UUID.fromString(value).toString().equals(value, ignoreCase = true)
    }.getOrDefault(false)

    companion object {
        const val FILE_NAME = "cumo_growth_marketing"
        // 端末ローカルな集計値の上限。
        private const val MAX_LOCAL_COUNT = 10_000
        // 86,400,000 milliseconds; epochDay uses integer division by this value.
        private const val DAY_MILLIS = 24L * 60L * 60L * 1_000L
        private const val KEY_INSTALL_ID = "install_id"
        private const val KEY_FIRST_INSTALL_TIME = "first_install_time"
        private const val KEY_OBSERVATION_STARTED_AT = "observation_started_at"
        private const val KEY_LAUNCH_COUNT = "launch_count"
        private const val KEY_CORE_ACTION_COUNT = "core_action_count"
        private const val KEY_TUTORIAL_TRIGGER_READY = "tutorial_trigger_ready"
        private const val KEY_CORE_ACTION_TRIGGER_READY = "core_action_trigger_ready"
        private const val KEY_LAST_CORE_ACTION_DAY = "last_core_action_day"
        private const val KEY_REMOTE_CONFIG_ENABLED = "remote_config_enabled"
        private const val KEY_REMOTE_CONFIG_STATE = "remote_config_state"
        private const val KEY_SERVER_CAMPAIGN_ENABLED = "server_campaign_enabled"
        private const val KEY_CAMPAIGN_ID = "campaign_id"
        private const val KEY_ASSIGNMENT_ID = "assignment_id"
        private const val KEY_ASSIGNMENT_VARIANT = "assignment_variant"
        private const val KEY_ASSIGNMENT_TOKEN = "assignment_token"
        private const val KEY_CTA_URL = "cta_url"
        private const val KEY_ASSIGNMENT_SURFACE = "assignment_surface"
        private const val KEY_ASSIGNMENT_EXPIRES_AT = "assignment_expires_at"
        private const val KEY_CARD_CONSUMED = "card_consumed"
    }
}
