package com.obsalio.cutememo.todo

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import butterknife.ButterKnife
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.obsalio.cutememo.FolderActivity
import com.obsalio.cutememo.GlobalApplication
import com.obsalio.cutememo.R
import com.obsalio.cutememo.common.PasscodeBaseActivity
import com.obsalio.cutememo.databinding.TodoListActivityBinding
import com.obsalio.cutememo.icons.BgBottomFragment
import com.obsalio.cutememo.icons.TodoBgBottomFragment
import com.obsalio.cutememo.model.CumoDatabase
import com.obsalio.cutememo.model.bgicon.BgIconParser
import com.obsalio.cutememo.model.bgicon.manager.BgIconManager
import com.obsalio.cutememo.model.todo.FolderTodoDao
import com.obsalio.cutememo.model.todo.FolderTodoRoom
import com.obsalio.cutememo.model.todo.TodoDao
import com.obsalio.cutememo.model.todo.TodoRoom
import com.obsalio.cutememo.reward.RewardBaseActivity
import com.obsalio.cutememo.setting.SettingActivity
import com.obsalio.cutememo.util.NotiUtil
import com.obsalio.cutememo.util.PreferenceUtil
import com.obsalio.cutememo.util.PreferenceUtilTodo
import com.obsalio.cutememo.util.WidgetUtil

/**
 * The todo lists, one tab per folder: quick add at the top, the rows with done, pin, edit and
 * delete, and the bottom bar for the look, text style, order and quick schedule.
 */
class TodoListActivity : RewardBaseActivity(), TodoMainPagerAdapter.OnTodoListener,
    BgBottomFragment.OnClickBgFromBottomListener, TodoBgBottomFragment.OnTodoPrefListener {

    companion object {
        const val EXTRA_OPEN_TODO_ID = "extra_open_todo_id"
        private const val BOTTOM_FRAGMENT_TAG = "todo_bg_bottom"
        private const val SCHEDULE_SHEET_TAG = "todo_schedule_sheet"
    }

    private lateinit var binding: TodoListActivityBinding
    private lateinit var todoDao: TodoDao
    private lateinit var folderTodoDao: FolderTodoDao
    private lateinit var pagerAdapter: TodoMainPagerAdapter
    /**
     * Set in onAttachFragment, which also runs when the fragment is restored after recreation.
     */
    private var bottomFragment: TodoBgBottomFragment? = null
    /**
     * Page index and list index match, since the same list is given to the pager adapter.
     */
    private var folders: List<FolderTodoRoom> = emptyList()

    // Set by ButterKnife (TodoListActivity_ViewBinding).
    @JvmField var tabLayout: TabLayout? = null
    @JvmField var todoEditText: EditText? = null
    @JvmField var buttonQuickSave: ImageView? = null
    @JvmField var buttonGravity: ImageView? = null
    @JvmField var buttonReorder: ImageView? = null
    @JvmField var buttonTextsize: ImageView? = null
    @JvmField var layoutBottomMenu: View? = null
    @JvmField var viewPager: ViewPager? = null
    @JvmField var nestedScrollView: NestedScrollView? = null
    @JvmField var bottomLayout: View? = null
    @JvmField var iconsViewPager: ViewPager? = null
    @JvmField var bottomIconScroll: HorizontalScrollView? = null
    @JvmField var bottomIconScrollLayout: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TodoListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After setContentView, so the views ButterKnife binds exist.
        ButterKnife.bind(this)
        // The bottom bar below takes the place of the older icon pager.
        iconsViewPager?.visibility = View.GONE

        todoDao = CumoDatabase.getInstance(GlobalApplication.context).todoDao()
        folderTodoDao = CumoDatabase.getInstance(GlobalApplication.context).folderTodoDao()

        pagerAdapter = TodoMainPagerAdapter(this, this)
        binding.todoViewpager.adapter = pagerAdapter
        binding.todoTabs.setupWithViewPager(binding.todoViewpager)
        binding.todoViewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // A new page means a new folder, whose settings the bottom fragment must show.
                syncBottomFragment()
            }
        })
        binding.buttonCancelInlineEdit.visibility = View.GONE

        // Added only on a fresh start, since after recreation the fragment manager restores it and
        // onAttachFragment picks it up; commitNow attaches it at once.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.bottomLayout_todoList, TodoBgBottomFragment(), BOTTOM_FRAGMENT_TAG)
                .commitNow()
        }

        // Folders must be loaded before selectStartFolder, which searches them.
        loadFolders()
        selectStartFolder()
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is TodoBgBottomFragment) {
            fragment.setOnClickBgFromBottomListener(this)
            fragment.setOnTodoPrefListener(this)
            bottomFragment = fragment
        }
    }

    override fun onResume() {
        super.onResume()
        // Folders may have been added, renamed or reordered in the folder screen.
        val current = currentFolder()?.id
        loadFolders()
        folders.indexOfFirst { it.id == current }.takeIf { it >= 0 }?.let { binding.todoViewpager.currentItem = it }
        syncBottomFragment()
    }

    private fun loadFolders() {
        // A null result becomes an empty list, so the pager has no pages.
        folders = folderTodoDao.getAllSync() ?: emptyList()
        pagerAdapter.folders = folders
    }

    /**
     * A reminder opens the folder of its todo; a folder cell of the todo tab opens that folder.
     */
    private fun selectStartFolder() {
        val todoId = intent.getIntExtra(EXTRA_OPEN_TODO_ID, -1)
        val folderId = if (todoId > 0) {
            todoDao.getSync(todoId)?.folderRowid ?: -1
        } else {
            intent.getIntExtra(PreferenceUtil.TODO_MESSAGE_FOLDERID, -1)
        }
        folders.indexOfFirst { it.id == folderId }.takeIf { it >= 0 }?.let { binding.todoViewpager.currentItem = it }
    }

    /**
     * getOrNull turns an empty list or a stale index into null, and the callers then do nothing.
     */
    private fun currentFolder(): FolderTodoRoom? = folders.getOrNull(binding.todoViewpager.currentItem)

    private fun refresh() {
        pagerAdapter.dataChange()
        WidgetUtil.updateWidgetsTodo(applicationContext)
    }

    //--------------------------------------------------------------------------------------
    // Quick add
    //--------------------------------------------------------------------------------------

    fun editorActionQuick(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // The keyboard's Done action, or an Enter key event; event is null for a plain editor
        // action, hence the safe call.
        if (actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
            quickSave(view)
            return true
        }
        return false
    }

    /**
     * Adds the typed text as a new todo of the shown folder. With the quick schedule switched on
     * in the bottom bar, it gets the chosen preset's due time and reminder.
     */
    fun quickSave(view: View) {
        val text = binding.editTextTodoPager.text?.toString()?.trim().orEmpty()
        // No shown folder or blank text adds nothing; the text is trimmed first, so spaces alone
        // count as blank.
        val folder = currentFolder() ?: return
        if (text.isEmpty()) return
        // One timestamp serves creation, modification and the draft: at 20:30 with TONIGHT, due
        // and reminder are both 21:00 today.
        val now = System.currentTimeMillis()
        val todo = TodoRoom()
        todo.todoStr = text
        todo.folderRowid = folder.id
        todo.done = CumoDatabase.TODO_DONE.NOT_YET.int
        todo.creationTime = now.toString()
        todo.modifyTime = now.toString()
        if (PreferenceUtilTodo.getQuickReminderEnabled()) {
            // An unknown stored preset name falls back to PLUS_ONE_DAY through from.
            val draft = QuickScheduleOption.from(PreferenceUtilTodo.getQuickSchedulePreset()).toDraft(now)
            todo.dueAt = draft.dueAt
            todo.reminderAt = draft.reminderAt
            todo.reminderEnabled = draft.reminderEnabled
        }
        // The generated row id is copied back before scheduling, so the reminder belongs to the
        // inserted row and cancel can later find it by id.
        todo.id = todoDao.insert(todo).toInt()
        if (todo.reminderEnabled) {
            TodoReminderScheduler.schedule(applicationContext, todo)
            // The permission is asked after scheduling, so the alarm exists whatever the answer.
            askNotificationPermission()
        }
        binding.editTextTodoPager.setText("")
        refresh()
    }

    //--------------------------------------------------------------------------------------
    // Rows
    //--------------------------------------------------------------------------------------

    override fun onToggleDone(todo: TodoRoom, isDone: Boolean) {
        val done = if (isDone) CumoDatabase.TODO_DONE.DONE.int else CumoDatabase.TODO_DONE.NOT_YET.int
        // The modify time is stored as a millisecond string, as creationTime is.
        todoDao.updateDone(done, todo.id, System.currentTimeMillis().toString())
        // A done todo reminds no more; undone, a reminder still ahead is set again.
        if (isDone) {
            TodoReminderScheduler.cancel(applicationContext, todo.id)
        } else if (todo.reminderEnabled && (todo.reminderAt ?: todo.effectiveDue() ?: 0L) > System.currentTimeMillis()) {
            TodoReminderScheduler.schedule(applicationContext, todo)
        }
        refresh()
    }

    override fun onTogglePin(todo: TodoRoom) {
        val now = System.currentTimeMillis()
        val pin = !todo.isPinned
        // pinnedAt is now when pinning and null when unpinning, together with the new modify time.
        todoDao.updatePin(todo.id, pin, if (pin) now else null, now.toString())
        refresh()
    }

    /**
     * Opens the schedule sheet with the todo's text: the text, due time, reminder and repeat are
     * saved together when the sheet applies.
     */
    override fun onEditTodo(todo: TodoRoom) {
        val sheet = TodoScheduleBottomSheet.newInstance(todo.toScheduleDraft(), todo.todoStr.orEmpty())
        sheet.onScheduleConfirmed = { draft, title -> saveSchedule(todo, draft, title) }
        sheet.show(supportFragmentManager, SCHEDULE_SHEET_TAG)
    }

    private fun saveSchedule(todo: TodoRoom, draft: TodoScheduleDraft, title: String?) {
        // A null title leaves the text as it was.
        if (title != null) todo.todoStr = title
        todo.dueAt = draft.dueAt
        todo.reminderAt = draft.reminderAt
        todo.reminderEnabled = draft.reminderEnabled
        todo.repeatRule = draft.repeatRule.name
        todo.modifyTime = System.currentTimeMillis().toString()
        // Writes the whole row, so every field changed above is saved together.
        todoDao.update(todo)
        // Scheduling or cancelling keeps the alarm in line with the saved reminderEnabled.
        if (todo.reminderEnabled) {
            TodoReminderScheduler.schedule(applicationContext, todo)
            askNotificationPermission()
        } else {
            TodoReminderScheduler.cancel(applicationContext, todo.id)
        }
        refresh()
    }

    /** A reminder posts nothing without POST_NOTIFICATIONS (Android 13 and later): asked as MemoDetail asks. */
    private fun askNotificationPermission() {
        // API level 33 is the first that has POST_NOTIFICATIONS; the request uses code 0.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this,
                Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
        }
    }

    override fun onDeleteTodo(todo: TodoRoom) {
        AlertDialog.Builder(this)
            .setMessage(R.string.action_detail_delete)
            .setPositiveButton(R.string.detail_delete) { _, _ ->
                todoDao.delete(todo)
                // The reminder is cancelled by id, which still works after the row is gone.
                TodoReminderScheduler.cancel(applicationContext, todo.id)
                NotiUtil.showToastFromResource(applicationContext, R.string.detail_todo_delete_toast, 0)
                refresh()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    override fun onClickDeleteDone(folderId: Int) {
        AlertDialog.Builder(this)
            .setMessage(R.string.action_detail_delete_completed_all)
            .setPositiveButton(R.string.detail_delete) { _, _ ->
                todoDao.getFolderSync(folderId)
                    .filter { it.done == CumoDatabase.TODO_DONE.DONE.int }
                    .forEach { TodoReminderScheduler.cancel(applicationContext, it.id) }
                todoDao.deleteDoneAll(folderId)
                NotiUtil.showToastFromResource(applicationContext, R.string.detail_todo_delete_toast, 0)
                refresh()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    //--------------------------------------------------------------------------------------
    // Bottom bar
    //--------------------------------------------------------------------------------------

    private fun syncBottomFragment() {
        // Returns early while there is no bottom fragment, no folder or no fragment view; onResume
        // and page changes call this again later.
        val fragment = bottomFragment ?: return
        val folder = currentFolder() ?: return
        // The panels exist once the fragment's view is made.
        if (fragment.view == null) return
        // Font size, gravity, bold and text colour are per folder, while the sort, the quick
        // reminder switch and its preset are shared by all folders.
        fragment.syncWithTodoPreferences(
            PreferenceUtilTodo.getFontSizeTodo(this, folder.id),
            PreferenceUtilTodo.getTextGravityTodo(folder.id),
            folder.textColor ?: BgIconManager.getInstance().getColorByResId(folder.resId),
            PreferenceUtilTodo.getTodoSort(),
            PreferenceUtilTodo.getTextBoldTodo(folder.id),
            PreferenceUtilTodo.getQuickReminderEnabled(),
            QuickScheduleOption.from(PreferenceUtilTodo.getQuickSchedulePreset())
        )
    }

    override fun onClickBgFromBottom(parser: BgIconParser) {
        val folder = currentFolder() ?: return
        folder.resId = parser.resId
        // Picking a background also replaces a custom text colour with the icon's own.
        folder.textColor = parser.textColorInt
        folderTodoDao.update(folder)
        refresh()
        // Syncs so the bottom fragment shows the new colour.
        syncBottomFragment()
    }

    override fun onClickGravity(gravity: Int) {
        // Saved per folder; with no folder nothing is saved but the pages still redraw.
        currentFolder()?.let { PreferenceUtilTodo.setTextGravityTodo(it.id, gravity) }
        refresh()
    }

    override fun onSelectDateSort(sort: Int) {
        // One sort for every folder.
        PreferenceUtilTodo.setTodoSort(sort)
        refresh()
    }

    override fun onClickTextSize(value: Float) {
        currentFolder()?.let { PreferenceUtilTodo.setFontSizeTodo(it.id, value) }
        refresh()
    }

    override fun onClickTextBold(isBold: Boolean) {
        currentFolder()?.let { PreferenceUtilTodo.setTextBoldTodo(it.id, isBold) }
        refresh()
    }

    override fun onSelectTextColor(color: Int) {
        val folder = currentFolder() ?: return
        // The colour is stored on the folder row, not in preferences.
        folder.textColor = color
        folderTodoDao.update(folder)
        refresh()
    }

    override fun onClickTextColor() {
        val folder = currentFolder() ?: return
        ColorPickerDialogBuilder
            .with(this)
            .setTitle("Choose color")
            .initialColor(folder.textColor ?: BgIconManager.getInstance().getColorByResId(folder.resId))
            .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
            .density(12)
            .setPositiveButton("ok") { _, selectedColor, _ ->
                onSelectTextColor(selectedColor)
                // onSelectTextColor does not sync, so it is done here for the picked colour.
                syncBottomFragment()
            }
            .setNegativeButton("cancel") { _, _ -> }
            .build()
            .show()
    }

    override fun onQuickSchedulePreset(option: QuickScheduleOption) {
        // Stored by name for QuickScheduleOption.from to read; it only affects the next quick add,
        // so nothing is redrawn.
        PreferenceUtilTodo.setQuickSchedulePreset(option.name)
    }

    override fun onQuickScheduleToggle(enabled: Boolean) {
        PreferenceUtilTodo.setQuickReminderEnabled(enabled)
    }

    override fun hideKeyboardFromBottom() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the quick-add field's window token to close the keyboard.
        imm.hideSoftInputFromWindow(binding.editTextTodoPager.windowToken, 0)
    }

    // The older bottom menu's buttons open the matching panels of the bottom bar.
    fun clickTheme() { bottomFragment?.togglePanel(0) }

    /**
     * Text colour, size and gravity share panel 1.
     */
    fun clickTextColor() { bottomFragment?.togglePanel(1) }

    fun clickTextsize() { bottomFragment?.togglePanel(1) }

    fun clickGravity() { bottomFragment?.togglePanel(1) }

    fun clickReoder() { bottomFragment?.togglePanel(2) }

    fun goFolder() {
        val intent = Intent(this, FolderActivity::class.java)
        intent.putExtra(PasscodeBaseActivity.EXTRA_MOVE_PASSCODE, PasscodeBaseActivity.MOVE_PASSCODE)
        intent.putExtra(FolderActivity.FolderExtra, FolderActivity.FOLDER_TODO)
        startActivity(intent)
    }

    fun goSetting() {
        startActivity(Intent(this, SettingActivity::class.java).putExtra(PasscodeBaseActivity.EXTRA_MOVE_PASSCODE, PasscodeBaseActivity.MOVE_PASSCODE))
    }

    override fun handleBackPressed() {
        val fragment = bottomFragment
        // Back first collapses an open panel; only with all panels closed does it leave the
        // screen.
        if (fragment != null && fragment.isPanelExpanded()) {
            fragment.collapsePanels()
        } else {
            finishPasscode()
        }
    }
}
