/*
 * Drives the focus jobs through the Plus tab's focus page and the focus screens, against the
 * database singleton under Robolectric's native graphics mode. stored inserts a focus row with the
 * given timer values, and detailFor opens FocusDetail on that row's id. The tests create an item
 * through the page's add button, edit one opened from the list, and delete one after confirming. A
 * final test runs a one-cycle timer on FocusFullScreen by advancing the main looper's clock.
 */
package com.obsalio.cutememo.focus

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.obsalio.cutememo.R
import com.obsalio.cutememo.focus.full.FocusFullScreen
import com.obsalio.cutememo.model.CumoDatabase
import com.obsalio.cutememo.model.focus.FocusRoom
import com.obsalio.cutememo.plus.PlusScreens
import com.obsalio.cutememo.plus.PlusScreens.row
import com.obsalio.cutememo.plus.PlusScreens.waitUntil
import com.obsalio.cutememo.util.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The focus jobs, through the Plus tab's focus page and the focus screens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FocusScreensTest {
    private val dao by lazy { CumoDatabase.getInstance(RuntimeEnvironment.getApplication()).focusDao() }

    /**
     * The defaults 25, 5 and 2 are passed straight to FocusRoom; the id the insert returns is set
     * on the room so tests can look the row up again.
     */
    private fun stored(title: String, focus: Int = 25, pause: Int = 5, cycles: Int = 2): FocusRoom {
        val room = FocusRoom(title, "", "widget_bg_dm_dog", focus, pause, cycles)
        room.id = dao.insert(room).toInt()
        return room
    }

    private fun detailFor(id: Int) = Robolectric.buildActivity(
        FocusDetail::class.java,
        Intent(RuntimeEnvironment.getApplication(), FocusDetail::class.java).putExtra(PreferenceUtil.DDAY_MESSAGE_ROWID, id)
    ).setup().get()

    @Test
    fun createsItemThatTheFocusPageLists() {
        // PlusScreens.open gives back the activity controller and the Plus fragment showing the
        // focus page.
        val (controller, plus) = PlusScreens.open(R.id.buttonPlusFocusMode)
        plus.requireView().findViewById<View>(R.id.plusAddFocusFab).performClick()
        val detail = Robolectric.buildActivity(FocusDetail::class.java, shadowOf(controller.get()).nextStartedActivity).setup().get()
        detail.findViewById<EditText>(R.id.focus_detail_eventname_edittext).setText("Deep work")
        detail.findViewById<View>(R.id.add_focusDetail).performClick()

        assertTrue(detail.isFinishing)
        // An item saved without touching the timer is stored with a timer value of 30.
        assertTrue(dao.getAllSync().any { it.focusTitle == "Deep work" && it.focusTimerValue == 30 })
        // Pausing and resuming reloads the page so the new row can be found.
        controller.pause().resume()
        row(plus.requireView().findViewById<RecyclerView>(R.id.recyclerview_plus_focus), "Deep work")
    }

    @Test
    fun editsItemOpenedFromTheFocusPage() {
        val room = stored("Reading")
        val (controller, plus) = PlusScreens.open(R.id.buttonPlusFocusMode)
        row(plus.requireView().findViewById(R.id.recyclerview_plus_focus), "Reading").performClick()
        val detail = Robolectric.buildActivity(FocusDetail::class.java, shadowOf(controller.get()).nextStartedActivity).setup().get()
        val title = detail.findViewById<EditText>(R.id.focus_detail_eventname_edittext)
        assertEquals("Reading", title.text.toString())
        title.setText("Reading notes")
        detail.findViewById<View>(R.id.add_focusDetail).performClick()

        // The edit changed the same row id rather than adding a row.
        assertEquals("Reading notes", dao.getSync(room.id)!!.focusTitle)
    }

    @Test
    fun deletesItemAfterConfirming() {
        val room = stored("Old habit")
        val detail = detailFor(room.id)
        detail.findViewById<View>(R.id.delete_focusBottom).performClick()
        // The confirm dialog does not appear at once, so this waits until the latest dialog is a
        // MaterialDialog before casting it.
        waitUntil { ShadowDialog.getLatestDialog() is MaterialDialog }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // Runs what the positive click posted, so the row is gone and the screen is finishing
        // before the checks.
        ShadowLooper.idleMainLooper()

        assertNull(dao.getSync(room.id))
        assertTrue(detail.isFinishing)
    }

    @Test
    fun timerRunsFocusThenBreakForEachCycleThenStops() {
        // One focus phase, one break and one cycle keep the run to two clock steps.
        val detail = detailFor(stored("Sprint", focus = 1, pause = 1, cycles = 1).id)
        detail.findViewById<View>(R.id.btn_play_focusDetail).performClick()
        // The play button only records an intent to FocusFullScreen, which is built from it here.
        val screen = Robolectric.buildActivity(FocusFullScreen::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val focusText = screen.findViewById<TextView>(R.id.focusTimerText)
        val breakText = screen.findViewById<TextView>(R.id.breakTimerText)
        // Before any time passes, the focus countdown shows a value in white while the break reads
        // 00:00.
        assertNotEquals("00:00", focusText.text.toString())
        assertEquals("00:00", breakText.text.toString())
        assertEquals(Color.WHITE, focusText.currentTextColor)

        // Advancing 61 seconds ends the focus phase: it reads 00:00 and the break countdown starts
        // in white.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        assertEquals("00:00", focusText.text.toString())
        assertNotEquals("00:00", breakText.text.toString())
        assertEquals(Color.WHITE, breakText.currentTextColor)

        // Another 61 seconds ends the single break; with no cycle left, the timer stops and shows
        // its finishing toast.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        assertEquals("00:00", breakText.text.toString())
        assertEquals("타이머가 완료되었습니다!", ShadowToast.getTextOfLatestToast())
    }
}
