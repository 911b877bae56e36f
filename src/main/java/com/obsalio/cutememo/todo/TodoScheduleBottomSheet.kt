package com.obsalio.cutememo.todo

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.children
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.obsalio.cutememo.R
import com.obsalio.cutememo.databinding.TodoScheduleBottomSheetBinding
import com.obsalio.cutememo.model.todo.TodoRepeatRule
import com.obsalio.cutememo.util.AnalyticsUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class TodoScheduleBottomSheet : BottomSheetDialogFragment() {

    private var _binding: TodoScheduleBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; checkNotNull throws IllegalStateException
     * if a listener or posted task reads it outside that window.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Never mutated in place; every edit assigns a new copy. It starts as the default draft, which
     * onCreate relies on for its fallbacks.
     */
    private var draft: TodoScheduleDraft = TodoScheduleDraft.default()
    /**
     * A non-null value puts the sheet in edit mode, showing the title field and passing the title
     * back on confirm.
     */
    private var initialTitle: String? = null

    private var scheduleEnabled: Boolean = true

    /**
     * Registered as a property initializer so it exists before the fragment starts. A non-OK
     * result dismisses without invoking onScheduleConfirmed, so pending schedule and title changes
     * are dropped. An OK result copies the returned text into the field and then applies.
     */
    private val fullEditLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != android.app.Activity.RESULT_OK) {
            dismissAllowingStateLoss()
            return@registerForActivityResult
        }
        val newText = result.data?.getStringExtra("extra_todo_text")
        if (newText != null) {
            binding.inputTodoTitle.setText(newText)
            binding.inputTodoTitle.setSelection(newText.length)
        }
        applyAndDismissFromFullEdit()
    }

    /**
     * The title argument is null when the title field is hidden or its trimmed text is empty.
     */
    var onScheduleConfirmed: ((TodoScheduleDraft, title: String?) -> Unit)? = null
    var onScheduleRemoved: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            val dueTs = args.getLong(ARG_DUE_AT, -1L).takeIf { it > 0 }
            val reminderTs = args.getLong(ARG_REMINDER_AT, -1L).takeIf { it > 0 }
            val enabled = args.getBoolean(ARG_REMINDER_ENABLED, false)
            val rule = TodoRepeatRule.from(args.getString(ARG_REPEAT_RULE))
            initialTitle = args.getString(ARG_TODO_TITLE)

            // A completely empty schedule stays empty instead of picking up the default times;
            // repeatRule here is necessarily NONE.
            draft = if (!enabled && dueTs == null && reminderTs == null && rule == TodoRepeatRule.NONE) {
                TodoScheduleDraft(
                    dueAt = null,
                    reminderAt = null,
                    reminderEnabled = false,
                    repeatRule = rule
                )
            } else {
                // The draft is still the default at this point, so a missing due time becomes the
                // default draft's due time.
                val due = dueTs ?: draft.dueAt
                // Reminder falls back to the due time, then to the default draft's reminder.
                val reminder = reminderTs ?: dueTs ?: draft.reminderAt
                TodoScheduleDraft(
                    dueAt = due,
                    reminderAt = reminder,
                    reminderEnabled = enabled,
                    repeatRule = rule
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = TodoScheduleBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Edit mode is entered only when a title was passed to newInstance.
        if (initialTitle != null) {
            binding.titleScheduleSheet.text = getString(R.string.todo_schedule_edit_title)
            binding.inputTitleContainer.visibility = View.VISIBLE
            binding.inputTodoTitle.setText(initialTitle)

            // The keyboard's Done action runs the same path as the apply button.
            binding.inputTodoTitle.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_DONE) {
                    binding.buttonApplySchedule.performClick()
                    true
                } else {
                    false
                }
            }

            binding.inputTodoTitle.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: android.text.Editable?) {
                    refreshFullEditButton(s)
                }
            })
            // Posted so the field has been laid out and its line count is real before the first
            // check.
            binding.inputTodoTitle.post {
                refreshFullEditButton()
            }
        } else {
            binding.inputTitleContainer.visibility = View.GONE
        }

        scheduleEnabled = draft.reminderEnabled
        // Set before the change listener below is attached, so the initial state does not fire it
        // and reset the draft.
        binding.switchReminder.isChecked = scheduleEnabled
        // renderScheduleEnabled also copies the flag into the draft, so it must run before
        // renderDraft and the listeners that read the draft.
        renderScheduleEnabled(scheduleEnabled)
        renderDraft()

        binding.textScheduleDate.setOnClickListener { openDatePicker() }
        binding.textScheduleTime.setOnClickListener { openTimePicker() }

        // Turning the switch on discards earlier choices and starts from the default draft;
        // turning it off clears the times and the repeat rule. The analytics event reads the draft
        // after it has been replaced.
        binding.switchReminder.setOnCheckedChangeListener { _, enabled ->
            scheduleEnabled = enabled
            draft = if (enabled) {
                TodoScheduleDraft.default()
            } else {
                TodoScheduleDraft(
                    dueAt = null,
                    reminderAt = null,
                    reminderEnabled = false,
                    repeatRule = TodoRepeatRule.NONE
                )
            }
            renderScheduleEnabled(enabled)
            renderDraft()
            AnalyticsUtils.logEvent(
                "todo_reminder_toggle",
                mapOf(
                    "enabled" to enabled,
                    "has_due" to (draft.dueAt != null),
                    "has_reminder" to (draft.effectiveReminder() != null)
                )
            )
        }

        // Flipping the switch here goes through the switch's change listener, so the draft is
        // reset as well.
        binding.iconScheduleToggle.setOnClickListener {
            binding.switchReminder.isChecked = !binding.switchReminder.isChecked
        }

        // Spinner positions 0, 1 and 2 map to NONE, DAILY and WEEKLY through repeatToIndex and
        // indexToRepeat.
        binding.spinnerRepeat.setSelection(repeatToIndex(draft.repeatRule))
        binding.spinnerRepeat.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: android.widget.AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Only the repeat rule changes; the times and reminder flag are kept.
                draft = draft.copy(repeatRule = indexToRepeat(position))
            }
            override fun onNothingSelected(parent: android.widget.AdapterView<*>) {}
        }

        // Unlike the other chips, this one and the Tomorrow chip have no scheduleEnabled check;
        // they are only disabled through renderScheduleEnabled.
        binding.chipScheduleDefault.setOnClickListener {
            draft = TodoScheduleDraft.default()
            renderDraft()
        }
        binding.chipScheduleTomorrow.setOnClickListener {
            // Sets 09:00 tomorrow and keeps the current repeat rule.
            draft = quickDraft(offsetDays = 1, hourOfDay = 9)
            renderDraft()
        }
        binding.chipScheduleWeekend.setOnClickListener {
            if (!scheduleEnabled) return@setOnClickListener
            // For example, on a Wednesday the loop advances three days to Saturday at 10:00.
            val cal = Calendar.getInstance()
            // On a Saturday the loop does not run, so the target is today at 10:00, or next
            // Saturday once that time has passed.
            while (cal[Calendar.DAY_OF_WEEK] != Calendar.SATURDAY) {
                cal.add(Calendar.DAY_OF_YEAR, 1)
            }
            cal.set(Calendar.HOUR_OF_DAY, 10)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)
            if (cal.timeInMillis <= System.currentTimeMillis()) cal.add(Calendar.DAY_OF_YEAR, 7)
            draft = draft.copy(
                dueAt = cal.timeInMillis,
                reminderAt = cal.timeInMillis,
                reminderEnabled = true
            )
            renderDraft()
        }

        binding.chipSchedulePlusHour.setOnClickListener {
            if (!scheduleEnabled) return@setOnClickListener
            // Adds 60 minutes to the due time, or to the current time when no due time is set.
            draft = extendDraftByMinutes(60)
            renderDraft()
        }
        binding.chipSchedulePlusDay.setOnClickListener {
            if (!scheduleEnabled) return@setOnClickListener
            draft = extendDraftByDays(1)
            renderDraft()
        }
        binding.chipSchedulePlusWeek.setOnClickListener {
            if (!scheduleEnabled) return@setOnClickListener
            draft = extendDraftByDays(7)
            renderDraft()
        }

        binding.buttonApplySchedule.setOnClickListener {
            // A blank or whitespace-only title counts as no title.
            val title = binding.inputTodoTitle.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
            onScheduleConfirmed?.invoke(draft, if (binding.inputTitleContainer.visibility == View.VISIBLE) title else null)
            hideKeyboard()
            dismiss()
        }

        binding.buttonOpenFullEditor.setOnClickListener {
            // The text goes out under the same extra key that fullEditLauncher reads back.
            val intent = Intent(requireContext(), TodoFullEditActivity::class.java).apply {
                putExtra(
                    "extra_todo_text",
                    binding.inputTodoTitle.text?.toString() ?: ""
                )
            }
            hideKeyboard()
            fullEditLauncher.launch(intent)
        }
    }

    /**
     * Any rule other than these three is shown as position 0.
     */
    private fun repeatToIndex(rule: TodoRepeatRule): Int = when (rule) {
        TodoRepeatRule.NONE -> 0
        TodoRepeatRule.DAILY -> 1
        TodoRepeatRule.WEEKLY -> 2
        else -> 0
    }

    /**
     * The inverse of repeatToIndex for positions 0 to 2; any other position maps to NONE.
     */
    private fun indexToRepeat(index: Int): TodoRepeatRule = when (index) {
        1 -> TodoRepeatRule.DAILY
        2 -> TodoRepeatRule.WEEKLY
        else -> TodoRepeatRule.NONE
    }

    private fun renderDraft() {
        // The label always uses a 24-hour pattern, while the time picker follows the device's
        // 12/24-hour setting.
        val dateFormatter = SimpleDateFormat("yyyy.MM.dd (E)", Locale.getDefault())
        val timeFormatter = SimpleDateFormat("HH:mm", Locale.getDefault())
        val current = draft.dueAt

        // Only dueAt is displayed; reminderAt is not shown separately.
        if (current == null) {
            binding.textScheduleDate.text = getString(R.string.todo_schedule_not_set)
            binding.textScheduleTime.text = getString(R.string.todo_schedule_not_set)
            return
        }

        binding.textScheduleDate.text = dateFormatter.format(current)
        binding.textScheduleTime.text = timeFormatter.format(current)
    }

    private fun openDatePicker() {
        if (!scheduleEnabled) return
        // Without a due time the picker starts from today, and the current time of day is kept.
        val baseMillis = draft.dueAt ?: System.currentTimeMillis()
        val targetCalendar = Calendar.getInstance().apply {
            timeInMillis = baseMillis
        }

        val picker = MaterialDatePicker.Builder.datePicker()
            .setSelection(targetCalendar.timeInMillis)
            .setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar)
            .build()

        picker.addOnPositiveButtonClickListener { selection ->
            selection ?: return@addOnPositiveButtonClickListener
            // The picker reports the chosen day as UTC midnight in milliseconds, so it is read in
            // UTC. Reading it in a zone west of UTC would land on the previous day. Only year,
            // month and day are copied onto the local calendar, so the time of day is kept.
            val selectedDateCal = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                timeInMillis = selection
            }
            targetCalendar.set(Calendar.YEAR, selectedDateCal[Calendar.YEAR])
            targetCalendar.set(Calendar.MONTH, selectedDateCal[Calendar.MONTH])
            targetCalendar.set(Calendar.DAY_OF_MONTH, selectedDateCal[Calendar.DAY_OF_MONTH])

            // Due and reminder are moved to the same instant; the reminder flag is left as it was.
            draft = draft.copy(
                dueAt = targetCalendar.timeInMillis,
                reminderAt = targetCalendar.timeInMillis
            )
            renderDraft()
        }

        picker.show(childFragmentManager, DATE_PICKER_TAG)
    }

    private fun hideKeyboard() {
        val imm = requireContext().getSystemService(android.view.inputmethod.InputMethodManager::class.java)
        // Does nothing once the view is gone, because there is no window token to pass.
        imm?.hideSoftInputFromWindow(view?.windowToken ?: return, 0)
    }

    private fun openTimePicker() {
        if (!scheduleEnabled) return
        val baseMillis = draft.dueAt ?: System.currentTimeMillis()
        val targetCalendar = Calendar.getInstance().apply {
            timeInMillis = baseMillis
        }

        val is24HourFormat = android.text.format.DateFormat.is24HourFormat(requireContext())
        val picker = MaterialTimePicker.Builder()
            .setTheme(R.style.ThemeOverlay_MaterialComponents_TimePicker)
            .setTimeFormat(
                if (is24HourFormat) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H
            )
            .setHour(targetCalendar[Calendar.HOUR_OF_DAY])
            .setMinute(targetCalendar[Calendar.MINUTE])
            .build()

        picker.addOnPositiveButtonClickListener {
            // Only hour and minute are replaced. Seconds and milliseconds come from the base, so
            // when no due time was set the result carries the current seconds.
            targetCalendar.set(Calendar.HOUR_OF_DAY, picker.hour)
            targetCalendar.set(Calendar.MINUTE, picker.minute)

            draft = draft.copy(
                dueAt = targetCalendar.timeInMillis,
                reminderAt = targetCalendar.timeInMillis
            )
            renderDraft()
        }

        picker.show(childFragmentManager, TIME_PICKER_TAG)
    }

    /**
     * Builds a draft for a given number of days ahead at a whole hour, with reminder on and the
     * repeat rule kept.
     */
    private fun quickDraft(offsetDays: Int, hourOfDay: Int): TodoScheduleDraft {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_YEAR, offsetDays)
        cal.set(Calendar.HOUR_OF_DAY, hourOfDay)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)

        return draft.copy(
            dueAt = cal.timeInMillis,
            reminderAt = cal.timeInMillis,
            reminderEnabled = true
        )
    }

    /**
     * Dims the quick chips, date and time labels, spinner and toggle icon to 0.4 alpha when off.
     * The switch, title field and buttons stay usable, so the schedule can be turned back on.
     */
    private fun renderScheduleEnabled(enabled: Boolean) {
        draft = draft.copy(reminderEnabled = enabled)
        val alpha = if (enabled) 1f else 0.4f
        
        binding.chipGroupQuickSchedule.children.forEach { child: View ->
            child.isEnabled = enabled
            child.alpha = alpha
        }
        
        binding.textScheduleDate.isEnabled = enabled
        binding.textScheduleDate.alpha = alpha
        binding.textScheduleTime.isEnabled = enabled
        binding.textScheduleTime.alpha = alpha
        binding.spinnerRepeat.isEnabled = enabled
        binding.spinnerRepeat.alpha = alpha
        binding.iconScheduleToggle.alpha = alpha
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment does not hold views after they are destroyed.
        _binding = null
    }

    /**
     * The default argument reads the field when called. The button shows from 50 characters or 5
     * lines: 50 characters on one line shows it, while 49 characters on 4 lines hides it.
     */
    private fun refreshFullEditButton(text: CharSequence? = binding.inputTodoTitle.text) {
        if (binding.inputTitleContainer.visibility != View.VISIBLE) {
            binding.buttonOpenFullEditor.visibility = View.GONE
            return
        }
        val length = text?.toString().orEmpty().length
        val isTooLong = length >= FULL_EDIT_CHAR_THRESHOLD
        // layout is null before the first layout pass, so the view's own lineCount is used then.
        val lineCount = binding.inputTodoTitle.layout?.lineCount ?: binding.inputTodoTitle.lineCount
        val isTooManyLines = lineCount >= FULL_EDIT_LINE_THRESHOLD

        binding.buttonOpenFullEditor.visibility =
            if (isTooLong || isTooManyLines) View.VISIBLE else View.GONE
    }

    /**
     * Mirrors the apply button but dismisses with state loss allowed, since it runs from an
     * activity result callback.
     */
    private fun applyAndDismissFromFullEdit() {
        val title = binding.inputTodoTitle.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
        onScheduleConfirmed?.invoke(
            draft,
            if (binding.inputTitleContainer.visibility == View.VISIBLE) title else null
        )
        hideKeyboard()
        dismissAllowingStateLoss()
    }

    private fun extendDraftByDays(days: Int): TodoScheduleDraft {
        // Adding to DAY_OF_YEAR keeps the local time of day, so a due time of 09:00 plus 7 days is
        // 09:00 a week later.
        val current = draft.dueAt ?: System.currentTimeMillis()
        val cal = Calendar.getInstance().apply { timeInMillis = current }
        cal.add(Calendar.DAY_OF_YEAR, days)
        return draft.copy(
            dueAt = cal.timeInMillis,
            reminderAt = cal.timeInMillis,
            reminderEnabled = true
        )
    }

    /**
     * Unlike extendDraftByDays, this adds elapsed minutes, so the result can roll over into the
     * next day; 23:30 plus 60 minutes gives 00:30 the next day.
     */
    private fun extendDraftByMinutes(minutes: Int): TodoScheduleDraft {
        val current = draft.dueAt ?: System.currentTimeMillis()
        val cal = Calendar.getInstance().apply { timeInMillis = current }
        cal.add(Calendar.MINUTE, minutes)
        return draft.copy(
            dueAt = cal.timeInMillis,
            reminderAt = cal.timeInMillis,
            reminderEnabled = true
        )
    }

    companion object {
        private const val DATE_PICKER_TAG = "todo_schedule_date_picker"
        private const val TIME_PICKER_TAG = "todo_schedule_time_picker"
        private const val ARG_DUE_AT = "arg_due_at"
        private const val ARG_REMINDER_AT = "arg_reminder_at"
        private const val ARG_REMINDER_ENABLED = "arg_reminder_enabled"
        private const val ARG_REPEAT_RULE = "arg_repeat_rule"
        private const val ARG_TODO_TITLE = "arg_todo_title"
        private const val FULL_EDIT_CHAR_THRESHOLD = 50
        private const val FULL_EDIT_LINE_THRESHOLD = 5

        fun newInstance(draft: TodoScheduleDraft, title: String? = null): TodoScheduleBottomSheet {
            return TodoScheduleBottomSheet().apply {
                arguments = Bundle().apply {
                    draft.dueAt?.let { putLong(ARG_DUE_AT, it) }
                    draft.reminderAt?.let { putLong(ARG_REMINDER_AT, it) }
                    putBoolean(ARG_REMINDER_ENABLED, draft.reminderEnabled)
                    putString(ARG_REPEAT_RULE, draft.repeatRule.name)
                    putString(ARG_TODO_TITLE, title)
                }
            }
        }
    }
}
