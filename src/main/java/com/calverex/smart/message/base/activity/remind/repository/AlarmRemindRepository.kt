/*
 * Turns the callback-based alarm and reminder requests of a push alarm core into suspend functions
 * for coroutine callers. Each method starts one request, suspends with suspendCoroutine, and
 * resumes from a Business.ResultListener. On success it hands back the raw result, which may be
 * null. On failure it throws ErrorException built from the response's error code and message. Most
 * methods share one lazily created core, except getThirdIntegration, which asks a separate
 * personal center core, and onDestroy forwards teardown only to the shared core.
 */
package com.calverex.smart.message.base.activity.remind.repository

import com.calverex.smart.android.network.Business
import com.calverex.smart.android.network.http.BusinessResponse
import com.calverex.smart.message.base.activity.remind.usecase.base.ErrorException
import com.calverex.smart.personal.core.PersonalCore
import com.calverex.smart.personal.core.bean.AlarmTimesCount
import com.calverex.smart.personal.core.bean.ThirdIntegrationBean
import com.calverex.smart.personal.core.bean.WarnDeviceBean
import com.calverex.smart.personal.core.bean.WarnDeviceConfig
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class AlarmRemindRepository  {

    /**
     * Built on first access, then reused by every request method here except getThirdIntegration;
     * onDestroy also reads it, which creates it if no request ran before.
     */
    private val mIPushAlarmCore by lazy { PersonalCore.newPushAlarmCore() }

    /**
     * Paging values go to the core unchanged, with no range checks here. The listener must call
     * exactly one callback exactly once: a second resume throws IllegalStateException, and because
     * suspendCoroutine is not cancellable, cancelling the caller does not end the wait.
     */
    suspend fun getWarnDeviceList(
        gid: String,
        serverType: String,
        pageNo: Int,
        pageSize: Int
    ) : WarnDeviceBean? = suspendCoroutine { cont ->
             mIPushAlarmCore.getWarnDeviceList(gid,serverType,pageNo,pageSize,
                object : Business.ResultListener<WarnDeviceBean> {
                    override fun onFailure(
                        bizResponse: BusinessResponse?,
                        bizResult: WarnDeviceBean?,
                        apiName: String?
                    ) {
                        // If bizResponse is null, both errorCode and message in the thrown
                        // ErrorException are null, so callers cannot count on either being set.
                        cont.resumeWithException(ErrorException(errorCode = bizResponse?.errorCode, message = bizResponse?.errorMsg))
                    }

                    override fun onSuccess(
                        bizResponse: BusinessResponse?,
                        bizResult: WarnDeviceBean?,
                        apiName: String?
                    ) {
                        // A success with no body still resumes normally, returning null rather
                        // than throwing.
                        cont.resume(bizResult)
                    }
                })
    }

    /**
     * The return type is inferred from the listener as ArrayList<WarnDeviceConfig>?, so an empty
     * list and a null result reach the caller as different values.
     */
    suspend fun getWarnDeviceConfig(
        gid: String,
        serverType: String,
        deviceId: String
    ) = suspendCoroutine { cont ->
        mIPushAlarmCore.getWarnDeviceConfig(gid,serverType,deviceId, object : Business.ResultListener<ArrayList<WarnDeviceConfig>> {
            override fun onFailure(
                bizResponse: BusinessResponse?,
                bizResult: ArrayList<WarnDeviceConfig>?,
                apiName: String?
            ) {
                cont.resumeWithException(ErrorException(errorCode = bizResponse?.errorCode, message = bizResponse?.errorMsg))
            }

            override fun onSuccess(
                bizResponse: BusinessResponse?,
                bizResult: ArrayList<WarnDeviceConfig>?,
                apiName: String?
            ) {
               cont.resume(bizResult)
            }
        })
    }

    /**
     * configIds is forwarded as a single string. The method resolves to Boolean?, so a successful
     * call can still yield false or null.
     */
    suspend fun updateWarnDeviceConfig(
        gid: String,
        serverType: String,
        deviceId: String,
        configIds: String
    ) = suspendCoroutine { cont ->
        mIPushAlarmCore.updateWarnDeviceConfig(
            gid,
            serverType,
            deviceId,
            configIds,
            object : Business.ResultListener<Boolean> {
                override fun onFailure(
                    bizResponse: BusinessResponse?,
                    bizResult: Boolean?,
                    apiName: String?
                ) {
                    cont.resumeWithException(ErrorException(errorCode = bizResponse?.errorCode, message = bizResponse?.errorMsg))
                }

                override fun onSuccess(
                    bizResponse: BusinessResponse?,
                    bizResult: Boolean?,
                    apiName: String?
                ) {
                    cont.resume(bizResult)
                }
            }
        )
    }

    /**
     * Declared as a non-null String, unlike the other methods; the fallback in onSuccess is what
     * lets a null result satisfy that type.
     */
    suspend fun getAlarmMiniAppCode(gid: String,serverType: String) : String = suspendCoroutine { cont ->
         mIPushAlarmCore.getAlarmMiniAppCode(gid,serverType, object : Business.ResultListener<String> {
            override fun onFailure(
                bizResponse: BusinessResponse?,
                bizResult: String?,
                apiName: String?
            ) {
                cont.resumeWithException(ErrorException(errorCode = bizResponse?.errorCode, message = bizResponse?.errorMsg))
            }

            override fun onSuccess(
                bizResponse: BusinessResponse?,
                bizResult: String?,
                apiName: String?
            ) {
                // Falls back to the server type when no code is returned
                cont.resume(bizResult ?: serverType)
            }

        })
    }

    /**
     * Takes no gid, unlike the device methods, and resolves to AlarmTimesCount? from the shared
     * core.
     */
    suspend fun getAlarmPhoneTimesCount() = suspendCoroutine { cont ->
        mIPushAlarmCore.getAlarmPhoneTimesCount(object : Business.ResultListener<AlarmTimesCount> {
            override fun onFailure(
                bizResponse: BusinessResponse?,
                bizResult: AlarmTimesCount?,
                apiName: String?
            ) {
                cont.resumeWithException(ErrorException(errorCode = bizResponse?.errorCode, message = bizResponse?.errorMsg))
            }

            override fun onSuccess(
                bizResponse: BusinessResponse?,
                bizResult: AlarmTimesCount?,
                apiName: String?
            ) {
                cont.resume(bizResult)
            }
        })
    }

    /**
     * notificationType is passed straight through, and the result has the same AlarmTimesCount?
     * type as the phone count.
     */
    suspend fun getAlarmSMSTimesCount(notificationType : String) = suspendCoroutine { cont ->
        mIPushAlarmCore.getAlarmSMSTimesCount(notificationType, object : Business.ResultListener<AlarmTimesCount> {
            override fun onFailure(
                bizResponse: BusinessResponse?,
                bizResult: AlarmTimesCount?,
                apiName: String?
            ) {
                cont.resumeWithException(ErrorException(errorCode = bizResponse?.errorCode, message = bizResponse?.errorMsg))
            }

            override fun onSuccess(
                bizResponse: BusinessResponse?,
                bizResult: AlarmTimesCount?,
                apiName: String?
            ) {
                cont.resume(bizResult)
            }
        })
    }

    /**
     * Resolves to the Int? the core reports, or throws ErrorException on failure.
     */
    suspend fun sendAlarmPhoneAudition(gid: String) = suspendCoroutine { cont ->
        mIPushAlarmCore.sendAlarmPhoneAudition(gid,object : Business.ResultListener<Int> {
            override fun onFailure(
                bizResponse: BusinessResponse?,
                bizResult: Int?,
                apiName: String?
            ) {
                cont.resumeWithException(ErrorException(errorCode = bizResponse?.errorCode, message = bizResponse?.errorMsg))
            }

            override fun onSuccess(
                bizResponse: BusinessResponse?,
                bizResult: Int?,
                apiName: String?
            ) {
                cont.resume(bizResult)
            }
        })
    }

    /**
     * Creates a new personal center core on every call instead of using mIPushAlarmCore, so
     * onDestroy never reaches it. It resolves to List<ThirdIntegrationBean>?.
     */
    suspend fun getThirdIntegration() =
        suspendCoroutine { conn ->
            PersonalCore.newPersonalCenterCore().requestThirdIntegration(
                object : Business.ResultListener<List<ThirdIntegrationBean>> {
                    override fun onSuccess(bizResponse: BusinessResponse?, bizResult: List<ThirdIntegrationBean>?, apiName: String?) {
                        conn.resume(bizResult)
                    }

                    override fun onFailure(bizResponse: BusinessResponse?, bizResult: List<ThirdIntegrationBean>?, apiName: String?) {
                        // Same error mapping as the push alarm methods, so callers can catch one
                        // ErrorException type for every request here.
                        conn.resumeWithException(
                            ErrorException(
                                errorCode = bizResponse?.errorCode,
                                message = bizResponse?.errorMsg
                            )
                        )
                    }
                })
        }



    /**
     * Releases only the shared push alarm core; cores made by getThirdIntegration are not tracked
     * here.
     */
    fun onDestroy() {
        mIPushAlarmCore.onDestroy()
    }
}
