/*
 * Checks the background icon data: every theme listed by BgIconRepository has icons, and the
 * one_color theme matches OneColorBgIcon. BgIconManager then looks up type, color and background
 * color by resource id and falls back for unknown or null ids.
 */
package com.obsalio.cutememo.model.bgicon

import android.graphics.Color
import com.obsalio.cutememo.model.bgicon.manager.BgIconManager
import com.obsalio.cutememo.model.dday.DdayRoom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BgIconManagerTest {
    @Test
    fun answersFromTheIconFilesAndFallsBackForUnknownIcons() {
        val themes = BgIconRepository.getBgIconThemeList()
        // themes.all also fails, through the !!, on a theme whose name is null.
        assertTrue(themes.isNotEmpty() && themes.all { BgIconRepository.getBgIcon(it.name!!).isNotEmpty() })
        assertEquals(OneColorBgIcon().bgIconParserList, BgIconRepository.getBgIcon("one_color"))

        val manager = BgIconManager.getInstance()
        assertEquals("bottom_right", manager.getTypeByResId("bottom_right_cat_54"))
        assertEquals(Color.parseColor("#FFFFFF"), manager.getColorByResId("widget_bg_ironman_trim"))
        assertTrue(manager.getBgIconRandom()!!.resId.isNotEmpty())

        // Unknown ids give no type, a null id gives black, an unknown background gives white, and
        // a DdayRoom with nothing set gives DEFAULT_RES_ID.
        assertNull(manager.getTypeByResId("no_such_icon"))
        assertEquals(Color.BLACK, manager.getColorByResId(null))
        assertEquals("#FFFFFF", manager.getBgColorByResId("no_such_icon"))
        assertEquals(BgIconManager.DEFAULT_RES_ID, BgIconManager.getBgIconNameWithDrawable(DdayRoom()))
    }
}
