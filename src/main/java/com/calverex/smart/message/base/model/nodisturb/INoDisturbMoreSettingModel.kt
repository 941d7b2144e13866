/*
 * Contract for the no-disturb extra settings model, which builds the switch rows and toggles push
 * types, with shared result codes and row tags.
 */
package com.calverex.smart.message.base.model.nodisturb

import com.calverex.smart.sdk.bean.push.PushType
import com.calverex.stencil.bean.MenuBean

interface INoDisturbMoreSettingModel {

    fun getNoDisturbMoreSettingList(): List<MenuBean>

    fun switchPushStatusByType(pushType: PushType, checked: Boolean)

    companion object {
        const val WHAT_REFRESH = 100
        const val WHAT_ERROR = -100

        // Set as the tags of the two rows that getNoDisturbMoreSettingList builds.
        const val TAG_NORMAL = "TAG_NORMAL"
        const val TAG_OTHER = "TAG_OTHER"
    }
}
