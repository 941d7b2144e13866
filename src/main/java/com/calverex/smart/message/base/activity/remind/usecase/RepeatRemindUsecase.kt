/*
 * Passes repeat-reminder settings for a given PushType through to its repository. The server calls
 * for the switch state and the no-repeat minute are suspend functions run inside the inherited
 * execute and returned as Result. The list, change check and local update call the repository
 * directly and return its value without a Result. onDestroy passes teardown on to the repository.
 */
package com.calverex.smart.message.base.activity.remind.usecase

import com.calverex.smart.message.base.activity.remind.repository.RepeatRemindRepository
import com.calverex.smart.message.base.activity.remind.usecase.base.Result
import com.calverex.smart.message.base.activity.remind.usecase.base.UseCase
import com.calverex.smart.sdk.bean.push.AlarmRemindBean
import com.calverex.smart.sdk.bean.push.PushType
import com.calverex.stencil.bean.MenuBean

class RepeatRemindUsecase(
    private val repo: RepeatRemindRepository,
) : UseCase() {

    suspend fun getSwitchStateByServer(pushType: PushType): Result<Boolean> {
        return execute {
            repo.getSwitchStateByServer(pushType)
        }
    }

    suspend fun setSwitchStateByServer(pushType: PushType, check: Boolean): Result<Boolean> {
        return execute {
            repo.setSwitchStateByServer(pushType, check)
        }
    }

    suspend fun getNonRepeatRemindMinute(pushType: PushType): Result<AlarmRemindBean?> {
        return execute {
            repo.getNonRepeatRemindMinute(pushType)
        }
    }

    suspend fun setNonRepeatRemindMinute(pushType: PushType, noRepeatRemindDuration: Int): Result<Boolean> {
        return execute {
            repo.setNonRepeatRemindMinute(pushType, noRepeatRemindDuration)
        }
    }

    /**
     * This runs without execute and is not a suspend function, so the repository's list comes back
     * as is.
     */
    fun getRemindList(minute: Int, pushType: PushType): List<MenuBean> {
        return repo.getRemindList(minute, pushType)
    }

    /**
     * The comparison is made in the repository, and this method only forwards the type and checked
     * value and returns the answer.
     */
    fun isChange(pushType: PushType, checked: Boolean): Boolean {
        return repo.isChange(pushType, checked)
    }

    /**
     * This is not a suspend function, so the repository call runs on the caller's thread.
     */
    fun updateLocalRemind(pushType: PushType, checked: Boolean) {
        return repo.updateLocalRemind(pushType, checked)
    }

    override fun onDestroy() {
        repo.onDestroy()
    }
}
