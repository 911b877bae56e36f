package com.obsalio.cutememo.model.todo

/**
 * Outcome of deleting a todo folder. Todos always live in a folder, so the last folder stays.
 */
enum class TodoFolderDeleteResult {
    DELETED,
    NOT_EMPTY,
    LAST_FOLDER
}
