package com.obsalio.cutememo.model.bgicon.manager

import android.graphics.Color
import com.obsalio.cutememo.model.bgicon.BgIconParser
import com.obsalio.cutememo.model.bgicon.BgIconRepository
import com.obsalio.cutememo.model.dday.DdayRoom
import com.obsalio.cutememo.model.focus.FocusRoom
import com.obsalio.cutememo.model.memo.MemoRoom

/**
 * Answers questions about a background icon by its resId, from every theme in BgIconRepository.
 */
class BgIconManager private constructor() {

    /**
     * The icon's text color; black for an unknown resId.
     */
    fun getColorByResId(resId: String?): Int = find(resId)?.textColorInt ?: Color.BLACK

    /**
     * "full", "bottom_right" or "simple"; null for an unknown resId.
     */
    fun getTypeByResId(resId: String?): String? = find(resId)?.type

    /**
     * The icon's main color as "#RRGGBB"; white for an unknown resId.
     */
    fun getBgColorByResId(resId: String?): String = find(resId)?.bgColor ?: DEFAULT_BG_COLOR

    /**
     * Any icon of any theme; null when there is none.
     */
    fun getBgIconRandom(): BgIconParser? = allIcons().randomOrNull()

    private fun allIcons(): List<BgIconParser> =
        BgIconRepository.getBgIconThemeList().mapNotNull { it.name }.flatMap { BgIconRepository.getBgIcon(it) }

    private fun find(resId: String?): BgIconParser? =
        resId?.let { id -> allIcons().firstOrNull { it.resId == id } }

    companion object {
        /**
         * RewardRoom.status of an unlocked icon.
         */
        val REWARD_STATUS_OK = 1

        /**
         * The icon a row without one is shown with.
         */
        const val DEFAULT_RES_ID = "widget_bg_dm_dog"
        private const val DEFAULT_BG_COLOR = "#FFFFFF"

        private val manager = BgIconManager()

        fun getInstance(): BgIconManager = manager

        /**
         * The name of the row's background drawable, or DEFAULT_RES_ID when it has none.
         */
        fun getBgIconNameWithDrawable(room: DdayRoom): String = nameOrDefault(room.resId)

        fun getBgIconNameWithDrawable(room: FocusRoom): String = nameOrDefault(room.resId)

        fun getBgIconNameWithDrawable(room: MemoRoom): String = nameOrDefault(room.resId)

        private fun nameOrDefault(resId: String?): String =
            if (resId.isNullOrEmpty()) DEFAULT_RES_ID else resId
    }
}
