package com.obsalio.cutememo.icons

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import com.obsalio.cutememo.R
import com.obsalio.cutememo.databinding.IncludeQuickScheduleTodoBottomFragmentBinding
import com.obsalio.cutememo.databinding.IncludeSortTodoBottomFragmentBinding
import com.obsalio.cutememo.databinding.IncludeTextstyleTodoBottomFragmentBinding
import com.obsalio.cutememo.databinding.TodoBgIconBottomFragmentBinding
import com.obsalio.cutememo.todo.QuickScheduleOption
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

class TodoBgBottomFragment : BgBottomFragment() {

    /**
     * Callbacks raised by this sheet's controls; each fires only for user changes, not for values
     * applied through syncWithTodoPreferences.
     */
    interface OnTodoPrefListener {
        fun onClickGravity(gravity: Int)
        fun onSelectDateSort(sort: Int)
        fun onClickTextSize(value: Float)
        fun onClickTextColor()
        fun onClickTextBold(isBold: Boolean)
        fun onSelectTextColor(color: Int)
        fun onQuickSchedulePreset(option: QuickScheduleOption)
        fun onQuickScheduleToggle(enabled: Boolean)
        fun hideKeyboardFromBottom()
    }

    private lateinit var bindingTextStyle: IncludeTextstyleTodoBottomFragmentBinding
    private lateinit var bindingSort: IncludeSortTodoBottomFragmentBinding
    private lateinit var bindingQuick: IncludeQuickScheduleTodoBottomFragmentBinding

    private var onTodoPrefListener: OnTodoPrefListener? = null

    /**
     * Defaults to 2, the same value as DEFAULT_DATE_SORT, which maps to the created-descending
     * button.
     */
    private var pendingDateSort: Int = 2
    /**
     * Null means nothing has been synced or chosen yet; applyPendingPreferences then leaves size
     * and color untouched and falls back to defaults for gravity and bold.
     */
    private var pendingTextSize: Float? = null
    private var pendingGravity: Int? = null
    private var pendingTextColor: Int? = null
    private var pendingTextBold: Boolean? = null
    private var pendingQuickReminderEnabled: Boolean = false
    private var pendingQuickPreset: QuickScheduleOption = QuickScheduleOption.PLUS_ONE_DAY

    private var textColorPaletteController: TextColorPaletteController? = null

    private lateinit var dateSortButtons: List<MaterialButton>
    /**
     * Each flag is set only while its control is being updated from code, so that control's
     * listener returns early instead of notifying the listener.
     */
    private var suppressDateSortCallback = false
    private var suppressSliderCallback = false
    private var suppressGravityCallback = false
    private var suppressStyleCallback = false
    private var suppressQuickScheduleCallback = false

    /**
     * The slider's value is an index into this list, not a size; for example, slider position 3
     * means 15 sp.
     */
    private val textSizeSteps = listOf(9f, 11f, 13f, 15f, 17f, 20f, 23f)

    // Sort button id -> date sort value
    private val dateSortButtonMap = mapOf(
        R.id.buttonDateSortCreatedDesc to 2,
        R.id.buttonDateSortCreatedAsc to 3,
        R.id.buttonDateSortDueAsc to 5,
        R.id.buttonDateSortDueDesc to 4
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBgBottomType(BgBottomType.TODO)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState, BgBottomType.TODO)

        val todoBinding = binding as TodoBgIconBottomFragmentBinding

        bindingTextStyle = todoBinding.includedLayoutTextstyle
        bindingSort = todoBinding.includedLayoutSort
        bindingQuick = todoBinding.includedLayoutQuickSchedule

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val todoBinding = binding as TodoBgIconBottomFragmentBinding

        // Each of the four buttons hides the keyboard, then opens its panel after 100 ms; the
        // delayed call runs in lifecycleScope, so it is dropped if the fragment is destroyed
        // first. Panel numbers 0 to 3 match the branches in togglePanel.
        todoBinding.bgIconTodoBottom.setOnClickListener {
            onTodoPrefListener?.hideKeyboardFromBottom()

            lifecycleScope.launch {
                delay(100L)
                togglePanel(0)
            }
        }
        todoBinding.textColorTodoBottom.setOnClickListener {
            onTodoPrefListener?.hideKeyboardFromBottom()

            lifecycleScope.launch {
                delay(100L)
                togglePanel(1)
            }
        }
        todoBinding.sortTodoBottom.setOnClickListener {
            onTodoPrefListener?.hideKeyboardFromBottom()

            lifecycleScope.launch {
                delay(100L)
                togglePanel(2)
            }
        }

        todoBinding.quickScheduleTodoBottom.setOnClickListener {
            onTodoPrefListener?.hideKeyboardFromBottom()

            lifecycleScope.launch {
                delay(100L)
                togglePanel(3)
            }
        }

        setupTextStyleControls(todoBinding)
        setupQuickScheduleControls()
        setupSortControls()
    }

    private fun setupTextStyleControls(bindingTodo: TodoBgIconBottomFragmentBinding) {
        // The label is refreshed for every change, including programmatic ones, before the
        // fromUser and suppress checks. The index is clamped so any out-of-range slider value maps
        // to the first or last step.
        bindingTextStyle.sliderTextSize.addOnChangeListener { _, index, fromUser ->
            val indexTransform = index.toInt().coerceIn(0, textSizeSteps.lastIndex)
            val valueTransform = textSizeSteps[indexTransform]

            updateTextSizeValueLabel(valueTransform)

            if (!fromUser) return@addOnChangeListener
            if (suppressSliderCallback) return@addOnChangeListener

            pendingTextSize = valueTransform
            onTodoPrefListener?.onClickTextSize(valueTransform)
        }

        bindingTextStyle.gravityToggleGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (!isChecked || suppressGravityCallback) return@addOnButtonCheckedListener

            // Any checked id other than the center and end buttons yields start plus
            // center-vertical, mirroring the fallback in setGravitySelection.
            val gravity = when (checkedId) {
                R.id.buttonGravityCenterFull -> Gravity.CENTER
                R.id.buttonGravityEndCenter -> Gravity.END or Gravity.CENTER_VERTICAL
                else -> Gravity.START or Gravity.CENTER_VERTICAL
            }

            pendingGravity = gravity
            onTodoPrefListener?.onClickGravity(gravity)
        }

        bindingTextStyle.textStyleToggleGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (!isChecked || suppressStyleCallback) return@addOnButtonCheckedListener

            // Every button other than bold counts as normal weight.
            val isBold = checkedId == R.id.buttonStyleBold
            pendingTextBold = isBold
            onTodoPrefListener?.onClickTextBold(isBold)
        }

        val context = requireContext()
        // The first lambda handles a chosen color and the second a click on the text color
        // control. render receives pendingTextColor, which is still null unless preferences were
        // synced before the view was created.
        textColorPaletteController = TextColorPaletteController(
            context,
            bindingTextStyle.colorCircleContainer,
            null,
            { color ->
                pendingTextColor = color
                onTodoPrefListener?.onSelectTextColor(color)
            },
            {
                onTodoPrefListener?.onClickTextColor()
            }
        ).also { controller ->
            controller.render(pendingTextColor)
        }
    }

    private fun setupQuickScheduleControls() {
        // Turning the switch on or off also enables or dims the preset buttons before notifying
        // the listener.
        bindingQuick.switchQuickScheduleDefault.setOnCheckedChangeListener { _, isChecked ->
            if (suppressQuickScheduleCallback) return@setOnCheckedChangeListener

            pendingQuickReminderEnabled = isChecked
            setQuickPresetEnabled(isChecked)
            onTodoPrefListener?.onQuickScheduleToggle(isChecked)
        }

        bindingQuick.quickScheduleToggleGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (!isChecked || suppressQuickScheduleCallback) return@addOnButtonCheckedListener

            // An unmatched id falls back to TONIGHT, although pendingQuickPreset starts at
            // PLUS_ONE_DAY.
            val option = when (checkedId) {
                R.id.buttonQuickPresetPlusHour -> QuickScheduleOption.PLUS_ONE_HOUR
                R.id.buttonQuickPresetPlusDay -> QuickScheduleOption.PLUS_ONE_DAY
                R.id.buttonQuickPresetPlusWeek -> QuickScheduleOption.PLUS_ONE_WEEK
                R.id.buttonQuickPresetTonight -> QuickScheduleOption.TONIGHT
                R.id.buttonQuickPresetTomorrow -> QuickScheduleOption.TOMORROW_MORNING
                R.id.buttonQuickPresetWeekend -> QuickScheduleOption.WEEKEND_MORNING
                else -> QuickScheduleOption.TONIGHT
            }
            pendingQuickPreset = option
            onTodoPrefListener?.onQuickSchedulePreset(option)
        }
    }

    private fun setupSortControls() {
        dateSortButtons = listOf(
            bindingSort.buttonDateSortCreatedDesc,
            bindingSort.buttonDateSortCreatedAsc,
            bindingSort.buttonDateSortDueAsc,
            bindingSort.buttonDateSortDueDesc
        )

        // The buttons are made checkable, but their checked state is set by
        // applyDateSortSelection, which keeps exactly the clicked button checked.
        dateSortButtons.forEach { button ->
            button.isCheckable = true
            button.setOnClickListener {
                if (suppressDateSortCallback) return@setOnClickListener

                // An id missing from dateSortButtonMap sends DEFAULT_DATE_SORT.
                val sort = dateSortButtonMap[button.id] ?: DEFAULT_DATE_SORT
                applyDateSortSelection(button.id)

                pendingDateSort = sort
                onTodoPrefListener?.onSelectDateSort(sort)
            }
        }
    }


    /**
     * Shows one of the four panels and hides the other three, after letting the base class update
     * its menu for the same index; any other number changes nothing.
     */
    fun togglePanel(type: Int) {
        when (type) {
            0 -> {
                toggleThemeBottomMenus(0)
                bindingThemes.bg.visibility = View.VISIBLE
                bindingTextStyle.bg.visibility = View.GONE
                bindingSort.bg.visibility = View.GONE
                bindingQuick.bg.visibility = View.GONE
            }

            1 -> {
                toggleThemeBottomMenus(1)
                bindingTextStyle.bg.visibility = View.VISIBLE
                bindingThemes.bg.visibility = View.GONE
                bindingSort.bg.visibility = View.GONE
                bindingQuick.bg.visibility = View.GONE
            }

            2 -> {
                toggleThemeBottomMenus(2)
                bindingSort.bg.visibility = View.VISIBLE
                bindingTextStyle.bg.visibility = View.GONE
                bindingThemes.bg.visibility = View.GONE
                bindingQuick.bg.visibility = View.GONE
            }

            3 -> {
                toggleThemeBottomMenus(3)
                bindingQuick.bg.visibility = View.VISIBLE
                bindingTextStyle.bg.visibility = View.GONE
                bindingThemes.bg.visibility = View.GONE
                bindingSort.bg.visibility = View.GONE
            }
        }
    }

    /**
     * Entry point for restoring saved settings: every value is stored first and then applied, so
     * the controls and the pending fields agree.
     */
    fun syncWithTodoPreferences(
        textSizeSp: Float,
        gravity: Int,
        textColor: Int,
        dateSort: Int,
        isBold: Boolean,
        quickReminderEnabled: Boolean,
        quickPreset: QuickScheduleOption
    ) {
        pendingTextSize = textSizeSp
        pendingGravity = gravity
        pendingTextColor = textColor
        pendingDateSort = dateSort
        pendingTextBold = isBold
        pendingQuickReminderEnabled = quickReminderEnabled
        pendingQuickPreset = quickPreset

        applyPendingPreferences()
    }

    /**
     * Makes the bottom bar visible with all panels closed, then requests a layout pass so the bar
     * is measured again.
     */
    fun showFunctionsFromKeyboard() {
        val todoBinding = binding as TodoBgIconBottomFragmentBinding

        todoBinding.layoutBottomTodoBottom.visibility = View.VISIBLE
        collapsePanels()
        todoBinding.bottomLayoutTodoBottom.requestLayout()
    }

    /**
     * Hides all four panels and the base class's bottom menu.
     */
    fun collapsePanels() {
        bindingTextStyle.bg.visibility = View.GONE
        bindingThemes.bg.visibility = View.GONE
        bindingSort.bg.visibility = View.GONE
        bindingQuick.bg.visibility = View.GONE
        bottomMenuController.hide()
    }

    /**
     * True when any of the four panels is visible; the bottom menu controller's state is not
     * considered.
     */
    fun isPanelExpanded(): Boolean {
        return bindingTextStyle.bg.visibility == View.VISIBLE
                || bindingThemes.bg.visibility == View.VISIBLE
                || bindingSort.bg.visibility == View.VISIBLE
                || bindingQuick.bg.visibility == View.VISIBLE
    }

    /**
     * Text size and color are applied only when known, while gravity and bold fall back to
     * start-center and normal.
     */
    private fun applyPendingPreferences() {
        pendingTextSize?.let { setSliderValue(it) }
        setGravitySelection(pendingGravity ?: DEFAULT_GRAVITY)
        pendingTextColor?.let { textColorPaletteController?.updateSelection(it) }
        setTextStyleSelection(pendingTextBold ?: false)
        setDateSortSelection(pendingDateSort)
        setQuickScheduleSelections()
    }

    /**
     * The suppress flag stops the slider listener from reporting this change. The label is set
     * explicitly because it must show the snapped size, not the requested one.
     */
    private fun setSliderValue(targetSize: Float) {
        val (index, valueTransform) = nearestTextSize(targetSize)

        suppressSliderCallback = true
        bindingTextStyle.sliderTextSize.value = index.toFloat()
        suppressSliderCallback = false

        updateTextSizeValueLabel(valueTransform)
    }

    /**
     * Picks the step closest to the value; the strict less-than keeps the earlier step on ties.
     * For example, 12 is 1 away from both 11 and 13, so index 1 (11 sp) wins, and 100 maps to
     * index 6 (23 sp).
     */
    private fun nearestTextSize(value: Float): Pair<Int, Float> {
        var bestIndex = 0
        var bestDiff = Float.MAX_VALUE

        textSizeSteps.forEachIndexed { index, step ->
            val diff = abs(step - value)
            if (diff < bestDiff) {
                bestDiff = diff
                bestIndex = index
            }
        }
        return bestIndex to textSizeSteps[bestIndex]
    }

    /**
     * Checks bold or normal without triggering onClickTextBold.
     */
    private fun setTextStyleSelection(isBold: Boolean) {
        suppressStyleCallback = true

        val checkedId = if (isBold) R.id.buttonStyleBold else R.id.buttonStyleNormal
        bindingTextStyle.textStyleToggleGroup.check(checkedId)

        suppressStyleCallback = false
    }

    /**
     * While the flag is set, the switch listener returns early, so preset enablement is applied
     * here directly. The when lists every QuickScheduleOption without an else, so a new enum value
     * will not compile until it gets a button.
     */
    private fun setQuickScheduleSelections() {
        suppressQuickScheduleCallback = true
        bindingQuick.switchQuickScheduleDefault.isChecked = pendingQuickReminderEnabled
        setQuickPresetEnabled(pendingQuickReminderEnabled)
        val checkedId = when (pendingQuickPreset) {
            QuickScheduleOption.PLUS_ONE_HOUR -> R.id.buttonQuickPresetPlusHour
            QuickScheduleOption.PLUS_ONE_DAY -> R.id.buttonQuickPresetPlusDay
            QuickScheduleOption.PLUS_ONE_WEEK -> R.id.buttonQuickPresetPlusWeek
            QuickScheduleOption.TONIGHT -> R.id.buttonQuickPresetTonight
            QuickScheduleOption.TOMORROW_MORNING -> R.id.buttonQuickPresetTomorrow
            QuickScheduleOption.WEEKEND_MORNING -> R.id.buttonQuickPresetWeekend
        }
        bindingQuick.quickScheduleToggleGroup.check(checkedId)
        suppressQuickScheduleCallback = false
    }

    /**
     * Disabled presets are also dimmed to half opacity so the off state is visible.
     */
    private fun setQuickPresetEnabled(enabled: Boolean) {
        for (childView in bindingQuick.quickScheduleToggleGroup.children) {
            childView.isEnabled = enabled
            childView.alpha = if (enabled) 1f else 0.5f
        }
    }

    /**
     * The size is truncated to an Int for the string; every step is a whole number, so nothing is
     * lost.
     */
    private fun updateTextSizeValueLabel(size: Float) {
        bindingTextStyle.textSizeValueLabel.text = binding.root.context.getString(
            R.string.memo_text_size_value,
            size.toInt()
        )
    }

    /**
     * Only exact matches select center or end; any other gravity, such as Gravity.LEFT, selects
     * the start button.
     */
    private fun setGravitySelection(gravity: Int) {
        val checkedId = when (gravity) {
            Gravity.CENTER -> R.id.buttonGravityCenterFull
            Gravity.END or Gravity.CENTER_VERTICAL -> R.id.buttonGravityEndCenter
            else -> R.id.buttonGravityStartCenter
        }

        suppressGravityCallback = true
        bindingTextStyle.gravityToggleGroup.check(checkedId)
        suppressGravityCallback = false
    }

    /**
     * A sort value with no button selects created-descending, while pendingDateSort keeps the
     * unmatched value. If the sort buttons are not set up yet, nothing is changed.
     */
    private fun setDateSortSelection(sort: Int) {
        val targetButtonId = dateSortButtonMap.entries.firstOrNull { it.value == sort }?.key
            ?: R.id.buttonDateSortCreatedDesc

        if (::dateSortButtons.isInitialized) {
            applyDateSortSelection(targetButtonId)
        }
    }

    /**
     * Checks only the button with the given id and unchecks the rest; an id matching none leaves
     * all four unchecked.
     */
    private fun applyDateSortSelection(checkedButtonId: Int) {
        suppressDateSortCallback = true

        dateSortButtons.forEach { button -> button.isChecked = button.id == checkedButtonId }

        suppressDateSortCallback = false
    }

    /**
     * Until a listener is set, every callback in this class is skipped.
     */
    fun setOnTodoPrefListener(listener: OnTodoPrefListener) {
        onTodoPrefListener = listener
    }

    /**
     * Defaults used when no preference is known: start with center-vertical gravity, and sort
     * value 2 (created-descending).
     */
    companion object {
        private const val DEFAULT_GRAVITY = Gravity.START or Gravity.CENTER_VERTICAL
        private const val DEFAULT_DATE_SORT = 2
    }
}
