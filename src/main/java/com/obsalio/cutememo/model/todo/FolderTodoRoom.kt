package com.obsalio.cutememo.model.todo

import androidx.room.Entity
import com.obsalio.cutememo.model.FolderParentObject

/**
 * A todo folder also carries its background (resId) and an optional text color that overrides
 * the background's own.
 */
@Entity(tableName = "tb_todo_folder")
class FolderTodoRoom : FolderParentObject() {
    var resId: String? = null
    var textColor: Int? = null
}
