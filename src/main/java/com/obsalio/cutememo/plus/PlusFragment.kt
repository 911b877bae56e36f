/*
 * Shows a four-page ViewPager and keeps it in step with a toggle button group. Pages 0 to 3 match
 * the AI, link, focus and game buttons. A checked button moves the pager, and a selected page
 * checks the matching button. Both paths end in updateModeSpecificUi, which decides which action
 * buttons are visible. The sort dialog and the layout button write preferences and then ask the
 * adapter to refresh, and the tutorial helpers switch pages or return views once the binding
 * exists.
 */
package com.obsalio.cutememo.plus

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.obsalio.cutememo.MainActivity
import com.obsalio.cutememo.R
import com.obsalio.cutememo.databinding.PlusFragmentBinding
import com.obsalio.cutememo.focus.FocusDetail
import com.obsalio.cutememo.plus.link.LinkEditorActivity
import com.obsalio.cutememo.setting.SettingActivity
import com.obsalio.cutememo.util.PreferenceUtil

class PlusFragment : Fragment(), MainActivity.OnKeyBackPressedListener {

    /**
     * Assigned in onCreateView; the public tutorial helpers check isInitialized before touching
     * it.
     */
    private lateinit var binding: PlusFragmentBinding
    private var adapter: PlusMainPagerAdapter? = null
    /**
     * Held so that the same listener instance can be removed before re-adding and again in
     * onDestroyView.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PlusFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = PlusMainPagerAdapter(this)
        binding.plusViewpager.adapter = adapter
        // Keeps up to two pages on each side of the current one alive, so from page 1 all four
        // pages stay attached.
        binding.plusViewpager.offscreenPageLimit = 2
        // The listener is attached first so that pager moves caused by the toggle group are
        // reported back through onPageSelected.
        attachPageChangeListener()
        setupModeToggle()
        binding.plusAddFocusFab.setOnClickListener { handleCreateAction() }
        binding.plusSortButton.setOnClickListener {
            clickSorting()
        }
        binding.plusLayoutButton.setOnClickListener {
            layoutSortFocus()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the pages on every resume, including after returning from the activities
        // started for result with request code 100.
        adapter?.dataChange()
    }

    override fun onBack() {

    }


    private fun setLayoutButton() {
        val sortType = PreferenceUtil.getFocusGridSort()

        // Any stored value other than LIST_TITLE shows the grid-2 icon.
        when (sortType) {
            PreferenceUtil.SortMainGrid.GRID2.value -> {
                binding.plusLayoutButton.setImageResource(R.drawable.button_sort_grid_2)
            }
            PreferenceUtil.SortMainGrid.LIST_TITLE.value -> {
                binding.plusLayoutButton.setImageResource(R.drawable.button_sort_linear)
            }
            else -> {
                binding.plusLayoutButton.setImageResource(R.drawable.button_sort_grid_2)
            }
        }
    }

    private fun quickSave() {
        val intent = Intent(context, FocusDetail::class.java).apply {
            putExtra("move_pas scode", 100)
            putExtra(PreferenceUtil.MEMO_MESSAGE_ROWID, -1)
            putExtra(PreferenceUtil.MEMO_MESSAGE_FOLDERID, -1)
        }
        startActivityForResult(intent, 100)
    }

    /**
     * Pages 0 and 3 have no create action, which matches updateModeSpecificUi hiding the FAB on
     * those pages.
     */
    private fun handleCreateAction() {
        when (binding.plusViewpager.currentItem) {
            1 -> LinkEditorActivity.startForCreate(requireContext())
            2 -> quickSave()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    fun clickSorting() {
        //정렬 filter 메뉴
        val builder = AlertDialog.Builder(context)

        builder.setTitle(R.string.main_alert_sort)
            .setItems(R.array.array_main_alert_sort) { _, which ->
                var filter = which
                // An index outside 0..3 is stored as 0, so only the first four dialog choices can
                // be saved.
                if (filter < 0 || filter > 3) {
                    filter = 0
                }
                PreferenceUtil.setFocusSort(filter)
                adapter?.dataChange()
            }

        val alert = builder.create()
        alert.show()
    }

    private fun layoutSortFocus() {
        // The preference must change before setLayoutButton reads it, or the icon would show the
        // old layout.
        PreferenceUtil.setFocusGridSort()
        setLayoutButton()
        adapter?.updateLayoutMode()
    }

    fun goSetting() {
        //설정 이동
        val intent = Intent(context, SettingActivity::class.java).apply {
            putExtra("move_pas scode", 100)
        }
        startActivityForResult(intent, 100)
    }

    private fun setupModeToggle() {
        // Checked before the listener is added, so this first check sets no page, and the UI is
        // set by the call at the end.
        binding.plusModeToggleGroup.check(binding.buttonPlusAiMode.id)
        binding.plusModeToggleGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (!isChecked) return@addOnButtonCheckedListener
            val pageIndex = when (checkedId) {
                binding.buttonPlusAiMode.id -> 0
                binding.buttonPlusLinkMode.id -> 1
                binding.buttonPlusFocusMode.id -> 2
                binding.buttonPlusGameMode.id -> 3
                else -> 0
            }
            // For example, tapping the link button while on page 0 gives pageIndex 1, and the page
            // callback then updates the UI. If the pager is already on that page, setCurrentItem
            // raises no callback, so the UI is updated here instead.
            if (binding.plusViewpager.currentItem != pageIndex) {
                binding.plusViewpager.setCurrentItem(pageIndex, true)
            } else {
                updateModeSpecificUi(pageIndex)
            }
        }
        updateModeSpecificUi(0)
    }

    private fun attachPageChangeListener() {
        // Removing the old listener first stops repeated calls from stacking duplicate callbacks.
        pageChangeListener?.let {
            binding.plusViewpager.removeOnPageChangeListener(it)
        }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) = Unit

            override fun onPageSelected(position: Int) {
                    val buttonId = when (position) {
                        1 -> binding.buttonPlusLinkMode.id
                        2 -> binding.buttonPlusFocusMode.id
                        3 -> binding.buttonPlusGameMode.id
                        else -> binding.buttonPlusAiMode.id
                    }
                    // Skipping an already-checked button avoids another trip through the toggle
                    // listener.
                    if (binding.plusModeToggleGroup.checkedButtonId != buttonId) {
                        binding.plusModeToggleGroup.check(buttonId)
                    }
                    updateModeSpecificUi(position)
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
        }.also {
            binding.plusViewpager.addOnPageChangeListener(it)
        }
    }

    /**
     * Position 2 shows the FAB, the sort button and the layout button, and refreshes the layout
     * icon. Position 1 shows only the FAB. Positions 0 and 3 hide all three. The FAB label is the
     * same string on every page.
     */
    private fun updateModeSpecificUi(position: Int) {
        val isFocusTab = position == 2
        val showCreateFab = position == 1 || position == 2
        binding.plusAddFocusFab.visibility = if (showCreateFab) View.VISIBLE else View.GONE
        binding.plusAddFocusFab.text = getString(R.string.plus_link_mode_create_button)
        binding.plusSortButton.visibility = if (isFocusTab) View.VISIBLE else View.GONE
        binding.plusLayoutButton.visibility = if (isFocusTab) View.VISIBLE else View.GONE
        if (isFocusTab) {
            setLayoutButton()
        }
    }

    override fun onDestroyView() {
        // Detaches the listener and adapter before the view goes away, so the pager no longer
        // references them.
        pageChangeListener?.let {
            binding.plusViewpager.removeOnPageChangeListener(it)
        }
        pageChangeListener = null
        binding.plusViewpager.adapter = null
        super.onDestroyView()
    }

    /**
     * Does nothing before the view exists. The explicit UI update covers the case where the pager
     * is already on page 1 and no page callback fires.
     */
    fun showLinkModeForTutorial() {
        if (!::binding.isInitialized) return
        binding.plusModeToggleGroup.check(binding.buttonPlusLinkMode.id)
        binding.plusViewpager.setCurrentItem(1, true)
        updateModeSpecificUi(1)
    }

    fun showFocusModeForTutorial() {
        if (!::binding.isInitialized) return
        binding.plusModeToggleGroup.check(binding.buttonPlusFocusMode.id)
        binding.plusViewpager.setCurrentItem(2, true)
        updateModeSpecificUi(2)
    }

    /**
     * Returns null until onCreateView has assigned the binding, as do the two getters below.
     */
    fun getLinkModeToggleView(): View? {
        if (!::binding.isInitialized) return null
        return binding.buttonPlusLinkMode
    }

    fun getFocusModeToggleView(): View? {
        if (!::binding.isInitialized) return null
        return binding.buttonPlusFocusMode
    }

    fun getFocusModeFab(): View? {
        if (!::binding.isInitialized) return null
        return binding.plusAddFocusFab
    }

    companion object {
        fun newInstance() = PlusFragment()
    }
}
