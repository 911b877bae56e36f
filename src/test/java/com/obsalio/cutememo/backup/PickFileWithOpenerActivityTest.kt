/*
 * Restores the database from a file picked through LocalOpenFileActivity. The seeded database is
 * snapshotted, closed and copied into the files folder. Its memos are then deleted, so the live
 * database differs from the copy. The activity's intent sender opens the picker, the first item is
 * chosen, and its result is handed to onActivityResult. The test then waits for the confirmation
 * toast and expects the original rows back.
 */
package com.obsalio.cutememo.backup

import android.app.Activity
import android.os.Looper
import com.google.android.gms.drive.LocalOpenFileActivity
import com.obsalio.cutememo.model.CumoDatabase
import com.obsalio.cutememo.model.openSeededDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PickFileWithOpenerActivityTest {

    @After
    fun tearDown() = CumoDatabase.closeInstanceForTests()

    @Test
    fun thePickedDriveFileReplacesTheDatabase() {
        val app = RuntimeEnvironment.getApplication()
        CumoDatabase.closeInstanceForTests() // not one an earlier test class left open
        val saved = memosAndTodos(openSeededDatabase())
        // Closing writes the database's log into its file, which the Drive copy then holds whole.
        CumoDatabase.closeInstanceForTests()
        app.getDatabasePath(CumoDatabase.DB_NAME).copyTo(File(app.filesDir, "google-drive/cumo.db"))
        val db = CumoDatabase.getInstance(app)
        db.memoDao().getAllSync(100).forEach { db.memoDao().delete(it) }
        CumoDatabase.closeInstanceForTests()

        val activity = Robolectric.buildActivity(PickFileWithOpenerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Fires the last IntentSender request the activity registered; the picker it starts is
        // read back from the application's started-activity queue.
        shadowOf(activity).lastIntentSenderRequest.send()
        val pick = shadowOf(app).nextStartedActivity
        val picker = Robolectric.buildActivity(LocalOpenFileActivity::class.java, pick).setup().get()
        picker.listView.performItemClick(null, 0, 0)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)

        // Hands the picker's result in directly, with request code 1.
        activity.onActivityResult(1, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        assertTrue(activity.isFinishing)
        // The toast arrives only after work that idling the main looper alone does not finish. The
        // loop sleeps 10 ms and idles, up to 1000 rounds or about 10 seconds, and the assert below
        // fails if the toast never came.
        for (i in 0 until 1000) {
            if ("Selected file." == ShadowToast.getTextOfLatestToast()) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Selected file.", ShadowToast.getTextOfLatestToast())
        assertEquals(saved, memosAndTodos(CumoDatabase.getInstance(app)))
    }
}
