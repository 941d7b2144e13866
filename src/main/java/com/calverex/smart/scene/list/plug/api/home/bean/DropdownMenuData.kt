package com.calverex.smart.scene.list.plug.api.home.bean

import com.calverex.smart.scene.model.home.DropdownMenuType

/** The entries of the "more" menu and, per entry, its icon keys (iconfont name, drawable). */
data class DropdownMenuData(
    val options: List<DropdownMenuType>,
    val extra: Map<DropdownMenuType, Map<String, Any>>? = null,
)
