/*
 * Schedules main-thread actions by id and keeps at most one pending action for each id.
 */
package com.calverex.smart.camera.panelimpl.util

import android.os.Handler
import android.os.Looper

/** Delayed actions on the main thread, each under a number that cancels it. */
class HandlerUtil {
    private val handler = Handler(Looper.getMainLooper())
    private val actions = mutableMapOf<Int, Runnable>()

    fun postAction(what: Int, action: Runnable, delayMillis: Long) {
        // Posting under an id that is still pending replaces the earlier action.
        cancelAction(what)
        // The entry is removed before the action runs, so a fired action is no longer cancellable.
        val run = Runnable { actions.remove(what); action.run() }
        actions[what] = run
        handler.postDelayed(run, delayMillis)
    }

    fun cancelAction(what: Int) {
        actions.remove(what)?.let { handler.removeCallbacks(it) }
    }

    fun onDestroy() {
        actions.clear()
        handler.removeCallbacksAndMessages(null)
    }
}
