/*
 * Holds one app-wide ad consent session and decides when ads may be requested. install must run
 * before any other call, because it creates the session around a UMP-backed client and hooks
 * activity callbacks so that returning from background calls session.newLaunch(). Screens pass
 * activities to ensure, and validHost screens them as hosts; observe registers callbacks that the
 * session's change hook fans out to.
 */
package com.obsalio.cutememo.privacy

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.MobileAds
import com.obsalio.cutememo.R
import com.obsalio.cutememo.common.PasscodeBaseActivity
import com.obsalio.cutememo.util.PreferenceUtil
import kotlin.ranges.coerceAtLeast

object AdsConsent {
    /**
     * Callbacks currently subscribed through observe. The linked set notifies in insertion order
     * and ignores a second add of the same lambda instance.
     */
    private val listeners = linkedSetOf<() -> Unit>()
    /**
     * Number of activities between onActivityStarted and onActivityStopped; 0 means no screen is
     * visible.
     */
    private var startedActivities = 0
    /**
     * Set when the app goes to background and cleared by whichever runs first, the next first
     * start or onHostStarting, so newLaunch runs once per return.
     */
    private var refreshOnForeground = false
    private var sdkInitialized = false
    private lateinit var application: Application
    private lateinit var session: AdConsentSession<Activity>

    val adEpoch: Long
        get() = session.adEpoch

    val privacyOptionsRequired: Boolean get() = session.privacyOptionsRequired
    val privacyOptionsAvailable: Boolean get() = session.canShowPrivacyOptions
    internal val sdkInitializedForTests: Boolean get() = sdkInitialized

    fun install(app: Application) {
        application = app
        replaceSession(UmpConsentClient(app))
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                // For example, the count goes from 0 to 1 after the flag was set, which marks the
                // first start after a real backgrounding.
                startedActivities++
                if (startedActivities == 1 && refreshOnForeground) {
                    refreshOnForeground = false
                    session.newLaunch()
                }
            }

            override fun onActivityStopped(activity: Activity) {
                // Clamped so that a stop for an activity started before registration cannot push
                // the count below zero.
                startedActivities = (startedActivities - 1).coerceAtLeast(0)
                // A rotation stops the last activity with isChangingConfigurations true, so it is
                // not treated as leaving the app.
                if (startedActivities == 0 && !activity.isChangingConfigurations) {
                    refreshOnForeground = true
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                session.hostDestroyed(activity)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        })
    }

    @JvmStatic
    fun ensure(activity: Activity) = session.ensure(activity)

    @JvmStatic
    fun onHostStarting() {
        // Lets a host consume the pending refresh itself; the flag is cleared here, so the
        // lifecycle callback will not call newLaunch again for the same return.
        if (refreshOnForeground) {
            refreshOnForeground = false
            session.newLaunch()
        }
    }

    fun canRequestAds(): Boolean {
        // When PreferenceUtil.modeAds is true, ads are blocked whatever the consent state.
        if (PreferenceUtil.modeAds || !session.canRequestAds) return false
        if (!sdkInitialized) {
            MobileAds.initialize(application) {}
            MobileAds.setAppMuted(true)
            val testDeviceIds = listOf(
                R.string.testDevice,
                R.string.testDevice2,
                R.string.testDevice3
            ).map(application::getString)
            // Test device IDs already in the configuration are kept and merged with the three
            // string resources, with duplicates dropped.
            MobileAds.setRequestConfiguration(
                MobileAds.getRequestConfiguration().toBuilder()
                    .setTestDeviceIds((MobileAds.getRequestConfiguration().testDeviceIds + testDeviceIds).distinct())
                    .build()
            )
            sdkInitialized = true
        }
        MobileAds.setAppMuted(true)
        return true
    }

    fun observe(owner: LifecycleOwner, changed: () -> Unit) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                // The lambda is subscribed only while the owner is started, and it is called once
                // right away so the UI shows the current state without waiting for a change.
                listeners += changed
                changed()
            }

            override fun onStop(owner: LifecycleOwner) {
                listeners -= changed
            }

            override fun onDestroy(owner: LifecycleOwner) {
                listeners -= changed
            }
        })
    }

    fun showPrivacyOptions(activity: Activity) {
        session.showPrivacyOptions(activity) { shown ->
            if (!shown && !activity.isFinishing && !activity.isDestroyed) {
                Toast.makeText(activity, R.string.privacy_options_error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun replaceSession(client: ConsentClient<Activity>) {
        if (::session.isInitialized) session.close()
        session = AdConsentSession(client, ::validHost) {
            // Iterates over a copy, so a listener that adds or removes entries through observe
            // does not change the set during the loop.
            listeners.toList().forEach { it() }
        }
    }

    /**
     * An activity may host consent UI only while it is alive, at least RESUMED, and a
     * PasscodeBaseActivity that allows it. A non-LifecycleOwner makes the == true check fail.
     */
    private fun validHost(activity: Activity): Boolean {
        return !activity.isFinishing && !activity.isDestroyed &&
            (activity as? LifecycleOwner)
                ?.lifecycle
                ?.currentState
                ?.isAtLeast(Lifecycle.State.RESUMED) == true &&
            (activity as? PasscodeBaseActivity)?.canPresentAdConsent() == true
    }

    internal fun installClientForTests(client: ConsentClient<Activity>) {
        check(::application.isInitialized)
        replaceSession(client)
    }

    internal fun restoreClientAfterTests() {
        check(::application.isInitialized)
        replaceSession(UmpConsentClient(application))
    }
}
