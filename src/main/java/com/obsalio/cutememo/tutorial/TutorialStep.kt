/*
 * Lists the tutorial steps with their string ids; fromId matches ids case-insensitively and
 * returns null for null, blank or unknown input.
 */
package com.obsalio.cutememo.tutorial

enum class TutorialStep(val id: String) {
    MEMO("memo"),
    TODO("todo"),
    DDAY("dday"),
    LINK("link"),
    FOCUS("focus"),
    COMPLETE("complete");

    companion object {
        fun fromId(id: String?): TutorialStep? {
            if (id.isNullOrBlank()) return null
            return entries.firstOrNull { it.id.equals(id, ignoreCase = true) }
        }
    }
}
