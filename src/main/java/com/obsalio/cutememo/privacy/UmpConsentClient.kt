/*
 * Adapts the UMP consent SDK to ConsentClient for activities. Each SDK callback is reposted to a
 * main-thread Handler, so completion lambdas run later on the main looper. Errors are logged with
 * their code and then either turned into a false result or, for the required form, dropped.
 */
package com.obsalio.cutememo.privacy

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

internal class UmpConsentClient(application: Application) : ConsentClient<Activity> {
    private val information: ConsentInformation = UserMessagingPlatform.getConsentInformation(application)
    private val main = Handler(Looper.getMainLooper())

    override val canRequestAds: Boolean get() = information.canRequestAds()

    /**
     * True only for REQUIRED; any other requirement status reads as false.
     */
    override val privacyOptionsRequired: Boolean
        get() = information.privacyOptionsRequirementStatus ==
            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    override fun update(host: Activity, complete: (Boolean) -> Unit) {
        // Uses default request parameters. Success and failure both finish through complete, with
        // true or false.
        information.requestConsentInfoUpdate(
            host,
            ConsentRequestParameters.Builder().build(),
            { main.post { complete(true) } },
            { error ->
                Log.w("CumoConsent", "update error=${error.errorCode}")
                main.post { complete(false) }
            }
        )
    }

    override fun showRequiredForm(host: Activity, complete: () -> Unit) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(host) { error ->
            error?.let { Log.w("CumoConsent", "form error=${it.errorCode}") }
            // Completes with no argument even after an error, so the caller continues either way.
            main.post { complete() }
        }
    }

    override fun showPrivacyOptions(host: Activity, complete: (Boolean) -> Unit) {
        UserMessagingPlatform.showPrivacyOptionsForm(host) { error ->
            error?.let { Log.w("CumoConsent", "privacy error=${it.errorCode}") }
            main.post { complete(error == null) }
        }
    }
}
