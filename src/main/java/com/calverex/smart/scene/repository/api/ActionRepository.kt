package com.calverex.smart.scene.repository.api

import com.calverex.smart.personal.core.bean.AlarmTimesCount

/**
 * What the action pickers load from the scene service (message push, linkage and light scenes).
 */
interface ActionRepository {
    /** The account's paid package of phone-call notices (the alarm service's "phone_notify_serve"). */
    suspend fun getMobilePushPackage(): AlarmTimesCount

    /** The account's paid package of SMS notices ("sms_notification"). */
    suspend fun getSmsPushPackage(): AlarmTimesCount
}
