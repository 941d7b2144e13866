package com.calverex.smart.scene.repository.api

import com.calverex.smart.personal.core.bean.AlarmTimesCount
import com.calverex.smart.scene.model.NormalScene

/**
 * What the action pickers load from the scene service (message push, linkage and light scenes).
 */
interface ActionRepository {
    /** The account's paid package of phone-call notices (the alarm service's "phone_notify_serve"). */
    suspend fun getMobilePushPackage(): AlarmTimesCount

    /** The account's paid package of SMS notices ("sms_notification"). */
    suspend fun getSmsPushPackage(): AlarmTimesCount

    /** The home's light scenes: tap-to-run scenes that only set lights, which a scene can run as a linkage. */
    suspend fun getLinkLightSceneList(relationId: Long): List<NormalScene>
}
