/*
 * Sends ACTION_SEND text intents to ShareRouterActivity and checks where it routes them. Text with
 * a URL goes to LinkEditorActivity with preset extras; plain text goes to MemoShareActivity, which
 * is then made to save a memo; blank text gets a toast and no activity is started. share() first
 * checks that the manifest resolves the intent to the router, then installs a sender package
 * labelled Notes so the router can name the sender, and only then builds the activity. The
 * database singleton is closed after each test.
 */
package com.obsalio.cutememo.share

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import com.obsalio.cutememo.R
import com.obsalio.cutememo.memo.share.MemoShareActivity
import com.obsalio.cutememo.model.CumoDatabase
import com.obsalio.cutememo.plus.link.LinkEditorActivity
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
import org.robolectric.shadows.ShadowToast

/** Text shared from another app, through the exported share target. */
@RunWith(RobolectricTestRunner::class)
class ShareRouterActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = CumoDatabase.closeInstanceForTests()

    private fun share(text: String, subject: String? = null): ShareRouterActivity {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            .putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://org.example.notes"))
            .setPackage(context.packageName)
        // The subject extra is added only when given, so emptyTextIsRefused sends no subject at
        // all.
        subject?.let { send.putExtra(Intent.EXTRA_SUBJECT, it) }
        // The manifest's filter must answer the sender's intent with this activity.
        assertEquals(ShareRouterActivity::class.java.name,
            context.packageManager.resolveActivity(send, 0)!!.activityInfo.name)
        // Installs the package named in EXTRA_REFERRER with the label Notes; both expected texts
        // below use that label.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = "org.example.notes"
            applicationInfo = ApplicationInfo().apply {
                packageName = "org.example.notes"
                nonLocalizedLabel = "Notes"
            }
        })
        // setup() runs the whole start, so routing and finishing have already happened when this
        // returns.
        return Robolectric.buildActivity(ShareRouterActivity::class.java, send).setup().get()
    }

    @Test
    fun sharedUrlOpensTheLinkEditorWithItsPresets() {
        val router = share("Worth reading https://example.org/page", subject = "A page")
        val started = shadowOf(router).nextStartedActivity

        assertEquals(LinkEditorActivity::class.java.name, started.component!!.className)
        assertTrue(started.getStringExtra(LinkEditorActivity.EXTRA_PRESET_URL)!!.contains("example.org/page"))
        // The description is the subject and the text without its URL, joined by a newline: "A
        // page" + "\n" + "Worth reading".
        assertEquals("A page\nWorth reading", started.getStringExtra(LinkEditorActivity.EXTRA_PRESET_DESCRIPTION))
        // The memo is the string resource formatted with the sender's label, Notes.
        assertEquals(context.getString(R.string.plus_link_create_shared_from, "Notes"),
            started.getStringExtra(LinkEditorActivity.EXTRA_PRESET_MEMO))
        assertTrue(router.isFinishing)
    }

    @Test
    fun sharedTextIsSavedAsAMemo() {
        val router = share("buy milk", subject = "Errands")
        val started = shadowOf(router).nextStartedActivity
        assertEquals(MemoShareActivity::class.java.name, started.component!!.className)

        val memoShare = Robolectric.buildActivity(MemoShareActivity::class.java, started).setup().get()
        memoShare.findViewById<View>(R.id.buttonSave).performClick()

        val dao = CumoDatabase.getInstance(context).memoDao()
        val saved = dao.getAllSync(-1).map { it.memoStr }
        // Subject, a blank line, the text, a blank line, then the suffix naming the app:
        // "Errands\n\nbuy milk\n\n" followed by the formatted suffix.
        val expected = "Errands\n\nbuy milk\n\n" + context.getString(R.string.memo_share_app_suffix, "Notes")
        // The failure message prints every saved memo.
        assertTrue(saved.toString(), saved.contains(expected))
        assertTrue(memoShare.isFinishing)
    }

    @Test
    fun emptyTextIsRefused() {
        // Text made only of spaces counts as having no content.
        val router = share("   ")

        assertEquals(context.getString(R.string.share_router_error_no_content), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(router).nextStartedActivity)
        assertTrue(router.isFinishing)
    }
}
