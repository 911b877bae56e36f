package com.obsalio.cutememo.todo

import java.util.Calendar
import com.google.android.material.switchmaterial.SwitchMaterial
import android.app.Notification
import android.app.Application
import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.obsalio.cutememo.FolderActivity
import com.obsalio.cutememo.MainActivity
import com.obsalio.cutememo.R
import com.obsalio.cutememo.model.CumoDatabase
import com.obsalio.cutememo.model.todo.FolderTodoRoom
import com.obsalio.cutememo.model.todo.TodoRepeatRule
import com.obsalio.cutememo.model.todo.TodoRoom
import com.obsalio.cutememo.util.PreferenceUtil
import com.obsalio.cutememo.util.PreferenceUtilTodo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** The todo jobs, through the todo tab, the todo list, its sheets and panels, and TodoDetailNew. */
@RunWith(RobolectricTestRunner::class)
class TodoScreensTest {
    /**
     * A getter, so every read asks RuntimeEnvironment for the current test's application.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * The database singleton, created on first use.
     */
    private val db by lazy { CumoDatabase.getInstance(context) }
    private val todoDao by lazy { db.todoDao() }

    /** A fresh WorkManager a test, running its work at once on the calling thread. */
    @Before
    fun startWorkManager() {
        // Both executors run each task on the calling thread, and setDelegate makes
        // WorkManager.getInstance return this instance, which reminderWork then reads.
        val config = Configuration.Builder().setExecutor { it.run() }.setTaskExecutor { it.run() }.build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, config, WorkManagerTaskExecutor(config.taskExecutor), true))
    }

    /**
     * The first folder in getAllSync order, which openList and most tests use.
     */
    private fun folder(): FolderTodoRoom = db.folderTodoDao().getAllSync().first()

    private fun stored(text: String, done: Int = CumoDatabase.TODO_DONE.NOT_YET.int, folderIndex: Int = 0): TodoRoom {
        val todo = TodoRoom(text, db.folderTodoDao().getAllSync()[folderIndex].id, done)
        todo.id = todoDao.insert(todo).toInt()
        return todo
    }

    private fun openList(intent: Intent = Intent(context, TodoListActivity::class.java)
        .putExtra(PreferenceUtil.TODO_MESSAGE_FOLDERID, folder().id)): ActivityController<TodoListActivity> =
        Robolectric.buildActivity(TodoListActivity::class.java, intent).setup()

    /** The page shown first: the pager makes it before its neighbours. */
    private fun TodoListActivity.page(): RecyclerView {
        ShadowLooper.idleMainLooper()
        return findViewById<ViewGroup>(R.id.todoViewpager).getChildAt(0).findViewById(R.id.recyclerview_todoPager)
    }

    /**
     * Throws NoSuchElementException when no bound row shows the text; tests call it bare to assert
     * that a row is shown.
     */
    private fun RecyclerView.row(text: String): View =
        (0 until childCount).map { getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textview_cellTodo)?.text?.toString() == text }

    /** ButterKnife's click listeners take the next click only after the main looper ran. */
    private fun View.click() {
        performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Presses the positive button of the newest appcompat dialog, then idles so its listener runs.
     */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun quickAddsToTheFolderOpenedFromTheTodoTab() {
        stored("Water plants")
        // With the lock on, the launch starts the passcode screen, and the next line takes that
        // intent off so the one read later is the list's.
        PreferenceUtil.setIsPasswordLock(context, true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(main).nextStartedActivity // the passcode screen the launch asks for
        main.findViewById<View>(R.id.tab_todo).click()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<TodoFragment>().single()
        val cards = tab.requireView().findViewById<RecyclerView>(R.id.rvAll_todo)
        cards.getChildAt(0).findViewById<View>(R.id.rv1Click_todoListAll).performClick()
        val list = Robolectric.buildActivity(TodoListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Opening the list starts nothing further, the passcode screen included.
        assertNull(shadowOf(list).nextStartedActivity)

        list.findViewById<EditText>(R.id.editText_todoPager).setText("Buy milk")
        list.findViewById<View>(R.id.quickSave_todoPager).click()

        // A quick add stores the text in the opened folder with no due date.
        assertTrue(todoDao.getFolderSync(folder().id).any { it.todoStr == "Buy milk" && it.dueAt == null })
        list.page().row("Buy milk")
    }

    @Test
    fun aFolderMadeInTheFolderScreenShowsInTheTabAndTheList() {
        // Kept as a controller so the main screen can be paused and resumed below.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<View>(R.id.tab_todo).click()
        val list = openList()
        list.get().findViewById<View>(R.id.folder_todoPager).click()
        val folders = Robolectric.buildActivity(FolderActivity::class.java, shadowOf(list.get()).nextStartedActivity).setup().get()
        folders.findViewById<View>(R.id.buttonAddFolder).click()
        (ShadowDialog.getLatestDialog() as AlertDialog).run {
            findViewById<EditText>(R.id.editFolderName)!!.setText("Work")
            getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        // Polls up to 500 times 20 ms, about 10 s, for the folder to reach the database. The loop
        // ends quietly after that, and the assertions below decide.
        repeat(500) { if (db.folderTodoDao().getAllSync().none { it.folderName == "Work" }) Thread.sleep(20) }
        // Pausing and resuming both screens makes them show the new folder.
        list.pause().resume()
        main.pause().resume()

        val pager = list.get().viewPager!!
        // The new folder is expected as the pager's last page.
        pager.currentItem = pager.adapter!!.count - 1
        ShadowLooper.idleMainLooper()
        assertEquals("Work", pager.adapter!!.getPageTitle(pager.currentItem))
        val cards = main.get().findViewById<RecyclerView>(R.id.rvAll_todo)
        // Scrolls so that the last card is bound and can be found among the children.
        cards.scrollToPosition(cards.adapter!!.itemCount - 1)
        ShadowLooper.idleMainLooper()
        assertTrue((0 until cards.childCount).any { cards.getChildAt(it).findViewById<TextView>(R.id.title_todoListAll).text == "Work" })
    }

    @Test
    fun togglesDoneFromTheRow() {
        val todo = stored("Laundry")
        val list = openList().get()
        // One click on the row's done icon stores DONE.
        list.page().row("Laundry").findViewById<View>(R.id.doneIconCellTodo).performClick()

        assertEquals(CumoDatabase.TODO_DONE.DONE.int, todoDao.getSync(todo.id)!!.done)
    }

    @Test
    fun pinsFromTheRowActions() {
        val todo = stored("Taxes")
        val list = openList().get()
        val row = list.page().row("Taxes")
        // The first click on a row opens its actions, and the row is looked up again because the
        // bound view for the text can change after that click.
        row.performClick()
        list.page().row("Taxes").findViewById<View>(R.id.buttonPinCellTodo).performClick()

        val pinned = todoDao.getSync(todo.id)!!
        assertTrue(pinned.isPinned)
        assertNotNull(pinned.pinnedAt)
    }

    @Test
    fun deletesFromTheRowActionsOfATodoJustQuickAdded() {
        stored("Old errand")
        val list = openList().get()
        list.findViewById<EditText>(R.id.editText_todoPager).setText("New errand")
        list.findViewById<View>(R.id.quickSave_todoPager).click()
        // Clicking the old row and then the new one leaves the new row's actions open. Its edit
        // and delete buttons must then be laid out with a real size.
        list.page().row("Old errand").performClick()
        list.page().row("New errand").performClick()
        val row = list.page().row("New errand")
        for (id in listOf(R.id.buttonEditCellTodo, R.id.buttonDeleteCellTodo)) {
            assertTrue(row.findViewById<View>(id).let { it.width > 0 && it.height > 0 })
        }
        row.findViewById<View>(R.id.buttonDeleteCellTodo).performClick()
        confirm()

        assertTrue(todoDao.getFolderSync(folder().id).none { it.todoStr == "New errand" })
    }

    @Test
    fun deletesCompletedTodosOfTheFolder() {
        val open = stored("Still open")
        val done = stored("Finished", CumoDatabase.TODO_DONE.DONE.int)
        val list = openList().get()
        val page = list.page()
        page.scrollToPosition(page.adapter!!.itemCount - 1)
        list.page().findViewById<View>(R.id.cell_list_delete_done).performClick()
        confirm()

        assertNull(todoDao.getSync(done.id))
        assertNotNull(todoDao.getSync(open.id))
    }

    @Test
    fun schedulesDueReminderAndRepeatInTheSheet() {
        val todo = stored("Dentist")
        val list = openList().get()
        list.page().row("Dentist").performClick()
        list.page().row("Dentist").findViewById<View>(R.id.buttonEditCellTodo).performClick()
        val sheet = sheet(list)
        sheet.findViewById<SwitchMaterial>(R.id.switchReminder).isChecked = true
        sheet.findViewById<View>(R.id.chipScheduleTomorrow).performClick()
        // Position 1 of the repeat spinner is expected to be DAILY.
        sheet.findViewById<Spinner>(R.id.spinnerRepeat).setSelection(1)
        // Idling lets the spinner's selection reach its listener before the title is changed.
        ShadowLooper.idleMainLooper()
        sheet.findViewById<EditText>(R.id.inputTodoTitle).setText("Dentist at nine")
        sheet.findViewById<View>(R.id.buttonApplySchedule).performClick()

        val saved = todoDao.getSync(todo.id)!!
        // Tomorrow at 09:00:00.000 in the default zone; the chip's time must equal it exactly, for
        // both due and reminder.
        val tomorrowNine = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 1); set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        assertEquals("Dentist at nine", saved.todoStr)
        assertEquals(tomorrowNine, saved.dueAt)
        assertEquals(tomorrowNine, saved.reminderAt)
        assertTrue(saved.reminderEnabled)
        assertEquals(TodoRepeatRule.DAILY.name, saved.repeatRule)
        // The due time lies ahead, so the reminder's unique work waits, enqueued.
        assertEquals(WorkInfo.State.ENQUEUED, reminderWork(todo.id)?.state)
        // The permission is asked for but not granted, and the values above are saved anyway.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(list).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun fullEditorReturnsTheLongTextToTheSheet() {
        val todo = stored("Notes")
        val list = openList().get()
        list.page().row("Notes").performClick()
        list.page().row("Notes").findViewById<View>(R.id.buttonEditCellTodo).performClick()
        val sheet = sheet(list)
        // A 60-character title is handed to the full editor in extra_todo_text.
        sheet.findViewById<EditText>(R.id.inputTodoTitle).setText("x".repeat(60))
        sheet.findViewById<View>(R.id.buttonOpenFullEditor).performClick()

        val started = shadowOf(list).nextStartedActivityForResult.intent
        assertEquals("x".repeat(60), started.getStringExtra("extra_todo_text"))
        val editor = Robolectric.buildActivity(TodoFullEditActivity::class.java, started).setup().get()
        editor.findViewById<EditText>(R.id.editTextFullTodo).setText("A long note\nover lines")
        editor.findViewById<View>(R.id.buttonSaveFullTodo).performClick()
        assertTrue(editor.isFinishing)
        shadowOf(list).receiveResult(started, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        ShadowLooper.idleMainLooper()

        assertEquals("A long note\nover lines", todoDao.getSync(todo.id)!!.todoStr)
    }

    @Test
    fun reminderPostsANotificationThatOpensTheTodosFolder() {
        // Granted first, so the reminder worker may post its notification.
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Stored in the second folder, so the notification's intent must open page 1, not page 0.
        val todo = stored("Call mom", folderIndex = 1)
        todo.reminderEnabled = true
        // A second in the past makes the reminder due at once, and the inline executors run it
        // before the next check.
        todo.reminderAt = System.currentTimeMillis() - 1000
        TodoReminderScheduler.schedule(context, todo)
        ShadowLooper.idleMainLooper()

        assertEquals(WorkInfo.State.SUCCEEDED, reminderWork(todo.id)?.state)
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Call mom", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(TodoReminderScheduler.CHANNEL_ID, notification.channelId)
        // The list is built from the intent saved in the notification's PendingIntent.
        val list = openList(shadowOf(notification.contentIntent).savedIntent).get()
        assertEquals(1, list.viewPager!!.currentItem)
    }

    @Test
    fun sortAndTextStylePanelsReorderAndRestyleTheList() {
        val now = System.currentTimeMillis()
        val sooner = stored("Sooner")
        val later = stored("Later")
        // Sooner is due in one day and Later in two, with creation times set so that Sooner is the
        // older of the two.
        sooner.dueAt = now + 86_400_000L; sooner.creationTime = "1"; todoDao.update(sooner)
        later.dueAt = now + 2 * 86_400_000L; later.creationTime = "2"; todoDao.update(later)
        val list = openList().get()
        list.findViewById<View>(R.id.sort_todoBottom).performClick()
        // 150 ms of looper time lets the panel open before its button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        list.findViewById<View>(R.id.buttonDateSortDueAsc).performClick()
        list.findViewById<View>(R.id.textColor_todoBottom).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        list.findViewById<View>(R.id.buttonGravityCenterFull).performClick()
        // Back closes the open panel first.
        list.onBackPressedDispatcher.onBackPressed()
        assertFalse(list.isFinishing)

        val titles = list.page().let { page -> (0 until page.childCount).mapNotNull { page.getChildAt(it).findViewById<TextView>(R.id.textview_cellTodo) } }
        assertEquals(listOf("Sooner", "Later"), titles.map { it.text.toString() }.filter { it == "Sooner" || it == "Later" })
        assertEquals(Gravity.CENTER, titles.first().gravity)
        // Choosing due date ascending stores 5 as the sort preference.
        assertEquals(5, PreferenceUtilTodo.getTodoSort())
    }

    @Test
    fun detailEditsTextAndDoneOfAStoredTodo() {
        val todo = stored("Draft")
        val detail = detailFor(todo)
        val text = detail.findViewById<EditText>(R.id.edittext_todoDetail)
        assertEquals("Draft", text.text.toString())
        // The done button stores DONE at once, before any save.
        detail.findViewById<View>(R.id.todoDetail_done).click()
        assertEquals(CumoDatabase.TODO_DONE.DONE.int, todoDao.getSync(todo.id)!!.done)
        text.setText("Final")
        // Saving writes the new text and keeps the done state set above.
        detail.findViewById<View>(R.id.add_todoDetail).click()

        assertEquals("Final", todoDao.getSync(todo.id)!!.todoStr)
        assertEquals(CumoDatabase.TODO_DONE.DONE.int, todoDao.getSync(todo.id)!!.done)
        assertTrue(detail.isFinishing)
    }

    @Test
    fun detailAutoSavesANewTodoTypedInOneChangeOnBack() {
        // With autosave on, going back saves what was typed instead of dropping it.
        PreferenceUtil.setAutoSave(context, true)
        val detail = Robolectric.buildActivity(TodoDetailNew::class.java,
            Intent(context, TodoDetailNew::class.java).putExtra(PreferenceUtil.TODO_MESSAGE_FOLDERID, folder().id)).setup().get()
        detail.findViewById<EditText>(R.id.edittext_todoDetail).setText("Milk")
        // Back with autosave is expected to save and close in one step.
        detail.onBackPressed()

        assertTrue(todoDao.getAllSync().any { it.todoStr == "Milk" })
        assertTrue(detail.isFinishing)
    }

    @Test
    fun detailDeletesAfterConfirming() {
        val todo = stored("Obsolete")
        val detail = detailFor(todo)
        // Delete asks through a MaterialDialog, not an appcompat AlertDialog, so confirm() cannot
        // be used here.
        detail.findViewById<View>(R.id.delete_todoDetail).click()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()

        assertNull(todoDao.getSync(todo.id))
        assertTrue(detail.isFinishing)
    }

    /** As the todo widget's row opens it: the template's intent with the row's fill-in extra. */
    private fun detailFor(todo: TodoRoom): TodoDetailNew = Robolectric.buildActivity(
        TodoDetailNew::class.java,
        Intent(context, TodoDetailNew::class.java).putExtra(PreferenceUtil.TODO_MESSAGE_ROWID, todo.id)
    ).setup().get()

    private fun sheet(list: TodoListActivity): View {
        ShadowLooper.idleMainLooper()
        return (list.supportFragmentManager.fragments.single { it is TodoScheduleBottomSheet }).requireView()
    }

    private fun reminderWork(todoId: Int): WorkInfo? =
        WorkManager.getInstance(context).getWorkInfosForUniqueWork("todo_reminder_$todoId").get().singleOrNull()
}
