/*
 * Maps memo folders to table tb_memo_folder, with every field inherited from FolderParentObject.
 */
package com.obsalio.cutememo.model.memo

import androidx.room.Entity
import com.obsalio.cutememo.model.FolderParentObject

@Entity(tableName = "tb_memo_folder")
class FolderMemoRoom : FolderParentObject()
