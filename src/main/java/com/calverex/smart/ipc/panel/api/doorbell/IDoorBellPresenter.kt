package com.calverex.smart.ipc.panel.api.doorbell

import com.calverex.smart.ipc.panel.api.base.basemvp.IBasePresenter

/**
 * Answers or refuses the doorbell's call.
 */
interface IDoorBellPresenter : IBasePresenter<IDoorBellModel, IDoorBellView> {
    fun answer()

    fun refuse()
}
