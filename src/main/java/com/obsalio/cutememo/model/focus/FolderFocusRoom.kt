/*
 * Binds the shared folder fields of FolderParentObject to foldertable.
 */
package com.obsalio.cutememo.model.focus

import androidx.room.Entity
import com.obsalio.cutememo.model.FolderParentObject

@Entity(tableName = "foldertable")
class FolderFocusRoom : FolderParentObject()
