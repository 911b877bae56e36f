package com.obsalio.cutememo.plus

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.obsalio.cutememo.MainActivity
import com.obsalio.cutememo.R
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** What the Plus tab's tests share: opening the tab and waiting on its screens. */
object PlusScreens {
    /** Runs the main looper (and its clock) until the condition holds, for up to 10 s. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
    }

    /** Starts the main screen on the Plus tab and shows the given mode button's page. */
    fun open(modeButton: Int): Pair<ActivityController<MainActivity>, PlusFragment> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val pager = main.findViewById<ViewPager>(R.id.main_pager)
        val tabs = pager.adapter as FragmentPagerAdapter
        pager.currentItem = (0 until tabs.count).first { tabs.getItem(it) is PlusFragment }
        val plus = main.supportFragmentManager.fragments.filterIsInstance<PlusFragment>().single()
        plus.requireView().findViewById<View>(modeButton).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return controller to plus
    }

    fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The list's row that shows the text, once it is there (new rows may come last: it scrolls there). */
    fun row(list: RecyclerView, text: String): View {
        waitUntil { rows(list).any { text in texts(it) }.also { if (!it) list.scrollToPosition((list.adapter?.itemCount ?: 1) - 1) } }
        return rows(list).first { text in texts(it) }
    }
}
