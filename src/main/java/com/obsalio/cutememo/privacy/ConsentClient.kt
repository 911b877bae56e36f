/*
 * Abstracts the consent backend behind a host type, so a session can drive updates, required forms
 * and privacy options.
 */
package com.obsalio.cutememo.privacy

interface ConsentClient<H : Any> {
    val canRequestAds: Boolean
    val privacyOptionsRequired: Boolean
    fun update(host: H, complete: (success: Boolean) -> Unit)
    fun showRequiredForm(host: H, complete: () -> Unit)
    fun showPrivacyOptions(host: H, complete: (success: Boolean) -> Unit)
}
