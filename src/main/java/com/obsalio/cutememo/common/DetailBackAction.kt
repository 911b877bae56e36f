package com.obsalio.cutememo.common

/** What the back key does on a detail screen: close it, save and close, or ask whether to save. */
enum class DetailBackAction {
    EXIT,
    SAVE,
    PROMPT
}
