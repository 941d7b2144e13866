package com.calverex.smart.scene.business.util

import android.app.Activity
import android.os.Bundle
import com.calverex.sdk.core.PluginManager
import com.calverex.smart.api.MicroContext
import com.calverex.smart.panelcaller.api.AbsPanelCallerService
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.android.device.bean.SchemaBean
import com.calverex.smart.device.list.api.data.DeviceDataService
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.scene.api.ISceneService
import com.calverex.smart.scene.api.IThingNewScenePlugin
import com.calverex.smart.sdk.bean.DeviceBean
import com.calverex.smart.sdk.bean.GroupBean

object DeviceUtil {
    fun getDevice(devId: String?): DeviceBean? = ThingHomeSdk.getDataInstance().getDeviceBean(devId)

    /** The device's datapoint schemas by datapoint id (empty for an unknown device). */
    fun getSchemaMap(devId: String?): Map<Int, SchemaBean> =
        getDevice(devId)?.getSchemaMap()?.values.orEmpty().associateBy { it.id.toInt() }

    fun getGroupDevice(groupId: Long): GroupBean? = ThingHomeSdk.getDataInstance().getGroupBean(groupId)

    fun getDeviceDataService(): DeviceDataService? = DeviceDataService.get()

    fun getSceneService(): ISceneService? = PluginManager.service(IThingNewScenePlugin::class.java)?.sceneServiceInstance()

    /**
     * Opens the panel of the device [devId] (or of the group [groupId]) to make or edit its action;
     * the panel hands the action back through the route "createRNSceneTask" (its taskPosition is
     * [index], -1 or none for a new one).
     */
    fun launchPanel(activity: Activity, devId: String?, groupId: Long?, action: SceneAction?, index: Int?, extras: Bundle?) {
        val panelCaller = MicroContext.findServiceByInterface<AbsPanelCallerService>(AbsPanelCallerService::class.java.name) ?: return
        if (devId != null) {
            panelCaller.goPanelWithCheckAndTip(activity, devId)
        } else if (groupId != null) {
            panelCaller.goPanelWithCheckAndTip(activity, groupId, RelationUtil.isAdmin)
        }
    }
}
