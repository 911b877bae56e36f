/*
 * Drives a consent client through an update, a required form and privacy options while tracking a
 * single phase. ensure starts the update and, when a form is required, shows it on the stored
 * active host. showPrivacyOptions needs COMPLETE, and newLaunch resets to IDLE unless an update or
 * form is in flight. Starting or abandoning an operation bumps operation so that stale callbacks
 * drop out, and phase changes call changed so observers can re-read the derived flags.
 */
package com.obsalio.cutememo.privacy

import java.lang.ref.WeakReference

/**
 * A generation-aware state machine for the consent forms.
 *
 * Only one consent operation can present a form. A launch arriving while a form is in use is
 * ignored. Host references are weak. Async callbacks are ignored after close() or once a newer
 * operation has started.
 */
class AdConsentSession<H : Any>(
    private val client: ConsentClient<H>,
    private val validHost: (H) -> Boolean,
    private val changed: () -> Unit = {}
) {
    private enum class Phase {
        IDLE,
        UPDATING,
        WAITING_FOR_HOST,
        FORM,
        COMPLETE,
        PRIVACY
    }

    private var phase = Phase.IDLE
    // Generation counter: each async call captures it, and a callback whose captured value no
    // longer matches is ignored.
    private var operation = 0L
    // Readable by callers; it increments when privacy options open, on newLaunch and when the form
    // host is destroyed.
    var adEpoch = 0L
        private set
    private var closed = false
    private var activeHost: WeakReference<H>? = null
    private var formHost: WeakReference<H>? = null

    // True only after the flow reached COMPLETE and the client also allows ads, so UPDATING or a
    // visible form yields false.
    val canRequestAds: Boolean
        get() = !closed && phase == Phase.COMPLETE && client.canRequestAds
    val privacyOptionsRequired: Boolean
        get() = !closed && client.privacyOptionsRequired
    val isFormShowing: Boolean
        get() = phase == Phase.FORM || phase == Phase.PRIVACY
    val canShowPrivacyOptions: Boolean
        get() = phase == Phase.COMPLETE && privacyOptionsRequired

    // Always refreshes the active host, but only IDLE starts an update and only WAITING_FOR_HOST
    // retries the form with this host.
    fun ensure(host: H) {
        if (closed || !validHost(host)) return
        activeHost = WeakReference(host)
        when (phase) {
            Phase.IDLE -> {
                phase = Phase.UPDATING
                operation += 1
                val current = operation
                changed()
                client.update(host) { required ->
                    if (closed || current != operation) return@update
                    // Reached only if neither close nor a newer operation happened since the
                    // update began.
                    phase = if (required) Phase.WAITING_FOR_HOST else Phase.COMPLETE
                    changed()
                    if (required) presentRequiredForm()
                }
            }
            Phase.WAITING_FOR_HOST -> presentRequiredForm()
            else -> Unit
        }
    }

    // Needs a live, valid active host; if it was collected or is invalid, the phase stays
    // WAITING_FOR_HOST until a later ensure supplies one.
    private fun presentRequiredForm() {
        if (phase != Phase.WAITING_FOR_HOST) return
        val host = activeHost?.get()
        if (host == null || !validHost(host)) return
        phase = Phase.FORM
        // Recorded so that hostDestroyed can abandon this form if its host goes away.
        formHost = WeakReference(host)
        operation += 1
        val current = operation
        changed()
        client.showRequiredForm(host) {
            if (closed || current != operation) return@showRequiredForm
            formHost = null
            phase = Phase.COMPLETE
            changed()
        }
    }

    fun showPrivacyOptions(host: H, complete: (Boolean) -> Unit): Boolean {
        if (closed || phase != Phase.COMPLETE || !privacyOptionsRequired || !validHost(host)) {
            return false
        }
        activeHost = WeakReference(host)
        formHost = WeakReference(host)
        phase = Phase.PRIVACY
        adEpoch += 1
        operation += 1
        val current = operation
        changed()
        // complete runs only if this is still the current operation, so a superseded or closed
        // session never reports a result.
        client.showPrivacyOptions(host) { result ->
            if (closed || current != operation) return@showPrivacyOptions
            formHost = null
            phase = Phase.COMPLETE
            changed()
            complete(result)
        }
        return true
    }

    // Resetting to IDLE makes the next ensure run the update again.
    fun newLaunch() {
        if (closed || phase == Phase.UPDATING || isFormShowing) return
        operation += 1
        adEpoch += 1
        phase = Phase.IDLE
        changed()
    }

    fun hostDestroyed(host: H) {
        if (activeHost?.get() === host) activeHost = null
        // Only losing the form's host abandons the operation: a later callback from that form is
        // ignored and the flow restarts from IDLE.
        if (formHost?.get() === host) {
            formHost = null
            operation += 1
            adEpoch += 1
            phase = Phase.IDLE
            changed()
        }
    }

    // Bumping operation invalidates pending callbacks; changed is not called and phase is kept,
    // but closed makes the derived ad flags false.
    fun close() {
        closed = true
        operation += 1
        activeHost = null
        formHost = null
    }
}
