/*
 * Connects the repeat-remind screen to RepeatRemindUsecase: each action launches a coroutine in
 * viewModelScope, calls the use case, and publishes the result through LiveData that the UI
 * observes. Server results reach local storage only through updateLocalRemind, and only after a
 * Result.Success. Failures from the switch and duration setters are sent to errorTipLiveData.
 * Clearing the ViewModel calls the use case's onDestroy.
 */
package com.calverex.smart.message.base.activity.remind.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.calverex.smart.message.base.activity.remind.repository.RepeatRemindRepository
import com.calverex.smart.message.base.activity.remind.usecase.RepeatRemindUsecase
import com.calverex.smart.message.base.activity.remind.usecase.base.Result
import com.calverex.smart.sdk.bean.push.PushType
import com.calverex.stencil.bean.MenuBean
import kotlinx.coroutines.launch

class RepeatRemindViewModel(private val repeatRemindUsecase: RepeatRemindUsecase) : ViewModel() {

    /**
     * Holds the error code and optional message taken from a Result.Error's exception.
     */
    private val _errorTipLiveData = MutableLiveData<Pair<String, String?>>()
    val errorTipLiveData: LiveData<Pair<String, String?>> = _errorTipLiveData

    /**
     * Set from more than one method: updateRemindSwitch posts the requested state on success and
     * the opposite state on failure, while getRemindSwitchByServer always posts true.
     */
    private val _remindUpdateLiveData = MutableLiveData<Boolean>()
    val remindUpdateLiveData: LiveData<Boolean> = _remindUpdateLiveData

    private val _noRepeatRemindLiveData = MutableLiveData<Int>()
    val noRepeatRemindLiveData: LiveData<Int> = _noRepeatRemindLiveData

    fun getRemindListByLocal(minute: Int, pushType: PushType): List<MenuBean> =
        repeatRemindUsecase.getRemindList(minute, pushType)

    fun updateRemindSwitch(pushType: PushType, check: Boolean) {
        // When isChange returns false, no request is sent and no LiveData emits.
        if (!repeatRemindUsecase.isChange(pushType, check)) return
        viewModelScope.launch {
            val response = repeatRemindUsecase.setSwitchStateByServer(pushType, check)
            if (response is Result.Success) {
                // Local state changes only after the server accepts, so a failed request leaves
                // the stored value as it was.
                repeatRemindUsecase.updateLocalRemind(pushType, check)
                // postValue delivers on the main thread, and if two posts happen before delivery,
                // only the last one reaches observers.
                _remindUpdateLiveData.postValue(check)
            } else if (response is Result.Error) {
                _errorTipLiveData.postValue(Pair(response.exception.errorCode, response.exception.errorMsg))
                // Revert the switch state shown in the UI
                _remindUpdateLiveData.postValue(!check)
            }
        }
    }

    fun getRemindSwitchByServer(pushType: PushType) {
        viewModelScope.launch {
            val response = repeatRemindUsecase.getSwitchStateByServer(pushType)
            if (response is Result.Success) {
                // A null server value is stored as false, but observers still get true, which
                // tells them to reload rather than giving the switch state.
                repeatRemindUsecase.updateLocalRemind(pushType, response.data ?: false)
                _remindUpdateLiveData.postValue(true)
            }
        }
    }

    fun getNonRepeatRemindMinute(pushType: PushType) {
        viewModelScope.launch {
            val response = repeatRemindUsecase.getNonRepeatRemindMinute(pushType)
            if (response is Result.Success) {
                // A success with null data and any error both emit nothing.
                response.data?.let {
                    _noRepeatRemindLiveData.postValue(it.noRepeatRemindDuration)
                }
            }
        }
    }

    fun setNonRepeatRemindMinute(pushType: PushType, noRepeatRemindDuration: Int) {
        viewModelScope.launch {
            val result = repeatRemindUsecase.setNonRepeatRemindMinute(pushType, noRepeatRemindDuration)
            if (result is Result.Success) {
                // Echoes the requested duration instead of a value read back from the server.
                _noRepeatRemindLiveData.postValue(noRepeatRemindDuration)
            } else if (result is Result.Error) {
                _errorTipLiveData.postValue(Pair(result.exception.errorCode, result.exception.errorMsg))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        repeatRemindUsecase.onDestroy()
    }

    companion object {
        val Factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                RepeatRemindViewModel(RepeatRemindUsecase(RepeatRemindRepository())) as T
        }
    }
}
