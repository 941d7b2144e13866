/*
 * Turns alarm-reminder repository calls into suspend functions that each return a Result by
 * running the call inside the inherited execute block. Which repository call a count request takes
 * depends on the ServerType given. onDestroy passes teardown on to the repository.
 */
package com.calverex.smart.message.base.activity.remind.usecase

import com.calverex.smart.message.base.activity.remind.repository.AlarmRemindRepository
import com.calverex.smart.message.base.activity.remind.usecase.base.ErrorException
import com.calverex.smart.message.base.activity.remind.usecase.base.Result
import com.calverex.smart.message.base.activity.remind.usecase.base.UseCase
import com.calverex.smart.personal.core.bean.AlarmTimesCount
import com.calverex.smart.personal.core.bean.ThirdIntegrationBean

class AlarmTimesUsecase(private val repo: AlarmRemindRepository) : UseCase() {

    suspend fun getAlarmTimesCount(
        serverType: ServerType,
    ): Result<AlarmTimesCount> {
        // PHONE calls the phone count without any argument, while SMS passes its own value to the
        // SMS count.
        return when (serverType) {
            ServerType.PHONE -> execute {
                repo.getAlarmPhoneTimesCount()
            }

            ServerType.SMS -> execute {
                repo.getAlarmSMSTimesCount(serverType.value)
            }

            // NONE is what ServerType.getValue returns for null or unknown input, so an unmatched
            // type lands here and gets an Error without any repository call.
            ServerType.NONE -> Result.Error(ErrorException("", ""))
        }
    }

    suspend fun sendAlarmPhoneAudition(
        gid: String
    ): Result<Int> {
        return execute {
            repo.sendAlarmPhoneAudition(gid)
        }
    }

    suspend fun getAlarmMiniAppCode(
        gid: String, serverType: ServerType
    ): Result<String> {
        return execute {
            // Unlike getAlarmTimesCount, NONE is not filtered out here, and its value is passed to
            // the repository as is.
            repo.getAlarmMiniAppCode(gid, serverType.value)
        }
    }

    suspend fun getThirdIntegration(): Result<List<ThirdIntegrationBean>> {
        return execute {
            repo.getThirdIntegration()
        }
    }

    override fun onDestroy() {
        repo.onDestroy()
    }
}
