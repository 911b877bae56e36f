/*
 * Stores the shared folder columns as rows of table tb_dday_folder.
 */
package com.obsalio.cutememo.model.dday

import androidx.room.Entity
import com.obsalio.cutememo.model.FolderParentObject

@Entity(tableName = "tb_dday_folder")
class FolderDdayRoom : FolderParentObject()
