/*
 * The presenter and model check the help centre's red dot and are torn down with onDestroy; the
 * view redraws the dot.
 */
package com.calverex.smart.personal.center.plug.cell.help

interface HelpCenterContract {
    interface IView {
        fun updateRedDot()
    }

    interface IPresenter {
        fun checkRedDot()

        fun onDestroy()
    }

    interface IModel {
        fun checkRedDot()

        fun onDestroy()
    }
}
