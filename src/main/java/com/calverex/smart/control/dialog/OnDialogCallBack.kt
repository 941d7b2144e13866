package com.calverex.smart.control.dialog

import android.app.Dialog

/** Hears which button of a control dialog was pressed. */
interface OnDialogCallBack {
    fun onDialogCallBack(dialog: Dialog?, code: String?, position: Int)

    companion object {
        const val OK_BUTTON = 1
        const val CANCEL_BUTTON = 0
    }
}
