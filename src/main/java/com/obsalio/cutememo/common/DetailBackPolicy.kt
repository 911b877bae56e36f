package com.obsalio.cutememo.common

object DetailBackPolicy {
    /**
     * An unedited screen (countEditing 0) or one without text closes. An edited one with text
     * saves under auto-save, otherwise asks first.
     */
    fun decide(countEditing: Int, autoSave: Boolean, hasText: Boolean): DetailBackAction = when {
        countEditing == 0 || !hasText -> DetailBackAction.EXIT
        autoSave -> DetailBackAction.SAVE
        else -> DetailBackAction.PROMPT
    }
}
