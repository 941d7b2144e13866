/*
 * Drives the Line notification settings. It reads and sets the Line push switch, counts the
 * devices already checked for Line push, fetches an encrypted UUID for the current user, and
 * builds the two menu rows the screen shows. Network calls go through one personal message core
 * and report back only through resultSuccess or resultError with the 0x6000–0x6007 codes.
 * getLineNotifyItems and getUserRegion return their answers directly. The core must be released
 * with onDestroy.
 */
package com.calverex.smart.message.base.model.line

import android.content.Context
import android.text.Html
import com.calverex.smart.android.common.utils.SafeHandler
import com.calverex.smart.android.mvp.model.BaseModel
import com.calverex.smart.android.network.Business
import com.calverex.smart.android.network.http.BusinessResponse
import com.calverex.smart.android.user.bean.User
import com.calverex.smart.api.MicroContext
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.message.R
import com.calverex.smart.message.utils.MessageContants
import com.calverex.smart.personal.core.PersonalCore
import com.calverex.smart.personal.core.api.IPersonalMessageCore
import com.calverex.smart.personal.core.bean.LinePushDeviceBean
import com.calverex.stencil.bean.MenuBean

class LineModel(context: Context, handler: SafeHandler) : BaseModel(context, handler), ILineModel {

    /**
     * Codes come in pairs per request, with success even and failure odd, so the handler owner can
     * switch on them.
     */
    companion object {
        const val WHAT_GET_SWITCH_STATUS_SUCCESS = 0x6000
        const val WHAT_GET_SWITCH_STATUS_FAILURE = 0x6001
        const val WHAT_SET_SWITCH_STATUS_SUCCESS = 0x6002
        const val WHAT_SET_SWITCH_STATUS_FAILURE = 0x6003
        const val WHAT_GET_UUID_SUCCESS = 0x6004
        const val WHAT_GET_UUID_FAILURE = 0x6005


        const val WHAT_MESSAGE_GET_CHECKED_DEVICE_SUCCESS = 0x6006
        const val WHAT_MESSAGE_GET_CHECKED_DEVICE_FAILED = 0x6007

        /**
         * Tags set on the rows built by getLineNotifyItems, so click or switch handlers can tell
         * the rows apart.
         */
        const val LINE_CHECK_STATUS_TAG = "LINE_CHECK_STATUS_TAG"
        const val LINE_COUNT_TAG = "LINE_COUNT_TAG"
    }


    /**
     * One core instance serves all four requests in this model and is released in onDestroy.
     */
    private val mPersonalMessageCore: IPersonalMessageCore = PersonalCore.newPersonalMessageCore()
    override fun getSwitchStatus() {
        // Asks for the state of MessageContants.LINE_PUSH_TYPE; the Boolean, possibly null, is
        // forwarded under WHAT_GET_SWITCH_STATUS_SUCCESS.
        mPersonalMessageCore.getPushSwitchStatusByType(MessageContants.LINE_PUSH_TYPE,
            object : Business.ResultListener<Boolean> {
                override fun onSuccess(
                    bizResponse: BusinessResponse?,
                    result: Boolean?,
                    apiName: String?
                ) {
                    resultSuccess(WHAT_GET_SWITCH_STATUS_SUCCESS, result)
                }

                override fun onFailure(
                    bizResponse: BusinessResponse?,
                    result: Boolean?,
                    apiName: String?
                ) {
                    resultError(
                        WHAT_GET_SWITCH_STATUS_FAILURE,
                        bizResponse?.errorCode,
                        bizResponse?.errorMsg
                    )
                }
            })
    }

    override fun getPushedDeviceCount() {
        // Only the number of checked devices is reported, not the list itself.
        mPersonalMessageCore.getCheckedPushDeviceList(object :
            Business.ResultListener<MutableList<LinePushDeviceBean>> {
            override fun onSuccess(
                bizResponse: BusinessResponse?,
                result: MutableList<LinePushDeviceBean>?,
                apiName: String?
            ) {
                // Null and empty both report 0, so the handler always gets an Int; a list of three
                // devices reports 3.
                if (result.isNullOrEmpty()) {
                    resultSuccess(WHAT_MESSAGE_GET_CHECKED_DEVICE_SUCCESS, 0)
                } else {
                    resultSuccess(WHAT_MESSAGE_GET_CHECKED_DEVICE_SUCCESS, result.size)
                }
            }

            override fun onFailure(
                bizResponse: BusinessResponse?,
                result: MutableList<LinePushDeviceBean>?,
                apiName: String?
            ) {
                resultError(
                    WHAT_MESSAGE_GET_CHECKED_DEVICE_FAILED,
                    bizResponse?.errorCode,
                    bizResponse?.errorMsg
                )
            }
        })
    }


    /**
     * Builds the rows fresh on each call from app string and color resources; nothing is cached
     * and no network call is made.
     */
    override fun getLineNotifyItems(): MutableList<MenuBean> {

        val list: MutableList<MenuBean> = mutableListOf<MenuBean>()

        var menuBeanLine = MenuBean()
        menuBeanLine.tag = LINE_CHECK_STATUS_TAG
        menuBeanLine.title =
            MicroContext.getApplication().getString(R.string.thing_open_line_notify)
        menuBeanLine.switchMode = 2
        list.add(menuBeanLine)

        // The second row carries LINE_COUNT_TAG, a title color from a theme color resource and an
        // empty HTML subtitle.
        val menuBeanCount = MenuBean()
        menuBeanCount.tag = LINE_COUNT_TAG
        menuBeanCount.switchMode = 0
        menuBeanCount.title =
            MicroContext.getApplication().getString(R.string.thing_line_notify_devices)
        val color = MicroContext.getApplication().getResources().getColor(R.color.thing_theme_color_b6_n3)
        menuBeanCount.titleColor = color
        menuBeanCount.subTitle = Html.fromHtml("")
        list.add(menuBeanCount)

        return list
    }


    override fun closeLinePushStatus() {
        // Sends true for MessageContants.LINE_PUSH_TYPE and forwards the returned Boolean under
        // WHAT_SET_SWITCH_STATUS_SUCCESS; a failure carries the response's error code and message.
        mPersonalMessageCore.setPushSwitchStatusByType(MessageContants.LINE_PUSH_TYPE,
            true,
            object : Business.ResultListener<Boolean> {
                override fun onSuccess(
                    bizResponse: BusinessResponse?,
                    result: Boolean?,
                    apiName: String?
                ) {
                    resultSuccess(WHAT_SET_SWITCH_STATUS_SUCCESS, result)
                }

                override fun onFailure(
                    bizResponse: BusinessResponse?,
                    result: Boolean?,
                    apiName: String?
                ) {
                    resultError(
                        WHAT_SET_SWITCH_STATUS_FAILURE,
                        bizResponse?.errorCode,
                        bizResponse?.errorMsg
                    )
                }
            })
    }


    /**
     * Returns the region code from the logged-in user's domain, or null when there is no user or
     * no domain.
     */
    override fun getUserRegion(): String? {
        val user: User? = ThingHomeSdk.getUserInstance()?.getUser()
        if (user != null && user?.domain != null) {
            return user?.domain?.regionCode
        }
        return null
    }

    /**
     * Without a logged-in user it returns at once and posts no message, so a caller waiting for
     * WHAT_GET_UUID_SUCCESS or WHAT_GET_UUID_FAILURE gets neither.
     */
    override fun getEncryptUUid(nativeUrl: String, appId: Int) {
        var user: User? = ThingHomeSdk.getUserInstance().getUser()
        if (null == user) {
            return
        }
        // The uid itself may still be null and is sent as is.
        val uid: String? = user?.uid
        mPersonalMessageCore.getLineUUid(uid,
            nativeUrl,
            appId,
            object : Business.ResultListener<String> {
                override fun onSuccess(
                    bizResponse: BusinessResponse?,
                    result: String?,
                    apiName: String?
                ) {
                    // The UUID string, possibly null, is forwarded unchanged.
                    resultSuccess(WHAT_GET_UUID_SUCCESS, result)
                }

                override fun onFailure(
                    bizResponse: BusinessResponse?,
                    result: String?,
                    apiName: String?
                ) {
                    resultError(
                        WHAT_GET_UUID_FAILURE,
                        bizResponse?.errorCode,
                        bizResponse?.errorMsg
                    )
                }
            })
    }

    /**
     * Releases the core used by every request in this model.
     */
    override fun onDestroy() {
        mPersonalMessageCore.onDestroy()
    }
}
