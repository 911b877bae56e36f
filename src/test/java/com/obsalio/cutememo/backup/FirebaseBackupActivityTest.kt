package com.obsalio.cutememo.backup

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.firebase.ui.auth.LocalSignInActivity
import com.obsalio.cutememo.R
import com.obsalio.cutememo.model.CumoDatabase
import com.obsalio.cutememo.model.openSeededDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The memos and todos as the DAOs read them. */
internal fun memosAndTodos(db: CumoDatabase): List<String?> =
    db.memoDao().getAllSync(100).map { it.memoStr } + db.todoDao().getAllSync().map { it.todoStr }

@RunWith(RobolectricTestRunner::class)
class FirebaseBackupActivityTest {
    /**
     * Second handle on the database file, opened after the restore; kept in a field so tearDown
     * can close it even when an assertion fails first.
     */
    private var reopened: CumoDatabase? = null

    @After
    fun tearDown() {
        reopened?.close()
        CumoDatabase.closeInstanceForTests()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Clicks the positive button of whichever AlertDialog showed last, then runs the main looper
     * so the work the click posts is done before the next assertion.
     */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun signInBackUpListRestoreAndDelete() {
        CumoDatabase.closeInstanceForTests() // not one an earlier test class left open
        val db = openSeededDatabase()
        val saved = memosAndTodos(db)
        // Carries the same extra that PasscodeBaseActivityTest passes for in-app moves.
        val intent = Intent(RuntimeEnvironment.getApplication(), FirebaseBackupActivity::class.java)
            .putExtra("move_pas scode", 100)
        val activity = Robolectric.buildActivity(FirebaseBackupActivity::class.java, intent).setup().get()
        idle()

        // Sign-in: the sign-in screen signs in the local user and answers RESULT_OK.
        fun signIn() {
            activity.findViewById<View>(R.id.textViewLogin).performClick()
            // Takes the intent the login click started for a result and hands the sign-in screen's
            // answer back by hand, since Robolectric only records started activities and does not
            // run them.
            val signIn = shadowOf(activity).nextStartedActivityForResult.intent
            val signInScreen: Activity = Robolectric.buildActivity(LocalSignInActivity::class.java, signIn).create().get()
            shadowOf(activity).receiveResult(signIn, shadowOf(signInScreen).resultCode, shadowOf(signInScreen).resultIntent)
            idle()
        }
        signIn()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.textViewBackup).visibility)

        activity.findViewById<View>(R.id.textViewBackup).performClick()
        confirm()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview_backup)
        // One backup made means exactly one listed row.
        assertEquals(1, list.adapter!!.itemCount)

        // After a restore the database, opened anew as after the restart, holds the backed-up rows.
        db.memoDao().getAllSync(100).forEach { db.memoDao().delete(it) }
        db.todoDao().getAllSync().forEach { db.todoDao().delete(it) }
        // The RecyclerView creates no child views until it is measured and laid out, so
        // getChildAt(0) would be null without these two calls.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.getChildAt(0).performClick()
        confirm()
        // Reads through a fresh handle on the file named DB_NAME, so the check sees what the
        // restore wrote to disk.
        reopened = CumoDatabase.buildDatabaseForTests(activity, CumoDatabase.DB_NAME)
        assertEquals(saved, memosAndTodos(reopened!!))

        (ShadowDialog.getLatestDialog() as AlertDialog).dismiss()
        activity.findViewById<View>(R.id.textViewDelete).performClick()
        confirm()
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.textViewLogin).visibility)
        // The backups went with it: signing in again lists none.
        signIn()
        assertEquals(0, list.adapter!!.itemCount)
    }
}
