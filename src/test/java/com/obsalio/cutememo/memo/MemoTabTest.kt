/*
 * Drives the memo screens end to end under Robolectric: each test seeds or empties the shared
 * database, builds MainActivity, MemoDetail or FolderActivity, taps real views, then checks both
 * what the screen lays out and what the DAOs hold. Background work posts back to the main looper,
 * so helpers idle that looper before reading views, and waitFor polls it when writes land later.
 * emptyDb must run before an activity is built so the first load already sees the trimmed data.
 */
package com.obsalio.cutememo.memo

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.obsalio.cutememo.FolderActivity
import com.obsalio.cutememo.MainActivity
import com.obsalio.cutememo.R
import com.obsalio.cutememo.common.PasscodeBaseActivity
import com.obsalio.cutememo.memo.detail.MemoDetail
import com.obsalio.cutememo.model.CumoDatabase
import com.obsalio.cutememo.model.openSeededDatabase
import com.obsalio.cutememo.model.memo.MemoRoom
import com.obsalio.cutememo.util.PreferenceUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.app.Activity
import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog

/** The memo tab's jobs through its real screens: the list, the editor and the folders. */
@RunWith(RobolectricTestRunner::class)
class MemoTabTest {
    /**
     * Application context used to build the intents and to read string resources.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Runs after every test and closes the database instance that db() obtains through
     * getInstance.
     */
    @After
    fun tearDown() = CumoDatabase.closeInstanceForTests()

    /**
     * Returns the shared database only once its background seeding has finished, so seeded rows
     * cannot appear mid-test.
     */
    private fun db(): CumoDatabase = openSeededDatabase()

    /** Leaves no memo and no memo folder, so the tab has one page that holds only a test's memos. */
    private fun emptyDb(): CumoDatabase = db().apply {
        // Memos are removed first: deleteIfEmpty keeps a folder that still holds memos, as
        // CumoDatabaseTest checks, so the reverse order would leave folders behind.
        memoDao().getAllSync(-1).forEach { memoDao().delete(it) }
        folderMemoDao().getAllSync().forEach { folderMemoDao().deleteIfEmpty(it.folderId) }
    }

    /** Runs the main looper until done() holds (background work posts back to it). */
    private fun waitFor(done: () -> Boolean) {
        // Ten seconds in all; because the check comes after done(), one last idle always runs
        // before the timeout throws IllegalStateException.
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // The short sleep gives background threads time to post their results before the next
            // idle.
            Thread.sleep(20)
        }
    }

    /** Lays the screen out and returns the texts of the views with this id, in order. */
    private fun texts(activity: Activity, id: Int): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        // Measuring and laying out at a fixed 1080 by 1920 makes views that create their rows only
        // during layout hold them before the walk.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val found = mutableListOf<String>()
        // Depth-first, parent before children, so the list follows on-screen child order; views
        // with the id that are not TextViews are skipped.
        fun walk(view: View) {
            if (view.id == id && view is TextView) found.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return found
    }

    /**
     * Row id -1 opens the editor with no stored memo, so saving inserts one; any other id loads
     * that row. The passcode extras are the same ones every screen in these tests is given.
     */
    private fun openDetail(rowId: Int): MemoDetail = Robolectric.buildActivity(MemoDetail::class.java,
        Intent(context, MemoDetail::class.java)
            .putExtra(PasscodeBaseActivity.EXTRA_MOVE_PASSCODE, PasscodeBaseActivity.MOVE_PASSCODE)
            .putExtra(PreferenceUtil.MEMO_MESSAGE_ROWID, rowId)).setup().get()

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        // Lets the debounced click listeners take the next tap.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun quickAddShowsTheMemoInTheList() {
        emptyDb()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val quick = activity.findViewById<EditText>(R.id.editTextQuick)
        quick.setText("Buy milk")
        // The done action alone submits the quick box; no button is pressed.
        quick.onEditorAction(EditorInfo.IME_ACTION_DONE)

        // Only one row exists because emptyDb removed the seeded memos, and the box is cleared
        // once the memo is added.
        assertEquals(listOf("Buy milk"), texts(activity, R.id.text_memoCell))
        assertEquals("", quick.text.toString())
    }

    @Test
    fun freshInstallListsTheSeededFoldersOnceWritten() {
        // There is no emptyDb here, so the tabs should show the seeded folders.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.memoTabs)
        // Expected tabs: the fixed all-memos tab first, then every memo folder in getAllSync
        // order.
        val seeded = listOf(context.getString(R.string.memo_folder_all)) + db().folderMemoDao().getAllSync().map { it.folderName }
        // The tabs fill in only after the folder rows are read in the background, so this polls
        // instead of asserting once.
        waitFor { (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() } == seeded }
    }

    @Test
    fun sortOrderChangesTheList() {
        val dao = emptyDb().memoDao()
        // The modify times order the rows older then newer, and the creation times order them
        // newer then older, so the two sorts give opposite lists.
        dao.insert(MemoRoom("older", "pin_tp_2").apply { creationTime = "1000"; modifyTime = "3000" })
        dao.insert(MemoRoom("newer", "pin_tp_2").apply { creationTime = "2000"; modifyTime = "2500" })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Latest modified first.
        assertEquals(listOf("older", "newer"), texts(activity, R.id.text_memoCell))

        click(activity, R.id.sorting_memo)
        // Item 2 of the sort dialog is the creation-time order checked below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2)

        // Latest created first.
        assertEquals(listOf("newer", "older"), texts(activity, R.id.text_memoCell))
    }

    @Test
    fun editorSavesEditsAndDeletesAMemo() {
        val dao = emptyDb().memoDao()
        var detail = openDetail(-1)
        detail.findViewById<EditText>(R.id.edittext_memoDetail).setText("first")
        // Saving a new memo also closes the editor.
        click(detail, R.id.add_memoDetail)
        assertTrue(detail.isFinishing)
        // single() also fails if the save inserted more or fewer than one memo.
        val id = dao.getAllSync(-1).single().also { assertEquals("first", it.memoStr) }.id

        detail = openDetail(id)
        val edit = detail.findViewById<EditText>(R.id.edittext_memoDetail)
        assertEquals("first", edit.text.toString())
        edit.setText("second")
        click(detail, R.id.add_memoDetail)
        dao.getSync(id)!!.let {
            assertEquals("second", it.memoStr)
            // Saving over an existing memo keeps the prior text in textBefore.
            assertEquals("first", it.textBefore)
        }

        detail = openDetail(id)
        click(detail, R.id.delete_memoDetail)
        // Delete asks for confirmation; only the positive button removes the row and closes the
        // editor.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idles so that work posted by the confirmation runs before the row is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(dao.getSync(id))
        assertTrue(detail.isFinishing)
    }

    @Test
    fun aMemoSavedForTheNotificationIsSavedOnceAfterARecreation() {
        val dao = emptyDb().memoDao()
        // Keeps the controller rather than the activity so that the same screen can be recreated.
        val screen = Robolectric.buildActivity(MemoDetail::class.java, Intent(context, MemoDetail::class.java)
            .putExtra(PasscodeBaseActivity.EXTRA_MOVE_PASSCODE, PasscodeBaseActivity.MOVE_PASSCODE)
            .putExtra(PreferenceUtil.MEMO_MESSAGE_ROWID, -1)).setup()
        screen.get().findViewById<EditText>(R.id.edittext_memoDetail).setText("pinned")
        // The notification button saves the memo before the activity is recreated.
        click(screen.get(), R.id.notification_memoBottom)
        // recreate brings up a new MemoDetail instance, and its later save must not add a second
        // row.
        screen.recreate()
        click(screen.get(), R.id.add_memoDetail)

        // A single row with that text shows that the save after recreation did not insert a
        // duplicate.
        assertEquals(listOf("pinned"), dao.getAllSync(-1).map { it.memoStr })
    }

    @Test
    fun folderIsCreatedRenamedAndKeptWhileItHoldsMemos() {
        // There is no emptyDb here: the seeded memo folders, including one that holds memos, are
        // needed for the delete check.
        val folderDao = db().folderMemoDao()
        // FOLDER_MEMO makes the screen manage memo folders, the same rows folderDao reads.
        val activity = Robolectric.buildActivity(FolderActivity::class.java, Intent(context, FolderActivity::class.java)
            .putExtra(PasscodeBaseActivity.EXTRA_MOVE_PASSCODE, PasscodeBaseActivity.MOVE_PASSCODE)
            .putExtra(FolderActivity.FolderExtra, FolderActivity.FOLDER_MEMO)).setup().get()
        fun names() = folderDao.getAllSync().map { it.folderName }
        fun answer(name: String) {
            // The dialog's own positive button listener is set once its show message has run.
            shadowOf(Looper.getMainLooper()).idle()
            // The name dialog is an AppCompat dialog, not an android.app.AlertDialog, so it is
            // fetched through ShadowDialog instead of ShadowAlertDialog.
            val dialog = ShadowDialog.getLatestDialog() as AppCompatAlertDialog
            dialog.findViewById<EditText>(R.id.editFolderName)!!.setText(name)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        fun row(name: String): View {
            lateinit var row: View
            // Waits until the name is laid out, then scans only the rows currently attached to the
            // list; if none matches, reading row throws because the lateinit was never set.
            waitFor { texts(activity, R.id.textFolderName).contains(name) }
            val list = activity.findViewById<ViewGroup>(R.id.recyclerFolders)
            for (i in 0 until list.childCount) {
                val child = list.getChildAt(i)
                if (child.findViewById<TextView>(R.id.textFolderName).text == name) row = child
            }
            return row
        }

        click(activity, R.id.buttonAddFolder)
        // Adding and renaming share the one name dialog; the add is done once the row is in the
        // database.
        answer("Work")
        waitFor { "Work" in names() }

        // Tapping a row opens the name dialog for renaming.
        row("Work").performClick()
        answer("Office")
        // A rename replaces the name, so the old one must be gone.
        waitFor { "Office" in names() && "Work" !in names() }

        // The first seeded folder holds three memos.
        val full = folderDao.getAllSync()[0]
        // Deleting asks for confirmation first.
        row(full.folderName!!).findViewById<View>(R.id.buttonFolderDelete).performClick()
        (ShadowDialog.getLatestDialog() as AppCompatAlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A refusal shows only a toast, and the folder row stays.
        waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.folder_manage_delete_not_empty) }
        assertTrue(folderDao.getAllSync().any { it.folderId == full.folderId })
    }
}
