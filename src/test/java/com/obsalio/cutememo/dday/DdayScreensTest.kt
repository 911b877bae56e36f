/*
 * Drives the D-day jobs in Robolectric on the database singleton: creating d-days from the tab's
 * add button and reading their rows, editing one opened from the list, and deleting one after
 * confirming. openTab finds the D-day page, and create fills DdayDetail through its date and type
 * dialogs. rows lays the list out and flattens each row to its texts in view order. click idles
 * the main looper after each click, so dialogs and debounced handlers have run before the next
 * step.
 */
package com.obsalio.cutememo.dday

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.obsalio.cutememo.MainActivity
import com.obsalio.cutememo.R
import com.obsalio.cutememo.model.CumoDatabase
import com.obsalio.cutememo.model.dday.DdayRoom
import com.obsalio.cutememo.util.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

/** The D-day jobs, through the D-day tab and DdayDetail. */
@RunWith(RobolectricTestRunner::class)
class DdayScreensTest {
    /**
     * Fetched on first use from the same database instance the screens read.
     */
    private val dao by lazy { CumoDatabase.getInstance(RuntimeEnvironment.getApplication()).ddayDao() }

    private fun openTab(): Pair<ActivityController<MainActivity>, DdayFragment> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val pager = controller.get().findViewById<ViewPager>(R.id.main_pager)
        val tabs = pager.adapter as FragmentPagerAdapter
        // Picks the page whose adapter item is a DdayFragment instead of a fixed index; first
        // throws if no page holds one.
        pager.currentItem = (0 until tabs.count).first { tabs.getItem(it) is DdayFragment }
        ShadowLooper.idleMainLooper()
        // single throws unless exactly one DdayFragment is attached once the looper has run.
        return controller to controller.get().supportFragmentManager.fragments.filterIsInstance<DdayFragment>().single()
    }

    private fun click(view: View) {
        view.performClick()
        // Bound clicks are debounced, and dialog buttons answer, once the main looper runs.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Walks depth-first in child order, so a row's title comes before its count; EditTexts and
     * Buttons are TextViews and add their text too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rows(tab: DdayFragment): List<List<String>> {
        val list = tab.viewPager.findViewById<RecyclerView>(R.id.recyclerview_ddayPager)
        list.measure(0, 0)
        // A 10000 px tall layout lets every row these tests add bind at once, because childCount
        // covers only rows that fit.
        list.layout(0, 0, 1080, 10000)
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    /**
     * Opens DdayDetail straight on a row id, skipping the list.
     */
    private fun detailFor(id: Int) = Robolectric.buildActivity(DdayDetail::class.java,
        Intent(RuntimeEnvironment.getApplication(), DdayDetail::class.java).putExtra(PreferenceUtil.DDAY_MESSAGE_ROWID, id)
    ).setup().get()

    /** Fills in a new d-day from the tab's add button, its date that many days from today. */
    private fun create(controller: ActivityController<MainActivity>, title: String, days: Int, typeIndex: Int) {
        click(controller.get().findViewById(R.id.add_dday))
        // The detail is built from the intent the add button started, since Robolectric only
        // records it.
        val detail = Robolectric.buildActivity(DdayDetail::class.java, shadowOf(controller.get()).nextStartedActivity).setup().get()
        detail.titleEditText.setText(title)
        click(detail.dateTextView)
        // Negative days reach into the past: -5 gives a date five days before today.
        val date = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Calendar.MONTH is zero-based, the same count updateDate takes.
            updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
            click(getButton(DialogInterface.BUTTON_POSITIVE))
        }
        click(detail.typeTextView)
        // The type is chosen by its position in the dialog's list.
        shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).clickOnItem(typeIndex)
        click(detail.addButton)
        // A finishing detail shows the save went through.
        assertTrue(detail.isFinishing)
    }

    @Test
    fun newDdaysShowInTheListWithTheirDayCount() {
        val (controller, tab) = openTab()
        create(controller, "Trip", 10, 0)
        create(controller, "Since moving", -5, 1)
        create(controller, "Exam", -3, 0)
        // Pausing and resuming the activity makes the tab show the three new rows.
        controller.pause().resume()

        val rows = rows(tab)
        // rows.toString() is the failure message. Ten days ahead with type 0 reads D-10, and three
        // days ago with type 0 reads D+3. Type 1 counts the start date as day 1, so five days ago
        // reads Day 6.
        assertTrue(rows.toString(), rows.any { it[0] == "Trip" && it[1].startsWith("D-10 ") })
        assertTrue(rows.toString(), rows.any { it[0] == "Since moving" && it[1].startsWith("Day 6 ") })
        assertTrue(rows.toString(), rows.any { it[0] == "Exam" && it[1].startsWith("D+3 ") })
    }

    @Test
    fun editsADdayOpenedFromTheList() {
        val room = DdayRoom("Concert", "", "widget_bg_dm_dog", 2030, 5, 1, DdayUtil.DDAY_TYPE.DDAY.type)
        room.id = dao.insert(room).toInt()
        val (controller, tab) = openTab()
        val list = tab.viewPager.findViewById<RecyclerView>(R.id.recyclerview_ddayPager)
        // Called only for its layout, so the list's children exist for the search below.
        rows(tab)
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Concert" in texts(it) }.performClick()
        val detail = Robolectric.buildActivity(DdayDetail::class.java, shadowOf(controller.get()).nextStartedActivity).setup().get()
        assertEquals("Concert", detail.titleEditText.text.toString())
        detail.titleEditText.setText("Concert tour")
        click(detail.addButton)

        val stored = dao.getSync(room.id)!!
        assertEquals("Concert tour", stored.ddayTitle)
        // Only the title changed; the stored date comes back as it was inserted.
        assertEquals(listOf(2030, 5, 1), listOf(stored.ddayYear, stored.ddayMonth, stored.ddayDay))
        // A single matching row means the edit updated the row in place instead of adding a new
        // one.
        assertEquals(1, dao.getAllSync().count { it.ddayTitle!!.startsWith("Concert") })
    }

    @Test
    fun deletesADdayAfterConfirming() {
        val room = DdayRoom("Old", "", "widget_bg_dm_dog", 2020, 0, 1, DdayUtil.DDAY_TYPE.DAYS.type)
        room.id = dao.insert(room).toInt()
        val detail = detailFor(room.id)
        click(detail.deleteButton)
        // The delete button only asks; the row goes once the dialog's positive button is clicked.
        click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))

        assertNull(dao.getSync(room.id))
        assertTrue(detail.isFinishing)
    }
}
