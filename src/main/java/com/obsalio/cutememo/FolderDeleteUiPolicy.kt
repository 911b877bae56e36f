package com.obsalio.cutememo

import com.obsalio.cutememo.model.todo.TodoFolderDeleteResult

object FolderDeleteUiPolicy {
    /** The message telling why a todo folder was not deleted, or null when it was. */
    fun todoFailureMessage(result: TodoFolderDeleteResult): Int? = when (result) {
        TodoFolderDeleteResult.DELETED -> null
        TodoFolderDeleteResult.NOT_EMPTY -> R.string.folder_manage_delete_not_empty
        TodoFolderDeleteResult.LAST_FOLDER -> R.string.folder_manage_delete_last_folder
    }
}
