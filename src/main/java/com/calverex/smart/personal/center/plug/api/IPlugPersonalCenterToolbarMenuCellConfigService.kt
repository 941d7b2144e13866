package com.calverex.smart.personal.center.plug.api

import com.calverex.smart.api.service.MicroService
import com.calverex.smart.archer.api.extension.CustomCell
import com.calverex.smart.archer.api.extension.ICellShow

/** A plug-in's changes to the cells of the personal centre's toolbar: its own config file (an asset), cells and show rules. */
abstract class IPlugPersonalCenterToolbarMenuCellConfigService : MicroService() {
    abstract fun replaceConfigFile(): String?

    abstract fun replaceCells(): List<CustomCell>

    abstract fun replaceShows(): List<ICellShow>
}
