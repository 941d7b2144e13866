/*
 * Keeps four push-type switches in local preferences and in step with the push service. On
 * construction it reads the marketing status from the server, and if that differs from the stored
 * flag it stores the new value and reports WHAT_REFRESH. switchPushStatusByType sends a change
 * only when the stored flag differs from the request. It writes the flag only after the server
 * call succeeds, then reports WHAT_REFRESH or WHAT_ERROR. getNoDisturbMoreSettingList reads the
 * stored flags to build one group of two switch rows.
 */
package com.calverex.smart.message.base.model.nodisturb

import android.content.Context
import com.calverex.smart.android.base.utils.PreferencesUtil
import com.calverex.smart.android.common.utils.SafeHandler
import com.calverex.smart.android.mvp.model.BaseModel
import com.calverex.smart.api.MicroContext
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.message.R
import com.calverex.smart.message.base.utils.MenuUtils
import com.calverex.smart.sdk.api.IThingDataCallback
import com.calverex.smart.sdk.bean.push.PushType
import com.calverex.stencil.bean.IMenuBean
import com.calverex.stencil.bean.MenuBean

class NoDisturbMoreSettingModel constructor(ctx: Context, handler: SafeHandler) : BaseModel(ctx, handler),
    INoDisturbMoreSettingModel {

    /**
     * Maps each of the four push types to its preference key and stores the flag. Any other push
     * type falls into the empty else, so nothing is stored for it.
     */
    private fun setChecked(pushType: PushType, checked: Boolean) {
        when (pushType) {
            PushType.PUSH_ALARM -> PreferencesUtil.set(
                "nodisturb_switch_main_alarm",
                checked
            )

            PushType.PUSH_FAMILY -> PreferencesUtil.set(
                "nodisturb_switch_family",
                checked
            )

            PushType.PUSH_NOTIFY -> PreferencesUtil.set(
                "nodisturb_switch_notify",
                checked
            )

            PushType.PUSH_MARKETING -> PreferencesUtil.set(
                "nodisturb_switch_other",
                checked
            )

            else -> {}
        }
    }

    init {
        // Sync the locally stored marketing switch with the server state
        ThingHomeSdk.getPushInstance()
            .getPushStatusByType(PushType.PUSH_MARKETING, object : IThingDataCallback<Boolean?> {
                override fun onSuccess(result: Boolean?) {
                    // An unset key reads as true. So if the server returns false and nothing has
                    // been stored yet, false differs from true and the value is stored and a
                    // refresh is reported. A null result is ignored.
                    if (result != null && result != PreferencesUtil.getBoolean(
                            "nodisturb_switch_other",
                            true
                        )
                    ) {
                        setChecked(PushType.PUSH_MARKETING, result!!)
                        resultSuccess(INoDisturbMoreSettingModel.WHAT_REFRESH, null)
                    }
                }

                override fun onError(errorCode: String, errorMessage: String) {
                    /* no-op */
                }
            })
    }

    override fun switchPushStatusByType(pushType: PushType, checked: Boolean) {
        // Skip the request when the stored switch already has the requested state
        when {
            // Each comparison uses a default of true. So a request to turn on an ALARM key that
            // was never set returns here without a server call. Push types outside these four
            // always fall through to the request.
            pushType == PushType.PUSH_ALARM && checked == PreferencesUtil.getBoolean(
                "nodisturb_switch_main_alarm",
                true
            )
                    || pushType == PushType.PUSH_FAMILY && checked == PreferencesUtil.getBoolean(
                "nodisturb_switch_family",
                true
            )
                    || pushType == PushType.PUSH_NOTIFY && checked == PreferencesUtil.getBoolean(
                "nodisturb_switch_notify",
                true
            )
                    || pushType == PushType.PUSH_MARKETING && checked == PreferencesUtil.getBoolean(
                "nodisturb_switch_other",
                true
            ) -> {
                return
            }

            else -> {
                ThingHomeSdk.getPushInstance()
                    .setPushStatusByType(pushType, checked, object : IThingDataCallback<Boolean?> {
                        override fun onSuccess(result: Boolean?) {
                            // The preference is written only in the success callback. After an
                            // error the old flag stays stored, so a retry with the same value is
                            // not skipped.
                            setChecked(pushType, checked)
                            resultSuccess(INoDisturbMoreSettingModel.WHAT_REFRESH, null)
                        }

                        override fun onError(errorCode: String, errorMessage: String) {
                            resultError(INoDisturbMoreSettingModel.WHAT_ERROR, errorCode, errorMessage)
                        }
                    })
            }
        }
    }

    override fun onDestroy() {
        /* no-op */
    }

    /**
     * Builds a single section holding the normal-push and other-push rows. Each row's switch state
     * comes from preferences, with true as the default. MenuUtils converts the nested list into
     * MenuBeans.
     */
    override fun getNoDisturbMoreSettingList(): List<MenuBean> {
        val menuBeans = ArrayList<List<IMenuBean>>()
        val isNormal = PreferencesUtil.getBoolean("nodisturb_switch_noraml", true)
        val isOther = PreferencesUtil.getBoolean("nodisturb_switch_other", true)

        // Switch mode values are picked by row and stored state. The normal row uses 17 when on
        // and 18 when off. The other row uses 1 and 2.
        val normalModeOn = 17
        val normalModeOff = 18
        val otherModeOn = 1
        val otherModeOff = 2
        val pushRows = ArrayList<IMenuBean>()

        val normalPushRow = IMenuBean()
        normalPushRow.tag = INoDisturbMoreSettingModel.TAG_NORMAL
        normalPushRow.title = MicroContext.getApplication()
            .getString(R.string.thing_message_more_normal_push)
        if (isNormal) {
            normalPushRow.switchMode = normalModeOn
        } else {
            normalPushRow.switchMode = normalModeOff
        }
        normalPushRow.target = ""
        pushRows.add(normalPushRow)


        val otherPushRow = IMenuBean()
        otherPushRow.tag = INoDisturbMoreSettingModel.TAG_OTHER
        otherPushRow.title = MicroContext.getApplication().getString(R.string.thing_message_more_other_push)
        if (isOther) {
            otherPushRow.switchMode = otherModeOn
        } else {
            otherPushRow.switchMode = otherModeOff
        }
        otherPushRow.target = ""
        pushRows.add(otherPushRow)

        // The outer list holds groups, and both rows go into the same single group.
        menuBeans.add(pushRows)

        return MenuUtils.IMenuBeansChangeToMenuBeans(menuBeans)
    }

}
