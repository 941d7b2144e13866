/*
 * Looks up the home and current name of a device or group in the SDK's data store, then opens the
 * rename page for it.
 */
package com.calverex.device.base.info

import android.content.Context
import com.calverex.device.base.info.api.AbsDevEditService
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.smart.cloud.live.family.view.ModifyNameActivity

/** Opens the info editing of a device or group: its name, in the home that holds it. */
class DevEditServiceImpl : AbsDevEditService() {
    override fun gotoDeviceEditPage(context: Context, devId: String, panelName: String?) {
        val store = ThingHomeSdk.getDataInstance()
        // A device the store places in no home gets -1 as its home id; an unknown device gets a
        // null name.
        ModifyNameActivity.gotoModifyDeviceName(context, store.getDeviceHome(devId)?.homeId ?: -1, devId, store.getDeviceBean(devId)?.name)
    }

    override fun gotoGroupEditPage(context: Context, groupId: Long, panelName: String?) {
        val store = ThingHomeSdk.getDataInstance()
        // A group's home is found by scanning every home's group list and taking the first home
        // that holds the id; with no match the home id is -1.
        val home = store.homeList.firstOrNull { home -> home.groupList.any { it.id == groupId } }
        ModifyNameActivity.gotoModifyGroupName(context, home?.homeId ?: -1, groupId, store.getGroupBean(groupId)?.name)
    }
}
