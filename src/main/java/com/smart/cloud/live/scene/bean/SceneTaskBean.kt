/*
 * Wraps a SceneTask with mutable state used to track whether its action took effect. init
 * classifies the task from actionExecutor into actionType, and takes the dp key and the target
 * dpState from executorProperty. iniData then sets the initial isControlSucceed against the cached
 * device. It runs last because it reads actionType and dpState.
 */
package com.smart.cloud.live.scene.bean

import com.smart.cloud.live.sdk.manager.FamilyManager
import com.calverex.smart.android.device.enums.ModeEnum
import com.calverex.smart.home.sdk.bean.scene.SceneTask

/**
 * delayTime is in milliseconds and defaults to 15000; rule tasks raise it to 17000.
 */
data class SceneTaskBean(val sceneTask: SceneTask, var isDelay: Boolean, var delayTime: Long = 15 * 1000) {
    /**
     * 2 is also used, for device group tasks; toggle tasks use 0.
     */
    var actionType = 1 // 0:dp控制 1:规则执行
    var dp: String = ""
    var devId: String = ""
    var isControlSucceed = false
    var isOverTime: Boolean = false
    var isExcute: Boolean = false
    var isLocalControlExcute: Boolean = false
    var isDelay2 = false
    var isDimmingLight = false
    var dpState: Any? = null
    var isToggle = false

    init {
        devId = sceneTask.entityId
        isControlSucceed = false
        isDelay2 = isDelay
        if ("dpIssue" == sceneTask.actionExecutor) {
            actionType = 0
            // When there are several entries, the last one sets dp and dpState. An empty or null
            // map leaves dp as "" and dpState as null.
            sceneTask.executorProperty?.entries?.forEach {
                dp = it.key
                dpState = it.value
            }
        } else {
            // Any executor containing "rule" counts as succeeded at once. An executor matching no
            // branch keeps actionType 1 with no added delay and with isControlSucceed false.
            if (sceneTask.actionExecutor?.contains("rule") == true) {
                actionType = 1
                delayTime += 2 * 1000
                isControlSucceed = true
            } else if ("deviceGroupDpIssue" == sceneTask.actionExecutor) {
                actionType = 2
                isControlSucceed = true
                sceneTask.executorProperty?.entries?.forEach {
                    dp = it.key
                }
            } else if ("toggle" == sceneTask.actionExecutor) {
                isToggle = true
                actionType = 0
                val dps = FamilyManager.getInstance().getCacheDeviceBean(devId)?.dps
                sceneTask.executorProperty?.entries?.forEach {
                    dp = it.key
                    dpState = if (dps?.get(dp) is Boolean) !(dps?.get(dp) as Boolean) else ""
                }
            }
        }
        iniData(devId)
    }

    private fun iniData(devId: String) {
        FamilyManager.getInstance().getCacheDeviceBean(devId)?.let { deviceBean ->
            val schemaMap = deviceBean.productBean?.schemaInfo?.schemaMap
            if (!schemaMap.isNullOrEmpty()) {
                schemaMap.entries.forEach {
                    // Any schema entry in WR mode marks the task succeeded and returns, which
                    // skips the dp comparison.
                    if (it.value?.mode == ModeEnum.WR.type) {
                        isControlSucceed = true
                        return
                    }
                }
            }
            if (actionType == 0) {
                isControlSucceed = dpState == deviceBean.dps?.get(dp)

                if (arrayOf("tgkg", "dj").contains(deviceBean.deviceCategory)) {
                    val dataPoint = deviceBean.dps?.get(dp)
                    if (dataPoint is Int) {
                        isDimmingLight = true
                        // This replaces the result of the equality check above. A cached value of
                        // 100 gives 80..120, so a target of 90 counts as succeeded.
                        isControlSucceed = dpState in dataPoint-20..dataPoint+20
                    }
                }
            }
        }
    }
}
