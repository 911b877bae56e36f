/*
 * Checks that the Plus tab's pages send users out of the app. PlusScreens.open shows the page for
 * the given button and returns the activity controller with the page, and each tap is read back as
 * the next intent the activity started. The en-US qualifier and native graphics mode set the
 * resources and drawing these screens load.
 */
package com.obsalio.cutememo.plus

import android.content.Intent
import android.view.View
import com.obsalio.cutememo.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Cumo AI and game pages of the Plus tab open the store and browser. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "en-rUS")
class PlusPagesTest {

    @Test
    fun cumoAiButtonOpensTheStorePage() {
        val (controller, plus) = PlusScreens.open(R.id.buttonPlusAiMode)
        plus.requireView().findViewById<View>(R.id.buttonAiStore).performClick()

        val intent = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The store page is opened with ACTION_VIEW on a market: URI.
        assertEquals("market://details?id=com.torymakers.cumoai", intent.dataString)
    }

    @Test
    fun gameCardsOpenTheBrowserAndTheStore() {
        val (controller, plus) = PlusScreens.open(R.id.buttonPlusGameMode)
        val main = shadowOf(controller.get())
        plus.requireView().findViewById<View>(R.id.cardGameBrowser).performClick()
        // nextStartedActivity consumes each intent, so the second tap's intent is the next one
        // read.
        assertEquals("https://play-portal.example", main.nextStartedActivity.dataString)

        plus.requireView().findViewById<View>(R.id.cardGameStore).performClick()
        assertEquals("market://details?id=com.hicardgame.app", main.nextStartedActivity.dataString)
    }
}
