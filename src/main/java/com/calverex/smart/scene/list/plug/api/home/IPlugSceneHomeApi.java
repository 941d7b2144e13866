package com.calverex.smart.scene.list.plug.api.home;

import com.calverex.smart.scene.list.plug.api.home.protocol.ISceneDropDownContainer;
import com.calverex.smart.scene.list.plug.api.home.protocol.ISceneTabContainer;
import com.calverex.smart.scene.list.plug.api.home.protocol.ISceneTabEmptyContainer;
import com.calverex.smart.scene.list.plug.api.servicehook.PlugSceneResponse;

/** What a plug-in may change on the scene page: its tabs, its "more" menu, its empty pictures. */
public interface IPlugSceneHomeApi {
    PlugSceneResponse<ISceneTabContainer> getSceneTabContainer();

    PlugSceneResponse<ISceneDropDownContainer> getSceneDropDownContainer();

    PlugSceneResponse<ISceneTabEmptyContainer> getSceneTabEmptyContainer();
}
