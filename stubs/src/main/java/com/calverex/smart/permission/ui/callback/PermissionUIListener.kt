// Stand-in for the platform permission kit's listener of its explanation dialog's buttons.
package com.calverex.smart.permission.ui.callback

interface PermissionUIListener {
    fun onConfirm() {}

    fun onCancel() {}
}
