/*
 * Drives the link features through real screens under Robolectric. Tests seed folders and links
 * straight through LinkRepository, then open MainActivity's Plus tab, the link editor, the full
 * folder list and the folder manager, click their views, and check what the repository or Room
 * holds afterwards. A screen is reached either by building its activity directly or by building it
 * from the intent that a click started, read through shadowOf(...).nextStartedActivity, so the
 * click must come before that intent is read. List updates and dialogs arrive through the main
 * looper, which is why the tests wait through PlusScreens.waitUntil instead of reading views at
 * once.
 */
package com.obsalio.cutememo.plus.link

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import com.obsalio.cutememo.MainActivity
import com.obsalio.cutememo.R
import com.obsalio.cutememo.model.CumoDatabase
import com.obsalio.cutememo.model.link.FolderOperationResult
import com.obsalio.cutememo.model.link.LinkCreateRequest
import com.obsalio.cutememo.model.link.LinkRepository
import com.obsalio.cutememo.model.link.LinkSaveResult
import com.obsalio.cutememo.model.link.LinkSortOrder
import com.obsalio.cutememo.plus.PlusFragment
import com.obsalio.cutememo.plus.PlusScreens
import com.obsalio.cutememo.plus.PlusScreens.row
import com.obsalio.cutememo.plus.PlusScreens.rows
import com.obsalio.cutememo.plus.PlusScreens.texts
import com.obsalio.cutememo.plus.PlusScreens.waitUntil
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.util.concurrent.TimeUnit

/** The link jobs, through the Plus tab's screens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LinkScreensTest {
    /**
     * Created on first use with the test's application, and the same instance both seeds data and
     * reads it back for the assertions.
     */
    private val repository by lazy { LinkRepository(RuntimeEnvironment.getApplication()) }
    /**
     * Only savesLinkWithNormalizedUrlAndPageMetadata queues a response; there the editor fetches
     * its title and description from this local server.
     */
    private val server = MockWebServer()

    /**
     * JUnit makes a new test instance for every test, so each test has its own server, and this
     * closes it afterwards.
     */
    @After
    fun tearDown() = server.shutdown()

    /**
     * The cast to Success makes a failed create stop the test with a ClassCastException instead of
     * handing back an id that means nothing.
     */
    private fun folder(name: String) = (repository.createFolder(name) as FolderOperationResult.Success).folder.id

    /** Moves the clock on after each link, so links made one after another sort by time. */
    private fun link(url: String, folderId: Int, title: String) =
        (repository.createLink(LinkCreateRequest(url, folderId, title = title)) as LinkSaveResult.Success).link
            .also { Thread.sleep(5); ShadowLooper.idleMainLooper(5, TimeUnit.MILLISECONDS) }

    /** Opens the Plus tab's link page. */
    private fun linkPage(): Pair<MainActivity, PlusFragment> {
        // open has already clicked the link mode button and idled for one second, but the child
        // fragment's view can still be missing, hence the wait on its tag.
        val (controller, plus) = PlusScreens.open(R.id.buttonPlusLinkMode)
        waitUntil { plus.childFragmentManager.findFragmentByTag("plus_link_mode_fragment")?.view != null }
        return controller.get() to plus
    }

    /**
     * Looked up again on every call, so callers always get the list of whatever view the link page
     * fragment holds at that moment.
     */
    private fun linkList(plus: PlusFragment): RecyclerView =
        plus.childFragmentManager.findFragmentByTag("plus_link_mode_fragment")!!.requireView().findViewById(R.id.recyclerLinks)

    /**
     * Fails with a ClassCastException if the newest dialog is not an appcompat AlertDialog.
     */
    private fun lastDialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    /** The dialog hands its button clicks on through the main looper. */
    private fun confirmLastDialog() {
        // Only the positive button is pressed; the folder manager's add, rename and delete dialogs
        // are all confirmed this way.
        lastDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun savesLinkWithNormalizedUrlAndPageMetadata() {
        // The page has a title and a description meta tag. The test expects the title to appear in
        // editTitle and the description in the saved link, and it expects faviconUrl to be
        // /favicon.ico on the same host.
        server.enqueue(MockResponse().setHeader("Content-Type", "text/html").setBody("<title>Local page</title><meta name=\"description\" content=\"About it\">"))
        // Gives the editor a folder chip to check; the wait below holds until one is checked.
        folder("Reading")
        val editor = Robolectric.buildActivity(LinkEditorActivity::class.java).setup().get()
        waitUntil { editor.findViewById<ChipGroup>(R.id.chipGroupFolders).checkedChipId != View.NO_ID }
        editor.findViewById<EditText>(R.id.editUrl).setText(server.url("/p?utm_source=mail").toString())
        // Waiting for the fetched title ensures the metadata has arrived before Save is pressed,
        // so the description is there to be stored.
        waitUntil { editor.findViewById<EditText>(R.id.editTitle).text.toString() == "Local page" }
        editor.findViewById<View>(R.id.buttonSave).performClick()

        val saved = repository.findActiveByUrl(server.url("/p").toString())!!
        assertEquals(server.url("/p").toString(), saved.normalizedUrl)
        assertEquals("About it", saved.description)
        assertEquals(server.url("/favicon.ico").toString(), saved.faviconUrl)
        assertTrue(editor.isFinishing)
    }

    @Test
    fun editsLinkOpenedFromTheList() {
        // The URL has no scheme, and findActiveByUrl below looks it up exactly as written here.
        val stored = link("edit.example", folder("Edit"), "Edit me")
        val (main, plus) = linkPage()
        // The row click only starts an intent; the editor built from that intent is expected to
        // open on this stored link.
        row(linkList(plus), "Edit me").performClick()
        val editor = Robolectric.buildActivity(LinkEditorActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        editor.findViewById<EditText>(R.id.editMemo).setText("read later")
        editor.findViewById<View>(R.id.buttonSave).performClick()

        assertEquals("read later", repository.findActiveByUrl("edit.example")!!.memo)
        // An unchanged id shows that saving edited the stored link instead of adding a second one
        // for the same URL.
        assertEquals(stored.id, repository.findActiveByUrl("edit.example")!!.id)
    }

    @Test
    fun favoriteToggleInTheListStoresTheFavorite() {
        val stored = link("fav.example", folder("Fav"), "Star me")
        val (_, plus) = linkPage()
        row(linkList(plus), "Star me").findViewById<View>(R.id.imageLinkFavorite).performClick()

        assertTrue(repository.loadFavoriteLinks(LinkSortOrder.NEWEST).any { it.id == stored.id })
    }

    @Test
    fun longPressDeletesFromTheListsAndUndoBringsItBack() {
        val id = folder("Trash")
        link("kept.example", id, "Keep me")
        link("gone.example", id, "Delete me")
        val (main, plus) = linkPage()
        // Reads titles from the adapter's submitted list rather than from bound rows, so
        // off-screen items count and a removed item is gone as soon as the new list is submitted.
        fun shown(list: RecyclerView) = (list.adapter as LinkListAdapter).currentList.map { it.title }
        row(linkList(plus), "Delete me").performLongClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        confirmLastDialog()
        waitUntil { "Delete me" !in shown(linkList(plus)) }
        // The snackbar's action view is taken now, while the snackbar is showing, and clicked
        // further down to undo the delete.
        val undo = main.window.decorView.findViewById<View>(R.id.snackbar_action)

        // The View all card starts LinkFolderLinksActivity; the deleted link must be missing there
        // as well.
        plus.childFragmentManager.findFragmentByTag("plus_link_mode_fragment")!!.requireView().findViewById<View>(R.id.cardViewAll).performClick()
        val all = Robolectric.buildActivity(LinkFolderLinksActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val allList = all.get().findViewById<RecyclerView>(R.id.recyclerLinks)
        waitUntil { "Keep me" in shown(allList) }
        assertFalse("Delete me" in shown(allList))

        undo.performClick()
        waitUntil { "Delete me" in shown(linkList(plus)) }
        // The full list is expected to show the restored link only after a pause and resume, while
        // the Plus page's list picks it up without one.
        all.pause().resume()
        waitUntil { "Delete me" in shown(allList) }
    }

    @Test
    fun folderCardShowsItsLinksAndOpensTheFullList() {
        val id = folder("Cards")
        link("card.example", id, "In the folder")
        val (main, plus) = linkPage()
        val page = plus.childFragmentManager.findFragmentByTag("plus_link_mode_fragment")!!.requireView()
        // Clicking the folder's row in the folders list narrows the link list to that folder.
        row(page.findViewById(R.id.recyclerFolders), "Cards").performClick()
        // Requires every bound row to show the folder's link, and the non-empty check keeps an
        // empty list from passing.
        waitUntil { rows(linkList(plus)).map(::texts).let { it.isNotEmpty() && it.all { row -> "In the folder" in row } } }
        page.findViewById<View>(R.id.cardViewAll).performClick()

        val intent = shadowOf(main).nextStartedActivity
        assertEquals(LinkFolderLinksActivity::class.java.name, intent.component!!.className)
        // The default of -1 makes a missing extra_folder_id fail instead of matching a real id.
        assertEquals(id, intent.getIntExtra("extra_folder_id", -1))
    }

    @Test
    fun fullListSearchesAndSorts() {
        val id = folder("Full")
        link("one.example", id, "Alpha one")
        link("two.example", id, "Beta two")
        // Opens the full list directly, with the same extra_folder_id key that the folder card
        // sends, plus the folder's name.
        val list = Robolectric.buildActivity(
            LinkFolderLinksActivity::class.java,
            android.content.Intent(RuntimeEnvironment.getApplication(), LinkFolderLinksActivity::class.java)
                .putExtra("extra_folder_id", id).putExtra("extra_folder_name", "Full")
        ).setup().get()
        val recycler = list.findViewById<RecyclerView>(R.id.recyclerLinks)
        fun titles() = rows(recycler).map { it.findViewById<TextView>(R.id.textLinkTitle).text.toString() }
        // Beta two starts first because it was made after Alpha one, and link() moved the clock
        // forward between the two.
        waitUntil { titles() == listOf("Beta two", "Alpha one") }

        // One click of the sort button reverses the order: Alpha one then Beta two.
        list.findViewById<View>(R.id.buttonSortLinks).performClick()
        waitUntil { titles() == listOf("Alpha one", "Beta two") }
        // The lowercase query still finds Beta two, so the search ignores case.
        list.findViewById<EditText>(R.id.editSearch).setText("beta")
        waitUntil { titles() == listOf("Beta two") }
    }

    @Test
    fun folderManagerCreatesRenamesAndDeletes() {
        val manager = Robolectric.buildActivity(LinkFolderManageActivity::class.java).setup().get()
        // Reads folder names straight from Room, synchronously, instead of from the screen.
        fun names() = CumoDatabase.getInstance(manager).linkFolderDao().getAllSync().map { it.folderName }
        manager.findViewById<View>(R.id.buttonAddFolder).performClick()
        lastDialog().findViewById<EditText>(R.id.editFolderName)!!.setText("Recipes")
        confirmLastDialog()
        assertTrue(names().contains("Recipes"))

        val folders = manager.findViewById<RecyclerView>(R.id.recyclerFolders)
        // Clicking a folder's row opens the same name dialog, now used for renaming.
        row(folders, "Recipes").performClick()
        lastDialog().findViewById<EditText>(R.id.editFolderName)!!.setText("Cooking")
        confirmLastDialog()
        assertTrue(names().contains("Cooking"))

        // Delete sits in the row as its own button and asks for confirmation before removing the
        // folder.
        row(folders, "Cooking").findViewById<View>(R.id.buttonFolderDelete).performClick()
        confirmLastDialog()
        assertFalse(names().contains("Cooking"))
    }
}
