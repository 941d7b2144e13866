/*
 * Holds the selected reminder minute. postValue may be called from any thread and delivers the
 * value on the main thread.
 */
package com.calverex.smart.message.base.activity.remind.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RemindTimeViewModel : ViewModel() {
    private val _timeLiveData = MutableLiveData<Int>()
    val timeLiveData: LiveData<Int> = _timeLiveData
    fun setMinute(minute: Int) {
        _timeLiveData.postValue(minute)
    }

}
