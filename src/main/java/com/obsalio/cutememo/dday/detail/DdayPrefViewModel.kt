/*
 * Wraps a DdayPref in LiveData, so observers get the object passed at construction and then each
 * object passed to refresh.
 */
package com.obsalio.cutememo.dday.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DdayPrefViewModel(ddayPref: DdayPref) : ViewModel(){
    val ddayPref : MutableLiveData<DdayPref> = MutableLiveData<DdayPref>()
    init {
        this.ddayPref.value = ddayPref
    }
    fun refresh(dp : DdayPref){
        ddayPref.value = dp
    }
}
