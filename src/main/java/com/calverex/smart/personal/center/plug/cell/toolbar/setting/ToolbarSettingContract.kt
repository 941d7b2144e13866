/*
 * The presenter and model check for firmware updates and are torn down with onDestroy; the view
 * shows the settings red dot when a new version exists.
 */
package com.calverex.smart.personal.center.plug.cell.toolbar.setting

interface ToolbarSettingContract {
    interface IView {
        fun updateSettingRedDotStatus(hasNewVersion: Boolean)
    }

    interface IPresenter {
        fun checkFirmwareUpdate()

        fun onDestroy()
    }

    interface IModel {
        fun checkFirmwareUpdate()

        fun onDestroy()
    }
}
