/*
 * Default tab container: homeTabs returns the caller's map object itself and adds, removes or
 * reorders no tabs.
 */
package com.calverex.smart.scene.home.aircraft.tab

import com.calverex.smart.scene.list.plug.api.home.protocol.ISceneTabContainer
import com.calverex.smart.scene.model.constant.SceneType

class DefaultSceneTabImpl : ISceneTabContainer {
    override fun homeTabs(map: Map<SceneType, Map<String, Any>>): Map<SceneType, Map<String, Any>> =
        map
}
