/*
 * The personal centre page's presenter checks the tab's red dot, records the device type and tears
 * down with onDestroy.
 */
package com.calverex.smart.personal.center.plug.fragment

interface PersonalCenterContract {
    interface IPresenter {
        fun checkTabRedDot()

        fun recordDeviceType()

        fun onDestroy()
    }

    interface IModel {
        fun checkRedDot()

        fun onDestroy()
    }
}
