/*
 * Supplies the default scene home containers: each getter wraps a newly built default tab,
 * dropdown or empty-state implementation in a PlugSceneResponse.
 */
package com.calverex.smart.scene.home.aircraft.tab

import com.calverex.smart.scene.list.plug.api.home.IPlugSceneHomeApi
import com.calverex.smart.scene.list.plug.api.home.protocol.ISceneDropDownContainer
import com.calverex.smart.scene.list.plug.api.home.protocol.ISceneTabContainer
import com.calverex.smart.scene.list.plug.api.home.protocol.ISceneTabEmptyContainer
import com.calverex.smart.scene.list.plug.api.servicehook.PlugSceneResponse

class DefaultPlugSceneHomeImpl : IPlugSceneHomeApi {
    /**
     * Nothing is cached, so every call builds a new container, and callers that hold an earlier
     * one keep their own object.
     */
    override fun getSceneTabContainer(): PlugSceneResponse<ISceneTabContainer> {
        return PlugSceneResponse(DefaultSceneTabImpl())
    }

    override fun getSceneDropDownContainer(): PlugSceneResponse<ISceneDropDownContainer> {
        return PlugSceneResponse(DefaultSceneDropDownImpl())
    }

    override fun getSceneTabEmptyContainer(): PlugSceneResponse<ISceneTabEmptyContainer> {
        return PlugSceneResponse(DefaultSceneTabEmptyImpl())
    }

}
