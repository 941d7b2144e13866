package com.calverex.smart.personal.center.plug.intef

/** A main tab's page, told when its tab is selected and left. */
interface ITabFragment {
    fun onEnter()

    fun onLeave()
}
