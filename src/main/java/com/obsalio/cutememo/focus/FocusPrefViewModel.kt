/*
 * Wraps a FocusPref in LiveData, so observers receive the object passed at construction first and
 * then each one passed to refresh.
 */
package com.obsalio.cutememo.focus

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.obsalio.cutememo.focus.detail.FocusPref

class FocusPrefViewModel(focusPref: FocusPref) : ViewModel(){
    val focusPref : MutableLiveData<FocusPref> = MutableLiveData<FocusPref>()
    init {
        this.focusPref.value = focusPref
    }
    fun refresh(dp : FocusPref){
        focusPref.value = dp
    }
}
