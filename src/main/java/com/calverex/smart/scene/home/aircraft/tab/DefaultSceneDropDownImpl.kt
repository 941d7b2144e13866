package com.calverex.smart.scene.home.aircraft.tab

import com.calverex.smart.scene.list.plug.api.home.bean.DropdownMenuData
import com.calverex.smart.scene.list.plug.api.home.protocol.ISceneDropDownContainer

/** Without a plug-in the menu offers every entry. */
class DefaultSceneDropDownImpl : ISceneDropDownContainer {
    override fun dropDownOptions(menuData: DropdownMenuData): DropdownMenuData = menuData
}
