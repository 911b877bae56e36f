package com.obsalio.cutememo.util

import android.content.Context
import android.content.SharedPreferences
import android.view.Gravity
import com.obsalio.cutememo.GlobalApplication

/**
 * The app's settings, in one SharedPreferences file of the application context. Members that take
 * a Context use that context's application; the others use GlobalApplication.context.
 */
class PreferenceUtil {

    /** Layouts of the main lists; [value] is what is stored. */
    enum class SortMainGrid(val value: Int) {
        GRID(0), GRID2(1), GRID3(2), LIST(3), LIST2(4), LIST3(5), LIST_TITLE(6)
    }

    companion object {
        private const val PREFS_NAME = "com.obsalio.cutememo.preference"

        /** Extra names of the row id and folder id that open a detail screen. */
        const val MEMO_MESSAGE_ROWID = "com.obsalio.cutememo.position"
        const val MEMO_MESSAGE_FOLDERID = "com.obsalio.cutememo.folderid"
        const val TODO_MESSAGE_ROWID = "com.obsalio.cutememo.position.todo"
        const val TODO_MESSAGE_FOLDERID = "com.obsalio.cutememo.folderid.todo"
        const val DDAY_MESSAGE_ROWID = "com.obsalio.cutememo.position.dday"
        const val DDAY_MESSAGE_FOLDERID = "com.obsalio.cutememo.folderid.dday"

        /** Key of a memo's own font size; the memo's row id is appended. */
        const val SHARED_PREFS_FONT_SIZE_ROWID = "com.cutememo.font.size.rowid"

        private const val KEY_AUTO_SAVE = "auto_save"
        private const val KEY_PASSWORD_LOCK = "password_lock"
        private const val KEY_PASSCODE = "app_passcode"
        private const val KEY_CHEATKEY = "cheatkey"
        private const val KEY_NO_ADS = "no_ads"
        private const val KEY_REWARD_COIN = "reward_coin"
        private const val KEY_APP_COUNT_LAUNCH = "app_count_launch"
        private const val KEY_MEMO_SORT = "memo_sort"
        private const val KEY_MAIN_GRID_SORT = "main_grid_sort"
        private const val KEY_MEMO_THEME = "memo_theme"
        private const val KEY_FOCUS_SORT = "focus_sort"
        private const val KEY_FOCUS_GRID_SORT = "focus_grid_sort"
        private const val KEY_DDAY_SORT = "dday_sort"
        private const val KEY_TEXT_GRAVITY = "text_gravity"
        private const val KEY_TEXT_GRAVITY_ROWID = "text_gravity.rowid"
        private const val KEY_IS_TEXT_GRAVITY_ROWID = "is_text_gravity.rowid"
        private const val KEY_IS_FONT_SIZE_ROWID = "is_font_size.rowid"
        private const val KEY_TODO_WIDGET_SELECTED = "todo_widget_selected"
        private const val KEY_TUTORIAL_COMPLETED = "first_run_tutorial_completed"
        private const val KEY_TUTORIAL_VARIANT = "last_tutorial_variant"
        private const val KEY_TUTORIAL_STEP = "tutorial_in_progress_step"

        private const val DEFAULT_FONT_SIZE_SP = 15f

        private fun prefs(context: Context = GlobalApplication.context): SharedPreferences =
            context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

        private fun edit(context: Context = GlobalApplication.context): SharedPreferences.Editor =
            prefs(context).edit()

        // Back key saves the detail being edited.
        @JvmStatic
        fun getAutoSave(context: Context): Boolean = prefs(context).getBoolean(KEY_AUTO_SAVE, false)

        @JvmStatic
        fun setAutoSave(context: Context, isAutoSave: Boolean) =
            edit(context).putBoolean(KEY_AUTO_SAVE, isAutoSave).apply()

        // Passcode lock.
        @JvmStatic
        fun isPasswordLock(context: Context): Boolean = prefs(context).getBoolean(KEY_PASSWORD_LOCK, false)

        @JvmStatic
        fun setIsPasswordLock(context: Context, isLock: Boolean) =
            edit(context).putBoolean(KEY_PASSWORD_LOCK, isLock).apply()

        /** The 4-digit passcode; empty while none is set. */
        @JvmStatic
        fun getAppPasscode(context: Context): String = prefs(context).getString(KEY_PASSCODE, "") ?: ""

        @JvmStatic
        fun setAppPasscode(context: Context, passcode: String) =
            edit(context).putString(KEY_PASSCODE, passcode).apply()

        @JvmStatic
        fun getPassword(context: Context): String = getAppPasscode(context)

        @JvmStatic
        fun getCheatkey(context: Context): String = prefs(context).getString(KEY_CHEATKEY, "") ?: ""

        @JvmStatic
        fun setCheatkey(context: Context, cheatkey: String) =
            edit(context).putString(KEY_CHEATKEY, cheatkey).apply()

        /** True when the ads are removed (ad-free). getNoAds and setNoAds hold the same flag. */
        @JvmStatic
        var modeAds: Boolean
            get() = prefs().getBoolean(KEY_NO_ADS, false)
            set(value) = edit().putBoolean(KEY_NO_ADS, value).apply()

        @JvmStatic
        fun getNoAds(context: Context): Boolean = prefs(context).getBoolean(KEY_NO_ADS, false)

        @JvmStatic
        fun setNoAds(context: Context, isNoAds: Boolean) =
            edit(context).putBoolean(KEY_NO_ADS, isNoAds).apply()

        @JvmStatic
        var rewardCoin: Int
            get() = prefs().getInt(KEY_REWARD_COIN, 0)
            set(value) = edit().putInt(KEY_REWARD_COIN, value).apply()

        @JvmStatic
        val appCountLaunch: Int
            get() = prefs().getInt(KEY_APP_COUNT_LAUNCH, 0)

        // Sorting and layouts.
        @JvmStatic
        fun setMemoSort(context: Context, sort: Int) = edit(context).putInt(KEY_MEMO_SORT, sort).apply()

        /** 0 to 3: the memo lists' order, as picked from the sort dialog. */
        @JvmStatic
        fun getMemoSort(context: Context): Int = prefs(context).getInt(KEY_MEMO_SORT, 0)

        @JvmStatic
        fun setMainGridSort(context: Context, sort: Int) = edit(context).putInt(KEY_MAIN_GRID_SORT, sort).apply()

        /** The memo tab's header colour; 0 while none is picked. */
        @JvmStatic
        fun getMemoTheme(context: Context): Int = prefs(context).getInt(KEY_MEMO_THEME, 0)

        @JvmStatic
        fun setMemoTheme(context: Context, color: Int) = edit(context).putInt(KEY_MEMO_THEME, color).apply()

        @JvmStatic
        fun getMainGridSort(context: Context): Int =
            prefs(context).getInt(KEY_MAIN_GRID_SORT, SortMainGrid.GRID.value)

        /** 0 to 3: the focus list's order, as picked from the sort dialog. */
        @JvmStatic
        fun getFocusSort(): Int = prefs().getInt(KEY_FOCUS_SORT, 0)

        @JvmStatic
        fun setFocusSort(sort: Int) = edit().putInt(KEY_FOCUS_SORT, sort).apply()

        /** 0 to 3: the D-day lists' order, as picked from the sort dialog. */
        @JvmStatic
        fun getDdaySort(): Int = prefs().getInt(KEY_DDAY_SORT, 0)

        @JvmStatic
        fun setDdaySort(sort: Int) = edit().putInt(KEY_DDAY_SORT, sort).apply()

        /** GRID2 or LIST_TITLE: the focus page's layout. */
        @JvmStatic
        fun getFocusGridSort(): Int = prefs().getInt(KEY_FOCUS_GRID_SORT, SortMainGrid.GRID2.value)

        /** Switches the focus page between the 2-column grid and the title list. */
        @JvmStatic
        fun setFocusGridSort() {
            val next = if (getFocusGridSort() == SortMainGrid.GRID2.value) SortMainGrid.LIST_TITLE else SortMainGrid.GRID2
            edit().putInt(KEY_FOCUS_GRID_SORT, next.value).apply()
        }

        // Font size and text gravity, for all memos and per memo row id.
        @JvmStatic
        fun getFontSizeSp(context: Context, key: String): Float =
            prefs(context).getFloat(key, DEFAULT_FONT_SIZE_SP)

        @JvmStatic
        fun getFontSizeSpForId(context: Context, key: String, id: Int): Float =
            prefs(context).getFloat(key + id, DEFAULT_FONT_SIZE_SP)

        @JvmStatic
        fun setFontSizeForId(context: Context, sizeSp: Float, key: String, id: Int) =
            edit(context).putFloat(key + id, sizeSp).apply()

        @JvmStatic
        fun isFontSizeForId(context: Context, id: Int): Boolean =
            prefs(context).getBoolean(KEY_IS_FONT_SIZE_ROWID + id, false)

        @JvmStatic
        fun setIsFontSizeForId(context: Context, id: Int, isSet: Boolean) =
            edit(context).putBoolean(KEY_IS_FONT_SIZE_ROWID + id, isSet).apply()

        @JvmStatic
        fun getTextGravity(context: Context): Int = prefs(context).getInt(KEY_TEXT_GRAVITY, Gravity.START)

        @JvmStatic
        fun getTextGravityForId(context: Context, id: Int): Int =
            prefs(context).getInt(KEY_TEXT_GRAVITY_ROWID + id, Gravity.START)

        @JvmStatic
        fun setTextGravityForId(context: Context, gravity: Int, id: Int) =
            edit(context).putInt(KEY_TEXT_GRAVITY_ROWID + id, gravity).apply()

        @JvmStatic
        fun isTextGravityForId(context: Context, id: Int): Boolean =
            prefs(context).getBoolean(KEY_IS_TEXT_GRAVITY_ROWID + id, false)

        @JvmStatic
        fun setIsTextGravityForId(context: Context, id: Int, isSet: Boolean) =
            edit(context).putBoolean(KEY_IS_TEXT_GRAVITY_ROWID + id, isSet).apply()

        /** The look (a ResourceUtil id) picked for the todo widget. */
        @JvmStatic
        fun getTodoWidgetSelected(context: Context): Int = prefs(context).getInt(KEY_TODO_WIDGET_SELECTED, 0)

        @JvmStatic
        fun setTodoWidgetSelected(context: Context, selected: Int) =
            edit(context).putInt(KEY_TODO_WIDGET_SELECTED, selected).apply()

        // First-run tutorial; a null value removes the key.
        @JvmStatic
        var isFirstRunTutorialCompleted: Boolean
            get() = prefs().getBoolean(KEY_TUTORIAL_COMPLETED, false)
            set(value) = edit().putBoolean(KEY_TUTORIAL_COMPLETED, value).apply()

        @JvmStatic
        var lastTutorialVariant: String?
            get() = prefs().getString(KEY_TUTORIAL_VARIANT, null)
            set(value) = edit().putString(KEY_TUTORIAL_VARIANT, value).apply()

        @JvmStatic
        var tutorialInProgressStep: String?
            get() = prefs().getString(KEY_TUTORIAL_STEP, null)
            set(value) = edit().putString(KEY_TUTORIAL_STEP, value).apply()
    }
}
