package com.calverex.smart.personal.center.plug.api.listener

import androidx.fragment.app.Fragment

/** Told when the "Me" tab is entered and left. */
interface ITabChangeListener {
    fun onTabEnter()

    fun onTabEnter(fragment: Fragment?) {
        onTabEnter()
    }

    fun onTabLeave()
}
