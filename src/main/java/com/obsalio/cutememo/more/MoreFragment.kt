/*
 * Builds the More tab: each menu row opens a screen or calls into MainActivity, a label shows the
 * signed-in account, and a medium-rectangle banner ad is shown. The Firebase auth listener is
 * created in onCreateView, attached in onStart and detached in onStop. refreshAdVisibility
 * reconciles banner and bannerConsentEpoch with the ads flag and consent state when the view is
 * built, when consent changes and on each resume. onDestroyView destroys the banner and clears the
 * binding, so later callbacks check _binding first.
 */
package com.obsalio.cutememo.more

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.firebase.auth.FirebaseAuth
import com.obsalio.cutememo.MainActivity
import com.obsalio.cutememo.R
import com.obsalio.cutememo.backup.FirebaseBackupActivity
import com.obsalio.cutememo.billing.RemoveAdsActivity
import com.obsalio.cutememo.databinding.MoreFragmentBinding
import com.obsalio.cutememo.privacy.AdsConsent
import com.obsalio.cutememo.setting.SettingActivity
import com.obsalio.cutememo.util.PreferenceUtil
import com.obsalio.cutememo.util.TLog

class MoreFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws through checkNotNull, so late callbacks read _binding directly.
     */
    private var _binding: MoreFragmentBinding? = null
    private val binding get() = checkNotNull(_binding)

    private var firebaseAuth: FirebaseAuth? = null
    private var authStateListener: FirebaseAuth.AuthStateListener? = null

    private var banner: AdView? = null
    /**
     * Consent epoch the current banner was built under; -1 means no epoch has been recorded yet.
     */
    private var bannerConsentEpoch = -1L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        TLog.d("onCreateView")
        _binding = MoreFragmentBinding.inflate(inflater, container, false)
        firebaseAuth = FirebaseAuth.getInstance()
        // Shows the account email when a user with a non-empty uid is signed in, and the
        // not-logged-in title otherwise; it returns early once the fragment is detached, so
        // getString is never called without an activity.
        authStateListener = FirebaseAuth.AuthStateListener { firebaseAuth: FirebaseAuth ->
            val activity = activity
            if (!isAdded || activity == null) return@AuthStateListener
            val user = firebaseAuth.currentUser
            if (user == null) {
                binding.textViewIdMore.text = getString(R.string.backup_title_not_login)
            } else {
                val uid = user.uid
                if (TextUtils.isEmpty(uid)) {
                    binding.textViewIdMore.text = getString(R.string.backup_title_not_login)
                } else {
                    binding.textViewIdMore.text = user.email
                }
            }
        }
        // Runs before onViewCreated registers the consent observer, so the banner is reconciled
        // once against the consent state known at inflation.
        setupAdsToggle()
        binding.layoutReviewMore.setOnClickListener { goReview() }
        binding.layoutIdMore.setOnClickListener { goBackup() }
        binding.settingMore.setOnClickListener { goSetting() }
        binding.moreSettingsAds.setOnClickListener { clickAdsView() }
        binding.moreSettingsDrive.setOnClickListener { clickDrive() }
        binding.layoutTutorialMore.setOnClickListener { restartTutorial() }
        binding.privacyOptions.setOnClickListener {
            com.obsalio.cutememo.privacy.AdsConsent.showPrivacyOptions(requireActivity())
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so updates stop with the view; the privacy row is visible
        // only when options are required and enabled only when they are available.
        com.obsalio.cutememo.privacy.AdsConsent.observe(viewLifecycleOwner) {
            val localBinding = _binding ?: return@observe
            localBinding.privacyOptions.visibility =
                if (com.obsalio.cutememo.privacy.AdsConsent.privacyOptionsRequired) View.VISIBLE else View.GONE
            localBinding.privacyOptions.isEnabled =
                com.obsalio.cutememo.privacy.AdsConsent.privacyOptionsAvailable
            refreshAdVisibility()
        }
    }

    override fun onStart() {
        super.onStart()
        // The listener always exists here because onCreateView runs before onStart; pairing with
        // onStop keeps the label updating only while the fragment is started.
        if (authStateListener != null) {
            checkNotNull(firebaseAuth).addAuthStateListener(checkNotNull(authStateListener))
        }
    }


    override fun onStop() {
        super.onStop()
        if (authStateListener != null) {
            checkNotNull(firebaseAuth).removeAuthStateListener(checkNotNull(authStateListener))
        }
    }

    private fun goReview() {
        // Hosted in MainActivity, the review prompt is delegated; otherwise the store listing is
        // opened, and if no app handles the market scheme the exception is only printed.
        val mainActivity = activity as? MainActivity
        if (mainActivity != null) {
            mainActivity.promptReviewFromMore()
            return
        }

        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=com.obsalio.cutememo")
        )
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun goBackup() {
        val intent = Intent(context, FirebaseBackupActivity::class.java)
        intent.putExtra("move_pas scode", 100)
        // All four launchers use request code 100 and the same extra value.
        startActivityForResult(intent, 100)
    }

    private fun goSetting() {
        val intent = Intent(context, SettingActivity::class.java)
        intent.putExtra("move_pas scode", 100)
        startActivityForResult(intent, 100)
    }

    private fun clickAdsView() {
        val intent = Intent(context, RemoveAdsActivity::class.java)
        intent.putExtra("move_pas scode", 100)
        startActivityForResult(intent, 100)
    }

    private fun clickDrive() {
        val intent = Intent(context, FirebaseBackupActivity::class.java)
        intent.putExtra("move_pas scode", 100)
        startActivityForResult(intent, 100)
    }

    private fun restartTutorial() {
        (activity as? MainActivity)?.relaunchTutorialFromMore()
    }

    private fun setupAdsToggle() {
        binding.debugAdsContainer.visibility = View.GONE
        refreshAdVisibility()
    }

    private fun refreshAdVisibility() {
        // Guards calls from the consent observer or onResume after onDestroyView has cleared the
        // binding.
        if (_binding == null) return

        // Drop the existing banner whenever the consent state has changed.
        val currentConsentEpoch = com.obsalio.cutememo.privacy.AdsConsent.adEpoch
        // A changed epoch means consent changed since this banner was built, so it is discarded
        // and the steps below decide whether to build a new one.
        if (bannerConsentEpoch != currentConsentEpoch) {
            banner?.destroy()
            banner = null
            binding.adView.removeAllViews()
            bannerConsentEpoch = currentConsentEpoch
        }

        // The banner is destroyed and the container hidden when PreferenceUtil.modeAds is true or
        // consent does not allow ad requests.
        if (PreferenceUtil.modeAds ||
            !com.obsalio.cutememo.privacy.AdsConsent.canRequestAds()
        ) {
            banner?.destroy()
            banner = null
            binding.adView.removeAllViews()
            binding.adView.visibility = View.GONE
            return
        }

        val adUnitId = getString(R.string.more_banner)
        // With banner null, null != adUnitId is true, so the first visible refresh creates and
        // loads an AdView; later refreshes under the same epoch keep the loaded ad.
        if (banner?.adUnitId != adUnitId) {
            banner?.destroy()
            binding.adView.removeAllViews()
            banner = AdView(requireContext()).also { adView ->
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE)
                adView.adUnitId = adUnitId
                binding.adView.addView(adView)
                adView.loadAd(AdRequest.Builder().build())
            }
        }
        binding.adView.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        banner?.resume()
        // Reconciles again on return, since the ads flag or consent may have changed while another
        // screen was open.
        refreshAdVisibility()
    }

    override fun onPause() {
        banner?.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        // With banner null afterwards, a recreated view builds a fresh AdView on its first
        // refresh.
        banner?.destroy()
        banner = null
        _binding = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): MoreFragment {
            return MoreFragment()
        }
    }
}
