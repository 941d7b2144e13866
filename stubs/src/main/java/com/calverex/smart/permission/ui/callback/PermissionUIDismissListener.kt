// Stand-in for the platform permission kit's listener of its explanation dialog closing.
package com.calverex.smart.permission.ui.callback

interface PermissionUIDismissListener {
    fun onDismiss() {}
}
