package com.obsalio.cutememo.model.bgicon

import android.graphics.Color

/**
 * One entry of a background icon file (res/raw/bgicon_*.json), read by Gson. A theme entry
 * carries only name, the file of its icons; an icon entry carries the rest. resId and resIdsm
 * name the drawable and its thumbnail, type is "full", "bottom_right" or "simple", and the colors
 * are "#RRGGBB" strings.
 */
class BgIconParser {
    var name: String? = null
    var resId: String = ""
    var resIdsm: String = ""
    var type: String? = null
    var textColor: String? = null
    var bgColor: String? = null

    /**
     * The text color as a color int; black when the entry has none.
     */
    val textColorInt: Int
        get() = textColor?.let { Color.parseColor(it) } ?: Color.BLACK
}
