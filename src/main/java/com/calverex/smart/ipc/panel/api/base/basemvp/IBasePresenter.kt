package com.calverex.smart.ipc.panel.api.base.basemvp

/**
 * A presenter between model [M] and view [V]; [onDestroy] releases the model.
 */
interface IBasePresenter<M : IBaseModel, V : IBaseView> {
    fun onDestroy()
}
