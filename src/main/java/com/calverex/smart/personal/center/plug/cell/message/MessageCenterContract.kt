/*
 * The presenter and model refresh the message centre's red dot and are torn down with onDestroy;
 * the view redraws the dot.
 */
package com.calverex.smart.personal.center.plug.cell.message

interface MessageCenterContract {
    interface IView {
        fun updateRedDot()
    }

    interface IPresenter {
        fun updateRedDot()

        fun onDestroy()
    }

    interface IModel {
        fun updateRedDot()

        fun onDestroy()
    }
}
