package com.calverex.smart.personal.core.api

import com.calverex.smart.android.network.Business
import com.calverex.smart.personal.core.bean.FamilyGroupBean

/** The message centre's calls to the cloud. */
interface IPersonalMessageCore {

    /** Marks messages (ids joined by ",") of a type read. */
    fun readMessageList(msgType: Int, msgIds: String?, listener: Business.ResultListener<Boolean>)

    fun readAllMessage(msgType: Int, listener: Business.ResultListener<Boolean>)

    /** The home a scene belongs to. */
    fun getFamilyByScene(sceneId: String?, listener: Business.ResultListener<FamilyGroupBean>)

    /** The home a device belongs to. */
    fun getFamilyByDevice(devId: String?, listener: Business.ResultListener<FamilyGroupBean>)

    fun onDestroy()
}
