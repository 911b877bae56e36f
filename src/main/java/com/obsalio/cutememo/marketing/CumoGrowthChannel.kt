/*
 * Decides whether a growth card may be shown and records what the user does with it, keeping all
 * shared state in GrowthPreferences, which each call builds fresh from the application context.
 * presentation gates a card on the remote config flag, a stored assignment, eligibility from a
 * usage snapshot, GrowthPresentationPolicy and an allowed CTA URL. isPresentationStillValid
 * re-checks a card built earlier, and recordImpression marks it consumed once. dismiss and
 * openDestination act only while the stored assignment keeps the card's assignmentId, and they
 * report to GrowthWorkScheduler as queued events.
 */
package com.obsalio.cutememo.marketing

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri

import kotlinx.coroutines.CoroutineScope

object CumoGrowthChannel {
    private val coreActionEvents = setOf(
        "memo_saved",
        "todo_quick_created",
        "dday_saved",
        "focus_timer_started",
    )

    fun onAppLaunch(
        context: Context,
        scope: CoroutineScope,
        tutorialAlreadyCompleted: Boolean,
    ) {
        val appContext = context.applicationContext
        // Remote config stays disabled on every launch.
        GrowthPreferences(appContext).setRemoteConfigEnabled(false)
    }

    fun onTutorialFinished(context: Context) {
    }

    fun recordAnalyticsEvent(context: Context, eventName: String) {
    }

    /**
     * Returns null at the first failing gate: remote config off, no assignment at nowMillis, a
     * policy refusal, or a missing or disallowed CTA URL.
     */
    fun presentation(context: Context, nowMillis: Long = System.currentTimeMillis()): GrowthCardPresentation? {
        val appContext = context.applicationContext
        val preferences = GrowthPreferences(appContext)
        if (!preferences.isRemoteConfigEnabled()) return null
        val assignment = preferences.assignment(nowMillis) ?: return null
        // Eligibility is recomputed from the usage snapshot on every call, so a card can disappear
        // once usage changes.
        val eligibility = GrowthEligibilityEvaluator.evaluate(preferences.usageSnapshot(nowMillis))
        if (!GrowthPresentationPolicy.shouldPresent(
                assignment = assignment,
                remoteConfigEnabled = preferences.isRemoteConfigEnabled(),
                currentEligibility = eligibility,
                tutorialTriggerReady = preferences.hasTutorialTrigger(),
                coreActionTriggerReady = preferences.hasCoreActionTrigger(),
                alreadyConsumed = preferences.isCardConsumed()
            )
        ) {
            return null
        }
        // takeIf turns a disallowed URL into null, so an absent URL and a rejected one both end in
        // no card.
        val ctaUrl = assignment.ctaUrl?.takeIf(GrowthUrlPolicy::isAllowedCta) ?: return null
        return GrowthCardPresentation(assignment, ctaUrl)
    }

    /**
     * Returns false when the stored assignment no longer has the card's id or the card is already
     * consumed.
     */
    fun recordImpression(context: Context, presentation: GrowthCardPresentation): Boolean {
        val appContext = context.applicationContext
        val preferences = GrowthPreferences(appContext)
        val assignment = preferences.assignment(System.currentTimeMillis())
            ?.takeIf { it.assignmentId == presentation.assignment.assignmentId }
            ?: return false
        if (preferences.isCardConsumed()) return false
        // The card is marked consumed before the IMPRESSION event is enqueued, so a second call
        // for the same card returns false and enqueues nothing.
        preferences.markCardConsumed()
        GrowthWorkScheduler.enqueueEvent(context, assignment, GrowthEventType.IMPRESSION, assignment.surface)
        return true
    }

    /**
     * The consumed flag is not passed to the policy, so a card whose impression was already
     * recorded can still count as presentable here.
     */
    fun isPresentationStillValid(
        context: Context,
        presentation: GrowthCardPresentation,
        nowMillis: Long = System.currentTimeMillis(),
    ): Boolean {
        val appContext = context.applicationContext
        val preferences = GrowthPreferences(appContext)
        if (!preferences.isRemoteConfigEnabled()) return false
        val assignment = preferences.assignment(nowMillis)
            ?.takeIf { it.assignmentId == presentation.assignment.assignmentId }
            ?: return false
        // A stored ctaUrl that changed since the card was built invalidates it, even when the new
        // URL would be allowed.
        if (assignment.ctaUrl != presentation.ctaUrl || !GrowthUrlPolicy.isAllowedCta(presentation.ctaUrl)) {
            return false
        }
        // remoteConfigEnabled can be fixed at true because the check above has already returned
        // false when it was off.
        return GrowthPresentationPolicy.isStillPresentable(
            assignment = assignment,
            remoteConfigEnabled = true,
            currentEligibility = GrowthEligibilityEvaluator.evaluate(preferences.usageSnapshot(nowMillis)),
            tutorialTriggerReady = preferences.hasTutorialTrigger(),
            coreActionTriggerReady = preferences.hasCoreActionTrigger(),
        )
    }

    fun dismiss(context: Context, presentation: GrowthCardPresentation) {
        // Does nothing when the assignment has changed or expired since the card was built.
        val assignment = currentAssignment(context, presentation) ?: return
        GrowthWorkScheduler.enqueueEvent(context, assignment, GrowthEventType.DISMISS, assignment.surface)
    }

    fun openDestination(context: Context, presentation: GrowthCardPresentation): Boolean {
        val assignment = currentAssignment(context, presentation) ?: return false
        if (!GrowthUrlPolicy.isAllowedCta(presentation.ctaUrl)) return false
        // CLICK is enqueued before the activity starts, so it is recorded even when no app can
        // open the link. DESTINATION_OPEN follows only if startActivity returns normally.
        GrowthWorkScheduler.enqueueEvent(context, assignment, GrowthEventType.CLICK, assignment.surface)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(presentation.ctaUrl)).apply {
            // CATEGORY_BROWSABLE limits the targets to activities that accept browsable links.
            addCategory(Intent.CATEGORY_BROWSABLE)
        }
        return try {
            context.startActivity(intent)
            GrowthWorkScheduler.enqueueEvent(
                context,
                assignment,
                GrowthEventType.DESTINATION_OPEN,
                assignment.surface,
            )
            true
        } catch (_: RuntimeException) {
            false
        }
    }

    fun registerStateListener(
        context: Context,
        listener: SharedPreferences.OnSharedPreferenceChangeListener,
    ) {
        GrowthPreferences(context.applicationContext).registerListener(listener)
    }

    fun unregisterStateListener(
        context: Context,
        listener: SharedPreferences.OnSharedPreferenceChangeListener,
    ) {
        GrowthPreferences(context.applicationContext).unregisterListener(listener)
    }

    /**
     * CUMO_ACTIVE is always enqueued for nowMillis. CUMO_CORE_ACTION is enqueued only when the
     * preferences record a core action on that day.
     */
    internal fun enqueueDailyMeasurementEvents(
        context: Context,
        assignment: GrowthAssignment,
        nowMillis: Long = System.currentTimeMillis(),
    ) {
        val appContext = context.applicationContext
        val preferences = GrowthPreferences(appContext)
        GrowthWorkScheduler.enqueueEvent(
            context = context,
            assignment = assignment,
            eventType = GrowthEventType.CUMO_ACTIVE,
            nowMillis = nowMillis,
        )
        if (preferences.hasCoreActionOnDay(nowMillis)) {
            GrowthWorkScheduler.enqueueEvent(
                context = context,
                assignment = assignment,
                eventType = GrowthEventType.CUMO_CORE_ACTION,
                nowMillis = nowMillis,
            )
        }
    }

    private fun currentAssignment(context: Context, presentation: GrowthCardPresentation): GrowthAssignment? {
        // Reading at the current time means an expired assignment yields null, and a different id
        // also yields null.
        val assignment = GrowthPreferences(context.applicationContext).assignment(System.currentTimeMillis())
        return assignment?.takeIf { it.assignmentId == presentation.assignment.assignmentId }
    }

    /**
     * Any failure of the package lookup yields 0L instead of an exception.
     */
    private fun readFirstInstallTime(context: Context): Long = runCatching {
        context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
    }.getOrDefault(0L)

    /**
     * The fetched flag is stored first. When it is false, nothing else happens. When it is true,
     * an existing assignment only gets its daily measurement events. Without an assignment,
     * eligibility is evaluated and assignment work is enqueued.
     */
    private suspend fun launchRemoteConfig(
        preferences: GrowthPreferences,
        appContext: Context,
    ) {
        val enabled = GrowthRemoteConfigProvider().fetchEnabled()
        preferences.setRemoteConfigEnabled(enabled)
        if (!enabled) return

        val assignment = preferences.assignment(System.currentTimeMillis())
        if (assignment != null) {
            enqueueDailyMeasurementEvents(appContext, assignment)
            return
        }
        val eligibility = GrowthEligibilityEvaluator.evaluate(
            preferences.usageSnapshot(System.currentTimeMillis())
        )
        GrowthWorkScheduler.enqueueAssignment(appContext, eligibility)
    }
}
