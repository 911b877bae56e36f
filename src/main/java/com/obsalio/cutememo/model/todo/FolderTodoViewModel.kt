package com.obsalio.cutememo.model.todo

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.obsalio.cutememo.model.CumoDatabase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FolderTodoViewModel(application: Application) : AndroidViewModel(application) {

    private val dao = CumoDatabase.getInstance(application).folderTodoDao()

    fun getAll(): LiveData<List<FolderTodoRoom>> = dao.getAll()

    fun insert(room: FolderTodoRoom) {
        // The new folder goes last: max + 1, and 0 for the first folder (max is -1 then).
        viewModelScope.launch(Dispatchers.IO) {
            room.orderIndex = dao.getMaxOrderIndex() + 1
            dao.insert(room)
        }
    }

    fun update(room: FolderTodoRoom) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.update(room)
        }
    }

    /**
     * Deletes the folder only while no todo is in it and another folder remains, since todos
     * always live in a folder. onResult runs on the main thread.
     */
    fun deleteIfEmpty(room: FolderTodoRoom, onResult: (TodoFolderDeleteResult) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = when {
                dao.getAllSync().size <= 1 -> TodoFolderDeleteResult.LAST_FOLDER
                dao.deleteIfEmpty(room.folderId) > 0 -> TodoFolderDeleteResult.DELETED
                else -> TodoFolderDeleteResult.NOT_EMPTY
            }
            withContext(Dispatchers.Main) { onResult(result) }
        }
    }

    /**
     * Each folder's orderIndex becomes its list position, 0 to n-1.
     */
    fun reorder(folderIdsInOrder: List<Int>) {
        viewModelScope.launch(Dispatchers.IO) {
            folderIdsInOrder.forEachIndexed { index, id ->
                dao.updateOrder(id, index)
            }
        }
    }
}
