/*
 * Keeps one shared list of tab listeners and passes each enter or leave of the tab to every
 * registered listener, in the order they registered. The copy-on-write list lets a listener
 * register or unregister while an event is being sent, without breaking that pass.
 */
package com.calverex.smart.personal.center.plug

import androidx.fragment.app.Fragment
import com.calverex.smart.personal.center.plug.api.listener.ITabChangeListener
import java.util.concurrent.CopyOnWriteArrayList

/** The listeners of the "Me" tab's entering and leaving. */
object PersonalCenterTabListenerManager {
    private val listeners = CopyOnWriteArrayList<ITabChangeListener>()

    fun registerTabChangeListener(listener: ITabChangeListener?) {
        // A null listener is ignored, and a listener already in the list is not added a second
        // time.
        if (listener != null) listeners.addIfAbsent(listener)
    }

    fun unregisterTabChangeListener(listener: ITabChangeListener?) {
        listeners.remove(listener)
    }

    fun onTabEnter(fragment: Fragment?) {
        listeners.forEach { it.onTabEnter(fragment) }
    }

    fun onTabLeave() {
        listeners.forEach { it.onTabLeave() }
    }
}
