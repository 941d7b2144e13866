/*
 * Default empty-tab container: tabEmptyImageRes returns the same map it receives, so the caller's
 * entries for each scene type apply unchanged.
 */
package com.calverex.smart.scene.home.aircraft.tab

import com.calverex.smart.scene.list.plug.api.home.protocol.ISceneTabEmptyContainer
import com.calverex.smart.scene.model.constant.SceneType

class DefaultSceneTabEmptyImpl : ISceneTabEmptyContainer {
    override fun tabEmptyImageRes(mapSource: Map<SceneType, Map<String, Any>>): Map<SceneType, Map<String, Any>> =
        mapSource
}
