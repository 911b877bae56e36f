/*
 * Gives the UI access to folders through FolderFocusDao. getAll passes the observed LiveData
 * straight through. Each write is launched on the IO dispatcher in viewModelScope, so callers
 * return at once and pending work is cancelled when the view model is cleared.
 */
package com.obsalio.cutememo.model.focus

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.obsalio.cutememo.model.CumoDatabase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FolderFocusViewModel(application: Application) : AndroidViewModel(application) {

    private val dao = CumoDatabase.getInstance(application).folderFocusDao()

    fun getAll(): LiveData<List<FolderFocusRoom>> = dao.getAll()

    fun insert(room: FolderFocusRoom) {
        // Auto-assign orderIndex: max + 1
        viewModelScope.launch(Dispatchers.IO) {
            val maxOrder = dao.getMaxOrderIndex()
            room.orderIndex = maxOrder + 1
            dao.insert(room)
        }
    }

    fun update(room: FolderFocusRoom) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.update(room)
        }
    }

    fun delete(room: FolderFocusRoom) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.delete(room)
        }
    }

    /**
     * Each id's orderIndex becomes its position in the list, starting at 0, and ids left out of
     * the list keep their old index. For [7, 3], folder 7 gets 0 and folder 3 gets 1.
     */
    fun reorder(folderIdsInOrder: List<Int>) {
        viewModelScope.launch(Dispatchers.IO) {
            folderIdsInOrder.forEachIndexed { index, id ->
                dao.updateOrder(id, index)
            }
        }
    }
}
