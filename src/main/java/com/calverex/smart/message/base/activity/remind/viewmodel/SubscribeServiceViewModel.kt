/*
 * Exposes two signals, finishing and opening the service, each posted as a constant 0 so that
 * observers react to the emission itself.
 */
package com.calverex.smart.message.base.activity.remind.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SubscribeServiceViewModel : ViewModel() {
    private val _finishLiveData = MutableLiveData<Int>()
    val finishLiveData: LiveData<Int> = _finishLiveData

    private val _openServer = MutableLiveData<Int>()
    val openServer: LiveData<Int> = _openServer

    fun finish() {
        // postValue lets any thread call these signals.
        _finishLiveData.postValue(0)
    }

    fun openServer() {
        _openServer.postValue(0)
    }
}
