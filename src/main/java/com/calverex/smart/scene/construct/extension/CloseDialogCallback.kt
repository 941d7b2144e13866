package com.calverex.smart.scene.construct.extension

/**
 * What the extension sheet asks of the page that shows it: save and close the scene, delete it,
 * or show the delete confirmation ([cancel] runs when it is declined).
 */
interface CloseDialogCallback {
    fun callBack(needAutoClose: Boolean?, needEditDelete: Boolean?)

    fun showDeleteDialog(cancel: () -> Unit)
}
