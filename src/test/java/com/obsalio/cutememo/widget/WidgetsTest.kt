package com.obsalio.cutememo.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obsalio.cutememo.R
import com.obsalio.cutememo.dday.DdaySelectActivityConfigure_2x1
import com.obsalio.cutememo.model.CumoDatabase
import com.obsalio.cutememo.model.dday.DdayRoom
import com.obsalio.cutememo.model.link.FolderOperationResult
import com.obsalio.cutememo.model.link.LinkRepository
import com.obsalio.cutememo.model.link.LinkRoom
import com.obsalio.cutememo.model.memo.MemoRoom
import com.obsalio.cutememo.model.todo.TodoRoom
import com.obsalio.cutememo.util.PreferenceUtil
import com.obsalio.cutememo.util.ResourceUtil
import com.obsalio.cutememo.widget.link.LinkLatestSingleWidgetProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * This shadow creates widget instances and returns the views their providers last pushed.
     */
    private val widgets = shadowOf(AppWidgetManager.getInstance(context))

    @After
    fun tearDown() = CumoDatabase.closeInstanceForTests()

    /** The database with the rows its first open seeds in the background, so that ours come last. */
    private fun seeded(): CumoDatabase {
        val db = CumoDatabase.getInstance(context)
        val deadline = System.currentTimeMillis() + 20_000
        // Polls until tb_focus holds at least four rows, which is taken as the sign that seeding
        // is done. The 20-second deadline turns a hang into a failure.
        while (db.openHelper.writableDatabase.query("SELECT COUNT(*) FROM tb_focus").use { it.moveToFirst(); it.getInt(0) } < 4) {
            check(System.currentTimeMillis() < deadline) { "seeding did not finish" }
            Thread.sleep(50)
        }
        return db
    }

    /**
     * Starts a configure activity the way a launcher would, with the widget id in
     * EXTRA_APPWIDGET_ID.
     */
    private fun <T : Activity> configure(type: Class<T>, appWidgetId: Int): T = Robolectric.buildActivity(
        type, Intent(context, type).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)).setup().get()

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        // Draining the main looper lets saves and widget updates posted by the click run before
        // the test asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun latestLinkWidgetShowsTheNewestLink() {
        val folder = (LinkRepository(context).createFolder("Widget") as FolderOperationResult.Success).folder
        // The sample links are stamped a second ahead of the database's creation.
        seeded().linkDao().insert(LinkRoom(normalizedUrl = "https://example.com/newest", folderId = folder.id,
            title = "Newest link", updatedTime = System.currentTimeMillis() + 60_000))

        // The view is read right after createWidget, so the provider's first update must already
        // show the inserted link.
        val id = widgets.createWidget(LinkLatestSingleWidgetProvider::class.java, R.layout.widget_link_single)
        assertEquals("Newest link", text(widgets.getViewFor(id), R.id.textPrimary))
    }

    @Test
    fun memoWidgetShowsTheMemoAndTypeItsConfigureScreenPicked() {
        val rowId = seeded().memoDao().insert(MemoRoom("Buy milk", "")).toInt()
        val id = widgets.createWidget(MemoAppWidgetProvider_2x2::class.java, R.layout.memo_widget_layout)

        val screen = configure(MemoSelectActivityConfigure_2x1::class.java, id)
        // Finds the list position of the inserted memo by its rowId, because the seeded memos come
        // before it.
        screen.listView.findViewHolderForAdapterPosition(screen.resourceDataList.indexOfFirst { it.rowId == rowId })!!
            .itemView.performClick()
        click(screen, R.id.layoutType2_selectMemo)
        // Progress 50 must end up as alpha 127 on the widget text background, as asserted below.
        screen.findViewById<SeekBar>(R.id.selectmemo_configure_transparent_seekbar).progress = 50
        click(screen, R.id.ok_selectMemo)

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The chosen memo's row id must be stored against this widget id.
        assertEquals(rowId, ResourceUtil.getWidgetValueRowId(context, id))
        val shown = widgets.getViewFor(id).findViewById<TextView>(R.id.widget_layout_textview_big_left)
        assertEquals("Buy milk", shown.text.toString())
        assertEquals(127, (shown.background as ColorDrawable).alpha)
    }

    @Test
    fun todoWidgetListsTheTodosInTheLookItsConfigureScreenPicked() {
        seeded().todoDao().insert(TodoRoom("Call mom", 1))
        val screen = configure(TodoSelectActivityConfigure::class.java, widgets.createWidget(TodoAppWidgetProvider_4x2::class.java, R.layout.todo_widget_layout))
        // Picks the third look. Its rid must match the stored choice, and its color must match the
        // text color of the rendered row.
        screen.listView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        click(screen, R.id.ok_selectTodo)
        assertEquals(screen.looks[2].rid, PreferenceUtil.getTodoWidgetSelected(context))

        // Builds the service's factory directly, with no widget host, and calls onCreate first, as
        // a host would, before asking for rows.
        val factory = Robolectric.setupService(TodoAppWidgetService::class.java).onGetViewFactory(Intent())
        factory.onCreate()
        val row = factory.getViewAt(0).apply(context, FrameLayout(context))
        val shown = row.findViewById<TextView>(R.id.cell_list_todo_widget_textview_left)
        assertEquals("Call mom", shown.text.toString())
        assertEquals(screen.looks[2].color, shown.currentTextColor)
    }

    @Test
    fun ddayWidgetShowsTheDdayItsConfigureScreenPicked() {
        seeded().ddayDao().insert(DdayRoom("Trip", "", "widget_bg_dm_dog", 2030, 0, 1, "dday"))
        val id = widgets.createWidget(DdayAppWidgetProvider_2x1::class.java, R.layout.dday_widget_layout_simple)

        val screen = configure(DdaySelectActivityConfigure_2x1::class.java, id)
        // Row 0 is expected to be the inserted d-day. startsWith lets the row show more text after
        // the title.
        val row = screen.findViewById<RecyclerView>(R.id.select_dday_configure_listview).findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(text(row, R.id.select_dday_row_layout_textview).startsWith("Trip"))
        row.performClick()
        click(screen, R.id.select_dday_configure_button_trans_ok)

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The date lies in 2030 and is still ahead, so the widget text must be the title, a
        // newline, and then a D- count.
        assertTrue(text(widgets.getViewFor(id), R.id.dday_widget_layout_textview_center).startsWith("Trip\nD-"))
    }
}
