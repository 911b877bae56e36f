package com.obsalio.cutememo.model.dday

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.obsalio.cutememo.model.CumoDatabase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FolderDdayViewModel(application: Application) : AndroidViewModel(application) {

    private val dao = CumoDatabase.getInstance(application).folderDdayDao()

    fun getAll(): LiveData<List<FolderDdayRoom>> = dao.getAll()

    fun insert(room: FolderDdayRoom) {
        // The new folder goes last: max + 1, and 0 for the first folder (max is -1 then).
        viewModelScope.launch(Dispatchers.IO) {
            room.orderIndex = dao.getMaxOrderIndex() + 1
            dao.insert(room)
        }
    }

    fun update(room: FolderDdayRoom) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.update(room)
        }
    }

    /**
     * Deletes the folder only while no d-day is in it. onResult runs on the main thread with
     * true when the folder was deleted.
     */
    fun deleteIfEmpty(room: FolderDdayRoom, onResult: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val deleted = dao.deleteIfEmpty(room.folderId) > 0
            withContext(Dispatchers.Main) { onResult(deleted) }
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
