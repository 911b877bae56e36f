package com.obsalio.cutememo.focus.full

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FocusFullScreenViewModel : ViewModel() {

    val focusTimerValue = MutableLiveData<Int>() // 집중 시간
    val breakTimerValue = MutableLiveData<Int>() // 휴식 시간

    // 설정된 집중 시간과 휴식 시간
    fun setFocusTimer(focusValue: Int, breakValue: Int) {
        focusTimerValue.value = focusValue
        breakTimerValue.value = breakValue
    }
}
