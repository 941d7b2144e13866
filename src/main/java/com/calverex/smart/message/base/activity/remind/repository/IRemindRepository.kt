/*
 * Contract for building reminder menu entries from a minute value and push type.
 */
package com.calverex.smart.message.base.activity.remind.repository

import com.calverex.smart.sdk.bean.push.PushType
import com.calverex.stencil.bean.MenuBean

interface IRemindRepository {

    fun getRemindList(minute: Int, pushType : PushType) :  List<MenuBean>
}
