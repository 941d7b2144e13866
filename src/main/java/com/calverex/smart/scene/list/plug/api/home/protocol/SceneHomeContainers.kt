package com.calverex.smart.scene.list.plug.api.home.protocol

import com.calverex.smart.scene.list.plug.api.home.bean.DropdownMenuData
import com.calverex.smart.scene.model.constant.SceneType

/** Which tabs the scene page shows, in order, with their settings (title...). */
interface ISceneTabContainer {
    fun homeTabs(map: Map<SceneType, Map<String, Any>>): Map<SceneType, Map<String, Any>>?
}

/** Which entries the "more" menu offers. */
interface ISceneDropDownContainer {
    fun dropDownOptions(menuData: DropdownMenuData): DropdownMenuData?
}

/** The picture of an empty tab, per scene type. */
interface ISceneTabEmptyContainer {
    fun tabEmptyImageRes(mapSource: Map<SceneType, Map<String, Any>>): Map<SceneType, Map<String, Any>>?
}
