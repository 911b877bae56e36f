/*
 * Receives an incoming share, asks ShareRouterViewModel to classify it, and forwards it to the
 * link editor, to the memo share screen, or to an error toast. Dispatch happens in onResume rather
 * than onCreate, and the hasDispatched flag makes each intent dispatch only once. onNewIntent
 * swaps in the new intent and clears that flag, so the next onResume routes it. Every branch
 * finishes this activity after acting, so the router never stays on the back stack.
 */
package com.obsalio.cutememo.share

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.obsalio.cutememo.R
import com.obsalio.cutememo.common.PasscodeBaseActivity
import com.obsalio.cutememo.memo.share.MemoShareActivity
import com.obsalio.cutememo.plus.link.LinkEditorActivity

class ShareRouterActivity : PasscodeBaseActivity() {

    /**
     * Opts out of the base class passcode requirement.
     */
    override fun shouldRequirePasscode(): Boolean = false

    private lateinit var viewModel: ShareRouterViewModel
    /**
     * Set when an intent has been dispatched, and cleared only by onNewIntent, so a later onResume
     * for the same intent does nothing.
     */
    private var hasDispatched: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent == null) {
            finish()
            return
        }
        viewModel = ViewModelProvider(this).get(ShareRouterViewModel::class.java)
        setUnlock(true)
    }

    override fun onResume() {
        super.onResume()
        if (hasDispatched) {
            return
        }
        dispatchShare(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            setIntent(intent)
            hasDispatched = false
        }
    }

    private fun dispatchShare(currentIntent: Intent?) {
        if (currentIntent == null) {
            finish()
            return
        }
        hasDispatched = true
        // Resolved before routing so both destinations can show which app the share came from; it
        // is null when no caller can be found.
        val sourceApp = resolveSourceApplicationLabel()
        val result = viewModel.resolve(currentIntent)
        when (result) {
            is ShareRoutingResult.Link -> {
                launchLinkEditor(currentIntent, result.data, sourceApp)
                finish()
            }
            is ShareRoutingResult.Memo -> {
                handleMemoShare(result.data, sourceApp)
                finish()
            }
            ShareRoutingResult.Empty -> {
                Toast.makeText(
                    this,
                    R.string.share_router_error_no_content,
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            }
        }
    }

    private fun launchLinkEditor(origin: Intent, data: LinkShareData, sourceLabel: String?) {
        val mergedDescription = mergeDescription(data)
        // The memo preset is only added when a source label exists.
        val presetMemo = sourceLabel?.let { getString(R.string.plus_link_create_shared_from, it) }
        val intent = Intent(this, LinkEditorActivity::class.java).apply {
            putExtra("extra_preset_url", data.normalized.normalized)
            mergedDescription?.let { desc -> putExtra("extra_preset_description", desc) }
            presetMemo?.let { memo -> putExtra("extra_preset_memo", memo) }
        }
        // Must run before startActivity so the new intent carries the same URI grants.
        copyGrantFlags(origin, intent)
        startActivity(intent)
    }

    private fun handleMemoShare(data: MemoShareData, sourceLabel: String?) {
        val intent = Intent(this, MemoShareActivity::class.java).apply {
            putExtra("extra_preset_body", data.body)
            data.subject?.let { subject ->
                putExtra("extra_preset_subject", subject)
            }
            sourceLabel?.let { label ->
                putExtra("extra_preset_source_app", label)
            }
        }
        startActivity(intent)
    }

    /**
     * Joins the trimmed subject and trimmed additional text with a newline, for example " Title "
     * and "note" give "Title\nnote". If only one is non-empty, that one is returned alone. If both
     * are empty, it returns null and no description extra is sent.
     */
    private fun mergeDescription(data: LinkShareData): String? {
        val subject = data.subject?.trim().orEmpty()
        val additional = data.additionalText?.trim().orEmpty()
        return when {
            subject.isNotEmpty() && additional.isNotEmpty() -> "$subject\n$additional"
            subject.isNotEmpty() -> subject
            additional.isNotEmpty() -> additional
            else -> null
        }
    }

    /**
     * callingPackage is only set when the caller used startActivityForResult, so the referrer host
     * serves as a fallback. An uninstalled or unknown package gives null instead of throwing.
     */
    private fun resolveSourceApplicationLabel(): String? {
        val callingPackage = callingPackage ?: extractPackageFromReferrer(referrer) ?: return null
        return try {
            val pm = packageManager
            val appInfo = pm.getApplicationInfo(callingPackage, 0)
            pm.getApplicationLabel(appInfo)?.toString()
        } catch (_: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * Only the android-app and app referrer schemes carry a package name as the host; any other
     * scheme, or a null referrer, gives null.
     */
    private fun extractPackageFromReferrer(referrerUri: Uri?): String? {
        return when (referrerUri?.scheme) {
            "android-app" -> referrerUri.host
            "app" -> referrerUri.host
            else -> null
        }
    }

    /**
     * Copies only the four URI grant flags from the incoming intent, so the editor can keep
     * reading shared content URIs. If none are set, nothing is added.
     */
    private fun copyGrantFlags(origin: Intent, destination: Intent) {
        val flags = origin.flags and GRANT_FLAGS_MASK
        if (flags != 0) {
            destination.addFlags(flags)
        }
    }

    companion object {
        private const val GRANT_FLAGS_MASK = Intent.FLAG_GRANT_READ_URI_PERMISSION or
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
            Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
            Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
    }
}
