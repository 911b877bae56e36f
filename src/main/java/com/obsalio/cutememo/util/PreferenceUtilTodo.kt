package com.obsalio.cutememo.util

import android.content.Context
import android.content.SharedPreferences
import android.view.Gravity
import com.obsalio.cutememo.GlobalApplication

/**
 * Settings of the todo lists: text size, alignment and weight per folder (the number that the
 * older screens called the table number), the list order, the default quick schedule for new
 * todos and the layout of the todo tab.
 */
object PreferenceUtilTodo {
    private const val PREFS_NAME = "cumo_todo"
    private const val FONT_SIZE = "todo_font_size_"
    private const val GRAVITY = "todo_gravity_"
    private const val BOLD = "todo_bold_"
    private const val SORT = "todo_sort"
    private const val QUICK_REMINDER = "todo_quick_reminder"
    private const val QUICK_PRESET = "todo_quick_preset"
    private const val GRID_SORT = "todo_grid_sort"

    const val DEFAULT_FONT_SIZE = 15f
    /** 2: newest created first, as TodoSortUtil reads it. */
    const val DEFAULT_SORT = 2

    private fun prefs(context: Context = GlobalApplication.getContext()): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun getFontSizeTodo(context: Context, tableNum: Int): Float =
        prefs(context).getFloat(FONT_SIZE + tableNum, DEFAULT_FONT_SIZE)

    @JvmStatic
    fun setFontSizeTodo(tableNum: Int, size: Float) =
        prefs().edit().putFloat(FONT_SIZE + tableNum, size).apply()

    @JvmStatic
    fun getTextGravityTodo(tableNum: Int): Int =
        prefs().getInt(GRAVITY + tableNum, Gravity.START or Gravity.CENTER_VERTICAL)

    @JvmStatic
    fun setTextGravityTodo(tableNum: Int, gravity: Int) =
        prefs().edit().putInt(GRAVITY + tableNum, gravity).apply()

    @JvmStatic
    fun getTextBoldTodo(tableNum: Int): Boolean = prefs().getBoolean(BOLD + tableNum, false)

    @JvmStatic
    fun setTextBoldTodo(tableNum: Int, isBold: Boolean) =
        prefs().edit().putBoolean(BOLD + tableNum, isBold).apply()

    /** The order of every list, as TodoSortUtil.sort takes it. */
    @JvmStatic
    fun getTodoSort(): Int = prefs().getInt(SORT, DEFAULT_SORT)

    @JvmStatic
    fun setTodoSort(sort: Int) = prefs().edit().putInt(SORT, sort).apply()

    /** Whether a quickly added todo gets the quick schedule preset's due time and reminder. */
    @JvmStatic
    fun getQuickReminderEnabled(): Boolean = prefs().getBoolean(QUICK_REMINDER, false)

    @JvmStatic
    fun setQuickReminderEnabled(enabled: Boolean) =
        prefs().edit().putBoolean(QUICK_REMINDER, enabled).apply()

    /** The name of a QuickScheduleOption, or null while none was chosen. */
    @JvmStatic
    fun getQuickSchedulePreset(): String? = prefs().getString(QUICK_PRESET, null)

    @JvmStatic
    fun setQuickSchedulePreset(optionName: String) =
        prefs().edit().putString(QUICK_PRESET, optionName).apply()

    /** The todo tab's folder layout, a PreferenceUtil.SortMainGrid value. */
    @JvmStatic
    fun getTodoGridSort(): Int = prefs().getInt(GRID_SORT, PreferenceUtil.SortMainGrid.GRID2.value)

    /** Switches the todo tab between the two-column grid and the list. */
    @JvmStatic
    fun setTodoGridSort() {
        val next = if (getTodoGridSort() == PreferenceUtil.SortMainGrid.GRID2.value) {
            PreferenceUtil.SortMainGrid.LIST_TITLE.value
        } else {
            PreferenceUtil.SortMainGrid.GRID2.value
        }
        prefs().edit().putInt(GRID_SORT, next).apply()
    }
}
