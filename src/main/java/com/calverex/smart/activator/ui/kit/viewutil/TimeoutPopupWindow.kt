/*
 * Shows a dialog with the given message, a search-again button that calls the listener, and a
 * cancel button that only closes it; the dialog is returned so the caller can dismiss it.
 */
package com.calverex.smart.activator.ui.kit.viewutil

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.calverex.smart.activator.panel.search.R

/**
 * Tells that a search found nothing in time and offers to search again.
 */
object TimeoutPopupWindow {

    interface OnClickTimeoutListener {
        fun onClickTryAgain()
    }

    @JvmStatic
    fun show(activity: Activity, message: String, listener: OnClickTimeoutListener): AlertDialog =
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(R.string.activator_search_again) { _, _ -> listener.onClickTryAgain() }
            .setNegativeButton(R.string.thing_cancel, null)
            .show()
}
