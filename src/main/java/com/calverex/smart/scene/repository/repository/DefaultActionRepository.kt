/*
 * Turns callback-based lookups for scene actions into suspend functions. The account's phone and
 * SMS alarm package counts come from a push alarm core that is created lazily. The manual scenes
 * usable for linked lights come from the scene service and are then filtered against local device
 * data. Each call ends when its callback answers, either with the result or with an Exception
 * carrying the error message.
 */
package com.calverex.smart.scene.repository.repository

import com.calverex.smart.android.network.Business
import com.calverex.smart.android.network.http.BusinessResponse
import com.calverex.smart.personal.core.PersonalCore
import com.calverex.smart.personal.core.bean.AlarmTimesCount
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.scene.api.IResultCallback
import com.calverex.smart.scene.api.ISceneService
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.repository.api.ActionRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class DefaultActionRepository @Inject constructor(
    private val sceneService: ISceneService,
) : ActionRepository {
    /** The phone and SMS notices are the account's alarm-service packages, as the personal centre reads them. */
    private val pushAlarmCore by lazy { PersonalCore.newPushAlarmCore() }

    override suspend fun getMobilePushPackage(): AlarmTimesCount =
        suspendCoroutine { pushAlarmCore.getAlarmPhoneTimesCount(PackageListener(it)) }

    override suspend fun getSmsPushPackage(): AlarmTimesCount =
        suspendCoroutine { pushAlarmCore.getAlarmSMSTimesCount("sms_notification", PackageListener(it)) }

    /**
     * Both package calls share this listener. On success a null result becomes an empty
     * AlarmTimesCount, so callers never receive null.
     */
    private class PackageListener(
        private val continuation: kotlin.coroutines.Continuation<AlarmTimesCount>,
    ) : Business.ResultListener<AlarmTimesCount> {
        override fun onFailure(bizResponse: BusinessResponse?, bizResult: AlarmTimesCount?, apiName: String?) {
            // A null response yields an Exception whose message is null.
            continuation.resumeWithException(Exception(bizResponse?.errorMsg))
        }

        override fun onSuccess(bizResponse: BusinessResponse?, bizResult: AlarmTimesCount?, apiName: String?) {
            continuation.resume(bizResult ?: AlarmTimesCount())
        }
    }

    override suspend fun getLinkLightSceneList(relationId: Long): List<NormalScene> {
        val scenes: List<NormalScene> = suspendCancellableCoroutine { continuation ->
            sceneService.basicService().getSimpleSceneAll(relationId, object : IResultCallback<List<NormalScene>> {
                override fun onSuccess(result: List<NormalScene>) {
                    continuation.resume(result)
                }

                override fun onError(errorCode: String?, errorMessage: String?) {
                    continuation.resumeWithException(Exception(errorMessage))
                }
            })
        }
        // A scene is kept only if it is manual, has at least one action, and every action is a
        // dpIssue on a light. The non-empty check is needed because all on an empty list is true.
        // For example, a manual scene with two light actions is kept, but adding one action on any
        // other device drops it.
        return scenes.filter { scene ->
            scene.ruleGenre == SceneType.SCENE_TYPE_MANUAL.type && !scene.actions.isNullOrEmpty() &&
                scene.actions.orEmpty().all { it.actionExecutor == "dpIssue" && isLight(it.entityId) }
        }
    }

    private fun isLight(devId: String?): Boolean =
        ThingHomeSdk.getDataInstance().getDeviceBean(devId)?.category == LIGHT_CATEGORY

    private companion object {
        /** The device category of lights. */
        const val LIGHT_CATEGORY = "dj"
    }
}
