package com.calverex.smart.scene.construct.detail

import com.calverex.smart.widget.common.dialog.api.IThingCommonDialog

/** Cancel on the create-name dialog closes it; the scene stays unnamed and unsaved. */
internal class CreateNameCancelListener : IThingCommonDialog.OnClickListener {
    override fun onClick(dialog: IThingCommonDialog, which: Int) {
        dialog.dismiss()
    }
}
