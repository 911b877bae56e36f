/*
 * Creates a FocusPrefViewModel bound to the given FocusPref, returning it for whatever ViewModel
 * class is requested.
 */
package com.obsalio.cutememo.focus.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.obsalio.cutememo.focus.FocusPrefViewModel

class FocusPrefViewModelFactory(
    private val focusPref: FocusPref
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FocusPrefViewModel(focusPref) as T
    }
}
