/*
 * Builds the four pages of a pager inside a parent fragment: an AI app promotion with a snapping
 * screenshot carousel and dot indicators, a page that hosts a child LinkModeFragment, a focus
 * list, and a game page with browser and store entries. instantiateItem inflates the binding for a
 * position and passes it to the matching setup method, and destroyItem removes the view again. The
 * focus page binding is kept so updateLayoutMode can swap its layout manager, while dataChange
 * loads rows into one shared FocusRecyclerAdapter that outlives page recreation. Outgoing links go
 * through startActivitySafe, whose Boolean result lets callers fall back from a market URI to a
 * web URL.
 */
package com.obsalio.cutememo.plus

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.obsalio.cutememo.GlobalApplication
import com.obsalio.cutememo.R
import com.obsalio.cutememo.databinding.PlusCumoAiModeBinding
import com.obsalio.cutememo.databinding.PlusFocusPagerBinding
import com.obsalio.cutememo.databinding.PlusGameModeBinding
import com.obsalio.cutememo.databinding.PlusLinkModeBinding
import com.obsalio.cutememo.focus.FocusRecyclerAdapter
import com.obsalio.cutememo.model.CumoDatabase
import com.obsalio.cutememo.plus.link.LinkModeFragment
import com.obsalio.cutememo.util.PreferenceUtil
import java.util.Locale

class PlusMainPagerAdapter(private val parentFragment: Fragment) : PagerAdapter() {
    /**
     * Uses the application context when the fragment is not attached yet, because
     * parentFragment.context is null then.
     */
    private val layoutInflater = LayoutInflater.from(parentFragment.context ?: GlobalApplication.context)
    /**
     * Created once for the adapter's lifetime, so dataChange can fill it even while the focus page
     * is not instantiated; setupFocusMode reattaches it to each newly inflated RecyclerView.
     */
    private val focusAdapter = FocusRecyclerAdapter(parentFragment.context)
    /**
     * Non-null only while the focus page view exists; updateLayoutMode does nothing while it is
     * null.
     */
    private var plusFocusPagerBinding: PlusFocusPagerBinding? = null

    /**
     * Positions map to the PAGE_ constants, and any other index throws, so getCount must never
     * report more pages than are handled here.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = when (position) {
            PAGE_AI_MODE -> {
                PlusCumoAiModeBinding.inflate(layoutInflater, container, false).also { binding ->
                    setupCumoAiMode(binding)
                }.root
            }
            PAGE_LINK_MODE -> {
                PlusLinkModeBinding.inflate(layoutInflater, container, false).also { binding ->
                    attachLinkFragment(binding)
                }.root
            }

            PAGE_FOCUS_MODE -> {
                PlusFocusPagerBinding.inflate(layoutInflater, container, false).also { binding ->
                    plusFocusPagerBinding = binding
                    setupFocusMode(binding)
                }.root
            }

            PAGE_GAME_MODE -> {
                PlusGameModeBinding.inflate(layoutInflater, container, false).also { binding ->
                    setupGameMode(binding)
                }.root
            }

            else -> throw IllegalArgumentException("Unsupported page index: $position")
        }

        // The adapter adds the page itself, and returning the view as the key lets
        // isViewFromObject match by identity.
        container.addView(view)
        return view
    }

    private fun attachLinkFragment(binding: PlusLinkModeBinding) {
        // Posted so the transaction runs after the page has been added to the container, since the
        // fragment manager looks up the container id in the view hierarchy.
        binding.linkModeContainer.post {
            // The parent can be detached before the runnable runs, and childFragmentManager would
            // then throw.
            if (!parentFragment.isAdded) return@post

            val fragmentManager = parentFragment.childFragmentManager
            val existingFragment = fragmentManager.findFragmentByTag(LINK_FRAGMENT_TAG) as? LinkModeFragment
            if (existingFragment != null && existingFragment.isAdded) {
                // When the pager recreates this page, the fragment still exists but its view sits
                // in the old, removed container; a detach followed by an attach makes it build its
                // view again in the container with this id.
                if (existingFragment.view?.parent !== binding.linkModeContainer) {
                    // Separate immediate commits make sure the detach has finished before the
                    // attach runs.
                    fragmentManager.beginTransaction().detach(existingFragment).commitNowAllowingStateLoss()
                    fragmentManager.beginTransaction().attach(existingFragment).commitNowAllowingStateLoss()
                }
                return@post
            }
            // At this point existingFragment is either null or a tagged instance that is not
            // added, and that instance is reused instead of creating a new one.
            val fragment = existingFragment ?: LinkModeFragment.newInstance()

            // commitNowAllowingStateLoss applies the change at once and does not throw after state
            // is saved, but the change may then be lost on restore.
            fragmentManager.beginTransaction()
                .replace(binding.linkModeContainer.id, fragment, LINK_FRAGMENT_TAG)
                .commitNowAllowingStateLoss()
        }
    }

    private fun setupCumoAiMode(binding: PlusCumoAiModeBinding) {
        // A single listener serves the store button, the icon and every screenshot tap.
        val aiStoreClick = View.OnClickListener {
            openPlayStore(binding.root.context, CUMO_AI_PACKAGE_NAME, CUMO_AI_PLAY_STORE_WEB_URL)
        }
        val screenshotItems = buildCumoAiScreenshotItems()
        // Screenshot drawables are resolved under a locale chosen by createCumoAiResourceContext,
        // not the device configuration.
        val resourceContext = createCumoAiResourceContext(binding.root.context)
        val screenshotAdapter = CumoAiScreenshotAdapter(
            resourceContext = resourceContext,
            itemSpacingPx = binding.root.resources.getDimensionPixelSize(R.dimen.plus_ai_screenshot_spacing),
            onScreenshotClick = { aiStoreClick.onClick(binding.root) }
        )
        val pagerSnapHelper = PagerSnapHelper()

        binding.buttonAiStore.setOnClickListener(aiStoreClick)
        binding.imageAiIcon.setOnClickListener(aiStoreClick)
        binding.recyclerAiScreenshots.apply {
            layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            adapter = screenshotAdapter
            setHasFixedSize(true)
            itemAnimator = null
            // SnapHelper.attachToRecyclerView throws if a fling listener is already set, so it is
            // attached only to a list that has none.
            if (onFlingListener == null) {
                pagerSnapHelper.attachToRecyclerView(this)
            }
        }

        screenshotAdapter.submitItems(screenshotItems)
        setupCumoAiIndicators(binding, screenshotItems.size)

        binding.recyclerAiScreenshots.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The dot is updated only once scrolling settles, after the snap, and not on every
                // scroll frame.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return

                updateCumoAiIndicatorSelection(
                    binding = binding,
                    selectedPosition = findCumoAiSelectedPosition(recyclerView, pagerSnapHelper)
                )
            }
        })

        // Posted so it runs after the first layout; before layout no child exists, findSnapView
        // returns null, and the position falls back to 0.
        binding.recyclerAiScreenshots.post {
            binding.recyclerAiScreenshots.scrollToPosition(0)
            updateCumoAiIndicatorSelection(
                binding = binding,
                selectedPosition = findCumoAiSelectedPosition(binding.recyclerAiScreenshots, pagerSnapHelper)
            )
        }
    }

    private fun setupGameMode(binding: PlusGameModeBinding) {
        // The locale is read once when the page is built, so a later locale change shows up only
        // after the page is instantiated again.
        val isKoreanLocale = isKoreanLocale()

        binding.cardGameBrowser.setOnClickListener {
            openBrowserLink(binding.root.context)
        }

        binding.cardGameStore.setOnClickListener {
            if (isKoreanLocale) {
                Toast.makeText(
                    binding.root.context,
                    binding.root.context.getString(R.string.plus_mode_game_store_unavailable),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                launchOrInstallGame(binding.root.context)
            }
        }

        binding.textStoreUnavailable.isVisible = isKoreanLocale
        binding.cardGameStore.alpha = if (isKoreanLocale) 0.5f else 1f
    }

    private fun openBrowserLink(targetContext: Context) {
        val launchContext = resolveLaunchContext(targetContext)
        startActivitySafe(
            targetContext = launchContext,
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(GAME_BROWSER_URL))
        )
    }

    /**
     * If the game can be launched, its launcher intent opens it; otherwise the store listing
     * opens, and if no market handler exists, the web listing opens.
     */
    private fun launchOrInstallGame(targetContext: Context) {
        val launchContext = resolveLaunchContext(targetContext)
        // Returns null when the package has no launch intent, for example when it is not
        // installed.
        val launchIntent = launchContext.packageManager.getLaunchIntentForPackage(GAME_PACKAGE_NAME)
        if (launchIntent != null) {
            startActivitySafe(launchContext, launchIntent)
            return
        }

        openPlayStore(
            targetContext = launchContext,
            packageName = GAME_PACKAGE_NAME,
            webUrl = GAME_PLAY_STORE_WEB_URL
        )
    }

    private fun openPlayStore(targetContext: Context, packageName: String, webUrl: String) {
        val marketIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=$packageName")
        )
        // The market scheme needs an installed store app; without one, startActivitySafe returns
        // false and the web URL is tried. If that fails too, nothing is shown.
        if (!startActivitySafe(targetContext, marketIntent)) {
            startActivitySafe(targetContext, Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)))
        }
    }

    /**
     * Returns false only for ActivityNotFoundException, and any other exception propagates. The
     * NEW_TASK flag is added to the caller's intent object itself.
     */
    private fun startActivitySafe(targetContext: Context, intent: Intent): Boolean {
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (targetContext !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return try {
            targetContext.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    /**
     * Only a direct Activity is kept. Any other context, including a wrapper around an activity,
     * becomes the application context, so startActivitySafe then adds NEW_TASK.
     */
    private fun resolveLaunchContext(targetContext: Context): Context {
        return when (targetContext) {
            is Activity -> targetContext
            else -> GlobalApplication.context
        }
    }

    private fun isKoreanLocale(): Boolean {
        val locale = Locale.getDefault()
        // Either part matching is enough, so both en-KR and ko-US count as Korean.
        return locale.language.equals("ko", ignoreCase = true) ||
            locale.country.equals("KR", ignoreCase = true)
    }

    private fun createCumoAiResourceContext(baseContext: Context): Context {
        // Only the language is matched: zh-TW maps to simplified Chinese, pt-BR to plain pt, and
        // an unlisted language such as ru falls to English.
        val locale = when (Locale.getDefault().language.lowercase(Locale.US)) {
            "ko" -> Locale.KOREAN
            "zh" -> Locale.SIMPLIFIED_CHINESE
            "es" -> Locale("es")
            "pt" -> Locale("pt")
            "ja" -> Locale.JAPANESE
            "fr" -> Locale.FRENCH
            "de" -> Locale.GERMAN
            "it" -> Locale.ITALIAN
            else -> Locale.ENGLISH
        }

        // The current configuration is copied so only the locale differs, and
        // createConfigurationContext returns a separate context, leaving baseContext unchanged.
        val configuration = Configuration(baseContext.resources.configuration).apply {
            setLocale(locale)
        }
        return baseContext.createConfigurationContext(configuration)
    }

    private fun buildCumoAiScreenshotItems(): List<CumoAiScreenshotItem> {
        return listOf(
            CumoAiScreenshotItem(drawableResId = R.drawable.cumo_ai_memo_home),
            CumoAiScreenshotItem(drawableResId = R.drawable.cumo_ai_todo_home),
            CumoAiScreenshotItem(drawableResId = R.drawable.cumo_ai_todo_project)
        )
    }

    private fun setupCumoAiIndicators(binding: PlusCumoAiModeBinding, count: Int) {
        val indicatorSize = binding.root.resources.getDimensionPixelSize(R.dimen.plus_ai_indicator_size)
        val indicatorSpacing = binding.root.resources.getDimensionPixelSize(R.dimen.plus_ai_indicator_spacing)
        // Clearing first keeps repeated calls from stacking dots, and a single screenshot shows no
        // indicator at all.
        binding.layoutAiScreenshotIndicator.removeAllViews()
        binding.layoutAiScreenshotIndicator.isVisible = count > 1

        // With three items this adds three equal dots; the second and third get a start margin,
        // and the first starts out active.
        repeat(count) { index ->
            val indicator = View(binding.root.context).apply {
                layoutParams = LinearLayout.LayoutParams(indicatorSize, indicatorSize).apply {
                    if (index > 0) {
                        marginStart = indicatorSpacing
                    }
                }
                background = AppCompatResources.getDrawable(
                    binding.root.context,
                    if (index == 0) R.drawable.bg_plus_ai_indicator_active else R.drawable.bg_plus_ai_indicator_inactive
                )
            }
            binding.layoutAiScreenshotIndicator.addView(indicator)
        }
    }

    /**
     * A selectedPosition outside the child range leaves every dot inactive.
     */
    private fun updateCumoAiIndicatorSelection(binding: PlusCumoAiModeBinding, selectedPosition: Int) {
        for (index in 0 until binding.layoutAiScreenshotIndicator.childCount) {
            val indicator = binding.layoutAiScreenshotIndicator.getChildAt(index)
            indicator.background = AppCompatResources.getDrawable(
                binding.root.context,
                if (index == selectedPosition) R.drawable.bg_plus_ai_indicator_active else R.drawable.bg_plus_ai_indicator_inactive
            )
        }
    }

    private fun findCumoAiSelectedPosition(
        recyclerView: RecyclerView,
        pagerSnapHelper: PagerSnapHelper
    ): Int {
        // Every failure case (no layout manager, no snap view, NO_POSITION) returns 0, so the
        // indicator falls back to the first dot.
        val layoutManager = recyclerView.layoutManager ?: return 0
        val snapView = pagerSnapHelper.findSnapView(layoutManager) ?: return 0
        return layoutManager.getPosition(snapView).takeIf { it != RecyclerView.NO_POSITION } ?: 0
    }

    private fun setupFocusMode(binding: PlusFocusPagerBinding) {
        binding.recyclerviewPlusFocus.apply {
            layoutManager = createLayoutManager(binding.root.context)
            adapter = focusAdapter
            setHasFixedSize(true)
        }
    }

    private fun createLayoutManager(targetContext: Context): RecyclerView.LayoutManager {
        // GRID2 and any unrecognised stored value both give two columns, and only LIST_TITLE gives
        // a single-column list.
        return when (PreferenceUtil.getFocusGridSort()) {
            PreferenceUtil.SortMainGrid.GRID2.value -> GridLayoutManager(targetContext, 2)
            PreferenceUtil.SortMainGrid.LIST_TITLE.value -> LinearLayoutManager(targetContext)
            else -> GridLayoutManager(targetContext, 2)
        }
    }

    /**
     * Assigning a new layout manager makes the RecyclerView lay out its items again in the current
     * preference's mode.
     */
    fun updateLayoutMode() {
        plusFocusPagerBinding?.recyclerviewPlusFocus?.let { recyclerView ->
            recyclerView.layoutManager = createLayoutManager(recyclerView.context)
        }
    }

    /**
     * The query runs on the calling thread, and the sort preference selects it: 1, 2 and 3 map to
     * the three variants, and any other value uses getAllSync.
     */
    fun dataChange() {
        val focusDao = CumoDatabase.getInstance(GlobalApplication.context).focusDao()
        val sortType = PreferenceUtil.getFocusSort()

        try {
            val list = when (sortType) {
                1 -> focusDao.getAllSyncASC()
                2 -> focusDao.getAllSyncCreate()
                3 -> focusDao.getAllSyncCreateASC()
                else -> focusDao.getAllSync()
            }

            focusAdapter.setFocusRooms(list)
            // The whole list is rebound, since setFocusRooms replaces the data without item-level
            // change notifications.
            focusAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val view = obj as View
        // The identity check keeps a newer focus page binding from being cleared when an older
        // view of that page is destroyed.
        if (position == PAGE_FOCUS_MODE && plusFocusPagerBinding?.root === view) {
            plusFocusPagerBinding = null
        }
        container.removeView(view)
    }

    override fun getCount(): Int = PAGE_COUNT

    /**
     * Keys are the page views themselves, as returned by instantiateItem.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    companion object {
        const val PAGE_AI_MODE = 0
        const val PAGE_LINK_MODE = 1
        const val PAGE_FOCUS_MODE = 2
        const val PAGE_GAME_MODE = 3

        /**
         * Must equal the number of positions handled in instantiateItem, or the pager would
         * request an index that throws.
         */
        private const val PAGE_COUNT = 4
        /**
         * A fixed tag lets attachLinkFragment find the same fragment again after the page is
         * recreated.
         */
        private const val LINK_FRAGMENT_TAG = "plus_link_mode_fragment"
        private const val CUMO_AI_PACKAGE_NAME = "com.torymakers.cumoai"
        private const val CUMO_AI_PLAY_STORE_WEB_URL =
            "https://play.google.com/store/apps/details?id=$CUMO_AI_PACKAGE_NAME"
        private const val GAME_PACKAGE_NAME = "com.hicardgame.app"
        private const val GAME_BROWSER_URL = "https://play-portal.example"
        private const val GAME_PLAY_STORE_WEB_URL =
            "https://play.google.com/store/apps/details?id=$GAME_PACKAGE_NAME"
    }
}
