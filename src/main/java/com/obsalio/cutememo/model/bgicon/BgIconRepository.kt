package com.obsalio.cutememo.model.bgicon

import com.google.gson.Gson
import com.obsalio.cutememo.GlobalApplication

/**
 * Reads the background icon files from res/raw once and keeps them: bgicon_theme lists the
 * themes, and bgicon_<name> holds the icons of theme <name>.
 */
object BgIconRepository {
    private const val FILE_PREFIX = "bgicon_"
    private const val THEME_FILE = "theme"

    private val cache = HashMap<String, List<BgIconParser>>()

    @JvmStatic
    fun getInstance(): BgIconRepository = this

    fun getBgIconThemeList(): List<BgIconParser> = getBgIcon(THEME_FILE)

    /**
     * An unknown name gives an empty list.
     */
    @Synchronized
    fun getBgIcon(name: String): List<BgIconParser> = cache.getOrPut(name) {
        val context = GlobalApplication.getContext()
        val rawId = context.resources.getIdentifier(FILE_PREFIX + name, "raw", context.packageName)
        if (rawId == 0) {
            emptyList()
        } else {
            context.resources.openRawResource(rawId).bufferedReader().use {
                Gson().fromJson(it, Array<BgIconParser>::class.java).toList()
            }
        }
    }
}
